package com.alneto.search.bean.common;

import com.alneto.search.R;

/**
 * Maps Chinese weather description text to drawable icon resource ids. Each constant pairs one
 * description with one icon. getWeatherIcon first cuts a compound description down to its leading
 * part, except for 晴转多云, which has its own constant. It then scans the constants in declaration
 * order for an exact text match and returns -1 if none matches.
 */
public enum WeatherStatusBean {
	/**
	 * 暴雨
	 */
	STORM("暴雨", R.drawable.weather_baoyu),
    
    /**
     * 大暴雨
     */
    BIG_STORM("大暴雨", R.drawable.weather_da_bao_yu),
    
    /**
     * 特大暴雨
     */
    SUPER_STORM("特大暴雨", R.drawable.weather_tedabaoyu),
    
    /**
     * 阵雪
     */
    SNOW_SHOWER("阵雪", R.drawable.weather_zhenxue),
    
    /**
     * 小雪
     */
    LITTLE_SNOW("小雪", R.drawable.weather_xiaoxue),
    
    /**
     * 中雪
     */
    MIDDLE_SNOW("中雪", R.drawable.weather_zhongxue),
    
    /**
     * 大雪
     */
    BIG_SNOW("大雪", R.drawable.weather_daxue),
    
    /**
     * 暴雪
     */
    SUPER_SNOW("暴雪", R.drawable.weather_baoxue),
    
    /**
     * 雾
     */
    FROG("雾", R.drawable.weather_wu),
    
    /**
     * 冻雨
     */
    FREEZING_RAIN("冻雨", R.drawable.weather_dongyu),
    
    /**
     * 沙尘暴
     */
    SAND_STORM("沙尘暴", R.drawable.weather_shachenbao),
    
    /**
     * 小到中雨
     */
    LITTLE_MIDDLE_RAIN("小到中雨", R.drawable.weather_xiaodaozhongyu),
    
    /**
     * 中到大雨
     */
    MIDDLE_BIG_RAIN("中到大雨", R.drawable.weather_zhongdaodayu),
    
    /**
     * 大到暴雨
     */
    BIG_SUPER_RAIN("大到暴雨", R.drawable.weather_dadaobaoyu),
    
    /**
     * 暴雨到大暴雨
     */
    SUPER_HEAVY_RAIN("暴雨到大暴雨", R.drawable.weather_baoyudaodabaoyu),
    
    /**
     * 大暴雨到特大暴雨
     */
    HEAVY_SUPER_HEAVY_RAIN("大暴雨到特大暴雨", R.drawable.weather_dabaoyudaotedabaoyu),
    
    /**
     * 小到中雪
     */
    LITTLE_TO_MIDDLE_SNOW("小到中雪", R.drawable.weather_xiaodaozhongxue),
    
    /**
     * 中到大雪
     */
    MIDDL_TO_BIG_SNOW("中到大雪", R.drawable.weather_zhongdaodaxue),
    
    /**
     * 大到暴雪
     */
    BIG_TO_SUPER_SNOW("大到暴雪", R.drawable.weather_dadaobaoxue),
    
    /**
     * 浮尘
     */
    FLOATING_DUST("浮尘", R.drawable.weather_fuchen),
    
    /**
     * 扬沙
     */
    BLOWING_SAND("扬沙", R.drawable.weather_yangsha),
    
    /**
     * 强沙尘暴
     */
    SEVERE_SAND_AND_DUST_STORM("强沙尘暴", R.drawable.weather_qiangshachenbao),
    
    /**
     * 霾
     */
    HAZE("霾", R.drawable.weather_mai),
    
    /**
     * 多云
     */
    CLOUDY("多云", R.drawable.weather_duoyun),
    
    /**
     * 阴
     */
    SHADE("阴", R.drawable.weather_yin),
    
    /**
     * 阵雨
     */
    Shower("阵雨", R.drawable.weather_zhenyu),
    
    /**
     * 雷阵雨
     */
    THUNDER_SHOWER("雷阵雨", R.drawable.weather_leizhenyu),
    
    /**
     * 雷阵雨伴有冰雹
     */
    THUNDERSTORM_WITH_HAIL("雷阵雨伴有冰雹", R.drawable.weather_leizhenyubanyoubingbao),
    
    /**
     * 雨夹雪
     */
    SLEET("雨夹雪", R.drawable.weather_yujiaxue),
    
    /**
     * 小雨
     */
    LIGHT_RAIN("小雨", R.drawable.weather_xiaoyu),
    
    /**
     * 中雨
     */
    MIDDLE_RAIN("中雨", R.drawable.weather_zhongyu),
    
    /**
     * 大雨
     */
    BIG_RAIN("大雨", R.drawable.weather_dayu),
    
    /**
     * 晴转多云
     */
    SUNNY_CLOUDY("晴转多云", R.drawable.weather_qingzhuanduoyun),
    
    /**
     * 晴
     */
    SUNNY("晴", R.drawable.weather_qing);

    /**
     * 构造函数
     * 
     * @param weatherName 天气描述信息
     * @param iconId 天气图标资源ID
     */
    private WeatherStatusBean(final String weatherName, final int iconId) {
        // Both values are set once here. There are no setters, so each constant's pairing cannot
        // change after the enum loads.
        this.weatherName = weatherName;
        this.iconId = iconId;
    }

    /**
     * 得到天气图标
     * 
     * @return 天气图标
     */
    public static int getWeatherIcon(String weatherName) {
        
        // A null weatherName throws NullPointerException here. Apart from 晴转多云, only the text
        // before the first 转 is compared.
        if (weatherName.contains("转") && !weatherName.equals(SUNNY_CLOUDY.weatherName)) {
            // For example, "小雨转中雨" has 转 at index 2, so substring(0, 2) gives "小雨", which matches
            // LIGHT_RAIN. Without this step, no compound description except 晴转多云 would match any
            // constant.
            weatherName = weatherName.substring(0, weatherName.indexOf("转"));
        }
        // The match uses equals, not contains, so "大暴雨" matches only BIG_STORM and never STORM.
        // All description strings are distinct, so at most one constant can match. Each call to
        // values() builds a new array, so every lookup is a linear scan.
        for (WeatherStatusBean statusBean : values()) {
            if (statusBean.weatherName.equals(weatherName)) {
                return statusBean.iconId;
            }
        }

        // Callers must check for -1 before using the result as a drawable resource id.
        return -1;
    }

    /**
     * 天气描述
     */
    private String weatherName;

    /**
     * 图标资源ID
     */
    private int iconId;
}
