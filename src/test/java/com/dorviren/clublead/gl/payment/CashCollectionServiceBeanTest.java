package com.dorviren.clublead.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntity;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityTest;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseSearchDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionJournal;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionJournalEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.gl.payment.cashcollection.ReconciliationUpdateSource;
import dk.talnotia.eclub.person.JournalEntry;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Procedures are kept per scope as system properties; a case is listed, shown with its journal, held and noted.
 */
class CashCollectionServiceBeanTest {

	private final CashCollectionCaseEntityTest fixture = new CashCollectionCaseEntityTest();
	/** Stored system properties: "key@scope" to value. */
	private final Map<String, Object> properties = new HashMap<>();
	private final List<Object> calls = new ArrayList<>();
	private final List<CashCollectionCaseEntity> cases = new ArrayList<>();
	private CashCollectionServiceBean service;
	private CashCollectionCaseEntity ccCase;

	private interface Answer {
		Object answer(String name, Object[] args) throws Exception;
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> answer.answer(m.getName(), args));
	}

	private void set(String name, Object value) throws ReflectiveOperationException {
		Field field = CashCollectionServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	@BeforeEach
	void build() throws Exception {
		fixture.build();
		CashCollectionCaseEntityTest.setStatic(UniversalServiceProvider.class, "instance", proxy(UniversalServiceManager.class, (name, args) -> {
			String key = args.length > 1 ? args[0] + "@" + ((Scope) args[1]).getScopeKey() : null;
			switch (name) {
			case "getSystemPropertyValue":
				return properties.get(key);
			case "isSystemPropertyDefined":
				return properties.containsKey(key);
			case "setSystemPropertyValue":
				return properties.put(key, args[2]);
			case "removeSystemProperty":
				return properties.remove(key);
			default:
				return new HashSet<Scope>();
			}
		}));
		ccCase = CashCollectionCaseEntityTest.openCase(SimpleDate.getToday(TimeZone.getTimeZone("UTC")).add(TimeUnit.DAY, -2));
		cases.add(ccCase);
		service = new CashCollectionServiceBean();
		set("em", proxy(EntityManager.class, (name, args) -> null));
		set("cashCollectionCaseEntityService", proxy(CashCollectionCaseEntityService.class, (name, args) -> {
			calls.add(name);
			return name.equals("findByPrimaryKey") ? ccCase : cases;
		}));
		set("personEntityService", proxy(PersonEntityService.class, (name, args) -> proxy(Person.class, (n, a) -> {
			switch (n) {
			case "getRecord":
				return new PersonTO(((PersonKey) args[0]).toFederatedIntegerKey());
			case "getFullName":
				return "Ann Debtor";
			case "getCompanyLocal":
				return null;
			default:
				return Boolean.FALSE;
			}
		})));
		set("journalEntryEntityService", proxy(JournalEntryEntityService.class, (name, args) -> {
			calls.add(args[0] instanceof JournalEntryCreateDTO ? ((JournalEntryCreateDTO<?>) args[0]).getName() : args[0]);
			return proxy(JournalEntry.class, (n, a) -> n.equals("getPk") ? Integer.valueOf(77) : "Call about the debt");
		}));
		set("cashCollectionJournalEntityService", proxy(CashCollectionJournalEntityService.class, (name, args) -> {
			calls.add(name + List.of(args));
			return null;
		}));
		set("paymentAccountService", proxy(PaymentAccountService.class,
				(name, args) -> proxy(PaymentAccount.class, (n, a) -> Optional.absent())));
	}

	@AfterEach
	void forget() throws Exception {
		CashCollectionCaseEntityTest.setStatic(UniversalServiceProvider.class, "instance", null);
		fixture.forget();
	}

	@Test
	void proceduresAreStoredListedRemovedAndImportedPerScope() throws Exception {
		Scope tree = ScopeProvider.getGlobal().getTree(TreeType.CASHCOLLECTION);
		CashCollectionSettingsDTO procedure = CashCollectionCaseEntityTest.procedure();
		assertFalse(service.getCashCollectionSettings(CashCollectionSettingsType.PERS_EFT_PAY_INBIND, tree, true).isDefined());

		CashCollectionSettingsDTO stored = service.updateCashCollectionSettings(null, procedure);
		assertTrue(stored.isDefined());
		assertEquals(2, stored.getNumberOfSteps());
		assertTrue(properties.get(CashCollectionSettingsType.PERS_EFT_PAY_INBIND.getSystemPropertyKey() + "@" + tree.getScopeKey()) instanceof MIMEDocument);

		List<CashCollectionSettingsDTO> payments = service.getCashCollectionSettingsList(tree, false);
		assertTrue(payments.stream().noneMatch(s -> s.getType().isAgreement()));
		assertEquals(1, payments.stream().filter(CashCollectionSettingsDTO::isDefined).count());
		assertTrue(service.getCashCollectionSettingsList(tree, true).stream().allMatch(s -> s.getType().isAgreement()));

		byte[] exported = service.exportCashCollectionSettings(tree);
		assertNull(service.updateCashCollectionSettings(stored, null));
		assertTrue(properties.isEmpty());

		service.importCashCollectionSettings(exported);
		assertEquals(2, service.getCashCollectionSettings(CashCollectionSettingsType.PERS_EFT_PAY_INBIND, tree, true).getNumberOfSteps());
	}

	@Test
	void casesAreListedAndOverviewedByKindOfDebtorAndCase() throws Exception {
		List<String> queries = new ArrayList<>();
		TypedQuery<?>[] query = new TypedQuery<?>[1];
		query[0] = proxy(TypedQuery.class, (name, args) -> {
			if (name.equals("getResultList")) {
				return cases;
			}
			queries.add(args[0] + "=" + args[1]);
			return query[0];
		});
		set("em", proxy(EntityManager.class, (name, args) -> queries.add((String) args[0]) ? query[0] : null));

		TableDataDTO overdue = service.getCashCollectionCaseList(new CashCollectionCaseSearchDTO(false, true, null, null, null, false));
		assertEquals(List.of("SELECT OBJECT(c) FROM CashCollectionCase AS c WHERE c.cmpIsMissingPayment = :payment AND c.cmpClosed = false ORDER BY c.cmpStartDateTime",
				"payment=true"), queries);
		assertEquals(1, overdue.getRowCount());
		assertEquals(ccCase.getPk(), overdue.getRow(0).getKey());
		assertEquals(List.of("100p3", "Ann Debtor", "_eClub_OPEN", "_eClub_BOOL_NO", 250.0),
				List.of(1, 2, 3, 4, 6).stream().map(overdue.getRow(0)::getValue).toList());

		assertEquals(0, service.getCashCollectionCaseList(new CashCollectionCaseSearchDTO(true, true, 5, null, null, true)).getRowCount(),
				"a person is no company");
		assertTrue(queries.get(2).endsWith("c.cmpCashCollectionServiceId = :service ORDER BY c.cmpStartDateTime"));

		TableDataDTO overview = service.getCashCollectionOverview(new CashCollectionCaseSearchDTO(false, true, null, null, null, false));
		assertEquals(List.of("Ann Debtor", "100p3", "_eClub_WAIT_UNTIL"), List.of(0, 1, 5).stream().map(overview.getRow(0)::getValue).toList());
		assertEquals(ccCase.getStartDate().add(TimeUnit.DAY, 5), overview.getRow(0).getValue(6));
	}

	@Test
	void detailsShowTheJournalAndFollowHoldAgencyAmountAndNotes() throws Exception {
		FederatedIntegerKey key = ccCase.getPk();
		ccCase.setCmrCashCollectionJournal(List.of(journalEntry(2, null, -1), journalEntry(1, 77, null)));

		CashCollectionCaseDetailsDTO details = service.holdCashCollectionCase(key, true);
		assertTrue(details.isOnHold());
		assertEquals(new BigDecimal("250.00"), details.getTotalDebt());
		assertEquals(List.of(77, "Call about the debt"), List.of(details.getJournal().getRow(0).getKey(), details.getJournal().getRow(0).getValue(2)));
		assertEquals(CashCollectionServiceBean.JOURNAL_HOLD, details.getJournal().getRow(1).getValue(2));
		assertEquals("createHold" + List.of(key, CashCollectionCaseEntityTest.EMPLOYEE, true), fixture.journal.get(0));

		details = service.updateCashCollectionAgencyAmount(key, new BigDecimal("100.00"));
		assertEquals(new BigDecimal("100.00"), details.getAgencyAmount());
		assertEquals(ReconciliationUpdateSource.CL_EDITED, details.getAgencyAmountUpdateSource());

		service.addJournalNote(key, "Call", "Promised to pay");
		assertEquals(List.of("Call", "createNote" + List.of(key, 77)), calls.subList(calls.size() - 2, calls.size()));
		assertTrue(service.hasCashCollectionCase(new FederatedIntegerKey(100, 3)));
	}

	private CashCollectionJournal journalEntry(int subId, Integer journalEntryId, Integer step) {
		return proxy(CashCollectionJournal.class, (name, args) -> {
			switch (name) {
			case "getKey":
				return new FederatedIntegerSubKey(100, 1, subId);
			case "getJournalEntryId":
				return journalEntryId;
			case "getStep":
				return step;
			default:
				return SimpleDate.getToday(TimeZone.getTimeZone("UTC"));
			}
		});
	}
}
