package com.braleto.waiyuan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.fragment.MainTeacherActivity;
import com.braleto.waiyuan.util.PrefUtils;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** After a student login the location upload runs on its schedule and sends the fix. */
public class UploadLocServiceTest extends AppTest {

    @After
    public void noFix() {
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lon");
        System.clearProperty("amap.address");
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** Starts the service from the scheduled alarm's intent, as the alarm would. */
    static void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        Robolectric.buildService(UploadLocService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void studentLoginSchedulesUploadOfTheFix() {
        System.setProperty("amap.lat", "31.9901");
        System.setProperty("amap.lon", "118.7705");
        System.setProperty("amap.address", "江苏省南京市雨花台区软件大道100号");
        login(STUDENT, PASSWORD, false);
        next(MainActivity.class);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(1800 * 1000L, alarm.interval);
        assertEquals(UploadLocService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        fire(alarm);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !server.store().where("locations", "uid", "1").isEmpty();
            }
        });
        JSONObject loc = server.store().where("locations", "uid", "1").get(0);
        assertEquals("31.9901", loc.optString("lat"));
        assertEquals("118.7705", loc.optString("lon"));
        assertEquals("江苏省南京市雨花台区软件大道100号", loc.optString("address"));
    }

    @Test
    public void teacherLoginSchedulesNothingAndLoggedOutServiceSendsNothing() {
        login(TEACHER, PASSWORD, true);
        next(MainTeacherActivity.class);
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        System.setProperty("amap.lat", "31.9901");
        System.setProperty("amap.lon", "118.7705");
        PrefUtils.clear(RuntimeEnvironment.getApplication());
        Robolectric.buildService(UploadLocService.class).create().startCommand(0, 1);
        final long end = System.currentTimeMillis() + 1000;
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
        assertTrue(server.store().table("locations").isEmpty());
    }
}
