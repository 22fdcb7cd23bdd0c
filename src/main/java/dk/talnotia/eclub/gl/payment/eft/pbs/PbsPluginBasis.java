/*
 * Narrows the PBS total plugin so that requests may only be sent for agreements in state
 * CS_AGREEMENT.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

public class PbsPluginBasis extends PbsTotalPlugin {
	

	public boolean canSendRequestInState(PaymentAgreementState state) {
		if (state == PaymentAgreementState.CS_AGREEMENT) {
			return true;
		}
		
		return false;
	}

}
