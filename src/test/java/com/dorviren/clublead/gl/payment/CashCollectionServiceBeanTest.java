package com.dorviren.clublead.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.UniversalServiceManager;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableUtil;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationFileDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationImportDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.gl.payment.FileAlreadyUploadedException;
import dk.talnotia.eclub.gl.payment.IncomingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.WriteOffDebtDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntity;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityTest;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseSearchDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInEntity;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionJournal;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionJournalEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutEntity;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionOutUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequest;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequestEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequestState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequestUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceEntity;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceEntityServiceBean;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServicePluginDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServiceUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.gl.payment.cashcollection.ReconciliationUpdateSource;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.BadFileFormatException;
import dk.talnotia.eclub.person.JournalEntry;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.JournalEntryUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.MIMEDocument;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionContext;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.CDI;
import javax.enterprise.util.TypeLiteral;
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
		set("journalEntryEntityService", journalEntries());

		set("cashCollectionJournalEntityService", proxy(CashCollectionJournalEntityService.class, (name, args) -> {
			calls.add(name + List.of(args));
			return null;
		}));
		set("paymentAccountService", proxy(PaymentAccountService.class,
				(name, args) -> proxy(PaymentAccount.class, (n, a) -> Optional.absent())));
	}

	private JournalEntryEntityService journalEntries() {
		return proxy(JournalEntryEntityService.class, (name, args) -> {
			calls.add(args[0] instanceof JournalEntryCreateDTO ? ((JournalEntryCreateDTO<?>) args[0]).getName() : args[0]);
			return proxy(JournalEntry.class, (n, a) -> n.equals("getPk") ? Integer.valueOf(77) : "Call about the debt");
		});
	}

	@AfterEach
	void forget() throws Exception {
		CashCollectionCaseEntityTest.setStatic(UniversalServiceProvider.class, "instance", null);
		CashCollectionCaseEntityTest.setStatic(CashCollectionServiceUtil.class, "cachedLocalHome", null);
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

	/** Services are stored as the agreements screen creates and edits them; only existing accounts are taken. */
	@Test
	void servicesAreCreatedListedAndUpdatedAsReadWithExistingAccounts() throws Exception {
		List<Object> stored = new ArrayList<>();
		TypedQuery<?> all = proxy(TypedQuery.class, (name, args) -> name.equals("getResultList") ? stored : null);
		CashCollectionServiceEntityServiceBean services = new CashCollectionServiceEntityServiceBean();
		AccountEntityService accounts = proxy(AccountEntityService.class, (name, args) -> {
			if (((FederatedIntegerKey) args[0]).getId() != 1) {
				throw new ObjectNotFoundException();
			}
			return proxy(Account.class, (n, a) -> args[0]);
		});
		for (Object bean : List.of(services, service)) {
			Field em = bean.getClass().getDeclaredField("em");
			em.setAccessible(true);
			em.set(bean, proxy(EntityManager.class, (name, args) -> {
				if (name.equals("persist")) {
					Field id = args[0].getClass().getDeclaredField("id");
					id.setAccessible(true);
					id.set(args[0], Integer.valueOf(stored.size() + 1));
					return stored.add(args[0]);
				}
				return name.equals("find") ? stored.get(0) : all;
			}));
			Field account = bean.getClass().getDeclaredField("accountEntityService");
			account.setAccessible(true);
			account.set(bean, accounts);
		}
		set("cashCollectionServiceEntityService", services);
		Scope center = ScopeProvider.getGlobal().getCenter(100);
		service.createCashCollectionService(new CashCollectionServiceDTO(false, "Agency", "DS1", "C1", CashCollectionServiceType.CRENO,
				new FederatedIntegerKey(100, 1), null, null, null, center, false, null));

		TableDataDTO table = service.getCashCollectionTable(null);
		assertEquals(List.of(1, "Agency", "Harbour", "_eClub_BOOL_NO", "DS1", "C1", "", "100acc1"),
				List.of(0, 1, 2, 3, 4, 5, 6, 7).stream().map(table.getRow(0)::getValue).toList());
		CashCollectionServiceDTO read = service.getCashCollectionServicesForDelivery(center).get(0);
		CashCollectionServiceDTO edited = (CashCollectionServiceDTO) read.clone();
		edited.setBlocked(true);
		edited.setInterestAccount(new FederatedIntegerKey(100, 2));
		assertThrows(EJBException.class, () -> service.updateCashCollectionService(read, edited), "no interest account 100acc2");
		edited.setInterestAccount(null);
		service.updateCashCollectionService(read, edited);
		assertTrue(service.getCashCollectionServices().iterator().next().isBlocked());
		assertThrows(EJBException.class, () -> service.updateCashCollectionService(read, edited), "changed since read");

		List<CashCollectionServicePluginDTO> plugins = new ArrayList<>(service.getCashCollectionServicePlugins());
		assertEquals(CashCollectionServiceType.getAll().length, plugins.size());
		assertEquals(List.of("NO"), List.of(service.getCashCollectionServices().iterator().next().getSupportedCountries()));
		assertEquals(2, plugins.stream().filter(CashCollectionServicePluginDTO::isSupportAllCountries).count(), "the Dorviren formats");
	}

	/** The case's receivable is paid from the write-off account (at most the debt) and the case's debt reduced. */
	@Test
	void aWriteOffPaysTheReceivableFromTheWriteOffAccountAndReducesTheDebt() throws Exception {
		AccountReceivable ar = proxy(AccountReceivable.class, (name, args) -> new FederatedIntegerKey(100, 9));
		CashCollectionCaseEntityTest.setStatic(AccountReceivableUtil.class, "cachedLocalHome", proxy(AccountReceivableEntityService.class, (name, args) -> ar));
		CashCollectionCaseEntityTest.setStatic(CashCollectionRequestUtil.class, "cachedLocalHome", proxy(CashCollectionRequestEntityService.class, (name, args) -> List.of()));
		CashCollectionCaseEntityTest.setStatic(JournalEntryUtil.class, "cachedLocalHome", journalEntries());
		CDI.setCDIProvider(() -> new CDI<Object>() {
			@SuppressWarnings("unchecked")
			@Override
			public <U> Instance<U> select(Class<U> type, Annotation... qualifiers) {
				return proxy(Instance.class, (name, args) -> name.equals("get") ? proxy(type, (n, a) -> null) : Boolean.FALSE);
			}
			@Override
			public BeanManager getBeanManager() { return null; }
			@Override
			public Instance<Object> select(Annotation... qualifiers) { return null; }
			@Override
			public <U> Instance<U> select(TypeLiteral<U> type, Annotation... qualifiers) { return null; }
			@Override
			public boolean isUnsatisfied() { return false; }
			@Override
			public boolean isAmbiguous() { return false; }
			@Override
			public void destroy(Object instance) { }
			@Override
			public Iterator<Object> iterator() { return null; }
			@Override
			public Object get() { return null; }
		});
		Account writeOff = proxy(Account.class, (name, args) -> null);
		set("accountEntityService", proxy(AccountEntityService.class, (name, args) -> "WO1".equals(args[1]) ? writeOff : null));
		set("transactionService", proxy(TransactionService.class, (name, args) -> {
			calls.add(java.util.Arrays.asList(args).subList(0, 4));
			return null;
		}));
		properties.put(SystemPropertyKey.DEBT_WRITE_OFF_ACCOUNT + "@" + ScopeProvider.getGlobal().getCenter(100).getScopeKey(), "WO1");
		ccCase.setCmrAccountReceivable(ar);
		try {
			CashCollectionCaseDetailsDTO details = service.writeOffDebtOnCashCollectionCase(new WriteOffDebtDTO(ccCase.getPk(), "Written off", new BigDecimal("100.00"), false, "Unreachable"));
			assertEquals(new BigDecimal("150.00"), details.getTotalDebt());
			assertEquals(List.of(List.of(writeOff, ar, new BigDecimal("100.00"), "Written off"), "Written off"), calls.subList(calls.size() - 2, calls.size()));
			assertEquals("createNote" + List.of(ccCase.getPk(), 77), fixture.journal.get(fixture.journal.size() - 1));
		} finally {
			Field provider = CDI.class.getDeclaredField("configuredProvider");
			provider.setAccessible(true);
			provider.set(null, null);
			for (Class<?> util : List.of(AccountReceivableUtil.class, CashCollectionRequestUtil.class, JournalEntryUtil.class)) {
				CashCollectionCaseEntityTest.setStatic(util, "cachedLocalHome", null);
			}
		}
	}

	/** A Creno service's delivery holds its requests marked to send, which are then sent; a dry run keeps nothing. */
	@Test
	void aServicesDeliveryIsGeneratedFromItsRequestsMarkedToSend() throws Exception {
		CashCollectionServiceEntity agency = crenoAgency();
		CashCollectionRequest request = proxy(CashCollectionRequest.class, (name, args) -> switch (name) {
			case "getRequestedAmount" -> new BigDecimal("250.00");
			case "getPersonId" -> new FederatedIntegerKey(100, 3);
			case "getState" -> CashCollectionRequestState.SEND;
			case "getRequestDate" -> new SimpleDate(2026, 11, 1);
			case "sent" -> calls.add("sent");
			default -> name.equals("getRef") ? "R1" : new FederatedIntegerSubKey(100, 1, 1);
		});
		CashCollectionCaseEntityTest.setStatic(CashCollectionRequestUtil.class, "cachedLocalHome", proxy(CashCollectionRequestEntityService.class,
				(name, args) -> name.equals("findByCashCollectionServiceAndStateAndPositiveAmount") && args[1].equals(CashCollectionRequestState.SEND.getId()) ? List.of(request) : List.of()));
		CashCollectionCaseEntityTest.setStatic(CashCollectionOutUtil.class, "cachedLocalHome", proxy(CashCollectionOutEntityService.class,
				(name, args) -> withId(new CashCollectionOutEntity(agency, null, (BigDecimal) args[2], (Integer) args[3]), 7)));
		CashCollectionCaseEntityTest.setStatic(PersonUtil.class, "cachedLocalHome", proxy(PersonEntityService.class, (name, args) -> proxy(Person.class, (n, a) -> switch (n) {
			case "getPersonName" -> new PersonName("Ann", null, "Debtor");
			case "getAddressRecord" -> new AddressRecordDTO();
			case "getBirthDate" -> new SimpleDate(1990, 1, 2);
			default -> n.equals("isCompany") ? Boolean.FALSE : null;
		})));
		set("context", proxy(SessionContext.class, (name, args) -> calls.add(name)));
		try {
			assertTrue(new String(service.dryRunOutgoingCashCollectionFile(4, true), java.nio.charset.StandardCharsets.ISO_8859_1).contains("Ann Debtor"));
			assertEquals(List.of("sent", "setRollbackOnly"), calls.subList(calls.size() - 2, calls.size()));
			PaymentFileGenerationResult result = service.generateOutgoingCashCollectionFile(4, true);
			assertEquals(7, result.getPaymentFileKey());
			assertFalse(result.getPartial());
			assertEquals(2, agency.getNextSerial() - 1, "two deliveries numbered");
		} finally {
			for (Class<?> util : List.of(CashCollectionRequestUtil.class, CashCollectionOutUtil.class, PersonUtil.class)) {
				CashCollectionCaseEntityTest.setStatic(util, "cachedLocalHome", null);
			}
		}
	}

	private static <T> T withId(T entity, int id) throws ReflectiveOperationException {
		Field field = entity.getClass().getDeclaredField("id");
		field.setAccessible(true);
		field.set(entity, Integer.valueOf(id));
		return entity;
	}

	private CashCollectionServiceEntity crenoAgency() throws ReflectiveOperationException {
		CashCollectionServiceEntity agency = withId(new CashCollectionServiceEntity("Agency", CashCollectionServiceType.CRENO, ScopeProvider.getGlobal().getCenter(100)), 4);
		CashCollectionServiceEntityService services = proxy(CashCollectionServiceEntityService.class, (name, args) -> agency);
		set("cashCollectionServiceEntityService", services);
		CashCollectionCaseEntityTest.setStatic(CashCollectionServiceUtil.class, "cachedLocalHome", services);
		return agency;
	}

	/** A delivery received from a Creno service is verified by its plugin and kept; a second one of its name is refused. */
	@Test
	void anIncomingDeliveryIsVerifiedListedExportedAndCleaned() throws Exception {
		CashCollectionServiceEntity agency = crenoAgency();
		List<CashCollectionInIntf> received = new ArrayList<>();
		CashCollectionInEntityService deliveries = proxy(CashCollectionInEntityService.class, (name, args) -> switch (name) {
			case "create" -> {
				received.add(withId(new CashCollectionInEntity(agency, (byte[]) args[1], (String) args[2]), 1));
				yield received.get(0);
			}
			case "findFilenameByService" -> received.stream().filter(in -> in.getFileName().equals(args[1])).toList();
			case "findAmountByService" -> List.of();
			default -> name.equals("findByPrimaryKey") ? received.get(0) : received;
		});
		set("cashCollectionInEntityService", deliveries);
		CashCollectionCaseEntityTest.setStatic(CashCollectionInUtil.class, "cachedLocalHome", deliveries);
		byte[] file = "SNOTE\n".getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
		try {
			assertTrue(service.createIncomingCashCollectionDeliveryFile(4, file, "in1.txt").isVerified());
			assertEquals(List.of("in1.txt"), service.getIncomingCashCollectionDeliveries(4, CashCollectionInState.VERIFIED, null).stream()
					.map(IncomingCashCollectionDeliveryDTO::getFilename).toList());
			assertThrows(FileAlreadyUploadedException.class, () -> service.createIncomingCashCollectionDeliveryFile(4, file, "in1.txt"));
			assertEquals(new String(file, java.nio.charset.StandardCharsets.ISO_8859_1),
					new String(service.exportIncomingCashCollectionDeliveryFile(1).getData(), java.nio.charset.StandardCharsets.ISO_8859_1));
			service.cleanIncomingCashCollectionDelivery(1);
			assertEquals(CashCollectionInState.CLEANED, received.get(0).getState());
		} finally {
			CashCollectionCaseEntityTest.setStatic(CashCollectionInUtil.class, "cachedLocalHome", null);
		}
	}

	/**
	 * A service's reconciliation file has a line of each open missing-payment case (debtor, debt, last change, export
	 * time); an agency's file sets what the agency holds of the open case of each line's debtor, and a line of
	 * another layout refuses the file.
	 */
	@Test
	void aReconciliationFileListsTheOpenCasesAndAnAgencysFileSetsTheirAgencyAmounts() throws Exception {
		crenoAgency();
		CashCollectionCaseEntity agreementCase = CashCollectionCaseEntityTest.openCase(SimpleDate.getToday(TimeZone.getTimeZone("UTC")));
		agreementCase.setCmpIsMissingPayment(false);
		set("cashCollectionCaseEntityService", proxy(CashCollectionCaseEntityService.class, (name, args) -> {
			if (name.equals("findOpenedByService")) {
				return List.of(ccCase, agreementCase);
			}
			if (Integer.valueOf(3).equals(args[1])) {
				return ccCase;
			}
			throw new ObjectNotFoundException();
		}));
		PersonEntity debtor = new PersonEntity();
		debtor.setCmpCenter(100);
		debtor.setCmpId(3);
		CashCollectionCaseEntityTest.setStatic(PersonUtil.class, "cachedLocalHome", proxy(PersonEntityService.class, (name, args) -> debtor));
		try {
			CashCollectionReconciliationFileDTO file = service.generateReconciliationFile(4);
			assertEquals(1, file.getTotalRecords());
			assertEquals(new BigDecimal("250.00"), file.getTotalAmount());
			String line = new String(file.getBytes(), StandardCharsets.UTF_8);
			assertTrue(line.matches("P,100p3,250\\.00,\\d{4}-\\d\\d-\\d\\d,\\d{4}-\\d\\d-\\d\\d,\\d\\d:\\d\\d\r\n"), line);
		} finally {
			CashCollectionCaseEntityTest.setStatic(PersonUtil.class, "cachedLocalHome", null);
		}

		CashCollectionReconciliationImportDTO imported = service.importCashCollectionReconciliation(
				"P,100p3,175.50,2026-12-01,2026-12-14,09:30\r\n\r\nC,100p9,10.00,2026-12-01,2026-12-14,09:30\n".getBytes(StandardCharsets.UTF_8));
		assertEquals(List.of(1, 1), List.of(imported.getSuccesful(), imported.getFailed()));
		assertEquals(new BigDecimal("175.50"), ccCase.getAgencyAmount());
		assertEquals(ReconciliationUpdateSource.CC_RECEIVED, ccCase.getAgencyUpdateSource());
		for (String bad : List.of("P,100p3,175.50", "X,100p3,175.50,2026-12-01,2026-12-14,09:30", "P,100p3,many,2026-12-01,2026-12-14,09:30")) {
			assertThrows(BadFileFormatException.class, () -> service.importCashCollectionReconciliation(bad.getBytes(StandardCharsets.UTF_8)), bad);
		}
	}
}
