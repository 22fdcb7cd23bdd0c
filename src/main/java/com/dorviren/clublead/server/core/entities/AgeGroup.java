/*
 * Persists a scoped age group with a name, a definition state, optional minimum and maximum ages,
 * an external id and a strict-minimum flag, and turns it into an AgeGroupDTO for callers. On
 * write, each age limit is split into a number column and a unit-name column; on read it is
 * rebuilt into an Optional AgeLimit, so the constructor and the DTO deal only in Optionals. Two
 * named queries find groups by a set of states or by exact name.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.AgeLimit;
import dk.talnotia.eclub.util.AgeTimeUnit;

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

@Entity
@Table(name="AGE_GROUPS")
@TableGenerator(name = "AGE_GROUP_SEQ", 
	table = "TABLE_SEQUENCES", 
	pkColumnName = "NAME", 
	valueColumnName = "VALUE", 
	pkColumnValue = "AgeGroupId",
	allocationSize = 200)

@NamedQueries({
// Callers bind states to a collection for the IN list and name to a single string, which must
// match exactly.
@NamedQuery(name=AgeGroup.QUERY_FIND_BY_STATE, 
		query="SELECT ag FROM AgeGroup ag WHERE ag.state in (:states)"),
@NamedQuery(name=AgeGroup.QUERY_FIND_BY_NAME, 
		query="SELECT ag FROM AgeGroup ag WHERE ag.name = :name")
})

public class AgeGroup extends ScopedBaseEntity
{
	public static final String QUERY_FIND_BY_STATE = "findAgeGroupByState";
	public static final String QUERY_FIND_BY_NAME  = "findAgeGroupByName";
	
	@Id
	@GeneratedValue( strategy = GenerationType.TABLE, generator = "AGE_GROUP_SEQ" )
	@Column(name="ID")
	private Integer id;
	
	@Column(name="NAME")
	private String name;
	
	@Enumerated(EnumType.STRING)
	@Column(name="STATE")
	private DefinitionState state;
	
	// Null means no minimum; when set, MIN_AGE_TIME_UNIT holds the enum name of its unit.
	@Column(name="MIN_AGE")
	private Integer minAge;
	
	@Column(name="MAX_AGE")
	private Integer maxAge;
	
	@Column(name="EXTERNAL_ID")
	private String externalId;
	
	@Column(name="STRICT_MIN_AGE")
	private boolean strictMinAge;
	
	@Column(name="MIN_AGE_TIME_UNIT")
	private String minAgeTimeUnit;
	
	@Column(name="MAX_AGE_TIME_UNIT")
	private String maxAgeTimeUnit;
	
	public AgeGroup()
	{
		super();
	}
	
	// Scope is written straight to the inherited field; both Optionals must be non-null, though
	// either may be absent, and a new group starts as DRAFT whatever else is passed.
	public AgeGroup(Scope scope, String name, Optional<AgeLimit> minAge, Optional<AgeLimit> maxAge, String externalId,
	    boolean strictMinAge)
	{
		this.scope = scope;
		
		this.name = name;
		
		// Fails fast with NullPointerException for a null Optional; an absent Optional is
		// accepted.
		Preconditions.checkNotNull(minAge);
		Preconditions.checkNotNull(maxAge);
		
		this.setMinAge(minAge);
		this.setMaxAge(maxAge);
		
		this.externalId = externalId;
		this.strictMinAge = strictMinAge;
		this.state = DefinitionState.DRAFT;
	}
	
	public Integer getId()
	{
		return id;
	}
	public void setId(Integer id)
	{
		this.id = id;
	}
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public DefinitionState getState()
	{
		return state;
	}
	public void setState(DefinitionState state)
	{
		this.state = state;
	}
	
	// Rebuilds the limit from its value and unit name: MIN_AGE 18 with a stored unit name gives
	// Optional.of an AgeLimit of 18 in that unit, while a null MIN_AGE gives absent without
	// reading the unit.
	public Optional<AgeLimit> getMinAge()
	{
		if ( minAge != null )
		{
			return Optional.of( new AgeLimit( minAge, AgeTimeUnit.valueOf( minAgeTimeUnit ) ) );
		}
		else
		{
			return Optional.absent();
		}
	}
	
	// Writes only a present limit; an absent one leaves the current value and unit unchanged, so
	// on a new group both columns stay null and the getter returns absent.
	public void setMinAge(Optional<AgeLimit> minAge)
	{
		if ( minAge.isPresent() )
		{
			this.minAge = minAge.get().getValue();
			this.minAgeTimeUnit = minAge.get().getUnit().name();
		}
	}
	
	// Same rebuilding as getMinAge, using MAX_AGE and MAX_AGE_TIME_UNIT.
	public Optional<AgeLimit> getMaxAge()
	{
		if ( maxAge != null )
		{
			return Optional.of( new AgeLimit( maxAge, AgeTimeUnit.valueOf( maxAgeTimeUnit ) ) );
		}
		else
		{
			return Optional.absent();
		}
	}
	
	public void setMaxAge(Optional<AgeLimit> maxAge)
	{
		if ( maxAge.isPresent() )
		{
			this.maxAge = maxAge.get().getValue();
			this.maxAgeTimeUnit = maxAge.get().getUnit().name();
		}
	}
	
	public String getExternalId()
	{
		return externalId;
	}
	
	public void setExternalId(String externalId)
	{
		this.externalId = externalId;
	}
	
	public boolean isStrictMinAge()
	{
		return strictMinAge;
	}

	public void setStrictMinAge(boolean strictMinAge)
	{
		this.strictMinAge = strictMinAge;
	}
	
	// Reads the limits through the getters, so the DTO receives Optionals rather than the raw
	// columns, and wraps the id with AgeGroupKey.from.
	public AgeGroupDTO getDTO()
	{
		return new AgeGroupDTO( AgeGroupKey.from( id ), getScope(), name, state, getMinAge(), getMaxAge(), externalId,
		    strictMinAge );
	}
}
