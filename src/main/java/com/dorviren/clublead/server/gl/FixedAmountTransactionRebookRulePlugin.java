/*
 * Adds a configured BigDecimal amount to the shared rebook properties and returns that amount as
 * the rebook amount for any transaction. Identity is the plugin type plus its configuration, so
 * two plugins with equal configurations are equal. getRebookAmount throws IllegalArgumentException
 * when there is no configuration or when it holds no amount.
 */
package com.dorviren.clublead.server.gl;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.BigDecimalPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.gl.AccountTransaction;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Objects;

/**
 * Rebook plugin that supports transferring a specific amount from one account to another account.
 */
public class FixedAmountTransactionRebookRulePlugin extends BaseTransactionRebookRulePlugin {

    /**
     * Typed by a BigDecimalPropertyType built from BigDecimal.ONE; the raw PropertyType cast fits
     * it into the BigDecimal-typed property.
     */
    public static final Property<BigDecimal> AMOUNT =
        new SimpleProperty<BigDecimal>("amount", (PropertyType) new BigDecimalPropertyType(BigDecimal.ONE), true);

    /**
     * Package-private constructors limit creation to this package; the no-argument form leaves the
     * configuration null, so every value read on such an instance throws.
     */
    FixedAmountTransactionRebookRulePlugin() {
        this(null);
    }

    FixedAmountTransactionRebookRulePlugin(PropertyConfiguration configuration) {
        super(configuration);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Copies the base list into a mutable ArrayList because the base returns a fixed-size
        // list; the resulting order is target account id, swap flag, then amount.
        Collection<Property<?>> properties = Lists.newArrayList(super.getProperties());
        properties.add(AMOUNT);
        return properties;
    }

    @Override
    public TransactionRebookRulePluginType getType() {
        return TransactionRebookRulePluginType.FIXED;
    }

    @Override
    public int hashCode() {
        // Uses the same inputs as equals; since getType here always returns FIXED, hash and
        // equality in practice depend only on the configuration, and two unconfigured plugins are
        // equal.
        return Objects.hash(getType(), getConfiguration());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FixedAmountTransactionRebookRulePlugin)) {
            return false;
        }
        FixedAmountTransactionRebookRulePlugin plugin = (FixedAmountTransactionRebookRulePlugin) obj;
        // Two instances of this class always pass this check unless a subclass overrides getType.
        if (!getType().equals(plugin.getType())) {
            return false;
        }
        if (!Objects.equals(getConfiguration(), plugin.getConfiguration())) {
            return false;
        }

        return true;
    }

    @Override
    public BigDecimal getRebookAmount(AccountTransaction trans) {
        if (getConfiguration() == null) {
            throw new IllegalArgumentException("Configuration not initialized");
        }
        BigDecimal fixedAmount = getConfiguration().getValue(AMOUNT);
        // A missing amount is rejected rather than treated as zero, so a misconfigured rule fails
        // instead of rebooking nothing.
        if (fixedAmount == null) {
            throw new IllegalArgumentException("Fixed amount not defined");
        }
        return fixedAmount;
    }

}
