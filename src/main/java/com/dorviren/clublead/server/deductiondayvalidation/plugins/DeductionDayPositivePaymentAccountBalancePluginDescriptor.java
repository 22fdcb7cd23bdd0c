/*
 * Describes the positive-balance validation plugin through a single boolean property, which
 * defaults to true. getPluginInstance reads that flag from the configuration and passes it
 * unchanged to the plugin constructor.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.properties.BooleanProperty;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDescriptor;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;

public class DeductionDayPositivePaymentAccountBalancePluginDescriptor extends
        DeductionDayValidationPluginDescriptor<DeductionDayPositivePaymentAccountBalancePlugin> {

    private static final BooleanProperty PAYMENT_ACCOUNT_BALANCE_MUST_BE_POSITIVE = new BooleanProperty(
            "balanceMustBePositive", "Members payment account balance must be positive",
            "Deduction day change not posible if members payment account balance is negative", true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a new single-element list on each call, so callers may change the returned list
        // without affecting later calls.
        return Lists.newArrayList(PAYMENT_ACCOUNT_BALANCE_MUST_BE_POSITIVE);
    }

    @Override
    public DeductionDayPositivePaymentAccountBalancePlugin getPluginInstance(PropertyConfiguration config)
            throws PropertyParseException {
        // If the configured value is false, the resulting plugin skips the balance check and
        // always validates successfully.
        boolean balanceMustBePositive = config.getValue(PAYMENT_ACCOUNT_BALANCE_MUST_BE_POSITIVE);
        return new DeductionDayPositivePaymentAccountBalancePlugin(balanceMustBePositive);

    }

    @Override
    public String getPluginId() {
        return "DeductionDayPositivePaymentAccountBalancePlugin";
    }
}
