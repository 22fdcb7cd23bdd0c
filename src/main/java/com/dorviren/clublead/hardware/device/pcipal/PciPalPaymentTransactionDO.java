/*
 * Immutable, serializable record of one PCI-PAL card transaction, built in one constructor call
 * and read through getters; PciPalTransactionEvent wraps it for the client. Nothing is checked or
 * copied: every value, including the two Guava Optionals, is stored as passed. A caller must
 * therefore pass Optional.absent() rather than null for a missing authorization code or response
 * message. The BigDecimal amount keeps the scale it was given.
 */
package com.dorviren.clublead.hardware.device.pcipal;

import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Reference;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

/**
 * A card transaction completed on the PCI-PAL payment page: the order (reference, amount,
 * currency), the PCI-PAL account, the result and the card used (last four digits, expiry, type).
 */
public final class PciPalPaymentTransactionDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Reference orderReference;
	private final BigDecimal orderAmount;
	private final Currency orderCurrency;
	private final String ppAccountId;
	/**
	 * One of SUCCESS, DECLINED or FAILED; no other outcome can be held.
	 */
	private final TransactionResult transactionResult;
	private final String transactionID;
	private final Optional<CardTransactionAuthorizationCode> transactionAuthorizationCode;
	private final Optional<String> transactionResponseMsg;
	/**
	 * The card is known only by expiry, last four digits and type, kept as strings in whatever
	 * form the caller passed.
	 */
	private final String cardExpiry;
	private final String cardLast4;
	private final String cardType;

	/**
	 * Argument order matters: ppAccountId, transactionID, cardExpiry, cardLast4 and cardType are
	 * all Strings, so swapping two of them still compiles.
	 */
	public PciPalPaymentTransactionDO(Reference orderReference, BigDecimal orderAmount, Currency orderCurrency,
			String ppAccountId, TransactionResult transactionResult, String transactionID,
			Optional<CardTransactionAuthorizationCode> transactionAuthorizationCode,
			Optional<String> transactionResponseMsg, String cardExpiry, String cardLast4, String cardType) {
		this.orderReference = orderReference;
		this.orderAmount = orderAmount;
		this.orderCurrency = orderCurrency;
		this.ppAccountId = ppAccountId;
		this.transactionResult = transactionResult;
		this.transactionID = transactionID;
		this.transactionAuthorizationCode = transactionAuthorizationCode;
		this.transactionResponseMsg = transactionResponseMsg;
		this.cardExpiry = cardExpiry;
		this.cardLast4 = cardLast4;
		this.cardType = cardType;
	}

	public Reference getOrderReference() {
		return orderReference;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	/**
	 * Null when the page reported no currency.
	 */
	public Currency getOrderCurrency() {
		return orderCurrency;
	}

	public String getPpAccountId() {
		return ppAccountId;
	}

	public TransactionResult getTransactionResult() {
		return transactionResult;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public Optional<CardTransactionAuthorizationCode> getTransactionAuthorizationCode() {
		return transactionAuthorizationCode;
	}

	public Optional<String> getTransactionResponseMsg() {
		return transactionResponseMsg;
	}

	public String getCardExpiry() {
		return cardExpiry;
	}

	public String getCardLast4() {
		return cardLast4;
	}

	public String getCardType() {
		return cardType;
	}
}
