/*
 * Serializable wrapper returned by IPayment.authorize. It holds the authorize note unchanged and
 * exposes it through a final getter.
 */
package dk.talnotia.eclub.gl.cr.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;

import java.io.Serializable;

/**
 * This shared authorize result uses the data from AP authorize note.
 *
 */

public class PaymentAuthorizeResult implements Serializable {

	private static final long serialVersionUID = -1006336807637521351L;
	private final PaymentAuthorizeNote authorizeNote;

	public PaymentAuthorizeResult(PaymentAuthorizeNote authorizeNote) {
		this.authorizeNote = authorizeNote;
	}

	public final PaymentAuthorizeNote getAuthorizeNote() {
		return authorizeNote;
	}

	@Override
	public String toString() {
		// Renders as PaymentAuthorizeResult{authorizeNote=...}, using Guava's toString helper.
		return MoreObjects.toStringHelper(this)
				.add("authorizeNote", authorizeNote)
				.toString(); 
	}
}
