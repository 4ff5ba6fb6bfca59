/*
 * Classifies strings with small regular expressions: ASCII letters, digits, characters from U+4E00
 * to U+9FA5, and a lone space or plus sign. getCharType applies these to a key's first character
 * to give a numeric category, and isValidPassword combines them into a length and mix rule. Each
 * call compiles its pattern anew.
 */
package com.alneto.search.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringTypes {

    /**
     * The star lets the empty string match, so isLetters, isChineseText and isDigits all return
     * true for it.
     */
    public static boolean isLetters(String str) {
        String reg = "[a-zA-Z]*";
        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(str).matches();
    }

    /**
     * Matches exactly one character; empty or longer input returns false.
     */
    public static boolean isSingleChinese(String str){
        String reg = "[\u4e00-\u9fa5]";
        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(str).matches();
    }

    public static boolean isChineseText(String str){
        String reg = "[\u4e00-\u9fa5]*";
        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(str).matches();
    }

    public static boolean isDigits(String str) {
        String reg = "[0-9]*";
        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(str).matches();
    }

    public static boolean isSpaceOrPlus(String str){
        return " ".equals(str) || "+".equals(str);
    }

    /**
     * Returns 1 for a letter, 2 for Chinese, 3 for a digit, 4 for space or plus, and -1 for null,
     * empty or anything else; only the first character counts, so a1 gives 1 and 9x gives 3.
     */
    public static int getCharType(String key){
        int type = -1;
        if (TextUtils.isEmpty(key)){
            type = -1;
        }else {
            if (key.length() > 1){
                key = key.substring(0, 1);
            }
            if (isLetters(key)){
                type = 1;
            }else if (isSingleChinese(key)){
                type = 2;
            }else if (isDigits(key)){
                type = 3;
            }else if (isSpaceOrPlus(key)){
                type = 4;
            }
        }
        return type;
    }

    /**
     * src must be non-null. Needs 8 to 16 ASCII letters and digits with at least one of each:
     * abc12345 passes, abcdefgh fails for lacking a digit, and abc_1234 fails the character check.
     */
    public static boolean isValidPassword(String src){
        boolean isdigit = false;
        boolean isletter = false;
        if (src.length() > 16 || src.length() < 8){
            return false;
        }
        String regex = "[A-Za-z0-9]*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(src);
        if (!m.matches()){ //判断是否都是字母和数字组成
            return false;
        }
        // Each test gets a one-character substring, never an empty one, so the star in the helper
        // patterns cannot set a flag wrongly.
        for (int i=0;i<src.length();i++){
            if (isDigits(src.substring(i, i+1))){
                isdigit = true;
            }
            if (isLetters(src.substring(i, i+1))){
                isletter = true;
            }
        }
        if (isdigit && isletter){
            return true;
        }
        return false;
    }
}
