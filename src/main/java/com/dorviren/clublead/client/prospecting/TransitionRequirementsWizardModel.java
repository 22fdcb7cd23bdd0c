package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.NewWizardModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceDTO;
import com.dorviren.clublead.server.prospecting.TransitionDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main wizard model for the requirement part.
 * 
 */
public class TransitionRequirementsWizardModel extends NewWizardModel {

	private static final Logger log = LoggerFactory.getLogger(TransitionRequirementsWizardModel.class);

	final Field<TransitionDTO> transition = new Field<TransitionDTO>(TransitionDTO.class);
	/**
	 * This is the single requirements field that every page import receives. The user choice page
	 * rewrites it, so it can differ from the transition's requirements.
	 */
	final CollectionField<RequirementType> requirements = new CollectionField<RequirementType>();

	/**
	 * All available {@link TaskCategoryDTO}s of the task type
	 */
	@SecondaryState
	final ListField<TaskCategoryDTO> categories = new ListField<TaskCategoryDTO>(TaskCategoryDTO.class);

	/**
	 * Current selected {@link TaskCategoryDTO}
	 */
	final Field<TaskCategoryDTO> fieldCategory = new Field<TaskCategoryDTO>(TaskCategoryDTO.class);

	/**
	 * Task user choice
	 */
	final Field<TaskUserChoiceDTO> fieldUserChoiceType = new Field<TaskUserChoiceDTO>(TaskUserChoiceDTO.class);
	/**
	 * Task owner
	 */
	final Field<PersonDTO> fieldOwner = new Field<PersonDTO>(PersonDTO.class);
	/**
	 * Task assignee
	 */
	final Field<SimplePersonDTO> fieldAsignee = new Field<SimplePersonDTO>(SimplePersonDTO.class);
	/**
	 * The person this form is about.
	 */
	final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);

	/**
	 * Task note
	 */
	final StringField fieldNote = new StringField();
	/**
	 * Date to follow up on the task
	 */
	final DateField fieldFollowUp = new DateField();
	/**
	 * Time of the day for to follow up option for the task
	 */
	final StringField fieldFollowUpTime = new StringField();

	/**
	 * init leaves this unset. It is only handed to the message page import, together with
	 * eventConfigurations.
	 */
	final ListField<EventConfigurationDTO> selectedEventConfigurations = new ListField<EventConfigurationDTO>(EventConfigurationDTO.class);

	final ListField<EventConfigurationDTO> eventConfigurations = new ListField<EventConfigurationDTO>(EventConfigurationDTO.class);

	/**
	 * Questionaries that must be filled for the transition.
	 */
	final Field<EnterQuestionnairesDTO> questionnaires = new Field<EnterQuestionnairesDTO>(EnterQuestionnairesDTO.class);

	/**
	 * Participations of the transition, used if it requires showup.
	 */
	final ListField<ParticipationDTO> participations = new ListField<ParticipationDTO>(ParticipationDTO.class);

	@SecondaryState
	final Field<TaskDTO> task = new Field<TaskDTO>(TaskDTO.class);

	/**
	 * All {@link SimplePersonDTO}s allowed by the current {@link TaskTypeDTO}
	 */
	@SecondaryState
	final ListField<SimplePersonDTO> allowStaffMembers = new ListField<SimplePersonDTO>(SimplePersonDTO.class);
	/**
	 * All {@link TaskUserChoiceDTO}s of the transition
	 */
	@SecondaryState
	final ListField<TaskUserChoiceDTO> taskUserChoiceTypes = new ListField<TaskUserChoiceDTO>(TaskUserChoiceDTO.class);

	/**
	 * Current {@link TaskTypeDTO}
	 */
	@SecondaryState
	private final Field<TaskTypeDTO> taskType = new Field<TaskTypeDTO>(TaskTypeDTO.class);

	// Common wizard page, where you can enter owner,assignee, category and note.
	CommonRequirementsWizardPageModel commonRequirementsModel;
	/**
	 * User choice wizard page, where you have to select the correct user choice
	 */
	UserChoiceRequirementWizardPageModel userChoiceRequirementModel;
	/**
	 * Message requirement wizard page, where you must choose which messages to send
	 */
	MessageRequirementWizardPageModel messageRequirementModel;
	/**
	 * Showup requirement wizard page
	 */
	ShowupRequirementWizardPageModel showupRequirementModel;
	/**
	 * Questionnaire requirement wizard page, where you must fill in a questionaire
	 */
	QuestionnaireRequirementWizardPageModel questionnaireRequirementModel;

	/**
	 * transition and taskDTO must be non-null, the task type must exist in the data cache, and the
	 * task must have a person. A missing value fails on dereference. The order matters: person is
	 * set before allowStaffMembers, which reads its key.
	 */
	public void init(TransitionDTO transition, TaskDTO taskDTO) {
		log.debug("init -> transition: {}", transition);
		log.debug("init -> taskDTO: {}", taskDTO);

		// First set the transition
		this.transition.set(transition);

		// The list is copied, so later changes to this field leave transition.getRequirements()
		// untouched. The user choice page relies on that as the original configuration.
		requirements.set(Lists.newArrayList(transition.getRequirements()));

		// The task type is looked up by the task's center and task type id.
		TaskTypeDTO taskTypeDTO = DataCache.getTaskTypeDataCache().getTaskTypeDTO(taskDTO.getCenter(), taskDTO.getTaskTypeId());
		log.debug("init -> result from data cache: {}", taskTypeDTO);
		categories.set(taskTypeDTO.getAvailableTaskCategory());
		// The user choices (and others)
		taskUserChoiceTypes.set(transition.getUserChoices());

		questionnaires.set(transition.getQuestionnaires());
		eventConfigurations.set(transition.getEventConfigurations());
		participations.set(transition.getParticipations());

		this.person.set(taskDTO.getPerson());
		allowStaffMembers.set(taskTypeDTO.getAllowedStaffMembersInCenter(this.person.get().getPersonKey()));

		this.task.set(taskDTO);
		taskType.set(taskTypeDTO);
	}

	/**
	 * The import objects pass this model's own field instances, not copies, so edits made on a
	 * page land directly in this model. Each call creates a new wrapper around the same fields.
	 */
	public CommonRequirementsModelFieldImport getCommonRequirementsModelFieldImport() {
		return new CommonRequirementsModelFieldImport(requirements, categories, fieldCategory, fieldOwner, fieldAsignee, fieldNote, fieldFollowUp, fieldFollowUpTime,
		        allowStaffMembers, taskType);
	}

	public UserChoiceRequirementModelFieldImport getUserChoiceRequirementModelFieldImport() {
		return new UserChoiceRequirementModelFieldImport(fieldUserChoiceType, taskUserChoiceTypes, requirements, fieldFollowUp);
	}

	public MessageRequirementModelFieldImport getMessageRequirementModelFieldImport() {
		return new MessageRequirementModelFieldImport(requirements, selectedEventConfigurations, eventConfigurations);
	}

	public QuestionnaireRequirementModelFieldImport getQuestionnaireModelFieldImport() {
		return new QuestionnaireRequirementModelFieldImport(questionnaires, requirements);
	}

	public ShowupRequirementModelFieldImport getShowupRequirementModelFieldImport() {
		return new ShowupRequirementModelFieldImport(requirements, person, participations);
	}
}
