/*
 * Stateless facade for STAFF and SYSTEM that returns the credit card transaction references of an
 * invoice payment session by delegating to CreditCardTransactionReferenceService.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.server.paymentsession.CreditCardTransactionReferenceService;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class CreditCardTransactionReferenceFacadeBean implements CreditCardTransactionReferenceFacade {
    @EJB
    private CreditCardTransactionReferenceService creditCardTransactionReferenceService;

	@Override
	public @Nullable List<String> findByPaymentSession(final Integer invoicePaymentSessionId) {
		// The service result is returned unchanged, so it may be null as the annotation allows.
		return this.creditCardTransactionReferenceService.findByPaymentSession(invoicePaymentSessionId);
	}
}
