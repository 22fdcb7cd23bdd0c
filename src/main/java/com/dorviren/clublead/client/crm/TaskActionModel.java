/*
 * Holds the editable state for the task action dialog and fills it from a TaskAction entity in the
 * constructor. It copies the name, external id and automatic flag, the active user choices that
 * already have ids, and the requirements keyed by type. The dialog binds its widgets to these
 * fields. allRequirementTypes, actionRequirementTypes, eventConfigurations, questionnaireCampaigns
 * and visiblePropertiesRequirementTypes are not set here.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskActionRequirement;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceStatus;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskActionModel extends BaseModel {

	// Logger
	private static final Logger log = LoggerFactory
			.getLogger(TaskActionModel.class);

	// Model
	final Field<TaskAction> taskAction = new Field<TaskAction>(TaskAction.class);
	final StringField taskActionName = new StringField();
	final StringField taskActionExternalId = new StringField();
	/**
	 * Requirement types checked in the dialog's table.
	 */
	final ListField<RequirementType> actionRequirementTypes = new ListField(RequirementType.class);
	@SecondaryState
	final ListField<RequirementType> visiblePropertiesRequirementTypes = new ListField(RequirementType.class);
	@SecondaryState
	final Field<Map<RequirementType, TaskActionRequirement>> actionTaskRequirements = new Field(Map.class);

	@SecondaryState
	final ListField<TaskUserChoice> activeUserChoices = new ListField<TaskUserChoice>(TaskUserChoice.class, true);

	@SecondaryState
	final ListField<EventConfigurationDTO> eventConfigurations = new ListField<EventConfigurationDTO>(EventConfigurationDTO.class);
	@SecondaryState
	final ListField<RequirementType> allRequirementTypes = new ListField<RequirementType>(RequirementType.class);

	final BooleanField automaticAction = new BooleanField(false);

	final ListField<QuestionnaireCampaignDTO> questionnaireCampaigns = new ListField<QuestionnaireCampaignDTO>(QuestionnaireCampaignDTO.class);



	/**
	 * taskAction and its workflow must be non-null, since both are dereferenced while the fields
	 * are copied.
	 */
	public TaskActionModel(TaskAction taskAction) {
		this.taskAction.set(taskAction);
		this.taskActionName.set(taskAction.getName());
		this.taskActionExternalId.set(taskAction.getExternalId());

		final List<TaskUserChoice> taskUserChoices = taskAction.getWorkflow()
				.getUserChoices(TaskUserChoiceStatus.ACTIVE);
		// An explicit iterator is used because Iterator.remove is how elements can be dropped
		// while walking a list.
		Iterator<TaskUserChoice> userChoiceIterator = taskUserChoices.iterator();
		while (userChoiceIterator.hasNext()) {
			// Remove from the list the task user choices which were created
			// on the fly and have no id yet.
			if (userChoiceIterator.next().getId() == null) {
				userChoiceIterator.remove();
			}
		}

		this.activeUserChoices.set(taskUserChoices);

		this.automaticAction.set(taskAction.isAutomatic());

		// If two requirements share a type, the later one in getRequirements() order replaces the
		// earlier one in the map.
		final Map<RequirementType, TaskActionRequirement> actionRequirementsMap = new HashMap<RequirementType, TaskActionRequirement>();
		for (final TaskActionRequirement actionRequirement : taskAction
				.getRequirements()) {
			actionRequirementsMap.put(actionRequirement.getRequirementType(),
																actionRequirement);
		}
		this.actionTaskRequirements.set(actionRequirementsMap);
	}
}
