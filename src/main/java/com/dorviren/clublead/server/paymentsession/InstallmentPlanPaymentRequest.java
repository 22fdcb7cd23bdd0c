/*
 * A deposit request that also names the installment plan it pays. The amount, the zero VAT, the
 * DEPOSIT type and the refusing commit methods all come from DepositRequest.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import java.math.BigDecimal;

/**
 * The request of a payment session to pay an amount to an installment plan: a deposit ({@link DepositRequest}) into
 * the session's target account receivable, the installment plan account of the plan's owner, that names the plan.
 */
public class InstallmentPlanPaymentRequest extends DepositRequest {

	private static final long serialVersionUID = 1L;

	private final InstallmentPlanKey installmentPlanKey;

	public InstallmentPlanPaymentRequest(BigDecimal amount, InstallmentPlanKey installmentPlanKey) {
		super(amount);
		this.installmentPlanKey = installmentPlanKey;
	}

	public InstallmentPlanKey getInstallmentPlanKey() {
		return installmentPlanKey;
	}
}
