/*
 * Maps one row of public_message_persons, one member's copy of one public message, with a
 * three-column composite key held in the nested PK class. The service looks a copy up by the PK
 * that toPK builds, or makes a new copy from a ReferredIdAndFederatedIntegerKeyPK, and then sets
 * its flags. FIND_BY_PERSON loads all copies of one member at once. The methods here only set the
 * read and deleted flags and never clear them.
 */
package com.dorviren.clublead.server.publicmessages;

import com.dorviren.clublead.server.core.entities.ReferredIdAndFederatedIntegerKeyPK;

import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A member's copy of a public message: how it was delivered and whether the member has read or
 * deleted it. Keyed by the message id (REFERRED_ID) and the member's person key (CENTER, ID), the
 * columns of {@link ReferredIdAndFederatedIntegerKeyPK}.
 */
@Entity
@Table(name = "public_message_persons")
@IdClass(PublicMessagePersonEntity.PK.class)
@NamedQueries({
		// ?1 and ?2 are the person's center and id. The message id is left open, so the result
		// holds every copy the member has.
		@NamedQuery(name = PublicMessagePersonEntity.FIND_BY_PERSON,
				query = "SELECT p FROM PublicMessagePersonEntity p WHERE p.center = ?1 AND p.id = ?2"),
})
public class PublicMessagePersonEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	static final String FIND_BY_PERSON = "PublicMessagePersonEntity.findByPerson";

	@Id
	@Column(name = "REFERRED_ID")
	private int referredId;

	@Id
	@Column(name = "CENTER")
	private int center;

	@Id
	@Column(name = "ID")
	private int id;

	/** The id of the {@link MessageDeliveryCode}; null until the copy is delivered. */
	@Column(name = "delivery_code")
	private Integer deliveryCode;

	@Column(name = "read", nullable = false)
	private boolean read;

	@Column(name = "deleted", nullable = false)
	private boolean deleted;

	protected PublicMessagePersonEntity() {
	}

	// Copies the three key parts and leaves the delivery code null and both flags false, so a new
	// copy reads as not delivered, unread and not deleted.
	PublicMessagePersonEntity(ReferredIdAndFederatedIntegerKeyPK key) {
		this.referredId = key.getRerredID();
		this.center = key.getCenter();
		this.id = key.getId();
	}

	// Builds the key that em.find needs from the same three parts as the @Id fields, so it matches
	// the entity's identity.
	static PK toPK(ReferredIdAndFederatedIntegerKeyPK key) {
		return new PK(key.getRerredID(), key.getCenter(), key.getId());
	}

	int getReferredId() {
		return this.referredId;
	}

	// True only when a code is stored and that code's own isDelivered is true, so a stored code
	// whose isDelivered is false still gives false.
	boolean isDelivered() {
		return this.deliveryCode != null && MessageDeliveryCode.getById(this.deliveryCode).isDelivered();
	}

	// Stores the code's id, not the code. A later call overwrites it, and a null code throws
	// NullPointerException.
	void setDeliveryCode(MessageDeliveryCode deliveryCode) {
		this.deliveryCode = deliveryCode.getId();
	}

	boolean isRead() {
		return this.read;
	}

	void markRead() {
		this.read = true;
	}

	boolean isDeleted() {
		return this.deleted;
	}

	void markDeleted() {
		this.deleted = true;
	}

	/** The primary key class: message id and person center and id. */
	public static class PK implements Serializable {

		private static final long serialVersionUID = 1L;

		private int referredId;
		private int center;
		private int id;

		public PK() {
		}

		PK(int referredId, int center, int id) {
			this.referredId = referredId;
			this.center = center;
			this.id = id;
		}

		/**
		 * Equal only when all three parts match. hashCode hashes the same three, which a JPA
		 * composite key class needs so that lookups by key work.
		 */
		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof PK)) {
				return false;
			}
			PK other = (PK) obj;
			return this.referredId == other.referredId && this.center == other.center && this.id == other.id;
		}

		@Override
		public int hashCode() {
			return Objects.hash(this.referredId, this.center, this.id);
		}
	}
}
