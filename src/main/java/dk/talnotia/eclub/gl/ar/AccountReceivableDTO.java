/*
 * Holds a serializable snapshot of a receivable account, used to move account data around and to
 * show it as a quick-pick entry. The account key, type and company flag are fixed by the
 * constructor, and every other field starts unset until its setter is called. For CASH accounts
 * the payment reference and clearing house name cannot be set. isBlocked is computed from state,
 * and getText joins the person name, balance and the currency symbol of the key's center.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.QuickPickItem;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountReceivableDTO
        implements Serializable, QuickPickItem {

    /**
     * A fixed stream identifier for Java serialization of this class.
     */
    private static final long serialVersionUID = 1L;
    private FederatedIntegerKey accountKey;
    private FederatedIntegerKey generalLedgerAssetAccountKey;
    private BigDecimal debitMax;
    private String accountName;
    private String defaultPaymentAgreementRef;
    private AccountReceivableType accountType;
    private String clearingHouseName;
    private AccountReceivableState state;
    private boolean isManualCollectionAllowed = false;
    private BigDecimal balance;
    /**
     * Kept as a raw FederatedIntegerKey; getPersonFIK returns it as stored, while getPersonKey
     * converts it on every call.
     */
    private FederatedIntegerKey personKey;
    private String personName;
    /**
     * Final and set only in the constructor, so the company flag of a DTO never changes.
     */
    private final boolean isCompany;

    /**
     * Only key, type and company flag are set here; state, balance and names stay null until their
     * setters run, so setState must precede isBlocked, which calls state.equals.
     */
    public AccountReceivableDTO(FederatedIntegerKey accountKey, AccountReceivableType accountType, boolean isCompany) {
        this.accountKey = accountKey;
        this.accountType = accountType;
        this.isCompany = isCompany;
    }

    public AccountReceivableType getAccountType() {
        return accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonName() {
        return personName;
    }

    /**
     * Still used internally by getText to find the center for the currency symbol.
     */
    @Deprecated
    public FederatedIntegerKey getAccountKey() {
        return accountKey;
    }

    public AccountReceivableKey getAccountReceivableKey() {
        // Wraps the raw key in a new typed key on each call rather than caching it.
        return AccountReceivableKey.of(accountKey);
    }

    public boolean isBlocked() {
        // Any state other than AR_ACTIVE counts as blocked, so a DTO reports blocked for every
        // non-active state alike.
        return !state.equals(AccountReceivableState.AR_ACTIVE);
    }

    public AccountReceivableState getState() {
        return state;
    }

    public void setState(AccountReceivableState state) {
        this.state = state;
    }

    /**
     * The AR payment reference of the default PaymentAccount.
     */
    public String getDefaultPaymentAgreementRef() {
        return defaultPaymentAgreementRef;
    }

    public void setDefaultPaymentAgreementRef(String defaultPaymentAgreementRef) {
        // The type cannot change after construction, so a CASH DTO rejects every value, null
        // included; the check runs before assignment, leaving the field unchanged on failure.
        if(accountType == AccountReceivableType.CASH) {
            throw new IllegalArgumentException("Cannot set the ref of a CASH account.");
        }
        this.defaultPaymentAgreementRef = defaultPaymentAgreementRef;
    }

    public BigDecimal getDebitMax() {
        return debitMax;
    }

    public void setDebitMax(BigDecimal debitMax) {
        this.debitMax = debitMax;
    }

    public String getClearingHouseName() {
        return clearingHouseName;
    }

    public void setClearingHouseName(String clearingHouseName) {
        // Same CASH rule as for the payment reference, checked before the field is touched.
        if(accountType == AccountReceivableType.CASH) {
            throw new IllegalArgumentException("Cannot set ClearingHouseName of a CASH account.");
        }
        this.clearingHouseName = clearingHouseName;
    }

    public boolean isManualCollectionAllowed() {
        return isManualCollectionAllowed;
    }

    public void setManualCollectionAllowed(boolean isManualCollectionAllowed) {
        this.isManualCollectionAllowed = isManualCollectionAllowed;
    }

    @Override
    public String toString() {
        // accountKey is rendered through toLoginName with ACCOUNT_RECEIVABLE, so it must not be
        // null; debitMax, balance, the ledger key and both boolean flags are left out of the text.
        return new ToStringBuilder(this)
                .append("accountKey", accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE))
                .append("accountName", accountName)
                .append("accountType", accountType)
                .append("clearingHouseName", clearingHouseName)
                .append("paymentAccountRef", defaultPaymentAgreementRef)
                .append("state", state)
                .append("personName", personName)
                .toString();
    }

    public FederatedIntegerKey getGeneralLedgerAssetAccountKey() {
        return generalLedgerAssetAccountKey;
    }

    public void setGeneralLedgerAssetAccountKey(
            FederatedIntegerKey generalLedgerAssetAccountKey) {
        this.generalLedgerAssetAccountKey = generalLedgerAssetAccountKey;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    @Override
    public String getText() {
        // With person name P, balance 12.50 and center symbol S this yields "P (12.50 S)"; an
        // unset name or balance appears as "null" through string concatenation.
        return personName + " (" + getBalance() + " " + CurrencyFormatter.getCurrencySymbol(getAccountKey().getCenter()) + ")";
    }

    public boolean isCompany() {
        return isCompany;
    }

    public FederatedIntegerKey getPersonFIK() {
        return personKey;
    }

    public void setPersonKey(FederatedIntegerKey personKey) {
        this.personKey = personKey;
    }

    public PersonKey getPersonKey() {
        // Converts the stored raw key through PersonKey.fromFederatedIntegerKey on every call.
        return PersonKey.fromFederatedIntegerKey(personKey);
    }
}
