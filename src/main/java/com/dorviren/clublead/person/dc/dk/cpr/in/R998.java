/*
 * Carries the eight numbers of a 998 line of an incoming CPR file as a mutable bean, with one
 * field and one getter and setter for each, numbered 1 to 8. Each is a boxed Integer that stays
 * null until the parser sets it.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

/**
 * Record 998 of an incoming CPR file, filled by R998Parser from the columns of one line.
 */
public class R998 implements IInRecord {
    /**
     * The field names use the letter ø, so the getters and setters carry it too and callers must
     * name them with that character; the source has to be compiled with an encoding that reads it.
     */
    private Integer nøgletal1;
    private Integer nøgletal2;
    private Integer nøgletal3;
    private Integer nøgletal4;
    private Integer nøgletal5;
    private Integer nøgletal6;
    private Integer nøgletal7;
    private Integer nøgletal8;

    public Integer getNøgletal1() {
        return nøgletal1;
    }

    public void setNøgletal1(Integer nøgletal1) {
        this.nøgletal1 = nøgletal1;
    }

    public Integer getNøgletal2() {
        return nøgletal2;
    }

    public void setNøgletal2(Integer nøgletal2) {
        this.nøgletal2 = nøgletal2;
    }

    public Integer getNøgletal3() {
        return nøgletal3;
    }

    public void setNøgletal3(Integer nøgletal3) {
        this.nøgletal3 = nøgletal3;
    }

    public Integer getNøgletal4() {
        return nøgletal4;
    }

    public void setNøgletal4(Integer nøgletal4) {
        this.nøgletal4 = nøgletal4;
    }

    public Integer getNøgletal5() {
        return nøgletal5;
    }

    public void setNøgletal5(Integer nøgletal5) {
        this.nøgletal5 = nøgletal5;
    }

    public Integer getNøgletal6() {
        return nøgletal6;
    }

    public void setNøgletal6(Integer nøgletal6) {
        this.nøgletal6 = nøgletal6;
    }

    public Integer getNøgletal7() {
        return nøgletal7;
    }

    public void setNøgletal7(Integer nøgletal7) {
        this.nøgletal7 = nøgletal7;
    }

    public Integer getNøgletal8() {
        return nøgletal8;
    }

    public void setNøgletal8(Integer nøgletal8) {
        this.nøgletal8 = nøgletal8;
    }
}
