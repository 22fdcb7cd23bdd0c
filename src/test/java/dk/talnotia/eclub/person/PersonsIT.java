package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.clublead.server.prospecting.WorkflowConfigFacade;
import com.dorviren.clublead.server.prospecting.WorkflowStatus;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireStatus;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The person jobs on the deployed server with its seed (center 1, administrator 1emp1 on person 1p1, no licence),
 * called as the client's screens call them: the employee of a login, the questionnaire licence, the company id rule
 * and a CRM workflow. Creating a member, a company or a family does not run yet (a new person gets no status), nor
 * does a journal note with encryption on ({@link DeployedServer}).
 */
class PersonsIT {

	private static final PersonKey ADMIN_PERSON = PersonKey.of(1, 1);

	@BeforeAll
	static void login() throws Exception {
		DeployedServer.loginAsAdministrator();
	}

	private static PersonFacade persons() {
		return FacadeFactory.getFacade(PersonFacade.class);
	}

	private static Global global() {
		return FacadeFactory.getFacade(ScopeFacade.class).getGlobal();
	}

	private static String unique(String prefix) {
		return prefix + System.nanoTime();
	}

	/** A company as CompanyDetailsComponentController.buildDTO and CompanyCreationWizardController.finish make it. */
	private static CompanyDTO company(String name, CompanyId id) {
		CompanyDTO company = new CompanyDTO(1);
		company.setName(name);
		company.setEmail("company@example.org");
		company.setId(id);
		company.setNumberOfEmployees(0);
		return company;
	}

	@Test
	void companyWithoutCompanyIdIsRefused() {
		CompanyDTO company = company(unique("Personsit Company "), null);
		assertThrows(MandatoryCompanyIdException.class,
				() -> FacadeFactory.getFacade(CompanyFacade.class).createCompany(global().getCenter(1).getKey(), company, null, PersonChangeSource.CLIENT));
	}

	/** The employee behind the login 1emp1, as the client reads it and the employment choice at login lists it. */
	@Test
	void employeeOfTheLoginIsFoundWithItsPersonAndEmployments() throws Exception {
		EmployeeFacade employees = FacadeFactory.getFacade(EmployeeFacade.class);
		EmployeeDTO admin = employees.getEmployee(EmployeeKey.of(1, 1));
		assertEquals(ADMIN_PERSON, admin.getPersonKey());
		assertEquals(ADMIN_PERSON, employees.getPersonKeyForEmployee(EmployeeKey.of(1, 1)));
		assertTrue(employees.getEmployementsOfPerson(admin.getPersonId()).stream().anyMatch(e -> e.getEmployeeKey().equals(EmployeeKey.of(1, 1))));
		assertThrows(EmployeeKeyNotFoundException.class, () -> employees.getEmployee(EmployeeKey.of(1, 999999)));
	}

	/** A CRM workflow as WorkflowController.createWorkflow starts it (a draft) and the details page names it, then activated. */
	@Test
	void crmWorkflowIsCreatedAsDraftAndActivated() {
		WorkflowConfigFacade workflows = FacadeFactory.getFacade(WorkflowConfigFacade.class);
		Workflow workflow = new Workflow();
		workflow.setName(unique("personsit workflow "));
		Workflow created = workflows.createWorkflow(workflow);
		assertTrue(workflows.getWorkflows(WorkflowStatus.DRAFT).stream().anyMatch(w -> w.getId().equals(created.getId())));
		assertEquals(WorkflowStatus.ACTIVE, workflows.activateWorkflow(created.getId()).getStatus());
		assertTrue(workflows.getWorkflows(WorkflowStatus.ACTIVE).stream().anyMatch(w -> w.getId().equals(created.getId())));
	}

	/** A template as QuestionnaireController fills it on create: refused without the QUESTIONNAIRES licence. */
	@Test
	void questionnaireTemplateNeedsTheQuestionnairesLicence() {
		QuestionnaireDTO dto = new QuestionnaireDTO(global().getScopeKey());
		dto.setName(unique("personsit "));
		dto.setStatus(QuestionnaireStatus.NEW);
		LicenseException refused = assertThrows(LicenseException.class,
				() -> FacadeFactory.getFacade(QuestionnaireFacade.class).createQuestionnaireTemplate(dto));
		assertEquals(LicenseType.QUESTIONNAIRES, refused.getLicenseType());
	}
}
