/*
 * Persistent public message owned by a scope, with a draft-to-published style state, a validity
 * window, an importance flag and soft deletion. create builds a new DRAFT message from a creator,
 * a creation time and a time interval, and the id is assigned only when the provider persists it.
 * setState allows a transition only when it keeps the same state or
 * DefinitionState.isValidStateChange accepts it. markDeleted sets the deletion fields exactly once
 * and keeps the row, and the named find-by-id query filters deleted rows out. The version column
 * gives optimistic locking, so a concurrent update that holds a stale version fails when it is
 * flushed.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;

import javax.ejb.EJBException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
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
import javax.persistence.Version;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The persistent class for the public_messages database table.
 *
 */
@Entity
@Table(name = "public_messages")
@TableGenerator(name = "public_messages_seq", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "PublicMessageId", allocationSize = 50)
@NamedQueries(
	{
		@NamedQuery(
			name = PublicMessageEntity.QUERY_FIND_BY_ID_NAME,
			query = PublicMessageEntity.QUERY_FIND_BY_ID_JPQL)
	})// End NamedQueries
public class PublicMessageEntity extends ScopedBaseEntity implements Serializable {
	private static final Logger log = LoggerFactory.getLogger(PublicMessageEntity.class);

	public static final String QUERY_FIND_BY_ID_NAME = "findById_PublicMessageEntity";
	// Callers must bind the parameter named by QUERY_PARM_ID; a message that markDeleted has
	// flagged yields no result even though its row still exists.
	public static final String QUERY_FIND_BY_ID_JPQL = "from PublicMessageEntity" +
		" where id = :"+ PublicMessageEntity.QUERY_PARM_ID+
		" and deleted = false";
	public static final String QUERY_PARM_ID = "id";
	// Ids come from the TABLE_SEQUENCES row named "PublicMessageId"; with an allocation size of 50
	// the provider reserves ids in blocks, so gaps between ids are normal.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "public_messages_seq")
	private int id;

	@Version
	@Column(name = "version")
	private long version;

	@Enumerated(EnumType.STRING)
	private DefinitionState state;

	@Column(name = "created_at", nullable = false)
	private long createdAt;

	// Maps the embedded key's cmpCenter and cmpId into two non-null creator columns, so a message
	// can't be stored without a creator.
	@AttributeOverrides({
		@AttributeOverride(name="cmpCenter", column=@Column(name="created_by_center", nullable = false)),
		@AttributeOverride(name="cmpId", column=@Column(name="created_by_id", nullable = false))
	})
	private FederatedIntegerKey createdBy; // Person Key of the creator.

	@Column(name = "valid_from", nullable = false)
	private long validFrom;

	@Column(name = "valid_to", nullable = false)
	private long validTo;

	@Column(name = "subject", nullable = false, length=250)
	private String subject;

	@Column(name = "body", nullable = false, length=2000)
	private String body;

	@Column(name = "important", nullable = false)
	private boolean important;

	@Column(name = "deleted", nullable = false)
	private boolean deleted;

	// Boxed so that it stays null until markDeleted sets it; deletedBy is likewise null for
	// messages that are not deleted.
	@Column(name = "deleted_at")
	private Long deletedAt;

	@AttributeOverrides({
			@AttributeOverride(name="cmpCenter", column=@Column(name="deleted_by_center")),
			@AttributeOverride(name="cmpId", column=@Column(name="deleted_by_id"))
			})
	private FederatedIntegerKey deletedBy;	// Person Key of the deleter.

	// Reads validPeriod's start and stop directly, so validPeriod must be non-null; subject, body
	// and creator are stored as given, and the scope is set through the inherited setScope.
	public static PublicMessageEntity create(Scope contextScope, FederatedIntegerKey creator, long creationTime, TimeInterval validPeriod, String subject, String body, boolean important) {
		PublicMessageEntity ent = new PublicMessageEntity();

		ent.setScope(contextScope);
		ent.state = DefinitionState.DRAFT;
		ent.createdAt = creationTime;
		ent.createdBy = creator;
		ent.validFrom = validPeriod.getStart();
		ent.validTo = validPeriod.getStop();
		ent.subject = subject;
		ent.body = body;
		ent.important = important;

		return ent;
	}// End create

	// A null deletionPerson fails with NullPointerException before any field changes. A second
	// call logs the earlier deleter and time together with the new caller and throws
	// IllegalStateException, leaving the first deletion record intact.
	public void markDeleted(FederatedIntegerKey deletionPerson, long deletionTime) {
		Preconditions.checkNotNull(deletionPerson);
		if(this.deleted) {
			log.warn(String.format("Trying to mark already deleted entity as deleted. Entity '%d' already marked deleted by '%s' at %s. Offending user is '%s'",
					this.id, this.deletedBy, this.deletedAt, deletionPerson));
			throw new IllegalStateException("Entity already marked as deleted.");
		}
		this.deleted = true;
		this.deletedBy = deletionPerson;
		this.deletedAt = deletionTime;

	}// End markDeleted

	public int getId() {
		return this.id;
	}

	public DefinitionState getState() {
		return this.state;
	}

	public long getCreatedAt() {
		return this.createdAt;
	}

	public FederatedIntegerKey getCreatedBy() { return this.createdBy; }

	public long getValidFrom() {
		return this.validFrom;
	}

	public long getValidTo() {
		return this.validTo;
	}

	public String getSubject() {
		return this.subject;
	}

	public String getBody() {
		return this.body;
	}

	public boolean isImportant() {
		return this.important;
	}

	public void setState(DefinitionState state) {
		// Re-assigning the current state always passes, for example DRAFT to DRAFT, without
		// consulting isValidStateChange; any other change that method rejects throws EJBException
		// and leaves the state unchanged.
		if( !(this.state == state || DefinitionState.isValidStateChange(this.state, state)) ) {
			throw new EJBException(String.format("Changing state from '%s' to '%s' is not allowed.", this.state, state));
		}
		this.state = state;
	}

	public void setValidFrom(long validFrom) {
		this.validFrom = validFrom;
	}

	public void setValidTo(long validTo) {
		this.validTo = validTo;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setImportant(boolean important) {
		this.important = important;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreatedBy(FederatedIntegerKey createdBy) {
		this.createdBy = createdBy;
	}

}//End class
