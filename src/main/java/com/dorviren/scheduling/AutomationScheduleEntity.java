/*
 * Persists one automation's schedule as a JPA entity with field access. The schedule type is kept
 * as the evaluator provider's key and resolved on each getScheduleEvaluatorProvider call. The
 * configuration is written as XML bytes once, in the constructor, and parsed anew on each
 * getScheduleConfiguration call.
 */
package com.dorviren.scheduling;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.xml.XmlUtil;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * The schedule of one automation, a row of automation_schedules: the automation (key and type
 * name), its status (by name), the schedule evaluator's key with its configuration (as xml) and
 * the next time to run (milliseconds since the epoch, 0 when not known).
 */
@NamedQueries(
{
	// ?1 is the automation key and ?2 the type name; the service bean binds them in that order.
	@NamedQuery(name = AutomationScheduleEntity.FIND_BY_AUTOMATION,
		query = "SELECT s FROM AutomationSchedule s WHERE s.automationKey = ?1 AND s.automationType = ?2"),
})
@Entity(name = "AutomationSchedule")
@Table(name = "AUTOMATION_SCHEDULES")
@Access(AccessType.FIELD)
@TableGenerator(name = "AUTOMATION_SCHEDULES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = AutomationScheduleEntity.SEQUENCE_NAME, allocationSize = 20)
public class AutomationScheduleEntity implements AutomationSchedule {

	// Package-private so that the service bean in this package can name the query.
	static final String FIND_BY_AUTOMATION = "AutomationSchedule.findByAutomation";

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "AutomationScheduleId";

	// Null until the entity is persisted. The provider then takes ids from the TABLE_SEQUENCES row
	// in blocks of 20, so ids can skip values.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "AUTOMATION_SCHEDULES_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "AUTOMATION_KEY", nullable = false)
	private int automationKey;

	@Column(name = "AUTOMATION_TYPE", nullable = false)
	private String automationType;

	// Stored by constant name, so renaming a DefinitionState constant makes older rows fail to
	// load.
	@Enumerated(EnumType.STRING)
	@Column(name = "STATUS", nullable = false)
	private DefinitionState status;

	@Column(name = "SCHEDULE_TYPE", nullable = false)
	private String scheduleType;

	@Column(name = "SCHEDULE_CONFIGURATION")
	private byte[] scheduleConfiguration;

	// A primitive, so it is 0 until it is set.
	@Column(name = "NEXT_TIME_TO_RUN")
	private long nextTimeToRun;

	// The no-argument constructor that JPA needs to load rows.
	protected AutomationScheduleEntity() {
	}

	/**
	 * A new schedule is a draft.
	 */
	public AutomationScheduleEntity(int automationKey, String automationType, String scheduleType, PropertyConfiguration scheduleConfiguration) {
		this.automationKey = automationKey;
		this.automationType = automationType;
		this.scheduleType = scheduleType;
		// A null configuration is stored as a null column and read back as null.
		this.scheduleConfiguration = scheduleConfiguration == null ? null : XmlUtil.toByteArray(scheduleConfiguration.toXml());
		this.status = DefinitionState.DRAFT;
	}

	@Override
	public DefinitionState getStatus() {
		return status;
	}

	@Override
	public void setStatus(DefinitionState status) {
		this.status = status;
	}

	/**
	 * @throws IllegalArgumentException when no evaluator has the schedule's type
	 */
	@Override
	public ScheduleEvaluatorProvider getScheduleEvaluatorProvider() {
		// The provider is looked up on every call, so a key that is not registered fails only when
		// this is called, not when the row loads.
		return ScheduleEvaluatorProviderFactory.INSTANCE.getByKey(scheduleType);
	}

	@Override
	public PropertyConfiguration getScheduleConfiguration() {
		return scheduleConfiguration == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(scheduleConfiguration));
	}

	@Override
	public long getNextTimeToRun() {
		return nextTimeToRun;
	}
}
