package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A reset of a person's documentation expires its documentation entries that are still active; it leaves no expire
 * date.
 */
class DocumentationServiceBeanTest {

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private static JournalEntry entry(JournalEntryState state, List<JournalEntryState> changes) {
		return proxy(JournalEntry.class, (p, m, a) -> {
			if (m.getName().equals("setState")) {
				changes.add((JournalEntryState) a[0]);
			}
			return m.getName().equals("getState") ? state : null;
		});
	}

	@Test
	void resetExpiresTheActiveDocumentationEntries() throws Exception {
		List<JournalEntryState> changes = new ArrayList<>();
		List<JournalEntry> entries = List.of(entry(JournalEntryState.ACTIVE, changes), entry(JournalEntryState.EXPIRED, changes), entry(null, changes));
		List<Object> asked = new ArrayList<>();
		JournalEntryEntityService journal = proxy(JournalEntryEntityService.class, (p, m, a) -> {
			asked.add(a[0]);
			asked.add(a[1]);
			return entries;
		});
		DocumentationServiceBean service = new DocumentationServiceBean();
		Field field = DocumentationServiceBean.class.getDeclaredField("journalEntryEntityService");
		field.setAccessible(true);
		field.set(service, journal);
		Person person = proxy(Person.class, (p, m, a) -> m.getName().equals("getKey") ? new FederatedIntegerKey(100, 1) : null);

		assertNull(service.reset(person, true));
		assertEquals(List.of(PersonKey.of(100, 1), JournalEntryType.DOCUMENTATION), asked);
		assertEquals(List.of(JournalEntryState.EXPIRED, JournalEntryState.EXPIRED), changes);
	}
}
