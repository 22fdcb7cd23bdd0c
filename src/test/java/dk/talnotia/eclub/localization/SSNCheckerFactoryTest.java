package dk.talnotia.eclub.localization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

class SSNCheckerFactoryTest {

	private final SSNCheckerFactory factory = SSNCheckerFactory.getInstance();

	@Test
	void danishNumbersTellBirthDateAndSexAndWarnOnAFailedModulusCheck() throws InvalidSSNException {
		SSN ssn = factory.getSSNChecker("DK").parse("0707614285");
		assertEquals(new SimpleDate(1961, 7, 7), ssn.getBirthDate());
		assertEquals(PersonSex.MALE, ssn.getSex());
		assertEquals("070761-4285", ssn.getSSN());
		SSNValidationResult warned = factory.getSSNChecker("DK").validate("070761-4286");
		assertTrue(warned.isOk());
		assertTrue(warned.isWarning());
		assertEquals(SSNValidationResult.Status.INVALID_DATE, factory.getSSNChecker("DK").validate("3102611234").getValidationStatus());
	}

	@Test
	void swedishNorwegianAndFinnishCheckDigitsAreChecked() throws InvalidSSNException {
		assertEquals(new SimpleDate(1981, 12, 28), factory.getSSNChecker("SE").parse("811228-9874").getBirthDate());
		assertEquals(SSNValidationResult.Status.INVALID_CHECKSUM,
				factory.getSSNChecker("SE").validate("811228-9875").getValidationStatus());
		SSN norwegian = factory.getSSNChecker("NO").parse("01017012343");
		assertEquals(new SimpleDate(1970, 1, 1), norwegian.getBirthDate());
		assertFalse(factory.getSSNChecker("NO").validate("01017012344").isOk());
		SSN finnish = factory.getSSNChecker("FI").parse("131052-308T");
		assertEquals(PersonSex.FEMALE, finnish.getSex());
		assertThrows(InvalidSSNException.class, () -> factory.getSSNChecker("FI").parse("131052-308U"));
	}
}
