/*
 * Serializable event-configuration model that stores a scope by key and can be rebuilt from a JDOM
 * element (fromXml) or written to one (toXml). Equality and hashing cover the configuration fields
 * but not batchjob, lastChangedDate, externalCorrelationData or the cached plugin objects.
 * getEventplugin and getEventFilter lazily build and cache plugin objects in transient fields, and
 * getDataFromEvent uses the filter to resolve action property values from an event. The
 * correlation string is the only field that can change after construction.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.common.base.scope.Scoped;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.events.ActionPlugin;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventFilter;
import com.dorviren.clublead.server.events.EventPlugin;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the event configuration.
 */
public final class EventConfigurationDTO implements Serializable, Scoped {

	/**
	 * Shared across instances; the debug calls pass Object[] because they log more than two
	 * arguments.
	 */
	private static final Logger log = LoggerFactory.getLogger(EventConfigurationDTO.class);

	private final int id;
	private final ScopeKey scopeKey;
	private final EventType type;
	private final EventSource source;
	/**
	 * Derived in the constructor, so it always agrees with state.
	 */
	private final boolean blocked;
	private final DefinitionState state;
	private final ActionType actionType;

	private final String actionTypeStr;
	private final List<EventConditionTO> conditions;
	private final String subject;
	private final String url;
	private final Collection<MessageTypeConfigurationOptionDTO> options;
	/**
	 * Null means no push configuration; toXml then omits the whole pushConfiguration element.
	 */
	private final Integer pushMessageTargetKey;
	private final Integer templateKey;
	private final PropertyConfiguration eventConfiguration;
	private final boolean asynchronous;
	private final PropertyConfiguration actionConfiguration;
	private final PropertyConfiguration overridableActionConfiguration;
	private final HashMap<String, String> actionPropertiesMapping;
	private final Boolean batchjob;
	private final long lastChangedDate;
	/**
	 * The only mutable non-transient field; it is logged and returned but excluded from equals,
	 * hashCode and toXml.
	 */
	private String externalCorrelationData = null;
	/**
	 * Transient caches rebuilt on demand after Java deserialization; see getEventFilter and
	 * getEventplugin.
	 */
	private transient EventFilter eventFilter;
	private transient EventPlugin<? extends EventData, ?> eventPlugin;

	/**
	 * @param subject          is the event configuration subject.
	 * @param pushMessageTargetKey the push message target key. Null if no push configuration is set.
	 * @param templateKey the template key for the push template to be used.
	 */
	public EventConfigurationDTO(final int id, final String subject, final Scope scope, final EventType type, final EventSource source, final DefinitionState state, final ActionType actionType, final List<EventConditionTO> conditions, final Collection<MessageTypeConfigurationOptionDTO> options, final Integer pushMessageTargetKey, final Integer templateKey, final String url, final PropertyConfiguration eventFilterConfiguration, final boolean asynchronous, PropertyConfiguration actionConfiguration, PropertyConfiguration overridableActionConfiguration, HashMap<String,String> actionPropertiesMapping, Boolean batchjob, long lastChangedDate) {
		this.id = id;
		this.subject = subject;
		this.conditions = ImmutableList.copyOf(conditions);
		this.url = url;
		this.lastChangedDate = lastChangedDate;
		// Only the key is kept; getScope resolves it through the global ScopeProvider on every
		// call, and a null scope throws NullPointerException here.
		this.scopeKey = scope.getScopeKey();
		this.type = type;
		this.source = source;
		this.state = state;
		this.actionType = actionType;
		// Calls name(), so a null actionType throws NullPointerException during construction.
		this.actionTypeStr = this.actionType.name();
		// Stored by reference, not copied, unlike conditions; getOptions is what hands out a copy.
		this.options = options;
 		// A null state counts as blocked, as does every state other than ACTIVE.
 		this.blocked = state != DefinitionState.ACTIVE;
		this.pushMessageTargetKey = pushMessageTargetKey;
		this.templateKey = templateKey;
		this.eventConfiguration = eventFilterConfiguration;
		this.asynchronous = asynchronous;
		this.actionConfiguration = actionConfiguration;
		this.overridableActionConfiguration = overridableActionConfiguration;
		this.actionPropertiesMapping = actionPropertiesMapping;
		this.batchjob = batchjob;
	}


	/**
	 * Converts the given XML data to an instance of {@code EventConfigurationDTO}.
	 *
	 * @param rootEle the XML data.
	 * @return the event configuration DTO instance.
	 */
	public static EventConfigurationDTO fromXml(final Element rootEle) {
		// Rebuilds a DTO from the layout toXml writes, with id fixed at -1 because toXml does not
		// write the id.
		Scope scope = ScopeProvider.getGlobal().fromXml(rootEle.getChild("scope"));

		EventType type = EventType.get(rootEle.getChildText("type"));
		String subject = rootEle.getChildText("subject");
		String url = rootEle.getChildText("url");

		Integer templateId = null;
		Integer pushMessageConfigId = null;
		EventSource source = null;
		PropertyConfiguration eventFilterConfiguration = null;
		PropertyConfiguration actionConfiguration = null;
		PropertyConfiguration overrideEventConfiguration = null;
		HashMap<String, String> eventProperties = new HashMap<>();

		Element sourceEle = rootEle.getChild("source");
		if (sourceEle != null) {
			String serviceId = sourceEle.getChildText("service");
			if (serviceId != null) {
				EventSourceService service = EventSourceServiceFactory.getById(serviceId);
				source = service.getSource(sourceEle.getChildText("ref"));
			}
		}

		// The state, actionType, asynchronous, batchjob and lastChangedDate elements are required;
		// getChild returns null when one is missing, so getText throws NullPointerException, and
		// an unknown name makes valueOf throw IllegalArgumentException.
		DefinitionState tmpState = DefinitionState.valueOf(rootEle.getChild("state").getText());
		ActionType actionType = ActionType.valueOf(rootEle.getChild("actionType").getText());

		// Conditions are not read from XML, so every parsed DTO has an empty condition list.
		List<EventConditionTO> conditions = Lists.newArrayList();

		// toXml writes the options inside messageConfiguration; without that element the root is read.
		Element messConfEle = rootEle.getChild("messageConfiguration");
		List<MessageTypeConfigurationOptionDTO> options = MessageTypeConfigurationOptionDTO.fromXml(messConfEle != null ? messConfEle : rootEle);

		Element pushConfEle = rootEle.getChild("pushConfiguration");
		if (pushConfEle!=null){
			// A pushConfiguration without a numeric pushMessageTargetKey makes Integer.valueOf
			// throw NumberFormatException.
			pushMessageConfigId = Integer.valueOf(pushConfEle.getChildText("pushMessageTargetKey"));
			// The template key is optional within the push configuration
			String templateKeyText = pushConfEle.getChildText("templateKey");
			if (templateKeyText != null) {
				templateId = Integer.valueOf(templateKeyText);
			}
		}

		String async = rootEle.getChild("asynchronous").getText();
		// Only the exact text "true" gives true; "TRUE", "yes" or "1" all parse as false.
		boolean asynchronous = "true".equals(async);

		String batchjobElement = rootEle.getChild("batchjob").getText();
		boolean batchjob = "true".equals(batchjobElement);

		Element eventFilterElement = rootEle.getChild("eventFilterConfiguration");
		if (eventFilterElement != null) {
			// The wrapper element holds a nested configuration child; without the wrapper the
			// value stays null.
			eventFilterConfiguration = PropertyConfiguration.fromXml(eventFilterElement.getChild("configuration"));
		}

		Element actionConfigElement = rootEle.getChild("actionConfiguration");
		if (actionConfigElement != null) {
			actionConfiguration = PropertyConfiguration.fromXml(actionConfigElement.getChild("configuration"));
		}

		Element overrideEventElement = rootEle.getChild("overrideEventConfiguration");
		if (overrideEventElement != null) {
			overrideEventConfiguration = PropertyConfiguration.fromXml(overrideEventElement.getChild("configuration"));
		}

		long lastChangedDate = Long.parseLong(rootEle.getChild("lastChangedDate").getText());

		Element eventPropertiesElement = rootEle.getChild("eventProperties");
		if (eventPropertiesElement != null) {
			// Each property element supplies its key from the attribute and its value from its
			// text; a repeated key keeps the last value. Without the element the map stays empty
			// rather than null.
			for (Object property : eventPropertiesElement.getChildren("property")) {
				String key = ((Element) property).getAttributeValue("key");
				String value = ((Element) property).getValue();
				eventProperties.put(key, value);
			}
		}
				// The -1 id means getKey on a parsed DTO returns a key built from -1.
				return new EventConfigurationDTO(-1, subject, scope, type, source, tmpState, actionType, conditions, options, pushMessageConfigId, templateId, url, eventFilterConfiguration, asynchronous,actionConfiguration,overrideEventConfiguration,eventProperties, batchjob, lastChangedDate);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Standard 31-multiplier fold over the same fields that equals compares, with nulls
		// contributing 0 and booleans 1231 for true, 1237 for false. For example, true then false
		// from a start of 1 gives (31*1+1231)*31+1237.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((actionConfiguration == null) ? 0 : actionConfiguration.hashCode());
		result = prime * result + ((actionType == null) ? 0 : actionType.hashCode());
		result = prime * result + ((actionTypeStr == null) ? 0 : actionTypeStr.hashCode());
		result = prime * result + (asynchronous ? 1231 : 1237);
		result = prime * result + (blocked ? 1231 : 1237);
		result = prime * result + ((eventConfiguration == null) ? 0 : eventConfiguration.hashCode());
		result = prime * result + ((actionPropertiesMapping == null) ? 0 : actionPropertiesMapping.hashCode());
		result = prime * result + id;
		result = prime * result + ((options == null) ? 0 : options.hashCode());
		result = prime * result + ((overridableActionConfiguration == null) ? 0 : overridableActionConfiguration.hashCode());
		result = prime * result + ((pushMessageTargetKey == null) ? 0 : pushMessageTargetKey.hashCode());
		result = prime * result + ((scopeKey == null) ? 0 : scopeKey.hashCode());
		result = prime * result + ((source == null) ? 0 : source.hashCode());
		result = prime * result + ((state == null) ? 0 : state.hashCode());
		result = prime * result + ((subject == null) ? 0 : subject.hashCode());
		result = prime * result + ((templateKey == null) ? 0 : templateKey.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((url == null) ? 0 : url.hashCode());
		// conditions is never null, because the constructor copies it into an ImmutableList, so it
		// needs no null check.
		result = prime * result + conditions.hashCode();
		return result;
	}


	/*
	* (non-Javadoc)
	*
	* @see java.lang.Object#equals(java.lang.Object)
	*/
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Compares field by field and returns on the first mismatch; batchjob, lastChangedDate,
		// externalCorrelationData and the transient caches are ignored, so DTOs differing only in
		// those are equal.
		final EventConfigurationDTO other = (EventConfigurationDTO) obj;
		if (actionConfiguration == null) {
			if (other.actionConfiguration != null) {
				return false;
			}
		} else if (!actionConfiguration.equals(other.actionConfiguration)) {
			return false;
		}
		// Reference comparison is enough because ActionType and DefinitionState are enums.
		if (actionType != other.actionType) {
			return false;
		}
		if (actionTypeStr == null) {
			if (other.actionTypeStr != null) {
				return false;
			}
		} else if (!actionTypeStr.equals(other.actionTypeStr)) {
			return false;
		}
		if (asynchronous != other.asynchronous) {
			return false;
		}
		if (blocked != other.blocked) {
			return false;
		}
		if (eventConfiguration == null) {
			if (other.eventConfiguration != null) {
				return false;
			}
		} else if (!eventConfiguration.equals(other.eventConfiguration)) {
			return false;
		}
		if (actionPropertiesMapping == null) {
			if (other.actionPropertiesMapping != null) {
				return false;
			}
		} else if (!actionPropertiesMapping.equals(other.actionPropertiesMapping)) {
			return false;
		}

		if (id != other.id) {
			return false;
		}
		if (options == null) {
			if (other.options != null) {
				return false;
			}
		} else if (!options.equals(other.options)) {
			return false;
		}
		if (overridableActionConfiguration == null) {
			if (other.overridableActionConfiguration != null) {
				return false;
			}
		} else if (!overridableActionConfiguration.equals(other.overridableActionConfiguration)) {
			return false;
		}
		if (pushMessageTargetKey == null) {
			if (other.pushMessageTargetKey != null) {
				return false;
			}
		} else if (!pushMessageTargetKey.equals(other.pushMessageTargetKey)) {
			return false;
		}
		if (scopeKey == null) {
			if (other.scopeKey != null) {
				return false;
			}
		} else if (!scopeKey.equals(other.scopeKey)) {
			return false;
		}
		if (source == null) {
			if (other.source != null) {
				return false;
			}
		} else if (!source.equals(other.source)) {
			return false;
		}
		if (state != other.state) {
			return false;
		}
		if (subject == null) {
			if (other.subject != null) {
				return false;
			}
		} else if (!subject.equals(other.subject)) {
			return false;
		}
		if (templateKey == null) {
			if (other.templateKey != null) {
				return false;
			}
		} else if (!templateKey.equals(other.templateKey)) {
			return false;
		}
		if (type == null) {
			if (other.type != null) {
				return false;
			}
		} else if (!type.equals(other.type)) {
			return false;
		}
		if (url == null) {
			if (other.url != null) {
				return false;
			}
		} else if (!url.equals(other.url)) {
			return false;
		}
		if (!conditions.equals(other.conditions)) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Includes only a subset of fields for logging and leaves out the configurations and
		// mappings.
		final ToStringBuilder builder = new ToStringBuilder(this);
		builder.append("type", type);
		builder.append("scopeKey", scopeKey);
		builder.append("state", state);
		builder.append("source", source);
		builder.append("subject", subject);
		builder.append("id", id);
		builder.append("options", options);
		return builder.toString();
	}

	public int getId() {
		return id;
	}

	public Scope getScope() {
		// Looked up again on each call from the stored key rather than held as an object.
		return ScopeProvider.getGlobal().getScope(scopeKey);
	}

	public EventType getEventType() {
		return type;
	}

	public EventSource getSource() {
		return source;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public Boolean getBatchJob() {return batchjob;}

	public long getLastChangedDate() {
		return lastChangedDate;
	}

	public Integer getPushMessageTargetKey() {
		return pushMessageTargetKey;
	}

	public List<MessageTypeConfigurationOptionDTO> getOptions() {
		// Returns a fresh list on every call, so callers can modify it without touching the stored
		// options.
		return new ArrayList<>(options);
	}

	public DefinitionState getState(){
		return this.state;
	}

	public List<EventConditionTO> getConditions() {
		return conditions;
	}



	public Element toXml() {
		Element rootEle = new Element("eventConfiguration");
		// Element order matches what fromXml looks up by name; the id, conditions and url are not
		// written.
		rootEle.addContent(getScope().toXml());
		rootEle.addContent(new Element("type").setText(type.getExternalName()));
		rootEle.addContent(new Element("subject").setText(this.subject));


		if (source != null) {
			Element sourceEle = new Element("source");
			sourceEle.addContent(new Element("service").setText(source.getService().getId()));
			sourceEle.addContent(new Element("ref").setText(source.getRef()));
			rootEle.addContent(sourceEle);
		}

		DefinitionState tmpState = state;
		// A null state is written as INACTIVE, so a round trip replaces null with INACTIVE while
		// blocked stays true on both sides.
		if (state == null) {
			tmpState = DefinitionState.INACTIVE;
		}
		rootEle.addContent(new Element("state").setText(tmpState.name()));

		rootEle.addContent(new Element("actionType").setText(this.actionType.name()));

		// The messageConfiguration element is always written, even when there are no options;
		// fromXml reads the options from it.
		Element messConfElement = new Element("messageConfiguration");
		for (MessageTypeConfigurationOptionDTO option: options){
			messConfElement.addContent(option.toXml());
		}
		rootEle.addContent(messConfElement);

		if (pushMessageTargetKey != null){
			Element pushElement = new Element("pushConfiguration");
			pushElement.addContent(new Element("pushMessageTargetKey").setText(Integer.toString(pushMessageTargetKey)));
			if (templateKey !=null) {
				pushElement.addContent(new Element("templateKey").setText(Integer.toString(templateKey)));
			}
			rootEle.addContent(pushElement);
		}

		rootEle.addContent(new Element("asynchronous").setText(asynchronous ? "true" : "false"));

		// batchjob is unboxed here, so it must be non-null when toXml is called.
		rootEle.addContent(new Element("batchjob").setText(batchjob ? "true" : "false"));

		rootEle.addContent(new Element("lastChangedDate").setText(String.valueOf(lastChangedDate)));

		if (eventConfiguration != null) {
			Element eventFilterElement = new Element("eventFilterConfiguration");
			eventFilterElement.addContent(eventConfiguration.toXml());
			rootEle.addContent(eventFilterElement);
		}

		//Action configuration
		if (actionConfiguration != null) {
			Element actionConfigurationElement = new Element("actionConfiguration");
			actionConfigurationElement.addContent(actionConfiguration.toXml());
			rootEle.addContent(actionConfigurationElement);
		}

		//Event overrides
		if (overridableActionConfiguration != null) {
			Element overrideEventConfigurationElement = new Element("overrideEventConfiguration");
			overrideEventConfigurationElement.addContent(overridableActionConfiguration.toXml());
			rootEle.addContent(overrideEventConfigurationElement);
		}

		//Event property mapping
		if (actionPropertiesMapping != null && !actionPropertiesMapping.isEmpty()) {
			Element eventPropertiesElement = new Element("eventProperties");

			// Written in HashMap iteration order, so element order is not stable across maps with
			// the same contents.
			for (String key : actionPropertiesMapping.keySet()){
				Element propertyElement = new Element("property");
				propertyElement.setAttribute("key", key);
				propertyElement.addContent(actionPropertiesMapping.get(key));
				eventPropertiesElement.addContent(propertyElement);
			}
			rootEle.addContent(eventPropertiesElement);
		}

		return rootEle;
	}

	/**
	 * Resolves a property value from one of two sources. If the mapping has an entry for the
	 * property id, the mapped name selects an event property from the filter. For example, with
	 * {"recipient" -> "memberEmail"}, property "recipient" returns the event's "memberEmail"
	 * value. Otherwise the value comes from the overridable action configuration.
	 */
	public <T> T getDataFromEvent(Property<T> property, Event event) {
		log.debug("[{}] EventConfigurationDTO.getDataFromEvent - Getting data for property: {} from event type: {}, with externalCorrelationData: {}",
				new Object[]{Monitored.CORRELATION_HEADER, property.getId(), event.getType(), externalCorrelationData});
		
		T data = null;
		if (getActionPropertiesMapping() != null && getActionPropertiesMapping().get(property.getId()) != null) {
			// Calls getEventFilter, which returns null when no event plugin exists, so this branch
			// needs an event type that supplies a plugin.
			Map<String, Object> eventProperties = getEventFilter().getEventProperties(event.getData());
			// Unchecked cast; a value of the wrong type only fails where the caller uses it as T.
			data = (T) eventProperties.get(getActionPropertiesMapping().get(property.getId()));
			log.debug("[{}] EventConfigurationDTO.getDataFromEvent - Retrieved data from event properties for property: {}",
					Monitored.CORRELATION_HEADER, property.getId());
		} else {
			// Used whenever the mapping is null or has no entry for the property, so the
			// overridable configuration must then be non-null.
			data = getOverridableActionConfiguration().getValue(property);
			log.debug("[{}] EventConfigurationDTO.getDataFromEvent - Retrieved data from overridable action configuration for property: {}",
					Monitored.CORRELATION_HEADER, property.getId());
		}
		return data;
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

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public String getUrl() {
		return url;
	}

	public PropertyConfiguration getEventConfiguration() {
		return this.eventConfiguration;
	}

	public PropertyConfiguration getActionConfiguration() {
		return this.actionConfiguration;
	}

	public ActionPlugin getActionPlugin() {
		// Resolved from the action type on every call; unlike the event plugin and filter, it is
		// not cached.
		return getActionType().getActionPluginInstance(this.type);
	}


	public EventFilter getEventFilter() {
		// Built once from the plugin and the event filter configuration, then reused. If there is
		// no plugin it stays null and is tried again on the next call.
		if (eventFilter == null && getEventplugin() != null) {
			log.debug("[{}] EventConfigurationDTO.getEventFilter - Initializing event filter for event type: {}, with externalCorrelationData: {}",
					new Object[]{Monitored.CORRELATION_HEADER, type, externalCorrelationData});
			eventFilter = getEventplugin().getEventFilter(getEventConfiguration());
		}
		return eventFilter;
	}

	public EventPlugin<? extends EventData, ?> getEventplugin() {
		// Cached in a transient field, so it is rebuilt lazily after deserialization and also
		// feeds getEventFilter.
		if (eventPlugin == null) {
			log.debug("[{}] EventConfigurationDTO.getEventplugin - Initializing event plugin for event type: {}, with externalCorrelationData: {}",
					new Object[]{Monitored.CORRELATION_HEADER, type, externalCorrelationData});
			eventPlugin = getEventType().getEventPlugin(this.eventConfiguration);
		}
		return eventPlugin;
	}

	public boolean isAsynchronous() {
		return asynchronous;
	}

	public PropertyConfiguration getOverridableActionConfiguration() {
		return overridableActionConfiguration;
	}

	public HashMap<String, String> getActionPropertiesMapping() {
		return actionPropertiesMapping;
	}

	public EventConfigurationKey getKey(){
		// Wraps the numeric id as is, which is -1 for DTOs built by fromXml.
		return new EventConfigurationKey(this.id);
	}

    public String getExternalCorrelationData() {
        log.debug("[{}] EventConfigurationDTO.getExternalCorrelationData - Retrieving externalCorrelationData: {} for event type: {}, ID: {}",
				new Object[]{Monitored.CORRELATION_HEADER, externalCorrelationData, type, id});
		return externalCorrelationData;
    }

    /**
     * Changing this value leaves equals and hashCode unchanged, so a DTO held in a hash set or map
     * is not affected.
     */
    public void setExternalCorrelationData(String externalCorrelationId) {
        log.debug("[{}] EventConfigurationDTO.setExternalCorrelationData - Setting externalCorrelationData: {} for event type: {}, ID: {}",
				new Object[]{Monitored.CORRELATION_HEADER, externalCorrelationId, type, id});
		this.externalCorrelationData = externalCorrelationId;
    }
}
