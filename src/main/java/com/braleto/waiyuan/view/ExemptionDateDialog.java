/*
 * Shows a bottom-anchored, non-cancelable dialog listing either start dates or end dates for the
 * exemption screen. Both adapters are created against the ExemptionActivity context, but only a
 * list that was supplied gets attached. usePrimary records which adapter is in use, so
 * refreshAdapter and the confirm listener work on the same one.
 */
package com.braleto.waiyuan.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.adapter.RecordDateAdapter;
import com.braleto.waiyuan.adapter.SignDateAdapter;
import com.braleto.waiyuan.activity.ExemptionActivity;

import java.util.List;

public class ExemptionDateDialog extends Dialog {

    private ListView listView;
    private TextView confirmButton;

    RecordDateAdapter primaryAdapter;
    SignDateAdapter secondaryAdapter;
    /**
     * True means the RecordDateAdapter of ExemptionDateItem rows is in use; false means the
     * SignDateAdapter of ExemptionDelayDateItem rows.
     */
    boolean usePrimary = true;

    private List primaryItems;
    private List secondaryItems;

    public ExemptionDateDialog(Context context, List primaryItems, List secondaryItems, boolean usePrimary) {
        super(context, R.style.LoadingDialogTheme);
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.usePrimary = usePrimary;
        init(context);
    }

    private void init(Context context) {
        setContentView(R.layout.dialog_data_list);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        listView = (ListView) findViewById(R.id.listDate);
        confirmButton = (TextView) findViewById(R.id.tvDateConfirm);

        confirmButton.setOnClickListener(new ExemptionConfirmListener(this, context));
        findViewById(R.id.tvDateCancel).setOnClickListener(new ExemptionCancelListener(this));

        // The context must be an ExemptionActivity, since both adapters and the confirm listener
        // cast it.
        primaryAdapter = new RecordDateAdapter((ExemptionActivity) context, R.layout.item_date);
        secondaryAdapter = new SignDateAdapter((ExemptionActivity) context, R.layout.item_date);
        // These checks override the constructor's flag. When both lists are given, the secondary
        // one is attached last and stays in use. When neither is given, no adapter is attached and
        // usePrimary keeps the value passed in.
        if(primaryItems != null)
        {
            usePrimary = true;
            listView.setAdapter(primaryAdapter);
            refreshAdapter();
        }
        if(secondaryItems != null)
        {
            usePrimary = false;
            listView.setAdapter(secondaryAdapter);
            refreshAdapter();
        }


    }

    /**
     * Refills whichever adapter usePrimary selects from its matching list, then redraws.
     */
    public void refreshAdapter() {
        if(usePrimary)
        {
            primaryAdapter.getItems().clear();
            primaryAdapter.getItems().addAll(primaryItems);
            primaryAdapter.notifyDataSetChanged();
        }
        else
        {
            secondaryAdapter.getItems().clear();
            secondaryAdapter.getItems().addAll(secondaryItems);
            secondaryAdapter.notifyDataSetChanged();
        }

    }
}
