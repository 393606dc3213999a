/*
 * Connects the edit-practice activity's fields and click handlers to the views in its content
 * layout through ButterKnife. bind looks up each view by id in the source, stores twelve of them
 * in the activity's fields and attaches a click listener to nine views that calls the matching
 * activity method. Two views, the company text and the submit button, are both stored and
 * clickable, and the other seven clickable views are not kept in any field. unbind clears the
 * stored fields and leaves the listeners in place.
 */
package com.braleto.waiyuan.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps2d.MapView;
import com.braleto.waiyuan.R;
import com.braleto.waiyuan.view.TopBar;

/**
 * The activity's fields and handler methods are package-private, so this class can assign and call
 * them directly only because it sits in the same package.
 */
public class EditPracticeActivity$$ViewBinder implements ViewBinder<EditPracticeActivity> {
    /**
     * Each findRequiredView fails with its quoted description if the id is missing from the
     * source, and castView fails with the field description if the view is not of the field's
     * declared type. target is final so the anonymous listeners can capture it.
     */
    @Override
    public void bind(Finder finder, final EditPracticeActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topBar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.topBar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.tvApplyCompany, "field 'tvApplyCompany' and method 'chooseCompany'");
        target.tvApplyCompany = finder.castView(view, R.id.tvApplyCompany, "field 'tvApplyCompany'");
        // ButterKnife's debouncing listener collapses rapid repeated taps, so a quick double tap
        // on the company row opens one chooser instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseCompany();
            }
        });
        view = finder.findRequiredView(source, R.id.tvApplyJob, "field 'tvApplyJob'");
        target.tvApplyJob = finder.castView(view, R.id.tvApplyJob, "field 'tvApplyJob'");
        view = finder.findRequiredView(source, R.id.tvApplyJobType, "field 'tvApplyJobType'");
        target.tvApplyJobType = finder.castView(view, R.id.tvApplyJobType, "field 'tvApplyJobType'");
        view = finder.findRequiredView(source, R.id.tvApplyWorkAddress, "field 'tvApplyWorkAddress'");
        target.tvApplyWorkAddress = finder.castView(view, R.id.tvApplyWorkAddress, "field 'tvApplyWorkAddress'");
        view = finder.findRequiredView(source, R.id.tvApplyStartDate, "field 'tvApplyStartDate'");
        target.tvApplyStartDate = finder.castView(view, R.id.tvApplyStartDate, "field 'tvApplyStartDate'");
        view = finder.findRequiredView(source, R.id.tvApplyEndDate, "field 'tvApplyEndDate'");
        target.tvApplyEndDate = finder.castView(view, R.id.tvApplyEndDate, "field 'tvApplyEndDate'");
        view = finder.findRequiredView(source, R.id.tvApplyAmount, "field 'tvApplyAmount'");
        target.tvApplyAmount = finder.castView(view, R.id.tvApplyAmount, "field 'tvApplyAmount'");
        view = finder.findRequiredView(source, R.id.tvPracticeApplySubmit, "field 'tvPracticeApplySubmit' and method 'submit'");
        target.tvPracticeApplySubmit = finder.castView(view, R.id.tvPracticeApplySubmit, "field 'tvPracticeApplySubmit'");
        // The submit button is debounced the same way, which keeps a double tap from sending the
        // save request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = finder.findRequiredView(source, R.id.etApplyJobDuty, "field 'etApplyJobDuty'");
        target.etApplyJobDuty = finder.castView(view, R.id.etApplyJobDuty, "field 'etApplyJobDuty'");
        view = finder.findRequiredView(source, R.id.etApplyDetailAddress, "field 'etApplyDetailAddress'");
        target.etApplyDetailAddress = finder.castView(view, R.id.etApplyDetailAddress, "field 'etApplyDetailAddress'");
        // The layout id map goes into the field mapView, so the description names the field rather
        // than the id.
        view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
        // From here the views are looked up only to attach listeners. The listener is the only
        // reference this class keeps to each one, and the activity has no field for them.
        view = finder.findRequiredView(source, R.id.tvApplyAddCompany, "method 'addCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCompany();
            }
        });
        view = finder.findRequiredView(source, R.id.rlApplyJob, "method 'chooseJob'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseJob();
            }
        });
        view = finder.findRequiredView(source, R.id.rlApplyJobType, "method 'chooseJobType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseJobType();
            }
        });
        view = finder.findRequiredView(source, R.id.rlApplyWorkAddress, "method 'chooseWorkAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseWorkAddress();
            }
        });
        // The two date icons open pickers, while the text views that show the chosen dates stay in
        // the fields bound above.
        view = finder.findRequiredView(source, R.id.ivApplyChooseStartDate, "method 'chooseStartDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseStartDate();
            }
        });
        view = finder.findRequiredView(source, R.id.ivApplyChooseEndDate, "method 'chooseEndDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseEndDate();
            }
        });
        view = finder.findRequiredView(source, R.id.rlApplyAmount, "method 'chooseAmount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseAmount();
            }
        });
    }

    /**
     * Clears the twelve fields bind assigned. The nine click listeners stay attached to their
     * views and keep a reference to the activity until those views go away.
     */
    @Override
    public void unbind(EditPracticeActivity target) {
        target.topBar = null;
        target.tvApplyCompany = null;
        target.tvApplyJob = null;
        target.tvApplyJobType = null;
        target.tvApplyWorkAddress = null;
        target.tvApplyStartDate = null;
        target.tvApplyEndDate = null;
        target.tvApplyAmount = null;
        target.tvPracticeApplySubmit = null;
        target.etApplyJobDuty = null;
        target.etApplyDetailAddress = null;
        target.mapView = null;
    }
}
