/*
 * Wraps a PCI-PAL transaction for the client. The transaction is fixed at construction, and the
 * register result is added later through the setter.
 */
package com.dorviren.clublead.hardware.device.pcipal;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;

import java.io.Serializable;

/**
 * Tells the client of a PCI-PAL transaction and, once the server has registered it, of the result
 * of registering the payment.
 */
public final class PciPalTransactionEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PciPalPaymentTransactionDO data;
	/**
	 * Starts absent rather than null, so the getter returns null only if a caller sets null.
	 */
	private Optional<PaymentRegisterResult> paymentRegisterResult = Optional.absent();

	public PciPalTransactionEvent(PciPalPaymentTransactionDO data) {
		this.data = data;
	}

	public PciPalPaymentTransactionDO getData() {
		return data;
	}

	public void setPaymentRegisterResult(Optional<PaymentRegisterResult> paymentRegisterResult) {
		this.paymentRegisterResult = paymentRegisterResult;
	}

	public Optional<PaymentRegisterResult> getPaymentRegisterResult() {
		return paymentRegisterResult;
	}
}
