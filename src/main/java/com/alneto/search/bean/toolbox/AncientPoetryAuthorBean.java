/*
 * Carries one author record as six string fields with plain getters and setters and no validation.
 * f_Count, f_LikeNums and f_Weight are text as well, so ordering authors by them needs numeric
 * parsing. As strings, "10" sorts before "9".
 */
package com.alneto.search.bean.toolbox;

public class AncientPoetryAuthorBean {

    /**
     * Accessor names follow the mixed-case field names exactly, such as getF_UID for f_UID.
     */
    String f_UID;
    String f_Code;
    String f_Author;
    String f_Count;
    String f_LikeNums;
    String f_Weight;

    public String getF_UID() {
        return f_UID;
    }

    public void setF_UID(String f_UID) {
        this.f_UID = f_UID;
    }

    public String getF_Code() {
        return f_Code;
    }

    public void setF_Code(String f_Code) {
        this.f_Code = f_Code;
    }

    public String getF_Author() {
        return f_Author;
    }

    public void setF_Author(String f_Author) {
        this.f_Author = f_Author;
    }

    public String getF_Count() {
        return f_Count;
    }

    public void setF_Count(String f_Count) {
        this.f_Count = f_Count;
    }

    public String getF_LikeNums() {
        return f_LikeNums;
    }

    public void setF_LikeNums(String f_LikeNums) {
        this.f_LikeNums = f_LikeNums;
    }

    public String getF_Weight() {
        return f_Weight;
    }

    public void setF_Weight(String f_Weight) {
        this.f_Weight = f_Weight;
    }
}
