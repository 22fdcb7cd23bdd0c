/*
 * Computes how much of an account transaction is rebooked, as a configured percentage of its
 * amount. The percentage is read from the plugin's property configuration. One constructor passes
 * that configuration to the parent and the other does not, and getRebookAmount refuses to run
 * without one. Equality and hashing both rest on the plugin type and the configuration, so two
 * instances with equal settings count as the same rule.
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
 * Rebook transaction rule. Amount rebooked is calculated from a percentage of the account transaction amount
 * 
 * From GL perspective, the rule represents a split, ie. the amount is split after a percentage value from one founding account 
 * transaction.
 */
public class PercentageTransactionRebookRulePlugin extends BaseTransactionRebookRulePlugin {

    public static final int PERCENTAGE_SCALE = 6;

    public static final Property<BigDecimal> PERCENTAGE = new SimpleProperty("percentage", (PropertyType) new BigDecimalPropertyType(BigDecimal.ONE, PERCENTAGE_SCALE), false);

    PercentageTransactionRebookRulePlugin() {
    }

    PercentageTransactionRebookRulePlugin(PropertyConfiguration configuration) {
        super(configuration);
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Copies the parent's properties into a new list before adding PERCENTAGE, so the parent's
        // collection is left as it was.
        Collection<Property<?>> properties = Lists.<Property<?>> newArrayList(super.getProperties());
        properties.add(PERCENTAGE);
        return properties;
    }

    @Override
    public TransactionRebookRulePluginType getType() {
        return TransactionRebookRulePluginType.PERCENTAGE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getType(), getConfiguration());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PercentageTransactionRebookRulePlugin)) {
            return false;
        }
        PercentageTransactionRebookRulePlugin plugin = (PercentageTransactionRebookRulePlugin) obj;
        if (!this.getType().equals(plugin.getType())) {
            return false;
        }
        if (!this.getConfiguration().equals(plugin.getConfiguration())) {
            return false;
        }
        return true;
    }

    @Override
    public BigDecimal getRebookAmount(AccountTransaction trans) {

        if (getConfiguration() == null) {
            throw new IllegalArgumentException("Configuration not initialized");
        }

        // - Start from the transaction amount, then apply the configured percentage
        BigDecimal amount = BigDecimal.ZERO;
        // A null transaction yields zero without reading the percentage, so a missing percentage
        // only fails when there is a transaction to rebook.
        if (trans != null) {
            amount = amount.add(trans.getAmount());

            BigDecimal percentage = getConfiguration().getValue(PERCENTAGE);
            if (percentage == null) {
                throw new IllegalArgumentException("Percentage is not defined");
            }
            // The percentage is a percent value, not a fraction, so it is divided by 100 first: a
            // percentage of 25 on an amount of 200 gives 0.25 × 200 = 50. Division by 100 always
            // ends in a finite decimal, so the divide without a rounding mode cannot throw here.
            amount = percentage.divide(BigDecimal.valueOf(100L)).multiply(amount);
        }

        return amount;
    }
}
