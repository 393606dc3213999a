package com.braleto.waiyuan;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.braleto.waiyuan.model.Question;
import com.braleto.waiyuan.util.DensityUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the image loader and keeps the lists that several screens share while the app runs:
 * the practice plans of the user, the region tree, the industries, the dream jobs and the
 * question search history.
 */
public class MyApplication extends Application {

	private static List practiceList = new ArrayList();
	private static List cityList = new ArrayList();
	private static List industryList = new ArrayList();
	private static List dreamJobList = new ArrayList();
	/** Search keywords as Question items (questionTitle), newest first. */
	private static List searchHistory = new ArrayList();

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Options for a remote image with rounded corners (cornerDp, in dp); placeholderRes is shown
	 * while loading, for an empty address and on failure.
	 */
	public static DisplayImageOptions getDisplayImageOptions(Context context, int cornerDp, int placeholderRes) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(placeholderRes)
				.showImageForEmptyUri(placeholderRes)
				.showImageOnFail(placeholderRes)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(DensityUtil.dip2px(context, cornerDp)))
				.build();
	}

	public static void setPracticeList(List list) {
		practiceList = list;
	}

	public static List getPlanList() {
		return practiceList;
	}

	public static void setCityList(List list) {
		cityList = list;
	}

	public static List getCities() {
		return cityList;
	}

	public static void setIndustryList(List list) {
		industryList = list;
	}

	public static List getIndustryList() {
		return industryList;
	}

	public static void setDreamJobList(List list) {
		dreamJobList = list;
	}

	public static List getDreamJobList() {
		return dreamJobList;
	}

	/**
	 * The live list; clearing it through clearSearchHistory also empties what callers hold.
	 */
	public static List getSearchHistory() {
		return searchHistory;
	}

	/**
	 * Puts the keyword first; an earlier entry with the same keyword is removed.
	 */
	public static void addSearchHistory(String keyword) {
		for (int i = 0; i < searchHistory.size(); i++) {
			if (keyword.equals(((Question) searchHistory.get(i)).questionTitle)) {
				searchHistory.remove(i);
				break;
			}
		}
		searchHistory.add(0, new Question(keyword));
	}

	public static void clearSearchHistory() {
		searchHistory.clear();
	}
}
