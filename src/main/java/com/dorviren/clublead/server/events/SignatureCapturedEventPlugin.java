/*
 * Filters signature-captured events on one boolean setting, which getProperties exposes and which
 * is read from the configuration on each check.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;
import java.util.Collections;

public class SignatureCapturedEventPlugin extends BaseEventPlugin<SignatureCapturedEventData, Object> {
	private BooleanProperty ONLY_TRIGGER_ON_REQUIREMENT_REACHED = new BooleanProperty("triggerOnRequirementReached");

	@Override
	public EventFilter<SignatureCapturedEventData, Object> getEventFilter(PropertyConfiguration configuration) {
		return new BaseEventFilter<SignatureCapturedEventData, Object>() {

			@Override
			public boolean validateEventData(SignatureCapturedEventData eventData) {
				boolean onlyOnRequirementReached = configuration
						.getValue(ONLY_TRIGGER_ON_REQUIREMENT_REACHED);

				// With the setting off, every event passes. With it on, 1 of 2 signatures is
				// rejected, while 2 of 2 or 3 of 2 pass, because fulfilment is given >= required.
				return !onlyOnRequirementReached
				    || eventData.isSignatureRequirementFulfilled();
			}

		};
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singleton(ONLY_TRIGGER_ON_REQUIREMENT_REACHED);
	}

}
