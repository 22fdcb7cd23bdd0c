/*
 * Looks up, in other services, the details that task and task type DTOs need. Requirement lookups
 * read id lists from the requirement's property configuration. Every lookup tolerates missing
 * data: an absent configuration, person or booking search id gives an empty list or null, and
 * entries removed since configuration are skipped rather than failing. Allowed staff are gathered
 * from the task type's staff groups, without duplicates and in the order found.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.booking.participation.ParticipationService;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import com.dorviren.clublead.server.booking.group.PersonStaffGroup;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupEntityService;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationDTO;
import com.dorviren.clublead.server.booking.search.SearchFacade;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;
import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskActionRequirement;
import com.dorviren.clublead.server.core.entities.TaskType;
import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleEntityService;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageService;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaign;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignEntityService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Details of tasks and task types: the task person's attributes shown in the task workflow, the event configurations
 * and questionnaire campaigns a requirement names (for the task's person), the booking searches (as the search facade
 * finds them in the task type's scope), staff groups and roles a task type names (roles since removed are left out),
 * and its allowed staff: the persons in its staff groups whose membership is active; the participations a show-up
 * requirement offers are the person's bookings in the task's center not yet shown up for.
 */
@Stateless
public class TaskAuxiliarServiceBean implements TaskAuxiliarService {

	@EJB
	private DynamicAttributesService dynamicAttributesService;

	@EJB
	private RoleEntityService roleEntityService;

	@EJB
	private MessageService messageService;

	@EJB
	private ParticipationService participationService;

	@EJB
	private QuestionnaireCampaignEntityService questionnaireCampaignEntityService;

	@EJB
	private SearchFacade searchFacade;

	@EJB
	private StaffGroupEntityService staffGroupEntityService;

	@EJB
	private PersonStaffGroupEntityService personStaffGroupEntityService;

	@Override
	public AttributeValueMap getAttributesMap(Task task) {
		// The attributes come from the view set up for the task workflow, for the task's person.
		return dynamicAttributesService.getPersonDynamicExtendedAttributes(ViewSourceType.TASK_WORKFLOW, task.getPersonKey());
	}

	@Override
	public List<EventConfigurationDTO> getEventConfigurations(Task task, TaskActionRequirement requirement) {
		List<EventConfigurationDTO> configurations = new ArrayList<>();
		// ids returns an empty list when nothing is configured, so this loop needs no null check.
		for (Integer id : ids(requirement, RequirementType.Properties.EVENT_CONFIGURATION_IDS)) {
			EventConfigurationDTO configuration = messageService.getEventTypeConfiguration(id);
			// Configurations the message service returns null for are left out, so the result can
			// be shorter than the id list.
			if (configuration != null) {
				configurations.add(configuration);
			}
		}
		return configurations;
	}

	@Override
	public EnterQuestionnairesDTO getQuestionnaires(Task task, TaskActionRequirement requirement) {
		// The questionnaires are built for the center of the task person's key, not the task's own
		// center.
		EnterQuestionnairesDTO questionnaires = new EnterQuestionnairesDTO(ScopeProvider.getGlobal().getCenter(task.getPersonKey().getCenter()));
		for (Integer id : ids(requirement, RequirementType.Properties.QUESTIONNAIRE_CAMPAIGN_IDS)) {
			QuestionnaireCampaign campaign;
			try {
				campaign = questionnaireCampaignEntityService.findByPrimaryKey(id);
			}
			catch (ObjectNotFoundException e) {
				continue; // a campaign removed since the requirement was configured
			}
			// Campaigns are added in configured order, each with its required flag.
			questionnaires.addCampaign(id, campaign.getQuestionnaire().getDTO(), campaign.isRequired());
		}
		return questionnaires;
	}

	/** The ids the requirement's configuration holds for the property; none without a configuration. */
	private static List<Integer> ids(TaskActionRequirement requirement, Property<List<Integer>> property) {
		PropertyConfiguration configuration = requirement.getPropertyConfiguration();
		// Both a missing configuration and a missing value for the property give the empty list.
		List<Integer> ids = configuration == null ? null : configuration.getValue(property);
		return ids == null ? Collections.<Integer> emptyList() : ids;
	}

	/** The bookings of the task's person in the task's center, from today on, not yet shown up for. */
	@Override
	public List<ParticipationDTO> getParticipations(Task task) {
		// A task with no person gets an empty list instead of a booking lookup.
		if (task.getPersonKey() == null) {
			return Collections.emptyList();
		}
		// The center comes from the task, while the bookings are looked up by the person's
		// federated key.
		return participationService.getBookings(ScopeProvider.getGlobal().getCenter(task.getCenter()), task.getPersonKey().toFederatedIntegerKey());
	}

	@Override
	public BookingSearchSpecificationDTO getBookingSearchSpecification(TaskType taskType) {
		// Null when the task type names no booking search. Otherwise the search is looked up in
		// the task type's scope.
		return taskType.getBookingSearchId() == null ? null : searchFacade.getBookingSearch(taskType.getScope(), taskType.getBookingSearchId());
	}

	@Override
	public SimpleBookingSearchSpecificationDTO getSimpleBookingSearchSpecification(TaskType taskType) {
		// Same rule as the full specification: null with no search id, otherwise the search is
		// looked up in the task type's scope.
		return taskType.getBookingSearchId() == null ? null
				: searchFacade.getSimpleBookingSearch(taskType.getScope(), taskType.getBookingSearchId());
	}

	@Override
	public List<StaffGroupDTO> getStaffGroups(TaskType taskType) {
		List<StaffGroupDTO> groups = new ArrayList<>();
		// Groups are looked up one at a time, in the task type's order, and a group that is
		// missing is skipped.
		for (Integer key : taskType.getStaffGroupKeys()) {
			try {
				groups.add(staffGroupEntityService.findByPrimaryKey(key).getDTO());
			}
			catch (ObjectNotFoundException e) {
				// a staff group removed since the task type was configured
			}
		}
		return groups;
	}

	@Override
	public List<RoleDTO> getRoles(List<String> roleNames) {
		List<RoleDTO> roles = new ArrayList<>();
		// Roles are looked up by name, and names that no longer resolve are left out of the
		// result.
		for (String roleName : roleNames) {
			try {
				roles.add(roleEntityService.findByRoleName(roleName).getIdAndNameInRoleDTO());
			}
			catch (ObjectNotFoundException e) {
				// a role removed since the task type was configured
			}
		}
		return roles;
	}

	@Override
	public List<SimplePersonDTO> getAllowedStaffMembers(TaskType taskType) {
		// The LinkedHashSet counts a person in several groups once and keeps the order in which
		// persons were first found.
		Set<FederatedIntegerKey> staff = new LinkedHashSet<>();
		for (Integer key : taskType.getStaffGroupKeys()) {
			for (PersonStaffGroup member : personStaffGroupEntityService.findByStaffGroup(key)) {
				// A member is kept only when this membership is among the person's active staff
				// group memberships.
				for (PersonStaffGroupDTO active : personStaffGroupEntityService.getActiveStaffGroupsForPerson(member.getPersonKey())) {
					if (active.getKey() == member.getDTO().getKey()) {
						staff.add(member.getPersonKey());
					}
				}
			}
		}
		List<SimplePersonDTO> persons = new ArrayList<>();
		for (FederatedIntegerKey person : staff) {
			// Persons are turned into DTOs only after the key set is complete, so each person is
			// built once.
			persons.add(SimplePersonDTOFactory.get(person));
		}
		return persons;
	}
}
