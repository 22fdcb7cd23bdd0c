/*
 * Immutable, serializable holder linking an account to a VAT type by their federated keys, plus
 * the link's own id; values are set once in the constructor and read back through getters.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * DTO object for account vat rate link, these are reference information between a vat rate and an account
 */
public class AccountVatRateLinkDTO implements Serializable {

    /**
     * Boxed Integer, so null is accepted; the constructor checks none of its arguments.
     */
    private final Integer id;
    private final FederatedIntegerKey accountKey;
    private final FederatedIntegerKey vatTypeKey;

    public AccountVatRateLinkDTO(Integer id, FederatedIntegerKey accountKey, FederatedIntegerKey vatTypeKey) {
        this.id = id;
        this.accountKey = accountKey;
        this.vatTypeKey = vatTypeKey;
    }

    public Integer getId() {
        return id;
    }

    public FederatedIntegerKey getAccountKey() {
        return accountKey;
    }

    public FederatedIntegerKey getVatTypeKey() {
        return vatTypeKey;
    }

    @Override
    public String toString() {
        // String concatenation prints any null field as "null" and uses
        // FederatedIntegerKey.toString for the two keys.
        return "AccountVatRateLinkDTO [id=" + id + ", accountKey=" + accountKey + ", vatTypeKey=" + vatTypeKey + "]";
    }


}
