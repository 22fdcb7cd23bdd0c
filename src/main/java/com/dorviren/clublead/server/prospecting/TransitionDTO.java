/*
 * Describes one transition between task steps: its action and step keys, action name, required
 * input types, user choices, event configurations, questionnaires and participations, plus whether
 * it runs automatically. Instances are built once through the constructor and read through
 * getters. The one value that can change later is the follow-up interval map, which callers fill
 * through its getter. toTemplateData flattens the transition into a Data tree for templates, while
 * equals, hashCode and toString cover all ten fields.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TransitionDTO implements Serializable, Formattable {

	private final String actionName;
	private final int taskActionKey;
	private final int taskStepKey;
	private final List<RequirementType> requirements;
	private final List<TaskUserChoiceDTO> userChoiceDTOs;
	/**
	 * Starts empty and has no constructor parameter. Callers fill it through
	 * getUserChoiceKeyFollowUpIntervalMap, which returns this same map, so entries added there
	 * change this object's equals and hashCode results.
	 */
	private final Map<Integer, TimeSpan> userChoiceKeyFollowUpIntervalMap = new HashMap<Integer, TimeSpan>();
	private final List<EventConfigurationDTO> eventConfigurations;
	private final EnterQuestionnairesDTO questionnaires;
	private final List<ParticipationDTO> participations;
	private final boolean automaticAction;

	/**
	 * Lists are stored as passed, without copying or null checks. requirements and userChoiceDTOs
	 * must be non-null for toTemplateData to run, while eventConfigurations may be null.
	 */
	public TransitionDTO(int taskActionKey, int taskStepKey, String actionName, List<RequirementType> requirements, boolean automaticAction, List<TaskUserChoiceDTO> userChoiceDTOs, List<EventConfigurationDTO> eventConfigurations, EnterQuestionnairesDTO questionnaires, List<ParticipationDTO> participations) {
		this.taskActionKey = taskActionKey;
		this.taskStepKey = taskStepKey;
		this.actionName = actionName;
		this.requirements = requirements;
		this.automaticAction = automaticAction;
		this.userChoiceDTOs = userChoiceDTOs;
		this.eventConfigurations = eventConfigurations;
		this.questionnaires = questionnaires;
		this.participations = participations;
	}

	/**
	 * @return the actionName
	 */
	public String getActionName() {
		return actionName;
	}

	/**
	 * @return the requirements
	 */
	public List<RequirementType> getRequirements() {
		return requirements;
	}

	/**
	 * @return the taskActionKey
	 */
	public int getTaskActionKey() {
		return taskActionKey;
	}

	/**
	 * @return the taskStepKey
	 */
	public int getTaskStepKey() {
		return taskStepKey;
	}

	/**
	 * @return the userChoiceDTOs
	 */
	public List<TaskUserChoiceDTO> getUserChoices() {
		return userChoiceDTOs;
	}

	/**
	 * @return the eventConfigurations
	 */
	public List<EventConfigurationDTO> getEventConfigurations() {
		return eventConfigurations;
	}

	/**
	 * @return the questionnaires
	 */
	public EnterQuestionnairesDTO getQuestionnaires() {
		return questionnaires;
	}

	/**
	 * @return the participations
	 */
	public List<ParticipationDTO> getParticipations() {
		return participations;
	}

	/**
	 * @return the automaticAction
	 */
	public boolean isAutomaticAction() {
		return automaticAction;
	}

	/**
	 * @return the userChoiceKeyFollowUpIntervalMap
	 */
	public Map<Integer, TimeSpan> getUserChoiceKeyFollowUpIntervalMap() {
		return userChoiceKeyFollowUpIntervalMap;
	}

	@Override
	public Data toTemplateData() {

		Data data = new Data();
		data.addNode("actionName", getActionName());
		data.addNode("taskActionId", getTaskActionKey());
		data.addNode("taskStepId", getTaskStepKey());

		// Every requirement adds an "id" node holding its type id under one shared requirements
		// node; an empty list leaves that node empty.
		final Data requirementData = new Data();
		data.addNode("requirements", requirementData);
		for (final RequirementType requirementType : getRequirements()) {
			requirementData.addNode("id", requirementType.getId());
		}

		data.addNode("isAutomaticAction", automaticAction);

		final Data userChoicesData = new Data();
		data.addNode("userChoices", userChoicesData);
		for (final TaskUserChoiceDTO choice : userChoiceDTOs) {
			userChoicesData.addNode("id", choice.getKey());
		}

		// A null eventConfigurations list still yields an empty eventConfigurations node rather
		// than a missing one.
		final Data templateData = new Data();
		data.addNode("eventConfigurations", templateData);
		if (eventConfigurations != null) {
			for (final EventConfigurationDTO eventConfiguration : eventConfigurations) {
				templateData.addNode("id", eventConfiguration.getId());
			}
		}

		// The questionnaires object is added as a node itself, not reduced to ids; participations
		// and the follow-up interval map are not put into the template data.
		data.addNode("questionnaires", questionnaires);

		return data;
	}

	@Override
	public int hashCode() {
		// Uses the same ten fields as equals, so the two stay consistent; because the follow-up
		// map can gain entries after construction, the hash can change during the object's life.
		return Objects.hash(actionName, taskActionKey, taskStepKey, requirements, userChoiceDTOs, userChoiceKeyFollowUpIntervalMap, eventConfigurations, questionnaires, participations, automaticAction);
	}

	@Override
	public boolean equals(Object object) {
		// Anything that is not a TransitionDTO, including null, is unequal; the two ints and the
		// boolean are boxed by Objects.equals and compared by value.
		if (object instanceof TransitionDTO) {
			final TransitionDTO that = (TransitionDTO) object;
			return Objects.equals(this.actionName, that.actionName) &&
					Objects.equals(this.taskActionKey, that.taskActionKey) &&
					Objects.equals(this.taskStepKey, that.taskStepKey) &&
					Objects.equals(this.requirements, that.requirements) &&
					Objects.equals(this.userChoiceDTOs, that.userChoiceDTOs) &&
					Objects.equals(this.userChoiceKeyFollowUpIntervalMap, that.userChoiceKeyFollowUpIntervalMap) &&
					Objects.equals(this.eventConfigurations, that.eventConfigurations) &&
					Objects.equals(this.questionnaires, that.questionnaires) &&
					Objects.equals(this.participations, that.participations) &&
					Objects.equals(this.automaticAction, that.automaticAction);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("actionName", actionName)
				.add("taskActionKey", taskActionKey)
				.add("taskStepKey", taskStepKey)
				.add("requirements", requirements)
				.add("userChoiceDTOs", userChoiceDTOs)
				.add("userChoiceKeyFollowUpIntervalMap", userChoiceKeyFollowUpIntervalMap)
				.add("eventConfigurations", eventConfigurations)
				.add("questionnaires", questionnaires)
				.add("participations", participations)
				.add("automaticAction", automaticAction)
				.toString();
	}
}
