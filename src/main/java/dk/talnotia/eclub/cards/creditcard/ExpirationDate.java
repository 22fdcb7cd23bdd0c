/*
 * Holds a card's expiry as an immutable pair of short year and month, with value equality over
 * both fields and the form printed on cards.
 */
package dk.talnotia.eclub.cards.creditcard;

import java.io.Serializable;

/**
 * The expiration of a payment card: a two-digit year and a month (1-12).
 */
public class ExpirationDate implements Serializable {

    private static final long serialVersionUID = 1L;

    private final short year;

    private final short month;

    public ExpirationDate(final short year, final short month) {
        this.year = year;
        this.month = month;
    }

    /**
     * @return the year within the century, e.g. 25 for 2025
     */
    public short getYear() {
        return year;
    }

    public short getMonth() {
        return month;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof ExpirationDate && ((ExpirationDate) obj).year == year && ((ExpirationDate) obj).month == month;
    }

    @Override
    public int hashCode() {
        // Mixes both fields into one number, so year 25 and month 5 give 25 * 13 + 5 = 330.
        return year * 13 + month;
    }

    /**
     * @return the form printed on cards, e.g. "05/25"
     */
    @Override
    public String toString() {
        // The month is written before the year, the reverse of the field order, and each part is
        // padded with a zero to two digits.
        return String.format("%02d/%02d", month, year);
    }
}
