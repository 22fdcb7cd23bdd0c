/*
 * Logs in once for the class as the seeded administrator, then makes the facade calls of each
 * app's first screen against the deployed server and asserts on what comes back. The tests write
 * to the server's data: they add a report usage, a to-do group and a to-do, and they overwrite a
 * global system property. Created names therefore carry the UNIQUE suffix, and most assertions
 * look for the test's own records rather than counting totals.
 */
package com.dorviren.clublead.client.main.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.reports.ReportUsageInfoDTO;

import dk.talnotia.eclub.base.props.FullSystemPropertyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyExistsException;
import dk.talnotia.eclub.base.props.SystemPropertyFacade;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.ToDoCreateDTO;
import dk.talnotia.eclub.person.ToDoDTO;
import dk.talnotia.eclub.person.ToDoFacade;
import dk.talnotia.eclub.person.ToDoFindDTO;
import dk.talnotia.eclub.person.ToDoGroupCreateDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.reports.TableDataRTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The first task of the desktop client's apps that no area test covers, on the deployed server as each app's first
 * screen calls the facades, logged in as the seeded administrator ({@link DeployedServer}). The help app makes no
 * facade call of its own (its entries are local pages and the error reports list).
 */
class ClientAppsIT {

	private static final PersonKey ADMIN_PERSON = PersonKey.of(1, 1);
	/**
	 * Milliseconds since the epoch in base 36 give a short suffix that differs between runs, so
	 * records left by earlier runs on the same server do not match this run's lookups.
	 */
	private static final String UNIQUE = Long.toString(System.currentTimeMillis(), 36);

	@BeforeAll
	static void login() throws Exception {
		// Runs once before all tests, so every facade call in the class is made as the
		// administrator.
		DeployedServer.loginAsAdministrator();
	}

	private static Global global() {
		// The scope is fetched anew on each call, not cached.
		return FacadeFactory.getFacade(ScopeFacade.class).getGlobal();
	}

	/** REPORTS: the finance summary of center 1 for today runs, its usage is logged and then shown with the list. */
	@Test
	void reportsAppRunsTheFinanceSummaryAndShowsItsUsage() {
		ReportFacade reports = FacadeFactory.getFacade(ReportFacade.class);
		// The count is read before the run so that the assertion counts only the one usage this
		// test adds; another client logging the same report at the same time would break it.
		int before = reports.getReportUsageInfo("FinanceSummary").getUsageCount();
		SimpleDate today = SimpleDate.getToday(1);
		TableDataRTO data = reports.getFinanceSummaryReport(1, today, today, false, false, false);
		// The usage records the row count the report actually returned.
		reports.createUsage("FinanceSummary", data.getDTO().getRowCount(), 5);
		ReportUsageInfoDTO usage = reports.getReportUsageInfo("FinanceSummary");
		assertEquals(before + 1, usage.getUsageCount());
		assertNotNull(usage.getLastUsed());
	}

	/** MEMBER_SERVICE: its first entry, the mass messages list, searches the whole tree for today. */
	@Test
	void memberServiceAppListsTodaysMessages() {
		SimpleDate today = SimpleDate.getToday(1);
		// Only a non-null answer is checked; the list may be empty on a fresh server.
		assertNotNull(FacadeFactory.getFacade(MessageFacade.class).getMessages(global(), new SimpleDateInterval(today, today), null,
				null, null));
	}

	/** TODOS: a to-do in a new group of center 1, assigned to the administrator (person 1p1), is listed as his. */
	@Test
	void toDosAppCreatesAToDoAndListsIt() {
		GroupFacade groups = FacadeFactory.getFacade(GroupFacade.class);
		ToDoGroupCreateDTO group = new ToDoGroupCreateDTO();
		group.setName("IT group " + UNIQUE);
		group.setScope(global().getCenter(1));
		group.setState(DefinitionState.ACTIVE);
		group.setComments("");
		groups.createToDoGroup(group);
		// The answer of createToDoGroup is not used. The group is found again by its unique name
		// among center 1's available groups, and orElseThrow fails the test if it is missing.
		ToDoGroupDTO created = groups.getAvailableToDoGroups(1).stream().filter(g -> g.getName().equals(group.getName()))
				.findFirst().orElseThrow();
		ToDoCreateDTO dto = new ToDoCreateDTO();
		dto.setCenter(1);
		dto.setAssignedToKey(ADMIN_PERSON.toFederatedIntegerKey());
		dto.setSubject("IT to-do " + UNIQUE);
		dto.setDeadline(SimpleDate.getToday(1));
		// The to-do refers to the group through the group's root key.
		dto.setGroupKey(created.getRootKey());
		ToDoFacade todos = FacadeFactory.getFacade(ToDoFacade.class);
		ToDoDTO todo = todos.createToDo(dto);
		ToDoFindDTO find = new ToDoFindDTO();
		find.setAssignedTo(ADMIN_PERSON);
		// Other to-dos may be assigned to the administrator, so the result only has to contain the
		// created key.
		assertTrue(todos.findToDos(find).stream().anyMatch(t -> t.getKey().equals(todo.getKey())));
	}

	/** System configuration: a global system property is changed in its dialog and read back. */
	@Test
	void systemConfigurationChangesASystemProperty() throws SystemPropertyExistsException {
		SystemPropertyFacade properties = FacadeFactory.getFacade(SystemPropertyFacade.class);
		FullSystemPropertyDTO<String> property = properties.getFullSystemProperty(SystemPropertyKey.DEFAULT_SENDER_NAME);
		String value = "IT sender " + UNIQUE;
		// Creating when there is no global value and updating otherwise lets the test pass both on
		// a fresh server and on one where an earlier run already set the value.
		if (property.getValue(global()) == null) {
			properties.createSystemProperty(SystemPropertyKey.DEFAULT_SENDER_NAME, global(), value);
		} else {
			properties.updateSystemProperty(SystemPropertyKey.DEFAULT_SENDER_NAME, global(), value, null);
		}
		// Read back through getSystemProperty at the same global scope it was written to.
		assertEquals(value, properties.getSystemProperty(SystemPropertyKey.DEFAULT_SENDER_NAME, global()));
	}
}
