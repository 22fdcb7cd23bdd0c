/*
 * Runs a product's barcode update against proxies for the identifier services. The bean reaches
 * the entity service through a static cached lookup field, so the test writes its proxy there and
 * clears it after each test. That proxy answers the product's identifiers that have the asked
 * status. The identifier service proxy answers the lookup by code from a fixed list and records
 * each association, and the test writes it into a fresh bean's private field. Identifiers are
 * proxies whose status lives in a one-element list that the test can read after the update.
 */
package com.dorviren.clublead.server.barcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.util.Barcode;

import dk.talnotia.eclub.gl.ic.GlobalProductEntityTargetService;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierEntityService;
import dk.talnotia.eclub.identifier.EntityIdentifierService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.identifier.EntityIdentifierUtil;
import dk.talnotia.eclub.identifier.EntityTargetKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Updating a product's barcodes marks the barcodes taken off as DELETED and associates the new ones; a new
 * barcode that another product uses is refused before anything is associated.
 */
class BarcodeServiceBeanTest {

	/**
	 * Each association the bean makes, recorded as "code:quantity" from arguments 0 and 4 of
	 * associate. It stays empty when the bean refuses before associating anything.
	 */
	private final List<String> associated = new ArrayList<>();

	@AfterEach
	void clearLookup() throws ReflectiveOperationException {
		// The bean finds its entity service through this static cache rather than by injection.
		// Without this reset, the proxy of one test would keep answering in later tests and other
		// test classes.
		setStatic(EntityIdentifierUtil.class, "cachedLocalHome", null);
	}

	@Test
	void removedBarcodesAreDeletedAndAddedOnesAssociated() throws Exception {
		// A one-element list, so the proxy's setStatus can write into it and the test can read the
		// new status afterwards.
		List<EntityIdentifierStatus> statusOfA = new ArrayList<>(Collections.singletonList(EntityIdentifierStatus.OK));
		EntityIdentifier a = identifier("A", 1, target("P1"), statusOfA);
		EntityIdentifier b = identifier("B", 1, target("P1"), new ArrayList<>(Collections.singletonList(EntityIdentifierStatus.OK)));
		// A and B currently belong to P1, and no other product owns any code, so the lookup by
		// identification answers an empty list.
		BarcodeServiceBean service = service(Arrays.asList(a, b), Collections.<EntityIdentifier>emptyList());

		// Old list A,B and new list B,C: A is taken off, B is kept and C is added. So only A
		// should turn DELETED and only C (quantity 2) should be associated.
		service.updateBarcodes(null, "P1", Arrays.asList(new Barcode("A", 1), new Barcode("B", 1)),
				Arrays.asList(new Barcode("B", 1), new Barcode("C", 2)));

		assertEquals(EntityIdentifierStatus.DELETED, statusOfA.get(0));
		assertEquals(Collections.singletonList("C:2"), associated);
	}

	@Test
	void aBarcodeOfAnotherProductIsRefused() throws Exception {
		EntityIdentifier other = identifier("C", 1, target("P2"), new ArrayList<>(Collections.singletonList(EntityIdentifierStatus.OK)));
		// Code C already belongs to P2, so the lookup by identification returns it for the new
		// barcode.
		BarcodeServiceBean service = service(Collections.<EntityIdentifier>emptyList(), Collections.singletonList(other));

		assertThrows(BarcodeException.class, () -> service.updateBarcodes(null, "P1", Collections.<Barcode>emptyList(),
				Collections.singletonList(new Barcode("C", 1))));
		// associated is still empty, which shows the refusal comes before any association.
		assertEquals(Collections.emptyList(), associated);
	}

	private BarcodeServiceBean service(List<EntityIdentifier> ofProduct, List<EntityIdentifier> byIdentification)
			throws ReflectiveOperationException {
		EntityIdentifierEntityService entityService = proxy(EntityIdentifierEntityService.class, (name, args) -> {
			if (name.equals("findByGlobalIdAndStatus")) {
				List<EntityIdentifier> result = new ArrayList<>();
				for (EntityIdentifier identifier : ofProduct) {
					// args[2] is compared with the current status id, so only identifiers in the
					// asked status come back. An identifier set to DELETED drops out of later
					// lookups for OK.
					if (identifier.getStatus().getId() == (Integer) args[2]) {
						result.add(identifier);
					}
				}
				return result;
			}
			// Any other call fails the test, which limits the update to these service methods.
			throw new AssertionError("unexpected call " + name);
		});
		setStatic(EntityIdentifierUtil.class, "cachedLocalHome", entityService);
		EntityIdentifierService identifierService = proxy(EntityIdentifierService.class, (name, args) -> {
			if (name.equals("getByIdentification")) {
				return byIdentification;
			}
			if (name.equals("associate")) {
				// As this proxy reads them, args[0] is the code and args[4] the quantity.
				associated.add(args[0] + ":" + args[4]);
				return null;
			}
			throw new AssertionError("unexpected call " + name);
		});
		BarcodeServiceBean service = new BarcodeServiceBean();
		// The bean's service field is private and set by no constructor, so reflection writes it.
		Field field = BarcodeServiceBean.class.getDeclaredField("entityIdentifierService");
		field.setAccessible(true);
		field.set(service, identifierService);
		return service;
	}

	private static EntityTargetKey<String> target(String globalId) {
		return new EntityTargetKey<>(new GlobalProductEntityTargetService(), globalId);
	}

	private static EntityIdentifier identifier(String code, int quantity, EntityTargetKey<String> target,
			List<EntityIdentifierStatus> status) {
		return proxy(EntityIdentifier.class, (name, args) -> {
			switch (name) {
				case "getIdentification":
					return code;
				case "getQuantity":
					return quantity;
				case "getTargetKey":
					return target;
				case "getStatus":
					// Reads and writes both go to index 0 of the shared list, so a status the bean
					// sets is what the test later reads.
					return status.get(0);
				case "setStatus":
					status.set(0, (EntityIdentifierStatus) args[0]);
					return null;
				default:
					throw new AssertionError("unexpected call " + name);
			}
		});
	}

	private interface Call {
		Object answer(String name, Object[] args);
	}

	private static <T> T proxy(Class<T> type, Call call) {
		// Every call on the proxy, Object methods included, goes to call by method name alone. An
		// answer that doesn't fit the method's return type fails at the call.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> call.answer(method.getName(), args)));
	}

	private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		// A null target writes the static field.
		field.set(null, value);
	}
}
