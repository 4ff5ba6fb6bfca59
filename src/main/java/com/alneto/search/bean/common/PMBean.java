/*
 * Builds PM pollution display data from a numeric index. The constructor sorts the index into one
 * of six degree bands and stores that band's drawable and string resource ids with it. Measures
 * and influence are not set by the constructor, so they stay null until their setters are called.
 * Each setter replaces only its own field: changing the index later does not recompute the degree
 * or the resource ids.
 */
package com.alneto.search.bean.common;

import com.alneto.search.R;

/**
 * PM信息Bean
 */
public class PMBean {
	/** PM 污染级别 **/
	private PMDegree mDegree;
	/**
	 * This is the raw index given to the constructor. Calling setmIndex changes only this value
	 * and leaves the band fields as they were.
	 */
	private int mIndex;
	/** 状态ID(详见R.string.pm_degree_excellent_text) **/
	private int mStatusId;
	/** 显示背景图绘ID **/
	private int mDrawableId;
	/** 注意事项 **/
	private String mMeasures;
	/** 对健康的影响 **/
	private String mInfluence;

	/**
	 * The band limits are inclusive upper bounds, so 50 gives EXCELLENT and 51 gives GOOD. For
	 * example, 120 fails the 50 and 100 tests and passes the 150 test, so it becomes
	 * MILD_POLLUTION. Zero and negative indexes fall into EXCELLENT.
	 */
	public PMBean(int pmIndex) {
		this.mIndex = pmIndex;
		if (mIndex <= 50) {
			mDegree = PMDegree.EXCELLENT;
			mDrawableId = R.drawable.bg_pm_excellent;
			mStatusId = R.string.pm_degree_excellent_text;
		} else if (mIndex <= 100) {
			mDegree = PMDegree.GOOD;
			mDrawableId = R.drawable.bg_pm_good;
			mStatusId = R.string.pm_degree_good_text;
		} else if (mIndex <= 150) {
			mDegree = PMDegree.MILD_POLLUTION;
			mDrawableId = R.drawable.bg_pm_mild_pollution;
			mStatusId = R.string.pm_degree_mild_pollution_text;
		} else if (mIndex <= 200) {
			mDegree = PMDegree.MODERATE_POLLUTION;
			mDrawableId = R.drawable.bg_pm_moderate_pollution;
			mStatusId = R.string.pm_degree_moderate_pollution_text;
		} else if (mIndex <= 300) {
			mDegree = PMDegree.SEVERE_POLLUTION;
			mDrawableId = R.drawable.bg_pm_severe_pollution;
			mStatusId = R.string.pm_degree_severe_pollution_text;
		} else if (mIndex > 300) {
			mDegree = PMDegree.SERIOUS_POLLUTION;
			mDrawableId = R.drawable.bg_pm_serious_pollution;
			mStatusId = R.string.pm_degree_serious_pollution_text;
		}
	}

	public int getmIndex() {
		return mIndex;
	}

	public void setmIndex(int mIndex) {
		this.mIndex = mIndex;
	}

	public int getmStatusId() {
		return mStatusId;
	}

	public void setmStatusId(int mStatusId) {
		this.mStatusId = mStatusId;
	}

	public int getmDrawableId() {
		return mDrawableId;
	}

	public void setmDrawableId(int mDrawableId) {
		this.mDrawableId = mDrawableId;
	}

	public String getmInfluence() {
		return mInfluence;
	}

	public void setmInfluence(String mInfluence) {
		this.mInfluence = mInfluence;
	}

	public String getmMeasures() {
		return mMeasures;
	}

	public void setmMeasures(String mMeasures) {
		this.mMeasures = mMeasures;
	}

	public PMDegree getmDegree() {
		return mDegree;
	}

	public void setmDegree(PMDegree mDegree) {
		this.mDegree = mDegree;
	}

	/**
	 * The constants are declared in the same order as the rising index bands used by the
	 * constructor, from the lowest band to the highest.
	 */
	public static enum PMDegree {
		/**
		 * 优
		 */
		EXCELLENT,
		/**
		 * 良
		 */
		GOOD,
		/**
		 * 轻度污染
		 */
		MILD_POLLUTION,
		/**
		 * 中度污染
		 */
		MODERATE_POLLUTION,
		/**
		 * 重度污染
		 */
		SEVERE_POLLUTION,
		/**
		 * 严重污染
		 */
		SERIOUS_POLLUTION
	}
}
