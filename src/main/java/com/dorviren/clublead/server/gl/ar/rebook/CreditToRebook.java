/*
 * Carries one credit note line to move between centers as an immutable value: the source and
 * target centers, the credit time, the net amount, and keys for the line, the account and the
 * person. It is built once through the constructor and read through getters. Beyond that it only
 * defines equality, hashing and a debug text, so it can serve as a set or map key and be
 * serialized.
 */
package com.dorviren.clublead.server.gl.ar.rebook;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Data class to describe paired debit/credit lines belonging to credit notes that should be rebooked on misallocated centers.
 * 
 */
public final class CreditToRebook implements Serializable {
	private final CenterKey creditCenterKey;
	private final CenterKey rebookToCenterKey;
	private final long creditTimestamp;
	private final BigDecimal amountExcludingVAT;
	private final FederatedIntegerSubKey creditNoteLineKey;
	private final FederatedIntegerKey creditCenterAccountKey;
	private final String creditCenterAccountGlobalId;
	/**
	 * Kept for callers, but left out of equals, hashCode and toString.
	 */
	private final FederatedIntegerKey personId;

	/**
	 * Takes every value as given, with no null checks; equals and hashCode tolerate nulls through
	 * the Objects helpers.
	 */
	public CreditToRebook(CenterKey creditCenterKey, CenterKey rebookToCenterKey, long creditTimestamp,
			BigDecimal amountExcludingVAT, FederatedIntegerSubKey creditNoteLineKey,
			FederatedIntegerKey creditCenterAccountKey, String creditCenterAccountGlobalId, FederatedIntegerKey personId) {
		this.creditCenterKey = creditCenterKey;
		this.rebookToCenterKey = rebookToCenterKey;
		this.creditTimestamp = creditTimestamp;
		this.amountExcludingVAT = amountExcludingVAT;
		this.creditNoteLineKey = creditNoteLineKey;
		this.creditCenterAccountKey = creditCenterAccountKey;
		this.creditCenterAccountGlobalId = creditCenterAccountGlobalId;
		this.personId = personId;
	}
	
	public CenterKey getCreditCenterKey() {
		return creditCenterKey;
	}

	public CenterKey getRebookToCenterKey() {
		return rebookToCenterKey;
	}

	public long getCreditTimestamp() {
		return creditTimestamp;
	}

	public BigDecimal getAmountExcludingVAT() {
		return amountExcludingVAT;
	}
	
	public FederatedIntegerSubKey getCreditNoteLineKey() {
		return creditNoteLineKey;
	}

	public FederatedIntegerKey getCreditCenterAccountKey() {
		return creditCenterAccountKey;
	}

	public String getCreditCenterAccountGlobalId() {
		return creditCenterAccountGlobalId;
	}

	public FederatedIntegerKey getPersonId() {
		return personId;
	}

	/**
	 * Compares seven fields and ignores personId, so two instances that differ only in person are
	 * equal. Amounts use BigDecimal.equals, which counts scale: amounts of 10.0 and 10.00 make two
	 * instances unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if ( ! (obj instanceof CreditToRebook)) return false;
		CreditToRebook other = (CreditToRebook) obj;
		return 
				Objects.equals(this.creditCenterKey, other.creditCenterKey) &&
				Objects.equals(this.rebookToCenterKey, other.rebookToCenterKey) &&
				this.creditTimestamp == other.creditTimestamp &&
				Objects.equals(this.amountExcludingVAT, other.amountExcludingVAT) &&
				Objects.equals(this.creditNoteLineKey, other.creditNoteLineKey) &&
				Objects.equals(this.creditCenterAccountKey, other.creditCenterAccountKey) &&
				Objects.equals(this.creditCenterAccountGlobalId, other.creditCenterAccountGlobalId);
	}

	/**
	 * Uses the same seven fields as equals, so equal instances always hash alike; the timestamp is
	 * boxed to Long.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
				creditCenterKey,
				rebookToCenterKey,
				creditTimestamp,
				amountExcludingVAT,
				creditNoteLineKey,
				creditCenterAccountKey,
				creditCenterAccountGlobalId);
	}

	/**
	 * Guava's helper prints ClassName{field=value, ...}, and personId is not printed.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("creditCenterKey", creditCenterKey)
				.add("rebookToCenterKey", rebookToCenterKey)
				.add("creditTimestamp", creditTimestamp)
				.add("amountExcludingVAT", amountExcludingVAT)
				.add("creditNoteLineKey", creditNoteLineKey)
				.add("creditCenterAccountKey", creditCenterAccountKey)
				.add("creditCenterAccountGlobalId", creditCenterAccountGlobalId)
				.toString();
	}
}
