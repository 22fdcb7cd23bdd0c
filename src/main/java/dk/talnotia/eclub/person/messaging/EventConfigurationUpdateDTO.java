/*
 * Carries one complete update to an event configuration: its id, sorted options, push target,
 * action type, conditions, subject, template key, URL, filter and action property configurations
 * and an asynchronous flag. It is the argument to EventTypeConfiguration.update. The constructor
 * copies the options into a sorted set and the conditions into an immutable list. Every other
 * value, the property mapping included, is kept exactly as passed, and the getters hand back these
 * stored objects.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.events.ActionType;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public final class EventConfigurationUpdateDTO implements Serializable{

	private final int id;

	private final Integer pushMessagetTargetId;

	private final ActionType actionType;

	private final String subject;

	private final String url;

	/**
	 * Ordered by the natural ordering of the option type, so options that compare as equal keep
	 * only one entry.
	 */
	private final SortedSet<MessageTypeConfigurationOptionDTO> options;

	private Integer templateKey;



	private final PropertyConfiguration eventFilterConfiguration;

	private final boolean asynchronous;

	private final PropertyConfiguration actionConfiguration;

	private final PropertyConfiguration overridableActionConfiguration;

	/**
	 * Stored as the caller's own map, so later changes to that map show through
	 * getActionPropertiesMapping.
	 */
	private final HashMap<String, String> actionPropertiesMapping;

	private final ImmutableList<EventConditionTO> conditions;

	public EventConfigurationUpdateDTO(int id, Collection<MessageTypeConfigurationOptionDTO> options,
			Integer pushMessagetTargetId, ActionType actionType,List<EventConditionTO> conditions,final String subject, final Integer templateKey, final String url,final PropertyConfiguration eventFilterConfiguration,final boolean asynchronous,final PropertyConfiguration actionConfiguration,final PropertyConfiguration overridableActionConfiguration,HashMap<String, String> actionPropertiesMapping) {
		this.id = id;
		this.url = url;
		// The TreeSet sorts the given options and drops duplicates by compareTo; a null collection
		// throws NullPointerException.
		this.options = new TreeSet<MessageTypeConfigurationOptionDTO>(options);
		this.pushMessagetTargetId = pushMessagetTargetId;
		this.actionType = actionType;
		// Guava's copyOf throws NullPointerException for a null list or a null element, so each
		// condition must be non-null.
		this.conditions = ImmutableList.copyOf(conditions);
		this.subject = subject;
		this.templateKey = templateKey;
		this.eventFilterConfiguration = eventFilterConfiguration;
		this.asynchronous = asynchronous;
		this.actionConfiguration = actionConfiguration;
		this.overridableActionConfiguration = overridableActionConfiguration;
		this.actionPropertiesMapping = actionPropertiesMapping;
	}

	public int getId() {
		return this.id;
	}


	/**
	 * Returns the internal TreeSet itself, so a caller that changes it changes this DTO.
	 */
	public Collection<MessageTypeConfigurationOptionDTO> getOptions() {
		return options;
	}

	public Integer getPushMessagetTargetId() {
		return pushMessagetTargetId;
	}

	public ActionType getActionType() {
		return actionType;
	}

	public String getSubject() {
		return subject;
	}

	public Integer getTemplateKey() {
		return templateKey;
	}

	public String getUrl() {
		return url;
	}

	public PropertyConfiguration getEventFilterConfiguration() {
		return eventFilterConfiguration;
	}

	public boolean isAsynchronous() {
		return asynchronous;
	}

	public PropertyConfiguration getActionConfiguration() {
		return actionConfiguration;
	}

	public PropertyConfiguration getOverridableActionConfiguration() {
		return overridableActionConfiguration;
	}

	public HashMap<String, String> getActionPropertiesMapping() {
		return actionPropertiesMapping;
	}

	public List<EventConditionTO> getConditions() {
		return conditions;
	}


}
