/*
 * An immutable, serializable key for one stored booking search. Equality covers all four fields,
 * so the key can be used in sets and maps, and toString gives a short form for logs.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import java.util.Objects;

/**
 * Identifies a booking search: its id, the scope it is defined in, its type and, for a personal search, its person.
 */
public final class BookingSearchKey implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final Scope scope;
	private final BookingSearchType type;
	private final FederatedIntegerKey personKey;

	public BookingSearchKey(int id, Scope scope, BookingSearchType type, FederatedIntegerKey personKey)
	{
		this.id = id;
		this.scope = scope;
		this.type = type;
		this.personKey = personKey;
	}

	public int getId()
	{
		return id;
	}

	public Scope getScope()
	{
		return scope;
	}

	public BookingSearchType getType()
	{
		return type;
	}

	public FederatedIntegerKey getPersonKey()
	{
		return personKey;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The instanceof test also rejects null, and because the class is final no subclass can
		// make equality one-sided.
		if (!(obj instanceof BookingSearchKey)) {
			return false;
		}
		BookingSearchKey other = (BookingSearchKey) obj;
		return id == other.id && Objects.equals(scope, other.scope) && type == other.type && Objects.equals(personKey, other.personKey);
	}

	@Override
	public int hashCode()
	{
		// This hashes the same four fields that equals compares, so equal keys get equal hashes;
		// Objects.hash also accepts a null scope or person key.
		return Objects.hash(id, scope, type, personKey);
	}

	@Override
	public String toString()
	{
		return "[BookingSearchKey: " + id + " " + type + " " + scope + (personKey == null ? "" : " " + personKey) + "]";
	}
}
