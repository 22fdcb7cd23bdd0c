/*
 * Maps one time-bounded link between two privilege sets to a row, and answers whether the link has
 * ended by comparing its end with the server clock. On creation the link is also added to both
 * sets' include collections. The named query finds the links of one pair that are active at a
 * given instant. The service bean runs that query with the current time as its third parameter.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.time.ServerTimeSource;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity bean for {@link PrivilegeSetInclude}, table PRIVILEGE_SET_INCLUDES: the parent set includes the child set
 * from VALID_FROM until VALID_TO (milliseconds; no end while VALID_TO is null). Stopping ends the include now.
 */
@NamedQueries({
	// A link is active at instant ?3 when it started at or before ?3 and either has no end or ends
	// strictly after ?3, so a link stopped at time t no longer matches at t. Several links of one
	// pair may be active at once, and the order puts the earliest start first.
	@NamedQuery(name = PrivilegeSetIncludeEntity.FIND_ACTIVE_BY_PARENT_AND_CHILD, query = "SELECT OBJECT(i) FROM PrivilegeSetInclude AS i WHERE i.cmrParent = ?1 AND i.cmrChild = ?2 AND i.cmpValidFrom <= ?3 AND (i.cmpValidTo IS NULL OR i.cmpValidTo > ?3) ORDER BY i.cmpValidFrom"),
})
@Entity(name = "PrivilegeSetInclude")
@Table(name = "PRIVILEGE_SET_INCLUDES")
public class PrivilegeSetIncludeEntity extends IntegerKeyBaseEntity implements PrivilegeSetInclude {

	static final String FIND_ACTIVE_BY_PARENT_AND_CHILD = "PrivilegeSetInclude.findActiveByParentAndChild";

	private PrivilegeSetEntity parent;
	private PrivilegeSetEntity child;
	private long validFrom;
	private Long validTo;

	@ManyToOne
	@JoinColumn(name = "PARENT_ID")
	protected PrivilegeSetEntity getCmrParent() {
		return parent;
	}

	protected void setCmrParent(PrivilegeSetEntity parent) {
		this.parent = parent;
	}

	@ManyToOne
	@JoinColumn(name = "CHILD_ID")
	protected PrivilegeSetEntity getCmrChild() {
		return child;
	}

	protected void setCmrChild(PrivilegeSetEntity child) {
		this.child = child;
	}

	@Column(name = "VALID_FROM")
	protected long getCmpValidFrom() {
		return validFrom;
	}

	protected void setCmpValidFrom(long validFrom) {
		this.validFrom = validFrom;
	}

	@Column(name = "VALID_TO")
	protected Long getCmpValidTo() {
		return validTo;
	}

	protected void setCmpValidTo(Long validTo) {
		this.validTo = validTo;
	}

	// Call this on a fresh instance before persisting it. After setting the fields, it adds the
	// link to the parent's parent-side collection and the child's child-side collection, so both
	// loaded sets hold it.
	public Integer ejbCreate(PrivilegeSetEntity parent, PrivilegeSetEntity child, long from, Long to) {
		commonCreate();
		setCmrParent(parent);
		setCmrChild(child);
		setCmpValidFrom(from);
		setCmpValidTo(to);
		parent.getCmrIncludesAsParent().add(this);
		child.getCmrIncludesAsChild().add(this);
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.PRIVILEGE_SET_INCLUDE_ID;
	}

	@Override
	@Transient
	public IPrivilegeSetEntity getParent() {
		return getCmrParent();
	}

	@Override
	@Transient
	public IPrivilegeSetEntity getChild() {
		return getCmrChild();
	}

	/** Stopped once its end time has come. */
	@Override
	@Transient
	public boolean isStopped() {
		// The end is exclusive, as in the named query: with VALID_TO 1000, the include counts as
		// stopped when the clock reads 1000 and still active at 999.
		return getCmpValidTo() != null && getCmpValidTo() <= ServerTimeSource.getMillis();
	}

	/** Ends the include now and returns that time. */
	@Override
	public long stop() {
		// Overwrites any earlier end, including one in the future, with the current time.
		long now = ServerTimeSource.getMillis();
		setCmpValidTo(now);
		return now;
	}
}
