// Stand-in for afinal's net.tsz.afinal.FinalActivity (afinal is not on Maven Central):
// an Activity whose setContentView fills every field marked @ViewInject(id = ...) with findViewById(id),
// walking the class hierarchy from the running class up to this one.
package net.tsz.afinal;

import android.app.Activity;

import java.lang.reflect.Field;

import net.tsz.afinal.annotation.view.ViewInject;

public class FinalActivity extends Activity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initInjectedView();
    }

    private void initInjectedView() {
        for (Class<?> type = getClass(); type != null && type != FinalActivity.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(this, findViewById(inject.id()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot inject " + field, e);
                }
            }
        }
    }
}
