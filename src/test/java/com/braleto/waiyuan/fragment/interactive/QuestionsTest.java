package com.braleto.waiyuan.fragment.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import apiserver.Store;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.MyApplication;
import com.braleto.waiyuan.activity.active.AskQuestionActivity;
import com.braleto.waiyuan.activity.active.QuestionDetailActivity;
import com.braleto.waiyuan.activity.active.QuestionTypeActivity;
import com.braleto.waiyuan.activity.active.QuestionTypeMoreActivity;
import com.braleto.waiyuan.activity.active.SearchQuestionActivity;
import com.braleto.waiyuan.activity.active.SupplyAndAnswerQuestionActivity;
import com.braleto.waiyuan.fragment.MainActivity;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The Q&A tab's lists, asking, a question's detail and searching. */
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

    /** A question of type 1 by the teacher, asked at the given time. */
    static void ask(String title, long time) {
        JSONObject q = new JSONObject();
        try {
            q.put("uid", "2").put("questionType", "1").put("questionTitle", title).put("questionContent", "内容")
                    .put("supplyContent", "").put("isPublic", "1").put("createTime", time);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        server.store().insert("questions", "questionId", q);
    }

    static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    /** Rows of a list without its header and footer. */
    static int rows(ListView list) {
        if (list.getAdapter() == null) {
            return 0;
        }
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The laid-out view of item i (after the header). */
    static View row(ListView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.getChildAt(i + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    static String title(ListView list, int i) {
        return text(row(list, i), R.id.tvActiveQuestionTitle);
    }

    static void waitItems(final ListView list, final int count) {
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


    static int collects(String questionId) {
        return server.store().where("collects", "uid", "1", "questionId", questionId).size();
    }

    @Test
    public void allQuestionsPageRefreshSortAndFilterByOneType() {
        for (int i = 0; i < 12; i++) {
            ask("旧问题" + i, Store.now() - 30 * Store.DAY - i * 60000L);
        }
        MainActivity main = qaTab();
        ListView all = list(main, R.id.listInteractiveAll);
        waitItems(all, 10);
        assertEquals(Q3, title(all, 0));
        // the footer row loads the next page, appended
        loadMore(all);
        waitItems(all, 15);
        assertEquals("旧问题11", title(all, 14));
        // pulling the list down reloads page one, with a question asked meanwhile on top
        ask("刚刚的问题", Store.now());
        pull(all);
        waitTitle(all, 0, "刚刚的问题");
        assertEquals(10, rows(all));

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
        waitItems(all, 2);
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
        // the server has changed before its answer reaches the row
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "1".equals(text(row(all, 0), R.id.tvActiveQuestionCollect));
            }
        });

        click(main, R.id.tvTopTabActiveMyFav);
        ListView fav = list(main, R.id.listInteractiveMyCollect);
        waitTitle(fav, 0, Q3);
        // cancelling the prompt keeps it
        row(fav, 0).findViewById(R.id.tvActiveQuestionCollect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(fav));
        assertEquals(1, collects("3"));
        row(fav, 0).findViewById(R.id.tvActiveQuestionCollect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        waitItems(fav, 0);
        assertEquals(0, collects("3"));
        // the all-questions row drops its mark too
        assertEquals("0", text(row(all, 0), R.id.tvActiveQuestionCollect));

        // my questions: the student's own question, with the teachers' answer count
        click(main, R.id.tvTopTabMyQuestion);
        ListView mine = list(main, R.id.listInteractiveMyQuestion);
        waitItems(mine, 1);
        assertEquals(Q1, title(mine, 0));
        assertEquals("1", text(row(mine, 0), R.id.tvActiveQuestionTeacher));
        assertFalse(main.findViewById(R.id.fragActiveALL).isShown());
    }

    @Test
    public void favouritesPulledAfterTheLastIsUncollectedElsewhereShowNone() throws Exception {
        server.store().insert("collects", "id", new JSONObject().put("uid", "1").put("questionId", "3"));
        MainActivity main = qaTab();
        click(main, R.id.tvTopTabActiveMyFav);
        ListView fav = list(main, R.id.listInteractiveMyCollect);
        waitTitle(fav, 0, Q3);
        server.store().table("collects").clear();
        pull(fav);
        waitItems(fav, 0);
    }

    /** Clicks item i of a list (after its header), as a tap on the row does. */
    static void open(ListView list, int i) {
        View view = row(list, i);
        int position = i + list.getHeaderViewsCount();
        list.performItemClick(view, position, list.getAdapter().getItemId(position));
    }

    static String answer(ListView answers, int i) {
        return text(row(answers, i), R.id.tvQuestionAnswerContent);
    }

    static void waitAnswer(final ListView answers, final int i, final String content) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(answers) > i && content.equals(answer(answers, i));
            }
        });
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static final String A1 = "需要先在系统里提交免考勤申请，并和企业指导老师说明情况。";
    static final String A2 = "我上次也是这样请的假。";

    @Test
    public void askWithTwoTypesAnonymouslyThenItListsUnderAllAndMine() {
        MainActivity main = qaTab();
        click(main, R.id.tvInteractiveAsk);
        AskQuestionActivity ask = next(AskQuestionActivity.class);
        type(ask, R.id.etAskTitle, "实习总结怎么写");
        type(ask, R.id.etAskContent, "有没有模板？");
        assertEquals("当前最多可输入1994字", text(screen(ask), R.id.tvAskInput));
        click(ask, R.id.rlAskType);
        QuestionTypeMoreActivity more = next(QuestionTypeMoreActivity.class);
        ListView types = list(more, R.id.listQuestionType);
        row(types, 0).findViewById(R.id.tvQuestionType1).performClick();
        row(types, 0).findViewById(R.id.tvQuestionType3).performClick();
        click(more, R.id.tv_right);
        back(ask, more);
        assertEquals("实习杂谈", text(screen(ask), R.id.tvAskSelectType1));
        assertEquals("经验分享", text(screen(ask), R.id.tvAskSelectType2));
        click(ask, R.id.tvAskAnonymous);
        click(ask, R.id.tvAskSubmit);
        toast("提交成功");
        JSONObject q = server.store().find("questions", "questionTitle", "实习总结怎么写");
        assertEquals("1,3", q.optString("questionType"));
        assertEquals("0", q.optString("isPublic"));
        assertEquals("有没有模板？", q.optString("questionContent"));

        back(main, ask);
        ListView all = list(main, R.id.listInteractiveAll);
        waitTitle(all, 0, "实习总结怎么写");
        assertEquals("匿名", text(row(all, 0), R.id.tvActiveQuestionName));
        ListView mine = list(main, R.id.listInteractiveMyQuestion);
        waitTitle(mine, 0, "实习总结怎么写");
        assertEquals(2, rows(mine));
    }

    @Test
    public void askRefusesATitleUnderFiveCharactersAndSendsNothingWithoutContent() {
        MainActivity main = qaTab();
        click(main, R.id.tvInteractiveAsk);
        AskQuestionActivity ask = next(AskQuestionActivity.class);
        type(ask, R.id.etAskTitle, "怎么请假");
        type(ask, R.id.etAskContent, "急");
        click(ask, R.id.tvAskSubmit);
        toast("问题标题至少5个字");
        type(ask, R.id.etAskTitle, "怎么请病假");
        type(ask, R.id.etAskContent, "");
        click(ask, R.id.tvAskSubmit);
        type(ask, R.id.etAskContent, "急");
        click(ask, R.id.tvAskSubmit);
        toast("提交成功");
        assertEquals(4, server.store().table("questions").size());
        assertEquals("1", server.store().find("questions", "questionTitle", "怎么请病假").optString("questionType"));
    }

    @Test
    public void detailOfMyQuestionSortsAndLikesAnswersCollectsSupplementsAndDeletes() {
        MainActivity main = qaTab();
        click(main, R.id.tvTopTabMyQuestion);
        ListView mine = list(main, R.id.listInteractiveMyQuestion);
        waitTitle(mine, 0, Q1);
        open(mine, 0);
        final QuestionDetailActivity detail = next(QuestionDetailActivity.class);
        final ListView answers = list(detail, R.id.listQuestionDetail);
        waitAnswer(answers, 0, A1);
        View page = screen(detail);
        assertEquals(Q1, text(page, R.id.tvQuestionDetailTitle));
        assertEquals("小明", text(page, R.id.tvQuestionDetailName));
        GridView grid = (GridView) detail.findViewById(R.id.gridType);
        assertEquals("问题求助", text(grid.getAdapter().getView(0, null, grid), R.id.tvQuestionType));
        assertEquals("1", text(page, R.id.tvQuestionDetailTeacher));
        assertEquals("2", text(page, R.id.tvQuestionDetailComment));
        assertTrue(detail.findViewById(R.id.tvQuestionDetailDelete).isShown());

        // teachers first, newest first, most liked first
        assertEquals("李华老师", text(row(answers, 0), R.id.tvQuestionAnswerName));
        assertEquals(A2, answer(answers, 1));
        click(detail, R.id.llDetailTabNew);
        waitAnswer(answers, 0, A2);
        row(answers, 0).findViewById(R.id.tvQuestionAnswerZan).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "1".equals(text(row(answers, 0), R.id.tvQuestionAnswerZan));
            }
        });
        assertEquals(1, server.store().where("praises", "answerId", "2").size());
        row(answers, 0).findViewById(R.id.tvQuestionAnswerZan).performClick();
        toast("已经赞过了");
        assertEquals("1", text(row(answers, 0), R.id.tvQuestionAnswerZan));
        click(detail, R.id.llDetailTabTeacher);
        waitAnswer(answers, 0, A1);
        click(detail, R.id.llDetailTabZan);
        waitAnswer(answers, 0, A2);

        // collect, then uncollect
        click(detail, R.id.tvQuestionDetailCollect);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "1".equals(text(screen(detail), R.id.tvQuestionDetailCollect));
            }
        });
        assertEquals(1, collects("1"));
        click(detail, R.id.tvQuestionDetailCollect);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "0".equals(text(screen(detail), R.id.tvQuestionDetailCollect));
            }
        });
        assertEquals(0, collects("1"));

        // supplement (type 1)
        click(detail, R.id.llQuestionDetailSupply);
        SupplyAndAnswerQuestionActivity supply = next(SupplyAndAnswerQuestionActivity.class);
        assertFalse(supply.findViewById(R.id.tvSupplyAnswerAnonymous).isShown());
        type(supply, R.id.etSupplyAnswer, "补考在周三。");
        click(supply, R.id.tvSupplyAnswerSubmit);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return supply.isFinishing();
            }
        });
        back(detail, supply);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "补考在周三。".equals(text(screen(detail), R.id.tvQuestionDetailSupplyContent));
            }
        });

        // delete: the question leaves my list
        click(detail, R.id.tvQuestionDetailDelete);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        back(main, detail);
        assertEquals(0, rows(mine));
        assertEquals(null, server.store().find("questions", "questionId", "1"));
    }

    @Test
    public void answerAnotherOnesQuestionAnonymouslyAndPageTheAnswers() {
        for (int i = 0; i < 10; i++) {
            JSONObject a = new JSONObject();
            try {
                a.put("questionId", "3").put("uid", "3").put("answerContent", "回答" + i).put("isPublic", "1")
                        .put("answersTime", Store.now() - Store.DAY - i * 60000L);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            server.store().insert("answers", "answerId", a);
        }
        MainActivity main = qaTab();
        ListView all = list(main, R.id.listInteractiveAll);
        open(all, 0);
        final QuestionDetailActivity detail = next(QuestionDetailActivity.class);
        final ListView answers = list(detail, R.id.listQuestionDetail);
        waitItems(answers, 10);
        assertFalse(detail.findViewById(R.id.tvQuestionDetailDelete).isShown());

        click(detail, R.id.llQuestionDetailAnswer);
        final SupplyAndAnswerQuestionActivity reply = next(SupplyAndAnswerQuestionActivity.class);
        type(reply, R.id.etSupplyAnswer, "多写遇到的问题。");
        assertEquals("当前最多可输入1992字", text(screen(reply), R.id.tvSupplyAnswerInput));
        click(reply, R.id.tvSupplyAnswerAnonymous);
        click(reply, R.id.tvSupplyAnswerSubmit);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return reply.isFinishing();
            }
        });
        JSONObject a = server.store().find("answers", "answerContent", "多写遇到的问题。");
        assertEquals("0", a.optString("isPublic"));
        assertEquals("1", a.optString("uid"));
        back(detail, reply);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "11".equals(text(screen(detail), R.id.tvQuestionDetailComment));
            }
        });
        waitItems(answers, 10);

        // pulling up at the end loads the next page
        View pull = detail.findViewById(R.id.pullToRefreshView);
        long t = SystemClock.uptimeMillis();
        pull.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        pull.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        waitItems(answers, 11);
    }

    @Test
    public void searchKeepsHistoryUntilClearedAndCollectsFromResults() {
        MyApplication.clearSearchHistory();
        MainActivity main = qaTab();
        click(main, R.id.llInteractiveSearch);
        SearchQuestionActivity search = next(SearchQuestionActivity.class);
        assertTrue(search.findViewById(R.id.tvSearchQuestionNoData).isShown());
        enter(search, "周报");
        ListView results = list(search, R.id.listSearchQuestionResult);
        waitTitle(results, 0, Q3);
        assertEquals(1, rows(results));
        row(results, 0).findViewById(R.id.tvActiveQuestionCollect).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return collects("3") == 1;
            }
        });
        enter(search, "实习");
        waitItems(results, 2);
        click(search, R.id.tvSearchQuestionCancel);

        // the next visit shows both searches, the latest first
        click(main, R.id.llInteractiveSearch);
        search = next(SearchQuestionActivity.class);
        ListView history = list(search, R.id.listSearchQuestion);
        assertEquals(2, rows(history));
        assertEquals("实习", text(row(history, 0), R.id.tvSearchQuestionTitle));
        assertEquals("周报", text(row(history, 1), R.id.tvSearchQuestionTitle));
        // tapping one searches it again
        open(history, 1);
        results = list(search, R.id.listSearchQuestionResult);
        waitTitle(results, 0, Q3);
        assertEquals("1", text(row(results, 0), R.id.tvActiveQuestionCollect));
        click(search, R.id.ivSearchQuestionClear);
        assertTrue(history.isShown());
        click(search, R.id.tvSearchQuestionDeleteHistory);
        assertEquals(0, rows(history));
        assertTrue(search.findViewById(R.id.tvSearchQuestionNoData).isShown());
        assertEquals(0, MyApplication.getSearchHistory().size());
    }

    /** Types a keyword and presses Enter on the search box. */
    static void enter(Activity search, String keyword) {
        type(search, R.id.etSearchQuestionKeyWord, keyword);
        View box = search.findViewById(R.id.etSearchQuestionKeyWord);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
