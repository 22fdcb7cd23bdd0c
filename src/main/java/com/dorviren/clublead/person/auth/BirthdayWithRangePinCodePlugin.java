package com.dorviren.clublead.person.auth;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

/**
 * Generates a pin-code consisting of 4 random digits followed by the birthday month and year in MMYY format. The 4
 * random digits can be chosen from a specific range defined when creating an instance of this class.
 * 
 *
 */
public class BirthdayWithRangePinCodePlugin extends GenericPinCodePlugin {

	private static Random random = new SecureRandom();
	private final int pinCodeRangeLimitMin;
	private final int pinCodeRangeLimitMax;
	/**
	 * Placeholder for the four random digits. It holds none of D, M, Y or R, so the parent leaves
	 * it untouched and this class replaces it after the parent has run.
	 */
	private static final String PATTERN_FIXEDRANGE = "FFFF";

	/**
	 * Create an instance of a birthday pin-code with a random part of the pin code.
	 * 
	 * @param validPinCodePeriod the amount of time the pin-code will be valid
	 * @param pinCodeRangeLimitMin minimum value (inclusive) in the range of the random part of the pin-code.
	 * @param pinCodeRangeLimitMax maximum value (exclusive) in the range of the random part of the pin-code.
	 */
	public BirthdayWithRangePinCodePlugin(TimeSpan validPinCodePeriod, int pinCodeRangeLimitMin, int pinCodeRangeLimitMax) {
		super(validPinCodePeriod, PATTERN_FIXEDRANGE + "MMYY", true);

		this.pinCodeRangeLimitMin = pinCodeRangeLimitMin;
		this.pinCodeRangeLimitMax = pinCodeRangeLimitMax;
	}

	/**
	 * Generates a pin-code consisting of 4 random digits followed by the birthday month and year in MMYY format. The 4
	 * random digits can be chosen from a specific range defined when creating an instance of this class
	 *
	 * @param birthday a birthday to use in the pin-code
	 * @return the generated pin-code, or null if no birthday is given
	 */
	@Override
	public String generatePinCode(SimpleDate birthday) {
		if(birthday == null) {
			return null;
		}

		// The null return above means this check never throws here.
		assertBirthdayNullable(birthday);

		// nextInt needs a positive bound, so max must be greater than min. With 8000 and 10000 the
		// value runs from 8000 to 9999.
		Integer pinInt = random.nextInt(pinCodeRangeLimitMax - pinCodeRangeLimitMin) + pinCodeRangeLimitMin;
		// Padding keeps four digits when the value is below 1000, e.g. 42 becomes "0042".
		String pinString = String.format("%04d", pinInt);
		
		// The parent fills MMYY first. For birthday 2013-04-05 and value 8123 the result is
		// "81230413".
		String pin = super.generatePinCode(birthday);
		return StringUtils.replace(pin, PATTERN_FIXEDRANGE, pinString);
	}

	public static void main(String[] args) {

		BirthdayWithRangePinCodePlugin plugin = new BirthdayWithRangePinCodePlugin(new TimeSpan(1, TimeUnit.WEEK), 8000, 10000);

		int count = 0;
		HashSet<String> pins = new HashSet<String>();

		// Draws ten pins for one birthday and throws on the first repeat. The range 8000 to 9999
		// has 2000 possible values.
		while (count++ < 10) {
			String pin = plugin.generatePinCode(new SimpleDate("2013-04-05"));
			if (pins.contains(pin)) {
				throw new RuntimeException("Duplicate PIN:" + pin);
			}

			pins.add(pin);

		}
	}
}
