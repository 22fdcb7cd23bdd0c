/*
 * Maps one row of EVENT_LOG through JPA, holding an event configuration id, a timestamp and an
 * embedded reference key. Ids come from the EventLogId row of TABLE_SEQUENCES in blocks of 200;
 * the other members are plain accessors.
 */
package com.dorviren.clublead.server.core.entities;

import dk.talnotia.eclub.identifier.ReferenceKey;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "EVENT_LOG")
@TableGenerator(name = "EVENT_LOG_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "EventLogId", allocationSize = 200)
public class EventLog implements Serializable {
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "EVENT_LOG_SEQ")
	private int id;

	@Column(name = "EVENT_CONFIGURATION_ID")
	private int eventConfigurationId;

	@Column(name = "TIME_STAMP")
	private long timeStamp;

	@Embedded
	private ReferenceKey referenceKey;

	public int getId() {
		return id;
	}

	/**
	 * A null key is ignored, so once a reference key is set it cannot be cleared through this
	 * setter.
	 */
	public void setReferenceKey(ReferenceKey key) {
		if (key != null) {
			this.referenceKey = key;
		}
	}

	public ReferenceKey getReferenceKey() {
		return this.referenceKey;
	}

	public void setEventConfigurationId(int eventConfigurationId) {
		this.eventConfigurationId = eventConfigurationId;
	}

	public int getEventConfigurationId() {
		return this.eventConfigurationId;
	}

	public void setTimeStamp(long time) {
		this.timeStamp = time;
	}

	public long getTimeStamp() {
		return timeStamp;
	}
}
