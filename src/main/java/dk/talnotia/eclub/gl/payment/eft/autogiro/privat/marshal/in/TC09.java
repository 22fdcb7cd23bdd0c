/*
 * Reads the totals record that closes a section and returns its counts and sums, each taken at the
 * offsets of the section's layout. The constructor rejects any layout but D, E, F or G, and each
 * getter throws for a layout that lacks its field. So E offers only the item count, and the others
 * only credit and debit counts and sums. Sums come back as whole öre in a long.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Incoming totals record with transaction code 09, ending a section of layout D, E, F or G. Write
 * date (CCYYMMDD) at offset 2 and "9900" at 10 in every layout; then
 * <ul>
 * <li>D and G: credit sum (12) at 28, credit count (6) at 40, debit count (6) at 46, debit sum (12)
 * at 56; in G the sums may carry a sign in their last byte;</li>
 * <li>F: credit count (6) at 14, credit sum (12) at 20, debit count (6) at 32, debit sum (12) at
 * 38;</li>
 * <li>E: count of agreement records (7) at 14.</li>
 * </ul>
 * Sums are in öre.
 */
public class TC09 extends AutoGiroBaseIncomingRecord {

    public TC09(byte[] record, byte layout, int lineNumber) throws IllegalFormatException {
        super(record, layout, lineNumber);
        // Limits the record to the four layouts the getters below handle, so a record from any
        // other section fails at once instead of on its first read.
        if (layout != Layouts.LAYOUT_D && layout != Layouts.LAYOUT_E && layout != Layouts.LAYOUT_F && layout != Layouts.LAYOUT_G)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
    }

    public SimpleDate getWriteDate() throws IllegalFormatException {
        return getDate(2);
    }

    /**
     * Only layout E counts its records in one total.
     */
    public long getTotalItemCount() throws IllegalFormatException {
        if (getLayout() != Layouts.LAYOUT_E)
            throw new IllegalFormatException("Bad layout: " + getLayoutString());
        // Long.parseLong turns the seven digits into a count, so 0000012 gives 12.
        return Long.parseLong(getNumericString(14, 7));
    }

    public long getTotalCreditCount() throws IllegalFormatException {
        // D and G share the credit count at offset 40 and F has it at 14. E falls to the default
        // branch and throws.
        switch (getLayout()) {
            case Layouts.LAYOUT_D:
            case Layouts.LAYOUT_G:
                return Long.parseLong(getNumericString(40, 6));
            case Layouts.LAYOUT_F:
                return Long.parseLong(getNumericString(14, 6));
            default:
                throw new IllegalFormatException("Bad layout: " + getLayoutString());
        }
    }

    public long getTotalCreditSum() throws IllegalFormatException {
        switch (getLayout()) {
            case Layouts.LAYOUT_D:
                return Long.parseLong(getNumericString(28, 12));
            case Layouts.LAYOUT_G:
                // Only G may carry a sign in the last byte of a sum, so only G goes through
                // getSignedNumericField. D and F sums are parsed as plain digits.
                return getSignedNumericField(28, 12);
            case Layouts.LAYOUT_F:
                return Long.parseLong(getNumericString(20, 12));
            default:
                throw new IllegalFormatException("Bad layout: " + getLayoutString());
        }
    }

    public long getTotalDebitCount() throws IllegalFormatException {
        switch (getLayout()) {
            case Layouts.LAYOUT_D:
            case Layouts.LAYOUT_G:
                return Long.parseLong(getNumericString(46, 6));
            case Layouts.LAYOUT_F:
                return Long.parseLong(getNumericString(32, 6));
            default:
                throw new IllegalFormatException("Bad layout: " + getLayoutString());
        }
    }

    public long getTotalDebitSum() throws IllegalFormatException {
        switch (getLayout()) {
            case Layouts.LAYOUT_D:
                // The debit sum sits at offset 56 in D and G, but at 38 in F, where it follows the
                // debit count at 32.
                return Long.parseLong(getNumericString(56, 12));
            case Layouts.LAYOUT_G:
                return getSignedNumericField(56, 12);
            case Layouts.LAYOUT_F:
                return Long.parseLong(getNumericString(38, 12));
            default:
                throw new IllegalFormatException("Bad layout: " + getLayoutString());
        }
    }
}
