/*
 * Runs against a deployed server, logging in once as administrator before any test and reaching
 * the server only through FacadeFactory facades. Every name the tests create carries a nanoTime
 * suffix. The server keeps data between runs, and records are looked up afterwards by name, so the
 * suffix makes sure each run finds its own rows. Each test makes its own member, so neither test
 * depends on the other or on their order.
 */
package com.dorviren.clublead.server.prospecting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.file.ExchangedFileContentDTO;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import com.dorviren.clublead.server.file.FileExecutionFacade;
import com.dorviren.clublead.server.file.FileFacade;
import com.dorviren.clublead.server.it.DeployedServer;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.person.EntityIdentifierDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.PersonWizardFinishDTO;
import dk.talnotia.eclub.person.PersonDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tasks and workflows, and the member card import, on the deployed server: a task type imported with its workflow,
 * a task taken through a transition that sends a message, and a member card file imported.
 */
class WorkflowsIT {

	/**
	 * Used both as the task's assignee and as the second key of the created task.
	 */
	private static final PersonKey ADMIN_PERSON = PersonKey.of(1, 1);

	@BeforeAll
	static void login() throws Exception {
		// The facade calls below are made under this administrator login.
		DeployedServer.loginAsAdministrator();
	}

	private static Global global() {
		// The global scope is where the task type is created and looked up, and it also supplies
		// center 1 for the file import.
		return FacadeFactory.getFacade(ScopeFacade.class).getGlobal();
	}

	private static String unique(String prefix) {
		// The suffix gives a different name on each call, so filtering by name later finds this
		// run's record and not one left by an earlier run.
		return prefix + System.nanoTime();
	}

	/** A member as CreateGuestWizardController.createGuest persists it. */
	private static PersonKey createMember() throws Exception {
		PersonDTO person = new PersonDTO();
		person.setHomeClubId(1);
		// The last name part is unique, so each call makes a new person instead of matching one
		// from an earlier run.
		person.setPersonName(new PersonName("Workflowsit", null, unique("Member")));
		person.setSex(PersonSex.FEMALE);
		person.setPersonType(PersonType.PRIVATE);
		return FacadeFactory.getFacade(PersonFacade.class).persistPersonWizard(null, new PersonWizardFinishDTO(person, false, null, null, null, false, null, false,
				false), SystemPropertyKey.PERSON_CREATION_FROM_SEARCH_FIELDS, true, LeadCreationSource.FAMILY_PROFILE).getPersonKey();
	}

	/**
	 * A task type with its workflow (a step "call" whose action "mail" needs a message and leads to "called") imported
	 * as task type data in the exchange format, then made active; a task of it taken through "mail" with a free
	 * message as MessageRequirementWizardPageController fills it: the task is in "called" and its log names the message.
	 */
	@Test
	void taskTypeIsImportedWithItsWorkflowAndATaskSendsAMessageOnItsTransition() throws Exception {
		Workflow workflow = new Workflow();
		String workflowName = unique("workflowsit workflow ");
		workflow.setName(workflowName);
		TaskStep call = step("call");
		TaskStep called = step("called");
		// A LinkedHashSet keeps "call" ahead of "called" in insertion order.
		workflow.insertSteps(new java.util.LinkedHashSet<>(List.of(call, called)));
		// New tasks start in "call"; its stored id is read back later through getInitialStep.
		workflow.setInitialStep(call);
		TaskAction mail = new TaskAction();
		mail.setName(unique("workflowsit mail "));
		mail.setStatus(TaskActionStatus.ACTIVE);
		// Because of this requirement, the transition needs a MESSAGE value, which is supplied
		// when the task is moved.
		mail.addRequirement(RequirementType.MESSAGE);
		workflow.addAction(mail);
		TaskStepTransition transition = new TaskStepTransition();
		transition.setTaskStep(call);
		transition.setTaskAction(mail);
		transition.setNextStep(called);
		workflow.addTransition(transition);
		TaskType type = new TaskType();
		String typeName = unique("workflowsit type ");
		// The global scope lets getTaskTypes(global(), ...) find the imported type below.
		type.setScope(global());
		type.setName(typeName);
		type.setRestrictToLeadCenter(true);
		type.setTaskCenterSelectionType(TaskCenterSelectionType.PERSON_HOME_CLUB);
		type.setWorkflow(workflow);

		WorkflowConfigFacade workflows = FacadeFactory.getFacade(WorkflowConfigFacade.class);
		// The type is serialised to XML with the service's own XStream setup, and its workflow,
		// steps, action and transition travel with it as one object graph. The imported workflow
		// and type are then looked up as DRAFT.
		workflows.importWorkflowData(WorkflowConfigServiceBean.xstream().toXML(type).getBytes(StandardCharsets.UTF_8));
		// The import's result is not used; the workflow is found by its unique name. get() fails
		// the test if the import created no such draft.
		Workflow stored = workflows.getWorkflows(WorkflowStatus.DRAFT).stream().filter(w -> w.getName().equals(workflowName)).findFirst().get();
		// The workflow is activated before the task type is reactivated, so the type becomes
		// active on a workflow that is already active.
		workflows.activateWorkflow(stored.getId());
		CRUDTaskTypeDTO storedType = workflows.getTaskTypes(global(), TaskTypeStatus.DRAFT).stream()
				.filter(t -> t.getTaskType().getName().equals(typeName)).findFirst().get();
		// This proves the imported type points at the stored workflow.
		assertEquals(stored.getId(), storedType.getTaskType().getWorkflow().getId());
		int typeId = storedType.getTaskType().getId();
		workflows.reactivateTaskType(new TaskTypeKey(typeId));

		TasksFacade tasks = FacadeFactory.getFacade(TasksFacade.class);
		// The new member is the first key and the administrator the second. Type typeId is the
		// type made active just above.
		TaskDTO task = tasks.createTask(new CreateTaskDTO(Optional.of(ADMIN_PERSON), createMember().toFederatedIntegerKey(),
				ADMIN_PERSON.toFederatedIntegerKey(), typeId, TaskSourceType.MANUAL, "follow up", null)).getTaskDTO();
		// The locally built step and action were only serialised, never stored, so their ids have
		// to come from the stored, now active workflow.
		Workflow active = workflows.getWorkflows(WorkflowStatus.ACTIVE).stream().filter(w -> w.getId().equals(stored.getId())).findFirst().get();
		int callId = active.getInitialStep().getId();
		// get(0) relies on "mail" being the workflow's only action.
		int mailId = active.getActions().get(0).getId();
		Map<RequirementType, RequirementTypeValueDTO> values = new HashMap<>();
		// The first text, "Welcome", is what the second log check below looks for.
		values.put(RequirementType.MESSAGE, RequirementType.createValue(RequirementType.MESSAGE, new MessageSelectedDTO("Welcome", "See you soon")));
		TaskDTO moved = tasks.executeTransition(new TransitionInfoDTO(callId, mailId, task.getId(), values)).getTaskDTO();

		List<TaskLogDTO> log = tasks.getTaskLog(moved, Locale.ENGLISH, null).getTasks();
		// Finding "called" among the log details shows the task moved. log.toString() is the
		// failure message, so a failure prints the whole log.
		assertTrue(log.stream().flatMap(l -> l.getDetails().stream()).anyMatch(d -> "called".equals(d.getValue())), log.toString());
		assertTrue(log.stream().flatMap(l -> l.getDetails().stream()).anyMatch(d -> "Welcome".equals(d.getValue())), log.toString());
	}

	private static TaskStep step(String name) {
		TaskStep step = new TaskStep();
		step.setName(name);
		step.setStatus(TaskStepStatus.ACTIVE);
		return step;
	}

	/**
	 * A legacy member card file of center 1 uploaded through the file import screen (one card a line: person, card
	 * type, number, and a line naming no person), then its import run: done, the member has the barcode card.
	 */
	@Test
	void memberCardFileIsImported() throws Exception {
		PersonKey member = createMember();
		// The card number comes from nanoTime, so each run imports a number no earlier run gave
		// the member.
		String card = String.valueOf(System.nanoTime());
		// One line for the member (login name, card type, number), then an empty line, then a line
		// for a login name that names no person.
		byte[] content = (member.toFederatedIntegerKey().toLoginName(dk.talnotia.eclub.federation.LoginNameType.PERSON) + ";BARCODE;" + card
				+ "\n\nnobody;BARCODE;1\n").getBytes(StandardCharsets.UTF_8);
		String name = unique("workflowsit-cards-") + ".txt";
		// The import registers the uploaded file for center 1 and returns its id, which
		// executeFile then runs.
		int file = FacadeFactory.getFacade(FileFacade.class).importFile("LegacyMemberCard", 1, global().getCenter(1), new PropertyConfiguration(), name,
				new ExchangedFileContentDTO(name, MIMEType.PLAINTEXT, content, false));
		// DONE is expected even though the file has a blank line and a line with no person, so
		// those lines do not fail the run.
		assertEquals(ExchangedFileOperationResultCode.DONE, FacadeFactory.getFacade(FileExecutionFacade.class).executeFile(file, "Legacy member cards import",
				false, new ClientInstanceRef(1, new ClientRef(1, 1), null, false)));
		List<EntityIdentifierDTO> cards = FacadeFactory.getFacade(PersonFacade.class).getMemberCards(member, false);
		// Exactly one card, the number from the file, so the "nobody" line added nothing to this
		// member.
		assertEquals(List.of(card), cards.stream().map(EntityIdentifierDTO::getIdentification).toList());
		assertEquals(IdentityMethod.BARCODE, cards.get(0).getIdentityMethod());
	}
}
