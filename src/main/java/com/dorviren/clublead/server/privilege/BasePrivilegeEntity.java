/*
 * Holds the persistent state that privilege entities share, through JPA property access: the
 * getCmp and getCmr getters carry the column annotations, and the fields behind them are plain
 * storage. Subclasses call createPrivilege during their own creation. stop, stopAt and isStopped
 * write and read VALID_TO against server time. write and read turn the valid-for selection into
 * Java-serialized bytes and back.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.apache.commons.lang3.SerializationUtils;

/**
 * What the access and product privilege entities share: the privilege set (PRIVILEGE_SET), the valid period
 * (VALID_FROM, VALID_TO in milliseconds; open while VALID_TO is null), the valid-for selection stored as serialized
 * bytes (VALID_FOR) and stopping.
 */
@MappedSuperclass
public abstract class BasePrivilegeEntity extends IntegerKeyBaseEntity {

	private PrivilegeSetEntity privilegeSet;
	private Long validFrom;
	private Long validTo;
	private byte[] validFor;

	@ManyToOne
	@JoinColumn(name = "PRIVILEGE_SET")
	public PrivilegeSetEntity getCmrPrivilegeSet() {
		return privilegeSet;
	}

	protected void setCmrPrivilegeSet(PrivilegeSetEntity privilegeSet) {
		this.privilegeSet = privilegeSet;
	}

	@Column(name = "VALID_FROM")
	protected Long getCmpValidFrom() {
		return validFrom;
	}

	protected void setCmpValidFrom(Long validFrom) {
		this.validFrom = validFrom;
	}

	@Column(name = "VALID_TO")
	protected Long getCmpValidTo() {
		return validTo;
	}

	protected void setCmpValidTo(Long validTo) {
		this.validTo = validTo;
	}

	@Column(name = "VALID_FOR")
	protected byte[] getCmpValidFor() {
		return validFor;
	}

	protected void setCmpValidFor(byte[] validFor) {
		this.validFor = validFor;
	}

	/** Keys a new privilege and sets its set, start time (milliseconds) and valid-for selection. */
	protected void createPrivilege(PrivilegeSetEntity privilegeSet, PrivilegeScopeSelection validFor, long validFrom) {
		commonCreate();
		setCmrPrivilegeSet(privilegeSet);
		setCmpValidFrom(validFrom);
		// Only the valid-for selection is serialized; VALID_TO stays null, so a new privilege is
		// open-ended.
		setCmpValidFor(write(validFor));
	}

	@Transient
	public IPrivilegeSetEntity getPrivilegeSet() {
		return getCmrPrivilegeSet();
	}

	/** Ends the privilege now and returns that time. */
	public long stop() {
		return stopAt(ServerTimeSource.getMillis());
	}

	/** Ends the privilege at the given time (milliseconds), e.g. where a changed privilege takes over; returns it. */
	public long stopAt(long time) {
		// Overwrites any earlier end time, whether or not the privilege was already stopped.
		setCmpValidTo(time);
		return time;
	}

	/** Stopped once its end time has come. */
	@Transient
	public boolean isStopped() {
		// A future end time still counts as running: with VALID_TO one second ahead this is false
		// now and true a second later.
		return getCmpValidTo() != null && getCmpValidTo() <= ServerTimeSource.getMillis();
	}

	protected static byte[] write(Serializable value) {
		return value == null ? null : SerializationUtils.serialize(value);
	}

	protected static <T> T read(byte[] bytes) {
		// T is whatever the caller's assignment asks for; a stored object of another type fails
		// there with ClassCastException.
		return bytes == null ? null : SerializationUtils.<T> deserialize(bytes);
	}
}
