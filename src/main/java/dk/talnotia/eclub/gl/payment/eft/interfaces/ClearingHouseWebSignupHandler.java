package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.eft.util.AuthorizationResult;
import dk.talnotia.eclub.gl.payment.eft.util.WebSignupContext;

import javax.servlet.http.HttpServletRequest;

/**
 * Lets a member sign a payment agreement up on the clearing house's own web page.
 */
public interface ClearingHouseWebSignupHandler {

	/**
	 * The address of the clearing house's page that the member is sent to.
	 */
	String initSignup(WebSignupContext webSignupContext);

	/**
	 * Reads the outcome from the request the clearing house's page sends the member back with.
	 */
	AuthorizationResult getAuthorizationResult(HttpServletRequest request, String paymentAgreementReference, int centerId);
}
