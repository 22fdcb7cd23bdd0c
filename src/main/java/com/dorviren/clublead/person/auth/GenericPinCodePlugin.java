package com.dorviren.clublead.person.auth;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

/**
 * Generates pin codes according to a pattern. Pattern can be any length and consist of DD, MM, YY and R chars.
 * 
 * 
 */
public class GenericPinCodePlugin implements PinCodePlugin {

	private static Random random = new SecureRandom();
	private final TimeSpan validPinCodePeriod;
	private final boolean useBirthday;

	private static final String PATTERN_DAY = "DD";
	private static final String PATTERN_MONTH = "MM";
	private static final String PATTERN_YEAR = "YY";
	private static final String PATTERN_RANDOM = "R";

	
	private final String pattern;

	/**
	 * Create an instance of a generic pin-code generator.
	 * 
	 * @param validPinCodePeriod the amount of time the pin-code will be valid
	 * @param pattern a string representing the pattern of the pin-code. Pattern can be any length and consist of DD, MM, YY and R chars.
	 * @param useBirthday boolean representing whether the birthday should be used by setting this to true or leaving it 
	 * unused by setting this to false.
	 */
	public GenericPinCodePlugin(TimeSpan validPinCodePeriod, String pattern, boolean useBirthday) {
		this.validPinCodePeriod = validPinCodePeriod;
		this.pattern = pattern;
		this.useBirthday = useBirthday;
	}

	@Override
	public String generatePinCode(SimpleDate birthday) {
				
		assertBirthdayNullable(birthday);
		
		String result = getPattern();
		// When useBirthday is false, any DD, MM or YY in the pattern stays in the result as
		// literal letters.
		if (useBirthday) {
			// The substring positions read toString as yyyy-MM-dd. For 2013-04-05 they give day
			// 05, month 04 and year 13.
			String bday = birthday.toString();

			if (StringUtils.contains(result, PATTERN_DAY)) {
				String day = String.format("%02d",Integer.valueOf(bday.subSequence(8, 10).toString()));
				result = StringUtils.replace(result, PATTERN_DAY, day);
			}
			
			if (StringUtils.contains(result, PATTERN_MONTH)) {
				String month = String.format("%02d",Integer.valueOf(bday.subSequence(5, 7).toString()));
				result = StringUtils.replace(result, PATTERN_MONTH, month);
			}
			
			if (StringUtils.contains(result, PATTERN_YEAR)) {
				String year = String.format("%02d",Integer.valueOf(bday.subSequence(2, 4).toString()));
				result = StringUtils.replace(result, PATTERN_YEAR, year);
			}

		}

		// replaceOnce gives each R its own digit, where a single replace would put the same digit
		// in every slot. Birthday digits are already in place and cannot contain R.
		while (StringUtils.contains(result, PATTERN_RANDOM)) {
			result = StringUtils.replaceOnce(result, PATTERN_RANDOM, String.valueOf(random.nextInt(10)));
		}

		return result;
	}
		
	
	@Override
	public String generatePinCode() {
		if(useBirthday) {
			throw new UnsupportedOperationException(
					"Can not invoke generatePinCode() when useBirthday() is set to true. Use generatePinCode(SimpleDate birthday).");
		} else {
			// This is reached only when useBirthday is false, so the null passes
			// assertBirthdayNullable.
			return generatePinCode(null);
		}
	}

	@Override
	public Long getValidPinCodePeriodAsLong(int center) {
		// A missing period or the null instance gives null instead of an end time.
		if (validPinCodePeriod == null || validPinCodePeriod.equals(TimeSpan.NULL_INSTANCE)) {
			return null;
		} else {
			// A one-week period gives the end of the day seven days after today, as seen by the
			// given center.
			SimpleDate validToDate = SimpleDate.getToday(center).add(validPinCodePeriod);
			return validToDate.getEndOfDay(center);
		}
	}

	@Override
	public boolean useBirthday() {
		return useBirthday;
	}
	
	/**
	 * Throws only when a birthday is required and missing. Otherwise null is allowed.
	 */
	protected void assertBirthdayNullable(SimpleDate birthday){
		if (useBirthday) {
			if (birthday == null) {
				throw new UnsupportedOperationException(
						"Can not invoke generatePinCode(SimpleDate bday) with null argument when useBirthday is true. Set useBirthday to false.");
			}
		}
	}

	public static void main(String[] args) {
		new GenericPinCodePlugin(new TimeSpan(1, TimeUnit.WEEK), PATTERN_RANDOM + PATTERN_RANDOM +PATTERN_RANDOM
				+PATTERN_RANDOM +PATTERN_RANDOM +PATTERN_RANDOM, false);
	}

	/**
	 * Subclasses read the pattern through this method.
	 */
	protected String getPattern() {
		return pattern;
	}
}
