package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import dk.talnotia.eclub.util.CountryCode;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The tax groups a signing request transmits, for Germany, each with its rate.
 */
public enum EfstaTaxGroup {

    /**
     * Rates are in percent. E, F and G all carry 0.00, so no rate can pick one of them. A
     * zero-rated line needs a group named in EfstaSwitches.
     */
    A("19.00"),
    B("7.00"),
    C("10.70"),
    D("5.50"),
    E("0.00"),
    F("0.00"),
    G("0.00"),
    H("16.00"),
    I("5.00");

    public static final @NonNull CountryCode COUNTRY = CountryCode.GERMANY;

    private final BigDecimal rate;

    EfstaTaxGroup(String rate) {
        this.rate = new BigDecimal(rate);
    }

    public @NonNull BigDecimal getRate() {
        return rate;
    }

    /**
     * The non-zero group carrying {@code rate}, compared by value.
     *
     * @return the group, or {@code null} for no value, zero, or a rate no group carries
     */
    public static @Nullable EfstaTaxGroup ofNonZeroRate(BigDecimal rate) {
        if (rate == null || rate.signum() == 0) {
            return null;
        }
        // Should two non-zero groups ever share a rate, the first declared one is returned.
        for (EfstaTaxGroup group : EfstaTaxGroup.values()) {
            // compareTo ignores scale, so 7, 7.0 and 7.00 all find B; equals would not.
            if (group.rate.signum() != 0 && group.rate.compareTo(rate) == 0) {
                return group;
            }
        }
        return null;
    }

    public boolean isZeroRated() {
        return rate.signum() == 0;
    }
}
