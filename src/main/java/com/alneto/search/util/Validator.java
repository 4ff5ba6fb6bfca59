/*
 * String.matches requires the whole text to fit each pattern, and null returns false rather than
 * throwing.
 */
package com.alneto.search.util;

/**
 * 账号格式校验：手机号或邮箱
 */
public class Validator {
    /** 11 位大陆手机号，1 开头 */
    public static boolean isPhone(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
