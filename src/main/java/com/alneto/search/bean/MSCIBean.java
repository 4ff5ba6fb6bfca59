/*
 * Data holder for the f_Msci and f_Index values and the one-day, one-month and one-year values.
 * All five are stored as Strings with a getter and setter each, the fields are package-private,
 * and nothing is parsed or checked.
 */
package com.alneto.search.bean;

public class MSCIBean {
    String f_Msci;
    String f_Index;
    String f_OneDay;
    String f_OneMonth;
    String f_OneYear;

    public String getF_Msci() {
        return f_Msci;
    }

    public void setF_Msci(String f_Msci) {
        this.f_Msci = f_Msci;
    }

    public String getF_Index() {
        return f_Index;
    }

    public void setF_Index(String f_Index) {
        this.f_Index = f_Index;
    }

    public String getF_OneDay() {
        return f_OneDay;
    }

    public void setF_OneDay(String f_OneDay) {
        this.f_OneDay = f_OneDay;
    }

    public String getF_OneMonth() {
        return f_OneMonth;
    }

    public void setF_OneMonth(String f_OneMonth) {
        this.f_OneMonth = f_OneMonth;
    }

    public String getF_OneYear() {
        return f_OneYear;
    }

    public void setF_OneYear(String f_OneYear) {
        this.f_OneYear = f_OneYear;
    }

}
