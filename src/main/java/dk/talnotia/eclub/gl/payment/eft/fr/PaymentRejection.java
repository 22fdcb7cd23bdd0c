/*
 * Reads fields from one fixed-width line of a French rejection file. The first two characters give
 * the record type, and every other field sits at a fixed 1-based position read through readZone.
 * PaymentRejectionStart and PaymentRejectionDetail extend this class and check the record type in
 * their constructors, while this base constructor stores the line without checking it. The static
 * parseDate and parseAmount helpers turn six-character DDMMYY dates and implied-decimal amount
 * zones into SimpleDate and BigDecimal values, and PaymentRejectionEnd reuses parseAmount.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PaymentRejection {

    public static class RecordType extends Type<RecordType> {

        /**
         * Each record type's external name is its two-character code, which getRecordType looks
         * up.
         */
        public static final RecordType START_RECORD = new RecordType(31, "Start record", "31");
        public static final RecordType DETAIL_RECORD = new RecordType(34, "Detail record", "34");
        public static final RecordType END_RECORD = new RecordType(39, "End record", "39");

        protected RecordType(int id, String key, String ext) {
            super(id, key, ext);
        }

        public static RecordType get(String ext) {
            return getByExternalName(RecordType.class, ext);
        }
    }
    
    public static class OperationCode extends Type<OperationCode> {

        /**
         * The operation code read from characters 9-10 maps the codes 71 and 81 to these
         * constants.
         */
        public static final OperationCode INVOICE_DEDUCTION = new OperationCode(71, "Invoice deduction (TIP)", "71");
        public static final OperationCode BANK_DEDUCTION = new OperationCode(81, "Bank deduction", "81");

        protected OperationCode(int id, String key, String ext) {
            super(id, key, ext);
        }

        public static OperationCode get(String ext) {
            return getByExternalName(OperationCode.class, ext);
        }
    }

    protected String line;

    public PaymentRejection(String line) {
        this.line = line;
    }

    /**
     * Looks only at the first two characters of the raw line passed in, so subclass constructors
     * can check a line's type.
     */
    protected static RecordType getRecordType(String record) throws IllegalFormatException {
        return RecordType.get(record.substring(0, 2));
    }

    protected OperationCode getOperationCode() throws IllegalFormatException {
        return OperationCode.get(readZone(9, 2));
    }

    public int getSectionLineNumber() {
        // Integer.valueOf throws NumberFormatException unless characters 3-8 are all digits, for
        // example when they hold spaces.
        return Integer.valueOf(readZone(3, 6));
    }

    public String getCreditorBankRegistrationNumber() {
        return readZone(22, 5);
    }

    public String getCreditorBankBranchNumber() {
        return readZone(27, 5);
    }

    public String getCreditorBankAccountNumber() {
        return readZone(32, 11);
    }

    public String getCreditorName() {
        return readZone(43, 24);
    }

    public String getCreditorID() {
        return readZone(67, 6);
    }

    /**
     * Rearranges DDMMYY into 20YY-MM-DD, so every two-digit year lands in the 2000s; the input
     * needs at least six characters.
     */
    public static SimpleDate parseDate(String dateDDMMYY) {
        String DD = dateDDMMYY.substring(0, 2);
        String MM = dateDDMMYY.substring(2, 4);
        String YY = dateDDMMYY.substring(4, 6);
        return new SimpleDate("20" + YY + "-" + MM + "-" + DD);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(ToStringStyle.MULTI_LINE_STYLE)
                .append("CreditorID", getCreditorID())
                .append("CreditorName", getCreditorName())
                .append("CreditorBankRegistrationNumber", getCreditorBankRegistrationNumber())
                .append("CreditorBankBranchNumber", getCreditorBankBranchNumber())
                .append("CreditorBankAccountNumber", getCreditorBankAccountNumber())
                .append("SectionLineNumber", getSectionLineNumber())
                .toString();
    }

    protected String readZone(int position, int length) {
        // Positions are 1-based and inclusive: readZone(3, 6) takes substring(2, 8), which is
        // characters 3 to 8.
        return line.substring(position - 1, position + length - 1);
    }

    protected static BigDecimal parseAmount(String line, int position, int length) {
        // The last two characters of the zone are cents and the rest is the whole part: for
        // position 229 and length 12, ints is substring(228, 238) and cents is substring(238,
        // 240), so 000000012345 becomes 123.45. Spaces in the zone make BigDecimal throw
        // NumberFormatException.
        String cents = line.substring(position - 1 + length - 2, position + length - 1);
        String ints = line.substring(position - 1, position + length - 1 - 2);
        return new BigDecimal(ints + "." + cents);
    }
}
