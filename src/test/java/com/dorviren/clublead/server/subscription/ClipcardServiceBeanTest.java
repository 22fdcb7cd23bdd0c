package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.product.ClipcardKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.Clipcard;
import dk.talnotia.eclub.subscription.ClipcardEntityService;
import dk.talnotia.eclub.subscription.ClipcardNotActiveException;
import dk.talnotia.eclub.subscription.ClipcardState;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Only an active clipcard (pending activation and overdue ones count as active) gets a new valid-until date.
 */
class ClipcardServiceBeanTest {

	private static final ClipcardKey KEY = ClipcardKey.fromFederatedIntegerSubKey(new FederatedIntegerSubKey(1, 2, 3));

	/** The valid-until values set on the clipcard. */
	private final List<Long> validUntil = new ArrayList<>();

	private ClipcardServiceBean serviceFor(final ClipcardState state) throws ReflectiveOperationException {
		Clipcard clipcard = (Clipcard) Proxy.newProxyInstance(Clipcard.class.getClassLoader(), new Class<?>[] { Clipcard.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
						case "getState":
							return state;
						case "setValidUntil":
							validUntil.add((Long) args[0]);
							return null;
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				});
		ClipcardEntityService clipcards = (ClipcardEntityService) Proxy.newProxyInstance(ClipcardEntityService.class.getClassLoader(),
				new Class<?>[] { ClipcardEntityService.class }, (proxy, method, args) -> {
					if (method.getName().equals("findByPrimaryKey") && KEY.toFederatedIntegerSubKey().equals(args[0])) {
						return clipcard;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		ClipcardServiceBean service = new ClipcardServiceBean();
		Field field = ClipcardServiceBean.class.getDeclaredField("clipcardEntityService");
		field.setAccessible(true);
		field.set(service, clipcards);
		return service;
	}

	@Test
	void onlyAnActiveClipcardGetsANewValidUntilDate() throws Exception {
		assertThrows(ClipcardNotActiveException.class, () -> serviceFor(ClipcardState.CANCELLED).changeValidUntilDate(KEY, null, null));
		assertEquals(List.of(), validUntil);

		serviceFor(ClipcardState.OVERDUE).changeValidUntilDate(KEY, null, null);
		assertEquals(1, validUntil.size());
		assertEquals(null, validUntil.get(0));
	}
}
