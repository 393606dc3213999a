package com.braleto.waiyuan.fragment.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import apiserver.Store;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.activity.active.QuestionTypeActivity;
import com.braleto.waiyuan.fragment.MainActivity;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 18-21: the Q&A tab's lists, asking, a question's detail and searching. */
public class QuestionsTest extends AppTest {

    static final String Q1 = "实习期间可以请假回学校考试吗？";
    static final String Q2 = "第一次去企业实习要注意什么";
    static final String Q3 = "周报怎样写得更有内容";

    /** The student's main screen with the Q&A tab selected and the all-questions list loaded. */
    static MainActivity qaTab() {
        login(STUDENT, PASSWORD, false);
        final MainActivity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ListView all = (ListView) main.findViewById(R.id.listInteractiveAll);
                return all != null && rows(all) > 0;
            }
        });
        return main;
    }

    /** Old questions of type 1 by the teacher, below the seed's three in the newest-first order. */
    static void addQuestions(int count) {
        for (int i = 0; i < count; i++) {
            JSONObject q = new JSONObject();
            try {
                q.put("uid", "2").put("questionType", "1").put("questionTitle", "旧问题" + i)
                        .put("questionContent", "内容" + i).put("supplyContent", "").put("isPublic", "1")
                        .put("createTime", Store.now() - 30 * Store.DAY - i * 60000L);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            server.store().insert("questions", "questionId", q);
        }
    }

    static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /** Rows of a list without its header and footer. */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The laid-out view of item i (after the header). */
    static View row(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.getChildAt(i + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    /** Clicks the footer row, which loads the next page. */
    static void more(ListView list) {
        row(list, 0);
        list.getChildAt(list.getChildCount() - 1).performClick();
    }

    static String title(ListView list, int i) {
        return text(row(list, i), R.id.tvActiveQuestionTitle);
    }

    static void waitRows(final ListView list, final int count) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list) == count;
            }
        });
    }

    static void waitTitle(final ListView list, final int i, final String title) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list) > i && title.equals(title(list, i));
            }
        });
    }

    /** Hands the finished child's result back to the screen that started it. */
    static void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static int collects(String questionId) {
        return server.store().where("collects", "uid", "1", "questionId", questionId).size();
    }

    @Test
    public void allQuestionsPageSortAndFilterByOneType() {
        addQuestions(12);
        MainActivity main = qaTab();
        ListView all = list(main, R.id.listInteractiveAll);
        waitRows(all, 10);
        assertEquals(Q3, title(all, 0));
        // the footer row loads the next page, appended
        more(all);
        waitRows(all, 15);
        assertEquals("旧问题11", title(all, 14));

        // hot: most answers and collects first (question 1 has two answers)
        click(main, R.id.tvActiveAllTypeHot);
        waitTitle(all, 0, Q1);
        assertEquals(Q2, title(all, 1));

        // the type picker returns one type; the list then holds only questions of that type
        click(main, R.id.rlQuestionType);
        QuestionTypeActivity types = next(QuestionTypeActivity.class);
        row(list(types, R.id.listQuestionType), 1).findViewById(R.id.tvQuestionType1).performClick();
        back(main, types);
        assertEquals("经验分享", text(main.findViewById(R.id.fragActiveALL), R.id.tvActiveSelectType1));
        waitRows(all, 2);
        assertEquals(Q2, title(all, 0));
        assertEquals(Q3, title(all, 1));
    }

    @Test
    public void collectFromTheListThenUncollectInFavouritesAfterConfirming() {
        MainActivity main = qaTab();
        ListView all = list(main, R.id.listInteractiveAll);
        View collect = row(all, 0).findViewById(R.id.tvActiveQuestionCollect);
        assertEquals("0", ((android.widget.TextView) collect).getText().toString());
        collect.performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return collects("3") == 1;
            }
        });
        waitTitle(all, 0, Q3);
        assertEquals("1", text(row(all, 0), R.id.tvActiveQuestionCollect));

        click(main, R.id.tvTopTabActiveMyFav);
        ListView fav = list(main, R.id.listInteractiveMyCollect);
        waitTitle(fav, 0, Q3);
        row(fav, 0).findViewById(R.id.tvActiveQuestionCollect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        waitRows(fav, 0);
        assertEquals(0, collects("3"));
        // the all-questions row drops its mark too
        assertEquals("0", text(row(all, 0), R.id.tvActiveQuestionCollect));

        // my questions: the student's own question, with the teachers' answer count
        click(main, R.id.tvTopTabMyQuestion);
        ListView mine = list(main, R.id.listInteractiveMyQuestion);
        waitRows(mine, 1);
        assertEquals(Q1, title(mine, 0));
        assertEquals("1", text(row(mine, 0), R.id.tvActiveQuestionTeacher));
        assertFalse(main.findViewById(R.id.fragActiveALL).isShown());
    }
}
