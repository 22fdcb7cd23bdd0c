/*
 * Matches events whose reject reason code appears in a configured list separated by semicolons.
 * validateValue rejects a blank value for the single property. The filter splits the value and
 * compares each trimmed entry with the trimmed code from the event.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class RejectReasonCodeEventPlugin extends BaseEventPlugin<RejectReasonCodeEventData, Void> {

	private Property<String> REJECT_REASON_CODES = new SimpleProperty<String>("RejectReasonCodes",
			(PropertyType) new LargeStringPropertyType(), true) {
		@Override
		public void validateValue(String value, BundleHandle bundleHandle) throws PropertyValidationException {
			if (StringUtils.isBlank(value)) {
				throw new PropertyValidationException(
						bundleHandle.getText("Property.RejectReasonCodes.missingValue", getName(bundleHandle)));
			}
		}
	};

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<Property<?>>();

		properties.add(REJECT_REASON_CODES);

		return properties;
	}

	@Override
	public EventFilter<RejectReasonCodeEventData, Void> getEventFilter(final PropertyConfiguration configuration) {
		return new BaseEventFilter<RejectReasonCodeEventData, Void>() {
			@Override
			public boolean validateEventData(RejectReasonCodeEventData data) {

				String propertyValue = configuration.getValue(REJECT_REASON_CODES);
				// For example, A01; B02 splits into A01 and " B02", and trimming lets an event
				// code of B02 match the second entry.
				String[] codes = propertyValue.split(";");

				for (String code : codes) {
					// The comparison is exact and case-sensitive after trimming. The event's code
					// must be non-null because trim is called on it.
					if (StringUtils.equals(code.trim(), data.getRejectReasonCode().trim())) {
						return true;
					}
				}
				return false;
			}
		};
	}
}
