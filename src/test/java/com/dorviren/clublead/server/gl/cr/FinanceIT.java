package com.dorviren.clublead.server.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.util.appframework.server.ClientPasswordCredential;
import dk.talnotia.eclub.util.appframework.server.ClientServerControl;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Finance reads through the deployed server, called as the desktop client calls them: the cash registers of the
 * organisation, its global VAT types and its sales tax configurations. Same server and administrator as ServerIT
 * ({@code clublead.it.url}, {@code clublead.it.admin}, {@code CLUBLEAD_ADMIN_PASSWORD}); {@code mvn -Pit verify}.
 */
class FinanceIT {

	private static final String URL = System.getProperty("clublead.it.url", "http://127.0.0.1:8080");

	@BeforeAll
	static void login() throws Exception {
		URL url = new URL(URL);
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(url.getHost(), url.getPort()), 2000);
		} catch (IOException notListening) {
			assertEquals(0, new ProcessBuilder("scripts/server.sh", "start").directory(new File(System.getProperty("user.dir"))).inheritIO().start()
					.waitFor(), "scripts/server.sh start");
		}
		ClientServerControl.getFromMainArguments(new String[] { URL }).login(System.getProperty("clublead.it.admin", "1emp1"),
				new ClientPasswordCredential(System.getenv().getOrDefault("CLUBLEAD_ADMIN_PASSWORD", "clublead-admin").toCharArray()));
	}

	@Test
	void theOrganisationsFinanceSetUpIsRead() {
		Scope global = ScopeProvider.getGlobal();

		assertNotNull(FacadeFactory.getFacade(CashRegisterFacade.class).getCashRegistersForList(global.getScopeKey()));
		assertNotNull(FacadeFactory.getFacade(GeneralLedgerFacade.class).getVATTypesForScope(global));
		assertNotNull(FacadeFactory.getFacade(BaseFacade.class).fetchSalesTaxConfigurationsForScopeOrHigher(global, true));
	}
}
