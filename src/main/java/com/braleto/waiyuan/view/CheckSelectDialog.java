/*
 * Shows a bottom-anchored, non-cancelable list dialog from which one of several activities, or the
 * student fragment, picks classes. Each constructor records the item list, exactly one typed host
 * and the generic activity, then runs the shared init. Init fills a SelectableProvinceAdapter with
 * the rows. The confirm listener later reads each row's selected flag from that adapter and routes
 * the chosen ClassInfo objects to the stored host, while the cancel listener only dismisses.
 */
package com.braleto.waiyuan.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.SelectableProvinceAdapter;
import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.SummaryCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.WeeklyCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.applyPlan.ApplyPracticePlanActivity;
import com.braleto.waiyuan.fragment.MyStudentFragment;

import java.util.List;

public class CheckSelectDialog extends Dialog {

    private ListView listView;
    private TextView cancelButton;
    private TextView confirmButton;

    private List items;

    /**
     * Holds the host as a plain Activity. The adapter is built with it, and the confirm listener
     * casts it back to the concrete type whose typed field is non-null.
     */
    Activity activity;

    /**
     * Each constructor leaves exactly one of these six host fields non-null. The confirm listener
     * uses them as flags to choose which callback to invoke.
     */
    AttCheckActivity attCheckActivity;
    WeeklyCheckActivity weeklyCheckActivity;
    SummaryCheckActivity summaryCheckActivity;
    PracticeCheckActivity practiceCheckActivity;
    ApplyPracticePlanActivity applyPracticePlanActivity;
    MyStudentFragment myStudentFragment;

    SelectableProvinceAdapter adapter;

    public CheckSelectDialog(Context context, List items, AttCheckActivity attCheckActivity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.attCheckActivity = attCheckActivity;
        this.activity = attCheckActivity;
        init(context);
    }

    public CheckSelectDialog(Context context, List items, PracticeCheckActivity practiceCheckActivity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.practiceCheckActivity = practiceCheckActivity;
        this.activity = practiceCheckActivity;
        init(context);
    }

    public CheckSelectDialog(Context context, List items, SummaryCheckActivity summaryCheckActivity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.summaryCheckActivity = summaryCheckActivity;
        this.activity = summaryCheckActivity;
        init(context);
    }

    public CheckSelectDialog(Context context, List items, WeeklyCheckActivity weeklyCheckActivity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.weeklyCheckActivity = weeklyCheckActivity;
        this.activity = weeklyCheckActivity;
        init(context);
    }

    public CheckSelectDialog(Context context, List items, ApplyPracticePlanActivity applyPracticePlanActivity) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.applyPracticePlanActivity = applyPracticePlanActivity;
        this.activity = applyPracticePlanActivity;
        init(context);
    }

    /**
     * The fragment must be attached when this runs, because its activity is taken from
     * getActivity() and later backs the adapter.
     */
    public CheckSelectDialog(Context context, List items, MyStudentFragment myStudentFragment) {
        super(context, R.style.LoadingDialogTheme);
        this.items = items;
        this.myStudentFragment = myStudentFragment;
        this.activity = myStudentFragment.getActivity();
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_company_job_list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Neither outside taps nor the back key close the dialog, so it ends through the confirm
        // or cancel button or an explicit dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        listView = (ListView) findViewById(R.id.listCompanyJob);
        cancelButton = (TextView) findViewById(R.id.tvChooseCancel);
        confirmButton = (TextView) findViewById(R.id.tvChooseConfirm);

        confirmButton.setOnClickListener(new CheckSelectConfirmListener(this));
        cancelButton.setOnClickListener(new CheckSelectCancelListener(this));

        // The adapter is always created so the confirm listener can read getItems(). With a null
        // or empty list it is never attached and stays empty, so confirming reports nothing.
        adapter = new SelectableProvinceAdapter(activity, R.layout.item_class);
        if(items != null && items.size() > 0)
        {
            listView.setAdapter(adapter);
            refreshAdapter();
        }
    }

    /**
     * Replaces the adapter's contents with the items list and redraws. It relies on items being
     * non-null, which init checks before its own call.
     */
    public void refreshAdapter() {
        adapter.getItems().clear();
        adapter.getItems().addAll(items);
        adapter.notifyDataSetChanged();
    }
}
