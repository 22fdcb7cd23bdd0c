package com.dorviren.clublead.server.events;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationKey;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Keeps the conditions of the event configurations (rows of event_conditions, in position order).
 * No event is blocked by a condition: the tree holds no kind of stored condition (EventConditionConfiguration has no
 * subclass, and an event configuration given conditions is refused), so no event configuration carries one.
 */
@Stateless
public class EventConditionServiceBean implements EventConditionService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public List<EventConditionConfiguration> loadConfigurations(EventConfigurationKey eventConfiguration) {
		List<EventConditionConfiguration> conditions = new ArrayList<>(em
				.createNamedQuery(EventConditionConfiguration.FOR_EVENT_CONFIGURATION, EventConditionConfiguration.class)
				.setParameter(EventConditionConfiguration.EVENT_CONFIGURATION_ID_PARAM, eventConfiguration.toInt()).getResultList());
		Collections.sort(conditions);
		return conditions;
	}

	/**
	 * Replaces the stored conditions of the configuration by the given ones, placed in list order.
	 */
	@Override
	public void saveConfigurations(EventConfigurationKey eventConfiguration, List<EventConditionConfiguration> conditions) {
		for (EventConditionConfiguration old : loadConfigurations(eventConfiguration)) {
			em.remove(old);
		}
		int position = 0;
		for (EventConditionConfiguration condition : conditions) {
			condition.setEventConfigurationKey(eventConfiguration);
			condition.setPosition(new PositionInList(position++));
			em.persist(condition);
		}
	}

	@Override
	public <T> boolean blockedByConditions(List<EventConfigurationDTO> configs, EventType<T> eventType, Scope scope_, Optional<T> optionalPrefilterData) {
		return false;
	}

	@Override
	public boolean blockedByConditions(EventConfigurationDTO eventConfig, Scope scope_, EventData eventData) {
		return false;
	}
}
