/*
 * Matches suspension-state changes against an optional configured from-status and to-status.
 * getProperties exposes the two status properties for configuration. getEventFilter reads their
 * configured values to decide whether each event passes, and an unset property places no limit on
 * its side of the change.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.person.BlacklistedStatusTypeProperty;

import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.PersonBlacklistedStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class SuspensionStateChangedEventPlugin extends
		BaseEventPlugin<SuspensionStateChangedEventData, Object> {

	/**
	 * The configurator reports the to-status property as one this one may not equal. TO_STATUS is
	 * looked up only when notValidIfEqualsTo runs, after both static fields are initialized, so
	 * the forward reference is not read before it is set.
	 */
	private static final BlacklistedStatusTypeProperty FROM_STATUS = new BlacklistedStatusTypeProperty(
			"fromStatus", "fromStatus",
			new DefaultPropertyBindingConfigurator<PersonBlacklistedStatus>() {
				@Override
				public boolean notValidIfEqualsTo(String propertyId) {
					return propertyId.equals(TO_STATUS.getId());
				}
			}, true);

	private static final BlacklistedStatusTypeProperty TO_STATUS = new BlacklistedStatusTypeProperty(
			"toStatus", "toStatus",
			new DefaultPropertyBindingConfigurator<PersonBlacklistedStatus>() {
				@Override
				public boolean notValidIfEqualsTo(String propertyId) {
					return propertyId.equals(FROM_STATUS.getId());
				}
			}, true);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();

		properties.add(FROM_STATUS);
		properties.add(TO_STATUS);

		return properties;
	}

	@Override
	public EventFilter<SuspensionStateChangedEventData, Object> getEventFilter(
			final PropertyConfiguration configuration) {
		return new BaseEventFilter<SuspensionStateChangedEventData, Object>() {
			@Override
			public boolean validateEventData(SuspensionStateChangedEventData data) {
				// Rejects when a to-status is configured and differs from the new status, or when
				// a from-status is configured and differs from the old status. Statuses are
				// compared by reference with !=. Example: with to-status set and from-status
				// unset, any old status passes and only the new status must match.
				if ((data.getNewStatus() != configuration
						.getValue(TO_STATUS) && configuration
						.getValue(TO_STATUS) != null)
						|| (data.getOldStatus() != configuration
								.getValue(FROM_STATUS) && configuration
								.getValue(FROM_STATUS) != null)) {
					return false;
				}
				return true;
			}

			@Override
			public Map<String, Object> getEventProperties(
					SuspensionStateChangedEventData data) {
				return null;
			}
		};
	}

}
