/*
 * Runs cash collection calls against a deployed server through the remote facades the desktop
 * screens use. The tests log in once as administrator and work mainly on center 1 of the
 * ScopeProvider global. Names are made unique with System.nanoTime() so repeated runs do not
 * clash. The procedure and installment plan tests remove what they create, while created services
 * and persons stay on the server. Several expectations rest on the server lacking the
 * GENERAL_LEDGER licence: lists stay empty, a service with an account key is refused, and handling
 * a delivery that holds a payment throws.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigType;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.payment.WrongInstallmentPlanException;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.CashCollectionFacadeInterface;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationFileDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionReconciliationImportDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.gl.payment.OutgoingCashCollectionDeliveryDTO;
import dk.talnotia.eclub.gl.payment.PaymentFileHandlerFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacadeInterface;
import dk.talnotia.eclub.gl.payment.UnplacedAutomatedPaymentState;
import dk.talnotia.eclub.gl.payment.UnplacedPaymentsSearchCriteria;
import dk.talnotia.eclub.gl.payment.cashcollection.reconciliation.BadFileFormatException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.PersonSex;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Cash collection through the deployed server, called as the desktop client calls it: a procedure defined, listed,
 * exported and removed (CashCollectionProcedureOverviewController, CashCollectionSettingsEditorCTR); the case lists of a center
 * (CashCollectionCaseListCTR, InitiatedDebtCollectionsController); the cases, requests and installment plans of a new
 * member (CashCollectionRequestsController, CustomerAccountInformationsCTR, InstallmentPlanListController). A case is
 * opened on a debt or a missing agreement of a receivable, and receivables book on GL accounts, which the
 * GENERAL_LEDGER licence gates: no case can be opened there.
 */
class CashCollectionIT {

	/**
	 * Static and run once before all tests, so every facade call below runs as the administrator.
	 */
	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	/**
	 * Fetched through FacadeFactory at each use rather than kept in a field.
	 */
	private static CashCollectionFacade facade() {
		return FacadeFactory.getFacade(CashCollectionFacade.class);
	}

	/** Edited, exported and removed as the procedure editor and the overview's export and remove do it, at center 1. */
	@Test
	void aProcedureIsDefinedListedExportedAndRemoved() throws Exception {
		Scope center = ScopeProvider.getGlobal().getCenter(1);
		CashCollectionSettingsType type = CashCollectionSettingsType.COMP_CREDIT_CARD_PAY_INBIND;
		// The precondition is that center 1 has no procedure of this type; a leftover from an
		// aborted run makes this assertion fail.
		CashCollectionSettingsDTO original = facade().getCashCollectionSettings(type, center, true);
		assertFalse(original.isDefined());

		// The edit is made on a clone so the unchanged original can be passed as the old version
		// next to the edited one.
		CashCollectionSettingsDTO edited = (CashCollectionSettingsDTO) original.clone();
		edited.setMinimumAmount(new BigDecimal("50.00"));
		edited.addStep(CashCollectionStepDTO.createStep(CashCollectionStepType.WAIT, 14, null));
		// The stored result reflects the edit: a minimum of 50.00 and the single 14-day WAIT step
		// added above.
		CashCollectionSettingsDTO stored = facade().updateCashCollectionSettings(original, edited);
		assertTrue(stored.isDefined());
		assertEquals(new BigDecimal("50.00"), stored.getMinimumAmount());
		assertEquals(1, stored.getNumberOfSteps());
		// The listed entry must match on type and on center 1's scope key, and be defined.
		assertTrue(facade().getCashCollectionSettingsList(center, false).stream()
				.anyMatch(listed -> listed.getType().equals(type) && listed.getScopeKey().equals(center.getScopeKey()) && listed.isDefined()));
		// The export bytes are decoded as UTF-8 and must mention the external name of the type's
		// system property key.
		assertTrue(new String(facade().exportCashCollectionSettings(center), StandardCharsets.UTF_8).contains(type.getSystemPropertyKey().getExternalName()));

		// Passing null as the new settings removes the procedure, as the rereading assertion on
		// the next line confirms; this restores the precondition for the next run.
		facade().updateCashCollectionSettings(facade().getCashCollectionSettings(type, center, false), null);
		assertFalse(facade().getCashCollectionSettings(type, center, true).isDefined());
	}

	/**
	 * The searches of the case list screen (persons with missing payments at center 1 in the last month) and of the
	 * initiated debt collections (InitiatedDebtCollectionsController).
	 */
	@Test
	void theCaseListsOfACenterShowNoCaseWhileReceivablesWaitForTheLicence() {
		// Today is taken in center 1's time zone, and both searches cover the month up to today.
		SimpleDate today = SimpleDate.getToday(ScopeProvider.getGlobal().getCenter(1).getTimeZone());
		// The list search and the overview search differ in their boolean flags; each result must
		// carry its own header array from CashCollectionFacadeInterface and no rows.
		TableDataDTO cases = facade().getCashCollectionCaseList(new CashCollectionCaseSearchDTO(false, true, null,
				ScopeProvider.getGlobal().getCenter(1), new SimpleDateInterval(today.add(TimeUnit.MONTH, -1), today), true));
		assertArrayEquals(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_OVERDUE_LIST_HEADER, cases.getColumnNames());
		assertEquals(0, cases.getRowCount());

		TableDataDTO overview = facade().getCashCollectionOverview(new CashCollectionCaseSearchDTO(false, false, null,
				ScopeProvider.getGlobal().getCenter(1), new SimpleDateInterval(today.add(TimeUnit.MONTH, -1), today), false));
		assertArrayEquals(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_PERSONOVERVIEW_HEADER, overview.getColumnNames());
		assertEquals(0, overview.getRowCount());
	}

	/**
	 * A member made as CreateGuestWizardController makes one has no case, no request and no installment plan, and the
	 * account screen's settling of debt by a plan (CustomerAccountInformationsCTR.selectInstallmentPlan) finds no
	 * overdue debt to settle.
	 */
	@Test
	void aNewMemberHasNoCaseNoRequestAndNoInstallmentPlan() throws Exception {
		// A minimal private person at home club 1, with a surname made unique by nanoTime.
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		person.setPersonName(new PersonName("Cashcollit", null, "Member" + System.nanoTime()));
		person.setSex(PersonSex.FEMALE);
		person.setPersonType(PersonType.PRIVATE);
		// Saved through the person wizard path, which returns the DTO carrying the new person key
		// used below.
		PersonDTO member = FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null,
				new PersonWizardFinishDTO(person, false, null, null, null, false, null, false, false),
				SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true, LeadCreationSource.FAMILY_PROFILE);

		// The cash collection queries take the federated form of the person key, while the
		// installment plan and receivable calls take the PersonKey itself.
		assertFalse(facade().hasCashCollectionCase(member.getPersonKey().toFederatedIntegerKey()));
		assertTrue(facade().getCashCollectionRequests(member.getPersonKey().toFederatedIntegerKey(), true).isEmpty());
		assertFalse(facade().debtCollectionCasesExistForPerson(member.getPersonKey().toFederatedIntegerKey(), true));
		assertTrue(FacadeFactory.getFacade(InstallmentPlanFacade.class).getOpenInstallmentPlanDetailsForPerson(member.getPersonKey()).isEmpty());
		// Settling with config 1 must be refused with a ClientException; the message is also
		// passed as the failure text, so a refusal for another reason shows its own wording.
		ClientException nothingOwed = assertThrows(ClientException.class, () -> FacadeFactory.getFacade(AccountReceivableFacade.class)
				.settleDebtWithInstallment(member.getPersonKey(), InstallmentPlanConfigKey.from(1), "Debt", Optional.absent(), Optional.of(SimpleDate.getToday(1))));
		assertTrue(nothingOwed.getMessage().contains("has no overdue debt"), nothingOwed.getMessage());
	}

	/**
	 * The agreements screen (CashCollectionAgreementsCTR) lists the services and offers a plugin per type; a service is
	 * created with the account its payments book on (CashCollectionAgreementController), and no account exists while
	 * the GENERAL_LEDGER licence is missing.
	 */
	@Test
	void theAgreementsScreenListsServicesAndAServiceNeedsAnExistingAccount() {
		// The services table must carry the agreements header whatever its row count.
		TableDataDTO services = facade().getCashCollectionTable(null);
		assertArrayEquals(CashCollectionServiceDTO.CASH_COLLECTION_AGREEMENTS_HEADERS, services.getColumnNames());
		// One plugin per service type.
		assertEquals(CashCollectionServiceType.getAll().length, facade().getCashCollectionServicePlugins().size());

		// Account key 1/999999 names an account that cannot exist without the ledger licence, so
		// creation must fail.
		CashCollectionServiceDTO service = new CashCollectionServiceDTO(false, "Agency" + System.nanoTime(), "DS1", "C1",
				CashCollectionServiceType.LINDORF_DK, new FederatedIntegerKey(1, 999999), null, null, null, ScopeProvider.getGlobal().getCenter(1), false, null);
		boolean noAccount = false;
		// The EJBException may wrap the real error, so the loop walks the whole cause chain;
		// String.valueOf guards against a null message, and any level mentioning "No account with
		// key" passes.
		for (Throwable refused = assertThrows(EJBException.class, () -> facade().createCashCollectionService(service)); refused != null; refused = refused.getCause()) {
			noAccount |= String.valueOf(refused.getMessage()).contains("No account with key");
		}
		assertTrue(noAccount);
		// The unchanged row count shows the refused creation stored nothing.
		assertEquals(services.getRowCount(), facade().getCashCollectionTable(null).getRowCount());
	}

	/**
	 * A goods plan config made and activated as the config screens do it (InstallmentPlanConfigController,
	 * InstallmentPlanConfigsListController) is offered to a sale of at least its threshold at center 1
	 * (InstallmentPlanSelectionController) and validated against it, then deleted.
	 */
	@Test
	void anActiveConfigIsOfferedToASaleAboveItsThreshold() throws Exception {
		InstallmentPlanFacade plans = FacadeFactory.getFacade(InstallmentPlanFacade.class);
		Scope center = ScopeProvider.getGlobal().getCenter(1);
		// The create call's result is not used, so the config is found again by this unique name
		// among center 1's drafts.
		String name = "Cashcollit plan " + System.nanoTime();
		plans.createInstallmentPlanConfig(new InstallmentPlanConfigDTO(null, center, name, new BigDecimal("3"), InstallmentPlanConfigType.FIXED_NUMBER,
				null, false, null, null, new ArrayList<>(), null, null, InstallmentPlanType.GOODS, 100, BigDecimal.ZERO, null, null, null, null, false));
		InstallmentPlanConfigDTO config = plans.readInstallmentPlanConfigs(center, List.of(DefinitionState.DRAFT)).stream()
				.filter(draft -> draft.getName().equals(name)).findFirst().get();
		// Only after activation is the config expected among the configs offered to a sale.
		plans.activateInstallmentPlanConfig(config);
		// The finally block deletes the config even when an assertion fails, so no active config
		// is left at center 1.
		try {
			PersonKey member = PersonKey.of(1, 1);
			// A sale of 150 must be offered the config and a sale of 50 must not.
			assertTrue(plans.getInstallmentPlanConfigsForSale(null, CenterKey.of(1), List.of(InstallmentPlanType.GOODS), new BigDecimal("150"), List.of(),
					member, null, false).stream().anyMatch(offered -> offered.getId().equals(config.getId())));
			assertTrue(plans.getInstallmentPlanConfigsForSale(null, CenterKey.of(1), List.of(InstallmentPlanType.GOODS), new BigDecimal("50"), List.of(),
					member, null, false).stream().noneMatch(offered -> offered.getId().equals(config.getId())));
			// Validation returns quietly for 150; for 50 it throws WrongInstallmentPlanException
			// whose reason is "amount".
			plans.validateInstallmentPlanConfig(config.getKey(), CenterKey.of(1), member, new BigDecimal("150"), InstallmentPlanType.GOODS, null, List.of());
			assertEquals("amount", assertThrows(WrongInstallmentPlanException.class, () -> plans.validateInstallmentPlanConfig(config.getKey(),
					CenterKey.of(1), member, new BigDecimal("50"), InstallmentPlanType.GOODS, null, List.of())).getReason());
		} finally {
			plans.deleteInstallmentPlanConfig(config);
		}
	}

	/**
	 * The deliveries screen's reconciliation (IncomingAndOutgoingDeliveriesController.reconcile): the file of a new
	 * service holds no case; an agency's file (ImportReconciliationCTR) whose debtor has no open case fails that
	 * line, and a line of another layout is refused as a bad file.
	 */
	@Test
	void aReconciliationFileIsWrittenForAServiceAndAnAgencyFileIsRead() throws Exception {
		String name = "Agency" + System.nanoTime();
		// Created without an account key, so creation succeeds here where the agreements test's
		// keyed service was refused.
		facade().createCashCollectionService(new CashCollectionServiceDTO(false, name, "DS1", "C1", CashCollectionServiceType.INTRUM_JUSTITIA, null, null,
				null, null, ScopeProvider.getGlobal().getCenter(1), false, null));
		// The new id is found by listing all services and matching the unique name.
		int serviceId = facade().getCashCollectionServices().stream().filter(service -> name.equals(service.getName())).findFirst().get().getId();
		// A brand-new service has no cases, so the file is empty: no records, a zero total and no
		// bytes.
		CashCollectionReconciliationFileDTO file = facade().generateReconciliationFile(serviceId);
		assertEquals(0, file.getTotalRecords());
		// compareTo is used because BigDecimal.equals would also compare scale.
		assertEquals(0, BigDecimal.ZERO.compareTo(file.getTotalAmount()));
		assertEquals(0, file.getBytes().length);

		// One comma-separated line ending in CRLF for debtor 1p999999, who has no open case; the
		// import counts that line as failed instead of throwing.
		CashCollectionReconciliationImportDTO imported = facade().importCashCollectionReconciliation(
				"P,1p999999,125.50,2026-12-01,2026-12-14,09:30\r\n".getBytes(StandardCharsets.UTF_8));
		assertEquals(0, imported.getSuccesful());
		assertEquals(1, imported.getFailed());
		// A semicolon-separated line with too few fields fails the whole import with
		// BadFileFormatException.
		assertThrows(BadFileFormatException.class, () -> facade().importCashCollectionReconciliation("P;1p1;125.50".getBytes(StandardCharsets.UTF_8)));
	}

	/** The unplaced-payments screen (UnplacedPaymentsController) lists a clearing house's new payments: none here. */
	@Test
	void theUnplacedPaymentsOfAClearingHouseAreListed() {
		PaymentRequestFacade payments = FacadeFactory.getFacade(PaymentRequestFacade.class);
		// Clearing house 1 must list no NEW unplaced payments, under the screen's header array.
		TableDataDTO table = payments.getUnplacedPaymentsList(Integer.valueOf(1), UnplacedAutomatedPaymentState.NEW);
		assertArrayEquals(PaymentRequestFacadeInterface.UNPLACED_PAYMENT_REQUEST_HEADER, table.getColumnNames());
		assertEquals(0, table.getRowCount());
		SimpleDate today = SimpleDate.getToday(ScopeProvider.getGlobal().getCenter(1).getTimeZone());
		// Nor any leniently matched payments over the past month in center 1's time zone.
		assertTrue(payments.getUnplacedPayments(new UnplacedPaymentsSearchCriteria(Integer.valueOf(1), UnplacedAutomatedPaymentState.LENIENTLY_MATCHED,
				new SimpleDateInterval(today.add(TimeUnit.MONTH, -1), today))).isEmpty());
	}

	/**
	 * An agency's delivery received and verified on the deliveries screen, then handled
	 * (HandleIncomingAndOutgoingDeliveriesCTR): a delivery without payments is handled; one with a payment stops at
	 * the service's ledger account, which cannot exist without the GENERAL_LEDGER licence.
	 */
	@Test
	void anAgencysDeliveryIsHandled() throws Exception {
		String name = "Agency" + System.nanoTime();
		// A service without an account key, so it can be created; the ledger account is needed
		// only once a payment is handled.
		facade().createCashCollectionService(new CashCollectionServiceDTO(false, name, "DS1", "C1", CashCollectionServiceType.INTRUM_JUSTITIA, null, null,
				null, null, ScopeProvider.getGlobal().getCenter(1), false, null));
		int serviceId = facade().getCashCollectionServices().stream().filter(service -> name.equals(service.getName())).findFirst().get().getId();
		PaymentFileHandlerFacade handler = FacadeFactory.getFacade(PaymentFileHandlerFacade.class);

		// An empty file is verified as soon as it is created, and handling it moves it to HANDLED.
		CashCollectionFileDTO empty = facade().createIncomingCashCollectionDeliveryFile(serviceId, new byte[0], name + "-empty.csv");
		assertTrue(empty.isVerified());
		handler.handleIncomingCashCollectionFile(empty.getId());
		assertEquals(CashCollectionInState.HANDLED, facade().getIncomingCashCollectionDelivery(empty.getId()).getState());

		// One comma-separated line for debtor 1p1, with amounts in quoted decimal-comma form; the
		// file still verifies.
		CashCollectionFileDTO paid = facade().createIncomingCashCollectionDeliveryFile(serviceId,
				"14-12-2026,1p1,\"100,00\",\"0,00\"\r\n".getBytes(StandardCharsets.UTF_8), name + "-paid.csv");
		assertTrue(paid.isVerified(), String.valueOf(paid));
		// Handling fails on the missing ledger account, and the delivery stays VERIFIED, so a
		// failed handling leaves the state unchanged.
		assertThrows(EJBException.class, () -> handler.handleIncomingCashCollectionFile(paid.getId()));
		assertEquals(CashCollectionInState.VERIFIED, facade().getIncomingCashCollectionDelivery(paid.getId()).getState());
	}

	/**
	 * A service of the own (Dorviren CSV) format writes its deliveries through the clearing house format's handler
	 * (GenerateOutgoingDeliveriesCTR): a delivery of no request holds no request.
	 */
	@Test
	void aServiceOfTheOwnFormatWritesItsDelivery() {
		String name = "Agency" + System.nanoTime();
		facade().createCashCollectionService(new CashCollectionServiceDTO(false, name, "DS1", "C1", CashCollectionServiceType.DORVIREN, null, null,
				null, null, ScopeProvider.getGlobal().getCenter(1), false, null));
		int serviceId = facade().getCashCollectionServices().stream().filter(service -> name.equals(service.getName())).findFirst().get().getId();
		// The result's payment file key is used to read the delivery back, which must carry the
		// new service's name and no requests.
		PaymentFileGenerationResult generated = facade().generateOutgoingCashCollectionFile(serviceId, true);
		OutgoingCashCollectionDeliveryDTO delivery = facade().getOutgoingCashCollectionDelivery(generated.getPaymentFileKey());
		assertEquals(name, delivery.getCashCollectionServiceName());
		assertEquals(0, delivery.getRequestCount());
	}
}
