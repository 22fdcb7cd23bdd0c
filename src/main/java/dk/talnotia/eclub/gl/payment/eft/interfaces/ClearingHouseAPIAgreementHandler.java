/*
 * Declares the clearing house operations on payment agreements that run through its API. The
 * outcome of a signup comes in through handle, and stopAgreement ends an agreement. A transfer to
 * another merchant account takes two steps: getAgreementTransferInfo reads the customer details,
 * and transferAgreement is then given them and returns the new reference.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;

import dk.talnotia.eclub.gl.payment.AgreementHandleDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementInvalidException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementTransferException;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementTransferMessageDO;

/**
 * Sets up, stops and moves payment agreements at a clearing house through its API.
 */
public interface ClearingHouseAPIAgreementHandler {

	/**
	 * Handles the outcome of a signup; the handle's callback is told the result.
	 */
	void handle(AgreementHandleDO agreementHandleDO) throws AgreementInvalidException;

	/**
	 * Stops the person's agreement at the clearing house and gives the text to show.
	 */
	String stopAgreement(ExternalPaymentPlugin externalPaymentPlugin, String defaultEmail, PersonDO person);

	/**
	 * Reads the customer details needed to move the agreement to another merchant account.
	 */
	default AgreementTransferMessageDO getAgreementTransferInfo(PaymentAgreementDO agreement) throws AgreementTransferException {
		// Any clearing house that does not override this fails with an unchecked exception, not
		// the declared AgreementTransferException, so a caller that catches only the checked one
		// lets it through.
		throw new IllegalStateException("agreement transfer is not supported with current clearing house");
	}

	/**
	 * Moves the agreement to another merchant account and gives its new clearing house reference.
	 */
	default String transferAgreement(PaymentAgreementDO agreement, AgreementTransferMessageDO agreementTransferInfo)
			throws AgreementTransferException {
		// This fails the same way unless it is overridden. It is overridden apart from the info
		// step, so both steps must be implemented for a transfer to run.
		throw new IllegalStateException("agreement transfer is not supported with current clearing house");
	}
}
