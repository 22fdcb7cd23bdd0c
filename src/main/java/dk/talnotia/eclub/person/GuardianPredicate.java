package dk.talnotia.eclub.person;

import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignatureReason;
import dk.talnotia.eclub.util.DocumentSignatureUtil;

import java.util.function.Predicate;

/**
 * Predicate for signature configuration data.
 * <p>
 * Accepts all non-guardian signatures; guardian signatures are only accepted when the customer
 * still requires a guardian to sign.
 */
public class GuardianPredicate implements Predicate<SignatureConfigurationData> {

	private final Person personLocal;

	public GuardianPredicate(Person personLocal) {
		this.personLocal = personLocal;
	}

	@Override
	public boolean test(SignatureConfigurationData data) {
		// Any reason other than GUARDIAN passes at once, and personLocal is not consulted.
		if (data.getReason() != SignatureReason.GUARDIAN) return true;
		// A guardian signature is kept unless the customer is an adult who no longer needs a
		// guardian to sign.
		return !DocumentSignatureUtil.customerIsAdultNotRequireGuardianToSign(personLocal);
	}
}
