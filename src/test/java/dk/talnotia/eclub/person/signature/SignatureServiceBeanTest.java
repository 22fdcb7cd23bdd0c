/*
 * Runs the signature bean against an entity manager whose query finds a signature position only
 * for rank 2 of journal entry 5. Its signature service hands out one fixed key. Signing with rank
 * 2 must write that key into the position; rank 3 finds nothing and is refused.
 */
package dk.talnotia.eclub.person.signature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.JournalEntry;
import dk.talnotia.eclub.person.JournalEntrySignature;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A signature is linked to the document's signature position of its rank; a rank without a position is refused.
 */
class SignatureServiceBeanTest {

	private static final FederatedIntegerKey SIGNATURE_KEY = new FederatedIntegerKey(100, 9);

	/**
	 * JUnit makes a new test instance per test, so each test starts with a position whose
	 * signature key is unset.
	 */
	private final JournalEntrySignature position = new JournalEntrySignature();

	private SignatureServiceBean service() throws ReflectiveOperationException {
		Map<Object, Object> parameters = new HashMap<>();
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(proxy, m, args) -> {
					// Parameters are recorded by name, and returning the proxy keeps chained
					// setParameter calls on this same query.
					if (m.getName().equals("setParameter")) {
						parameters.put(args[0], args[1]);
						return proxy;
					}
					// Every other call, such as fetching the results, answers with the position
					// only when rank is 2 and journalEntryId is 5, both as Integer values.
					List<JournalEntrySignature> result = Integer.valueOf(2).equals(parameters.get("rank"))
							&& Integer.valueOf(5).equals(parameters.get("journalEntryId")) ? List.of(position) : Collections.emptyList();
					return result;
				});
		// Every entity-manager call, whatever query it creates, returns this one query.
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, m, args) -> query);
		// Every call on the signature, its key getter included, yields SIGNATURE_KEY.
		Signature signature = (Signature) Proxy.newProxyInstance(Signature.class.getClassLoader(), new Class<?>[] { Signature.class },
				(proxy, m, args) -> SIGNATURE_KEY);
		SignatureEntityService signatures = (SignatureEntityService) Proxy.newProxyInstance(SignatureEntityService.class.getClassLoader(),
				new Class<?>[] { SignatureEntityService.class }, (proxy, m, args) -> signature);
		SignatureServiceBean service = new SignatureServiceBean();
		set(service, "em", em);
		set(service, "signatureEntityService", signatures);
		return service;
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = target.getClass().getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	/**
	 * Every call on the entry returns key 5, the id the query expects.
	 */
	private static JournalEntry entry() {
		return (JournalEntry) Proxy.newProxyInstance(JournalEntry.class.getClassLoader(), new Class<?>[] { JournalEntry.class },
				(proxy, m, args) -> JournalEntryKey.of(5));
	}

	@Test
	void theSignatureIsLinkedToThePositionOfItsRank() throws ReflectiveOperationException {
		service().signReceipt(null, entry(), Map.of(2, SignatureData.getDefaultTestInstance()));

		assertEquals(SIGNATURE_KEY, position.getSignatureKey());
	}

	@Test
	void aRankWithoutPositionIsRefused() throws ReflectiveOperationException {
		SignatureServiceBean service = service();

		assertThrows(IllegalArgumentException.class, () -> service.signReceipt(null, entry(), Map.of(3, SignatureData.getDefaultTestInstance())));
		// The refusal leaves the position untouched.
		assertNull(position.getSignatureKey());
	}
}
