package com.braleto.waiyuan.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.model.StudentAppraisal;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Appraising the company, the company's comments and my comments both ways. */
public class AppraiseTest extends AppTest {

    private static final int[] RATINGS = {R.id.rbCompanySkillScore, R.id.rbCompanyCareersScores,
            R.id.rbCompanyWorkEnvironmentScore, R.id.rbCompanyBenefitsScore, R.id.rbCompanyProspectsScores};
    private static final String[] KEYS = {"skillsgrowth", "professiondev", "environment", "salary", "prospects"};

    /** Rates 1..5 stars in order, types the comment and submits; waits for the screen to close. */
    private static void appraise(final AppraiseActivity appraise, String comment) {
        for (int i = 0; i < RATINGS.length; i++) {
            ((RatingBar) appraise.findViewById(RATINGS[i])).setRating(i + 1);
        }
        type(appraise, R.id.etAppraise, comment);
        click(appraise, R.id.tvAppraiseSubmit);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return appraise.isFinishing();
            }
        });
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void returns(Activity to, Activity from) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static View row(ViewGroup list, int position) {
        return ((android.widget.ListView) list).getAdapter().getView(position, null, list);
    }

    /** The position in tab 1 of the application of plan 1. */
    private static int plan1(MyCommentActivity mine) {
        return "1".equals(((StudentAppraisal) mine.questionComments.get(0)).planId) ? 0 : 1;
    }

    /** My comments, opened from the Mine tab, with both lists loaded. */
    private static MyCommentActivity myComments() {
        login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.rlMineComment);
        final MyCommentActivity mine = next(MyCommentActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return mine.activeComments != null && mine.questionComments != null;
            }
        });
        return mine;
    }

    @Test
    public void myCommentsShowBothWaysAndAnUnratedRowIsAppraised() {
        final MyCommentActivity mine = myComments();
        // Tab 0: the enterprise's rating of me under the average header.
        assertEquals("5分", mine.score1View.getText().toString());
        assertEquals("4分", mine.score2View.getText().toString());
        assertEquals("评语：工作认真，肯学肯干。", text(row(mine.list, 1), R.id.tvCommentContent));

        // Tab 1: my passed applications, not yet rated; the one of plan 1 opens the appraisal.
        click(mine, R.id.tvTopTabMyQuestion);
        assertEquals(2, mine.questionComments.size());
        assertEquals("南京示例软件科技有限公司", text(row(mine.list, plan1(mine) + 1), R.id.tvCommentCompanyName));
        mine.list.performItemClick(null, plan1(mine) + 1, 0);
        AppraiseActivity appraise = next(AppraiseActivity.class);
        appraise(appraise, "氛围很好");
        JSONObject stored = server.store().find("appraisals", "appId", "1");
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(String.valueOf(i + 1), stored.optString(KEYS[i]));
        }
        assertEquals("氛围很好", stored.optString("feelings"));

        // Back on my comments, tab 1 reloads with the row rated.
        returns(mine, appraise);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((StudentAppraisal) mine.questionComments.get(plan1(mine))).appraiseStatus == 1;
            }
        });
        assertEquals("实习感受：氛围很好", text(row(mine.list, plan1(mine) + 1), R.id.tvCommentContent));
        // A rated row opens nothing.
        mine.list.performItemClick(null, plan1(mine) + 1, 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void appraisalWithoutCommentIsNotSent() throws InterruptedException {
        MyCommentActivity mine = myComments();
        click(mine, R.id.tvTopTabMyQuestion);
        mine.list.performItemClick(null, plan1(mine) + 1, 0);
        AppraiseActivity appraise = next(AppraiseActivity.class);
        ((RatingBar) appraise.findViewById(R.id.rbCompanySkillScore)).setRating(4);
        type(appraise, R.id.etAppraise, "好");
        type(appraise, R.id.etAppraise, "");
        click(appraise, R.id.tvAppraiseSubmit);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(appraise.isFinishing());
        assertTrue(server.store().table("appraisals").isEmpty());
    }

    @Test
    public void companyCommentsAppraiseReturnsRefreshed() {
        click(MineProfileTest.mine(), R.id.rlMineCompany);
        final PracticeCompanyActivity company = next(PracticeCompanyActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "0".equals(company.requestType);
            }
        });
        click(company, R.id.llCompanyComment);
        final CompanyCommentActivity comments = next(CompanyCommentActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "全部评价(0)".equals(comments.tvCommentCount.getText().toString());
            }
        });
        View appraiseButton = comments.findViewById(R.id.tv_right);
        assertEquals(View.VISIBLE, appraiseButton.getVisibility());
        appraiseButton.performClick();
        AppraiseActivity appraise = next(AppraiseActivity.class);
        appraise(appraise, "学到很多");
        returns(comments, appraise);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "全部评价(1)".equals(comments.tvCommentCount.getText().toString());
            }
        });
        assertNotEquals(View.VISIBLE, appraiseButton.getVisibility());
        View row = row(comments.listComment, 1);
        assertEquals("学到很多", text(row, R.id.tvCommentContent));
        assertEquals(3f, ((RatingBar) row.findViewById(R.id.rbCommentTotalScore)).getRating(), 0);
        assertEquals(5f, ((RatingBar) row.findViewById(R.id.rbCompanyProspectsScores)).getRating(), 0);
        // The arrow opens the five sub-scores.
        assertEquals(View.GONE, row.findViewById(R.id.llCompanyComment).getVisibility());
        row.findViewById(R.id.ivCommentDown).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return row(comments.listComment, 1).findViewById(R.id.llCompanyComment).getVisibility() == View.VISIBLE;
            }
        });
    }
}
