/*
 * Holds one Danish-format address as mutable fields set one by one through setters. R001Parser
 * fills it from fixed columns of a type-1 line and then attaches it to the R001 record. Every
 * field has an object type, so a field that is never set, or a numeric field whose columns were
 * blank, stays null rather than becoming zero or empty.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

public class DanskAdresse {
    /**
     * The Integer fields come from Integer.parseInt on the raw column slice, so leading zeros are
     * lost: a postnr slice of "0800" is stored as 800. Pad it again if the original width matters.
     */
    private Integer komkod;
    private Integer vejkod;
    private Integer postnr;
    /**
     * The String fields keep the full fixed-width slice, including trailing padding spaces,
     * because InData.getString does not trim.
     */
    private String postdisttxt;
    private String vejadrnvn;
    private Integer husnummer;
    /**
     * This is null when its single column is blank, because InData.getChar treats whitespace as
     * absent.
     */
    private Character husbogstav;
    private String etage;
    private String sidedoer;
    private String bnr;
    private String lokalitet;
    private String standardadr;
    private String bynvn;

    public Integer getKomkod() {
        return komkod;
    }

    public void setKomkod(Integer komkod) {
        this.komkod = komkod;
    }

    public Integer getVejkod() {
        return vejkod;
    }

    public void setVejkod(Integer vejkod) {
        this.vejkod = vejkod;
    }

    public Integer getPostnr() {
        return postnr;
    }

    public void setPostnr(Integer postnr) {
        this.postnr = postnr;
    }

    public String getPostdisttxt() {
        return postdisttxt;
    }

    public void setPostdisttxt(String postdisttxt) {
        this.postdisttxt = postdisttxt;
    }

    public String getVejadrnvn() {
        return vejadrnvn;
    }

    public void setVejadrnvn(String vejadrnvn) {
        this.vejadrnvn = vejadrnvn;
    }

    public Integer getHusnummer() {
        return husnummer;
    }

    public void setHusnummer(Integer husnummer) {
        this.husnummer = husnummer;
    }

    public Character getHusbogstav() {
        return husbogstav;
    }

    public void setHusbogstav(Character husbogstav) {
        this.husbogstav = husbogstav;
    }

    public String getEtage() {
        return etage;
    }

    public void setEtage(String etage) {
        this.etage = etage;
    }

    public String getSidedoer() {
        return sidedoer;
    }

    public void setSidedoer(String sidedoer) {
        this.sidedoer = sidedoer;
    }

    public String getBnr() {
        return bnr;
    }

    public void setBnr(String bnr) {
        this.bnr = bnr;
    }

    public String getLokalitet() {
        return lokalitet;
    }

    public void setLokalitet(String lokalitet) {
        this.lokalitet = lokalitet;
    }

    public String getStandardadr() {
        return standardadr;
    }

    public void setStandardadr(String standardadr) {
        this.standardadr = standardadr;
    }

    public String getBynvn() {
        return bynvn;
    }

    public void setBynvn(String bynvn) {
        this.bynvn = bynvn;
    }
}
