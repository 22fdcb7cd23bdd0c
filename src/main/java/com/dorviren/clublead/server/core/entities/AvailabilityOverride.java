/*
 * Persists a date-specific override of an availability period: a date, an optional time window,
 * all-day open and closed flags, the period it belongs to and an optional scope. The window is
 * kept as two text columns, written from SimpleTime values and parsed back into them. The scope is
 * kept as a type id and a numeric id and is resolved through the global ScopeProvider on read.
 * Dates are cloned on the way in and out, and one named query lists a period's overrides with the
 * latest date first.
 */
package com.dorviren.clublead.server.core.entities;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.eclipse.jdt.annotation.Nullable;

@Entity
@NamedQueries( {
  @NamedQuery( name = AvailabilityOverride.QUERY_FIND_FOR_AVAILABILITY_PERIOD,
    query = AvailabilityOverride.QUERY_FIND_FOR_AVAILABILITY_PERIOD_JPQL ) } )
@TableGenerator(
	    name = AvailabilityOverride.GENERATOR_SEQ,
	    table = "TABLE_SEQUENCES",
	    pkColumnName = "NAME",
	    valueColumnName = "VALUE",
	    pkColumnValue = "AvailabilityOverrideId",
	    allocationSize = 200
)
@Table( name = "AVAILABILITY_OVERRIDES" )
public class AvailabilityOverride
{
	static final String GENERATOR_SEQ = "AVAILABILITY_OVERRIDE_SEQ";
	public final static String QUERY_PARAM_AVAILABILITY_PERIOD_ID = "availabilityPeriodId";
	public static final String QUERY_FIND_FOR_AVAILABILITY_PERIOD = "findAllForAvailabilityPeriod";
	// The parameter name is also the entity property, giving availabilityPeriodId =
	// :availabilityPeriodId followed by ORDER BY date DESC, so a later override date comes first.
	public static final String QUERY_FIND_FOR_AVAILABILITY_PERIOD_JPQL = "FROM AvailabilityOverride WHERE "
	  + QUERY_PARAM_AVAILABILITY_PERIOD_ID + " = :" + QUERY_PARAM_AVAILABILITY_PERIOD_ID
	  + " ORDER BY date DESC";

	@Id
	@GeneratedValue( strategy = GenerationType.TABLE, generator = GENERATOR_SEQ )
	private Integer id;
	
	@Column( name = "OVERRIDE_DATE")
	private Date date;
	
	@Column( name = "START_TIME")
	private String startTime;
	
	@Column( name = "STOP_TIME")
	private String stopTime;
	
	@Column( name = "OPEN_ALL_DAY")
	private boolean openAllDay;

	@Column( name = "CLOSED_ALL_DAY")
	private boolean closedAllDay;
	
	@Column( name = "AVAILABILITY_PERIOD_ID", nullable = false )
	private Integer availabilityPeriodId;
	
	// Zero together with a null scopeType stands for no scope; setScope writes that pair when
	// given a null scope.
	@Column( name = "OVERRIDE_SCOPE_ID", nullable = false )
	private int scopeID;
	
	@Column( name = "OVERRIDE_SCOPE_TYPE" )
	private String scopeType;
	
	public AvailabilityOverride() {}
	
	// date must be non-null because it is cloned; a null duration leaves both time columns null,
	// and a null scope stores the no-scope pair.
	public AvailabilityOverride(final Date date, final SimpleTimeInterval duration, final boolean openAllDay,
			final boolean closedAllDay, final Integer availabilityPeriodId, final @Nullable Scope scope) {
		this.date = (Date)date.clone();
		setDuration(duration);
		this.openAllDay = openAllDay;
		this.closedAllDay = closedAllDay;
		this.availabilityPeriodId = availabilityPeriodId;
		setScope(scope);
	}
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	// Returns a copy so callers cannot change the stored Date, and the setter copies for the same
	// reason; both need a non-null date.
	public Date getDate() {
		return (Date)date.clone();
	}
	
	public void setDate(Date date) {
		this.date = (Date)date.clone();
	}
	
	// Keeps the scope as its type's id string and its numeric scope id, the two columns getScope
	// reads back.
	public void setScope(@Nullable Scope scope) {
		if ( scope == null )
		{
			this.scopeType = null;
			this.scopeID = 0;
		}
		else
		{
			this.scopeType = scope.getScopeType().getId();
			this.scopeID = scope.getScopeId();
		}
	}
	
	// Returns null unless both parts are set, so a stored scope id of 0 reads as no scope;
	// otherwise every call looks the scope up afresh through ScopeProvider.getGlobal().
	public @Nullable Scope getScope()
	{
		if (this.scopeType != null && this.scopeID != 0) {
			return ScopeProvider.getGlobal()
					.getScope( ScopeType.get(this.scopeType), this.scopeID);
		} else {
			return null;
		}
	}


	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStopTime() {
		return stopTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public boolean getOpenAllDay() {
		return openAllDay;
	}
	
	public void setOpenAllDay(boolean openAllDay) {
		this.openAllDay = openAllDay;
	}
	
	public boolean getClosedAllDay() {
		return closedAllDay;
	}
	
	public void setClosedAllDay(boolean closedAllDay) {
		this.closedAllDay = closedAllDay;
	}
	
	public Integer getAvailabilityPeriodId()
	{
		return availabilityPeriodId;
	}

	public void setAvailabilityPeriodId(Integer availabilityPeriodId)
	{
		this.availabilityPeriodId = availabilityPeriodId;
	}

	// Writes the window bounds in their toString forms; a null interval changes nothing, so
	// earlier start and stop strings stay.
	public void setDuration(SimpleTimeInterval duration)
	{
		if(duration != null)
		{
			this.setStartTime(duration.getFrom().toString());
			this.setStopTime(duration.getTo().toString());
		}
	}
	// Parses both strings back with the SimpleTime string constructor, and returns null when
	// either string is missing.
	public SimpleTimeInterval getDuration()
	{
		SimpleTimeInterval duration = null;
		if(this.getStartTime() != null && this.getStopTime() != null)
		{
			SimpleTime from = new SimpleTime(this.getStartTime());
			SimpleTime to = new SimpleTime(this.getStopTime());
			duration = new SimpleTimeInterval(from, to);
		}
		return duration;
	}

	// Leaves out fields that are null, while the two all-day flags and scopeID always appear.
	@Override
	public String toString()
	{
		return "AvailabilityOverride [" + (id != null ? "id=" + id + ", " : "")
				+ (date != null ? "date=" + date + ", " : "")
				+ (startTime != null ? "startTime=" + startTime + ", " : "")
				+ (stopTime != null ? "stopTime=" + stopTime + ", " : "") + "openAllDay=" + openAllDay
				+ ", closedAllDay=" + closedAllDay + ", "
				+ (availabilityPeriodId != null ? "availabilityPeriodId=" + availabilityPeriodId : "")
				+ ", scopeID=" + scopeID + ", " + (scopeType != null ? "scopeType=" + scopeType : "") + "]";
	}
	
}
