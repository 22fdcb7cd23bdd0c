/*
 * Implements the participation contract as a local stateless bean that makes no network call in
 * either method. The event path hands the hook framework a fixed result built from nothing in its
 * arguments. The per-person path only writes a debug line, so a caller that sends a person's
 * participations one by one carries on with no exception and no result to check.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.EventType;

import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class participations are not sent to Wellness Cloud: the tree names no Wellness Cloud service that
 * takes them. A participation event is reported as an error (never retried), so the hook's result
 * shows that it was not sent.
 */
@Stateless
public class WellnessCloudParticipationServiceBean implements WellnessCloudParticipationService {

	/**
	 * Used only by the per-person method, at debug level.
	 */
	private static final Logger log = LoggerFactory.getLogger(WellnessCloudParticipationServiceBean.class);

	@Override
	public EventHookResult synchronize(EventType<?> eventType, EventData eventData, IntegrationHookOrigin hookOrigin, WellnessCloudConfig config,
			boolean retryOnError) {
		// The same result for every event type and data, whatever the origin or retry flag. The
		// note text is what the hook result shows.
		return new EventHookResult(IntegrationHook.MY_WELLNESS_CLOUD, EventHookResultType.ERROR,
				"Participations are not sent to Wellness Cloud");
	}

	@Override
	public void synchronizeParticipation(PersonDTO person, Participation participation, IntegrationHookOrigin hookOrigin, WellnessCloudConfig config) {
		// Returns normally, so a loop over a person's participations carries on.
		log.debug("Participation {} of {} is not sent to Wellness Cloud", participation, person);
	}
}
