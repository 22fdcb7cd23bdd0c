package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A document or a person's receipt of a center without a template of its type is filed in the person's journal without a
 * document.
 */
class JournalServiceBeanTest {

	private static final PersonKey PARENT = PersonKey.of(100, 1);
	private static final FederatedIntegerKey CHILD = new FederatedIntegerKey(100, 2);

	private final List<JournalEntryCreateDTO<?>> filed = new ArrayList<>();
	private CenterInfo center;

	@BeforeEach
	void buildScopes() {
		Global global = new Global("All");
		center = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
		global.addCenter(center);
		ScopeProvider.replace(global);
	}

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private JournalServiceBean service() throws ReflectiveOperationException {
		JournalServiceBean service = new JournalServiceBean();
		set(service, "templateEntityService", proxy(TemplateEntityService.class, (p, method, args) -> {
			throw new TemplateNotDefinedException(center, TemplateLayout.PRINTOUT, TemplateType.CHILD_RELATION_CONTRACT);
		}));
		JournalEntry entry = proxy(JournalEntry.class, (p, method, args) -> method.getName().equals("getPk") ? 5 : JournalEntryKey.of(5));
		set(service, "journalEntryEntityService", proxy(JournalEntryEntityService.class, (p, method, args) -> {
			filed.add((JournalEntryCreateDTO<?>) args[0]);
			return entry;
		}));
		return service;
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = JournalServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	void aDocumentWithoutTemplateIsFiledWithoutDocument() throws Exception {
		SignableDocumentDTO document = service().createDocument(center.getKey(), PARENT, true, false, TemplateLayout.PRINTOUT, null,
				"Child relation", JournalEntryType.CHILD_RELATION_CONTRACT, CHILD);

		assertEquals(Integer.valueOf(5), document.getJournalEntryId());
		assertNull(document.getCenterDocument());
		assertNull(document.getCustomerDocument());
		assertEquals(JournalEntryType.CHILD_RELATION_CONTRACT, filed.get(0).getType());
		assertEquals("Child relation", filed.get(0).getName());
		assertEquals(CHILD, filed.get(0).getReference());
		assertNull(filed.get(0).getDocument());
	}

	@Test
	void aReceiptWithoutTemplateIsFiledUnderItsTypeWithTheNoteAsText() throws Exception {
		FederatedIntegerKey subscription = new FederatedIntegerKey(100, 7);
		SignableReceiptDTO receipt = service().createPersonReceipt(PARENT, TemplateLayout.RECEIPT, null, "Stopped", JournalEntryType.SUBSCRIPTION_TERMINATION,
				subscription);

		assertEquals(JournalEntryKey.of(5), receipt.getJournalEntryKey());
		assertNull(receipt.getCenterReceipt());
		assertEquals(TemplateType.EFT_SUBSCRIPTION_TERMINATION, receipt.getTemplateType());
		assertTrue(receipt.getSignatureConfiguration().isEmpty());
		assertEquals("SubscriptionTermination", filed.get(0).getName());
		assertEquals("Stopped", filed.get(0).getText());
		assertEquals(subscription, filed.get(0).getReference());
		assertNull(filed.get(0).getDocument());
	}
}
