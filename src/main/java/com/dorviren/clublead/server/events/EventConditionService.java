package com.dorviren.clublead.server.events;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationKey;
import dk.talnotia.eclub.templates.EventType;

import java.util.List;

import javax.ejb.Local;

/**
 * For handling {@link EventConditionConfiguration}s.
 */
@Local
public interface EventConditionService {

	/**
	 * Returns the configured conditions for the specified event configuration.
	 *
	 * @return
	 *     A list of conditions or an empty list if none are configured.
	 */
	public List<EventConditionConfiguration> loadConfigurations(EventConfigurationKey eventConfiguration);

	/**
	 * Saves the specified conditions for the specified event configuration.
	 */
	public void saveConfigurations(EventConfigurationKey eventConfiguration, List<EventConditionConfiguration> conditions);

	/**
	 * @return
	 *     True if any of the specified configurations represents the longest matching configuration
	 *     for the specified event source and scope and which is being blocked by one of it's configured conditions.
	 */
	public <T> boolean blockedByConditions(List<EventConfigurationDTO> configs, EventType<T> eventType, Scope scope_, Optional<T> optionalPrefilterData);
	
	/**
	 * @return
	 * 		Returns true if any of the configured event conditions for the supplied eventconfiguration
	 * 		is blocked by the given event data or false if none is blocking.
	 */
	public boolean blockedByConditions(EventConfigurationDTO eventConfig, Scope scope_, EventData eventData);
}
