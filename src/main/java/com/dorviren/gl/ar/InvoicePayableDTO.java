/*
 * Immutable record of one open invoice amount, identified by its invoice key and AR transaction
 * key. Equality and hashing use only those two keys. So two objects with different amounts or
 * entry dates but the same keys are equal, and a set of them keeps only one.
 */
package com.dorviren.gl.ar;

import com.dorviren.clublead.gl.ar.InvoiceKey;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * An invoice that can still be paid: the day it was entered, the amount still open, the invoice
 * and the account receivable transaction that carries it.
 */
public class InvoicePayableDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final SimpleDate entryDate;
	private final BigDecimal amount;
	private final InvoiceKey invoiceKey;
	private final AccountReceivableTransactionKey accountReceivableTransactionKey;

	public InvoicePayableDTO(final SimpleDate entryDate, final BigDecimal amount, final InvoiceKey invoiceKey,
							 final AccountReceivableTransactionKey accountReceivableTransactionKey) {
		this.entryDate = entryDate;
		this.amount = amount;
		this.invoiceKey = invoiceKey;
		this.accountReceivableTransactionKey = accountReceivableTransactionKey;
	}

	public SimpleDate getEntryDate() {
		return entryDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public InvoiceKey getInvoiceKey() {
		return invoiceKey;
	}

	public AccountReceivableTransactionKey getAccountReceivableTransactionKey() {
		return accountReceivableTransactionKey;
	}

	@Override
	public int hashCode() {
		// Objects.hash over the same two fields that equals compares keeps hashing consistent with
		// equality; null keys are allowed.
		return Objects.hash(invoiceKey, accountReceivableTransactionKey);
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof InvoicePayableDTO)) {
			return false;
		}
		final InvoicePayableDTO other = (InvoicePayableDTO) obj;
		return Objects.equals(invoiceKey, other.invoiceKey) && Objects.equals(accountReceivableTransactionKey, other.accountReceivableTransactionKey);
	}

	@Override
	public String toString() {
		// Prints the amount and entry date but not the AR transaction key, so two unequal objects
		// with the same invoice key, amount and date print alike.
		return "InvoicePayableDTO[" + invoiceKey + ", " + amount + ", entered " + entryDate + "]";
	}
}
