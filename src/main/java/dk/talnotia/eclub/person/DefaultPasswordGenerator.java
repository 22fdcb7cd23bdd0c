/*
 * Produces default pincodes and passwords for a person, either from the birthdate or at random.
 * Random output is used when the birthdate is null. With the scope constructor it is also used
 * when the random-default-passwords system property is set; the birthdate-only constructor never
 * enables it.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Random;

import org.apache.commons.lang.RandomStringUtils;

public final class DefaultPasswordGenerator {

	private static final Random random = new SecureRandom();
	private final boolean useRandom;
	private final SimpleDate birthdate;

	public DefaultPasswordGenerator(Scope scope, SimpleDate birthdate) {
		this.birthdate = birthdate;
		useRandom = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.RANDOM_DEFAULT_PASSWORDS, scope).booleanValue();
	}

	public DefaultPasswordGenerator(SimpleDate birthdate) {
		useRandom = false;
		this.birthdate = birthdate;
	}

	public String generatePincode() {
		if (birthdate == null || useRandom) {
			// Padded to four digits, so 7 becomes "0007"; the range is 0000 to 9999.
			return new DecimalFormat("0000").format(random.nextInt(10000));
		}
		int day = birthdate.getDay();
		int month = birthdate.getMonth();
		NumberFormat nf = new DecimalFormat("00");
		// Day then month, each padded to two digits: day 5 and month 3 give "0503".
		return nf.format(day) + nf.format(month);
	}

	public String generatePassword() {
		if (birthdate == null || useRandom) {
			// Eight alphanumeric characters drawn with the shared SecureRandom.
			return RandomStringUtils.random(8, 0, 0, true, true, null, random);
		}

		int day = birthdate.getDay();
		int month = birthdate.getMonth();
		int year = birthdate.getYear();
		// "##00" pads to at least two digits without truncating, so a four-digit year stays whole
		// after day and month.
		NumberFormat nf = new DecimalFormat("##00");
		return nf.format(day) + nf.format(month) + nf.format(year);
	}
}
