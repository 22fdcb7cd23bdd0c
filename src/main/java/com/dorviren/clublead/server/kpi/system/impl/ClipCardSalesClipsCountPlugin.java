/*
 * Declares a count KPI field for the clips sold on clip cards per center and day, configured by a
 * product group and an exclude-free flag. getProperties offers both settings, and getCalculator
 * reads their values back from the configuration and hands them to
 * ClipCardSalesClipsCountPluginCalculator, which runs the queries.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.system.BaseSystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Arrays;
import java.util.Collection;

public final class ClipCardSalesClipsCountPlugin extends BaseSystemFieldPlugin {

    /**
     * Shared static instances serve both getProperties and the value lookups in getCalculator.
     */
    private static final ClipCardProductGroupProperty PRODUCT_GROUP_PROPERTY = new ClipCardProductGroupProperty();
    private static final ExcludeFreeProperty EXCLUDE_FREE_PROPERTY = new ExcludeFreeProperty();

    @Override
    public String getId() {
        return "ClipCardSalesClipCount";
    }

    @Override
    public FieldDisplayType getDisplayType() {
        return FieldDisplayType.COUNT;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(PRODUCT_GROUP_PROPERTY, EXCLUDE_FREE_PROPERTY);
    }

    @Override
    public SystemFieldPluginCalculator getCalculator(PropertyConfiguration configuration) {
        // Either value may be null when unset; the calculator treats a null group as no filter and
        // a null flag as false.
        Integer productGroupKey = configuration.getValue(PRODUCT_GROUP_PROPERTY);
        Boolean excludeFree = configuration.getValue(EXCLUDE_FREE_PROPERTY);
        return new ClipCardSalesClipsCountPluginCalculator(productGroupKey, excludeFree);
    }

    @Override
    public String getResourceKeyName() {
        return "systemFieldPlugin.clipCardSalesClipCount";
    }

}
