/*
 * Serializable value object for one general-ledger posting: an amount between a debit and a credit
 * account in the same center, with type, transaction and entry times, text, info and VAT data. The
 * 14-argument constructor does all validation and stores the core fields. The 26-argument
 * constructor delegates to it and then adds account names, external and global ids, and VAT and
 * debt links. The short constructor also delegates, passing no id, entry time 0, transferred false
 * and no origin. The id key is split into center, id and subId, which getId and
 * getAccountingPeriod reassemble. After construction only the origin and debt transaction keys can
 * change, through their setters.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.ARTransactionReferencable;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AccountTransaction implements Serializable, ARTransactionReferencable {

    /**
     * center, id and subId come from the constructor's FederatedIntegerSubKey; they stay 0 when
     * that key is null, and getId and getAccountingPeriod read 0 as "not set".
     */
    private int center;

    private int id;

    private int subId;

    private final AccountTransactionType type;

    /**
     * Milliseconds since the epoch, as used by java.util.Date; getTransDate wraps this value.
     */
    private final long transTime;

    /**
     * 0 when built through the short constructor, so getEntryDate then returns the epoch.
     */
    private final long entryTime;

    /**
     * Always scale 2 after construction, rounded half down.
     */
    private final BigDecimal amount;

    /**
     * Never null; the constructor also requires its cmpCenter to equal the credit account's.
     */
    private final FederatedIntegerKey debitAccount;

    private final FederatedIntegerKey creditAccount;

    private String creditAccountExternalId = null;

    /**
     * When both this and the id are present, the constructor requires them to share a center.
     */
    private final FederatedIntegerSubKey mainTransaction;

    private String debitAccountExternalId = null;

    private final String text;

    private final AccountTransactionInfoType infoType;

    private final String info;

    private final FederatedIntegerKey vatTypeKey;

    private boolean transferred;

    /**
     * This and the fields below it are set only by the 26-argument constructor, so they remain
     * null when a shorter constructor is used.
     */
    private String debitAccountName;

    private String creditAccountName;

    private FederatedIntegerKey aggregatedTransactionKey;

    private String vatName;

    private BigDecimal vatAmount;

    private FederatedIntegerSubKey vatTransactionKey;

    private FederatedIntegerKey vatTransactionAccountKey;
    
    private String debitGlobalId;
    
    private String creditGlobalId;
    
    private FederatedIntegerSubKey debtTransactionKey;
    
    /**
     * Set by the core constructor and replaceable later through setOriginTransaction.
     */
    private FederatedIntegerSubKey originTransactionKey;

    /**
     * Creating gl-transaction. 
     *
     * @param id
     * @param type
     * @param transTime
     * @param entryTime
     * @param amount
     * @param debitAccount
     * @param creditAccount
     * @param mainTransaction
     * @param vatTypeKey
     * @param vatTypeName
     * @param text
     * @param infoType
     * @param info
     * @param transferred
     * @param debitAccountName
     * @param debitAccountExternalId
     * @param creditAccountName
     * @param creditAccountExternalId
     * @param aggregatedTransactionKey
     * @param vatTransactionAccountKey
     * @param debitGlobalId
     * @param creditGlobalId
     * @param vatAmount
     * @param vatTransactionKey
     * @param debtTransactionKey
     * @param originTransactionKey
     */
    public AccountTransaction(final FederatedIntegerSubKey id, final AccountTransactionType type,
            final long transTime, final long entryTime, final BigDecimal amount,
            final FederatedIntegerKey debitAccount, final FederatedIntegerKey creditAccount,
            final FederatedIntegerSubKey mainTransaction, final FederatedIntegerKey vatTypeKey,
            String vatTypeName, final String text, final AccountTransactionInfoType infoType,
            final String info, final boolean transferred, final String debitAccountName,
            final String debitAccountExternalId, final String creditAccountName,
            final String creditAccountExternalId, final FederatedIntegerKey aggregatedTransactionKey,
            final FederatedIntegerKey vatTransactionAccountKey, 
            final String debitGlobalId,
            final String creditGlobalId, 
            final BigDecimal vatAmount,
            final FederatedIntegerSubKey vatTransactionKey,
            final FederatedIntegerSubKey debtTransactionKey,
            final FederatedIntegerSubKey originTransactionKey) {
            // Delegation runs first, so the null and center checks and the amount rounding have
            // passed before any of the extra fields are stored; vatTypeName is kept as vatName.
            this(id, type, transTime, entryTime, amount, debitAccount, creditAccount, mainTransaction,
                    vatTypeKey, text, infoType, info, transferred, originTransactionKey);
        
        this.debitAccountName = debitAccountName;
        this.creditAccountName = creditAccountName;
        this.debitAccountExternalId = debitAccountExternalId;
        this.creditAccountExternalId = creditAccountExternalId;
        this.aggregatedTransactionKey = aggregatedTransactionKey;
        this.vatName = vatTypeName;
        this.vatTransactionAccountKey = vatTransactionAccountKey;
        this.debitGlobalId = debitGlobalId;
        this.creditGlobalId = creditGlobalId;
        this.vatAmount = vatAmount;
        this.vatTransactionKey = vatTransactionKey;
        this.debtTransactionKey = debtTransactionKey;
        
    }
    
    /**
     * Throws IllegalArgumentException for a null debit or credit key, for keys whose centers
     * differ, or for an id and main transaction in different centers; amount must be non-null, or
     * setScale throws NullPointerException.
     */
    public AccountTransaction(final FederatedIntegerSubKey id, final AccountTransactionType type,
            final long transTime, final long entryTime, final BigDecimal amount,
            final FederatedIntegerKey debitAccount, final FederatedIntegerKey creditAccount,
            final FederatedIntegerSubKey mainTransaction, final FederatedIntegerKey vatTypeKey,
            final String text, final AccountTransactionInfoType infoType,
            final String info, final boolean transferred, final FederatedIntegerSubKey originTransactionKey) {
        if (debitAccount == null) {
            throw new IllegalArgumentException("Null debit account.");
        }
        if (creditAccount == null) {
            throw new IllegalArgumentException("Null credit account.");
        }
        // Compares the raw int cmpCenter fields: for example, debit center 5 with credit center 7
        // is rejected, while two keys in center 5 pass.
        if (debitAccount.cmpCenter != creditAccount.cmpCenter) {
            throw new IllegalArgumentException(
                    "Debit and credit accounts not in same center: " + debitAccount.toString()
                            + " - " + creditAccount.toString());
        }
        // Checked only when both keys are present, so a null id, as from the short constructor,
        // accepts a main transaction from any center.
        if (mainTransaction != null && id != null
                && id.getCenter() != mainTransaction.getCenter()) {
            throw new IllegalArgumentException(
                    "Cannot set maintransaction from another center. This center: "
                            + id.getCenter() + ", main center: " + mainTransaction.getCenter());
        }

        // A null id leaves center, id and subId at their default 0.
        if (id != null) {
            this.center = id.cmpCenter;
            this.id = id.cmpId;
            this.subId = id.cmpSubId;
        }
        this.type = type;

        this.transTime = transTime;
        this.entryTime = entryTime;
        // HALF_DOWN rounds a trailing 5 toward zero and other digits to the nearest: 10.125
        // becomes 10.12, 10.126 becomes 10.13, -10.125 becomes -10.12, and 200 becomes 200.00.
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

    public AccountTransaction(final AccountTransactionType type,
            final long transTime, final BigDecimal amount,
            final FederatedIntegerKey debitAccount, final FederatedIntegerKey creditAccount,
            final FederatedIntegerSubKey mainTransaction, final FederatedIntegerKey vatTypeKey,
            final String text, final AccountTransactionInfoType infoType,
            final String info) {
        // Passes a null id, so getId and getAccountingPeriod return null for this object; entry
        // time is 0, transferred is false and origin is null.
        this(null, type, transTime, 0, amount, 
                debitAccount, creditAccount,
                mainTransaction, vatTypeKey, text, infoType, 
                info, false, null);

    }
    
    @Override
    public FederatedIntegerSubKey getId() {
        // Returns null while subId is 0, which covers every object built with a null id; otherwise
        // it rebuilds the key, so center 5, id 3, subId 40 gives back that same sub key.
        FederatedIntegerSubKey result = null;
        if (subId != 0) {
            result = new FederatedIntegerSubKey(center, id, subId);
        }
        return result;
    }
    
    /**
     * Returns the center and id parts of the transaction's own key, or null when id is 0; center
     * 5, id 3, subId 40 gives the key center 5, id 3.
     */
    public FederatedIntegerKey getAccountingPeriod() {
        FederatedIntegerKey result = null;
        if (id != 0) {
            result = new FederatedIntegerKey(center, id);
        }
        return result;
    }

    public AccountTransactionType getType() {
        return type;
    }

    public long getTransTime() {
        return transTime;
    }

    public Date getTransDate() {
        // Creates a new Date on each call, so changing the returned object leaves the stored time
        // unchanged.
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

    /**
     * Replaces each line feed and carriage return one for one with a space, so a CR LF pair
     * becomes two spaces; text must not be null here.
     */
    public String getCleanedText() {
        return text.replace('\n', ' ').replace('\r', ' ');
    }

    public FederatedIntegerKey getVATTypeKey() {
        return vatTypeKey;
    }

    public boolean isTransferred() {
        return transferred;
    }

    public FederatedIntegerSubKey getOriginTransaction() {
        return originTransactionKey;
    }

    public void setOriginTransaction(FederatedIntegerSubKey originTransaction) {
        this.originTransactionKey = originTransaction;
    }
    
    @Override
    public String toString() {
        // Lists the core fields plus vatAmount, but not names, external or global ids, or VAT and
        // debt keys; id prints as null when subId is 0.
        final StringBuffer sb = new StringBuffer("AccountTrans[");

        sb.append("id=").append(this.getId());
        sb.append(", transTime=").append(this.getTransTime());
        sb.append(", entryTime=").append(this.getEntryTime());
        sb.append(", amount=").append(this.getAmount());
        sb.append(", debitAccount=").append(this.getDebitAccount());
        sb.append(", creditAccount=").append(this.getCreditAccount());
        sb.append(", text=").append(this.getText());
        sb.append(", infoType=").append(this.infoType);
        sb.append(", info=").append(this.info);
        sb.append(", transferred=").append(this.isTransferred());
        sb.append(", vatAmount=").append(this.getVatAmount());
        sb.append(", mainTransaction=").append(this.getMainTransaction());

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

    public FederatedIntegerKey getAggregatedTransactionKey() {
        return aggregatedTransactionKey;
    }

    /**
     * Fixture with amount 200, which is stored as 200.00.
     */
    public static AccountTransaction getTestAccountTransaction() {
        return getTestAccountTransaction(new BigDecimal("200"));
    }
    
    public static AccountTransaction getTestAccountTransaction(BigDecimal amount) {
        // Uses TestDataConstants.KEY for both accounts, so the same-center check passes, and
        // SUB_KEY as both id and main transaction, which passes the main-transaction check.
        // vatAmount 10.9 is kept as given, since only amount is rescaled. The two times come from
        // separate ServerTimeSource reads and can differ.
        return new AccountTransaction(TestDataConstants.SUB_KEY, AccountTransactionType.AR, ServerTimeSource.getMillis(),
                ServerTimeSource.getMillis(), amount, TestDataConstants.KEY, TestDataConstants.KEY, TestDataConstants.SUB_KEY, 
                TestDataConstants.KEY, "Vat name", "New subscription", AccountTransactionInfoType.LEGACY, 
                "Ancient history", false, "debitAccountName",
                "debitAccountExternalId", "creditAccountName", "creditAccountExternalId", TestDataConstants.KEY,
                TestDataConstants.KEY, "debitGlobalId", "creditGlobalId", new BigDecimal("10.9"), TestDataConstants.SUB_KEY, TestDataConstants.SUB_KEY, TestDataConstants.SUB_KEY);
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
    
    /**
     * Replaces the debt link; unlike most fields it can change after construction.
     */
    public void setDebtTransactionKey(FederatedIntegerSubKey subKey) {
        debtTransactionKey = subKey;
    }
}
