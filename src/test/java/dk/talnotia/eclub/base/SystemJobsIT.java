/*
 * Each test reaches a facade through FacadeFactory and calls it on the deployed server, so results
 * depend on what the database already holds. Names carry the current time in milliseconds so
 * reruns never collide. Schedules, templates, KPI fields, hooks and system properties are removed
 * again in finally blocks. Items that stay, such as products, extracts and registered
 * workstations, are found again by their unique name or id rather than by counting totals.
 */
package dk.talnotia.eclub.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.person.ChangeHistory;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.hardware.DeviceFacade;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.extract.ExtractFacade;
import com.dorviren.clublead.server.extract.ExtractGroupCreateDTO;
import com.dorviren.clublead.server.extract.ExtractUsageSource;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileScheduleCreateDTO;
import com.dorviren.clublead.server.file.ExchangedFileScheduleStatus;
import com.dorviren.clublead.server.file.ExchangedFileStorageDTO;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.file.ScheduleFacade;
import com.dorviren.clublead.server.file.schedule.DailyFileScheduleService;
import com.dorviren.clublead.server.file.schedule.FileScheduleDTO;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookDTO;
import com.dorviren.clublead.server.hook.IntegrationHookStatus;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.kpi.BenchmarkIntervalType;
import com.dorviren.clublead.server.kpi.BestRate;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.FieldRefreshInterval;
import com.dorviren.clublead.server.kpi.FieldType;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.kpi.KpiFieldCreateDTO;
import com.dorviren.clublead.server.kpi.KpiSettings;
import com.dorviren.clublead.server.kpi.ScopeAggregation;
import com.dorviren.clublead.server.kpi.TimeAggregation;
import com.dorviren.clublead.server.kpi.external.ExternalFieldConfiguration;
import com.dorviren.clublead.server.license.LicenseFacade;
import com.dorviren.clublead.server.security.NoRunningClientInstanceException;
import com.dorviren.clublead.server.template.TemplateCreateDTO;
import com.dorviren.clublead.servers.jobs.BatchJobFacade;
import com.dorviren.server.applystep.ApplyStepFacade;
import com.dorviren.server.integration.IntegrationFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ChangeLogDTO;
import dk.talnotia.eclub.base.changelog.ChangeLogFacade;
import dk.talnotia.eclub.base.client.ClientDTO;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.NewClientConfiguration;
import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.base.client.error.ErrorReportFacade;
import dk.talnotia.eclub.base.client.error.NewErrorReportDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.UpdateCenterDTO;
import dk.talnotia.eclub.gl.ic.AnonymousSaleNotAllowedException;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.exap.param.IntegerParameterType;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.jobs.BatchjobNotRunnableException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.exap.ExtractChangeLogService;
import dk.talnotia.eclub.person.exap.ExtractCreateDTO;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.ExtractApplyFacade;
import dk.talnotia.eclub.reports.exap.ExtractResultDTO;
import dk.talnotia.eclub.reports.exap.GroupExtractSpecificationDTO;
import dk.talnotia.eclub.templates.TemplateChangeLogService;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.client.ClientInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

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

	/**
	 * Asks the scope facade each time rather than keeping a tree, so each call sees the server's
	 * current scopes.
	 */
	private static Global global() {
		return FacadeFactory.getFacade(ScopeFacade.class).getGlobal();
	}

	@Test
	void scopeTreeServesEveryTreeTypeAndListsTheCenter() {
		Global global = global();
		// The seeded tree must serve every tree type; the type's text labels a failure.
		for (TreeType type : TreeType.getAll()) {
			assertNotNull(global.getTree(type), type.toString());
		}
		assertNotNull(global.getCenter(1));
		// Center 1 must also appear in the center list the facade builds for the global scope, not
		// only in the scope tree.
		assertTrue(FacadeFactory.getFacade(CenterFacade.class).getCentersForList(global.getScopeKey()).stream().anyMatch(c -> c.getId() == 1));
	}

	@Test
	void workstationRegistersButDoesNotStartWithoutLicence() throws Exception {
		ClientFacade clients = FacadeFactory.getFacade(ClientFacade.class);
		// The distinguished name carries the current time so each run registers a new workstation;
		// the same name finds the client again below.
		ClientInfo info = new ClientInfo("00:00:00:00:00:01", "127.0.0.1", "it-host", "it", Locale.ENGLISH, "java", "linux", "IT",
				"CN=it-workstation-" + System.currentTimeMillis(), System.currentTimeMillis(), "1", "x64", "1");
		// Starting a workstation before it is registered is refused.
		assertThrows(ClientNotRegisteredException.class, () -> clients.startUpClient(info, null));
		clients.registerClient(info, 1, new NewClientConfiguration(null), "IT workstation", Optional.absent());
		// Once registered, start-up fails on the licence instead, and the exception reports the
		// licence type it checked.
		assertEquals(LicenseType.CLUB_LEAD, assertThrows(LicenseException.class, () -> clients.startUpClient(info, null)).getLicenseType());
		// The new client is matched by comparing its client id with the certificate distinguished
		// name.
		ClientDTO client = clients.findClients(global(), null, null, null, null, null, false).stream()
				.filter(c -> info.getCertificateDName().equals(c.getClientId())).findFirst().get();
		// A newly registered workstation has no device configurations.
		assertTrue(FacadeFactory.getFacade(DeviceFacade.class).getDeviceConfigurations(client.getClientRef()).isEmpty());
	}

	@Test
	void noLicenceNoJobAndUnknownJobIsRefused() {
		LicenseFacade licences = FacadeFactory.getFacade(LicenseFacade.class);
		// Center 1 holds no licence in the seed.
		assertTrue(licences.getLicenses(1).isEmpty());
		// the licence screen's table needs a started workstation, and none starts without a licence
		assertTrue(assertThrows(EJBException.class, () -> licences.getLicensesForTable(global().getScopeKey())).getCause() instanceof NoRunningClientInstanceException);
		BatchJobFacade jobs = FacadeFactory.getFacade(BatchJobFacade.class);
		// No batch job name is listed, and an unknown job name is refused with
		// BatchjobNotRunnableException.
		assertTrue(jobs.getAllJobNames().isEmpty());
		assertThrows(BatchjobNotRunnableException.class, () -> jobs.runBatchJob("NoSuchJob", global(), Optional.absent(), Optional.absent()));
	}

	@Test
	void errorReportsOfOneErrorShareTheExceptionId() {
		ErrorReportFacade reports = FacadeFactory.getFacade(ErrorReportFacade.class);
		IllegalStateException error = new IllegalStateException("it");
		NewErrorReportDTO report = new NewErrorReportDTO();
		report.setException(error);
		report.setTitle("IT report");
		// The same report object is submitted twice, so both reports carry one exception.
		ErrorReportDTO first = reports.createNewErrorReport(report);
		ErrorReportDTO second = reports.createNewErrorReport(report);
		// The exception id is 40 characters long and follows the exception, not the report: both
		// submissions share it while their record ids differ.
		assertEquals(40, first.getExceptionID().length());
		assertEquals(first.getExceptionID(), second.getExceptionID());
		assertFalse(first.getId() == second.getId());
	}

	@Test
	void extractIsListedRunsCountsItsUseAndLogsItsCreation() throws Exception {
		// The extract group and the extract both live on the system tree.
		Scope system = global().getTree(TreeType.SYSTEM);
		String name = "IT extract " + System.currentTimeMillis();
		ExtractFacade groups = FacadeFactory.getFacade(ExtractFacade.class);
		ExtractGroupCreateDTO group = new ExtractGroupCreateDTO();
		group.setScope(system);
		group.setName(name);
		// The group starts as a draft, and reactivateExtractGroup is called before the extract is
		// attached to it.
		group.setState(DefinitionState.DRAFT);
		group.setRoleKeys(new HashSet<>());
		int groupKey = groups.createExtractGroup(group);
		groups.reactivateExtractGroup(groupKey, system.getScopeKey());
		ExtractCreateDTO dto = new ExtractCreateDTO();
		dto.setName(name);
		dto.setScope(system);
		dto.setType(TargetType.TARGET_TYPE_OTHER);
		// The query has one named parameter, center, declared next with an integer type; the test
		// expects exactly one row back.
		dto.setQuery("select id, name from centers where id = :center");
		dto.setParameters(List.of(new ExtractParameterDTO("center", new IntegerParameterType(), "Center", null, new PropertyConfiguration(), 1)));
		// Only the group just created is attached, found by its key among the groups the system
		// scope can reach.
		dto.setGroups(groups.getAccessibleGroups(system.getScopeKey()).stream().filter(g -> g.getKey() == groupKey).collect(Collectors.toList()));
		ExtractApplyFacade extracts = FacadeFactory.getFacade(ExtractApplyFacade.class);
		extracts.createExtract(dto);
		// The created extract is found again in the list by its unique name to get its id.
		ExtractDTO extract = extracts.getExtractList(system, null, false, null).stream().filter(e -> e.getName().equals(name)).findFirst().get();

		// A run from the client is expected to count as the single use shown next.
		ExtractResultDTO result = extracts.extractToTable(new GroupExtractSpecificationDTO(extract), ExtractUsageSource.CLIENT);
		assertEquals(1, result.getData().getRows().length);
		assertEquals(1, extracts.getExtractUsageInfo(extract.getId()).getUsageCount());
		ChangeLogFacade changes = FacadeFactory.getFacade(ChangeLogFacade.class);
		// The extract change log is searched by the extract's id, and its creation must be the
		// only entry.
		List<ChangeLogDTO> logged = changes.searchChangeLogs(null, new ExtractChangeLogService(), Integer.toString(extract.getId()), null, null, null);
		assertEquals(1, logged.size());
		assertNotNull(changes.getChangeLogDifference(logged.get(0).getId(), Locale.ENGLISH));
		// the tree holds no apply step to run on the rows
		assertTrue(FacadeFactory.getFacade(ApplyStepFacade.class).getApplyStepDescriptors(TargetType.TARGET_TYPE_OTHER, result.getScopes()).isEmpty());
	}

	@Test
	void scheduleOfAnExportIsMadeAndActivated() {
		FileFacade files = FacadeFactory.getFacade(FileFacade.class);
		// the schedule wizard offers the kinds of file made automatically; extracts need the automated exports licence
		List<String> offered = files.getServices(ExchangedFileMode.OUTGOING, true).stream().map(ExchangedFileManager::getId).collect(Collectors.toList());
		assertTrue(offered.contains("Product"));
		assertFalse(offered.contains("Extract"));
		Scope system = global().getTree(TreeType.SYSTEM);
		String name = "IT schedule " + System.currentTimeMillis();
		ExchangedFileScheduleCreateDTO dto = new ExchangedFileScheduleCreateDTO();
		dto.setName(name);
		dto.setScope(system);
		// The first agency offered for outgoing Product files is used, so at least one must exist.
		dto.setAgency(files.getAgencies("Product", ExchangedFileMode.OUTGOING).get(0));
		dto.setAgencyConfiguration(new PropertyConfiguration());
		// A daily schedule with an empty configuration and no storage targets.
		dto.setSchedule(new FileScheduleDTO(new DailyFileScheduleService(), new PropertyConfiguration()));
		dto.setStorage(new ExchangedFileStorageDTO(new ArrayList<>()));
		ScheduleFacade schedules = FacadeFactory.getFacade(ScheduleFacade.class);
		int number = schedules.createSchedule(dto);
		// A created schedule is activated explicitly, and the status read back must be ACTIVE.
		schedules.activateSchedule(number);
		assertEquals(ExchangedFileScheduleStatus.ACTIVE, schedules.getSchedule(number).getStatus());
		assertTrue(schedules.getSchedules(system, false).stream().anyMatch(s -> s.getName().equals(name)));
		// The schedule is inactivated before deletion; afterwards the list fetched with true must
		// no longer hold its name.
		schedules.inactivateSchedule(number);
		schedules.deleteSchedule(number);
		assertFalse(schedules.getSchedules(system, true).stream().anyMatch(s -> s.getName().equals(name)));
	}

	@Test
	void templateFromAFileServesTheCenterAndItsChangesAreLogged() throws Exception {
		TemplateFacade templates = FacadeFactory.getFacade(TemplateFacade.class);
		ChangeLogFacade changes = FacadeFactory.getFacade(ChangeLogFacade.class);
		String type = Integer.toString(TemplateType.ACCOUNT_TRANSACTIONS.getId());
		// The count before creation is taken first, so exactly one new entry is required, whatever
		// earlier runs logged.
		int logged = changes.searchChangeLogs(null, new TemplateChangeLogService(), type, null, null, null).size();
		// An empty stylesheet is enough: only creation, lookup and logging are checked, not
		// rendering.
		MIMEDocument xsl = MIMEDocument.getFromString(MIMEType.XSL, "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'/>");
		// Created on the global scope, the template must still be the one center 1 gets for this
		// type and layout.
		int key = templates.createTemplate(new TemplateCreateDTO(global(), TemplateType.ACCOUNT_TRANSACTIONS, TemplateLayout.PRINTOUT, TemplateMethod.XSL,
				MIMEType.PDF, "IT " + System.currentTimeMillis(), false, xsl));
		try {
			assertEquals(key, templates.getTemplateByTypeAndLayout(global().getCenter(1), TemplateType.ACCOUNT_TRANSACTIONS, TemplateLayout.PRINTOUT).getId());
			assertEquals(logged + 1, changes.searchChangeLogs(null, new TemplateChangeLogService(), type, null, null, null).size());
		} finally {
			// Deleted in finally so a failed assertion leaves no template for the next run.
			templates.deleteTemplate(key);
		}
	}

	@Test
	void kpiFieldIsListedWithoutValues() {
		KpiFacade kpis = FacadeFactory.getFacade(KpiFacade.class);
		ScopeKey scope = global().getScopeKey();
		String key = "it" + System.currentTimeMillis();
		KpiSettings settings = new KpiSettings(true, BestRate.HIGHEST, false, ScopeAggregation.SUM, TimeAggregation.AVERAGE, false, null, null, false,
				BenchmarkIntervalType.EQUAL_WIDTH, new AbsoluteScopeSelection(global().getCenter(1)), false, new HashSet<>(), null, FieldRefreshInterval.EVERY_HOUR);
		SimpleDate today = SimpleDate.getToday(1);
		// An external field that starts today with an empty mapping and a key unique to this run.
		int field = kpis.createField(new KpiFieldCreateDTO("IT " + key, key, null, FieldType.EXTERNAL, FieldDisplayType.COUNT, 0, today, null, scope,
				new ExternalFieldConfiguration(new HashMap<>(), null), settings));
		try {
			assertTrue(kpis.getKpiFields(scope, true).stream().anyMatch(f -> f.getKey().equals(key)));
			// Nothing has been loaded into a newly created external field, so the one-day interval
			// holds no values.
			assertTrue(kpis.loadValues(field, global().getCenter(1).getScopeKey(), new SimpleDateInterval(today, today)).isEmpty());
		} finally {
			kpis.deleteField(field);
		}
	}

	@Test
	void inactiveHookIsListedAsActiveOnlyOnceActivated() {
		IntegrationFacade hooks = FacadeFactory.getFacade(IntegrationFacade.class);
		ScopeKey scope = global().getScopeKey();
		// Created inactive on the global scope with an empty property configuration.
		IntegrationHookDTO hook = hooks.createIntegrationHook(global(), "IT hook " + System.currentTimeMillis(), IntegrationHook.ADYEN_NOTIFICATIONS,
				IntegrationHookStatus.INACTIVE, new dk.talnotia.eclub.properties.PropertyConfiguration());
		try {
			// the second argument includes the inactive hooks (the hook list's "include inactive")
			assertTrue(hooks.getIntegrationHookListItems(scope, true).stream().anyMatch(h -> h.getId().equals(hook.getId())));
			assertFalse(hooks.getIntegrationHookListItems(scope, false).stream().anyMatch(h -> h.getId().equals(hook.getId())));
			// Activation alone must move the hook into the list that leaves inactive hooks out.
			hooks.activateIntegrationHook(hook.getId());
			assertTrue(hooks.getIntegrationHookListItems(scope, false).stream().anyMatch(h -> h.getId().equals(hook.getId())));
		} finally {
			// Deleted in finally so reruns do not pile up hooks.
			hooks.deleteIntegrationHook(hook.getId());
		}
	}

	/**
	 * Creates a sellable good priced 5.00 with a time-stamped name and returns its key; callers
	 * vary only the privilege flag and the commission setting.
	 */
	private static FederatedIntegerKey good(String name, boolean requiresPrivilege, Commissionable commissionable) throws Exception {
		ProductDTO product = new ProductDTO();
		product.setProductType(ProductType.GOOD);
		product.setName(name + System.currentTimeMillis());
		product.setShownInSale(true);
		product.setPrice(new BigDecimal("5.00"));
		product.setMinPrice(new BigDecimal("5.00"));
		product.setComments("");
		product.setExternalId("");
		product.setPurchaseRequiresPrivilege(requiresPrivilege);
		product.setCommissionable(commissionable);
		return FacadeFactory.getFacade(ProductFacade.class).createProduct(1, product).getProductKey();
	}

	@Test
	void basketWithoutAPersonTakesOnlyGoodsSoldAnonymously() throws Exception {
		ShoppingBasketFacade baskets = FacadeFactory.getFacade(ShoppingBasketFacade.class);
		FederatedIntegerKey desk = new FederatedIntegerKey(1, 1);
		// The basket is made with no person and gets one unprivileged good; addItem returns the
		// reference that later calls must use.
		ShoppingBasketReference basket = baskets.addItem(baskets.createShoppingBasketForFrontDesk(desk, desk),
				new ShoppingBasketItemToAddDTO(good("it-open-", false, null), 1, null), null).getShoppingBasketReference();
		// A basket holding only unprivileged goods passes the anonymous sale check.
		baskets.checkConstraints(basket);
		// a good whose purchase requires a privilege is not sold to nobody
		ShoppingBasketReference withPrivileged = baskets.addItem(basket, new ShoppingBasketItemToAddDTO(good("it-privileged-", true, null), 1, null), null)
				.getShoppingBasketReference();
		// The check runs on the reference returned after the second add and must fail with
		// AnonymousSaleNotAllowedException.
		assertThrows(AnonymousSaleNotAllowedException.class, () -> baskets.checkConstraints(withPrivileged));
	}

	@Test
	void commissionableGoodNeedsASellerEarningCommissionWhereTheCenterBlocksIt() throws Exception {
		ProductFacade products = FacadeFactory.getFacade(ProductFacade.class);
		List<ProductKey> commissionable = List.of(ProductKey.of(good("it-commission-", false, Commissionable.OPTIONAL)));
		List<ProductKey> plain = List.of(ProductKey.of(good("it-plain-", false, Commissionable.NONE)));
		// Before the property is set, a commissionable good sells with no seller at center 1.
		products.checkCommissionableSaleAllowed(commissionable, null, CenterKey.of(1));
		SystemPropertyFacade properties = FacadeFactory.getFacade(SystemPropertyFacade.class);
		Scope center = global().getCenter(1);
		// The block is set on center 1 only and deleted in finally, so later tests and runs see
		// the center unblocked.
		properties.createSystemProperty(SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, center, Boolean.TRUE);
		try {
			// A good that is not commissionable still sells with no seller while the block is on.
			products.checkCommissionableSaleAllowed(plain, null, CenterKey.of(1));
			// the seeded person 1p1 is in no commissionable staff group
			assertTrue(assertThrows(EJBException.class, () -> products.checkCommissionableSaleAllowed(commissionable, PersonKey.of(1, 1), CenterKey.of(1)))
					.getMessage().contains("cannot earn commission in center 1"));
		} finally {
			properties.deleteSystemProperty(SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, center);
		}
	}

	/** As the center dialog saves a center: every field as shown, one of them changed. */
	private static UpdateCenterDTO edited(CenterDTO center, String externalId) {
		// Every field is copied from the loaded center, so the external id is the only value that
		// differs from what is stored.
		UpdateCenterDTO update = new UpdateCenterDTO(center.getId());
		update.setName(center.getName());
		update.setShortName(center.getShortName());
		update.setWebName(center.getWebName());
		update.setWebsiteUrl(center.getWebsiteUrl());
		update.setFacilityUrl(center.getFacilityUrl());
		update.setPhoneNumber(center.getPhoneNumber());
		update.setFaxNumber(center.getFaxNumber());
		update.setEmail(center.getEMail());
		update.setAddress(center.getAddress());
		update.setCoordinate(center.getCoordinate());
		update.setType(center.getCenterType());
		update.setOrgCode(center.getOrganisationCode());
		update.setOrgCode2(center.getOrganisationCode2());
		update.setStartupDate(center.getStartupDate());
		// A missing manager maps to null rather than to a key.
		update.setGeneralManagerPersonId(center.getGeneralManager() == null ? null : center.getGeneralManager().getPersonKey().toFederatedIntegerKey());
		update.setAssistantManagerPersonId(center.getAssistantManager() == null ? null : center.getAssistantManager().getPersonKey().toFederatedIntegerKey());
		update.setTimeZone(center.getTimeZone());
		update.setExternalId(externalId);
		return update;
	}

	@Test
	void centersChangedAttributeIsInItsHistory() throws Exception {
		CenterFacade centers = FacadeFactory.getFacade(CenterFacade.class);
		// The center is read once so its external id can be written back in finally.
		CenterDTO center = centers.getCenter(1);
		String externalId = "IT-" + System.currentTimeMillis();
		centers.updateCenter(edited(center, externalId));
		try {
			SimpleDate today = SimpleDate.getToday(1);
			// History is read for today at center 1, and the last entry is taken as the change
			// just made.
			List<ChangeHistory> history = centers.getChangeLog(1, new SimpleDateInterval(today, today));
			ChangeHistory last = history.get(history.size() - 1);
			assertEquals("externalId", last.getChangeAttribute());
			// A null or empty old external id is expected to be recorded as null.
			assertEquals(center.getExternalID() == null || center.getExternalID().isEmpty() ? null : center.getExternalID(), last.getValueBeforeChange());
			assertEquals(externalId, last.getNewValue());
			assertEquals(externalId, last.getCurrentValue());
			// The entry is expected to name employee key 1/1.
			assertEquals(new FederatedIntegerKey(1, 1), last.getEmployeeKey());
		} finally {
			// Writes the original external id back, so reruns start from the same center.
			centers.updateCenter(edited(center, center.getExternalID()));
		}
	}
}
