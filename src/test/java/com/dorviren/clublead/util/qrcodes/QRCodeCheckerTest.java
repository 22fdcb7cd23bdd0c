/*
 * Tests QR code signing and checking: signedCode builds a code from the formatter's start, the
 * type's prefix, the delimiter, the clear text and a salted hash of that text, and QRCodeChecker
 * recomputes the hash with its own salt. It also checks that codes without a hash or outside the
 * format are passed on as valid, and that the check-in configuration's string form parses back.
 */
package com.dorviren.clublead.util.qrcodes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.base.props.PropertyParseException;

class QRCodeCheckerTest {

	/**
	 * The checker's salt; codes hashed with any other salt must fail.
	 */
	private static final String SALT = "secret";

	/**
	 * The hash covers only the clear text, so changing that text after hashing breaks the match.
	 */
	private static String signedCode(final QRCodeType type, final String clear, final String salt) {
		return DorvirenQRCodeFormatter.startQRCode() + type.getPrefix() + DorvirenQRCodeFormatter.getDelimiter() + clear
				+ "-" + new QRCodeHasher(clear, salt).hash();
	}

	@Test
	void signedCheckInCodeWithMatchingHashIsValid() {
		String code = signedCode(QRCodeType.CHECKIN, "100p12-1700000000000", SALT);

		assertEquals(QRCodeType.CHECKIN, DorvirenQRCodeFormatter.getType(code));
		assertTrue(new QRCodeChecker(SALT).validateQRCode(code));
	}

	@Test
	void codeSignedWithAnotherSaltOrChangedIsRejected() {
		String code = signedCode(QRCodeType.ACCESS, "100il5-1-1", "other");
		// The clear text is edited after signing, so the hash no longer fits it.
		String changed = signedCode(QRCodeType.ACCESS, "100il5-1-1", SALT).replace("il5-1-1", "il5-1-2");

		assertFalse(new QRCodeChecker(SALT).validateQRCode(code));
		assertFalse(new QRCodeChecker(SALT).validateQRCode(changed));
		// Has the format's start but no valid hash, and is rejected.
		assertFalse(new QRCodeChecker(SALT).validateQRCode("DRVQRA:nohash"));
	}

	@Test
	void unsignedAndForeignCodesAreLeftToTheServer() {
		QRCodeChecker checker = new QRCodeChecker(SALT);

		// Unsigned and foreign codes both return true, leaving the decision to the server.
		assertTrue(checker.validateQRCode("DRVQRP:100p12"));
		assertTrue(checker.validateQRCode("https://example.org/ticket"));
		// An unknown type prefix throws IllegalArgumentException rather than returning a type.
		assertThrows(IllegalArgumentException.class, () -> DorvirenQRCodeFormatter.getType("DRVQRX:1"));
	}

	@Test
	void checkInConfigurationReadsBackWhatItWrites() throws Exception {
		// A salt containing the separator character must survive the round trip through toString
		// and parse.
		CheckinQRCodeConfiguration configuration = new CheckinQRCodeConfiguration(10, "Salt;with;separators");

		assertEquals(configuration, CheckinQRCodeConfiguration.parse(configuration.toString()));
		// A non-numeric first field and a missing separator both throw PropertyParseException.
		assertThrows(PropertyParseException.class, () -> CheckinQRCodeConfiguration.parse("ten;salt"));
		assertThrows(PropertyParseException.class, () -> CheckinQRCodeConfiguration.parse("no separator"));
	}
}
