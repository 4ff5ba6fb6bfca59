/*
 * Holds one day's almanac entry as mutable text fields, each with a plain getter and setter, all
 * null until set. The three curr_ fields share their names with the last keys in the sample
 * comment. The remaining fields add an f_ prefix to the sample's keys, so anything matching by
 * exact name has to allow for that prefix. Nothing here converts or checks dates, so date-like
 * values stay text in whatever form the source supplies.
 */
package com.alneto.search.bean.finacial;

/**
 * @describe 各种日历
 */
public class CalenderAlmanacBean {

    /*
    *"Date":"2017-04-15",
"Eight":"乙酉年三月初二",
"FIVE":"庚午日   乙巳月   己酉年",
"GongLi":"4月15日 星期六",
"NongLi":"三月初二",
"GanZhi":"乙酉",
"Zodiac":"鸡",
"Constellation":"牡羊座",
"Stars":"二十八星宿：壁水貐",
"ZhanFang":"廉贞星 正南方吉 ",
"BaiJi":"戊不受田田主不祥己不破券二比不成",
"BaiJi1":"丙不修灶必见鬼殃",
"ChongSha":"马日冲；冲马(壬午)煞南",
"JieQi":"",
"RuLue":"火日三气交泰火气令行禁止，妄为无功受殃族灭。",
"Good":"破屋坏垣余事勿取,余事勿取",
"Bad":"作灶,开基,开光,行丧,启钻,出煞,破土,安葬,复土,启攒,立碑,谢土,成服,扫舍",
"JiShen":"五合,五富,三合,天德,母仓,不将,吉期,大明,天恩",
"XiongShen":"无祭七破,危日,地火,触水龙,晦日,小会",
"JieRi":"",

"curr_GanZhi":"昨日己酉 ",
"curr_Nongli":"农历三月初一",
    "curr_Gongli": "2017-4-14"
    * */

    String curr_GanZhi;
    String curr_Nongli;
    /**
     * The sample shows this value with no zero padding in month and day, unlike the f_Date sample,
     * so the two cannot be compared as plain strings.
     */
    String curr_Gongli;
    /**
     * Stored as text. LocalDate.parse accepts the zero-padded form shown in the sample but throws
     * DateTimeParseException on unpadded text such as the curr_Gongli sample.
     */
    String f_Date;
    String f_Eight;
    String f_FIVE;
    String f_GongLi;
    String f_NongLi;
    String f_GanZhi;
    String f_Zodiac;//生肖
    String f_Constellation;//星座
    String f_Stars;//星宿
    String f_ZhanFang;//战方
    /**
     * This is a separate field from f_BaiJi with its own accessor pair, and the sample fills both.
     */
    String f_BaiJi;
    String f_BaiJi1;
    String f_ChongSha;
    /**
     * Like f_JieRi, the sample gives an empty string here, so callers should treat an empty value
     * as well as null as no value.
     */
    String f_JieQi;
    String f_RuLue;//入略
    /**
     * In the sample, this field, f_Bad, f_JiShen and f_XiongShen are each a comma-separated list
     * in one string. Callers do any splitting, and "".split(",") yields one empty element, not
     * zero.
     */
    String f_Good;
    String f_Bad;
    String f_JiShen;//吉神
    String f_XiongShen;//凶神
    String f_JieRi;

    public String getCurr_GanZhi() {
        return curr_GanZhi;
    }

    public void setCurr_GanZhi(String curr_GanZhi) {
        this.curr_GanZhi = curr_GanZhi;
    }

    public String getCurr_Nongli() {
        return curr_Nongli;
    }

    public void setCurr_Nongli(String curr_Nongli) {
        this.curr_Nongli = curr_Nongli;
    }

    public String getCurr_Gongli() {
        return curr_Gongli;
    }

    public void setCurr_Gongli(String curr_Gongli) {
        this.curr_Gongli = curr_Gongli;
    }

    public String getF_Date() {
        return f_Date;
    }

    public void setF_Date(String f_Date) {
        this.f_Date = f_Date;
    }

    public String getF_Eight() {
        return f_Eight;
    }

    public void setF_Eight(String f_Eight) {
        this.f_Eight = f_Eight;
    }

    public String getF_FIVE() {
        return f_FIVE;
    }

    public void setF_FIVE(String f_FIVE) {
        this.f_FIVE = f_FIVE;
    }

    public String getF_GongLi() {
        return f_GongLi;
    }

    public void setF_GongLi(String f_GongLi) {
        this.f_GongLi = f_GongLi;
    }

    public String getF_NongLi() {
        return f_NongLi;
    }

    public void setF_NongLi(String f_NongLi) {
        this.f_NongLi = f_NongLi;
    }

    public String getF_GanZhi() {
        return f_GanZhi;
    }

    public void setF_GanZhi(String f_GanZhi) {
        this.f_GanZhi = f_GanZhi;
    }

    public String getF_Zodiac() {
        return f_Zodiac;
    }

    public void setF_Zodiac(String f_Zodiac) {
        this.f_Zodiac = f_Zodiac;
    }

    public String getF_Constellation() {
        return f_Constellation;
    }

    public void setF_Constellation(String f_Constellation) {
        this.f_Constellation = f_Constellation;
    }

    public String getF_Stars() {
        return f_Stars;
    }

    public void setF_Stars(String f_Stars) {
        this.f_Stars = f_Stars;
    }

    public String getF_ZhanFang() {
        return f_ZhanFang;
    }

    public void setF_ZhanFang(String f_ZhanFang) {
        this.f_ZhanFang = f_ZhanFang;
    }

    public String getF_BaiJi() {
        return f_BaiJi;
    }

    public void setF_BaiJi(String f_BaiJi) {
        this.f_BaiJi = f_BaiJi;
    }

    public String getF_BaiJi1() {
        return f_BaiJi1;
    }

    public void setF_BaiJi1(String f_BaiJi1) {
        this.f_BaiJi1 = f_BaiJi1;
    }

    public String getF_ChongSha() {
        return f_ChongSha;
    }

    public void setF_ChongSha(String f_ChongSha) {
        this.f_ChongSha = f_ChongSha;
    }

    public String getF_JieQi() {
        return f_JieQi;
    }

    public void setF_JieQi(String f_JieQi) {
        this.f_JieQi = f_JieQi;
    }

    public String getF_RuLue() {
        return f_RuLue;
    }

    public void setF_RuLue(String f_RuLue) {
        this.f_RuLue = f_RuLue;
    }

    public String getF_Good() {
        return f_Good;
    }

    public void setF_Good(String f_Good) {
        this.f_Good = f_Good;
    }

    public String getF_Bad() {
        return f_Bad;
    }

    public void setF_Bad(String f_Bad) {
        this.f_Bad = f_Bad;
    }

    public String getF_JiShen() {
        return f_JiShen;
    }

    public void setF_JiShen(String f_JiShen) {
        this.f_JiShen = f_JiShen;
    }

    public String getF_XiongShen() {
        return f_XiongShen;
    }

    public void setF_XiongShen(String f_XiongShen) {
        this.f_XiongShen = f_XiongShen;
    }

    public String getF_JieRi() {
        return f_JieRi;
    }

    public void setF_JieRi(String f_JieRi) {
        this.f_JieRi = f_JieRi;
    }
}
