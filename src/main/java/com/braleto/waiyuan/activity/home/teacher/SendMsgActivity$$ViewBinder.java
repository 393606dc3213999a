/*
 * Binds SendMsgActivity's views through ButterKnife. bind looks up each required view by ID in
 * source and casts it into the matching field of the target. It also attaches a separate click
 * listener class to each of the three clickable areas, and each listener is given this binder and
 * the target. unbind nulls only the four fields, so the listeners stay attached to their views.
 */
package com.braleto.waiyuan.activity.home.teacher;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.braleto.waiyuan.R;

public class SendMsgActivity$$ViewBinder implements ViewBinder<SendMsgActivity> {
    @Override
    public void bind(final Finder finder, final SendMsgActivity target, Object source) {
        View view;
        // findRequiredView fails during bind if the layout lacks the ID, and its error names the
        // description string. Every ID listed here must therefore exist in ac_send_msg.
        view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.tvSendMsgPlan, "field 'tvSendMsgPlan'");
        target.tvSendMsgPlan = finder.castView(view, R.id.tvSendMsgPlan, "field 'tvSendMsgPlan'");
        view = finder.findRequiredView(source, R.id.tvSendMsgCheck, "field 'tvSendMsgCheck'");
        target.tvSendMsgCheck = finder.castView(view, R.id.tvSendMsgCheck, "field 'tvSendMsgCheck'");
        view = finder.findRequiredView(source, R.id.etSendMsg, "field 'etSendMsg'");
        target.etSendMsg = finder.castView(view, R.id.etSendMsg, "field 'etSendMsg'");
        // The description "method 'onClick'" appears in the lookup error for these three rows, the
        // same way the field names do above.
        view = finder.findRequiredView(source, R.id.rlSendMsgPlan, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.SendMsgFirstClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.rlSendMsgUser, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.SendMsgSecondClickListener(this, target)
        );
        view = finder.findRequiredView(source, R.id.tvSendMsg, "method 'onClick'");
        view.setOnClickListener(
            new com.braleto.waiyuan.activity.home.teacher.SendMsgThirdClickListener(this, target)
        );
    }

    /**
     * Only the fields assigned in bind are cleared here. A field added to bind needs a matching
     * line in unbind, or the activity keeps holding that view.
     */
    @Override
    public void unbind(SendMsgActivity target) {
        target.topBar = null;
        target.tvSendMsgPlan = null;
        target.tvSendMsgCheck = null;
        target.etSendMsg = null;
    }
}
