/*
 * Refills the company adapter from the activity's full companies list, not the filtered one, and
 * refreshes the view. Run it on the UI thread.
 */
package com.braleto.waiyuan.activity.common;

class PracticeCompanyResultUpdater implements Runnable {
    final ChoosePracticeCompanyActivity activity;

    PracticeCompanyResultUpdater(ChoosePracticeCompanyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        this.activity.adapter.getItems().clear();
        this.activity.adapter.getItems().addAll(this.activity.companies);
        this.activity.adapter.notifyDataSetChanged();
    }
}
