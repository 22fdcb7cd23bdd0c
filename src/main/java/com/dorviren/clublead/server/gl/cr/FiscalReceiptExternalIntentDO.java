/*
 * Carries the payment details of one external intent in read-only fields that are set once in the
 * constructor. The payment class and the amount are declared non-null. The type, the references,
 * the codes, the method, the mode and the agreement key may each be null.
 */
package com.dorviren.clublead.server.gl.cr;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Transfer object holding the payment data of a fiscal receipt external
 * intent.
 */
public final class FiscalReceiptExternalIntentDO {

	/**
	 * The class declares no equals or hashCode, so two instances that hold the same data are equal
	 * only when they are the same object.
	 */
	private final @NonNull String paymentClass;
	private final @Nullable String paymentType;
	private final @NonNull BigDecimal amount;
	private final @Nullable String externalRef;
	private final @Nullable String approvalCode;
	private final @Nullable String receiptNumber;
	private final @Nullable String methodId;
	private final @Nullable String integrationMode;
	private final @Nullable String agreementKey;
	private final @Nullable String clearingHouseRef;

	/**
	 * Nullness is only declared by annotations, and nothing here checks it at run time. Eight of
	 * the ten parameters are String, so swapping two neighbouring arguments, such as approvalCode
	 * and receiptNumber, still compiles; keep them in the declared order.
	 */
	public FiscalReceiptExternalIntentDO(@NonNull String paymentClass, @Nullable String paymentType, @NonNull BigDecimal amount,
			@Nullable String externalRef, @Nullable String approvalCode, @Nullable String receiptNumber,
			@Nullable String methodId, @Nullable String integrationMode, @Nullable String agreementKey,
			@Nullable String clearingHouseRef) {
		this.paymentClass = paymentClass;
		this.paymentType = paymentType;
		this.amount = amount;
		this.externalRef = externalRef;
		this.approvalCode = approvalCode;
		this.receiptNumber = receiptNumber;
		this.methodId = methodId;
		this.integrationMode = integrationMode;
		this.agreementKey = agreementKey;
		this.clearingHouseRef = clearingHouseRef;
	}

	public @NonNull String getPaymentClass() {
		return paymentClass;
	}

	public @Nullable String getPaymentType() {
		return paymentType;
	}

	/**
	 * Returned as it was stored: the constructor neither rounds nor rescales the amount, so its
	 * scale is whatever the caller supplied.
	 */
	public @NonNull BigDecimal getAmount() {
		return amount;
	}

	public @Nullable String getExternalRef() {
		return externalRef;
	}

	public @Nullable String getApprovalCode() {
		return approvalCode;
	}

	public @Nullable String getReceiptNumber() {
		return receiptNumber;
	}

	public @Nullable String getMethodId() {
		return methodId;
	}

	public @Nullable String getIntegrationMode() {
		return integrationMode;
	}

	public @Nullable String getAgreementKey() {
		return agreementKey;
	}

	public @Nullable String getClearingHouseRef() {
		return clearingHouseRef;
	}

}
