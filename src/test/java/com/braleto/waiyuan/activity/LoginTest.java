package com.braleto.waiyuan.activity;

import static org.junit.Assert.assertEquals;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.fragment.MainTeacherActivity;
import com.braleto.waiyuan.util.PrefUtils;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void studentLogsInToMainScreen() {
        LoginActivity login = login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        assertEquals("1", PrefUtils.getString(main, "KEY_USER_TYPE"));
    }

    @Test
    public void teacherLogsInToTeacherScreen() {
        login(TEACHER, PASSWORD, true);
        MainTeacherActivity main = next(MainTeacherActivity.class);
        assertEquals("2", PrefUtils.getString(main, "KEY_USER_TYPE"));
    }
}
