/*
 * Two fixed tables of twelve page addresses each, one for the Chinese zodiac and one for the
 * Western zodiac, on one host under different path segments.
 */
package com.alneto.search.util;

public class HoroscopeUrls {

    /**
     * Position is the only link between an index and a page, so inserting or reordering entries
     * shifts every later index. final fixes only the array reference; elements can still be
     * reassigned.
     */
    public static final String[] chineseZodiacUrls = new String[] {
            "http://horoscope.example/m41008/sxshu.html",
            "http://horoscope.example/m41008/sxniu.html",
            "http://horoscope.example/m41008/sxhu.html",
            "http://horoscope.example/m41008/sxtu.html",
            "http://horoscope.example/m41008/sxlong.html",
            "http://horoscope.example/m41008/sxshe.html",
            "http://horoscope.example/m41008/sxma.html",
            "http://horoscope.example/m41008/sxyang.html",
            "http://horoscope.example/m41008/sxhou.html",
            "http://horoscope.example/m41008/sxji.html",
            "http://horoscope.example/m41008/sxgou.html",
            "http://horoscope.example/m41008/sxzhu.html"
    };

    /**
     * Also twelve entries, so valid indices are 0 to 11; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final String[] westernZodiacUrls = new String[] {
            "http://horoscope.example/m41009/baiyang.html",
            "http://horoscope.example/m41009/jinniu.html",
            "http://horoscope.example/m41009/shuangzi.html",
            "http://horoscope.example/m41009/juxie.html",
            "http://horoscope.example/m41009/shizi.html",
            "http://horoscope.example/m41009/chunv.html",
            "http://horoscope.example/m41009/tiancheng.html",
            "http://horoscope.example/m41009/tianxie.html",
            "http://horoscope.example/m41009/sheshou.html",
            "http://horoscope.example/m41009/mojie.html",
            "http://horoscope.example/m41009/shuiping.html",
            "http://horoscope.example/m41009/shuangyu.html"
    };
}
