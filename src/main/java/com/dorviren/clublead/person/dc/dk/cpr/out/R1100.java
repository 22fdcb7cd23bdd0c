/*
 * Holds the values of one outgoing 1100 record: the name fields, address, sex and birth date are
 * kept here, and the leading fields in R1X00. Code fills it through setters and then asks
 * getFormatter for the object that writes it. Each call gives a new R1100Formatter, so no
 * formatter state is shared between records.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

import com.dorviren.clublead.person.dc.dk.cpr.common.DanskAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.Sex;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Record 1100 of an outgoing CPR file: a person to sign up or look up, by name, address, sex and birth date.
 */
public class R1100 extends R1X00<R1100> {
    private String matchnvn;
    private String suplnvn;
    private String formelnvn;
    private String efternvn;
    /**
     * The setter stores the given DanskAdresse object itself, not a copy.
     */
    private DanskAdresse adresse;
    private Sex koen;
    private SimpleDate foeddto;

    public String getMatchnvn() {
        return matchnvn;
    }

    public void setMatchnvn(String matchnvn) {
        this.matchnvn = matchnvn;
    }

    public String getSuplnvn() {
        return suplnvn;
    }

    public void setSuplnvn(String suplnvn) {
        this.suplnvn = suplnvn;
    }

    public String getFormelnvn() {
        return formelnvn;
    }

    public void setFormelnvn(String formelnvn) {
        this.formelnvn = formelnvn;
    }

    public String getEfternvn() {
        return efternvn;
    }

    public void setEfternvn(String efternvn) {
        this.efternvn = efternvn;
    }

    public DanskAdresse getAdresse() {
        return adresse;
    }

    public void setAdresse(DanskAdresse adresse) {
        this.adresse = adresse;
    }

    public Sex getKoen() {
        return koen;
    }

    public void setKoen(Sex koen) {
        this.koen = koen;
    }

    public SimpleDate getFoeddto() {
        return foeddto;
    }

    public void setFoeddto(SimpleDate foeddto) {
        this.foeddto = foeddto;
    }

    @Override
    public IOutRecordFormatter<R1100> getFormatter() {
        return new R1100Formatter();
    }
}
