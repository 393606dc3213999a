package com.braleto.waiyuan.activity.home;

import android.content.Context;

import com.braleto.waiyuan.api.ResponseHandler;
import com.braleto.waiyuan.model.ApiResponse;
import com.braleto.waiyuan.model.SummaryCheck;

import java.util.ArrayList;

import org.json.JSONArray;

class PracticeSummaryListCallback extends ResponseHandler
{
    final PracticeSummaryActivity activity;

    PracticeSummaryListCallback(PracticeSummaryActivity paramPracticeSummaryActivity, Context paramContext, boolean paramBoolean)
    {
      super(paramContext, paramBoolean);
      this.activity = paramPracticeSummaryActivity;
    }

    @Override
    public void onFailure(Throwable paramThrowable, int paramInt, String paramString)
    {
      super.onFailure(paramThrowable, paramInt, paramString);
      // The refresh indicator stops on failure as well as on success.
      this.activity.list.onRefreshComplete();
      this.activity.showToast(paramString);
    }

    @Override
    public void onSuccess(ApiResponse result)
    {
      super.onSuccess(result);
      this.activity.list.onRefreshComplete();
      // An unsuccessful, empty or missing list sends nothing to the activity, so the summaries
      // already shown stay on screen.
      if ((result.success) && (result.dataObject != null))
      {
        JSONArray localJSONArray = result.dataObject.optJSONArray("practicePlanList");
        if ((localJSONArray != null) && (localJSONArray.length() > 0))
        {
          ArrayList localArrayList = new ArrayList();
          for (int i = 0; i < localJSONArray.length(); i++)
            localArrayList.add(new SummaryCheck().fromJson(localJSONArray.optJSONObject(i)));
          // Hands the parsed summaries to the activity for display.
          this.activity.updateList(localArrayList);
        }
      }
    }
}
