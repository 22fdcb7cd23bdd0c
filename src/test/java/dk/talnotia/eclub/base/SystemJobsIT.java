package dk.talnotia.eclub.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.license.LicenseFacade;
import com.dorviren.clublead.servers.jobs.BatchJobFacade;
import com.dorviren.server.integration.IntegrationFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.NewClientConfiguration;
import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.base.client.error.ErrorReportFacade;
import dk.talnotia.eclub.base.client.error.NewErrorReportDTO;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.jobs.BatchjobNotRunnableException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.client.ClientInfo;

import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The system jobs on the deployed server with its seed (one tree, center 1, no licence), called as the client
 * calls them and logged in as the seeded administrator ({@link DeployedServer}).
 */
class SystemJobsIT {

	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	private static Global global() {
		return FacadeFactory.getFacade(ScopeFacade.class).getGlobal();
	}

	@Test
	void scopeTreeServesEveryTreeTypeAndListsTheCenter() {
		Global global = global();
		for (TreeType type : TreeType.getAll()) {
			assertNotNull(global.getTree(type), type.toString());
		}
		assertNotNull(global.getCenter(1));
		assertTrue(FacadeFactory.getFacade(CenterFacade.class).getCentersForList(global.getScopeKey()).stream().anyMatch(c -> c.getId() == 1));
	}

	@Test
	void workstationRegistersButDoesNotStartWithoutLicence() throws Exception {
		ClientFacade clients = FacadeFactory.getFacade(ClientFacade.class);
		ClientInfo info = new ClientInfo("00:00:00:00:00:01", "127.0.0.1", "it-host", "it", Locale.ENGLISH, "java", "linux", "IT",
				"CN=it-workstation-" + System.currentTimeMillis(), System.currentTimeMillis(), "1", "x64", "1");
		assertThrows(ClientNotRegisteredException.class, () -> clients.startUpClient(info, null));
		clients.registerClient(info, 1, new NewClientConfiguration(null), "IT workstation", Optional.absent());
		assertEquals(LicenseType.CLUB_LEAD, assertThrows(LicenseException.class, () -> clients.startUpClient(info, null)).getLicenseType());
	}

	@Test
	void noLicenceNoJobNoKpiNoHookAndUnknownJobIsRefused() {
		assertTrue(FacadeFactory.getFacade(LicenseFacade.class).getLicenses(1).isEmpty());
		BatchJobFacade jobs = FacadeFactory.getFacade(BatchJobFacade.class);
		assertTrue(jobs.getAllJobNames().isEmpty());
		assertThrows(BatchjobNotRunnableException.class, () -> jobs.runBatchJob("NoSuchJob", global(), Optional.absent(), Optional.absent()));
		assertTrue(FacadeFactory.getFacade(KpiFacade.class).getKpiFields(global().getScopeKey(), false).isEmpty());
		assertTrue(FacadeFactory.getFacade(IntegrationFacade.class).getIntegrationHookListItems(global().getScopeKey(), true).isEmpty());
	}

	@Test
	void errorReportsOfOneErrorShareTheExceptionId() {
		ErrorReportFacade reports = FacadeFactory.getFacade(ErrorReportFacade.class);
		IllegalStateException error = new IllegalStateException("it");
		NewErrorReportDTO report = new NewErrorReportDTO();
		report.setException(error);
		report.setTitle("IT report");
		ErrorReportDTO first = reports.createNewErrorReport(report);
		ErrorReportDTO second = reports.createNewErrorReport(report);
		assertEquals(40, first.getExceptionID().length());
		assertEquals(first.getExceptionID(), second.getExceptionID());
		assertFalse(first.getId() == second.getId());
	}
}
