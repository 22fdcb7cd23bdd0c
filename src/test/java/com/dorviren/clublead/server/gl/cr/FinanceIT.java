package com.dorviren.clublead.server.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.payment.GeneratedPaymentType;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterCreateDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterCreditCardConfiguration;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterType;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseFacade;
import dk.talnotia.eclub.gl.payment.ClearingHouseFilterDTO;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.PropertiesConfig;

import java.math.BigDecimal;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Finance reads through the deployed server, called as the desktop client calls them: the cash registers of the
 * organisation, its global VAT types and its sales tax configurations; a cash register made and reported; a clearing
 * house set up and listed. The server and administrator of {@link DeployedServer}; {@code mvn -Pit verify}.
 */
class FinanceIT {

	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	@Test
	void theOrganisationsFinanceSetUpIsRead() {
		Scope global = ScopeProvider.getGlobal();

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
		create.setCash(true);
		create.setDefaultAmountToLeave(new BigDecimal("100.00"));
		create.setCreditCardConfiguration(new CashRegisterCreditCardConfiguration(CreditCardPaymentMethod.NONE, "", "",
				new PropertiesConfig(new Properties()).setProperty("TerminalID", "")));
		FederatedIntegerKey register = registers.createCashRegister(create).getKey();
		assertEquals(CashRegisterState.CLOSED, registers.getCashRegisterState(register));

		CashRegisterStatusDTO report = registers.getCashRegisterStatus(register, null);
		assertEquals(0, report.getGroup(CashRegisterStatusGroupType.STATUS).getLine("closingCashAmount").getAmount()
				.signum());
		assertEquals(Integer.valueOf(0), report.getGroup(CashRegisterStatusGroupType.GRAND_TOTALS).getLine("sales")
				.getCount());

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
		ClearingHouseDTO setUp = new ClearingHouseDTO("it-house-" + UNIQUE, ClearingHousePluginType.STUB_FILE, null, global,
				null, GeneratedPaymentType.NONE, false, false, false, false, false, false, false, null, null, null, 0, null, false,
				null);
		Integer house = houses.createClearingHouse(setUp).getId();

		assertTrue(houses.getClearingHouses(global).stream().anyMatch(data -> house.equals(data.getClearingHouseId())));
		ClearingHouseData data = houses.getClearingData(new ClearingHouseFilterDTO(global, null, false, null)).stream()
				.filter(listed -> house.equals(listed.getClearingHouseId())).findFirst().orElseThrow();
		assertEquals("it-house-" + UNIQUE, data.getClearingHouse().getName());
		assertTrue(data.getCreditors().isEmpty());
	}
}
