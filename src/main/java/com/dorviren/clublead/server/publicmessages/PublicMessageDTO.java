/*
 * Read-only view of a stored public message: its key, scope, state, subject and body, validity
 * period, importance flag, and who created it and when. Every field is set once in the
 * constructor, and the class is serializable so it can be passed to clients. Unlike the create
 * DTO, the validity ends are SimpleDateTime values rather than raw longs.
 */
package com.dorviren.clublead.server.publicmessages;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * A public message to the members of a scope, shown in the period it is valid in.
 */
public class PublicMessageDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final Scope scope;
	private final DefinitionState state;
	private final String subject;
	private final String body;
	private final SimpleDateTime validFrom;
	private final SimpleDateTime validTo;
	private final boolean important;
	/**
	 * The creation time is kept as a raw long, unlike the validity ends.
	 */
	private final long createdAt;
	/**
	 * The creator is identified by a federated key, not by a name.
	 */
	private final FederatedIntegerKey createdBy;

	public PublicMessageDTO(int id, Scope scope, DefinitionState state, String subject, String body, SimpleDateTime validFrom, SimpleDateTime validTo, boolean important, long createdAt, FederatedIntegerKey createdBy)
	{
		this.id = id;
		this.scope = scope;
		this.state = state;
		this.subject = subject;
		this.body = body;
		this.validFrom = validFrom;
		this.validTo = validTo;
		this.important = important;
		this.createdAt = createdAt;
		this.createdBy = createdBy;
	}

	public int getId()
	{
		return id;
	}

	public Scope getScope()
	{
		return scope;
	}

	public DefinitionState getState()
	{
		return state;
	}

	public String getSubject()
	{
		return subject;
	}

	public String getBody()
	{
		return body;
	}

	public SimpleDateTime getValidFrom()
	{
		return validFrom;
	}

	public SimpleDateTime getValidTo()
	{
		return validTo;
	}

	public boolean isImportant()
	{
		return important;
	}

	public long getCreatedAt()
	{
		return createdAt;
	}

	public FederatedIntegerKey getCreatedBy()
	{
		return createdBy;
	}
}
