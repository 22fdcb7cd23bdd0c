/*
 * Serializable holder for the values used to create an event configuration; the constructor takes
 * them all and the getters hand them back unchanged. The constructor copies conditions into an
 * immutable list and options into a sorted set. It stores every other argument by reference,
 * including the full Scope and the property-mapping map. Unlike EventConfigurationDTO it carries
 * no id, URL, push keys, batch flag or change date.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionType;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public final class EventConfigurationCreateDTO implements Serializable  {

	private final Scope scope;
	private final EventType type;
	private final String subject;
	private final EventSource source;
	private final ActionType actionType;
	private final ImmutableList<EventConditionTO> conditions;
	private final DefinitionState state;
	/**
	 * Ordered by the elements' natural ordering, because the constructor builds a TreeSet.
	 */
	private final SortedSet<MessageTypeConfigurationOptionDTO> options;
	private final PropertyConfiguration eventFilterConfiguration;
	private final PropertyConfiguration actionConfiguration;
	private final PropertyConfiguration overridableActionConfiguration;
	private final boolean asynchronous;
	private final HashMap<String, String> actionPropertiesMapping;


	/**
	 * @param eventConfiguration the event filter configuration.
	 * @param overriddenEventProperties the overridable action configuration.
	 */
	public EventConfigurationCreateDTO(final Scope scope, final String subject, final EventType type, final EventSource source, final ActionType actionType, final List<EventConditionTO> conditions, final Collection<MessageTypeConfigurationOptionDTO> options, final DefinitionState state, final PropertyConfiguration eventConfiguration, final boolean asynchronous, final PropertyConfiguration actionConfiguration, final PropertyConfiguration overriddenEventProperties, final HashMap<String, String> actionPropertiesMapping) {
		this.scope = scope;
		this.type = type;
		this.source = source;
		this.subject = subject;
		this.actionType = actionType;
		// ImmutableList.copyOf throws NullPointerException for a null list or any null element,
		// and later changes to the caller's list do not show here.
		this.conditions = ImmutableList.copyOf(conditions);
		// TreeSet needs Comparable options (otherwise ClassCastException) and keeps one of any
		// options that compare as equal, so two such inputs leave one entry.
		this.options = new TreeSet<>(options);
		this.state = state;
		this.eventFilterConfiguration = eventConfiguration;
		this.asynchronous = asynchronous;
		this.actionConfiguration = actionConfiguration;
		this.overridableActionConfiguration = overriddenEventProperties;
		// Stored as passed, so this is the same map object the caller holds.
		this.actionPropertiesMapping = actionPropertiesMapping;
	}
	


	public Scope getScope() {
		return this.scope;
	}

	/**
	 * Returns the TreeSet built in the constructor, typed as Collection, so iteration follows the
	 * sorted order.
	 */
	public Collection<MessageTypeConfigurationOptionDTO> getOptions() {
		return options;
	}

	public EventSource getSource() {
		return source;
	}

	public String getSubject() {
		return subject;
	}

	public ActionType getActionType() {
		return actionType;
	}

	public List<EventConditionTO> getConditions() {
		return conditions;
	}

	public EventType getEventType() {
		return type;
	}

	public DefinitionState getState() {
		return state;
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

}
