/*
 * A JPA entity mapped to WEB_REQUEST_PAYLOADS with field access. Its id is drawn from the integer
 * sequence cache when it is built. The reference key is split into a center column and an id
 * column and rebuilt when read. The named query finds rows by type and both reference parts, and
 * the entity service uses it to remove them.
 */
package com.dorviren.server.integration;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A stored web request (its JSON payload), kept under its request type and the key of the record
 * it was made for, with the number of times it has been sent.
 */
@NamedQueries({
		// Positional parameters: 1 is the type, 2 the reference center, 3 the reference id. The
		// query uses the entity name given in @Entity.
		@NamedQuery(name = WebRequestPayloadEntity.FIND_BY_TYPE_AND_REFERENCE,
				query = "SELECT p FROM WebRequestPayload p WHERE p.webRequestType = ?1 AND p.referenceCenter = ?2 AND p.referenceId = ?3"),
})
@Entity(name = "WebRequestPayload")
@Table(name = "WEB_REQUEST_PAYLOADS")
@Access(AccessType.FIELD)
public class WebRequestPayloadEntity implements WebRequestPayload {

	// Package-private so the entity service can name the query.
	static final String FIND_BY_TYPE_AND_REFERENCE = "WebRequestPayload.findByTypeAndReference";

	@Id
	@Column(name = "ID")
	private Integer id;

	// The type is stored by its constant name, so a renamed constant no longer matches the rows
	// stored under the old name.
	@Enumerated(EnumType.STRING)
	@Column(name = "WEB_REQUEST_TYPE")
	private WebRequestType webRequestType;

	@Column(name = "REFERENCE_CENTER")
	private Integer referenceCenter;

	@Column(name = "REFERENCE_ID")
	private Integer referenceId;

	@Column(name = "PAYLOAD")
	private String payload;

	// A primitive field, so a new row starts at 0; nothing in this class increases it.
	@Column(name = "SEND_COUNTER")
	private int sendCounter;

	// The no-argument constructor that JPA uses to load rows; it draws no id.
	protected WebRequestPayloadEntity() {
	}

	WebRequestPayloadEntity(WebRequestType webRequestType, FederatedIntegerKey referenceKey, String payload) {
		// The id is set when the object is built, so getKey works even before persist.
		this.id = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.WEB_REQUEST_PAYLOAD_ID);
		setWebRequestType(webRequestType);
		setReferenceKey(referenceKey);
		setPayload(payload);
	}

	@Override
	public WebRequestPayloadKey getKey() {
		return new WebRequestPayloadKey(this.id);
	}

	@Override
	public WebRequestType getWebRequestType() {
		return this.webRequestType;
	}

	@Override
	public void setWebRequestType(WebRequestType webRequestType) {
		this.webRequestType = webRequestType;
	}

	@Override
	public FederatedIntegerKey getReferenceKey() {
		// If either column is null the key is null; both must be set for a key to be rebuilt.
		if (this.referenceCenter == null || this.referenceId == null) {
			return null;
		}
		return new FederatedIntegerKey(this.referenceCenter, this.referenceId);
	}

	@Override
	public void setReferenceKey(FederatedIntegerKey referenceKey) {
		// A null key clears both columns; the key (3, 17) is stored as center 3 and id 17.
		this.referenceCenter = referenceKey == null ? null : referenceKey.getCenter();
		this.referenceId = referenceKey == null ? null : referenceKey.getId();
	}

	@Override
	public String getPayload() {
		return this.payload;
	}

	@Override
	public void setPayload(String payload) {
		this.payload = payload;
	}

	@Override
	public int getSendCounter() {
		return this.sendCounter;
	}

	@Override
	public void setSendCounter(int sendCounter) {
		this.sendCounter = sendCounter;
	}
}
