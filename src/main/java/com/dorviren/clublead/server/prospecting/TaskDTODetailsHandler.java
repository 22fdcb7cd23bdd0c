/*
 * Callback through which DTO building fetches data that a Task entity only refers to. The message
 * and questionnaire lookups also receive the action requirement being shown, while the attribute
 * and participation lookups take only the task. The interface fixes no caching or null handling;
 * each implementation decides how a lookup is done.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskActionRequirement;

import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;

import java.util.List;

/**
 * Looks up what a Task entity references when its DTO is built: the person's attributes, and the
 * messages, questionnaires and participations that the requirements of its actions ask for.
 */
public interface TaskDTODetailsHandler
{
	AttributeValueMap getAttributesMap(Task task);

	/** The message configurations a MESSAGE requirement of the task's action offers. */
	List<EventConfigurationDTO> getEventConfigurations(Task task, TaskActionRequirement requirement);

	/** The questionnaires a QUESTIONNAIRE requirement of the task's action asks the person to answer. */
	EnterQuestionnairesDTO getQuestionnaires(Task task, TaskActionRequirement requirement);

	/** The participations of the task's person that a SHOW_UP requirement can be met by. */
	List<ParticipationDTO> getParticipations(Task task);
}
