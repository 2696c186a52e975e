/*
 * Holds one row about a stock held in a fund: scheme and fincode identifiers, company and
 * fund_house names, rv_sect_name, a fund manager code and name, a primary_fd_code, aum and
 * percent_aum, and four Long values under month_name_1 to month_name_4. All fields are boxed, so
 * missing keys read back as null, and each field has its own getter and setter.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockDatum {

    /**
     * s_name1 maps to sName1, which is read and written through getSName1 and setSName1.
     */
    @SerializedName("s_name1")
    @Expose
    private String sName1;
    /**
     * percent_aum is stored as given and is not computed from the aum field here.
     */
    @SerializedName("percent_aum")
    @Expose
    private Double percentAum;
    /**
     * month_name_1 through month_name_4 are decoded as Long numbers, and Gson fails on a value
     * that is not a whole number.
     */
    @SerializedName("month_name_1")
    @Expose
    private Long monthName1;
    /**
     * fund_manager_code is a number while fund_mgr1 is text, and the two are stored independently.
     */
    @SerializedName("fund_manager_code")
    @Expose
    private Integer fundManagerCode;
    @SerializedName("fund_house")
    @Expose
    private String fundHouse;
    @SerializedName("rv_sect_name")
    @Expose
    private String rvSectName;
    @SerializedName("fund_mgr1")
    @Expose
    private String fundMgr1;
    /**
     * primary_fd_code is kept as an Integer beside schemecode, and nothing here links the two.
     */
    @SerializedName("primary_fd_code")
    @Expose
    private Integer primaryFdCode;
    @SerializedName("month_name_2")
    @Expose
    private Long monthName2;
    @SerializedName("month_name_3")
    @Expose
    private Long monthName3;
    @SerializedName("month_name_4")
    @Expose
    private Long monthName4;
    @SerializedName("fincode")
    @Expose
    private Integer fincode;
    @SerializedName("compname")
    @Expose
    private String compname;
    @SerializedName("aum")
    @Expose
    private Double aum;
    @SerializedName("schemecode")
    @Expose
    private Integer schemecode;

    public String getSName1() {
        return sName1;
    }

    public void setSName1(String sName1) {
        this.sName1 = sName1;
    }

    public Integer getFundManagerCode() {
        return fundManagerCode;
    }

    public void setFundManagerCode(Integer fundManagerCode) {
        this.fundManagerCode = fundManagerCode;
    }

    public String getFundHouse() {
        return fundHouse;
    }

    public void setFundHouse(String fundHouse) {
        this.fundHouse = fundHouse;
    }

    public String getRvSectName() {
        return rvSectName;
    }

    public void setRvSectName(String rvSectName) {
        this.rvSectName = rvSectName;
    }

    public String getFundMgr1() {
        return fundMgr1;
    }

    public void setFundMgr1(String fundMgr1) {
        this.fundMgr1 = fundMgr1;
    }

    public Integer getFincode() {
        return fincode;
    }

    public void setFincode(Integer fincode) {
        this.fincode = fincode;
    }

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

    public Double getAum() {
        return aum;
    }

    public void setAum(Double aum) {
        this.aum = aum;
    }

    /**
     * percentAum's accessors come after aum's even though its field is declared second. Field
     * order does not matter, because Gson maps by key name.
     */
    public Double getPercentAum() {
        return percentAum;
    }

    public void setPercentAum(Double percentAum) {
        this.percentAum = percentAum;
    }

    public Long getMonthName1() {
        return monthName1;
    }

    public void setMonthName1(Long monthName1) {
        this.monthName1 = monthName1;
    }

    public Integer getSchemecode() {
        return schemecode;
    }

    public void setSchemecode(Integer schemecode) {
        this.schemecode = schemecode;
    }

    public Integer getPrimaryFdCode() {
        return primaryFdCode;
    }

    public void setPrimaryFdCode(Integer primaryFdCode) {
        this.primaryFdCode = primaryFdCode;
    }

    public Long getMonthName2() {
        return monthName2;
    }

    public void setMonthName2(Long monthName2) {
        this.monthName2 = monthName2;
    }

    public Long getMonthName3() {
        return monthName3;
    }

    public void setMonthName3(Long monthName3) {
        this.monthName3 = monthName3;
    }

    public Long getMonthName4() {
        return monthName4;
    }

    public void setMonthName4(Long monthName4) {
        this.monthName4 = monthName4;
    }

}
