package com.braleto.waiyuan.activity.home;

/**
 * Replaces the record adapter's contents with the activity's current records list and redraws. It
 * does not append.
 */
class PracticeRecordListUpdater implements Runnable
{
    final PracticeRecordActivity activity;

    PracticeRecordListUpdater(PracticeRecordActivity activity)
    {
      this.activity = activity;
    }

    public void run()
    {
      // Clearing first suits records, which always holds the whole latest response.
      this.activity.recordAdapter.getItems().clear();
      this.activity.recordAdapter.getItems().addAll(activity.records);
      this.activity.recordAdapter.notifyDataSetChanged();
    }
}
