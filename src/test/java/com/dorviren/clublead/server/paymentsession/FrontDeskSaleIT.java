package com.dorviren.clublead.server.paymentsession;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterCreateDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterCreditCardConfiguration;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.UpdateCashRegisterDTO;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.util.PropertiesConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Properties;

import javax.ejb.EJBException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The front-desk sale of a basket of goods paid in cash, called as the desktop client calls it, through the deployed
 * server of {@link DeployedServer} ({@code mvn -Pit verify}). Without the GENERAL_LEDGER licence there are no
 * accounts: the register cannot be opened (opening books the counted cash against its error account) and the basket's
 * payment session cannot be made (its invoice books each good on the good's income account). The payment itself
 * (cash, change, the commit selling the invoice at the register) is proved by PaymentServiceBeanTest and
 * SalesPerformerServiceBeanTest.
 */
class FrontDeskSaleIT {

	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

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
		create.setDefaultAmountToLeave(new BigDecimal("100.00"));
		create.setCreditCardConfiguration(new CashRegisterCreditCardConfiguration(CreditCardPaymentMethod.NONE, "", "",
				new PropertiesConfig(new Properties()).setProperty("TerminalID", "")));
		FederatedIntegerKey register = registers.createCashRegister(create).getKey();
		UpdateCashRegisterDTO open = new UpdateCashRegisterDTO(register, registers.getCashBalance(register), BigDecimal.ZERO, new BigDecimal("100.00"),
				BigDecimal.ZERO, BigDecimal.ZERO, null, null);
		assertThrows(EJBException.class, () -> registers.openCashRegister(open));
		assertEquals(CashRegisterState.CLOSED, registers.getCashRegisterState(register));

		// As the shop: a good of center 1 in a front-desk basket of employee 1emp1 at the register, paid as
		// ShoppingSessionClient.createPaymentSession starts its payment
		ProductDTO product = new ProductDTO();
		product.setProductType(ProductType.GOOD);
		product.setName("it-desk-" + UNIQUE);
		product.setShownInSale(true);
		product.setPrice(new BigDecimal("12.40"));
		product.setMinPrice(new BigDecimal("12.40"));
		product.setComments("");
		product.setExternalId("");
		FederatedIntegerKey good = FacadeFactory.getFacade(ProductFacade.class).createProduct(1, product).getProductKey();
		ShoppingBasketFacade baskets = FacadeFactory.getFacade(ShoppingBasketFacade.class);
		ShoppingBasketReference basket = baskets.addItem(baskets.createShoppingBasketForFrontDesk(new FederatedIntegerKey(1, 1), register),
				new ShoppingBasketItemToAddDTO(good, 1, null, null, new ArrayList<>(), true), null).getShoppingBasketReference();

		assertThrows(EJBException.class, () -> baskets.createPaymentSession(basket));
		assertFalse(baskets.isPaymentSessionStarted(basket));
	}
}
