package com.dorviren.clublead.server.gl.cr;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Finance reads through the deployed server, called as the desktop client calls them: the cash registers of the
 * organisation, its global VAT types and its sales tax configurations. The server and
 * administrator of {@link DeployedServer}; {@code mvn -Pit verify}.
 */
class FinanceIT {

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
}
