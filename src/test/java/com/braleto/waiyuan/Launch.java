package com.braleto.waiyuan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braleto.waiyuan.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the app at its launcher under Robolectric, against the server that the system property
 * waiyuan.api names, and prints what the screen shows. Not one of the tests: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void open() {
        AppTest.install();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
