/*
 * Closes the city picker when its top bar is clicked; the listener itself sets no result before
 * finishing.
 */
package com.braleto.waiyuan.activity.common;

import android.view.View;

import com.braleto.waiyuan.view.TopBarCallback;

class CityBackListener implements TopBarCallback {
    final ChooseCityActivity activity;

    CityBackListener(ChooseCityActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTopBarClick(View v) {
        this.activity.finish();
    }
}
