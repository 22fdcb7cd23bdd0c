package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.person.SimplePersonDTO;

/**
 * Is thrown when trying to put a member on another members account,
 * which does not have a valid bank account/agreement
 *
 */
public class NoValidPaymentAgreementOtherPayer extends OtherPayerException {

	/**
	 * The inherited message arguments dereference otherPayer, so it must not be null.
	 */
	public NoValidPaymentAgreementOtherPayer(SimplePersonDTO person, SimplePersonDTO otherPayer) {
		super(person, otherPayer);
	}

}
