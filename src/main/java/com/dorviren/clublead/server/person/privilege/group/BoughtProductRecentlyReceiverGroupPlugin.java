/*
 * Defines a receiver group that matches people who bought one product within a configured span of
 * time. It has two properties: the product and the span reaching back. getTester reads their
 * configured values and builds a BoughtProductRecentlyReceiverGroupPluginTester, which does the
 * matching. Use of the group requires the target groups license.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;

public class BoughtProductRecentlyReceiverGroupPlugin implements ReceiverGroupPlugin
{
    /**
     * The raw cast lets the ProductProperty instance be stored as a Property of String, so
     * getTester reads the selected product back as a String.
     */
    private static final Property<String> PRODUCT_PROPERTY = (Property) new ProductProperty();

    private static final Property<TimeSpan> BACK_IN_TIME = new BackInTimeProperty();

    /**
     * Every instance equals every other (see equals), so the hash depends only on the runtime
     * class and stays consistent with equals.
     */
    @Override
    public int hashCode()
    {
        return getClass().hashCode();
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        return true;
    }

    @Override
    public String getId()
    {
        // getTester also uses this value as the key for finding this plugin's section of the
        // property configuration.
        return "BOUGHT_PRODUCT_RECENTLY";
    }

    @Override
    public String getResourceKeyName()
    {
        return "ReceiverGroupPlugin.BoughtProductRecently";
    }

    @Override
    public Collection<? extends Property<?>> getProperties()
    {
        return Arrays.asList(PRODUCT_PROPERTY, BACK_IN_TIME);
    }

    @Override
    public BoughtProductRecentlyReceiverGroupPluginTester getTester(final MultiplePropertyConfiguration configuration)
    {
        final PropertyConfiguration properties = configuration.getPropertyConfiguration(getId());
        final String product = properties.getValue(PRODUCT_PROPERTY);
        final TimeSpan backInTime = properties.getValue(BACK_IN_TIME);
        return new BoughtProductRecentlyReceiverGroupPluginTester(product, backInTime);
    }

    @Override
    public LicenseType getRequiredLicense()
    {
        return LicenseType.TARGET_GROUPS;
    }
}
