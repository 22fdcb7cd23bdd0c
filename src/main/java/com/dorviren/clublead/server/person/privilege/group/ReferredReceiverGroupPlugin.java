/*
 * Defines the REFERRER receiver group, which grants membership based on active REFERRED_BY
 * relations of the tested person. It exposes two settings: a minimum referrer count and an
 * adjustment span that defaults to one month. getTester reads both from the configuration section
 * keyed by this plugin's id and hands them to ReferredReceiverGroupPluginTester, which does the
 * matching.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;

public final class ReferredReceiverGroupPlugin implements ReceiverGroupPlugin {
    private static final Property<Integer> MIN_REFERRERS = new MinReferrersProperty();
    private static final Property<TimeSpan> ADJUST = new ReceiverGroupTimeSpanProperty(
            "adjust", new TimeSpan(1, TimeUnit.MONTH)
    );

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance is interchangeable, because equality and the hash depend only on the
        // runtime class, so separately created plugins compare equal and collapse to one entry in
        // sets.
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
        return "REFERRER";
    }

    @Override
    public String getResourceKeyName() {
        return "ReceiverGroupPlugin.Referred";
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.<Property<?>>asList(MIN_REFERRERS, ADJUST);
    }

    @Override
    public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration) {
        // Values are read from the sub-configuration stored under REFERRER, so the settings must
        // be saved under that same id.
        PropertyConfiguration properties = configuration.getPropertyConfiguration(getId());
        // The value is unboxed to int, so if getValue returns null this line throws
        // NullPointerException.
        int minReferrers = properties.getValue(MIN_REFERRERS);
        TimeSpan adjust = properties.getValue(ADJUST);

        return new ReferredReceiverGroupPluginTester(minReferrers, adjust);
    }

    @Override
    public LicenseType getRequiredLicense() {
        return null;
    }
}
