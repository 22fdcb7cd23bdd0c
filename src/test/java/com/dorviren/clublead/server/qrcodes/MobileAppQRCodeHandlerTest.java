/*
 * Checks that a mobile app QR code made of a person login name and a timestamp, but no hash part,
 * is refused with CantFindObjectFromQRCodeException. The person lookup is stubbed by writing a
 * proxy service into PersonUtil's static cachedLocalHome field. After each test the field is set
 * back to null, so the stub does not carry over into other tests.
 */
package com.dorviren.clublead.server.qrcodes;

import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A mobile app code names a person, so it is only read when it carries the hash the server signs it with.
 */
class MobileAppQRCodeHandlerTest {

	@AfterEach
	void forget() throws ReflectiveOperationException {
		home(null);
	}

	@Test
	void aCodeWithoutItsHashIsNotRead() throws ReflectiveOperationException {
		home(new PersonEntity());
		long now = 1_700_000_000_000L;
		// The code is only the login name and the time joined by the delimiter, and the same time
		// is passed as now.
		String code = new FederatedIntegerKey(100, 1).toLoginName(LoginNameType.PERSON) + QRCodeConstants.DELIMITER + now;

		assertThrows(CantFindObjectFromQRCodeException.class, () -> new MobileAppQRCodeHandler().getFromCode(code, now));
	}

	private static void home(PersonEntity person) throws ReflectiveOperationException {
		Field field = PersonUtil.class.getDeclaredField("cachedLocalHome");
		field.setAccessible(true);
		// Every call on the stub service returns the given person, whatever the method.
		field.set(null, person == null ? null
				: Proxy.newProxyInstance(PersonEntityService.class.getClassLoader(), new Class<?>[] { PersonEntityService.class }, (p, m, a) -> person));
	}
}
