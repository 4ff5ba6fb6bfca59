/*
 * Holds a logged-in user's profile as seven private strings plus one login flag, each behind a
 * getter and setter. The fixed serialVersionUID lets saved serialized instances still be read
 * after the class is recompiled, as long as the field layout stays compatible.
 */
package com.alneto.search.bean.login;

import java.io.Serializable;

/**
 * 登录用户信息，FastJson 解析，PreferenceStore 以 "userInfo" 保存
 */
public class UserInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String codeId;
    private String nickName;
    private String signature;
    private String portrait;
    private String phone;
    private String email;
    private String qrcode;
    /**
     * Starts as true, so a fresh instance reads as logging in until setmIsLogining(false) is
     * called.
     */
    private boolean mIsLogining = true;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public boolean getIsLogining() {
        return mIsLogining;
    }

    /**
     * Because the field is private, this is the only way to change the flag after construction.
     */
    public void setmIsLogining(boolean isLogining) {
        this.mIsLogining = isLogining;
    }
}
