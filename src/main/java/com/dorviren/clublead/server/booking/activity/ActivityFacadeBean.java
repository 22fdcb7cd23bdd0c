package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupEntityService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Facade for reading and creating activities. STAFF and SYSTEM may call every method by default,
 * and some read methods widen this to MEMBER, WEB and REST_API.
 */
@Stateless
@RolesAllowed( { "STAFF", "SYSTEM" })
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {
	private static final String CLASS = "Class";
	private static final String PARTICIPANTS = "Participants";
	private static final String INSTRUCTOR = "Instructor";
	private static final String RESOURCE = "Resource";
	private static final String STAFF = "Staff";
	private static final String CUSTOMER = "Customer";
	private static final String CHILD_CARE_STAFF = "Child care staff";
	private static final String MEETING = "Meeting";
	private static final Logger log = LoggerFactory.getLogger(ActivityFacadeBean.class);

	@EJB
	private ActivityService activityService;
	@EJB
	private ActivityEntityService activityEntityService;
	@EJB
	private BookingProgramTypeFacade bookingProgramTypeFacade;
	@EJB
	private ResourceGroupEntityService resourceGroupEntityService;

	public void ejbCreate() {
	}

	@Override
	@FlushControl
	public List<FullSimpleActivityDTO> getFullSimpleActivities(final ScopeKey scopeKey,
		final boolean includeInactive,
		final Integer activityGroupKey,
		final Integer accessGroupId,
		final Set<ActivityType> activityTypes) {

		final FullSimpleActivitySearchDTO searchDTO = new FullSimpleActivitySearchDTO();
		searchDTO.setScopeKey(scopeKey);
		searchDTO.setActivityGroupId(activityGroupKey);
		searchDTO.setIncludeInactive(includeInactive);
		searchDTO.setAccessGroupId(accessGroupId);

		// A null set leaves the type filter unset. Null entries are dropped before mapping to ids,
		// because Type::getId would fail on them.
		if (activityTypes != null) {
			searchDTO.setActivityTypes(activityTypes.stream()
				.filter(Objects::nonNull)
				.map(Type::getId)
				.collect(Collectors.toSet()));
		}

		return activityService.getFullSimpleActivities(searchDTO);
	}

	@Override
	@RolesAllowed( { "SYSTEM", "STAFF", "MEMBER", "WEB", "REST_API" })
	@FlushControl
	public List<SimpleActivityDTO> getAvailableSimpleActivities(
		final Scope scope,
		final Integer activityGroupKey,
		final Integer colourGroupKey,
		final Boolean publicParticipation,
		final Boolean bookableOnWeb,
		final Set<ActivityType> activityTypes) {
		final SimpleActivitySearchDTO searchDTO = new SimpleActivitySearchDTO();

		searchDTO.setScope(scope);
		if (activityTypes != null) {
			searchDTO.setActivityTypes(activityTypes);
		}
		// Each single key is wrapped as a one-element set. A null key leaves that filter unset
		// rather than matching nothing.
		if (activityGroupKey != null) {
			searchDTO.setActivityGroupKeys(Collections.singleton(activityGroupKey));
		}
		if (colourGroupKey != null) {
			searchDTO.setColourGroupKeys(Collections.singleton(colourGroupKey));
		}
		// These two flags are passed on even when null, so null here means the caller gave no
		// value.
		searchDTO.setPublicParticipation(publicParticipation);
		searchDTO.setBookableOnWeb(bookableOnWeb);

		return activityService.getAvailableSimpleActivities(searchDTO);
	}

	@Override
	@RolesAllowed( { "STAFF", "SYSTEM", "WEB", "REST_API" })
	@FlushControl
	public List<SimpleActivityDTO> getSimpleActivities(
		final ActivitySearchDTO searchDTO) {
		return activityService.getSimpleActivities(searchDTO);
	}

	@Override
	@RolesAllowed("STAFF")
	@FlushControl
	public List<SimpleActivityForProgramTypeDTO> getSimpleActivitiesForProgramTypes(
		final ActivitySearchDTO searchDTO) {
		final List<SimpleActivityForProgramTypeDTO> resolvedDTOs = new ArrayList<>();
		final List<SimpleActivityForProgramTypeDTO> dtos = activityService.getSimpleActivitiesForProgramTypes(searchDTO);

		// Take the name from the resolved program type; entries that cannot be resolved are left out

		for (final SimpleActivityForProgramTypeDTO dto : dtos) {
			// The program type is resolved within the search scope, and that name replaces the one
			// from the service.
			final Optional<BookingProgramTypeDTO> resolved = bookingProgramTypeFacade.getBookingProgramTypeResolved(dto.getKey(),
				searchDTO.getScopeKey(), true, false);
			if (resolved.isPresent()) {
				resolvedDTOs.add(dto.withName(resolved.get().getName()));
			}
		}

		// Sorting happens after the names are replaced, so the order reflects the final DTOs.
		Collections.sort(resolvedDTOs);
		return resolvedDTOs;
	}

	@Override
	@FlushControl
	public Map<ActivityGroupDTO, List<GeneralActivityDTO>> getActivities(final Scope scope) {
		return activityService.getActivities(scope);
	}

	@Override
	@RolesAllowed( { "SYSTEM", "STAFF", "MEMBER", "WEB", "REST_API" })
	@FlushControl
	public FullGeneralActivityDTO getFullGeneralActivity(final int generalActivityMasterKey) {
		Activity activity = getActivityMaster(generalActivityMasterKey);
		// Moving to the top node makes the full DTO cover all nodes, whichever node's key was
		// given. getFullClass and getFullCourseProgram rely on this.
		if (activity.getTopNode() != null) {
			// The activity master key is actually an override, get the top node
			activity = (Activity) activity.getTopNode();
		}
		return activity.getFullDTO();
	}

	@Override
	public int createGeneralActivity(final GeneralActivityCreateDTO generalActivityCreateDTO) throws ClientException {
		if (!getSecurityChecker().isDorviren()) {
			throw new EJBException("General activities are only for Dorviren");
		}
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	@Override
	public void updateGeneralActivity(final GeneralActivityDTO oldGeneralActivityDTO,
		final GeneralActivityUpdateDTO generalActivityUpdateDTO)
		throws ClientException {
		final Activity activity = getActivityOverride(oldGeneralActivityDTO.getKey());
		// This is an optimistic check. If the stored activity no longer equals the caller's old
		// copy, the update is rejected instead of overwriting the other change.
		if (!oldGeneralActivityDTO.equals(activity.getDTO())) {
			throw new ConflictingChangeException();
		}
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	@Override
	@FlushControl
	public FullClassDTO getFullClass(final int classMasterKey) {
		final FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(classMasterKey);
		final FullClassDTO fullClassDTO = new FullClassDTO(fullGeneralActivityDTO.getTopNodeID());
		// Every node, the top node and each scope override, is converted and added to the result.
		for (final Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			final GeneralActivityDTO generalActivityDTO = entry.getValue();
			final ClassDTO classDTO = convertToClass(generalActivityDTO);
			fullClassDTO.putNode(classDTO);
		}
		return fullClassDTO;
	}

	@Override
	@FlushControl
	public FullCourseProgramDTO getFullCourseProgram(final int courseProgramMasterKey) {
		final FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(courseProgramMasterKey);
		final FullCourseProgramDTO fullCourseProgramDTO = new FullCourseProgramDTO(fullGeneralActivityDTO.getTopNodeID());
		for (final Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			final GeneralActivityDTO generalActivityDTO = entry.getValue();
			final CourseProgramDTO courseProgramDTO = convertToCourseProgram(generalActivityDTO);
			fullCourseProgramDTO.putNode(courseProgramDTO);
		}
		return fullCourseProgramDTO;
	}

	private ClassDTO convertToClass(final GeneralActivityDTO generalActivityDTO) {
		final ClassDTO classDTO = new ClassDTO(generalActivityDTO.getKey());

		copyFields(generalActivityDTO, classDTO);

		classDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		classDTO.setDurationList(generalActivityDTO.getDurationList());
		classDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		classDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		classDTO.setOverrideMaximumWaitingListParticipants(generalActivityDTO.getOverrideMaximumWaitingListParticipants());
		classDTO.setMaximumWaitingListParticipants(generalActivityDTO.getMaximumWaitingListParticipants());
		classDTO.setRequiresPlanning(generalActivityDTO.getRequiresPlanning());
		classDTO.setAllowNameColourOverride(generalActivityDTO.getAllowNameColourOverride());
		classDTO.setEnableStreamingId(generalActivityDTO.getEnableStreamingId());
		classDTO.setOverrideEnergyConsumptionKcalPerHour(generalActivityDTO.getOverrideEnergyConsumptionKcalPerHour());
		classDTO.setEnergyConsumptionKcalPerHour(generalActivityDTO.getEnergyConsumptionKcalPerHour());
		classDTO.setOverrideExternalId(generalActivityDTO.getOverrideExternalId());
		classDTO.setExternalId(generalActivityDTO.getExternalId());

		// A null list means this node inherits the setting from its top node. A list, when
		// present, is expected to hold the "Room" entry that createClass writes first; an empty
		// list would fail on get(0).
		if (generalActivityDTO.getActivityResourceConfigurations() == null) {
			classDTO.setOverrideResourceGroup(false);
		}
		else {
			classDTO.setOverrideResourceGroup(true);
			final ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			classDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			classDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		// Null means the node inherits the setting. Otherwise index 0 is the instructor
		// configuration that createClass writes.
		if (generalActivityDTO.getActivityStaffConfigurations() == null) {
			classDTO.setOverrideStaffConfig(false);
		}
		else {
			classDTO.setOverrideStaffConfig(true);
			final ActivityStaffConfigurationDTO configurationDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
			classDTO.setMinimumStaffs(configurationDTO.getMinimumStaffs());
			classDTO.setMaximumStaffs(configurationDTO.getMaximumStaffs());
			classDTO.setStaffGroupKey(configurationDTO.getStaffGroupKey());
		}

		// The positions must match createClass. Index 0 is the VIP configuration and index 1 is
		// the ordinary class configuration, so the list needs at least two entries.
		if (generalActivityDTO.getParticipationConfigurations() == null) {
			classDTO.setOverrideParticipationConfigs(false);
		}
		else {
			classDTO.setOverrideParticipationConfigs(true);
			final ParticipationConfigurationDTO vipParticipationConfigurationDTO = generalActivityDTO.getParticipationConfigurations()
				.get(0);
			classDTO.setMaximumVIPParticipants(vipParticipationConfigurationDTO.getMaximumParticipantsAbsolute());
			classDTO.setVIPAccessGroupKey(vipParticipationConfigurationDTO.getAccessGroupKey());
			final ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getParticipationConfigurations()
				.get(1);
			classDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
			classDTO.setRecurringParticipation(participationConfigurationDTO.getParticipateInAllRecurring());
			classDTO.setPrivilegeAtShowupClient(participationConfigurationDTO.getPrivilegeAtShowupClient());
			classDTO.setPrivilegeAtShowupKiosk(participationConfigurationDTO.getPrivilegeAtShowupKiosk());
			classDTO.setPrivilegeAtShowupWeb(participationConfigurationDTO.getPrivilegeAtShowupWeb());
		}
		classDTO.setSeatBookingSupportType(generalActivityDTO.getSeatBookingSupportType());
		classDTO.setHeadcountManualAdjustment(generalActivityDTO.isHeadcountManualAdjustment());
		// Absent optionals are turned into nulls on the class DTO.
		classDTO.setAvailableFromDate(generalActivityDTO.getAvailableFromDate().orNull());
		classDTO.setAvailableToDate(generalActivityDTO.getAvailableToDate().orNull());
		classDTO.setAgeGroupKey(generalActivityDTO.getAgeGroupKey().orNull());
		classDTO.setOverrideAgeGroupKey(generalActivityDTO.isOverrideAgeGroupKey());
		classDTO.setAgeRestrictionOnBookings(generalActivityDTO.getAgeRestrictionOnBookings());
		classDTO.setOverrideDocumentationSettingKey(generalActivityDTO.isOverrideDocumentationSettingKey());
		classDTO.setDocumentationSettingKey(generalActivityDTO.getDocumentationSettingKey());

		return classDTO;
	}

	@Override
	public int createClass(final ClassCreateDTO classCreateDTO) throws ClientException {

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		// A null top node id means a top node is being created. A top node always gets its own
		// configuration. An override node gets one only when its override flag is set, and
		// otherwise keeps null so the value is inherited.
		if (classCreateDTO.getTopNodeID() == null || classCreateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<>();
			// The resource group key is absent when the resource group selection is not used
			final Optional<Integer> resourceGroupKey = classCreateDTO.getResourceGroupSelection().isNotUsed()
				? Optional.absent()
				: classCreateDTO.getResourceGroupKey();
			// This single entry becomes index 0, which convertToClass reads back.
			activityResourceConfigurations.add(
				new ActivityResourceConfigurationCreateDTO("Room", resourceGroupKey, classCreateDTO.getResourceGroupSelection(), null));
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if (classCreateDTO.getTopNodeID() == null || classCreateDTO.getOverrideStaffConfig()) {
			activityStaffConfigurations = new ArrayList<>();
			// The instructor entry is always NEVER_ANONYMOUS. Min, max and staff group come from
			// the create DTO.
			activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(INSTRUCTOR, true, classCreateDTO.getStaffGroupKey(),
				classCreateDTO.getMinimumStaffs(),
				classCreateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		if (classCreateDTO.getTopNodeID() == null || classCreateDTO.getOverrideParticipationConfigs()) {
			participationConfigurations = new ArrayList<>();
			// The VIP entry must be added before the class entry, because convertToClass reads VIP
			// at index 0 and the class at index 1. A null VIP maximum is stored as 0.
			participationConfigurations.add(new ParticipationConfigurationCreateDTO("VIP", true, 0, 0, 0, 0,
				classCreateDTO.getMaximumVIPParticipants() == null ? 0 : classCreateDTO.getMaximumVIPParticipants(), null,
				classCreateDTO.getVIPAccessGroupKey(), false, classCreateDTO.getRecurringParticipation(), false, false, false));
			participationConfigurations.add(new ParticipationConfigurationCreateDTO(CLASS, true, 1, 0, 0, 0, null, null,
				classCreateDTO.getAccessGroupKey(), false, classCreateDTO.getRecurringParticipation(), classCreateDTO.getPrivilegeAtShowupClient(), classCreateDTO.getPrivilegeAtShowupKiosk(), classCreateDTO.getPrivilegeAtShowupWeb()));
		}

		// The class is stored as a general activity of type CLASS. Settings that a class does not
		// expose are fixed here: recurring bookings are allowed, and creation access group and
		// substitute-staff limits are not overridden.
		final GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();

		copyFields(classCreateDTO, generalActivityCreateDTO);

		generalActivityCreateDTO.setActivityType(ActivityType.CLASS);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);

		generalActivityCreateDTO.setOverrideDurationList(classCreateDTO.getOverrideDurationList());
		generalActivityCreateDTO.setDurationList(classCreateDTO.getDurationList());
		generalActivityCreateDTO.setOverrideMaximumParticipants(classCreateDTO.getOverrideMaximumParticipants());
		generalActivityCreateDTO.setMaximumParticipants(classCreateDTO.getMaximumParticipants());
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(classCreateDTO.getOverrideMaximumWaitingListParticipants());
		generalActivityCreateDTO.setMaximumWaitingListParticipants(classCreateDTO.getMaximumWaitingListParticipants());
		generalActivityCreateDTO.setRequiresPlanning(classCreateDTO.getRequiresPlanning());
		generalActivityCreateDTO.setAllowNameColourOverride(classCreateDTO.getAllowNameColourOverride());
		generalActivityCreateDTO.setEnableStreamingId(classCreateDTO.getEnableStreamingId());
		generalActivityCreateDTO.setAllowRecurringBookings(true);
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
		generalActivityCreateDTO.setOverrideEnergyConsumptionKcalPerHour(classCreateDTO.getOverrideEnergyConsumptionKcalPerHour());
		generalActivityCreateDTO.setEnergyConsumptionKcalPerHour(classCreateDTO.getEnergyConsumptionKcalPerHour());
		generalActivityCreateDTO.setOverrideExternalId(classCreateDTO.getOverrideExternalId());
		generalActivityCreateDTO.setExternalId(classCreateDTO.getExternalId());
		generalActivityCreateDTO.setSeatBookingSupportType(classCreateDTO.getSeatBookingSupportType());
		generalActivityCreateDTO.setHeadcountManualAdjustment(classCreateDTO.isHeadcountManualAdjustment());
		generalActivityCreateDTO.setPrintShowupReceipt(classCreateDTO.getPrintShowupReceipt());
		// The dates are set only when present, so the create DTO keeps its own default otherwise.
		final Optional<SimpleDate> availableFromDate = classCreateDTO.getAvailableFromDate();
		if (availableFromDate.isPresent()) {
			generalActivityCreateDTO.setAvailableFromDate(availableFromDate.get());
		}
		final Optional<SimpleDate> availableToDate = classCreateDTO.getAvailableToDate();
		if (availableToDate.isPresent()) {
			generalActivityCreateDTO.setAvailableToDate(availableToDate.get());
		}
		generalActivityCreateDTO.setAgeGroupKey(classCreateDTO.getAgeGroupKey().orNull());
		generalActivityCreateDTO.setOverrideAgeGroupKey(classCreateDTO.isOverrideAgeGroupKey());
		generalActivityCreateDTO.setAgeRestrictionOnBookings(classCreateDTO.isAgeRestrictionOnBookings());

		// This check is false when no resource configuration was built, for example on an override
		// node that inherits the resource group. In that case the copied seat booking type stays.
		boolean isSkippedSelection = activityResourceConfigurations != null &&
			!activityResourceConfigurations.isEmpty() && activityResourceConfigurations.get(0).getResourceGroupSelection().isNotUsed();

		// This must run after the seat booking type is copied above, or the copy would replace
		// NOT_SUPPORTED.
		if (isSkippedSelection) {
			// If the skipped selection is set, seat booking is not supported
			generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		}

		generalActivityCreateDTO.setOverrideDocumentationSettingKey(classCreateDTO.isOverrideDocumentationSettingKey());
		generalActivityCreateDTO.setDocumentationSettingKey(classCreateDTO.getDocumentationSettingKey());

		// The general-activity service is called directly, so the isDorviren check in
		// createGeneralActivity does not run for classes.
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}
}
