/*
 * Integration tests run against a deployed server through its remote facades, logged in once as
 * administrator. Each test builds what it needs (members, clearing houses, a bank file), and every
 * name carries a suffix unique to the run. Most tests follow a client screen's call into the
 * payment-agreement side and assert what the server answers when no agreement exists, because
 * agreements cannot be made here. The others cover clearing house import, incoming bank files, the
 * banking calendar and card payment cancellation. Nothing is removed afterwards, so only the
 * suffix keeps one run's data apart from another's.
 */
package com.dorviren.clublead.server.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.server.test.TestBuilderFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.DeductionFullDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.util.PersonSex;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.CreateEFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseFacade;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseState;
import dk.talnotia.eclub.gl.payment.ClearingInState;
import dk.talnotia.eclub.gl.payment.FileAlreadyUploadedException;
import dk.talnotia.eclub.gl.payment.IncomingDeliveryDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentFileFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreateDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.xml.XmlUtil;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.jdom.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A member's payment agreement as far as the deployed server reaches without GL accounts (the GENERAL_LEDGER licence
 * gates the debt account every agreement's payment account books on): whether a new member misses an agreement (the
 * person transfer's check), whether they may pay with an agreement of their own (the membership sale's agreement
 * selection), the advance notices of the deduction details. The server and administrator of
 * {@link DeployedServer}; {@code mvn -Pit verify}.
 */
class AgreementsIT {

	/**
	 * The current time in milliseconds written in base 36: a short suffix that differs between
	 * runs. It keeps names, file names and references on the shared server new each time; without
	 * it, a repeated upload name would hit the duplicate-file check.
	 */
	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

	@BeforeAll
	static void login() throws Exception {
		// Every facade call in these tests runs under this administrator login.
		DeployedServer.loginAsAdministrator();
	}

	/** A member made as CreateGuestWizardController makes one. */
	private static PersonKey member(PersonType type) throws Exception {
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		// The last name joins the person type's id and the run suffix, so each member is distinct
		// per type and per run.
		person.setPersonName(new PersonName("Agreementsit", null, "T" + type.getId() + UNIQUE));
		person.setSex(PersonSex.FEMALE);
		person.setPersonType(type);
		// Persisted through the same wizard call the client makes; only the new person's key is
		// kept.
		return FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null, new PersonWizardFinishDTO(person, false, null, null, null,
				false, null, false, false), SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true, LeadCreationSource.FAMILY_PROFILE)
				.getPersonKey();
	}

	/**
	 * PersonTransferUtil.canTransferWithMissingAgreement asks whether a member misses an agreement or has one still
	 * to complete: a new member pays nothing by deduction, so they miss none.
	 */
	@Test
	void aNewMemberMissesNoAgreement() throws Exception {
		assertFalse(FacadeFactory.getFacade(PersonFacade.class).isPersonMissingOrIncompletePaymentAgreement(member(PersonType.PRIVATE)));
	}

	/**
	 * PaymentAgreementSelectionUtil asks whether the owner may use an agreement of their own: a private member may, a
	 * guest may not (they need another payer).
	 */
	@Test
	void aPrivateMemberMayPayWithAnOwnAgreementAndAGuestMayNot() throws Exception {
		PersonFacade persons = FacadeFactory.getFacade(PersonFacade.class);

		assertTrue(persons.isUseOwnPaymentAgreementAllowed(member(PersonType.PRIVATE), Optional.<SubscriptionKey>absent()));
		assertFalse(persons.isUseOwnPaymentAgreementAllowed(member(PersonType.GUEST), Optional.<SubscriptionKey>absent()));
	}

	/**
	 * DeductionDetailController reads the last advance notice of the selected agreement and whether some are pending:
	 * an agreement key no notice was made for (no agreement can be made here) has neither.
	 */
	@Test
	void anAgreementWithoutAdvanceNoticesHasNoLastOrPendingOne() {
		AccountReceivableFacade accounts = FacadeFactory.getFacade(AccountReceivableFacade.class);
		// Integer.MAX_VALUE as the agreement id gives a key that no agreement on the server is
		// expected to have.
		FederatedIntegerSubKey agreement = new FederatedIntegerSubKey(1, Integer.MAX_VALUE, 1);

		assertNull(accounts.getLastAdvanceNotice(agreement));
		assertFalse(accounts.hasPendingAdvanceNotices(agreement));
	}

	/**
	 * CustomerAccountInformationsCTR.getPersonDeduction asks the next deduction of the member with no agreement
	 * selected: that of all their active agreements, none for a new member (no agreement can be made here).
	 */
	@Test
	void aNewMemberHasNoComingDeduction() throws Exception {
		// An absent agreement key asks for the deduction across all of the member's active
		// agreements instead of one.
		DeductionFullDTO next = FacadeFactory.getFacade(AccountReceivableFacade.class).getNextDeduction(member(PersonType.PRIVATE),
				Optional.<FederatedIntegerSubKey>absent());

		// A new member gets an empty deduction rather than null, and it is not marked as paid by
		// someone else.
		assertTrue(next.isEmpty());
		assertFalse(next.isPaidByOther());
	}

	/** A clearing house register as ClearingHouseFacadeBean.exportClearingHouses writes it, with one house and no creditors. */
	private static byte[] register(String name, String externalId) {
		// Builds the layout the export writes: name, DRAFT state, the plugin type's external name
		// (not the enum name), external id and the global scope's XML, wrapped in a register
		// holding one house.
		Element house = new Element("clearingHouse");
		house.addContent(new Element("name").setText(name));
		house.addContent(new Element("state").setText(ClearingHouseState.DRAFT.name()));
		house.addContent(new Element("pluginType").setText(ClearingHousePluginType.STUB_FILE.getExternalName()));
		house.addContent(new Element("externalId").setText(externalId));
		house.addContent(ScopeProvider.getGlobal().toXml());
		return XmlUtil.toByteArray(new Element("clearingHouseRegister").addContent(house));
	}

	private static List<ClearingHouseDTO> housesNamed(String name) {
		// Lists every global clearing house and keeps those with exactly this name; the run suffix
		// means a match can only come from this test's imports.
		return FacadeFactory.getFacade(ClearingHouseFacade.class).getClearingHouses(ScopeProvider.getGlobal()).stream()
				.map(ClearingHouseData::getClearingHouse).filter(house -> name.equals(house.getName())).collect(Collectors.toList());
	}

	/**
	 * ClearingHousesController's import of an exported register: the house is made with its plugin type and external
	 * id; imported again it is updated, not made twice.
	 */
	@Test
	void anImportedClearingHouseIsMadeOnceAndUpdated() {
		String name = "it-import-" + UNIQUE;
		ClearingHouseFacade houses = FacadeFactory.getFacade(ClearingHouseFacade.class);

		houses.importClearingHouses(register(name, "first"));
		ClearingHouseDTO imported = housesNamed(name).get(0);
		assertEquals(ClearingHousePluginType.STUB_FILE, imported.getType());
		assertEquals("first", imported.getExternalClearinghouseId());
		assertEquals(ClearingHouseState.DRAFT, imported.getState());

		// The same name with a new external id: the house is matched by name and updated in place,
		// so there is still one house, it now has the second id, and it keeps the id it had
		// before.
		houses.importClearingHouses(register(name, "second"));
		assertEquals(1, housesNamed(name).size());
		assertEquals("second", housesNamed(name).get(0).getExternalClearinghouseId());
		assertTrue(houses.getClearingHouseDTO(imported.getId()).getId().equals(imported.getId()));
	}

	/**
	 * ImportIncomingDeliveryController's upload of a bank file (here one with its header and no records): it is stored
	 * as a received incoming delivery of the house; the same file name is refused the second time.
	 */
	@Test
	void aBankFileIsReceivedOnceByItsName() throws Exception {
		// A new house on the file plugin with no generated payment type, so the upload below has a
		// house of its own to land on.
		ClearingHouseDTO setUp = new ClearingHouseDTO("it-in-" + UNIQUE, ClearingHousePluginType.STUB_FILE, null, ScopeProvider.getGlobal(), null,
				GeneratedPaymentType.NONE, false, false, false, false, false, false, false, null, null, null, 0, null, false, null);
		int house = FacadeFactory.getFacade(ClearingHouseFacade.class).createClearingHouse(setUp).getId().intValue();
		PaymentFileFacade files = FacadeFactory.getFacade(PaymentFileFacade.class);
		// One header line ending in CRLF and no records; the suffix keeps both its content and its
		// file name new on each run.
		byte[] file = ("DATA_SUPPLIER;PAYMENT_REF;IT_" + UNIQUE + "\r\n").getBytes(StandardCharsets.UTF_8);

		List<Integer> received = files.importIncomingFile(Integer.valueOf(house), file, "it-" + UNIQUE + ".csv");

		assertEquals(1, received.size());
		// Deliveries are searched from yesterday to tomorrow, so the one just received is found at
		// any hour; the house is new, so the first delivery is this one.
		IncomingDeliveryDTO delivery = files.getIncomingDeliveries(house, null,
				new SimpleDateInterval(SimpleDate.getToday(1).add(TimeUnit.DAY, -1), SimpleDate.getToday(1).add(TimeUnit.DAY, 1))).get(0);
		assertEquals(received.get(0).intValue(), delivery.getKey());
		assertEquals(ClearingInState.RECEIVED, delivery.getState());
		// Uploading the same bytes under the same name to the same house again is refused as
		// already uploaded.
		assertThrows(FileAlreadyUploadedException.class, () -> files.importIncomingFile(Integer.valueOf(house), file, "it-" + UNIQUE + ".csv"));
	}

	/**
	 * DeductionDateValidator and the request dates move a deduction day to the banks' next processing day: with the
	 * default banking schedule (business days) a Saturday moves to the Monday after it.
	 */
	@Test
	void aDeductionOnASaturdayMovesToTheNextBankingDay() {
		// Banking availability is read for center 1 and the file plugin; the expected results
		// assume a schedule of business days.
		Availability banking = FacadeFactory.getFacade(PaymentRequestFacade.class).getBankingProcessingTimeAvailability(CenterKey.of(1).getScopeKey(),
				ClearingHousePluginType.STUB_FILE);

		// A Saturday moves forward two days to the Monday, while a Tuesday is already a banking
		// day and stays as it is.
		assertEquals(new SimpleDate("2026-12-21"), new SimpleDate("2026-12-19").getNextAvailableDate(banking, TimeZone.getTimeZone("UTC")));
		assertEquals(new SimpleDate("2026-12-22"), new SimpleDate("2026-12-22").getNextAvailableDate(banking, TimeZone.getTimeZone("UTC")));
	}

	/**
	 * InvoiceCollectionBaseCTR opens the create-payment-request screen with the member's agreements that may collect
	 * and refund: a new member has none (no agreement can be made here), and no customer invoices from requests.
	 */
	@Test
	void aNewMemberHasNoAgreementToCollectWithAndNoRequestInvoices() throws Exception {
		PersonKey member = member(PersonType.PRIVATE);
		PaymentRequestFacade requests = FacadeFactory.getFacade(PaymentRequestFacade.class);

		PaymentRequestCreateDTO creation = requests.getPaymentRequestCreationDTO(member.toFederatedIntegerKey());
		assertTrue(creation.getCollectPaymentAgreements().isEmpty());
		assertTrue(creation.getRefundPaymentAgreements().isEmpty());
		// Searches the member's customer invoices from payment requests over the past year up to
		// today, with every optional filter left null.
		assertTrue(requests.getCustomerInvoicesFromPaymentRequests(member.toFederatedIntegerKey(), ScopeProvider.getGlobal(), null, null, null, null,
				null, null, null, "ENTRY_TIME", new SimpleDateInterval(SimpleDate.getToday(1).add(TimeUnit.YEAR, -1), SimpleDate.getToday(1)), 100, null)
				.isEmpty());
	}

	/**
	 * PersonFallBackSearchHandler searches persons by a reference: an old system id, an agreement's reference or
	 * contract id; a reference nobody has finds no one.
	 */
	@Test
	void aReferenceNobodyHasFindsNoPerson() {
		// The reference carries the run suffix, so no old id, agreement reference or contract id
		// can match it.
		assertTrue(FacadeFactory.getFacade(PersonFacade.class).quickSearchByReference("it-ref-" + UNIQUE, PersonType.PRIVATE).isEmpty());
	}

	/** An agreement as the REST API passes it to cancel its initial payment: its clearing house and the house's reference of the payment. */
	private static PaymentAgreementDTO initialPayment(int house, String reference) {
		// Only the key, the created state, the clearing house id and the initial reference set
		// below matter here; every other constructor argument is empty or false.
		PaymentAgreementDTO agreement = new PaymentAgreementDTO(new FederatedIntegerSubKey(1, 1, 1), PaymentAgreementState.CS_AGR_CREATED, true, null, null,
				house, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, 0, null, false, null, null, null, null, null,
				null, null, null, Optional.absent(), false, false, null, false, null, null, null);
		agreement.setClearingHouseInitialReference(Optional.of(reference));
		return agreement;
	}

	/**
	 * AccountReceivableFacade.cancelInitialAPIPayment (the REST API's cancel of an agreement's initial card payment): a
	 * card house is asked to cancel the payment of its reference through the card provider, which refuses it; a house
	 * that takes no card payments is refused before.
	 */
	@Test
	void anInitialCardPaymentIsCancelledThroughTheRefusingCardProvider() throws Exception {
		ClearingHouseFacade houses = FacadeFactory.getFacade(ClearingHouseFacade.class);
		// Two houses: one on the API plugin, which counts as a card house, and one on the file
		// plugin, which does not.
		int card = houses.createClearingHouse(new ClearingHouseDTO("it-card-" + UNIQUE, ClearingHousePluginType.STUB_API, null, ScopeProvider.getGlobal(), null,
				GeneratedPaymentType.NONE, false, false, false, false, false, false, false, null, null, null, 0, null, false, null)).getId().intValue();
		int bank = houses.createClearingHouse(new ClearingHouseDTO("it-bank-" + UNIQUE, ClearingHousePluginType.STUB_FILE, null, ScopeProvider.getGlobal(), null,
				GeneratedPaymentType.NONE, false, false, false, false, false, false, false, null, null, null, 0, null, false, null)).getId().intValue();
		AccountReceivableFacade accounts = FacadeFactory.getFacade(AccountReceivableFacade.class);

		// The card house reaches the card provider, which is not connected, and the refusal's
		// message names the payment reference.
		RefundNotAddedException refused = assertThrows(RefundNotAddedException.class, () -> accounts.cancelInitialAPIPayment(initialPayment(card, "PSP-" + UNIQUE)));
		assertTrue(refused.getMessage().contains("No card payment provider is connected: the cancellation of the card payment PSP-" + UNIQUE),
				refused.getMessage());
		// The bank house is refused with a message saying it is no card clearing house.
		assertTrue(assertThrows(RefundNotAddedException.class, () -> accounts.cancelInitialAPIPayment(initialPayment(bank, "PSP-" + UNIQUE))).getMessage()
				.contains("is no card clearing house"));
	}

	/**
	 * TestBuilderFacade.createPaymentAgreement imports an agreement in a state other than created or sent as a
	 * transfer under the member's payment account: the account's debt account is a ledger account, which only the
	 * GENERAL_LEDGER licence lets be made, so the import stops at the missing account before the agreement is made.
	 */
	@Test
	void anImportedAgreementWaitsForTheLedgerLicenceOfItsPaymentAccount() throws Exception {
		PersonKey member = member(PersonType.PRIVATE);
		// An agreement on a creditor whose id is unique to the run, with a contract reference that
		// is also unique to the run.
		CreateEFTAgreementDTO agreement = new CreateEFTAgreementDTO(null, new ClearingHouseCreditorPK(1, "it-" + UNIQUE), 1, null, "CH-" + UNIQUE, null,
				false, UserInterfaceType.OTHER, false, null, null, null, Boolean.FALSE, Optional.absent(), false, null, null);

		// Imports it in the in-force CS_AGREEMENT state, which goes through the member's payment
		// account; any exception type is accepted and only its text is checked.
		Exception refused = assertThrows(Exception.class, () -> FacadeFactory.getFacade(TestBuilderFacade.class).createPaymentAgreement(agreement, member,
				PaymentAgreementState.CS_AGREEMENT, SimpleDate.getToday(1), "IT-" + UNIQUE, "CH-" + UNIQUE));

		// String.valueOf gives the exception's class name and message, so the missing-account text
		// is found in either.
		assertTrue(String.valueOf(refused).contains("Unable to find account"), String.valueOf(refused));
	}

	/**
	 * PaymentRequestFacade.findCreditCardInfoOfPRs (the card that paid each specification): a key of no
	 * specification has no card.
	 */
	@Test
	void noCardPaidASpecificationThatDoesNotExist() {
		// A set holding one key with id Integer.MAX_VALUE, which no specification is expected to
		// have, gives an empty result rather than null.
		assertTrue(FacadeFactory.getFacade(PaymentRequestFacade.class)
				.findCreditCardInfoOfPRs(java.util.Set.of(new FederatedIntegerSubKey(1, Integer.MAX_VALUE, 1))).isEmpty());
	}
}
