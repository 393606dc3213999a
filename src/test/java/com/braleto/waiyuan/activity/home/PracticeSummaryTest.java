package com.braleto.waiyuan.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.braleto.waiyuan.AppTest;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.fragment.MainActivity;
import com.braleto.waiyuan.model.SummaryCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The practice summary, written step by step, saved as a draft, previewed and submitted. */
public class PracticeSummaryTest extends AppTest {

    private static final String[] STEPS = {"enpIntroduction", "jobIntroduction", "practiceProcess", "suggest", "content"};
    private static final Class<?>[] SCREENS = {SummaryWriteJobActivity.class, SummaryWriteProcessActivity.class,
            SummaryWriteSuggestActivity.class, SummaryWriteContentActivity.class};

    /** The student's list of summaries, opened from the home tile. */
    private static PracticeSummaryActivity summaries() {
        login(STUDENT, PASSWORD, false);
        MainActivity main = next(MainActivity.class);
        click(main, R.id.tvHomeStudentReport);
        final PracticeSummaryActivity list = next(PracticeSummaryActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.summaryAdapter.getCount() == 2;
            }
        });
        return list;
    }

    private static SummaryCheck row(PracticeSummaryActivity list, String planId) {
        for (Object o : list.summaryAdapter.getItems()) {
            if (planId.equals(((SummaryCheck) o).planId)) {
                return (SummaryCheck) o;
            }
        }
        return null;
    }

    /** Taps the plan's row (the list has a header row). */
    private static void open(PracticeSummaryActivity list, String planId) {
        list.list.performItemClick(null, list.summaryAdapter.getItems().indexOf(row(list, planId)) + 1, 0);
    }

    /** Goes through the five steps (typing "<field> text" when asked); returns the screens in order. */
    private static List<Activity> write(boolean type) {
        List<Activity> steps = new ArrayList<Activity>();
        steps.add(next(SummaryWriteEnpActivity.class));
        if (type) {
            type(steps.get(0), R.id.etSummaryWriteTitle, "theme text");
        }
        for (int i = 0; i < STEPS.length; i++) {
            Activity step = steps.get(i);
            if (type) {
                type(step, R.id.etSummaryWriteContent, STEPS[i] + " text");
            }
            if (i < SCREENS.length) {
                click(step, R.id.tvSummaryWriteNext);
                steps.add(next(SCREENS[i].asSubclass(Activity.class)));
            }
        }
        return steps;
    }

    /** Hands each screen's result back to the screen that started it, the last first. */
    private static void unwind(List<Activity> chain) {
        for (int i = chain.size() - 1; i > 0; i--) {
            shadowOf(chain.get(i - 1)).receiveResult(chain.get(i).getIntent(),
                    shadowOf(chain.get(i)).getResultCode(), shadowOf(chain.get(i)).getResultIntent());
        }
    }

    private static void finished(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    private static JSONObject stored() {
        return server.store().where("summaries", "uid", "1", "planId", "1").get(0);
    }

    @Test
    public void writesStepsSavesDraftThenPreviewsAndSubmits() {
        final PracticeSummaryActivity list = summaries();
        open(list, "1");
        SummaryWriteContentActivity content = (SummaryWriteContentActivity) write(true).get(4);
        click(content, R.id.tvSummaryWriteSave);
        finished(content);
        assertEquals("theme text", stored().optString("theme"));
        for (String field : STEPS) {
            assertEquals(field + " text", stored().optString(field));
        }
        assertEquals("0", stored().optString("status"));

        // The draft opens again in the editor with its texts; preview, then submit after confirming.
        open(list, "1");
        List<Activity> chain = write(false);
        assertEquals("content text", text(chain.get(4), R.id.etSummaryWriteContent));
        click(chain.get(4), R.id.tvSummaryWriteReview);
        PracticeSummaryDetailActivity preview = next(PracticeSummaryDetailActivity.class);
        assertEquals("jobIntroduction text", text(preview, R.id.tvSummaryDetailJobIntroduction));
        click(preview, R.id.tvSummaryDetailSubmit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvDialogConfirm).performClick();
        assertFalse(confirm.isShowing());
        finished(preview);
        assertEquals("1", stored().optString("status"));

        // The whole editor closes and the list reloads with the new state.
        chain.add(0, list);
        chain.add(preview);
        unwind(chain);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "待审核".equals(row(list, "1").checkStatus);
            }
        });

        // Submitted: the row opens the read-only preview, without the submit button.
        open(list, "1");
        PracticeSummaryDetailActivity readOnly = next(PracticeSummaryDetailActivity.class);
        assertEquals("theme text", text(readOnly, R.id.tvSummaryDetailTitle));
        assertEquals(View.GONE, readOnly.findViewById(R.id.tvSummaryDetailSubmit).getVisibility());
    }

    @Test
    public void reviewedSummaryShowsTeachersEvaluation() {
        PracticeSummaryActivity list = summaries();
        assertEquals("已审核", row(list, "2").checkStatus);
        open(list, "2");
        PracticeSummaryDetailActivity detail = next(PracticeSummaryDetailActivity.class);
        assertEquals("总结认真，体会深刻。", text(detail, R.id.tvSummaryDetailEvaluate));
        assertEquals(View.GONE, detail.findViewById(R.id.tvSummaryDetailSubmit).getVisibility());
    }

    @Test
    public void stepWithEmptyTextIsRefused() {
        open(summaries(), "1");
        Activity enp = next(SummaryWriteEnpActivity.class);
        type(enp, R.id.etSummaryWriteContent, "enp text");
        click(enp, R.id.tvSummaryWriteNext);
        toast("内容输入不完整");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", stored().optString("theme"));
    }
}
