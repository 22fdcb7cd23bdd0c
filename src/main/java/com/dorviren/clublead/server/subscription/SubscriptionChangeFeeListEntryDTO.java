/*
 * Immutable, serializable row for a subscription change fee as shown in a list. It holds one key,
 * one scope, a fee type and a definition state. It also holds optional from and to subscription
 * types, fee product, percentage, remaining-contract-value flag and price. The constructor rejects
 * null for every argument, so an unset optional value must be passed as Optional.absent() rather
 * than null. Identity rests only on the key: equals and hashCode ignore every other field, so two
 * entries with the same key but different prices count as one element in a set or map.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.subscription.SubscriptionChangeFeeKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A DTO for the subscription change fee used to show results in gui lists
 * 
 */
public class SubscriptionChangeFeeListEntryDTO implements Serializable {

    /**
     * Sole input to equals and hashCode; it must stay non-null for both to work.
     */
    private final SubscriptionChangeFeeKey key;

    private final ScopeKey scopeKey;

    private final Optional<String> subscriptionTypeFrom;

    private final Optional<String> subscriptionTypeTo;

    private final Optional<String> changeFeeProduct;

    /**
     * Absent when no percentage is set; the value is a whole Integer with no range check here.
     */
    private final Optional<Integer> changeFeePercentage;

    private final Optional<Boolean> useRemainingContractValue;

    private final SubscriptionChangeFeeType type;

    private final DefinitionState state;

    private final Optional<BigDecimal> changeFeePrice;

    /**
     * Every parameter is checked before any field is assigned, so a null anywhere throws
     * NullPointerException and no partly built object escapes.
     */
    public SubscriptionChangeFeeListEntryDTO(SubscriptionChangeFeeKey key, ScopeKey scopeKey,
            Optional<String> subscriptionTypeFrom, Optional<String> subscriptionTypeTo, Optional<String> changeFeeProduct,
            Optional<Integer> changeFeePercentage, Optional<Boolean> useRemainingContractValue, SubscriptionChangeFeeType type, DefinitionState state,
            Optional<BigDecimal> changeFeePrice) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(scopeKey);
        Preconditions.checkNotNull(subscriptionTypeFrom);
        Preconditions.checkNotNull(subscriptionTypeTo);
        Preconditions.checkNotNull(changeFeeProduct);
        Preconditions.checkNotNull(changeFeePercentage);
        Preconditions.checkNotNull(useRemainingContractValue);
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(state);
        Preconditions.checkNotNull(changeFeePrice);
        this.key = key;
        this.scopeKey = scopeKey;
        this.subscriptionTypeFrom = subscriptionTypeFrom;
        this.subscriptionTypeTo = subscriptionTypeTo;
        this.changeFeeProduct = changeFeeProduct;
        this.changeFeePercentage = changeFeePercentage;
        this.useRemainingContractValue = useRemainingContractValue;
        this.type = type;
        this.state = state;
        this.changeFeePrice = changeFeePrice;
    }

    public SubscriptionChangeFeeKey getKey() {
        return key;
    }

    public ScopeKey getScopeKey() {
        return scopeKey;
    }

    public Optional<String> getSubscriptionTypeFrom() {
        return subscriptionTypeFrom;
    }

    public Optional<String> getSubscriptionTypeTo() {
        return subscriptionTypeTo;
    }

    public Optional<String> getChangeFeeProduct() {
        return changeFeeProduct;
    }

    public Optional<Integer> getChangeFeePercentage() {
        return changeFeePercentage;
    }

    public Optional<Boolean> getUseRemainingContractValue() {
        return useRemainingContractValue;
    }

    public SubscriptionChangeFeeType getType() {
        return type;
    }

    public DefinitionState getState() {
        return state;
    }

    public Optional<BigDecimal> getChangeFeePrice() {
        return changeFeePrice;
    }

    @Override
    public int hashCode() {
        // Hashes the key alone so that entries equal by key, as equals decides, always hash alike.
        return Objects.hash(key);
    }

    @Override
    public boolean equals(Object object) {
        // A null argument or any other type fails the instanceof test and yields false.
        if (object instanceof SubscriptionChangeFeeListEntryDTO) {
            SubscriptionChangeFeeListEntryDTO that = (SubscriptionChangeFeeListEntryDTO) object;
            return Objects.equals(this.key, that.key);
        }
        return false;
    }

}
