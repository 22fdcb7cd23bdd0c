/*
 * Defines a receiver group for people who own subscriptions, configured by a multi-select of
 * subscription states and a list of product references. getTester reads both values from this
 * plugin's section of the configuration, found by getId. It hands them to an
 * ExistingSubscriptionsReceiverGroupPluginTester, which runs the query. Use of the group requires
 * the target groups license, and any two instances count as equal.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.subscription.SubscriptionState;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ExistingSubscriptionsReceiverGroupPlugin implements ReceiverGroupPlugin
{
    /**
     * Offers every known subscription state as a choice, with ACTIVE and WINDOW passed as extra
     * arguments to the select type; the tester applies no state filter when the chosen list is
     * empty.
     */
    private static final Property<List<SubscriptionState>> SUBSCRIPTION_STATES = new SimpleProperty<List<SubscriptionState>>(
            "subscriptionStates",
            (PropertyType) new SelectTypeMultiplePropertyType(Arrays.asList(SubscriptionState.getSubscriptionStates()),
                    SubscriptionState.ACTIVE,
                    SubscriptionState.WINDOW),
            false);

    /**
     * Product references limit which subscriptions count; an empty list leaves the tester's query
     * unrestricted by product.
     */
    private static final Property<List<ProductPrivilegeRef>> PRODUCT_PRIVILEGE_REFS = new SimpleProperty<List<ProductPrivilegeRef>>(
            "productPrivilegeRefs",
            new ProductPrivilegeRefListPropertyType(),
            true);

    @Override
    public String getId()
    {
        return "ExistingSubscriptions";
    }

    @Override
    public ReceiverGroupPluginTester getTester(final MultiplePropertyConfiguration configuration)
    {
        // The section is looked up by the value of getId, so that value and the lookup must agree.
        final PropertyConfiguration properties = configuration.getPropertyConfiguration(getId());

        final List<SubscriptionState> subscriptionStateList = properties.getValue(SUBSCRIPTION_STATES);
        final List<ProductPrivilegeRef> productPrivilegeRefList = properties.getValue(PRODUCT_PRIVILEGE_REFS);

        return new ExistingSubscriptionsReceiverGroupPluginTester(subscriptionStateList, productPrivilegeRefList);
    }

    @Override
    public LicenseType getRequiredLicense()
    {
        return LicenseType.TARGET_GROUPS;
    }

    @Override
    public String getResourceKeyName()
    {
        return "ReceiverGroupPlugin.ExistingSubscriptions";
    }

    @Override
    public Collection<? extends Property<?>> getProperties()
    {
        return Arrays.asList(SUBSCRIPTION_STATES, PRODUCT_PRIVILEGE_REFS);
    }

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

}
