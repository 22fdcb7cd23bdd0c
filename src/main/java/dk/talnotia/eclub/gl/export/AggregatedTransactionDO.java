/*
 * Serializable record of one aggregated general-ledger transaction, the type handed to an export
 * plug-in for each transaction. Accounts, book date, text, info and VAT data are fixed at
 * construction. Amount and VAT amount can grow through the two add methods as further postings are
 * merged into the same record. includesVat decides whether the record carries VAT, and toString
 * renders every field for logging.
 */
package dk.talnotia.eclub.gl.export;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class AggregatedTransactionDO implements Serializable {
    
    private final FederatedIntegerKey key;
    private final long entryTime;
    private final SimpleDate bookDate;
    /**
     * Not final: amount and vatAmount are the only mutable fields, and only the two add methods
     * change them.
     */
    private BigDecimal amount;
    private final String debitAccountExternalID;
    private final String creditAccountExternalID;
    private BigDecimal vatAmount;
    private final String debitVATAccountExternalID;
    private final String creditVATAccountExternalID;
    private final BigDecimal vatRate;
    private final String vatExternalID;
    private final String text;
    private final AccountTransactionInfoType infoType;
    private final String info;
    /**
     * Never null, which the constructor enforces; a missing batch is expressed as
     * Optional.absent().
     */
    private final Optional<Integer> glExportBatchKey;

    public AggregatedTransactionDO(FederatedIntegerKey key, long entryTime, SimpleDate bookDate, BigDecimal amount, String debitAccountExternalID, String creditAccountExternalID, BigDecimal vatAmount, String debitVATAccountExternalID, String creditVATAccountExternalID, BigDecimal vatRate, String vatExternalID, String text, AccountTransactionInfoType infoType, String info, Optional<Integer> glExportBatchKey) {
        this.key = key;
        this.entryTime = entryTime;
        this.bookDate = bookDate;
        this.amount = amount;
        this.debitAccountExternalID = debitAccountExternalID;
        this.creditAccountExternalID = creditAccountExternalID;
        this.vatAmount = vatAmount;
        this.debitVATAccountExternalID = debitVATAccountExternalID;
        this.creditVATAccountExternalID = creditVATAccountExternalID;
        this.vatRate = vatRate;
        this.vatExternalID = vatExternalID;
        this.text = text;
        this.infoType = infoType;
        this.info = info;
        // checkNotNull throws NullPointerException on a null Optional, so the record cannot be
        // built without an explicit present or absent value.
        this.glExportBatchKey = Preconditions.checkNotNull(glExportBatchKey);
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public long getEntryTime() {
        return entryTime;
    }

    public SimpleDate getBookDate() {
        return bookDate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * BigDecimal is immutable, so the sum is a new object assigned back; for example, 100.00 plus
     * 25.50 leaves amount at 125.50. A null current amount or a null increase throws
     * NullPointerException.
     */
    public void addToAmount(BigDecimal increase) {
        amount = amount.add(increase);
    }

    public String getDebitAccountExternalID() {
        return debitAccountExternalID;
    }

    public String getCreditAccountExternalID() {
        return creditAccountExternalID;
    }

    public BigDecimal getVATAmount() {
        return vatAmount;
    }
    
    /**
     * Same accumulation for VAT. Unlike includesVat, this does not tolerate a null vatAmount and
     * throws NullPointerException.
     */
    public void addToVATAmount(BigDecimal increase) {
        vatAmount = vatAmount.add(increase);
    }

    public String getDebitVATAccountExternalID() {
        return debitVATAccountExternalID;
    }

    public String getCreditVATAccountExternalID() {
        return creditVATAccountExternalID;
    }
    
    public BigDecimal getVATRate() {
        return vatRate;
    }

    public String getVATExternalID() {
        return vatExternalID;
    }

    public String getText() {
        return text;
    }

    public AccountTransactionInfoType getInfoType() {
        return infoType;
    }

    public String getInfo() {
        return info;
    }

    public Optional<Integer> getGLExportBatchKey() {
        return glExportBatchKey;
    }
    
    @Override
    public String toString() {
        return "[AggregatedTransactionDTO: key=" + key + " entryTime=" + entryTime
                + " bookDate=" + bookDate + " amount=" + amount
                + " debitAccountExternalID=" + debitAccountExternalID
                + " creditAccountExternalID=" + creditAccountExternalID
                + " vatAmount=" + vatAmount
                + " debitVATAccountExternalID=" + debitVATAccountExternalID
                + " creditVATAccountExternalID=" + creditVATAccountExternalID
                + " vatRate=" + vatRate
                + " vatExternalID=" + vatExternalID
                + " text=" + text
                + " infoType=" + infoType + " info=" + info
                + " glExportBatchKey=" + glExportBatchKey + "]";
    }
    
    /**
     * True if a VAT rate is set, even with a zero VAT amount, or if the VAT amount is non-null and
     * non-zero. Example: rate null and VAT amount 0.00 gives false because signum is 0; rate null
     * and -3.75 gives true, so negative VAT also counts.
     */
    public boolean includesVat() {
        return vatRate != null || (vatAmount != null && vatAmount.signum() != 0);
    }
}
