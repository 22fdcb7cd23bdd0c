package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

/**
 * Abstract base class of all records with transaction code 03 or 04. Layout H.
 */
public abstract class TC_03_04_Base extends AutoGiroBaseOutgoingRecord {

    /**
     * The parent only checks the range 0 to 99, so this narrows the codes to 3 and 4.
     */
    protected TC_03_04_Base(int transactionCode, String payeeBankgiroNo, String payerNo, String payerBankRegNo, String payerBankAccNo, String ssn, Integer maxAmount) {
        super(transactionCode);   // will complain if bad transactionCode
        if (transactionCode != 3 && transactionCode != 4)
            throw new IllegalArgumentException("The transaction code of this record must be 3 or 4.");
        fillNumericString(2, 10, payeeBankgiroNo);
        fillNumericString(12, 16, payerNo);
        fillNumericString(28, 4, payerBankRegNo);
        fillNumericString(32, 12, payerBankAccNo);

        // The SSN field is left blank only for TC3 without an SSN.
        if (ssn == null && transactionCode == 3)
            fillSpaces(44, 12);
        else
            fillNumericString(44, 12, ssn);

        // maxAmount is blank when null. A value above 99999 does not fit the five-digit field and
        // throws, and so does a negative value because of its minus sign.
        if (maxAmount != null)
            fillNumericString(56, 5, maxAmount.toString());
        else
            fillSpaces(56, 5);

        fillSpaces(61, 19);
    }
}
