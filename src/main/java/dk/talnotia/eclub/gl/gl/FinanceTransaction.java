/*
 * Carries one general-ledger posting between layers: a key held as center, id and subId ints,
 * booking and entry times as epoch milliseconds, an amount fixed to two decimals, debit and credit
 * account keys, and optional details such as account names, external and global ids, VAT data and
 * links to related transactions, invoice and person. The long constructor first runs the short
 * one, which sets every final field, and then fills the rest. Only the origin and debt transaction
 * keys can change afterwards, through their setters. Instances sort by key and then amount, while
 * equality compares nearly every field.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO for an account transaction.
 *
 */
public class FinanceTransaction implements Serializable, Comparable<FinanceTransaction> {
    private static final long serialVersionUID = 1L;
    /**
     * The key is kept as three ints rather than a FederatedIntegerSubKey; getId builds a new key
     * from them on each call and treats a subId of 0 as no key.
     */
    private final int subId;
    private final int center;
    private final int id;

    private final AccountTransactionType type;
    private final long transTime;
    private final long entryTime;
    private final BigDecimal amount;
    private final FederatedIntegerKey debitAccount;
    private final FederatedIntegerKey creditAccount;
    /**
     * Set only by the long constructor, as are debitAccountExternalId and the fields from
     * debitAccountName through personKey except originTransactionKey; after the short constructor
     * they stay null.
     */
    private String creditAccountExternalId = null;
    private final FederatedIntegerSubKey mainTransaction;
    private String debitAccountExternalId = null;
    private final String text;
    private final AccountTransactionInfoType infoType;
    private final String info;
    private final FederatedIntegerKey vatTypeKey;
    private boolean transferred;
    private String debitAccountName;
    private String creditAccountName;
    private FederatedIntegerKey mainAggregatedTransactionKey;
    private String vatName;
    private BigDecimal vatAmount;
    private FederatedIntegerSubKey vatTransactionKey;
    private FederatedIntegerKey vatTransactionAccountKey;
    private String debitGlobalId;
    private String creditGlobalId;
    private FederatedIntegerSubKey debtTransactionKey;
    private FederatedIntegerSubKey originTransactionKey;
    /**
     * Stored exactly as passed, unlike invoiceKey and personKey, whose getters wrap them on read.
     * Its getter therefore returns null rather than an absent Optional when the short constructor
     * built the object.
     */
    private Optional<FederatedIntegerKey> vatAggregatedTransactionKey;
    private InvoiceKey invoiceKey;
    private PersonKey personKey;

    /**
     * Parameter order differs from field order: vatName follows vatTypeKey, and debtTransactionKey
     * and originTransactionKey are adjacent values of the same type. Swapping any same-typed
     * neighbours still compiles.
     */
    public FinanceTransaction(FederatedIntegerSubKey transactionId, AccountTransactionType type, long transTime,
        long entryTime, BigDecimal amount, FederatedIntegerKey debitAccount, FederatedIntegerKey creditAccount,
        FederatedIntegerSubKey mainTransaction, FederatedIntegerKey vatTypeKey, String vatName, String text,
        AccountTransactionInfoType infoType, String info, boolean transferred,
        String debitAccountName, String debitAccountExternalId,
        String creditAccountName, String creditAccountExternalId,
        FederatedIntegerKey mainAggregatedTransactionKey,
        FederatedIntegerKey vatTransactionAccountKey,
        String debitGlobalId,
        String creditGlobalId,
        BigDecimal vatAmount,
        FederatedIntegerSubKey vatTransactionKey,
        FederatedIntegerSubKey debtTransactionKey, FederatedIntegerSubKey originTransactionKey,
        Optional<FederatedIntegerKey> vatAggregatedTransactionKey,
        final @Nullable InvoiceKey invoiceKey, final @Nullable PersonKey personKey) {
        // Delegation must come first, so the split key and rounded amount are set on one code
        // path; the assignments after it touch only non-final fields.
        this(transactionId, type, transTime, entryTime, amount, debitAccount, creditAccount, mainTransaction, vatTypeKey, text, infoType, info, transferred, originTransactionKey);
        this.debitAccountName = debitAccountName;
        this.creditAccountName = creditAccountName;
        this.debitAccountExternalId = debitAccountExternalId;
        this.creditAccountExternalId = creditAccountExternalId;
        this.mainAggregatedTransactionKey = mainAggregatedTransactionKey;
        this.vatName = vatName;
        this.vatTransactionAccountKey = vatTransactionAccountKey;
        this.debitGlobalId = debitGlobalId;
        this.creditGlobalId = creditGlobalId;
        this.vatAmount = vatAmount;
        this.vatTransactionKey = vatTransactionKey;
        this.debtTransactionKey = debtTransactionKey;
        this.vatAggregatedTransactionKey = vatAggregatedTransactionKey;
        this.invoiceKey = invoiceKey;
        this.personKey = personKey;
    }

    /**
     * Sets all final fields plus transferred and originTransactionKey. Every other field is left
     * null, and a null transactionId stores 0 in all three key parts.
     */
    public FinanceTransaction(FederatedIntegerSubKey transactionId, AccountTransactionType type, long transTime,
        long entryTime, BigDecimal amount, FederatedIntegerKey debitAccount, FederatedIntegerKey creditAccount,
        FederatedIntegerSubKey mainTransaction, FederatedIntegerKey vatTypeKey, String text,
        AccountTransactionInfoType infoType, String info, boolean transferred,
        final FederatedIntegerSubKey originTransactionKey) {
        if (transactionId != null) {
            center = transactionId.cmpCenter;
            id = transactionId.cmpId;
            subId = transactionId.cmpSubId;
        } else {
            center = 0;
            id = 0;
            subId = 0;
        }
        this.type = type;
        this.transTime = transTime;
        this.entryTime = entryTime;
        // Rounds to two decimals with HALF_DOWN: 12.345 becomes 12.34, 12.3451 and 12.346 become
        // 12.35, and 12.3 becomes 12.30. A null amount throws NullPointerException here, so
        // compareTo can rely on amount being non-null.
        this.amount = amount.setScale(2, BigDecimal.ROUND_HALF_DOWN);
        this.debitAccount = debitAccount;
        this.creditAccount = creditAccount;
        this.mainTransaction = mainTransaction;
        this.text = text;
        this.infoType = infoType;
        this.info = info;
        this.vatTypeKey = vatTypeKey;
        this.transferred = transferred;
        this.originTransactionKey = originTransactionKey;
    }

    public FederatedIntegerSubKey getId() {
        // Only subId decides: a transaction stored as center 100, id 5, subId 0 returns null even
        // though center and id are set.
        if (subId != 0) {
            return new FederatedIntegerSubKey(center, id, subId);
        }
        return null;
    }

    public AccountTransactionType getType() {
        return type;
    }

    public long getTransTime() {
        return transTime;
    }

    /**
     * A new Date is built from the stored milliseconds on each call, so changing the returned Date
     * leaves this transaction untouched; getEntryDate works the same way.
     */
    public Date getTransDate() {
        return new Date(transTime);
    }

    public long getEntryTime() {
        return entryTime;
    }

    public Date getEntryDate() {
        return new Date(entryTime);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public FederatedIntegerKey getDebitAccount() {
        return debitAccount;
    }

    public FederatedIntegerKey getCreditAccount() {
        return creditAccount;
    }

    public FederatedIntegerSubKey getMainTransaction() {
        return mainTransaction;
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

    public FederatedIntegerKey getVATTypeKey() {
        return vatTypeKey;
    }

    public boolean isTransferred() {
        return transferred;
    }

    public FederatedIntegerSubKey getOriginTransaction() {
        return this.originTransactionKey;
    }

    /**
     * Apart from setDebtTransactionKey, this is the only way to change an instance after
     * construction. The field takes part in equals and hashCode, so changing it while the object
     * is held in a hash-based set or used as a map key makes it unfindable there.
     */
    public void setOriginTransaction(final FederatedIntegerSubKey originTransactionKey) {
        this.originTransactionKey = originTransactionKey;
    }

    @Override
    public String toString() {
        // Prints only a subset of fields, leaving out account names, external ids, global ids and
        // the invoice and person keys; the id shows as null when subId is 0.
        final StringBuffer sb = new StringBuffer("AccountTrans[");
        sb.append("id=").append(getId());
        sb.append(", transTime=").append(getTransTime());
        sb.append(", entryTime=").append(getEntryTime());
        sb.append(", amount=").append(getAmount());
        sb.append(", debitAccount=").append(getDebitAccount());
        sb.append(", creditAccount=").append(getCreditAccount());
        sb.append(", text=").append(getText());
        sb.append(", infoType=").append(infoType);
        sb.append(", info=").append(info);
        sb.append(", transferred=").append(isTransferred());
        sb.append(", vatAmount=").append(getVatAmount());
        sb.append(", mainAggregatedTransactionKey=").append(getMainAggregatedTransactionKey());
        sb.append(", vatAggregatedTransactionKey=").append(getVatAggregatedTransactionKey());
        sb.append("]");
        return sb.toString();
    }

    public String getCreditAccountName() {
        return creditAccountName;
    }

    public String getCreditAccountExternalId() {
        return creditAccountExternalId;
    }

    public String getDebitAccountName() {
        return debitAccountName;
    }

    public String getDebitAccountExternalId() {
        return debitAccountExternalId;
    }

    public FederatedIntegerKey getMainAggregatedTransactionKey() {
        return mainAggregatedTransactionKey;
    }

    public String getVatName() {
        return vatName;
    }

    public BigDecimal getVatAmount() {
        return vatAmount;
    }

    public FederatedIntegerSubKey getVatTransactionKey() {
        return vatTransactionKey;
    }

    public FederatedIntegerKey getVatTransactionAccountKey() {
        return vatTransactionAccountKey;
    }

    public String getDebitGlobalId() {
        return debitGlobalId;
    }

    public String getCreditGlobalId() {
        return creditGlobalId;
    }

    public FederatedIntegerSubKey getDebtTransactionKey() {
        return debtTransactionKey;
    }

    public void setDebtTransactionKey(final FederatedIntegerSubKey debtTransactionKey) {
        this.debtTransactionKey = debtTransactionKey;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects hash alike;
        // vatAggregatedTransactionKey is in neither.
        return Objects.hash(subId, center, id, type, transTime, entryTime, amount, debitAccount, creditAccount, creditAccountExternalId, mainTransaction, debitAccountExternalId,
            text, infoType, info, vatTypeKey, transferred, debitAccountName, creditAccountName, mainAggregatedTransactionKey, vatName, vatAmount, vatTransactionKey, vatTransactionAccountKey,
            debitGlobalId, creditGlobalId, debtTransactionKey, originTransactionKey, invoiceKey, personKey);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof FinanceTransaction) {
            final FinanceTransaction that = (FinanceTransaction) object;
            // Amounts compare with BigDecimal.equals, which also checks scale; the constructor
            // always gives amount scale 2. vatAmount is stored unscaled, so 5.0 and 5.00 there
            // count as different.
            return Objects.equals(this.subId, that.subId)
                   && Objects.equals(this.center, that.center)
                   && Objects.equals(this.id, that.id)
                   && Objects.equals(this.type, that.type)
                   && Objects.equals(this.transTime, that.transTime)
                   && Objects.equals(this.entryTime, that.entryTime)
                   && Objects.equals(this.amount, that.amount)
                   && Objects.equals(this.debitAccount, that.debitAccount)
                   && Objects.equals(this.creditAccount, that.creditAccount)
                   && Objects.equals(this.creditAccountExternalId, that.creditAccountExternalId)
                   && Objects.equals(this.mainTransaction, that.mainTransaction)
                   && Objects.equals(this.debitAccountExternalId, that.debitAccountExternalId)
                   && Objects.equals(this.text, that.text)
                   && Objects.equals(this.infoType, that.infoType)
                   && Objects.equals(this.info, that.info)
                   && Objects.equals(this.vatTypeKey, that.vatTypeKey)
                   && Objects.equals(this.transferred, that.transferred)
                   && Objects.equals(this.debitAccountName, that.debitAccountName)
                   && Objects.equals(this.creditAccountName, that.creditAccountName)
                   && Objects.equals(this.mainAggregatedTransactionKey, that.mainAggregatedTransactionKey)
                   && Objects.equals(this.vatName, that.vatName)
                   && Objects.equals(this.vatAmount, that.vatAmount)
                   && Objects.equals(this.vatTransactionKey, that.vatTransactionKey)
                   && Objects.equals(this.vatTransactionAccountKey, that.vatTransactionAccountKey)
                   && Objects.equals(this.debitGlobalId, that.debitGlobalId)
                   && Objects.equals(this.creditGlobalId, that.creditGlobalId)
                   && Objects.equals(this.debtTransactionKey, that.debtTransactionKey)
                   && Objects.equals(this.originTransactionKey, that.originTransactionKey)
                   && Objects.equals(this.invoiceKey, that.invoiceKey)
                   && Objects.equals(this.personKey, that.personKey);
        }
        return false;
    }

    @Override
    public int compareTo(final FinanceTransaction other) {
        // A transaction without a key sorts first: Boolean.compare(false, true) is -1 when only
        // this one lacks a key. When both lack one, the result is 0 and the amounts decide.
        if (getId() == null || other.getId() == null) {
            final int nullDiff = Boolean.compare(getId() != null, other.getId() != null);
            if (nullDiff != 0) {
                return nullDiff;
            }
        } else {
            final int keyDiff = getId().compareTo(other.getId());
            if (keyDiff != 0) {
                return keyDiff;
            }
        }
        // Two transactions with the same key, or both without a key, and equal amounts compare as
        // 0 even when other fields differ and equals returns false. A TreeSet would keep only one
        // of them.
        return amount.compareTo(other.amount);
    }

    public Optional<FederatedIntegerKey> getVatAggregatedTransactionKey() {
        return vatAggregatedTransactionKey;
    }

    public Optional<InvoiceKey> getInvoiceKey() {
        // Wraps the nullable field on each read, so callers get an absent Optional instead of
        // null; getPersonKey does the same.
        return Optional.fromNullable(invoiceKey);
    }

    public Optional<PersonKey> getPersonKey() {
        return Optional.fromNullable(personKey);
    }
}
