package com.braleto.waiyuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.activity.home.NoticeActivity;
import com.braleto.waiyuan.fragment.MainActivity;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** SOS, notices, messages, and a custom push message. */
public class HelpAndMessagesTest extends AppTest {

    static MainActivity home() {
        login(STUDENT, PASSWORD, false);
        return next(MainActivity.class);
    }

    static SOSActivity sos() {
        MainActivity main = home();
        click(main, R.id.tvMainSos);
        final SOSActivity sos = next(SOSActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return sos.findViewById(R.id.llSosParent).getVisibility() == View.VISIBLE;
            }
        });
        return sos;
    }

    static int icon(SOSActivity sos, int id) {
        return shadowOf(((ImageView) sos.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sosGoesToTickedContacts() {
        SOSActivity sos = sos();
        assertEquals(View.VISIBLE, sos.findViewById(R.id.llSosTeacher).getVisibility());
        assertEquals(View.VISIBLE, sos.findViewById(R.id.llSosCompany).getVisibility());
        // Offered contacts start ticked; a tap unticks.
        assertEquals(R.mipmap.check_blue, icon(sos, R.id.ivSosParentCheck));
        click(sos, R.id.ivSosParentCheck);
        assertEquals(R.mipmap.check_gray, icon(sos, R.id.ivSosParentCheck));
        type(sos, R.id.etSos, "在公司受伤，需要帮助");
        click(sos, R.id.tvSosSubmit);
        toast("求助提交成功");
        assertTrue(sos.isFinishing());
        JSONObject sent = server.store().where("sos", "uid", "1").get(0);
        assertEquals("1", sent.optString("toSchoolTeacher"));
        assertEquals("1", sent.optString("toCompanyTeacher"));
        assertEquals("0", sent.optString("toParents"));
        assertEquals(1, server.store().where("messages", "uid", "2", "content", "在公司受伤，需要帮助").size());
    }

    @Test
    public void sosEmptyMessageOrNoContactRefused() {
        SOSActivity sos = sos();
        click(sos, R.id.tvSosSubmit);
        toast("求助内容不能为空");
        type(sos, R.id.etSos, "需要帮助");
        click(sos, R.id.ivSosTeacherCheck);
        click(sos, R.id.ivSosCompanyCheck);
        click(sos, R.id.ivSosParentCheck);
        click(sos, R.id.tvSosSubmit);
        toast("请选择求助对象");
        assertFalse(sos.isFinishing());
        assertTrue(server.store().where("sos", "uid", "1").isEmpty());
    }

    @Test
    public void noticesPageAndOpenTheirPage() throws Exception {
        for (int i = 0; i < 9; i++) {
            server.store().insert("notices", "noticeId", new JSONObject().put("schId", "1").put("type", "1")
                    .put("theme", "旧通知" + i).put("createTime", 1000L + i));
        }
        MainActivity main = home();
        click(main, R.id.tvHomeStudentMessage);
        NoticeActivity notices = next(NoticeActivity.class);
        ListView list = (ListView) notices.findViewById(R.id.listMessage);
        waitRows(list, 10);
        loadMore(list);
        waitRows(list, 12);
        // an empty third page ends paging until the next pull
        loadMore(list);
        loaded();
        pull(list);
        waitRows(list, 10);
        loadMore(list);
        waitRows(list, 12);

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("&noticeId=3", page.getIntent().getStringExtra("params"));
    }

    @Test
    public void messagesPageOpenReadAndDelete() {
        for (int i = 0; i < 10; i++) {
            server.store().sendMessage("1", "2", "通知" + i, "内容" + i, "1");
        }
        MainActivity main = home();
        click(main, R.id.iv_right);
        MessageActivity messages = next(MessageActivity.class);
        final ListView list = (ListView) messages.findViewById(R.id.listMessage);
        waitRows(list, 10);
        loadMore(list);
        waitRows(list, 12);

        // The unread seed message "周报提醒" is the eleventh (list position 11).
        JSONObject unread = server.store().find("messages", "messageId", "2");
        assertEquals("0", unread.optString("readStatus"));
        list.performItemClick(list.getAdapter().getView(11, null, list), 11, 11);
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        final View root = detail.findViewById(android.R.id.content);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "周报提醒".equals(text(root, R.id.tvMessageDetailTitle));
            }
        });
        assertEquals("本周周报还未提交，请尽快完成。", text(root, R.id.tvMessageDetailContent));
        assertEquals("1", unread.optString("readStatus"));

        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(11, null, list), 11, 11);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        waitRows(list, 11);
        assertEquals(null, server.store().find("messages", "messageId", "2"));
        List<JSONObject> left = server.store().where("messages", "uid", "1");
        assertEquals(11, left.size());
    }

    @Test
    public void pushMessageShownByLoginScreen() {
        LoginActivity login = launch();
        Intent push = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        push.putExtra("message", "明天上午停电");
        push.putExtra("extras", "{\"type\":\"1\"}");
        login.sendBroadcast(push);
        toast("收到消息：message : 明天上午停电\nextras : {\"type\":\"1\"}\n");
    }
}
