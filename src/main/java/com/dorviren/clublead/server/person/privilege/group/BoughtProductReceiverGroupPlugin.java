/*
 * Describes a receiver group configured by a product identifier string plus a from date and a to
 * date. It builds a BoughtProductReceiverGroupPluginTester from the values stored under getId. The
 * three descriptors are static and shared between getProperties and getTester. The plugin has no
 * state, so equality rests on the class alone.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;
import java.util.Collection;

public class BoughtProductReceiverGroupPlugin implements ReceiverGroupPlugin {
    /**
     * The product value is read as a String and handed unchanged to the tester, which compares it
     * with the products' GLOBALID column.
     */
    private static final Property<String> PRODUCT_PROPERTY =
            new ProductProperty();
    private static final Property<SimpleDate> FROM_DATE =
            new FromDateProperty();
    private static final Property<SimpleDate> TO_DATE = new ToDateProperty();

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
        // This id also names the configuration section read in getTester.
        return "BOUGHT_PRODUCT";
    }

    @Override
    public String getResourceKeyName() {
        return "ReceiverGroupPlugin.BoughtProduct";
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(PRODUCT_PROPERTY, FROM_DATE, TO_DATE);
    }

    @Override
    public BoughtProductReceiverGroupPluginTester getTester(
            MultiplePropertyConfiguration configuration) {
        PropertyConfiguration properties =
                configuration.getPropertyConfiguration(getId());

        // Each value is looked up in the section named by getId.
        String product = properties.getValue(PRODUCT_PROPERTY);
        SimpleDate fromDate = properties.getValue(FROM_DATE);
        SimpleDate toDate = properties.getValue(TO_DATE);

        return new BoughtProductReceiverGroupPluginTester(product, fromDate,
                toDate);
    }

    @Override
    public LicenseType getRequiredLicense() {
        return LicenseType.TARGET_GROUPS;
    }

}
