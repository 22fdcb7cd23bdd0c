/*
 * Carries the editable settings of one cash collection service between layers: id, type, blocked
 * flag, names, client identification, four account keys, scope, age exclusion and ledger number.
 * equals and hashCode cover the same fields, so two TOs built from the same values compare equal
 * and hash alike, and both ignore supportedCountries. The copy constructor gives a separate object
 * to edit, and the setters change fields afterwards.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;

public class CashCollectionServiceTO implements Serializable {
    private Integer id;
    private CashCollectionServiceType type;
    private boolean blocked;
    private String name;
    private String datasupplier;
    private String clientIdentification;
    private FederatedIntegerKey account;
    private FederatedIntegerKey interestAccount;
    private FederatedIntegerKey invoiceFeeAccount;
    private FederatedIntegerKey reminderFeeAccount;
    /**
     * Set only through the constructors, since there is no setter, and it takes no part in equals
     * or hashCode.
     */
    private String[] supportedCountries;
    private Scope scope;
    private boolean excludeSubscriptionByMinimumAge;
    private Integer ledgerNumber;

    /**
     * Copy constructor.
     * @param to the TO to copy
     */
    public CashCollectionServiceTO(CashCollectionServiceTO to) {
        // Shallow copy: reference fields, including the supportedCountries array, are shared with
        // the source, while the two booleans are copied by value. Setting a field on the copy
        // leaves the source untouched, but changing the array's contents shows in both.
        this.id = to.id;
        this.type = to.type;
        this.blocked = to.blocked;
        this.name = to.name;
        this.datasupplier = to.datasupplier;
        this.account = to.account;
        this.interestAccount = to.interestAccount;
        this.invoiceFeeAccount = to.invoiceFeeAccount;
        this.reminderFeeAccount = to.reminderFeeAccount;
        this.supportedCountries = to.supportedCountries;
        this.clientIdentification = to.clientIdentification;
        this.scope = to.scope;
        this.excludeSubscriptionByMinimumAge = to.excludeSubscriptionByMinimumAge;
        this.ledgerNumber = to.ledgerNumber;
    }

    /**
     * Arguments are stored as given, without checks; their order differs from the field order,
     * with supportedCountries third and scope after the four account keys.
     */
    public CashCollectionServiceTO(Integer id, CashCollectionServiceType type, String[] supportedCountries, boolean blocked, final String name, final String datasupplier, final String clientIdentification,
                                   final FederatedIntegerKey account, final FederatedIntegerKey interestAccount, FederatedIntegerKey invoiceFeeAccount, FederatedIntegerKey reminderFeeAccount,
                                   Scope scope, boolean excludeSubscriptionByMinimumAge, Integer ledgerNumber) {
        this.id = id;
        this.type = type;
        this.supportedCountries = supportedCountries;
        this.blocked = blocked;
        this.name = name;
        this.datasupplier = datasupplier;
        this.clientIdentification = clientIdentification;
        this.account = account;
        this.interestAccount = interestAccount;
        this.invoiceFeeAccount = invoiceFeeAccount;
        this.reminderFeeAccount = reminderFeeAccount;
        this.scope = scope;
        this.excludeSubscriptionByMinimumAge = excludeSubscriptionByMinimumAge;
        this.ledgerNumber = ledgerNumber;
    }

    // supportedCountries is not compared
    @Override
    public boolean equals(Object obj) {
        // Null and identity are settled before the type test; the instanceof check lets a subclass
        // instance compare equal to a plain TO when the fields match.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CashCollectionServiceTO)) {
            return false;
        }

        CashCollectionServiceTO dto = (CashCollectionServiceTO)obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a name
        // left unset on both sides does not make the objects differ.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.id, dto.id);
        builder.append(this.type, dto.type);
        builder.append(this.blocked, dto.blocked);
        builder.append(this.name, dto.name);
        builder.append(this.datasupplier, dto.datasupplier);
        builder.append(this.account, dto.account);
        builder.append(this.interestAccount, dto.interestAccount);
        builder.append(this.invoiceFeeAccount, dto.invoiceFeeAccount);
        builder.append(this.reminderFeeAccount, dto.reminderFeeAccount);
        builder.append(this.clientIdentification, dto.clientIdentification);
        builder.append(this.scope, dto.scope);
        builder.append(this.excludeSubscriptionByMinimumAge, dto.excludeSubscriptionByMinimumAge);
        builder.append(this.ledgerNumber, dto.ledgerNumber);

        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 hash over the same fields that equals compares, so equal
        // objects always hash alike. A null reference adds 0, and a boolean adds 1231 or 1237, the
        // values Boolean.hashCode uses. Example: with id 7 and type null, the first step gives
        // 31*1+7=38, type gives 38*31+0=1178, and blocked false gives 1178*31+1237=37755.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
        result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
        result = prime * result + (this.blocked ? 1231 : 1237);
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.datasupplier == null) ? 0 : this.datasupplier.hashCode());
        result = prime * result + ((this.account == null) ? 0 : this.account.hashCode());
        result = prime * result + ((this.interestAccount == null) ? 0 : this.interestAccount.hashCode());
        result = prime * result + ((this.invoiceFeeAccount == null) ? 0 : this.invoiceFeeAccount.hashCode());
        result = prime * result + ((this.reminderFeeAccount == null) ? 0 : this.reminderFeeAccount.hashCode());
        result = prime * result + ((this.clientIdentification == null) ? 0 : this.clientIdentification.hashCode());
        result = prime * result + ((this.scope == null) ? 0 : this.scope.hashCode());
        result = prime * result + (this.excludeSubscriptionByMinimumAge ? 1231 : 1237);
        result = prime * result + ((this.ledgerNumber == null) ? 0 : this.ledgerNumber.hashCode());
        return result;
    }

    public FederatedIntegerKey getAccount() {
        return account;
    }

    /**
     * Every field that equals and hashCode use has a setter, so changing one after the object is
     * put in a HashSet or used as a HashMap key changes its hash, and the collection may then fail
     * to find it.
     */
    public void setAccount(FederatedIntegerKey account) {
        this.account = account;
    }

    public String getDatasupplier() {
        return datasupplier;
    }

    public void setDatasupplier(String datasupplier) {
        this.datasupplier = datasupplier;
    }

    public String getClientIdentification() {
        return clientIdentification;
    }

    /**
     * Sets clientIdentification, the value that getClientIdentification returns and equals
     * compares.
     */
    public void setClientIdentificaiton(String clientIdentification) {
        this.clientIdentification = clientIdentification;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public FederatedIntegerKey getInterestAccount() {
        return interestAccount;
    }

    public void setInterestAccount(FederatedIntegerKey interestAccount) {
        this.interestAccount = interestAccount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getSupportedCountries() {
        return supportedCountries;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public CashCollectionServiceType getType() {
        return type;
    }

    public void setType(CashCollectionServiceType type) {
        this.type = type;
    }

    public Scope getScope() {
        return scope;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    public void setExcludeSubscriptionByMinimumAge(boolean excludeSubscriptionByMinimumAge) {
        this.excludeSubscriptionByMinimumAge = excludeSubscriptionByMinimumAge;
    }

    public boolean isExcludeSubscriptionByMinimumAge() {
        return excludeSubscriptionByMinimumAge;
    }

    /**
     * May be null; hashCode then adds 0, and equals matches it only against another null.
     */
    public void setLedgerNumber(Integer ledgerNumber) {
        this.ledgerNumber = ledgerNumber;
    }

    public Integer getLedgerNumber() {
        return ledgerNumber;
    }

    public FederatedIntegerKey getInvoiceFeeAccount() {
        return invoiceFeeAccount;
    }

    public void setInvoiceFeeAccount(FederatedIntegerKey invoiceFeeAccount) {
        this.invoiceFeeAccount = invoiceFeeAccount;
    }

    public FederatedIntegerKey getReminderFeeAccount() {
        return reminderFeeAccount;
    }

    public void setReminderFeeAccount(FederatedIntegerKey reminderFeeAccount) {
        this.reminderFeeAccount = reminderFeeAccount;
    }
}
