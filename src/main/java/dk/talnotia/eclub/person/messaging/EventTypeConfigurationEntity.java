/*
 * Persists one event type configuration and converts between its column form and the DTOs: enums
 * are stored by name, property configurations as raw XML text and the property mapping as
 * Java-serialized bytes. The constructor and update fill the columns from a create or update DTO.
 * getDTO rebuilds a DTO by parsing those columns again and by loading conditions and options from
 * their services. Every setter and update stamps lastChanged with the server clock through
 * changed(). Conditions are stored under the id, which the service bean obtains by persisting the
 * entity before it saves them.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.core.entities.ScopedBaseEntity;
import com.dorviren.clublead.server.events.ActionType;
import com.dorviren.clublead.server.events.EventConditionService;
import com.dorviren.clublead.server.events.EventConditionServiceBean;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * How one event type is handled in a scope (table EVENT_TYPE_CONFIGURATIONS): its subject, source (the source's service
 * id and ref), state (blocked means any state but ACTIVE, as {@link EventConfigurationDTO} reads it), action, push
 * target and template, url, batch job and asynchronous flags, the action's property configurations (as their XML) and
 * property mapping (serialized) and when it last changed. Its conditions are kept by {@link EventConditionService}
 * under its key (saved by its creator and by {@link #update}). Its message options are the
 * {@link MessageTypeConfigurationOptionEntity} rows of its id. Configurations form no tree: each is its own top node. Ids come from the EventTypeConfigurationId row of
 * TABLE_SEQUENCES.
 */
@Entity(name = "EventTypeConfiguration")
@Table(name = "EVENT_TYPE_CONFIGURATIONS")
@TableGenerator(name = "EVENT_TYPE_CONFIGURATION_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "EventTypeConfigurationId", allocationSize = 1)
public class EventTypeConfigurationEntity extends ScopedBaseEntity implements EventTypeConfiguration {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "EVENT_TYPE_CONFIGURATION_SEQ")
	@Column(name = "ID")
	private Integer id;

	/**
	 * Id of the EventType; getType maps it back through EventType.get.
	 */
	@Column(name = "TYPE")
	private int type;

	@Column(name = "NAME")
	private String name;

	@Column(name = "SOURCE_SERVICE")
	private String sourceService;

	@Column(name = "SOURCE_REF")
	private String sourceRef;

	/**
	 * A DefinitionState name, or null; getState maps null back to null instead of passing it to
	 * valueOf.
	 */
	@Column(name = "STATE")
	private String state;

	/**
	 * An ActionType name, read back with valueOf, which throws IllegalArgumentException for a name
	 * that no ActionType has.
	 */
	@Column(name = "ACTION_TYPE")
	private String actionType;

	/**
	 * Nullable, and queried by findByPushTarget; the constructor never sets it, only update and
	 * setPushMessageTarget do.
	 */
	@Column(name = "PUSH_MESSAGE_TARGET_ID")
	private Integer pushMessageTargetId;

	@Column(name = "TEMPLATE_ID")
	private Integer templateId;

	@Column(name = "URL")
	private String url;

	@Column(name = "BATCH_JOB")
	private boolean batchJob;

	@Column(name = "ASYNCHRONOUS")
	private boolean asynchronous;

	/**
	 * Raw XML written by toXml and parsed by fromXml; null stands for no configuration, in both
	 * directions.
	 */
	@Column(name = "EVENT_FILTER_CONFIGURATION")
	private String eventFilterConfiguration;

	@Column(name = "ACTION_CONFIGURATION")
	private String actionConfiguration;

	@Column(name = "OVERRIDABLE_ACTION_CONFIGURATION")
	private String overridableActionConfiguration;

	/**
	 * Java serialization of a HashMap<String, String>; deserialize reads null back as an empty
	 * map, not as null.
	 */
	@Column(name = "ACTION_PROPERTIES_MAPPING")
	private byte[] actionPropertiesMapping;

	/**
	 * Server-clock milliseconds, written only through changed() and the constructor.
	 */
	@Column(name = "LAST_CHANGED")
	private long lastChanged;

	/**
	 * No-argument constructor that JPA needs to build instances before filling their fields from a
	 * row.
	 */
	protected EventTypeConfigurationEntity() {
	}

	/**
	 * The id stays null until the entity is persisted, so conditions and options are stored by the
	 * caller afterwards. Batch job, push target, template and url keep their defaults here (false
	 * and null).
	 */
	public EventTypeConfigurationEntity(EventConfigurationCreateDTO dto) {
		setScope(dto.getScope());
		this.type = dto.getEventType().getId();
		this.name = dto.getSubject();
		// A source is optional: without one both source columns stay null and getSource returns
		// null.
		if (dto.getSource() != null) {
			this.sourceService = dto.getSource().getService().getId();
			this.sourceRef = dto.getSource().getRef();
		}
		setState(dto.getState());
		this.actionType = dto.getActionType().name();
		this.asynchronous = dto.isAsynchronous();
		this.eventFilterConfiguration = toXml(dto.getEventFilterConfiguration());
		this.actionConfiguration = toXml(dto.getActionConfiguration());
		this.overridableActionConfiguration = toXml(dto.getOverridableActionConfiguration());
		this.actionPropertiesMapping = serialize(dto.getActionPropertiesMapping());
		this.lastChanged = ServerTimeSource.getMillis();
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public void setActionType(ActionType actionType) {
		this.actionType = actionType.name();
		changed();
	}

	@Override
	public void setBatchJob(boolean batchJob) {
		this.batchJob = batchJob;
		changed();
	}

	@Override
	public void setName(String name) {
		this.name = name;
		changed();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ActionType getActionType() {
		return ActionType.valueOf(actionType);
	}

	/**
	 * Same value as isBatchJob; both accessors are part of the interface.
	 */
	@Override
	public boolean getBatchJob() {
		return batchJob;
	}

	@Override
	public boolean isBatchJob() {
		return batchJob;
	}

	@Override
	public EventSource getSource() {
		// Rebuilt on every call: the stored service id picks the source service, which resolves
		// the stored ref to a source.
		return sourceService == null ? null : EventSourceServiceFactory.getById(sourceService).getSource(sourceRef);
	}

	@Override
	public long getLastChangedDate() {
		return lastChanged;
	}

	@Override
	public EventConfigurationDTO getDTO() {
		// Builds a fresh DTO on every call: conditions come from the condition service under this
		// id, options from the option service. The XML and the serialized mapping are parsed again
		// each time, so an unreadable column surfaces here as EJBException.
		return new EventConfigurationDTO(id, name, getScope(), getType(), getSource(), getState(), getActionType(),
				EventConditionServiceBean.toTOs(conditionService().loadConfigurations(new EventConfigurationKey(id))), getOptionDTOs(),
				pushMessageTargetId, templateId, url, fromXml(eventFilterConfiguration),
				asynchronous, fromXml(actionConfiguration), fromXml(overridableActionConfiguration), deserialize(actionPropertiesMapping),
				batchJob, lastChanged);
	}

	@Override
	public List<MessageTypeConfigurationOptionDTO> getOptionDTOs() {
		List<MessageTypeConfigurationOptionDTO> dtos = new ArrayList<>();
		for (MessageTypeConfigurationOption option : getOptions()) {
			dtos.add(option.getDTO());
		}
		// Sorted by the DTO's natural order, so callers see options in a fixed order regardless of
		// how the rows were loaded.
		Collections.sort(dtos);
		return dtos;
	}

	@Override
	public Integer getPushMessageTargetId() {
		return pushMessageTargetId;
	}

	@Override
	public void setBlocked(boolean blocked) {
		// Blocking maps to INACTIVE and unblocking to ACTIVE, so unblocking a DRAFT configuration
		// makes it ACTIVE. Because isBlocked treats every state but ACTIVE as blocked, DRAFT and a
		// null state both count as blocked.
		setState(blocked ? DefinitionState.INACTIVE : DefinitionState.ACTIVE);
	}

	@Override
	public boolean isBlocked() {
		return getState() != DefinitionState.ACTIVE;
	}

	/**
	 * The stored options whose key names this configuration.
	 */
	@Override
	public Collection<? extends MessageTypeConfigurationOption> getOptions() {
		List<MessageTypeConfigurationOption> options = new ArrayList<>();
		// Loads every option row of every configuration and keeps those whose key names this id,
		// so the cost grows with all stored options, not only this configuration's.
		for (MessageTypeConfigurationOption option : ServiceLookup.byType(MessageTypeConfigurationOptionEntityService.class).findAll()) {
			if (((MessageTypeConfigurationOptionEntity) option).getKey().getEventTypeConfigId() == id) {
				options.add(option);
			}
		}
		return options;
	}

	@Override
	public EventType getType() {
		return EventType.get(type);
	}

	/**
	 * Takes the update's subject, action, push target and template, url, flags, configurations, mapping and
	 * conditions; its options are replaced by the caller.
	 */
	@Override
	public void update(EventConfigurationUpdateDTO update) {
		// Scope, type, source, state and the batch job flag are left as they are.
		this.name = update.getSubject();
		this.actionType = update.getActionType().name();
		this.pushMessageTargetId = update.getPushMessagetTargetId();
		this.templateId = update.getTemplateKey();
		this.url = update.getUrl();
		this.asynchronous = update.isAsynchronous();
		this.eventFilterConfiguration = toXml(update.getEventFilterConfiguration());
		this.actionConfiguration = toXml(update.getActionConfiguration());
		this.overridableActionConfiguration = toXml(update.getOverridableActionConfiguration());
		this.actionPropertiesMapping = serialize(update.getActionPropertiesMapping());
		// The conditions stored under this id are replaced by the update's conditions; the key is
		// built from id, so the entity must already have one.
		conditionService().saveConfigurations(new EventConfigurationKey(id), EventConditionServiceBean.toConfigurations(update.getConditions()));
		changed();
	}

	@Override
	public Integer getTemplateKey() {
		return templateId;
	}

	@Override
	public void setPushMessageTarget(Integer pushTarget) {
		this.pushMessageTargetId = pushTarget;
		changed();
	}

	@Override
	public void setState(DefinitionState state) {
		// A null state is stored as null, and setting a state also stamps lastChanged.
		this.state = state == null ? null : state.name();
		changed();
	}

	@Override
	public DefinitionState getState() {
		return state == null ? null : DefinitionState.valueOf(state);
	}

	/**
	 * @return null: a configuration is its own top node
	 */
	@Override
	public IScopeStructureLocal getTopNode() {
		return null;
	}

	@Override
	public boolean isTopNode() {
		// Always true, matching the null top node and the empty child list.
		return true;
	}

	@Override
	public Collection<IScopeStructureLocal> getChildNodes() {
		return Collections.emptyList();
	}

	/**
	 * Moves the configuration to the parent of its scope.
	 */
	@Override
	public void moveUpScope() {
		// At a scope without a parent nothing changes, and lastChanged keeps its value.
		Scope parent = getScope().getParent();
		if (parent != null) {
			setScope(parent);
			changed();
		}
	}

	/**
	 * Server-clock milliseconds; every mutator above calls it after writing its field.
	 */
	private void changed() {
		this.lastChanged = ServerTimeSource.getMillis();
	}

	private static String toXml(PropertyConfiguration configuration) {
		// The raw format adds no indentation or line breaks, so the stored text is the element as
		// it is and parses back through fromXml.
		return configuration == null ? null : new XMLOutputter(Format.getRawFormat()).outputString(configuration.toXml());
	}

	private PropertyConfiguration fromXml(String xml) {
		if (xml == null) {
			return null;
		}
		try {
			// A new SAXBuilder parses each call, and its root element is handed to
			// PropertyConfiguration.fromXml.
			return PropertyConfiguration.fromXml(new SAXBuilder().build(new StringReader(xml)).getRootElement());
		}
		catch (JDOMException | IOException e) {
			// The parse failure becomes an unchecked EJBException naming the id, so getDTO
			// declares no checked exception.
			throw new EJBException("Unreadable configuration of event type configuration " + id, e);
		}
	}

	private static byte[] serialize(HashMap<String, String> mapping) {
		if (mapping == null) {
			return null;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// try-with-resources closes the ObjectOutputStream, which flushes its buffered block data
		// into bytes before toByteArray reads them.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(mapping);
		}
		catch (IOException e) {
			throw new EJBException("The property mapping of an event type configuration cannot be stored", e);
		}
		return bytes.toByteArray();
	}

	private static EventConditionService conditionService() {
		// Looked up on every call, because an entity receives no injection of its own.
		return ServiceLookup.byType(EventConditionService.class);
	}

	@SuppressWarnings("unchecked")
	private HashMap<String, String> deserialize(byte[] mapping) {
		if (mapping == null) {
			return new HashMap<>();
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(mapping))) {
			return (HashMap<String, String>) in.readObject();
		}
		catch (IOException | ClassNotFoundException e) {
			throw new EJBException("The property mapping of event type configuration " + id + " cannot be read", e);
		}
	}
}
