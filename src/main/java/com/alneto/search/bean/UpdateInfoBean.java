/*
 * Holds the description of an available app release: version name and code, two download URLs,
 * timestamps, description, change list and force-update flag, plus instructionURL and the
 * newVersion and homeRemind flags. All values live in package-private fields behind getters and
 * setters. Setting the version name also writes it to PreferenceStore, so filling this bean
 * changes stored preferences as well as the object.
 */
package com.alneto.search.bean;

import com.alneto.search.util.PreferenceStore;

public class UpdateInfoBean {

    /**
     * This is the preference key under which setF_VersionName stores the name; it is public so
     * readers of PreferenceStore can use the same key.
     */
    public static final String TAG_VERSION_NAME = "version_name_tag";
    String f_UID;
    String f_VersionName;
    /**
     * f_VersionCode is an int while f_VersionName is text, so any numeric comparison between
     * versions has to use this field.
     */
    int f_VersionCode;
    String f_DownloadURLOne;
    String f_DownloadURLTwo;
    String f_DateTime;
    String f_Description;
    String f_ChangeList;
    boolean f_ForceUpdate;
    String f_UpdateTime;
    String f_CreateTime;
    String f_Code;
    String instructionURL;
    /**
     * newVersion and homeRemind start as false, like f_ForceUpdate, until a setter changes them.
     */
    boolean newVersion;
    boolean homeRemind;

    public boolean isHomeRemind() {
        return homeRemind;
    }

    public void setHomeRemind(boolean homeRemind) {
        this.homeRemind = homeRemind;
    }

    public boolean isNewVersion() {
        return newVersion;
    }

    public void setNewVersion(boolean newVersion) {
        this.newVersion = newVersion;
    }



    /**
     * isF_ForceUpdate and getF_ForceUpdate both return the same field, so callers may use either
     * name.
     */
    public boolean isF_ForceUpdate() {
        return f_ForceUpdate;
    }



    public String getInstructionURL() {
        return instructionURL;
    }

    public void setInstructionURL(String instructionURL) {
        this.instructionURL = instructionURL;
    }

    public String getF_UID() {
        return f_UID;
    }

    public void setF_UID(String f_UID) {
        this.f_UID = f_UID;
    }

    public int getF_VersionCode() {
        return f_VersionCode;
    }

    public void setF_VersionCode(int f_VersionCode) {
        this.f_VersionCode = f_VersionCode;
    }

    public String getF_DownloadURLOne() {
        return f_DownloadURLOne;
    }

    public void setF_DownloadURLOne(String f_DownloadURLOne) {
        this.f_DownloadURLOne = f_DownloadURLOne;
    }

    public String getF_DateTime() {
        return f_DateTime;
    }

    public void setF_DateTime(String f_DateTime) {
        this.f_DateTime = f_DateTime;
    }

    public String getF_Description() {
        return f_Description;
    }

    public void setF_Description(String f_Description) {
        this.f_Description = f_Description;
    }

    public String getF_ChangeList() {
        return f_ChangeList;
    }

    public void setF_ChangeList(String f_ChangeList) {
        this.f_ChangeList = f_ChangeList;
    }

    public String getF_VersionName() {
        return f_VersionName;
    }

    /**
     * This is the only setter with a side effect: it also stores the server's release name under
     * TAG_VERSION_NAME. It is not the installed version; About reads that from the package info.
     */
    public void setF_VersionName(String f_VersionName) {
        this.f_VersionName = f_VersionName;
        // This runs on every call, so each set overwrites the stored value with the latest name.
        PreferenceStore.putValue(TAG_VERSION_NAME, f_VersionName);
    }

    public boolean getF_ForceUpdate() {
        return f_ForceUpdate;
    }

    public void setF_ForceUpdate(boolean f_ForceUpdate) {
        this.f_ForceUpdate = f_ForceUpdate;
    }

    public String getF_UpdateTime() {
        return f_UpdateTime;
    }

    public void setF_UpdateTime(String f_UpdateTime) {
        this.f_UpdateTime = f_UpdateTime;
    }

    public String getF_DownloadURLTwo() {
        return f_DownloadURLTwo;
    }

    public void setF_DownloadURLTwo(String f_DownloadURLTwo) {
        this.f_DownloadURLTwo = f_DownloadURLTwo;
    }

    public String getF_Code() {
        return f_Code;
    }

    public void setF_Code(String f_Code) {
        this.f_Code = f_Code;
    }

    public String getF_CreateTime() {
        return f_CreateTime;
    }

    public void setF_CreateTime(String f_CreateTime) {
        this.f_CreateTime = f_CreateTime;
    }
}
