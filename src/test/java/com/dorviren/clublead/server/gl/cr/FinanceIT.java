/*
 * Integration tests that call finance facades on a deployed server, logged in once as
 * administrator. They read set-up data, create registers, clearing houses, members and master
 * data, and check the server's replies. Each created item's name carries UNIQUE, so repeated runs
 * on the same server do not collide; nothing is cleaned up afterwards. Several tests check that
 * the server refuses with a licence error wherever GL accounts would be needed, and that nothing
 * is stored from a refused master data import.
 */
package com.dorviren.clublead.server.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.cr.CashRegisterCreateDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterCreditCardConfiguration;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateRowDTO;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateStatus;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.templates.TemplateType;
import com.dorviren.clublead.common.base.scope.CenterKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import java.util.List;
import java.util.stream.Collectors;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.gl.gl.MasterImporterFacade;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.gl.payment.CashCollectionFacade;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.base.SalesTaxConfVatRateLinkWithDetailsDTO;
import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import com.dorviren.clublead.server.product.ProductGroupFacade;
import java.nio.charset.StandardCharsets;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseFacade;
import dk.talnotia.eclub.gl.payment.ClearingHouseFilterDTO;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.CreateEFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.DryRunDeliveryDTO;
import dk.talnotia.eclub.gl.payment.OutgoingFileTypeEnum;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentFileFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.PropertiesConfig;

import java.math.BigDecimal;
import java.util.Properties;

import javax.ejb.EJBException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Finance reads through the deployed server, called as the desktop client calls them: the cash registers of the
 * organisation, its global VAT types and its sales tax configurations; a cash register made and reported; a clearing
 * house set up and listed, with its (no) deliveries and (no) direct-debit file; a new member's (no) payment agreements and requests, the
 * agreement screen's creditors, a new agreement (up to its debt account), the search by bank account, and a master data file imported
 * to master (its accounts up to the ledger licence). The server and administrator of {@link DeployedServer}; {@code mvn -Pit verify}.
 */
class FinanceIT {

	/**
	 * The current time in milliseconds in base 36, set once when the class loads and shared by
	 * every test; prefixes such as it-house-, it-files- and it-dd- keep one run's names apart.
	 */
	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

	@BeforeAll
	static void login() throws Exception {
		// Runs once, before any test; each facade from FacadeFactory is then called as the
		// administrator.
		DeployedServer.loginAsAdministrator();
	}

	@Test
	void theOrganisationsFinanceSetUpIsRead() {
		Scope global = ScopeProvider.getGlobal();

		// Only non-null is checked, since what the lists hold depends on the server's data.
		assertNotNull(FacadeFactory.getFacade(CashRegisterFacade.class).getCashRegistersForList(global.getScopeKey()));
		assertNotNull(FacadeFactory.getFacade(GeneralLedgerFacade.class).getVATTypesForScope(global));
		assertNotNull(FacadeFactory.getFacade(BaseFacade.class).fetchSalesTaxConfigurationsForScopeOrHigher(global, true));
	}

	/**
	 * A cash register made as CashRegisterDialog makes a POS register that holds cash: it starts closed and its status
	 * report (CashRegisterStatusController) shows no cash and no sales. Opening it books on its GL accounts, and those
	 * come only from global accounts, which the GENERAL_LEDGER licence gates.
	 */
	@Test
	void aCashRegisterIsMadeAndReportedWhileItsAccountsWaitForTheLicence() throws Exception {
		CashRegisterFacade registers = FacadeFactory.getFacade(CashRegisterFacade.class);
		CashRegisterCreateDTO create = new CashRegisterCreateDTO(1);
		create.setType(CashRegisterType.POS);
		create.setName("it-pos-" + UNIQUE);
		// The register holds cash; that is why its status report has a closing cash line to check.
		create.setCash(true);
		create.setDefaultAmountToLeave(new BigDecimal("100.00"));
		// A card configuration with no payment method and an empty terminal id.
		create.setCreditCardConfiguration(new CashRegisterCreditCardConfiguration(CreditCardPaymentMethod.NONE, "", "",
				new PropertiesConfig(new Properties()).setProperty("TerminalID", "")));
		FederatedIntegerKey register = registers.createCashRegister(create).getKey();
		// A new register starts CLOSED.
		assertEquals(CashRegisterState.CLOSED, registers.getCashRegisterState(register));

		CashRegisterStatusDTO report = registers.getCashRegisterStatus(register, null);
		// signum compares to zero whatever the scale, so 0 and 0.00 both pass.
		assertEquals(0, report.getGroup(CashRegisterStatusGroupType.STATUS).getLine("closingCashAmount").getAmount()
				.signum());
		assertEquals(Integer.valueOf(0), report.getGroup(CashRegisterStatusGroupType.GRAND_TOTALS).getLine("sales")
				.getCount());

		// A global asset account, the kind a register books on; creating it is refused without the
		// GENERAL_LEDGER licence.
		MasterAccountDTO account = new MasterAccountDTO("it-cash-" + UNIQUE, ScopeProvider.getGlobal(), "it-cash-" + UNIQUE,
				AccountType.ASSET, null, null, true, true, null, null);
		GeneralLedgerFacade ledger = FacadeFactory.getFacade(GeneralLedgerFacade.class);
		assertThrows(LicenseException.class, () -> ledger.createGlobalAccount(account));
	}

	/**
	 * A clearing house set up as ClearingHouseUI.buildDTONew makes it, in the list of ClearingHousesController and in
	 * the clearing data the payment screens read (DefaultClearingProvider), still without creditors: a creditor books on
	 * GL accounts.
	 */
	@Test
	void aClearingHouseIsSetUpAndListed() {
		ClearingHouseFacade houses = FacadeFactory.getFacade(ClearingHouseFacade.class);
		Scope global = ScopeProvider.getGlobal();
		// A clearing house with the stub file plugin and no generated payment type, in the global
		// scope.
		ClearingHouseDTO setUp = new ClearingHouseDTO("it-house-" + UNIQUE, ClearingHousePluginType.STUB_FILE, null, global,
				null, GeneratedPaymentType.NONE, false, false, false, false, false, false, false, null, null, null, 0, null, false,
				null);
		Integer house = houses.createClearingHouse(setUp).getId();

		// The new house is found in the list by its id.
		assertTrue(houses.getClearingHouses(global).stream().anyMatch(data -> house.equals(data.getClearingHouseId())));
		// orElseThrow fails the test if the house is missing from the clearing data.
		ClearingHouseData data = houses.getClearingData(new ClearingHouseFilterDTO(global, null, false, null)).stream()
				.filter(listed -> house.equals(listed.getClearingHouseId())).findFirst().orElseThrow();
		assertEquals("it-house-" + UNIQUE, data.getClearingHouse().getName());
		// A new house has no creditors.
		assertTrue(data.getCreditors().isEmpty());
	}

	/**
	 * A clearing house set up as in {@link #aClearingHouseIsSetUpAndListed} has, as IncomingAndOutgoingDeliveriesController
	 * lists them, neither outgoing direct-debit files nor incoming bank files yet: a file is written only for payment
	 * requests, which need an agreement on one of its creditors (GL accounts).
	 */
	@Test
	void aNewClearingHouseHasNoDeliveriesYet() {
		ClearingHouseDTO setUp = new ClearingHouseDTO("it-files-" + UNIQUE, ClearingHousePluginType.STUB_FILE, null,
				ScopeProvider.getGlobal(), null, GeneratedPaymentType.NONE, false, false, false, false, false, false, false, null, null,
				null, 0, null, false, null);
		// Each test sets up its own house, so it does not depend on the order the tests run in.
		int house = FacadeFactory.getFacade(ClearingHouseFacade.class).createClearingHouse(setUp).getId().intValue();
		// The deliveries of the last year up to today.
		SimpleDateInterval lastYear = new SimpleDateInterval(SimpleDate.getToday(1).add(TimeUnit.YEAR, -1), SimpleDate.getToday(1));
		PaymentFileFacade files = FacadeFactory.getFacade(PaymentFileFacade.class);

		assertTrue(files.getOutgoingDeliveries(house, null, lastYear).isEmpty());
		assertTrue(files.getIncomingDeliveries(house, null, lastYear).isEmpty());
	}

	/**
	 * GenerateOutgoingDeliveriesCTR's dry run and generation of the direct-debit file of a new clearing house: without
	 * payment requests (an agreement's creditor needs GL accounts) the dry run has no content or errors, no delivery is made.
	 */
	@Test
	void aClearingHouseWithoutRequestsWritesNoDirectDebitFile() throws Exception {
		ClearingHouseDTO setUp = new ClearingHouseDTO("it-dd-" + UNIQUE, ClearingHousePluginType.STUB_FILE, null, ScopeProvider.getGlobal(),
				null, GeneratedPaymentType.NONE, false, false, false, false, false, false, false, null, null, null, 0, null, false, null);
		int house = FacadeFactory.getFacade(ClearingHouseFacade.class).createClearingHouse(setUp).getId().intValue();
		PaymentFileFacade files = FacadeFactory.getFacade(PaymentFileFacade.class);

		// get(0) assumes the dry run returns one result for the house; it has no content and no
		// errors.
		DryRunDeliveryDTO dryRun = files.dryRunOutgoingClearingFile(house, OutgoingFileTypeEnum.PAYMENTS, null).getResults().get(0);
		assertFalse(dryRun.hasDeliveryContent());
		assertFalse(dryRun.hasErrors());
		// Generating makes no delivery, so there are no results.
		assertTrue(files.generateOutgoingClearingFile(house, OutgoingFileTypeEnum.PAYMENTS, null).getResults().isEmpty());
	}

	/**
	 * A member made as CreateGuestWizardController makes one has, in PaymentAgreementListCTR's view and the payment
	 * requests list of PaymentRequestController, no agreements, no default agreement and no payment requests; the new
	 * agreement screen (BaseARControl.getAgreementCreationInfoDTO) offers no EFT creditor, as none can be set up
	 * without GL accounts (the GENERAL_LEDGER licence).
	 */
	@Test
	void aNewMemberHasNoPaymentAgreementsOrRequests() throws Exception {
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		person.setPersonName(new PersonName("Financeit", null, "Payer" + UNIQUE));
		person.setSex(PersonSex.MALE);
		person.setPersonType(PersonType.PRIVATE);
		// Made through the person wizard, as the client makes a new member.
		PersonDTO created = FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null, new PersonWizardFinishDTO(person, false,
				null, null, null, false, null, false, false), SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true,
				LeadCreationSource.FAMILY_PROFILE);
		PersonKey member = created.getPersonKey();
		AccountReceivableFacade accounts = FacadeFactory.getFacade(AccountReceivableFacade.class);

		// Every filter is null except the value 100; with no agreement, the member has no payment
		// requests.
		assertTrue(FacadeFactory.getFacade(PaymentRequestFacade.class).getPaymentRequestSpecifications(member.toFederatedIntegerKey(),
				ScopeProvider.getGlobal(), null, null, null, null, null, null, null, null, null, Integer.valueOf(100), null).isEmpty());
		assertTrue(accounts.getPaymentAgreementsViewDTO(member.toFederatedIntegerKey()).getPaymentAgreementDTOs().isEmpty());
		assertFalse(accounts.getDefaultPaymentAgreement(member.toFederatedIntegerKey()).isPresent());
		// The creation info for an EFT agreement, for the member passed as a PersonNotCreated.
		PaymentAgreementCreationInfoDTO creation = accounts.getPaymentAgreementCreationInfoDTO(new PersonNotCreated(created, UserInterfaceType.CLIENT),
				ClearingHouseType.EFT);
		assertTrue(creation.getCurrentActiveAgreements().isEmpty());
		// No EFT creditor is available, since none can be set up without GL accounts.
		assertFalse(creation.isCreditorAvailable(ClearingHouseType.EFT));
	}

	/** PersonBasedSearchController's search by account number finds no payer on an account no agreement holds. */
	@Test
	void aSearchByABankAccountNoAgreementHoldsFindsNobody() {
		// An account number taken from UNIQUE, which no agreement holds.
		assertTrue(FacadeFactory.getFacade(AccountReceivableFacade.class)
				.findByBankAccount(new BankAccount("9999", UNIQUE), ScopeProvider.getGlobal()).getFoundPersons().isEmpty());
	}

	/**
	 * A member's new direct-debit agreement, sent as EFTAgreementComponentController sends it (BaseARControl.createAgreement),
	 * is made on the member's payment account; the first such account books on the center's debt asset account, which
	 * comes only from a global account (the GENERAL_LEDGER licence), so the server refuses there.
	 */
	@Test
	void aMembersNewAgreementWaitsForTheDebtAccount() throws Exception {
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		person.setPersonName(new PersonName("Financeit", null, "Agreement" + UNIQUE));
		person.setSex(PersonSex.MALE);
		person.setPersonType(PersonType.PRIVATE);
		PersonKey member = FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null, new PersonWizardFinishDTO(person, false,
				null, null, null, false, null, false, false), SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true,
				LeadCreationSource.FAMILY_PROFILE).getPersonKey();
		// A direct-debit agreement for the new member on an account numbered from UNIQUE.
		CreateEFTAgreementDTO create = new CreateEFTAgreementDTO(null, new ClearingHouseCreditorPK(1, "it"), 1, new BankAccount("9999", UNIQUE),
				null, null, false, UserInterfaceType.CLIENT, false, null, null, null, Boolean.FALSE, Optional.absent(), false, null, null);

		// The server's refusal reaches the client wrapped in an EJBException.
		EJBException refused = assertThrows(EJBException.class,
				() -> FacadeFactory.getFacade(AccountReceivableFacade.class).createAgreement(member, create, false, true, true));
		// Only the start of the message is checked, and the full message is shown when the check
		// fails.
		assertTrue(refused.getMessage().startsWith("Unable to find account with globalid"), refused.getMessage());
	}

	/**
	 * FiscalizationController's overview of center 1 (readFiscalization) lists the two receipt templates its signed
	 * sales and credit notes print with, each with what its document shows; a signing that was never handed over has
	 * nothing to resolve (no fiscal signing service is connected, so nothing is ever handed over).
	 */
	@Test
	void aCentersFiscalReceiptTemplatesAreCheckedAndNoSigningIsLeftToResolve() {
		CashRegisterFacade registers = FacadeFactory.getFacade(CashRegisterFacade.class);

		// The fiscalization overview of center 1.
		List<FiscalizationTemplateRowDTO> templates = registers.readFiscalization(CenterKey.of(1)).getTemplates();

		// The order is checked: the receipt template, then the credit note template.
		assertEquals(List.of(TemplateType.CUSTOMER_RECEIPT, TemplateType.CUSTOMER_CREDIT_NOTE),
				templates.stream().map(FiscalizationTemplateRowDTO::getType).collect(Collectors.toList()));
		assertEquals(List.of(FiscalizationTemplateStatus.NOT_CONFIGURED, FiscalizationTemplateStatus.NOT_CONFIGURED),
				templates.stream().map(FiscalizationTemplateRowDTO::getStatus).collect(Collectors.toList()));
		// A transaction key with no signing behind it: there is nothing to resolve, whichever
		// resolution (here the first constant) is asked for.
		assertThrows(CashRegisterFiscalizationNothingToResolveException.class, () -> registers.resolveFiscalTransaction(
				new FederatedIntegerSubKey(1, 999999, 1), FiscalReceiptResolution.values()[0], "checked by it"));
	}

	/** CreditNoteController's card refund look-up (CreditCardRefundFacade): payment sessions that paid no refund out have none. */
	@Test
	void paymentSessionsThatPaidNoRefundOutHaveNoCardRefund() {
		CreditCardRefundFacade refunds = FacadeFactory.getFacade(CreditCardRefundFacade.class);
		// Two session ids with no card refund behind them.
		List<PaymentSessionKey> sessions = List.of(PaymentSessionKey.of(999998), PaymentSessionKey.of(999999));

		// There is no single refund to show, and the list of references is empty.
		assertNull(refunds.getSingleCreditCardRefundInfo(sessions));
		assertTrue(refunds.getCreditCardRefundInfoReferences(sessions).isEmpty());
	}

	/**
	 * A master data file imported to master (MasterImporterFacade.importXmlToMaster): its VAT type, the sales tax
	 * configuration linked to it, a cash collection service, a product group and a center's cash register are stored;
	 * the same file with another rate imported again updates the VAT type and makes no second of anything.
	 */
	@Test
	void aMasterDataFileIsImportedToMasterAndImportedAgainUpdates() throws Exception {
		MasterImporterFacade importer = FacadeFactory.getFacade(MasterImporterFacade.class);
		String vat = "itv" + UNIQUE;
		// The same file imported twice, the second time with rate 12.5 instead of 25.
		importer.importXmlToMaster(masterData(vat, "25"));
		importer.importXmlToMaster(masterData(vat, "12.5"));

		Scope global = ScopeProvider.getGlobal();
		List<MasterVATTypeDTO> vatTypes = FacadeFactory.getFacade(GeneralLedgerFacade.class).getVATTypesForScope(global).stream()
				.filter(v -> v.getGlobalId().equals(vat)).collect(Collectors.toList());
		// Exactly one VAT type with this global id: the second import updated it instead of adding
		// another.
		assertEquals(1, vatTypes.size());
		// compareTo ignores scale, so a stored 12.50 also passes.
		assertEquals(0, new BigDecimal("12.5").compareTo(vatTypes.get(0).getRate()));
		// The VAT account from the file is kept.
		assertEquals("VATACC", vatTypes.get(0).getAccount());

		BaseFacade base = FacadeFactory.getFacade(BaseFacade.class);
		List<SalesTaxConfigurationDTO> taxes = base.fetchSalesTaxConfigurationsForScopeOrHigher(global, true).stream()
				.filter(c -> c.getGlobalId().equals("its" + UNIQUE)).collect(Collectors.toList());
		// One sales tax configuration, linked to the imported VAT type alone.
		assertEquals(1, taxes.size());
		assertEquals(List.of(vat), base.fetchMasterVatRatesForSalesTaxConfiguration(taxes.get(0).getId()).stream()
				.map(SalesTaxConfVatRateLinkWithDetailsDTO::getMasterVatTypeGlobalId).collect(Collectors.toList()));

		List<CashCollectionServiceDTO> services = FacadeFactory.getFacade(CashCollectionFacade.class).getCashCollectionServices().stream()
				.filter(c -> c.getName().equals("itc" + UNIQUE)).collect(Collectors.toList());
		// One cash collection service, with the ledger number 7 from the file.
		assertEquals(1, services.size());
		assertEquals(Integer.valueOf(7), services.get(0).getLedgerNumber());

		// One product group across both imports.
		assertEquals(1, FacadeFactory.getFacade(ProductGroupFacade.class).getFullProductGroups(global.getScopeKey()).stream()
				.filter(g -> g.getName().equals("itg" + UNIQUE)).count());
		// One register, in center 1 (the file's scope of type C with id 1).
		assertEquals(1, FacadeFactory.getFacade(CashRegisterFacade.class).getCashRegistersForList(ScopeProvider.getGlobal().getCenter(1).getScopeKey()).stream()
				.filter(r -> r.getName().equals("itr" + UNIQUE)).count());
	}

	/** Master accounts of a master data file are ledger accounts: their import stops at the GENERAL_LEDGER licence, and the VAT type before them is not kept. */
	@Test
	void aMasterDataFileWithAccountsWaitsForTheLicence() {
		String vat = "itw" + UNIQUE;
		// A file whose VAT type comes before a master account of type Sales.
		String xml = "<masterData><vatTypes><vatType><globalId>" + vat + "</globalId><rate>25</rate></vatType></vatTypes>"
				+ "<masterAccounts><masterAccount><globalId>ita" + UNIQUE + "</globalId><type>Sales</type></masterAccount></masterAccounts></masterData>";
		EJBException refused = assertThrows(EJBException.class,
				() -> FacadeFactory.getFacade(MasterImporterFacade.class).importXmlToMaster(xml.getBytes(StandardCharsets.UTF_8)));
		// The licence refusal is the cause of the EJBException; the cause is shown if the check
		// fails.
		assertTrue(refused.getCause() instanceof LicenseException, String.valueOf(refused.getCause()));
		// The VAT type listed before the account was not kept either, so none of the file is
		// stored.
		assertFalse(FacadeFactory.getFacade(GeneralLedgerFacade.class).getVATTypesForScope(ScopeProvider.getGlobal()).stream()
				.anyMatch(v -> v.getGlobalId().equals(vat)));
	}

	/** A master data file imported and applied (MasterImporterFacade.importXml): its master product is a definition the global scope sees, with its price. */
	@Test
	void aMasterDataFileIsImportedAndAppliedWithItsProduct() throws Exception {
		// An upper-case product id made unique by UNIQUE.
		String product = "ITP" + UNIQUE.toUpperCase();
		// importXml both imports the file and applies it; the price in it starts from a fixed
		// start date.
		FacadeFactory.getFacade(MasterImporterFacade.class).importXml(("<masterData><masterProducts><product type=\"good\"><globalId>" + product
				+ "</globalId><name>IT imported</name><prices><price start=\"2026-01-01\"><normalPrice>12.50</normalPrice></price></prices>"
				+ "</product></masterProducts></masterData>").getBytes(StandardCharsets.UTF_8));

		// The product is read back by global id as the global scope sees it.
		MasterProductInterface imported = FacadeFactory.getFacade(MasterProductFacade.class).getResolvedByScopeAndGlobalId(ScopeProvider.getGlobal(), product);
		assertEquals("IT imported", imported.getName());
		// The current price equals the 12.50 in the file, whatever its scale.
		assertEquals(0, new BigDecimal("12.50").compareTo(imported.getCurrentPrice().getPrice()));
	}

	/**
	 * A master data file with a sales tax configuration that names the VAT type, the VAT type with
	 * its account and the given rate, a product group, a cash collection service with ledger
	 * number 7, and a POS register holding cash in center 1; all names are made unique with
	 * UNIQUE.
	 */
	private static byte[] masterData(String vat, String rate) {
		return ("<masterData>"
				+ "<salesTaxConfigurations><salesTaxConfiguration><globalId>its" + UNIQUE + "</globalId><name>IT tax</name><vatType>" + vat
				+ "</vatType></salesTaxConfiguration></salesTaxConfigurations>"
				+ "<vatTypes><vatType><globalId>" + vat + "</globalId><account>VATACC</account><rate>" + rate + "</rate></vatType></vatTypes>"
				+ "<productGroups><productGroup><name>itg" + UNIQUE + "</name></productGroup></productGroups>"
				+ "<cashCollectionServices><cashCollectionService><name>itc" + UNIQUE + "</name><type>Creno</type><ledgerNumber>7</ledgerNumber>"
				+ "</cashCollectionService></cashCollectionServices>"
				+ "<cashRegisters><cashRegister><name>itr" + UNIQUE + "</name><type>POS</type><cash>true</cash><scope type=\"C\" id=\"1\"/>"
				+ "</cashRegister></cashRegisters></masterData>").getBytes(StandardCharsets.UTF_8);
	}
}
