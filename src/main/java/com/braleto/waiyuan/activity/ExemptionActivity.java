/*
 * Lets the user apply for an exemption over a start date, an end date or both, with one of five
 * reasons. initData asks ApiClient for the available dates through ExemptionLoadCallback, which is
 * handed this activity. The date lists and the picker dialogs have package access and nothing in
 * this class assigns them, so a calendar icon opens a picker only once both values for its side
 * are set. A picked date comes back through onStartDateSelected or onEndDateSelected, which stores
 * the raw timestamp string for submission and shows the date as yyyy-MM-dd. The reason buttons act
 * as a single-choice group, and the fifth one reveals a free-text field. Submit checks for a date
 * and a reason, then sends everything through ApiClient.exemption with submitCallback.
 */
package com.braleto.waiyuan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braleto.waiyuan.R;
import com.braleto.waiyuan.api.ApiClient;
import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.util.DateUtils;
import com.braleto.waiyuan.util.StringUtils;
import com.braleto.waiyuan.view.ExemptionDateDialog;
import com.braleto.waiyuan.view.TopBar;

import java.util.List;

import net.tsz.afinal.annotation.view.ViewInject;

public class ExemptionActivity extends BaseActivity implements View.OnClickListener {
	
	@Override
	protected int getLayoutId() {
		return R.layout.ac_exemption;
	}
	
	@Override
	protected void initViews() {
		// Sets the title and shows the left icon, wired to the back listener.
		topBar.setTextById(R.id.tv_title, getResString(R.string.apply_exemption));
		topBar.showView(R.id.iv_left);
		topBar.setViewClickListener(R.id.iv_left, new ExemptionBackListener(this));
		// Applies the base class's shared InputLimitFilter to the free-text reason.
		contentEdit.setFilters(inputFilters);
		calendarStartIcon.setClickable(true);
		calendarStartIcon.setEnabled(true);
		
		//若传入了日期，则固定开始日期并禁用开始日期选择
		if (getIntent() != null && getIntent().getExtras() != null) {
			// Any extras bundle takes this path. STRING_DATE is only displayed, and LONG_DATE
			// becomes the startTimestamp that is submitted.
			startDateText.setText(getIntent().getExtras().getString("STRING_DATE"));
            startTimestamp = getIntent().getExtras().getString("LONG_DATE");
			// Hides the start-date row and disables its icon, so a start date passed in cannot be
			// changed.
			startDateLayout.setVisibility(View.GONE);
			calendarStartIcon.setClickable(false);
			calendarStartIcon.setEnabled(false);
		}
		
	}
	
	/**
	 * Highlights submit once either date text is non-empty. Nothing here ever reverts the
	 * background, so the highlight stays once set.
	 */
	private void updateSubmitButton() {
		if (!StringUtils.isEmpty(startDateText.getText().toString()) ||
				!StringUtils.isEmpty(endDateText.getText().toString())) {
			submitButton.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
		}
	}

	/**
	 * The timestamp must be a decimal long string, because Long.parseLong throws
	 * NumberFormatException otherwise. Submit is highlighted only if a reason is already chosen,
	 * the reverse of updateSubmitButton, which checks the dates.
	 */
	public void onStartDateSelected(String timestamp) {
        startTimestamp = timestamp;
        startDateText.setText(DateUtils.formatDate(Long.parseLong(timestamp), "yyyy-MM-dd"));
		if (!StringUtils.isEmpty(reason)) {
			submitButton.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
		}
	}
	
	/**
	 * Mirrors onStartDateSelected for the end side, filling endTimestamp and the end date text.
	 */
	public void onEndDateSelected(String timestamp) {
        endTimestamp = timestamp;
        endDateText.setText(DateUtils.formatDate(Long.parseLong(timestamp), "yyyy-MM-dd"));
		if (!StringUtils.isEmpty(reason)) {
			submitButton.setBackgroundResource(R.drawable.bg_btn_blue_press_selector);
		}
	}
	
	@Override
	protected void initData() {
	    // Hands this activity to the load callback, so the date results can act on this screen.
	    requestCallback = new ExemptionLoadCallback(this, context, true);
        new ApiClient().getExemptionDate(context, requestCallback);

		submitButton.setOnClickListener(this);
		calendarStartIcon.setOnClickListener(this);
		calendarEndIcon.setOnClickListener(this);
		reason1.setOnClickListener(this);
		reason2.setOnClickListener(this);
		reason3.setOnClickListener(this);
		reason4.setOnClickListener(this);
		reason5.setOnClickListener(this);
		// Created before any click can be handled, so the submit branch always has a callback to
		// pass.
		submitCallback = new ExemptionSubmitCallback(this, context, true);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivExemptionCalendarStart:
            // Both the list and the dialog for this side must be non-null; otherwise a toast says
            // no dates are available to apply for.
            if (startAvailableDates != null && startPicker != null) {
                startPicker.show();
            } else {
                showToast("暂无可申请豁免的日期");
            }
			break;
		case R.id.ivExemptionCalendarEnd:
            if (endAvailableDates != null && endPicker != null) {
                endPicker.show();
            } else {
                showToast("暂无可申请豁免的日期");
            }
			break;
		case R.id.tvExemptionReason1:
			// In each reason case, the chosen button gets the plain stroke and main_blue text, and
			// the other four go back to the pressable selector. The reason is taken from the
			// chosen button's label, and the free-text field is hidden.
			reason1.setBackgroundResource(R.drawable.bg_btn_blue_stroke);
			reason1.setTextColor(getResources().getColor(R.color.main_blue));
			reason2.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason2.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason3.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason3.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason4.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason4.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason5.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason5.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason = reason1.getText().toString();
			contentEdit.setVisibility(View.GONE);
			updateSubmitButton();
			break;
		case R.id.tvExemptionReason2:
			reason1.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason1.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason2.setBackgroundResource(R.drawable.bg_btn_blue_stroke);
			reason2.setTextColor(getResources().getColor(R.color.main_blue));
			reason3.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason3.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason4.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason4.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason5.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason5.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason = reason2.getText().toString();
			contentEdit.setVisibility(View.GONE);
			updateSubmitButton();
			break;
		case R.id.tvExemptionReason3:
			reason1.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason1.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason2.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason2.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason3.setBackgroundResource(R.drawable.bg_btn_blue_stroke);
			reason3.setTextColor(getResources().getColor(R.color.main_blue));
			reason4.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason4.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason5.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason5.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason = reason3.getText().toString();
			contentEdit.setVisibility(View.GONE);
			updateSubmitButton();
			break;
		case R.id.tvExemptionReason4:
			reason1.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason1.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason2.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason2.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason3.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason3.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason5.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason5.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			// Here reason4 is styled after reason5 rather than in order, but the outcome matches
			// the other cases.
			reason4.setBackgroundResource(R.drawable.bg_btn_blue_stroke);
			reason4.setTextColor(getResources().getColor(R.color.main_blue));
			reason = reason4.getText().toString();
			contentEdit.setVisibility(View.GONE);
			updateSubmitButton();
			break;
		case R.id.tvExemptionReason5:
			reason1.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason1.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason2.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason2.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason3.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason3.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason4.setBackgroundResource(R.drawable.bg_btn_blue_stroke_press_selector);
			reason4.setTextColor(getResources().getColor(R.drawable.text_press_blue_selector));
			reason5.setBackgroundResource(R.drawable.bg_btn_blue_stroke);
			reason5.setTextColor(getResources().getColor(R.color.main_blue));
			// For the fifth option, the reason is whatever the edit text holds at click time,
			// often empty, so submit reads it again below.
			reason = contentEdit.getText().toString();
			contentEdit.setVisibility(View.VISIBLE);
			updateSubmitButton();
			break;
		case R.id.tvExemptionSubmit:
			// isShown is true only while the field is visible, which means after option five was
			// chosen.
			if (contentEdit.isShown()) {
				reason = contentEdit.getText().toString();
			}
			// Passes when at least one date is shown. For example, with only a start date,
			// endTimestamp is still unset and is sent as it stands.
			if (StringUtils.isEmpty(startDateText.getText().toString()) &&
					StringUtils.isEmpty(endDateText.getText().toString())) {
				showToast("请选择一个日期");
			} else if (StringUtils.isEmpty(reason)) {
				showToast("请选择一种豁免理由");
			} else {
                // The edit text content is sent as a separate argument even when a preset reason
                // is chosen and the field is hidden.
                new ApiClient().exemption(context, startTimestamp, endTimestamp, reason, contentEdit.getText().toString(), submitCallback);
			}
			break;
		}
	}

    @ViewInject(id=R.id.topBar)
    private TopBar topBar;

    @ViewInject(id=R.id.etExemptionContent)
	private EditText contentEdit;

    @ViewInject(id=R.id.tvExemptionSubmit)
	private TextView submitButton;

    @ViewInject(id=R.id.tvExemptionStartDate)
	private TextView startDateText;

	@ViewInject(id=R.id.rlExemptionStartDate)
	private RelativeLayout startDateLayout;

    @ViewInject(id=R.id.tvExemptionEndDate)
	private TextView endDateText;

    @ViewInject(id=R.id.tvExemptionReason1)
	private TextView reason1;

    @ViewInject(id=R.id.tvExemptionReason2)
	private TextView reason2;

    @ViewInject(id=R.id.tvExemptionReason3)
	private TextView reason3;

    @ViewInject(id=R.id.tvExemptionReason4)
	private TextView reason4;

    @ViewInject(id=R.id.tvExemptionReason5)
	private TextView reason5;

    @ViewInject(id=R.id.ivExemptionCalendarStart)
    private ImageView calendarStartIcon;
    @ViewInject(id=R.id.ivExemptionCalendarEnd)
    private ImageView calendarEndIcon;

    //开始结束日期
    private String startTimestamp;
    /**
     * Raw timestamp strings from the pickers or the intent extras, passed unchanged to
     * ApiClient.exemption.
     */
    private String endTimestamp;

    /**
     * A side counts as unavailable while either its list or its picker is null, as the checks in
     * onClick show.
     */
    List startAvailableDates;
    ExemptionDateDialog startPicker;
    List endAvailableDates;
    ExemptionDateDialog endPicker;

    //豁免理由
    private String reason;

    private ResponseHandler submitCallback;

}
