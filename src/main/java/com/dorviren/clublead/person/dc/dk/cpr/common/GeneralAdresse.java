/*
 * A plain bean of five address lines with no checks or logic. R002, R003 and R005 each hold one
 * for a different kind of address, so a change here reaches all three.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

/**
 * Mutable holder of a free-form address of five 34-column lines (a foreign, contact or guardian address).
 * The lines keep the column's padding because InData.getString does not trim.
 */
public class GeneralAdresse {
    /**
     * Every line starts null and later holds exactly the text its setter received, without
     * trimming or length checks.
     */
    private String adr1;
    private String adr2;
    private String adr3;
    private String adr4;
    private String adr5;

    public String getAdr1() {
        return adr1;
    }

    public void setAdr1(String adr1) {
        this.adr1 = adr1;
    }

    public String getAdr2() {
        return adr2;
    }

    public void setAdr2(String adr2) {
        this.adr2 = adr2;
    }

    public String getAdr3() {
        return adr3;
    }

    public void setAdr3(String adr3) {
        this.adr3 = adr3;
    }

    public String getAdr4() {
        return adr4;
    }

    public void setAdr4(String adr4) {
        this.adr4 = adr4;
    }

    public String getAdr5() {
        return adr5;
    }

    public void setAdr5(String adr5) {
        this.adr5 = adr5;
    }
}
