/*
 * Carries one immutable switch for the phone number checker: whether North American area codes are
 * taken unchecked.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;

/**
 * How strictly phone numbers are checked.
 */
public final class PhoneNumberCheckerConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean disableAreaCodeCheck;

	/**
	 * @param disableAreaCodeCheck whether North American area codes are taken without checking them
	 */
	public PhoneNumberCheckerConfiguration(boolean disableAreaCodeCheck) {
		this.disableAreaCodeCheck = disableAreaCodeCheck;
	}

	/**
	 * @return the checking used before the setting existed: area codes are checked
	 */
	public static PhoneNumberCheckerConfiguration defaultBackwards() {
		// False keeps the area code check on, so callers with no setting of their own get checked
		// area codes.
		return new PhoneNumberCheckerConfiguration(false);
	}

	public boolean isAreaCodeCheckDisabled() {
		return disableAreaCodeCheck;
	}
}
