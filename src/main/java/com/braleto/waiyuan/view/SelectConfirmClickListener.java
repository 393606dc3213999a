/*
 * Confirms the list select dialog by walking its adapter items, passing each enabled plan to the
 * screen that opened the dialog, then dismissing it. The host is found by checking the dialog's
 * typed host fields, of which its constructor sets one.
 */
package com.braleto.waiyuan.view;

import android.view.View;

import com.braleto.waiyuan.activity.common.WebViewActivity;
import com.braleto.waiyuan.activity.home.PracticeRecordActivity;
import com.braleto.waiyuan.activity.home.teacher.AttCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.PracticeCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.SendMsgActivity;
import com.braleto.waiyuan.activity.home.teacher.SummaryCheckActivity;
import com.braleto.waiyuan.activity.home.teacher.WeeklyCheckActivity;
import com.braleto.waiyuan.activity.mine.MyScoreActivity;
import com.braleto.waiyuan.model.PlanInfo;

class SelectConfirmClickListener implements View.OnClickListener {
    final ListSelectDialog dialog;

    SelectConfirmClickListener(ListSelectDialog dialog) {
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		// hand each checked plan to whichever host opened the dialog
		for (int i = 0; i < dialog.adapter.getItems().size(); i++) {
			// Only items whose enabled flag is true are passed on. Several enabled items mean
			// several calls in list order, and none means the dialog only closes.
			if (((PlanInfo) dialog.adapter.getItems().get(i)).enabled) {
				// Fragment hosts are called on the fragment itself. Activity hosts are called
				// through dialog.activity cast to their type, which works because each activity
				// constructor stored the same object in both fields.
				if(dialog.weeklyMineFragment!=null){
					dialog.weeklyMineFragment.onPlanChanged(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				if(dialog.practiceRecordActivity!=null){
					((PracticeRecordActivity)dialog.activity).onPlanSelected(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				// The score screen receives the plan through showScore, and the weekly mine
				// fragment through onPlanChanged; the other hosts use onPlanSelected.
				if(dialog.myScoreActivity!=null){
					((MyScoreActivity)dialog.activity).showScore(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				if(dialog.webViewActivity!=null){
					((WebViewActivity)dialog.activity).onPlanSelected(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				if(dialog.myStudentFragment!=null){
					dialog.myStudentFragment.onPlanSelected(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				if(dialog.attCheckActivity!=null){
					((AttCheckActivity)dialog.activity).onPlanSelected(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				if(dialog.weeklyCheckActivity!=null){
					((WeeklyCheckActivity)dialog.activity).onPlanSelected(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				if(dialog.summaryCheckActivity!=null){
					((SummaryCheckActivity)dialog.activity).onPlanSelected(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				if(dialog.practiceCheckActivity!=null){
					((PracticeCheckActivity)dialog.activity).onPlanSelected(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
				if(dialog.sendMsgActivity!=null){
					((SendMsgActivity)dialog.activity).onPlanSelected(((PlanInfo) dialog.adapter.getItems().get(i)));
				}
			}
		}
		// Dismisses after the loop whether or not any plan was enabled.
		dialog.dismiss();

	}
}
