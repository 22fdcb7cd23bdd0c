/*
 * Carries one account's key, name, type, VAT flag and VAT settings, system flag and two
 * identifiers as a serializable value object whose fields are fixed at construction. Equality,
 * hash code and string form all cover the same nine fields, so two instances built from equal
 * values compare equal and hash alike.
 */
package com.dorviren.clublead.server.gl;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A lightweight account DTO that can be used to send account information around to services.
 */
public class AccountDTO implements Serializable {

    /**
     * Fields are set only by the constructor, which checks none of them for null, so any reference
     * field may be null and its getter then returns null.
     */
    private final FederatedIntegerKey key;
    private final String name;
    private final AccountType type;
    private final boolean vatAccount;
    private final boolean systemAccount;
    private final String globalID;
    private final String externalId;
    private final String vatType;
    /**
     * Compared in equals with BigDecimal.equals, which is scale sensitive: a rate of 0.25 and one
     * of 0.250 make two otherwise identical DTOs unequal, and they hash differently too.
     */
    private final BigDecimal vatRate;

    /**
     * Argument order matches field order; vatAccount and systemAccount share a type, as do
     * globalID, externalId and vatType, so the compiler cannot catch these being passed in the
     * wrong position.
     */
    public AccountDTO(FederatedIntegerKey key, String name, AccountType type, boolean vatAccount, boolean systemAccount, String globalID, String externalId, String vatType, BigDecimal vatRate) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.vatAccount = vatAccount;
        this.systemAccount = systemAccount;
        this.globalID = globalID;
        this.externalId = externalId;
        this.vatType = vatType;
        this.vatRate = vatRate;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public AccountType getType() {
        return type;
    }

    public String getGlobalID() {
        return globalID;
    }

    public String getExternalId() {
        return externalId;
    }

    public boolean isVATAccount() {
        return vatAccount;
    }

    public boolean isSystemAccount() {
        return systemAccount;
    }

    public String getVatType() {
        return vatType;
    }

    public BigDecimal getVatRate() {
        return vatRate;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances always get equal hash
        // codes; the booleans are boxed for Objects.hash.
        return Objects.hash(key, name, type, vatAccount, systemAccount, globalID, externalId, vatType, vatRate);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof rejects null and accepts subclasses, so equals(null) returns false without a
        // separate check.
        if (object instanceof AccountDTO) {
            AccountDTO that = (AccountDTO) object;
            // Objects.equals treats two null fields as equal; the boolean fields are boxed here
            // and compare by value.
            return Objects.equals(this.key, that.key)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.vatAccount, that.vatAccount)
                && Objects.equals(this.systemAccount, that.systemAccount)
                && Objects.equals(this.globalID, that.globalID)
                && Objects.equals(this.externalId, that.externalId)
                && Objects.equals(this.vatType, that.vatType)
                && Objects.equals(this.vatRate, that.vatRate);
        }
        return false;
    }

    @Override
    public String toString() {
        // Guava's helper prints the simple class name followed by each field as name=value in
        // braces, null values included.
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("name", name)
                .add("type", type)
                .add("vatAccount", vatAccount)
                .add("systemAccount", systemAccount)
                .add("globalID", globalID)
                .add("externalId", externalId)
                .add("vatType", vatType)
                .add("vatRate", vatRate)
                .toString();
    }
}
