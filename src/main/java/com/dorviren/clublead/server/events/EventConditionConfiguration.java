/*
 * Persists one condition attached to an event configuration as a JPA entity. Subclasses are stored
 * in joined tables and told apart by the TYPE column. Ids come from a shared sequence table in
 * blocks of 200. The named query loads every condition whose eventConfigurationId matches the
 * eventConfigId parameter. Accessors wrap the raw int columns in key and position value objects,
 * and conditions sort by position. Subclasses supply the client-facing transfer object and can add
 * to the toString output.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationKey;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Represents a condition for a configured customer event.
 */
@Entity
@Table(name="EVENT_CONDITIONS")
@TableGenerator(
	name="EVENT_CONDITIONS_SEQ",
	table="TABLE_SEQUENCES",
	pkColumnName="NAME",
	valueColumnName="VALUE",
	pkColumnValue="EventConditionId",
	allocationSize=200
)
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="TYPE")
@NamedQueries({
	@NamedQuery(name=EventConditionConfiguration.FOR_EVENT_CONFIGURATION,
		query="SELECT ecc FROM EventConditionConfiguration ecc WHERE ecc.eventConfigurationId = :eventConfigId")
})
public abstract class EventConditionConfiguration implements Comparable<EventConditionConfiguration> {

	public static final String FOR_EVENT_CONFIGURATION = "EventConditionConfiguration.forEventConfiguration";

	// Must stay equal to the :eventConfigId placeholder in the named query above, or binding the
	// parameter by this name fails.
	public static final String EVENT_CONFIGURATION_ID_PARAM = "eventConfigId";

	@Id
	@GeneratedValue(strategy=GenerationType.TABLE, generator="EVENT_CONDITIONS_SEQ")
	@Column(name="ID")
	private int id;

	/**
	 * This is just used for ordering the conditions for each configuration.
	 */
	@Column(name="POSITION")
	private int position;

	@Column(name="EVENT_CONFIGURATION_ID")
	private int eventConfigurationId;

	// Read-only mapping of the discriminator column, since insertable and updatable are false. The
	// value the constructor sets is therefore never written from this field.
	@Column(name="TYPE", insertable=false, updatable=false)
	private String type;

	protected EventConditionConfiguration(String type) {
		this.type = type;
	}

	@Override
	public final int compareTo(EventConditionConfiguration o) {
		// Conditions order only by position, and the method is final so subclasses cannot change
		// that order. Two conditions with equal positions compare as 0.
		return getPosition().compareTo(o.getPosition());
	}

	public final EventConditionKey getKey() {
		return new EventConditionKey(id);
	}
	
	public void setKey(EventConditionKey key) {
		this.id = key.toInt();
	}
	
	public final PositionInList getPosition() {
		return new PositionInList(position);
	}
	
	public void setPosition(PositionInList order) {
		this.position = order.toInt();
	}

	public final EventConfigurationKey getEventConfigurationKey() {
		return new EventConfigurationKey(eventConfigurationId);
	}
	
	public void setEventConfigurationKey(EventConfigurationKey eventConfigurationKey) {
		this.eventConfigurationId = eventConfigurationKey.toInt();
	}

	/** The condition as the client edits it. */
	public abstract EventConditionTO toTO();

	@Override
	public final String toString() {
		ToStringHelper helper = MoreObjects.toStringHelper(this);
		buildToString(helper);
		return helper.toString();
	}

	// An overriding subclass can add its own fields to the helper. The base id, position,
	// configuration id and type appear only if the override still calls this method.
	public void buildToString(ToStringHelper helper) {
		helper
			.add("id", id)
			.add("position", position)
			.add("eventConfigurationId", eventConfigurationId)
			.add("type", type);
	}
}
