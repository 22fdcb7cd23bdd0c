/*
 * Holds one stored agency as a value: the create data it inherits (scope, name, plugin,
 * configuration) plus the id and state. Equality and the hash use the id alone, while sorting uses
 * the name and then the id.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * A stored data cleaning agency: the create data plus its id and state. Agencies sort by name
 * (ignoring case), then id.
 */
public class DatacleaningAgencyDTO extends DatacleaningAgencyCreateDTO implements Comparable<DatacleaningAgencyDTO>
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final DatacleaningAgencyState state;

	public DatacleaningAgencyDTO(int id, Scope scope, String name, DatacleaningAgencyPlugin plugin, PropertyConfiguration configuration,
			DatacleaningAgencyState state)
	{
		super(scope, name, plugin, configuration);
		this.id = id;
		this.state = state;
	}

	public int getId()
	{
		return id;
	}

	public DatacleaningAgencyState getState()
	{
		return state;
	}

	/** By name ignoring case, then id. */
	@Override
	public int compareTo(DatacleaningAgencyDTO other)
	{
		// String.valueOf turns a null name into the text "null", so compareTo never throws on a
		// null name. Such a name sorts as "null" would, for example between "Nordic" and "Omega".
		int byName = String.valueOf(getName()).compareToIgnoreCase(String.valueOf(other.getName()));
		// A tie on the name falls back to the id. For example, "Acme" with id 7 and "ACME" with id
		// 3 tie on the name, so id 3 sorts first.
		return byName != 0 ? byName : Integer.compare(id, other.id);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two DTOs with the same id are equal even when their name, scope or state differ.
		return obj instanceof DatacleaningAgencyDTO && ((DatacleaningAgencyDTO) obj).id == id;
	}

	@Override
	public int hashCode()
	{
		// The hash is the id itself, so it agrees with equals.
		return id;
	}

	@Override
	public String toString()
	{
		return "[DatacleaningAgencyDTO: id=" + id + " name=" + getName() + " state=" + state + "]";
	}
}
