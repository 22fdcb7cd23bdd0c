/*
 * Wraps a customer reference string in which the prefix "PNR=" marks the rest as a number. fromPNR
 * builds that form, and getPNR removes the four prefix characters without checking isPNR first.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

public final class KundeRefNummer {
    private final String value;

    public KundeRefNummer(String value) {
        this.value = value;
    }

    public boolean isPNR() {
        return value.startsWith("PNR=");
    }

    public String getValue() {
        return value;
    }

    public String getPNR() {
        return value.substring("PNR=".length());
    }

    public static KundeRefNummer fromPNR(String pnr) {
        return new KundeRefNummer("PNR="+pnr);
    }
}
