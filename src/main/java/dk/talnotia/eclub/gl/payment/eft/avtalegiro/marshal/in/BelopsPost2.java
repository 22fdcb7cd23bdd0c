/*
 * Decodes the second amount record of a konterings data section, reading each field once from
 * fixed zero-based, inclusive byte ranges after the base constructor's length and NY checks.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

public class BelopsPost2 extends AvtaleGiroBaseInRecord {
    /** Transaction type */
    private String transactionType;
    /** Löpenummer hos datamottaker */
    private int transactionNumber;
    /** Kontoudtoginsgsnummer */
    private String slipNumber;
    /** Aftalenummer */
    private String agreementId;
    private SimpleDate debitDate;
    /** Their debitAccount (bank - registration regnr)*/
    private String debitAccount;

    public BelopsPost2(byte[] rec) throws IllegalFormatException{
        super(rec);
        recordType = AvtaleGiroBaseInRecord.TYPE_BELOPS_POST_2;

        transactionType = getString(rec,4,5);
        transactionNumber = getInt(rec, 8, 14);
        // The slip number takes ten bytes (15 to 24) and the agreement id nine (25 to 33).
        slipNumber = getString(rec, 15, 24);
        agreementId = getString(rec, 25, 33);
        // Six-byte DDMMYY date at bytes 41 to 46.
        debitDate = getDate(rec, 41);
        // Eleven bytes (47 to 57).
        debitAccount = getString(rec, 47, 57);
    }

    public SimpleDate getDebitDate() {
        return debitDate;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public String getSlipNumber() {
        return slipNumber;
    }

    public int getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

}
