/*
 * Describes one invoice line to move from the center of sale to another center, as an immutable
 * serializable value: both centers, the sale time, the net amount, and keys for the invoice line,
 * the sale center account and the person. Values go in through the constructor and come out
 * through getters. The rest of the class defines equality, hashing and a readable text form.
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
 * Data class to describe paired debit/credit lines belonging to invoices that should be rebooked on misallocated centers.
 * 
 */
public final class SaleToRebook implements Serializable {
	private final CenterKey saleCenterKey;
	private final CenterKey rebookToCenterKey;
	private final long saleTimestamp;
	private final BigDecimal amountExcludingVAT;
	private final FederatedIntegerSubKey invoiceLineKey;
	private final FederatedIntegerKey saleCenterAccountKey;
	private final String saleCenterAccountGlobalId;
	/**
	 * Carried for callers only; it takes no part in equals, hashCode or toString.
	 */
	private final FederatedIntegerKey personId;

	/**
	 * Stores each argument unchecked; nulls are accepted and later handled through Objects.equals
	 * and Objects.hash.
	 */
	public SaleToRebook(CenterKey saleCenterKey, CenterKey rebookToCenterKey, long saleTimestamp,
			BigDecimal amountExcludingVAT, FederatedIntegerSubKey invoiceLineKey,
			FederatedIntegerKey saleCenterAccountKey, String saleCenterAccountGlobalId, FederatedIntegerKey personId) {
		this.saleCenterKey = saleCenterKey;
		this.rebookToCenterKey = rebookToCenterKey;
		this.saleTimestamp = saleTimestamp;
		this.amountExcludingVAT = amountExcludingVAT;
		this.invoiceLineKey = invoiceLineKey;
		this.saleCenterAccountKey = saleCenterAccountKey;
		this.saleCenterAccountGlobalId = saleCenterAccountGlobalId;
		this.personId = personId;
	}
	
	public CenterKey getSaleCenterKey() {
		return saleCenterKey;
	}

	public CenterKey getRebookToCenterKey() {
		return rebookToCenterKey;
	}

	public long getSaleTimestamp() {
		return saleTimestamp;
	}

	public BigDecimal getAmountExcludingVAT() {
		return amountExcludingVAT;
	}
	
	public FederatedIntegerSubKey getInvoiceLineKey() {
		return invoiceLineKey;
	}

	public FederatedIntegerKey getSaleCenterAccountKey() {
		return saleCenterAccountKey;
	}

	public String getSaleCenterAccountGlobalId() {
		return saleCenterAccountGlobalId;
	}

	public FederatedIntegerKey getPersonId() {
		return personId;
	}

	/**
	 * Two instances match when all fields but personId match. saleTimestamp is compared as a
	 * primitive and the amount by BigDecimal.equals, so amounts of 5.5 and 5.50 differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if ( ! (obj instanceof SaleToRebook)) return false;
		SaleToRebook other = (SaleToRebook) obj;
		return 
				Objects.equals(this.saleCenterKey, other.saleCenterKey) &&
				Objects.equals(this.rebookToCenterKey, other.rebookToCenterKey) &&
				this.saleTimestamp == other.saleTimestamp &&
				Objects.equals(this.amountExcludingVAT, other.amountExcludingVAT) &&
				Objects.equals(this.invoiceLineKey, other.invoiceLineKey) &&
				Objects.equals(this.saleCenterAccountKey, other.saleCenterAccountKey) &&
				Objects.equals(this.saleCenterAccountGlobalId, other.saleCenterAccountGlobalId);
	}

	/**
	 * Hashes exactly the seven fields that equals checks, so equal values always land in the same
	 * bucket.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
				saleCenterKey,
				rebookToCenterKey,
				saleTimestamp,
				amountExcludingVAT,
				invoiceLineKey,
				saleCenterAccountKey,
				saleCenterAccountGlobalId);
	}

	/**
	 * Prints the seven compared fields in declaration order, without personId.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("saleCenterKey", saleCenterKey)
				.add("rebookToCenterKey", rebookToCenterKey)
				.add("saleTimestamp", saleTimestamp)
				.add("amountExcludingVAT", amountExcludingVAT)
				.add("invoiceLineKey", invoiceLineKey)
				.add("saleCenterAccountKey", saleCenterAccountKey)
				.add("saleCenterAccountGlobalId", saleCenterAccountGlobalId)
				.toString();
	}
}
