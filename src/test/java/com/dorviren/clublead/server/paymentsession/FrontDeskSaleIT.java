/*
 * Drives the deployed server through its remote facades, in the order the desktop client calls
 * them, after one administrator login for the whole class. Each test creates its own register,
 * product or person and names it with UNIQUE, so runs against the same server do not collide by
 * name. No test reads data that another test created, so the tests can run in any order. Every
 * expectation here is a refusal or an empty result that follows from the server lacking accounts
 * or a card provider.
 */
package com.dorviren.clublead.server.paymentsession;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusGroupType;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.product.ProductFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterCreateDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterCreditCardConfiguration;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.CloseCashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.UpdateCashRegisterDTO;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.invoice.CustomerInvoiceFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.PropertiesConfig;

import com.dorviren.clublead.server.person.LeadCreationSource;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.cr.payment.PaymentCardOnFileRejectedException;
import dk.talnotia.eclub.gl.payment.EncryptedCardDetailsDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.util.PersonSex;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The front-desk sale of a basket of goods paid in cash, called as the desktop client calls it, through the deployed
 * server of {@link DeployedServer} ({@code mvn -Pit verify}). Without the GENERAL_LEDGER licence there are no
 * accounts: the register cannot be opened (opening books the counted cash against its error account) and the basket's
 * payment session cannot be made (its invoice books each good on the good's income account). The payment itself
 * (cash, change, the commit selling the invoice at the register) is proved by PaymentServiceBeanTest and
 * SalesPerformerServiceBeanTest. A register that holds no cash (a vending machine's) is closed without accounts, the
 * customer invoice list is searched, and a card agreement is refused by the card payment provider's stand-in.
 */
class FrontDeskSaleIT {

	/**
	 * Holds the current time in milliseconds written in base 36, so a value of 35 would read "z".
	 * Runs started at different milliseconds get different suffixes.
	 */
	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

	/**
	 * Facades are fetched only after this login, since each test calls them as the administrator.
	 */
	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	@Test
	void aBasketOfGoodsAtACashRegisterWaitsForTheAccountsOfTheLicence() throws Exception {
		// As CashRegisterDialog makes a POS register that holds cash, and CashRegisterOpenWizardController opens it
		CashRegisterFacade registers = FacadeFactory.getFacade(CashRegisterFacade.class);
		CashRegisterCreateDTO create = new CashRegisterCreateDTO(1);
		create.setType(CashRegisterType.POS);
		create.setName("it-desk-" + UNIQUE);
		create.setCash(true);
		// The default amount to leave, 100.00, is the same amount the open request below hands to
		// the register.
		create.setDefaultAmountToLeave(new BigDecimal("100.00"));
		// Sets no card terminal, with only an empty TerminalID property, so the register takes no
		// card payments.
		create.setCreditCardConfiguration(new CashRegisterCreditCardConfiguration(CreditCardPaymentMethod.NONE, "", "",
				new PropertiesConfig(new Properties()).setProperty("TerminalID", "")));
		FederatedIntegerKey register = registers.createCashRegister(create).getKey();
		// Built from the cash balance the server reports for the new register at this moment.
		UpdateCashRegisterDTO open = new UpdateCashRegisterDTO(register, registers.getCashBalance(register), BigDecimal.ZERO, new BigDecimal("100.00"),
				BigDecimal.ZERO, BigDecimal.ZERO, null, null);
		assertThrows(EJBException.class, () -> registers.openCashRegister(open));
		// The failed open leaves the register CLOSED rather than partly opened.
		assertEquals(CashRegisterState.CLOSED, registers.getCashRegisterState(register));

		// As the shop: a good of center 1 in a front-desk basket of employee 1emp1 at the register, paid as
		// ShoppingSessionClient.createPaymentSession starts its payment
		ProductDTO product = new ProductDTO();
		product.setProductType(ProductType.GOOD);
		product.setName("it-desk-" + UNIQUE);
		product.setShownInSale(true);
		product.setPrice(new BigDecimal("12.40"));
		// The minimum price equals the list price of 12.40.
		product.setMinPrice(new BigDecimal("12.40"));
		product.setComments("");
		product.setExternalId("");
		FederatedIntegerKey good = FacadeFactory.getFacade(ProductFacade.class).createProduct(1, product).getProductKey();
		ShoppingBasketFacade baskets = FacadeFactory.getFacade(ShoppingBasketFacade.class);
		// Creates a front-desk basket for employee key (1, 1) at the new register and adds one
		// unit of the good. The reference to use afterwards is the one returned by addItem.
		ShoppingBasketReference basket = baskets.addItem(baskets.createShoppingBasketForFrontDesk(new FederatedIntegerKey(1, 1), register),
				new ShoppingBasketItemToAddDTO(good, 1, null, null, new ArrayList<>(), true), null).getShoppingBasketReference();

		assertThrows(EJBException.class, () -> baskets.createPaymentSession(basket));
		// The failed create leaves the basket with no payment session marked as started.
		assertFalse(baskets.isPaymentSessionStarted(basket));
	}

	@Test
	void aVendingRegisterClosedAtTheDeskGetsItsReportAndStaysOpen() throws Exception {
		// As ProductsIT makes a vending register, and CashRegisterCloseWizardController closes it with nothing counted
		CashRegisterFacade registers = FacadeFactory.getFacade(CashRegisterFacade.class);
		CashRegisterCreateDTO create = new CashRegisterCreateDTO(1);
		// No cash flag is set here, unlike the POS register above.
		create.setType(CashRegisterType.VENDING);
		create.setName("it-close-" + UNIQUE);
		FederatedIntegerKey register = registers.createCashRegister(create).getKey();
		CloseCashRegisterDTO close = new CloseCashRegisterDTO(register);
		// The register's own reported balance is passed back unchanged, with zero notes and coins
		// counted.
		close.setCashRegisterBalance(registers.getCashBalance(register));
		close.setNoteAmountCounted(BigDecimal.ZERO);
		close.setCoinAmountCounted(BigDecimal.ZERO);

		CashRegisterStatusDTO status = registers.closeCashRegister(close);

		// Closing a vending register returns a status report, yet its state stays OPEN.
		assertEquals(CashRegisterState.OPEN, registers.getCashRegisterState(register));
		// The newly created register has exactly one status for today, and it is the one the close
		// just returned.
		assertEquals(List.of(status.getCashRegisterStatusKey()), registers.getCashRegisterStates(register, SimpleDate.getToday(1)).stream()
				.map(CashRegisterStatusDTO::getCashRegisterStatusKey).collect(Collectors.toList()));
		// The grand totals show a sales count of 0, since nothing was sold at this register.
		assertEquals(0, status.getGroup(CashRegisterStatusGroupType.GRAND_TOTALS).getLine("sales").getCount().intValue());
	}

	@Test
	void theCentersSalesReceiptsAreListedForReprinting() throws Exception {
		// As CustomerInvoiceController lists the sales receipts of its center for today: no sale can be made without
		// the accounts of the GL licence, so there are none
		Collection<CustomerInvoiceDTO> receipts = FacadeFactory.getFacade(CustomerInvoiceFacade.class).getCustomerInvoice(1,
				new SimpleDateInterval(SimpleDate.getToday(1), SimpleDate.getToday(1)), Optional.absent(), Optional.absent());

		assertTrue(receipts.isEmpty());
	}

	/**
	 * A member's card agreement with the card's encrypted details and a first payment, as the web and API sign-up asks
	 * for it (AccountReceivableFacade.createAgreement): no card payment provider is connected, so the stand-in refuses
	 * to keep the card and no agreement is made.
	 */
	@Test
	void aCardAgreementIsRefusedByTheCardProvider() throws Exception {
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		// The surname carries UNIQUE, so each run creates a distinct person.
		person.setPersonName(new PersonName("Deskit", null, "Card" + UNIQUE));
		person.setSex(PersonSex.MALE);
		person.setPersonType(PersonType.PRIVATE);
		// The person is saved through the same wizard path the client uses, and the returned DTO
		// supplies the person key used below.
		PersonDTO created = FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null, new PersonWizardFinishDTO(person, false,
				null, null, null, false, null, false, false), SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true,
				LeadCreationSource.FAMILY_PROFILE);
		AccountReceivableFacade accounts = FacadeFactory.getFacade(AccountReceivableFacade.class);

		// assertThrows returns the exception itself, so its reason code can be checked next.
		PaymentCardOnFileRejectedException refused = assertThrows(PaymentCardOnFileRejectedException.class, () -> accounts.createAgreement(
				new PersonNotCreated(created, UserInterfaceType.CLIENT), new EncryptedCardDetailsDTO("it-card-" + UNIQUE), new BigDecimal("10.00"),
				Optional.absent()));
		assertEquals("NOT_CONNECTED", refused.getReasonCode());
		// After the refusal the person has no payment agreements at all, so the failed sign-up
		// left no partial agreement behind.
		assertTrue(accounts.getPaymentAgreementsViewDTO(created.getPersonKey().toFederatedIntegerKey()).getPaymentAgreementDTOs().isEmpty());
	}
}
