/*
 * Refills the company adapter from the activity's filteredCompanies list and refreshes the view.
 * Run it on the UI thread.
 */
package com.braleto.waiyuan.activity.common;

class PracticeCompanyListUpdater implements Runnable {
    final ChoosePracticeCompanyActivity activity;

    PracticeCompanyListUpdater(ChoosePracticeCompanyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        this.activity.adapter.getItems().clear();
        this.activity.adapter.getItems().addAll(this.activity.filteredCompanies);
        this.activity.adapter.notifyDataSetChanged();
    }
}
