/*
 * Describes a receiver group configured by a product group and a look-back time span. It builds a
 * BoughtProductGroupRecentlyReceiverGroupPluginTester from the values stored under getId in a
 * configuration. It carries no state, so every instance is equal to every other.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.kpi.system.impl.ProductGroupProperty;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;

public class BoughtProductGroupRecentlyReceiverGroupPlugin implements
        ReceiverGroupPlugin {
    private static final ProductGroupProperty PRODUCT_GROUP_PROPERTY =
            new ProductGroupProperty(null);
    /**
     * This look-back span is passed to the tester. The tester uses it both to reach back before
     * the interval start and as the length of each purchase's validity.
     */
    private static final Property<TimeSpan> BACK_IN_TIME =
            new BackInTimeProperty();

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        return true;
    }

    @Override
    public String getId() {
        // This id is also the key of this plugin's configuration section in getTester.
        return "BOUGHT_PRODUCT_GROUP_RECENTLY";
    }

    @Override
    public String getResourceKeyName() {
        return "ReceiverGroupPlugin.BoughtProductGroupRecently";
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(PRODUCT_GROUP_PROPERTY, BACK_IN_TIME);
    }

    @Override
    public BoughtProductGroupRecentlyReceiverGroupPluginTester getTester(
            MultiplePropertyConfiguration configuration) {
        PropertyConfiguration properties =
                configuration.getPropertyConfiguration(getId());

        Integer productGroupId = properties.getValue(PRODUCT_GROUP_PROPERTY);
        // Values come from the section keyed by getId, using the same descriptors that
        // getProperties exposes.
        TimeSpan backInTime = properties.getValue(BACK_IN_TIME);

        return new BoughtProductGroupRecentlyReceiverGroupPluginTester(
                productGroupId, backInTime);
    }

    @Override
    public LicenseType getRequiredLicense() {
        return LicenseType.TARGET_GROUPS;
    }

}
