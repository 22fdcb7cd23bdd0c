/*
 * Defines a receiver group whose validity windows come from a person's active REFERRED_BY
 * relations, shaped by three settings: a delay, a round-down flag and a period. getTester reads
 * these from the group's configuration under this plugin's id and passes them to
 * OneTimeReferredReceiverGroupPluginTester. That tester shifts each referral's start time by the
 * delay, optionally rounds it down, and spans one period from there. getRequiredLicense returns
 * null.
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

public final class OneTimeReferredReceiverGroupPlugin
	implements ReceiverGroupPlugin {

	/**
	 * The delay between the reference date and the grace period.
	 */
	private static final Property<TimeSpan> DELAY =
		new ReceiverGroupTimeSpanProperty("delay",
			new TimeSpan(1, TimeUnit.MONTH));

	/**
	 * If {@code true} the start of the grace period is rounded down to the
	 * unit of the period.
	 */
	private static final Property<Boolean> ROUND_DOWN =
		new RoundDownProperty();

	/**
	 * The grace period.
	 */
	private static final Property<TimeSpan> PERIOD =
		new ReceiverGroupTimeSpanProperty("period",
			new TimeSpan(1, TimeUnit.MONTH));


	public OneTimeReferredReceiverGroupPlugin() {
		// Do nothing ...
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		// Only the class matters for equality, so the hash uses the class alone.
		return getClass().hashCode();
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public String getId() {
		return "ONE_TIME_REFERRED";
	}

	/** {@inheritDoc} */
	@Override
	public String getResourceKeyName() {
		return "ReceiverGroupPlugin.OneTimeReferred";
	}

	/** {@inheritDoc} */
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Returns all three settings, in the order delay, round-down flag, then period.
		return Arrays.asList(DELAY, ROUND_DOWN, PERIOD);
	}

	/** {@inheritDoc} */
	@Override
	public ReceiverGroupPluginTester getTester(
		MultiplePropertyConfiguration configuration) {
		final PropertyConfiguration propertyConfig =
			configuration.getPropertyConfiguration(getId());
		final TimeSpan delay = propertyConfig.getValue(DELAY);
		// The value is unboxed into a primitive, so the configuration must supply a non-null
		// round-down flag.
		final boolean roundDown = propertyConfig.getValue(ROUND_DOWN);
		final TimeSpan period = propertyConfig.getValue(PERIOD);
		// Example with a one-month delay, a one-month period and round-down on: a referral on 15
		// March plus the delay gives 15 April, which rounds down to 1 April. Adding the period
		// gives 1 May, and stepping back one day gives a window of 1 April to 30 April.
		return new OneTimeReferredReceiverGroupPluginTester(delay, roundDown,
			period);
	}

	/** {@inheritDoc} */
	@Override
	public LicenseType getRequiredLicense() {
		return null;
	}
}
