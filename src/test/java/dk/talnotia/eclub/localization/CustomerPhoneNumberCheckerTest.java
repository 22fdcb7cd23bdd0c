package dk.talnotia.eclub.localization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CustomerPhoneNumberCheckerTest {

	private final CustomerPhoneNumberChecker checker = CustomerPhoneNumberChecker
			.getInstance(PhoneNumberCheckerConfiguration.defaultBackwards());

	@Test
	void nationalAndInternationalFormsGiveTheSameNumber() throws IllegalPhoneNumberFormatException {
		PhoneNumber national = checker.parse("33 33 33 33", "DK");
		assertEquals(new PhoneNumber("DK", "+45", "33333333"), national);
		assertEquals(national, checker.parse("+45 3333-3333", "SE"));
		assertEquals("+46 701234567", checker.parse("070-123 45 67", "SE").getFormatted());
	}

	@Test
	void northAmericanAreaCodesAreCheckedUnlessDisabled() throws IllegalPhoneNumberFormatException {
		IllegalPhoneNumberFormatException e = assertThrows(IllegalPhoneNumberFormatException.class,
				() -> checker.parse("(111) 555-0100", "US"));
		assertEquals(IllegalPhoneNumberFormatType.INVALID_AREA_CODE, e.getType());
		PhoneNumber unchecked = CustomerPhoneNumberChecker.getInstance(new PhoneNumberCheckerConfiguration(true))
				.parse("1 111 555 0100", "CA");
		assertEquals("+1 1115550100", unchecked.getFormatted());
		assertEquals("CA", unchecked.getCountryId());
	}

	@Test
	void lettersAndUnknownCodesAreRejected() {
		assertEquals(IllegalPhoneNumberFormatType.INVALID_CHARACTERS,
				assertThrows(IllegalPhoneNumberFormatException.class, () -> checker.parse("33x33", "DK")).getType());
		assertEquals(IllegalPhoneNumberFormatType.UNKNOWN_COUNTRY_CODE,
				assertThrows(IllegalPhoneNumberFormatException.class, () -> checker.parse("+999 1234567", "DK")).getType());
	}
}
