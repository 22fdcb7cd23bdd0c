package dk.talnotia.eclub.util;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.signature.TemplateNotContainSignatureException;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignatureReason;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

/**
 * Utility class for subscription document template signatures
 */
public final class DocumentSignatureUtil {

	private DocumentSignatureUtil() {
		// hidden constructor
	}


	/**
	 * Checks the Guardian must sign on behalf of minor.
	 */
	public static boolean guardianMustSignOnBehalfOfMinorProperty(CenterKey centerKey) {
		return SystemPropertyProviderUtil.getValue(SystemPropertyKey.GUARDIAN_MUST_SIGN_ON_BEHALF_OF_MINOR, centerKey);
	}

	/**
	 * Checks wether the person is an adult. and does not require a guardian signature.
	 */
	public static boolean customerIsAdultNotRequireGuardianToSign(Person person) {
		// A missing birth date counts as adult, so a customer signature is demanded and a guardian
		// one never is.
		if (person.getBirthDate() == null) {
			return true;
		}
		Integer requireBelow = SystemPropertyProviderUtil.getValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, person.getCenterKey());
		if (requireBelow != null) {
			// This is the age in whole years from the birth date to today in the person's center.
			int ageYears = new SimpleDateInterval(person.getBirthDate(), SimpleDate.getToday(person.getCenterKey())).getUnits(TimeUnit.YEAR);
			// Adult means age at or above the threshold. With a threshold of 18, age 17 gives
			// false and 18 gives true. With no threshold configured the person is not treated as
			// adult.
			return Integer.compare(requireBelow, ageYears) <= 0;
		}
		return false;
	}

	/**
	 * Checks wether the given person is a minor and their guardian signs on behalf of them.
	 */
	public static boolean customerIsMinorAndGuardianSignsOnBehalf(Person person) {
		if (person.getBirthDate() != null) {
			Boolean requireGuardian = SystemPropertyProviderUtil.getValue(SystemPropertyKey.REQUIRE_GUARDIAN_RELATION, person.getCenterKey());
			Integer requireBelow = SystemPropertyProviderUtil.getValue(SystemPropertyKey.AGE_BELOW_REQUIRES_GUARDIAN, person.getCenterKey());
			if (requireGuardian && requireBelow != null) {
				int ageYears = new SimpleDateInterval(person.getBirthDate(), SimpleDate.getToday(person.getCenterKey())).getUnits(TimeUnit.YEAR);
				// Minor means age strictly below the threshold. With a threshold of 18, age 17
				// gives true. This applies only when the guardian relation property is also set.
				return Integer.compare(requireBelow, ageYears) > 0;
			}
		}
		return false;
	}

	/**
	 * <p>
	 * Evaluates if filteredSignatures contains required signatures then it's valid
	 * </p>
	 *
	 * @param filteredSignatures the list to check the signatures in
	 * @param person             the person
	 * @throws TemplateNotContainSignatureException
	 */
	public static void evaluateFilteredSignatures(List<SignatureConfigurationData> filteredSignatures, Person person) {
		// Nothing is checked unless the center property is on. The two conditions below never both
		// hold, so at most one signature reason is required. A minor without the guardian relation
		// property, or anyone when no threshold is configured, requires neither.
		if (guardianMustSignOnBehalfOfMinorProperty(person.getCenterKey())) {
			if (customerIsMinorAndGuardianSignsOnBehalf(person)) {
				// Making sure we have a guardian signature.
				if (filteredSignatures.stream().noneMatch(sig -> sig.getReason() == SignatureReason.GUARDIAN)) {
					throw new TemplateNotContainSignatureException().setMissingPart(SignatureReason.GUARDIAN.getExternalName());
				}
			}
			if (customerIsAdultNotRequireGuardianToSign(person)) {
				// Good we need a customer signature
				if (filteredSignatures.stream().noneMatch(sig -> sig.getReason() == SignatureReason.CUSTOMER)) {
					throw new TemplateNotContainSignatureException().setMissingPart(SignatureReason.CUSTOMER.getExternalName());
				}
			}
		}
	}
}
