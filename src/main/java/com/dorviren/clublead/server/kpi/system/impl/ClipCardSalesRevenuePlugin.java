/*
 * Declares an amount KPI field for clip card revenue per center and day, configured by product
 * group, an exclude-free flag and whether amounts leave out VAT. getProperties offers the three
 * settings, and getCalculator reads each back from the configuration and passes them to
 * ClipCardSalesRevenuePluginCalculator.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Arrays;
import java.util.Collection;

public final class ClipCardSalesRevenuePlugin extends BaseSystemFieldPlugin {

    private static final ClipCardProductGroupProperty PRODUCT_GROUP_PROPERTY = new ClipCardProductGroupProperty();
    private static final ExcludeFreeProperty EXCLUDE_FREE_PROPERTY = new ExcludeFreeProperty();
    /**
     * Null or false keeps line totals as stored; only true makes the calculator subtract the
     * linked VAT transaction amounts.
     */
    private static final AmountExcludingVATProperty AMOUNT_EXCL_VAT = new AmountExcludingVATProperty();

    @Override
    public String getId() {
        return "ClipCardSalesRevenue";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.AMOUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(PRODUCT_GROUP_PROPERTY, EXCLUDE_FREE_PROPERTY, AMOUNT_EXCL_VAT);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        Integer productGroupKey = configuration.getValue(PRODUCT_GROUP_PROPERTY);
        Boolean excludeFree = configuration.getValue(EXCLUDE_FREE_PROPERTY);
        Boolean amountExclVat = configuration.getValue(AMOUNT_EXCL_VAT);
        // The constructor takes the VAT flag before the exclude-free flag, unlike the order they
        // are read here; swapping them would switch the two filters.
        return new ClipCardSalesRevenuePluginCalculator(productGroupKey, amountExclVat, excludeFree);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.clipCardSalesRevenue";
    }
}
