/*
 * Decodes the first amount record of a konterings data section from fixed byte positions in the
 * 80-byte line, after the base constructor has checked its length and NY prefix. Each getter
 * returns a field read once in the constructor, and the KID helpers drop its first four characters
 * before use.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.avtalegiro.KIDHelper;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * First amount record (beløpspost 1) of a konterings data section.
 */
public class BelopsPost1 extends AvtaleGiroBaseInRecord {
    private String transactionType;
    private int transactionNumber;
    private String centerId;
    private SimpleDate transDate;
    private short dayCode;
    private short settlementSerial;
    private int serialNumber;
    private long amount;
    private String KID;

    //todo: optional fields.
    public BelopsPost1(byte[] rec) throws IllegalFormatException{
        super(rec);
        recordType = AvtaleGiroBaseInRecord.TYPE_BELOPS_POST_1;

        transactionType = getString(rec, 4,5);
        // Offsets are zero-based and inclusive: the transaction number spans seven bytes (8 to 14)
        // and the date six bytes (15 to 20).
        transactionNumber = getInt(rec,8,14);
        transDate = getDate(rec, 15);
        centerId = getString(rec, 21, 22);
        dayCode = (short)getInt(rec, 23, 24);
        // A single digit at byte 25.
        settlementSerial = (short) getInt(rec, 25,25);
        serialNumber = getInt(rec, 26, 30);
        // Eighteen digits (31 to 48) parsed as a long; any non-digit there makes getLong throw
        // NumberFormatException.
        amount = getLong(rec, 31, 48);
        // The KID is 25 characters (49 to 73), kept with any padding it contains.
        KID = getString(rec, 49, 73);
    }

    public long getAmount() {
        return amount;
    }

    public String getKID() {
        return KID;
    }

    /**
     * Return a copy of the KID without the four digits at the start
     * which represent the type of payment.
     * @return  Copy of KID without type
     */
    public String getTrimmedKID(){
        // The constructor always reads 25 characters into KID, so the result is the last 21.
        return KID.substring(4);
    }

    public String getCenterId() {
        return centerId;
    }

    public short getDayCode() {
        return dayCode;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public short getSettlementSerial() {
        return settlementSerial;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public boolean isInvoiceCustomer(){
        // Passes the same trimmed KID that getTrimmedKID returns.
        return KIDHelper.isInvoiceCustomer(KID.substring(4));
    }

    public SimpleDate getTransDate() {
        return transDate;
    }

    public int getTransactionNumber() {
        return transactionNumber;
    }
}
