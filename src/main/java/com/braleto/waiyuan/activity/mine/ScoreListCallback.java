/*
 * Reads the score list and the overall score from a successful response into MyScoreActivity. Each
 * scoreList entry becomes a ScoreItem, and the whole list is passed in one updateScores call. The
 * score field fills the total text.
 */
package com.braleto.waiyuan.activity.mine;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.ScoreItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 包名: com.braleto.waiyuan.activity.mine
 * 类描述: ScoreListCallback
 */
class ScoreListCallback extends ResponseHandler {
    final MyScoreActivity activity;

    ScoreListCallback(MyScoreActivity myScoreActivity, Context context, boolean hasDialog) {
        super(context, hasDialog);
        this.activity = myScoreActivity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        super.onSuccess(response);
        if (response.success && response.dataObject != null) {
            JSONArray jsonArray = response.dataObject.optJSONArray("scoreList");
            // A missing or empty scoreList skips updateScores, so the activity keeps its earlier
            // scores.
            if (jsonArray != null && jsonArray.length() > 0) {
                List<ScoreItem> scoreItems = new ArrayList();
                for (int i = 0; i < jsonArray.length(); i++) {
                    scoreItems.add(new ScoreItem().parseFromJson(jsonArray.optJSONObject(i)));
                }
                this.activity.updateScores(scoreItems);
            }
            // The total is set even when the list is empty. optString gives "" for a missing
            // score, which leaves the text blank.
            this.activity.tvMyScoreAll.setText(response.dataObject.optString("score"));
        }
    }
}
