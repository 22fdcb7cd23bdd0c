/*
 * Translates kind-specific activity views, such as classes, course programs, resource and staff
 * availability, bookings, maintenance, child care, meetings, tasks and camps, to and from one
 * general activity model, and hands every create and update to ActivityService. Reads go through
 * getFullGeneralActivity, which steps from an override to its top node, and a private convertTo
 * method turns each node of that tree into the view. Updates convert the stored DTO back into the
 * view and throw ConflictingChangeException when it differs from the caller's old copy.
 * Configuration lists stay null where a non-top node does not override them, and keyed DTOs carry
 * existing configuration keys.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;
import com.dorviren.clublead.booking.activity.StaffAnonymity;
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
import com.dorviren.clublead.server.booking.group.ResourceGroup;
import java.util.Comparator;
import javax.ejb.ObjectNotFoundException;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.license.LicenseCache;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.google.common.base.Preconditions;
import java.util.Collection;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;

/**
 * Facade for reading and creating activities. STAFF and SYSTEM may call every method by default,
 * and some read methods widen this to MEMBER, WEB and REST_API.
 *
 * Stateless facade limited to the STAFF and SYSTEM roles. It maps the class and course program
 * views onto a general activity.
 *
 * Stateless facade for staff and system callers. It maps course-program DTOs onto general
 * activities of type COURSE_PROGRAM and exposes resource availability per scope node.
 *
 * This facade maps resource availability, booking and maintenance DTOs onto general activities and
 * back. Only STAFF and SYSTEM roles may call it.
 *
 * Bean implementation of the {@link ActivityFacade} interface.
 *
 * Only callers in the STAFF or SYSTEM role may invoke any method of this bean.
 *
 * Stateless facade open to STAFF and SYSTEM callers. It maps task and camp views onto general
 * activities, which are what the activity service stores.
 *
 * Stateless facade limited to the STAFF and SYSTEM roles. It maps camp program and camp elective
 * DTOs onto general activities and back.
 *
 * Camp electives are stored as general activities of type CAMP_ELECTIVE. This facade maps the
 * camp-specific DTOs onto the general create/update DTOs and pins every setting a camp elective
 * does not expose.
 */
@Stateless
@RolesAllowed( { "STAFF", "SYSTEM" })
public class ActivityFacadeBean extends FacadeBeanBase implements ActivityFacade {
	// Configuration names for the lists built below. Only createClass reads constants from this
	// block, taking CLASS and INSTRUCTOR. The other builders write the same names as string
	// literals, such as Instructor, Staff, Resource, Customer, Child care staff and Meeting.
	// Changing a value here therefore changes what createClass sends and nothing else, so a rename
	// has to be made at the literals as well.
	private static final String CLASS = "Class";
	private static final String PARTICIPANTS = "Participants";
	private static final String INSTRUCTOR = "Instructor";
	private static final String RESOURCE = "Resource";
	private static final String STAFF = "Staff";
	private static final String CUSTOMER = "Customer";
	private static final String CHILD_CARE_STAFF = "Child care staff";
	private static final String MEETING = "Meeting";
	// Used by the debug traces in updateMeeting and by no other method in this bean.
	private static final Logger log = LoggerFactory.getLogger(ActivityFacadeBean.class);

	// Container-injected collaborators, shared by every call because the bean keeps no other
	// state. activityService receives each built create or update DTO and answers the list
	// queries. activityEntityService turns keys and names into Activity entities.
	// bookingProgramTypeFacade resolves program-type names for the program-type listing.
	// resourceGroupEntityService supplies the external id of the selected resource group while
	// updates are being built.
	@EJB
	private ActivityService activityService;
	@EJB
	private ActivityEntityService activityEntityService;
	@EJB
	private BookingProgramTypeFacade bookingProgramTypeFacade;
	@EJB
	private ResourceGroupEntityService resourceGroupEntityService;

	// Empty creation hook. Every field above is injected by the container, so no per-instance
	// setup is needed here.
	public void ejbCreate() {
	}

	// Open only to the class-level STAFF and SYSTEM roles, because this method adds no annotation
	// that widens them. Builds a search DTO from the arguments. Scope, activity group, access
	// group and the inactive flag are copied as given, nulls included, so a null group key reaches
	// the service as null. The activity types are the one argument that is converted: from enum
	// values to their ids.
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

		// A null set leaves the search's type filter unset. A non-null set has its null elements
		// removed first, because the Type::getId method reference would throw NullPointerException
		// on them. Example: {CLASS, null} becomes a one-element id set. An empty set stays an
		// empty id set, which is not the same as leaving the filter unset.
		if (activityTypes != null) {
			searchDTO.setActivityTypes(activityTypes.stream()
				.filter(Objects::nonNull)
				.map(Type::getId)
				.collect(Collectors.toSet()));
		}

		return activityService.getFullSimpleActivities(searchDTO);
	}

	// Widens access to MEMBER, WEB and REST_API in addition to STAFF and SYSTEM. Unlike
	// getFullSimpleActivities, the type set is passed on as enum values rather than ids. A null
	// argument leaves the matching search field at its default instead of writing null into it,
	// except for the two Boolean filters, which are set even when null.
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
		// The single group key becomes a one-element set because the search DTO filters on sets of
		// keys. A null key keeps the filter unset rather than producing a set that holds null. The
		// colour group key below follows the same rule.
		if (activityGroupKey != null) {
			searchDTO.setActivityGroupKeys(Collections.singleton(activityGroupKey));
		}
		if (colourGroupKey != null) {
			searchDTO.setColourGroupKeys(Collections.singleton(colourGroupKey));
		}
		// Both Boolean filters are written unconditionally, so a null argument reaches the search
		// DTO as null rather than being skipped like the keys above.
		searchDTO.setPublicParticipation(publicParticipation);
		searchDTO.setBookableOnWeb(bookableOnWeb);

		return activityService.getAvailableSimpleActivities(searchDTO);
	}

	// Pass-through for a search the caller built. The only thing this bean adds is the role list,
	// which allows WEB and REST_API callers but, unlike getAvailableSimpleActivities, not MEMBER.
	@Override
	@RolesAllowed( { "STAFF", "SYSTEM", "WEB", "REST_API" })
	@FlushControl
	public List<SimpleActivityDTO> getSimpleActivities(
		final ActivitySearchDTO searchDTO) {
		return activityService.getSimpleActivities(searchDTO);
	}

	// Restricted to STAFF, which is narrower than the class-level default because SYSTEM is left
	// out. Each entry the service returns is renamed to the name of its resolved program type in
	// the search's scope. Entries whose type cannot be resolved are dropped, and the survivors are
	// sorted. Example: three entries, one of which does not resolve, give a sorted list of two.
	@Override
	@RolesAllowed("STAFF")
	@FlushControl
	public List<SimpleActivityForProgramTypeDTO> getSimpleActivitiesForProgramTypes(
		final ActivitySearchDTO searchDTO) {
		final List<SimpleActivityForProgramTypeDTO> resolvedDTOs = new ArrayList<>();
		final List<SimpleActivityForProgramTypeDTO> dtos = activityService.getSimpleActivitiesForProgramTypes(searchDTO);

		// Take the name from the resolved program type; entries that cannot be resolved are left out

		for (final SimpleActivityForProgramTypeDTO dto : dtos) {
			// One facade call per returned entry, so the cost grows with the size of the result.
			// The entry's own key is used as the program type key, the scope comes from the search
			// DTO, and the two flags after the scope are passed unchanged on every call.
			final Optional<BookingProgramTypeDTO> resolved = bookingProgramTypeFacade.getBookingProgramTypeResolved(dto.getKey(),
				searchDTO.getScopeKey(), true, false);
			if (resolved.isPresent()) {
				// The value returned by withName is what gets collected; the entry from the
				// service is not added itself.
				resolvedDTOs.add(dto.withName(resolved.get().getName()));
			}
		}

		// Sorting comes after the renaming, so if the entries' compareTo reads the name it sees
		// the resolved names rather than the ones the service returned.
		Collections.sort(resolvedDTOs);
		return resolvedDTOs;
	}

	// Straight delegation. The result maps each activity group in the scope to its activities, and
	// this bean does no filtering of its own.
	@Override
	@FlushControl
	public Map<ActivityGroupDTO, List<GeneralActivityDTO>> getActivities(final Scope scope) {
		return activityService.getActivities(scope);
	}

	// Widest role set in the bean. It accepts either a top-node key or an override key and builds
	// the full tree from the top node, so both keys of one activity give the same tree. The
	// getFull methods below call it as a plain Java method, so their own role annotations, not
	// this one, govern those calls. An unknown key surfaces as EJBException from
	// getActivityMaster.
	@Override
	@RolesAllowed( { "SYSTEM", "STAFF", "MEMBER", "WEB", "REST_API" })
	@FlushControl
	public FullGeneralActivityDTO getFullGeneralActivity(final int generalActivityMasterKey) {
		Activity activity = getActivityMaster(generalActivityMasterKey);
		// A null top node marks the entity itself as the top node. Only one step up is taken, so
		// the tree is built from whatever getTopNode returns.
		if (activity.getTopNode() != null) {
			// The activity master key is actually an override, get the top node
			activity = (Activity) activity.getTopNode();
		}
		return activity.getFullDTO();
	}

	// Refuses the call with an EJBException unless the security checker's test passes, and does so
	// before anything is delegated, so nothing is created. EJBException is a system exception, so
	// under container-managed transactions the call is rolled back rather than reported as a
	// client error. The create DTO is then passed on without any mapping.
	@Override
	public int createGeneralActivity(final GeneralActivityCreateDTO generalActivityCreateDTO) throws ClientException {
		if (!getSecurityChecker().isDorviren()) {
			throw new EJBException("General activities are only for Dorviren");
		}
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	// The node is loaded by the old DTO's own key, so the update targets that exact node, whether
	// it is a top node or an override. The caller's old DTO must equal the entity's current DTO;
	// otherwise ConflictingChangeException is thrown and nothing is written. The update DTO is
	// passed on without any mapping.
	@Override
	public void updateGeneralActivity(final GeneralActivityDTO oldGeneralActivityDTO,
		final GeneralActivityUpdateDTO generalActivityUpdateDTO)
		throws ClientException {
		final Activity activity = getActivityOverride(oldGeneralActivityDTO.getKey());
		if (!oldGeneralActivityDTO.equals(activity.getDTO())) {
			throw new ConflictingChangeException();
		}
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	// Builds the class view of every node in the activity's tree. The general tree is fetched once
	// through getFullGeneralActivity, a new container is created with the top node's id, and each
	// node is converted with convertToClass before it is added. getFullCourseProgram and the other
	// getFull methods below repeat this same shape with their own converter.
	@Override
	@FlushControl
	public FullClassDTO getFullClass(final int classMasterKey) {
		final FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(classMasterKey);
		final FullClassDTO fullClassDTO = new FullClassDTO(fullGeneralActivityDTO.getTopNodeID());
		// Only the map's values are used; the scope key of each entry is not passed to putNode,
		// which receives just the converted node.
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

	// Flattens one general activity node into the class view. For each configuration list, null
	// means the node does not override it: the override flag becomes false and the related class
	// fields keep their ClassDTO defaults. A non-null list sets the flag and copies values from
	// fixed positions. updateClass compares the caller's ClassDTO with this method's output, so
	// the caller's copy must come from this same conversion.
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

		if (generalActivityDTO.getActivityResourceConfigurations() == null) {
			classDTO.setOverrideResourceGroup(false);
		}
		else {
			classDTO.setOverrideResourceGroup(true);
			// Only the first resource configuration is mapped. createClass and updateClass each
			// build a list with exactly one resource entry, so the first entry is the one they
			// wrote.
			final ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			classDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			classDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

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

		if (generalActivityDTO.getParticipationConfigurations() == null) {
			classDTO.setOverrideParticipationConfigs(false);
		}
		else {
			classDTO.setOverrideParticipationConfigs(true);
			// Positions matter here. Entry 0 is read as the VIP configuration and entry 1 as the
			// class configuration, in the order the list comes from the entity, without sorting,
			// so the list needs at least two entries. createClass adds them in that order.
			// Example: a VIP entry created with a null VIP maximum was sent as 0, so
			// maximumVIPParticipants reads back 0, not null.
			final ParticipationConfigurationDTO vipParticipationConfigurationDTO = generalActivityDTO.getParticipationConfigurations()
				.get(0);
			classDTO.setMaximumVIPParticipants(vipParticipationConfigurationDTO.getMaximumParticipantsAbsolute());
			classDTO.setVIPAccessGroupKey(vipParticipationConfigurationDTO.getAccessGroupKey());
			final ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getParticipationConfigurations()
				.get(1);
			classDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
			// Recurring participation and the three showup privileges are taken from the class
			// entry only; the VIP entry's values for these are not read back into the view.
			classDTO.setRecurringParticipation(participationConfigurationDTO.getParticipateInAllRecurring());
			classDTO.setPrivilegeAtShowupClient(participationConfigurationDTO.getPrivilegeAtShowupClient());
			classDTO.setPrivilegeAtShowupKiosk(participationConfigurationDTO.getPrivilegeAtShowupKiosk());
			classDTO.setPrivilegeAtShowupWeb(participationConfigurationDTO.getPrivilegeAtShowupWeb());
		}
		classDTO.setSeatBookingSupportType(generalActivityDTO.getSeatBookingSupportType());
		classDTO.setHeadcountManualAdjustment(generalActivityDTO.isHeadcountManualAdjustment());
		// Optional values are unwrapped with orNull, so an absent available-from date,
		// available-to date or age group becomes null in the class view.
		classDTO.setAvailableFromDate(generalActivityDTO.getAvailableFromDate().orNull());
		classDTO.setAvailableToDate(generalActivityDTO.getAvailableToDate().orNull());
		classDTO.setAgeGroupKey(generalActivityDTO.getAgeGroupKey().orNull());
		classDTO.setOverrideAgeGroupKey(generalActivityDTO.isOverrideAgeGroupKey());
		classDTO.setAgeRestrictionOnBookings(generalActivityDTO.getAgeRestrictionOnBookings());
		classDTO.setOverrideDocumentationSettingKey(generalActivityDTO.isOverrideDocumentationSettingKey());
		classDTO.setDocumentationSettingKey(generalActivityDTO.getDocumentationSettingKey());

		return classDTO;
	}

	// Maps a class create onto a general activity of type CLASS. For a new top node, meaning a
	// null top node id, every configuration list is built. For an override node a list is built
	// only when its override flag is set; otherwise it stays null so the node inherits it. The
	// fixed values set below cannot be chosen through the class view at all.
	@Override
	public int createClass(final ClassCreateDTO classCreateDTO) throws ClientException {

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		// One resource entry named Room. The top-node test comes first, so for a new top node the
		// override flag is not read at all; the staff and participation blocks below use the same
		// order.
		if (classCreateDTO.getTopNodeID() == null || classCreateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<>();
			// The resource group key is absent when the resource group selection is not used
			final Optional<Integer> resourceGroupKey = classCreateDTO.getResourceGroupSelection().isNotUsed()
				? Optional.absent()
				: classCreateDTO.getResourceGroupKey();
			activityResourceConfigurations.add(
				new ActivityResourceConfigurationCreateDTO("Room", resourceGroupKey, classCreateDTO.getResourceGroupSelection(), null));
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if (classCreateDTO.getTopNodeID() == null || classCreateDTO.getOverrideStaffConfig()) {
			activityStaffConfigurations = new ArrayList<>();
			// One Instructor staff entry: mandatory, never anonymous, with the caller's staff
			// group and staff bounds and no parent activity.
			activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(INSTRUCTOR, true, classCreateDTO.getStaffGroupKey(),
				classCreateDTO.getMinimumStaffs(),
				classCreateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		if (classCreateDTO.getTopNodeID() == null || classCreateDTO.getOverrideParticipationConfigs()) {
			participationConfigurations = new ArrayList<>();
			// Two participation entries in a fixed order, first VIP and then the class entry named
			// with CLASS, because convertToClass reads them by position. A null VIP maximum is
			// replaced by 0. The VIP entry gets false for all three showup privileges while the
			// class entry takes the caller's values, and both receive the caller's
			// recurring-participation flag.
			participationConfigurations.add(new ParticipationConfigurationCreateDTO("VIP", true, 0, 0, 0, 0,
				classCreateDTO.getMaximumVIPParticipants() == null ? 0 : classCreateDTO.getMaximumVIPParticipants(), null,
				classCreateDTO.getVIPAccessGroupKey(), false, classCreateDTO.getRecurringParticipation(), false, false, false));
			participationConfigurations.add(new ParticipationConfigurationCreateDTO(CLASS, true, 1, 0, 0, 0, null, null,
				classCreateDTO.getAccessGroupKey(), false, classCreateDTO.getRecurringParticipation(), classCreateDTO.getPrivilegeAtShowupClient(), classCreateDTO.getPrivilegeAtShowupKiosk(), classCreateDTO.getPrivilegeAtShowupWeb()));
		}

		final GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();

		// copyFields copies the shared base fields, including whatever activity type the class DTO
		// carries. The setActivityType call right after it must stay after it so that CLASS is the
		// type that is sent.
		copyFields(classCreateDTO, generalActivityCreateDTO);

		generalActivityCreateDTO.setActivityType(ActivityType.CLASS);
		// The creation access group is switched off here. Recurring bookings are forced on and
		// both sub-staff usage settings are cleared below, so none of these can be set through the
		// class view.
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
		// Each date is written only when present, so an absent date leaves the create DTO's own
		// value in place instead of writing null. The age group below is handled differently: it
		// is written with orNull, so an absent group is sent as null.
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

		// This must run after the seat booking type is copied above. A built resource entry whose
		// selection is not used forces NOT_SUPPORTED. Example: a new top node with an unused
		// selection is sent as NOT_SUPPORTED whatever the caller chose; an override whose resource
		// flag is off has a null list, so the caller's type is kept.
		boolean isSkippedSelection = activityResourceConfigurations != null &&
			!activityResourceConfigurations.isEmpty() && activityResourceConfigurations.get(0).getResourceGroupSelection().isNotUsed();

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


	// Same update pattern as the other kinds. The node is loaded by the old view's key and its
	// current DTO is converted with convertToClass; if the caller's old copy differs,
	// ConflictingChangeException is thrown before anything is built. Each configuration is then
	// rebuilt for a top node or when its override flag is set, and sent as null otherwise. Fixed
	// values mirror createClass.
	@Override
	public void updateClass(ClassDTO oldClassDTO, ClassUpdateDTO classUpdateDTO) throws ClientException {
		Activity activity = getActivityOverride(oldClassDTO.getKey());

		GeneralActivityDTO generalActivityDTO = activity.getDTO();

		if (!oldClassDTO.equals(convertToClass(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;

		if (activity.getTopNode() == null || classUpdateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();

			Optional<Integer> resourceGroupKey =
			  classUpdateDTO.getResourceGroupSelection().isNotUsed() ? Optional.<Integer>absent() : classUpdateDTO.getResourceGroupKey();

			ActivityResourceConfigurationCreateDTO resourceConfiguration;
			// With no resource configuration on the node yet, a create DTO without a key is sent.
			// Otherwise the keyed ActivityResourceConfigurationDTO carries the key of the node's
			// first resource configuration, so the existing configuration's key travels with the
			// update.
			if (generalActivityDTO.getActivityResourceConfigurations() == null) {
				resourceConfiguration = new ActivityResourceConfigurationCreateDTO("Room", resourceGroupKey,
				                                                                   classUpdateDTO.getResourceGroupSelection(), null);
			} else {
				Integer configurationKey = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
				resourceConfiguration = new ActivityResourceConfigurationDTO(configurationKey, "Room", resourceGroupKey,
				                                                                   classUpdateDTO.getResourceGroupSelection(), null);
			}
			// The caller's resource group is loaded so that its external id can be copied onto the
			// configuration; an absent key leaves the external id null. A key that matches no
			// group raises ObjectNotFoundException, which is rethrown as EJBException, so the
			// update stops before anything is sent to the service.
			try {
				ResourceGroup resourceGroup = classUpdateDTO.getResourceGroupKey().isPresent() ?
				resourceGroupEntityService.findByPrimaryKey(classUpdateDTO.getResourceGroupKey().get()) : null;
				resourceConfiguration.setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
			activityResourceConfigurations.add(resourceConfiguration);
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;

		if (activity.getTopNode() == null || classUpdateDTO.getOverrideStaffConfig()) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			// Same create-or-keyed choice for the single Instructor staff entry. The key comes
			// from the node's first staff configuration when one exists.
			if (generalActivityDTO.getActivityStaffConfigurations() == null) {
				activityStaffConfigurations.add(
						new ActivityStaffConfigurationCreateDTO(
								"Instructor", true, classUpdateDTO.getStaffGroupKey(),
								classUpdateDTO.getMinimumStaffs(),
								classUpdateDTO.getMaximumStaffs(),
								StaffAnonymity.NEVER_ANONYMOUS, null));
			} else {
				Integer configurationKey = generalActivityDTO.getActivityStaffConfigurations().get(0).getKey();
				activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(configurationKey, "Instructor", true, classUpdateDTO.getStaffGroupKey(),
												   classUpdateDTO.getMinimumStaffs(),
												   classUpdateDTO.getMaximumStaffs(),
												   StaffAnonymity.NEVER_ANONYMOUS, null));
			}
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;

		if (activity.getTopNode() == null || classUpdateDTO.getOverrideParticipationConfigs()) {
			participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
			if (generalActivityDTO.getParticipationConfigurations() == null) {
				participationConfigurations.add(
								new ParticipationConfigurationCreateDTO(
										"VIP", true, 0, 0, 0, 0,
										classUpdateDTO.getMaximumVIPParticipants() == null ? 0 : classUpdateDTO.getMaximumVIPParticipants(),
										null, classUpdateDTO.getVIPAccessGroupKey(), false,
										classUpdateDTO.getRecurringParticipation(), // recurring
										false, false, false));
				participationConfigurations.add(
								new ParticipationConfigurationCreateDTO(
										"Class", true, 1, 0, 0, 0,
										null, null, classUpdateDTO.getAccessGroupKey(), false,
										classUpdateDTO.getRecurringParticipation(),
										classUpdateDTO.getPrivilegeAtShowupClient(),
										classUpdateDTO.getPrivilegeAtShowupKiosk(),
										classUpdateDTO.getPrivilegeAtShowupWeb()));
			} else {
				// ordered by ordinal: the VIP configuration first, then the class configuration
				generalActivityDTO.getParticipationConfigurations().sort(Comparator.comparingInt(ParticipationConfigurationCreateDTO::getOrdinal));
				// The list is sorted after the equality check above, so the sort cannot change the
				// outcome of the conflict test. The list being sorted is the one
				// generalActivityDTO holds. The two existing keys are then taken by position, so
				// the node needs at least two participation configurations. A null VIP maximum
				// becomes 0 here, as on create.
				Integer vipConfigurationKey = generalActivityDTO.getParticipationConfigurations().get(0).getKey();
				participationConfigurations.add(new ParticipationConfigurationDTO(
								vipConfigurationKey,
								"VIP", true, 0, 0, 0, 0,
								classUpdateDTO.getMaximumVIPParticipants() == null ? 0 : classUpdateDTO.getMaximumVIPParticipants(),
								null, classUpdateDTO.getVIPAccessGroupKey(), false,
								classUpdateDTO.getRecurringParticipation(), // recurring
								classUpdateDTO.getPrivilegeAtShowupClient(),
								classUpdateDTO.getPrivilegeAtShowupKiosk(),
								classUpdateDTO.getPrivilegeAtShowupWeb()));
				Integer configurationKey = generalActivityDTO.getParticipationConfigurations().get(1).getKey();
				participationConfigurations
				  .add(new ParticipationConfigurationDTO(configurationKey, "Class", true, 1, 0, 0, 0, null, null,
				                                         classUpdateDTO.getAccessGroupKey(), false,
				                                         classUpdateDTO.getRecurringParticipation(),
				                                         classUpdateDTO.getPrivilegeAtShowupClient(),
				                                         classUpdateDTO.getPrivilegeAtShowupKiosk(),
				                                         classUpdateDTO.getPrivilegeAtShowupWeb()));
			}
		}

		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		// The shared base fields come from the update DTO. Everything else in the general update
		// is set explicitly below, with the creation access group, the sub-staff settings and
		// recurring bookings fixed to the same values createClass uses.
		copyFields(classUpdateDTO, generalActivityUpdateDTO);
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(classUpdateDTO.getOverrideDurationList());
		generalActivityUpdateDTO.setDurationList(classUpdateDTO.getDurationList());
		generalActivityUpdateDTO.setOverrideMaximumParticipants(classUpdateDTO.getOverrideMaximumParticipants());
		generalActivityUpdateDTO.setMaximumParticipants(classUpdateDTO.getMaximumParticipants());
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(classUpdateDTO
						.getOverrideMaximumWaitingListParticipants());
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(classUpdateDTO.getMaximumWaitingListParticipants());
		generalActivityUpdateDTO.setRequiresPlanning(classUpdateDTO.getRequiresPlanning());
		generalActivityUpdateDTO.setAllowNameColourOverride(classUpdateDTO.getAllowNameColourOverride());
		generalActivityUpdateDTO.setEnableStreamingId(classUpdateDTO.getEnableStreamingId());
		generalActivityUpdateDTO.setAllowRecurringBookings(true);
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);
		generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
		generalActivityUpdateDTO.setOverrideEnergyConsumptionKcalPerHour(classUpdateDTO.getOverrideEnergyConsumptionKcalPerHour());
		generalActivityUpdateDTO.setEnergyConsumptionKcalPerHour(classUpdateDTO.getEnergyConsumptionKcalPerHour());
		generalActivityUpdateDTO.setOverrideExternalId(classUpdateDTO.getOverrideExternalId());
		generalActivityUpdateDTO.setExternalId(classUpdateDTO.getExternalId());
		generalActivityUpdateDTO.setSeatBookingSupportType(classUpdateDTO.getSeatBookingSupportType());
		generalActivityUpdateDTO.setHeadcountManualAdjustment(classUpdateDTO.isHeadcountManualAdjustment());
		Optional<SimpleDate> availableFromDate = classUpdateDTO.getAvailableFromDate();
		if (availableFromDate.isPresent())
			generalActivityUpdateDTO.setAvailableFromDate(availableFromDate.get());
		Optional<SimpleDate> availableToDate = classUpdateDTO.getAvailableToDate();
		if (availableToDate.isPresent())
			generalActivityUpdateDTO.setAvailableToDate(availableToDate.get());
		generalActivityUpdateDTO.setAgeGroupKey(classUpdateDTO.getAgeGroupKey().orNull());
		generalActivityUpdateDTO.setOverrideAgeGroupKey(classUpdateDTO.isOverrideAgeGroupKey());
		generalActivityUpdateDTO.setAgeRestrictionOnBookings(classUpdateDTO.isAgeRestrictionOnBookings());

		// Same rule as in createClass, and again placed after the seat booking type is copied: a
		// rebuilt resource entry whose selection is not used forces NOT_SUPPORTED. An override
		// whose resource flag is off has a null list and keeps the caller's type.
		boolean isSkippedSelection =
		  activityResourceConfigurations != null && !activityResourceConfigurations.isEmpty() &&
		  activityResourceConfigurations.get(0).getResourceGroupSelection().isNotUsed();
		if (isSkippedSelection)
			generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);

		generalActivityUpdateDTO.setOverrideDocumentationSettingKey(classUpdateDTO.isOverrideDocumentationSettingKey());
		generalActivityUpdateDTO.setDocumentationSettingKey(classUpdateDTO.getDocumentationSettingKey());
		// The entity loaded at the start is passed with the update, so the service receives the
		// same node that passed the conflict check.
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	// Course-program counterpart of convertToClass, with the same null-means-inherited rule for
	// the three configuration lists. It adds the course configuration and maps the node's
	// age-group override flag onto the view's OverrideAgeGroupId setter. updateCourseProgram
	// compares the caller's copy with this method's output.
	private CourseProgramDTO convertToCourseProgram(GeneralActivityDTO generalActivityDTO) {
		CourseProgramDTO courseProgramDTO = new CourseProgramDTO(generalActivityDTO.getKey());

		copyFields(generalActivityDTO, courseProgramDTO);

		courseProgramDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		courseProgramDTO.setDurationList(generalActivityDTO.getDurationList());
		courseProgramDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		courseProgramDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		courseProgramDTO.setAllowNameColourOverride(generalActivityDTO.getAllowNameColourOverride());
		courseProgramDTO
				.setOverrideEnergyConsumptionKcalPerHour(generalActivityDTO.getOverrideEnergyConsumptionKcalPerHour());
		courseProgramDTO.setEnergyConsumptionKcalPerHour(generalActivityDTO.getEnergyConsumptionKcalPerHour());
		courseProgramDTO.setOverrideExternalId(generalActivityDTO.getOverrideExternalId());
		courseProgramDTO.setExternalId(generalActivityDTO.getExternalId());
		courseProgramDTO.setRequiresPlanning(generalActivityDTO.getRequiresPlanning());

		if (generalActivityDTO.getActivityResourceConfigurations() == null) {
			courseProgramDTO.setOverrideResourceGroup(false);
		} else {
			courseProgramDTO.setOverrideResourceGroup(true);
			ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			courseProgramDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			courseProgramDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		if (generalActivityDTO.getActivityStaffConfigurations() == null) {
			courseProgramDTO.setOverrideStaffConfig(false);
		} else {
			courseProgramDTO.setOverrideStaffConfig(true);
			ActivityStaffConfigurationDTO configurationDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
			courseProgramDTO.setMinimumStaffs(configurationDTO.getMinimumStaffs());
			courseProgramDTO.setMaximumStaffs(configurationDTO.getMaximumStaffs());
			courseProgramDTO.setStaffGroupKey(configurationDTO.getStaffGroupKey());
		}

		if (generalActivityDTO.getParticipationConfigurations() == null) {
			courseProgramDTO.setOverrideParticipationConfigs(false);
		} else {
			courseProgramDTO.setOverrideParticipationConfigs(true);
			// Entry 0 is read as the VIP configuration and entry 1 as the class configuration, in
			// list order and without sorting, so two entries must be present. Recurring
			// participation is not read back for course programs.
			ParticipationConfigurationDTO vipParticipationConfigurationDTO = generalActivityDTO
					.getParticipationConfigurations().get(0);
			courseProgramDTO
					.setMaximumVIPParticipants(vipParticipationConfigurationDTO.getMaximumParticipantsAbsolute());
			courseProgramDTO.setVIPAccessGroupKey(vipParticipationConfigurationDTO.getAccessGroupKey());
			ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO
					.getParticipationConfigurations().get(1);
			courseProgramDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
			courseProgramDTO.setPrivilegeAtShowupClient(participationConfigurationDTO.getPrivilegeAtShowupClient());
			courseProgramDTO.setPrivilegeAtShowupKiosk(participationConfigurationDTO.getPrivilegeAtShowupKiosk());
			courseProgramDTO.setPrivilegeAtShowupWeb(participationConfigurationDTO.getPrivilegeAtShowupWeb());
		}

		// Only nodes carrying a course configuration fill the course fields; createCourseProgram
		// sends one only for a new top node, and other nodes keep the view's defaults. get() on
		// the course type key assumes the key is present. The course level is optional and is left
		// unset when absent.
		if (generalActivityDTO.getCourseConfiguration() != null) {
			CourseConfigurationDTO courseConfiguration = generalActivityDTO.getCourseConfiguration();

			courseProgramDTO.setCourseTypeId(courseConfiguration.getCourseType().getKey().get());
			if (courseConfiguration.getCourseLevel().isPresent()) {
				courseProgramDTO.setCourseLevelKey(courseConfiguration.getCourseLevel().get().getKey());
			}
			courseProgramDTO.setLessons(courseConfiguration.getLessons());
			courseProgramDTO.setScheduleTypeId(courseConfiguration.getScheduleType().getId());
		}
		courseProgramDTO.setAgeGroupKey(generalActivityDTO.getAgeGroupKey().orNull());
		courseProgramDTO.setOverrideAgeGroupId(generalActivityDTO.isOverrideAgeGroupKey());
		courseProgramDTO.setAgeRestrictionOnBookings(generalActivityDTO.getAgeRestrictionOnBookings());
		return courseProgramDTO;
	}



    // Resource function name used by the course-program create and update. The other kinds write
    // Room as a literal, so changing this value affects only course programs.
    private static final String DEFAULT_ACTIVITY_RESOURCE_CONFIGURATION = "Room";

	/**
	 * {@inheritDoc}
	 *
	 * @throws ClientException
	 */
	@Override
	public int createCourseProgram( CourseProgramCreateDTO courseProgramCreateDTO ) throws ClientException {
		// Builds a general create DTO of type COURSE_PROGRAM. Lists are built for a new top node
		// or when the matching override flag is set, as in createClass. The participation argument
		// that createClass fills from getRecurringParticipation() is fixed to true for both
		// entries, seat booking is always NOT_SUPPORTED, and only a new top node gets a course
		// configuration.
		List< ActivityResourceConfigurationCreateDTO > activityResourceConfigurations = null;
		if ( courseProgramCreateDTO.getTopNodeID() == null || courseProgramCreateDTO.getOverrideResourceGroup() ) {
			activityResourceConfigurations = new ArrayList<>();
			final Optional< Integer > resourceGroupKey;
			// An unused resource group selection sends an absent resource group key, the same rule
			// that createClass applies.
			if ( courseProgramCreateDTO.getResourceGroupSelection().isNotUsed() ) {
				resourceGroupKey = Optional.absent();
			}
			else {
				resourceGroupKey = courseProgramCreateDTO.getResourceGroupKey();
			}
			activityResourceConfigurations.add( new ActivityResourceConfigurationCreateDTO( DEFAULT_ACTIVITY_RESOURCE_CONFIGURATION, resourceGroupKey, courseProgramCreateDTO.getResourceGroupSelection(), null ) );
		}
		List< ActivityStaffConfigurationCreateDTO > activityStaffConfigurations = null;
		if ( courseProgramCreateDTO.getTopNodeID() == null || courseProgramCreateDTO.getOverrideStaffConfig() ) {
			activityStaffConfigurations = new ArrayList<>();
			activityStaffConfigurations.add( new ActivityStaffConfigurationCreateDTO( "Instructor", true, courseProgramCreateDTO.getStaffGroupKey(), courseProgramCreateDTO.getMinimumStaffs(), courseProgramCreateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null ) );
		}
		List< ParticipationConfigurationCreateDTO > participationConfigurations = null;
		if ( courseProgramCreateDTO.getTopNodeID() == null || courseProgramCreateDTO.getOverrideParticipationConfigs() ) {
			participationConfigurations = new ArrayList<>();
			// VIP entry first, then the class entry, because convertToCourseProgram reads them
			// back by position. The VIP entry has no showup privileges, and a null VIP maximum
			// becomes 0.
			participationConfigurations.add( new ParticipationConfigurationCreateDTO( "VIP",
			                                                                          true,
			                                                                          0,
			                                                                          0,
			                                                                          0,
			                                                                          0,
			                                                                          courseProgramCreateDTO.getMaximumVIPParticipants() == null ? 0 : courseProgramCreateDTO.getMaximumVIPParticipants(),
			                                                                          null,
			                                                                          courseProgramCreateDTO.getVIPAccessGroupKey(),
			                                                                          false,
			                                                                          true,
			                                                                          false,
			                                                                          false,
			                                                                          false ) );
			participationConfigurations.add( new ParticipationConfigurationCreateDTO( "Class",
			                                                                          true,
			                                                                          1,
			                                                                          0,
			                                                                          0,
			                                                                          0,
			                                                                          null,
			                                                                          null,
			                                                                          courseProgramCreateDTO.getAccessGroupKey(),
			                                                                          false,
			                                                                          true,
																	                  courseProgramCreateDTO.getPrivilegeAtShowupClient(),
																	                  courseProgramCreateDTO.getPrivilegeAtShowupKiosk(),
																	                  courseProgramCreateDTO.getPrivilegeAtShowupWeb()) );
		}
		final GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		// setActivityType must follow copyFields, which copies the view's own activity type; in
		// the other order the copied type would be the one sent.
		copyFields( courseProgramCreateDTO, generalActivityCreateDTO );
		generalActivityCreateDTO.setActivityType( ActivityType.COURSE_PROGRAM );
		generalActivityCreateDTO.setOverrideCreationAccessGroup( false );
		generalActivityCreateDTO.setCreationAccessGroupKey( null );
		generalActivityCreateDTO.setOverrideDurationList( courseProgramCreateDTO.getOverrideDurationList() );
		generalActivityCreateDTO.setDurationList( courseProgramCreateDTO.getDurationList() );
		generalActivityCreateDTO.setOverrideMaximumParticipants( courseProgramCreateDTO.getOverrideMaximumParticipants() );
		generalActivityCreateDTO.setMaximumParticipants( courseProgramCreateDTO.getMaximumParticipants() );
		generalActivityCreateDTO.setRequiresPlanning( courseProgramCreateDTO.getRequiresPlanning() );
		generalActivityCreateDTO.setAllowNameColourOverride( courseProgramCreateDTO.getAllowNameColourOverride() );
		generalActivityCreateDTO.setAgeRestrictionOnBookings( courseProgramCreateDTO.isAgeRestrictionOnBookings() );
		generalActivityCreateDTO.setAllowRecurringBookings( true );
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages( false );
		generalActivityCreateDTO.setMaximumSubStaffUsages( null );
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval( false );
		generalActivityCreateDTO.setSubStaffUsageInterval( null );
		generalActivityCreateDTO.setActivityResourceConfigurations( activityResourceConfigurations );
		generalActivityCreateDTO.setActivityStaffConfigurations( activityStaffConfigurations );
		generalActivityCreateDTO.setParticipationConfigurations( participationConfigurations );
		generalActivityCreateDTO.setOverrideEnergyConsumptionKcalPerHour( courseProgramCreateDTO.getOverrideEnergyConsumptionKcalPerHour() );
		generalActivityCreateDTO.setEnergyConsumptionKcalPerHour( courseProgramCreateDTO.getEnergyConsumptionKcalPerHour() );
		generalActivityCreateDTO.setOverrideExternalId( courseProgramCreateDTO.getOverrideExternalId() );
		generalActivityCreateDTO.setExternalId( courseProgramCreateDTO.getExternalId() );
		// Fixed whatever the view holds, so a course program is always created with seat booking
		// NOT_SUPPORTED.
		generalActivityCreateDTO.setSeatBookingSupportType( SeatBookingSupportType.NOT_SUPPORTED );
		// Only a new top node receives the course configuration built from lessons, course type,
		// course level and schedule type; an override create sends none.
		if ( courseProgramCreateDTO.getTopNodeID() == null ) {
			final CourseConfigurationCreateDTO courseConfigurationDTO = new CourseConfigurationCreateDTO( courseProgramCreateDTO.getLessons(),
			                                                                                              courseProgramCreateDTO.getCourseTypeId(),
			                                                                                              courseProgramCreateDTO.getCourseLevelKey(),
			                                                                                              courseProgramCreateDTO.getScheduleTypeId() );
			generalActivityCreateDTO.setCourseConfiguration( courseConfigurationDTO );
		}
		generalActivityCreateDTO.setAgeGroupKey( courseProgramCreateDTO.getAgeGroupKey().orNull() );
		generalActivityCreateDTO.setOverrideAgeGroupKey( courseProgramCreateDTO.isOverrideAgeGroupId() );
		return activityService.createGeneralActivity( generalActivityCreateDTO );
	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws ClientException
	 */
	@Override
	public void updateCourseProgram( CourseProgramDTO oldCourseProgramDTO, CourseProgramUpdateDTO courseProgramUpdateDTO ) throws ClientException {
		// Update path for course programs, following updateClass: conflict check against
		// convertToCourseProgram, then each configuration rebuilt for a top node or when
		// overridden, carrying existing configuration keys where they exist. Only a top node has
		// its course configuration rewritten. The participation entries keep true in the position
		// updateClass fills from the recurring flag.
		final Activity activity = getActivityOverride( oldCourseProgramDTO.getKey() );
		final GeneralActivityDTO generalActivityDTO = activity.getDTO();
		final CourseProgramDTO conversionResultDTO = convertToCourseProgram( generalActivityDTO );
		if ( ! oldCourseProgramDTO.equals( conversionResultDTO ) ) {
			throw new ConflictingChangeException();
		}
		List< ActivityResourceConfigurationCreateDTO > activityResourceConfigurations = null;
		if ( activity.getTopNode() == null || courseProgramUpdateDTO.getOverrideResourceGroup() ) {
			activityResourceConfigurations = new ArrayList<>();
			// The configuration is held as Object and cast back to
			// ActivityResourceConfigurationCreateDTO twice below. Both branches store that type or
			// its keyed subclass ActivityResourceConfigurationDTO, so the casts succeed.
			final Object o;
			final Optional< Integer > resourceGroupKey;
			if ( courseProgramUpdateDTO.getResourceGroupSelection().isNotUsed() ) {
				resourceGroupKey = Optional.absent();
			}
			else {
				resourceGroupKey = courseProgramUpdateDTO.getResourceGroupKey();
			}
			if ( generalActivityDTO.getActivityResourceConfigurations() == null ) {
				o = new ActivityResourceConfigurationCreateDTO( DEFAULT_ACTIVITY_RESOURCE_CONFIGURATION,
				                                                resourceGroupKey,
				                                                courseProgramUpdateDTO.getResourceGroupSelection(),
				                                                null );
			}
			else {
				final Integer configurationKey = generalActivityDTO.getActivityResourceConfigurations().get( 0 ).getKey();
				o = new ActivityResourceConfigurationDTO( configurationKey, DEFAULT_ACTIVITY_RESOURCE_CONFIGURATION, resourceGroupKey, courseProgramUpdateDTO.getResourceGroupSelection(), null );
			}
			// External id lookup as in updateClass: an absent key leaves the external id null, and
			// a key that matches no group becomes EJBException before anything is sent.
			try {
				final ResourceGroup resourceGroup;
				if ( courseProgramUpdateDTO.getResourceGroupKey().isPresent() ) {
					resourceGroup = resourceGroupEntityService.findByPrimaryKey( courseProgramUpdateDTO.getResourceGroupKey().get() );
				}
				else {
					resourceGroup = null;
				}
				( (ActivityResourceConfigurationCreateDTO) o ).setResourceGroupExternalId( resourceGroup == null ? null : resourceGroup.getExternalId() );
			}
			catch ( final ObjectNotFoundException e ) {
				throw new EJBException( e );
			}
            activityResourceConfigurations.add( (ActivityResourceConfigurationCreateDTO) o );
		}
		List< ActivityStaffConfigurationCreateDTO > activityStaffConfigurations = null;
		if ( activity.getTopNode() == null || courseProgramUpdateDTO.getOverrideStaffConfig() ) {
			activityStaffConfigurations = new ArrayList<>();
			if ( generalActivityDTO.getActivityStaffConfigurations() == null ) {
				activityStaffConfigurations.add( new ActivityStaffConfigurationCreateDTO( "Instructor", true, courseProgramUpdateDTO.getStaffGroupKey(), courseProgramUpdateDTO.getMinimumStaffs(), courseProgramUpdateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null ) );
			}
			else {
				final Integer configurationKey = generalActivityDTO.getActivityStaffConfigurations().get( 0 ).getKey();
                activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(configurationKey, "Instructor",
                        true, courseProgramUpdateDTO.getStaffGroupKey(), courseProgramUpdateDTO.getMinimumStaffs(),
                        courseProgramUpdateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
			}
		}
		List< ParticipationConfigurationCreateDTO > participationConfigurations = null;
		if ( activity.getTopNode() == null || courseProgramUpdateDTO.getOverrideParticipationConfigs() ) {
			participationConfigurations = new ArrayList<>();
			if ( generalActivityDTO.getParticipationConfigurations() == null ) {
				participationConfigurations.add( new ParticipationConfigurationCreateDTO( "VIP", true, 0, 0, 0, 0, courseProgramUpdateDTO.getMaximumVIPParticipants() == null ? 0 : courseProgramUpdateDTO.getMaximumVIPParticipants(), null, courseProgramUpdateDTO.getVIPAccessGroupKey(), false, true, false, false, false ) );
				participationConfigurations.add( new ParticipationConfigurationCreateDTO( "Class", true, 1, 0, 0, 0, null, null, courseProgramUpdateDTO.getAccessGroupKey(), false, true, courseProgramUpdateDTO.getPrivilegeAtShowupClient(), courseProgramUpdateDTO.getPrivilegeAtShowupKiosk(), courseProgramUpdateDTO.getPrivilegeAtShowupWeb() ) );
			}
			else {
				// Same ordering step as in updateClass, written with a subtracting lambda. The
				// lower ordinal comes first, so entry 0 supplies the VIP key and entry 1 the class
				// key; the list needs at least two entries.
				Collections.sort( generalActivityDTO.getParticipationConfigurations(), ( o1, o2 ) -> o1.getOrdinal() - o2.getOrdinal() );
				final Integer vipConfigurationKey = generalActivityDTO.getParticipationConfigurations().get( 0 ).getKey();
				participationConfigurations.add( new ParticipationConfigurationDTO( vipConfigurationKey, "VIP", true, 0, 0, 0, 0, courseProgramUpdateDTO.getMaximumVIPParticipants() == null ? 0 : courseProgramUpdateDTO.getMaximumVIPParticipants(), null, courseProgramUpdateDTO.getVIPAccessGroupKey(), false, true, courseProgramUpdateDTO.getPrivilegeAtShowupClient(), courseProgramUpdateDTO.getPrivilegeAtShowupKiosk(), courseProgramUpdateDTO.getPrivilegeAtShowupWeb() ) );
				final Integer configurationKey = generalActivityDTO.getParticipationConfigurations().get( 1 ).getKey();
				participationConfigurations.add( new ParticipationConfigurationDTO( configurationKey, "Class", true, 1, 0, 0, 0, null, null, courseProgramUpdateDTO.getAccessGroupKey(), false, true, courseProgramUpdateDTO.getPrivilegeAtShowupClient(), courseProgramUpdateDTO.getPrivilegeAtShowupKiosk(), courseProgramUpdateDTO.getPrivilegeAtShowupWeb() ) );
			}
		}
		final GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields( courseProgramUpdateDTO, generalActivityUpdateDTO );
		generalActivityUpdateDTO.setOverrideCreationAccessGroup( false );
		generalActivityUpdateDTO.setCreationAccessGroupKey( null );
		generalActivityUpdateDTO.setOverrideDurationList( courseProgramUpdateDTO.getOverrideDurationList() );
		generalActivityUpdateDTO.setDurationList( courseProgramUpdateDTO.getDurationList() );
		generalActivityUpdateDTO.setOverrideMaximumParticipants( courseProgramUpdateDTO.getOverrideMaximumParticipants() );
		generalActivityUpdateDTO.setMaximumParticipants( courseProgramUpdateDTO.getMaximumParticipants() );
		generalActivityUpdateDTO.setRequiresPlanning( true );
		generalActivityUpdateDTO.setAllowNameColourOverride( courseProgramUpdateDTO.getAllowNameColourOverride() );
		generalActivityUpdateDTO.setAllowRecurringBookings( true );
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages( false );
		generalActivityUpdateDTO.setMaximumSubStaffUsages( null );
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval( false );
		generalActivityUpdateDTO.setSubStaffUsageInterval( null );
		generalActivityUpdateDTO.setActivityResourceConfigurations( activityResourceConfigurations );
		generalActivityUpdateDTO.setActivityStaffConfigurations( activityStaffConfigurations );
		generalActivityUpdateDTO.setParticipationConfigurations( participationConfigurations );
		generalActivityUpdateDTO.setOverrideEnergyConsumptionKcalPerHour( courseProgramUpdateDTO.getOverrideEnergyConsumptionKcalPerHour() );
		generalActivityUpdateDTO.setEnergyConsumptionKcalPerHour( courseProgramUpdateDTO.getEnergyConsumptionKcalPerHour() );
		generalActivityUpdateDTO.setOverrideExternalId( courseProgramUpdateDTO.getOverrideExternalId() );
		generalActivityUpdateDTO.setExternalId( courseProgramUpdateDTO.getExternalId() );
		generalActivityUpdateDTO.setSeatBookingSupportType( SeatBookingSupportType.NOT_SUPPORTED );
		generalActivityUpdateDTO.setRequiresPlanning( courseProgramUpdateDTO.getRequiresPlanning() );
		// Only a top node's course configuration is rebuilt, from the view's lessons, course type,
		// level id and schedule type; an override node sends no course configuration.
		if ( activity.getTopNode() == null ) {
			final CourseConfigurationCreateDTO courseConfigurationDTO = new CourseConfigurationCreateDTO( courseProgramUpdateDTO.getLessons(),
			                                                                                              courseProgramUpdateDTO.getCourseTypeId(),
			                                                                                              BookingProgramLevelKey.fromNullable( courseProgramUpdateDTO.getCourseLevelId() ).orNull(),
			                                                                                              courseProgramUpdateDTO.getScheduleTypeId() );
			generalActivityUpdateDTO.setCourseConfiguration( courseConfigurationDTO );
		}
		generalActivityUpdateDTO.setAgeGroupKey( courseProgramUpdateDTO.getAgeGroupKey().orNull() );
		generalActivityUpdateDTO.setOverrideAgeGroupKey( courseProgramUpdateDTO.isOverrideAgeGroupId() );
		generalActivityUpdateDTO.setAgeRestrictionOnBookings( courseProgramUpdateDTO.isAgeRestrictionOnBookings() );
		activityService.updateGeneralActivity( activity, generalActivityUpdateDTO );
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@FlushControl
	public FullResourceAvailabilityDTO getFullResourceAvailability( final int resourceAvailabilityMasterKey ) {
		// Same tree walk as getFullClass, converting each node with convertToResourceAvailability.
		final FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity( resourceAvailabilityMasterKey );
		final FullResourceAvailabilityDTO fullResourceAvailabilityDTO = new FullResourceAvailabilityDTO( fullGeneralActivityDTO.getTopNodeID() );
		for ( final Map.Entry< Scope, GeneralActivityDTO > entry : fullGeneralActivityDTO.getAllNodes().entrySet() ) {
			final GeneralActivityDTO generalActivityDTO = entry.getValue();
			final ResourceAvailabilityDTO resourceAvailabilityDTO = convertToResourceAvailability( generalActivityDTO );
			fullResourceAvailabilityDTO.putNode( resourceAvailabilityDTO );
		}
		return fullResourceAvailabilityDTO;
	}

	// Resource availability view. Only the resource group key and the staff group key are read
	// from the configurations. A null resource list, or a null or empty staff list, leaves the
	// matching override flag false. updateResourceAvailability compares the caller's copy with
	// this method's output.
	private ResourceAvailabilityDTO convertToResourceAvailability( final GeneralActivityDTO generalActivityDTO ) {
		final ResourceAvailabilityDTO resourceAvailabilityDTO = new ResourceAvailabilityDTO( generalActivityDTO.getKey() );
		copyFields( generalActivityDTO, resourceAvailabilityDTO );
		resourceAvailabilityDTO.setRequiresPlanning( generalActivityDTO.getRequiresPlanning() );
		if ( generalActivityDTO.getActivityResourceConfigurations() == null ) {
			resourceAvailabilityDTO.setOverrideResourceGroup( false );
		}
		else {
			resourceAvailabilityDTO.setOverrideResourceGroup( true );
			resourceAvailabilityDTO.setResourceGroupKey( generalActivityDTO.getActivityResourceConfigurations().get( 0 ).getResourceGroupKey() );
		}
		// Unlike the resource list, an empty staff list also counts as not overridden, so get(0)
		// is only reached on a non-empty list.
		if ( generalActivityDTO.getActivityStaffConfigurations() == null || generalActivityDTO.getActivityStaffConfigurations().isEmpty() ) {
			resourceAvailabilityDTO.setOverrideStaffGroup( false );
		}
		else {
			resourceAvailabilityDTO.setOverrideStaffGroup( true );
			resourceAvailabilityDTO.setStaffGroupKey( generalActivityDTO.getActivityStaffConfigurations().get( 0 ).getStaffGroupKey() );
		}
		return resourceAvailabilityDTO;
	}


	// Creates a RESOURCE_AVAILABILITY activity. Duration, participant and waiting-list limits are
	// switched off, there are no participation configurations, seat booking is NOT_SUPPORTED, and
	// name and colour override and recurring bookings are allowed. Requires-planning is the only
	// booking setting taken from the view.
	@Override
	public int createResourceAvailability(ResourceAvailabilityCreateDTO resourceAvailabilityCreateDTO)
			throws ClientException {
		// Callers for whom isDorviren() is false must pass the RESOURCE_BOOKING license check against
		// the DTO's scope before anything is built.
		if (!getSecurityChecker().isDorviren()) {
			// A new resolver is built over the shared LicenseCache instance on each call, and the
			// license is checked against the view's scope. A failing check throws before any DTO
			// is built.
			LicenseResolverImpl licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
			Scope scope = resourceAvailabilityCreateDTO.getScope();
			licenseResolver.checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING, scope);
		}

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		// One Resource entry with a MANDATORY selection, for a new top node or when the resource
		// group is overridden. The key is passed as the view gives it; there is no
		// unused-selection handling here because the selection type is fixed.
		if ((resourceAvailabilityCreateDTO.getTopNodeID() == null) ||
				resourceAvailabilityCreateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<>();
			activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO("Resource", resourceAvailabilityCreateDTO.getResourceGroupKey(), ResourceGroupSelectionType.MANDATORY, null));
		}

		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(resourceAvailabilityCreateDTO, generalActivityCreateDTO);
		generalActivityCreateDTO.setActivityType(ActivityType.RESOURCE_AVAILABILITY);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(false);
		generalActivityCreateDTO.setDurationList(null);
		generalActivityCreateDTO.setOverrideMaximumParticipants(false);
		generalActivityCreateDTO.setMaximumParticipants(null);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(resourceAvailabilityCreateDTO.getRequiresPlanning());
		generalActivityCreateDTO.setAllowNameColourOverride(true);
		generalActivityCreateDTO.setAllowRecurringBookings(true);
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		// The staff entry comes from the helper below, which applies the same top-node-or-override
		// rule using the staff group flag.
		generalActivityCreateDTO.setActivityStaffConfigurations(createActivityStaffConfigurations(resourceAvailabilityCreateDTO));
		generalActivityCreateDTO.setParticipationConfigurations(null);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	// Returns null for an override node whose staff group is not overridden; otherwise the single
	// default staff entry, with no parent activity.
	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(ResourceAvailabilityCreateDTO resourceAvailabilityCreateDTO) {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if ((resourceAvailabilityCreateDTO.getTopNodeID() == null) ||
				resourceAvailabilityCreateDTO.isOverrideStaffGroup()) {
			activityStaffConfigurations = createStaffConfiguration(
					resourceAvailabilityCreateDTO.getStaffGroupKey(), null);
		}
		return activityStaffConfigurations;
	}

	// Builds a new one-entry list: an Instructor that is mandatory and never anonymous, with staff
	// bounds fixed at 0 and 1 and the given group and parent activity. Example: group 7 with
	// parent 12 gives one entry with those values; a null parent means none. The resource helpers
	// below build their staff entries through this method.
	private List<ActivityStaffConfigurationCreateDTO> createStaffConfiguration(Integer staffGroupKey, Integer parentActivityKey) {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = new ArrayList<>();
		activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
				"Instructor", true, staffGroupKey, 0, 1, StaffAnonymity.NEVER_ANONYMOUS, parentActivityKey));
		return activityStaffConfigurations;
	}

	// Checks the RESOURCE_BOOKING license against the old view's scope before the node is loaded,
	// unless the security checker's test passes. Then comes the usual conflict check against
	// convertToResourceAvailability, and a rebuilt MANDATORY Resource entry that carries the
	// existing configuration key when the node already has one.
	@Override
	public void updateResourceAvailability(ResourceAvailabilityDTO oldResourceAvailabilityDTO,
			ResourceAvailabilityUpdateDTO resourceAvailabilityUpdateDTO) throws ClientException {
		if (!getSecurityChecker().isDorviren()) {
			LicenseResolverImpl licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
			Scope scope = oldResourceAvailabilityDTO.getScope();
			licenseResolver.checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING, scope);
		}

		Activity activity = getActivityOverride(oldResourceAvailabilityDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();
		// Reject the update if the stored activity no longer matches what the caller saw
		if (!oldResourceAvailabilityDTO.equals(convertToResourceAvailability(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		if ((activity.getTopNode() == null) ||
				resourceAvailabilityUpdateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<>();
			ActivityResourceConfigurationCreateDTO activityResourceConfiguration;
			if (generalActivityDTO.getActivityResourceConfigurations() == null) {
				activityResourceConfiguration = new ActivityResourceConfigurationCreateDTO("Resource", resourceAvailabilityUpdateDTO.getResourceGroupKey(), ResourceGroupSelectionType.MANDATORY, null);
			} else {
				Integer key = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
				activityResourceConfiguration = new ActivityResourceConfigurationDTO(key, "Resource", resourceAvailabilityUpdateDTO.getResourceGroupKey(), ResourceGroupSelectionType.MANDATORY, null);
			}
			// The external id is set only when a resource group key is given; without a key the
			// configuration keeps whatever its constructor left. A key that matches no group
			// becomes EJBException.
			try {
				if (resourceAvailabilityUpdateDTO.getResourceGroupKey().isPresent()) {
					ResourceGroup resourceGroup = resourceGroupEntityService.findByPrimaryKey(resourceAvailabilityUpdateDTO.getResourceGroupKey().get());
					activityResourceConfiguration.setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
				}
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
			activityResourceConfigurations.add(activityResourceConfiguration);
		}

		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(resourceAvailabilityUpdateDTO, generalActivityUpdateDTO);
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(false);
		generalActivityUpdateDTO.setDurationList(null);
		generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
		generalActivityUpdateDTO.setMaximumParticipants(null);
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
		generalActivityUpdateDTO.setRequiresPlanning(resourceAvailabilityUpdateDTO.getRequiresPlanning());
		generalActivityUpdateDTO.setAllowNameColourOverride(true);
		generalActivityUpdateDTO.setAllowRecurringBookings(true);
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);
		generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		// The staff helper loads the node a second time by the same key and builds a fresh staff
		// entry without an existing configuration key, for a top node or when the staff group flag
		// is set.
		generalActivityUpdateDTO.setActivityStaffConfigurations(createActivityStaffConfigurations(oldResourceAvailabilityDTO, resourceAvailabilityUpdateDTO));
		generalActivityUpdateDTO.setParticipationConfigurations(null);
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	// Returns null for an override node without the staff-group flag. It loads the entity by the
	// old view's key to test for a top node, so a key that no longer exists throws EJBException
	// here as well.
	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(ResourceAvailabilityDTO oldResourceAvailabilityDTO,
			ResourceAvailabilityUpdateDTO resourceAvailabilityUpdateDTO) {
		Activity activity = getActivityOverride(oldResourceAvailabilityDTO.getKey());
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if ((activity.getTopNode() == null) ||
				resourceAvailabilityUpdateDTO.isOverrideStaffGroup()) {
			activityStaffConfigurations = createStaffConfiguration(
					resourceAvailabilityUpdateDTO.getStaffGroupKey(), null);
		}
		return activityStaffConfigurations;
	}

	// Same tree walk as getFullClass, converting each node with convertToResourceBooking.
	@FlushControl
	@Override
	public FullResourceBookingDTO getFullResourceBooking(int resourceBookingMasterKey) {
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(resourceBookingMasterKey);
		FullResourceBookingDTO fullResourceBookingDTO = new FullResourceBookingDTO(fullGeneralActivityDTO.getTopNodeID());
		for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = entry.getValue();
			ResourceBookingDTO resourceBookingDTO = convertToResourceBooking(generalActivityDTO);
			fullResourceBookingDTO.putNode(resourceBookingDTO);
		}
		return fullResourceBookingDTO;
	}

	// Same tree walk, converting each node with convertToResourceMaintenance, so every node of the
	// tree must carry a staff configuration.
	@FlushControl
	@Override
	public FullResourceMaintenanceDTO getFullResourceMaintenance(int resourceMaintenanceMasterKey) {
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(resourceMaintenanceMasterKey);
		FullResourceMaintenanceDTO fullResourceMaintenanceDTO = new FullResourceMaintenanceDTO(fullGeneralActivityDTO.getTopNodeID());
		for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = entry.getValue();
			ResourceMaintenanceDTO resourceMaintenanceDTO = convertToResourceMaintenance(generalActivityDTO);
			fullResourceMaintenanceDTO.putNode(resourceMaintenanceDTO);
		}
		return fullResourceMaintenanceDTO;
	}

	// Reads the first staff configuration without a null check, so each node converted here must
	// have one; createResourceMaintenance and updateResourceMaintenance attach one on every call.
	// Besides the base fields, only the duration list, the staff group and bounds and the
	// recurring flag are mapped, and there are no override flags to set.
	private ResourceMaintenanceDTO convertToResourceMaintenance(GeneralActivityDTO generalActivityDTO) {
		ResourceMaintenanceDTO resourceMaintenanceDTO = new ResourceMaintenanceDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, resourceMaintenanceDTO);
		resourceMaintenanceDTO.setDurationList(generalActivityDTO.getDurationList());
		resourceMaintenanceDTO.setStaffGroupKey(generalActivityDTO.getActivityStaffConfigurations().get(0).getStaffGroupKey());
		resourceMaintenanceDTO.setMaximumStaffs(generalActivityDTO.getActivityStaffConfigurations().get(0).getMaximumStaffs());
		resourceMaintenanceDTO.setMinimumStaffs(generalActivityDTO.getActivityStaffConfigurations().get(0).getMinimumStaffs());
		resourceMaintenanceDTO.setAllowRecurringBookings(generalActivityDTO.getAllowRecurringBookings());
		return resourceMaintenanceDTO;
	}

	// Resource booking view. The first resource configuration's parent activity is read back as
	// the resource availability the booking belongs to, and the first participation entry supplies
	// the access group and the showup privileges. A null list gives a false override flag; for
	// staff, an empty list does too.
	private ResourceBookingDTO convertToResourceBooking(GeneralActivityDTO generalActivityDTO) {
		ResourceBookingDTO resourceBookingDTO = new ResourceBookingDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, resourceBookingDTO);
		resourceBookingDTO.setSetUpActivityKey(generalActivityDTO.getSetUpActivityKey());
		resourceBookingDTO.setSetUpIsMandatory(generalActivityDTO.getSetUpIsMandatory());
		resourceBookingDTO.setDismantlingActivityKey(generalActivityDTO.getDismantlingActivityKey());
		resourceBookingDTO.setDismantlingIsMandatory(generalActivityDTO.getDismantlingIsMandatory());
		resourceBookingDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		resourceBookingDTO.setDurationList(generalActivityDTO.getDurationList());
		resourceBookingDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		resourceBookingDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		if (generalActivityDTO.getActivityResourceConfigurations() == null) {
			resourceBookingDTO.setOverrideResourceConfiguration(false);
		} else {
			ActivityResourceConfigurationDTO resourceConfiguration = generalActivityDTO.getActivityResourceConfigurations().get(0);
			resourceBookingDTO.setOverrideResourceConfiguration(true);
			resourceBookingDTO.setResourceGroupKey(resourceConfiguration.getResourceGroupKey());
			// The parent activity key set on create is exposed here as
			// resourceAvailabilityActivityKey, so the two keys are the same value seen from either
			// side.
			resourceBookingDTO.setResourceAvailabilityActivityKey(resourceConfiguration.getParentActivityKey());
		}
		if (generalActivityDTO.getParticipationConfigurations() == null) {
			resourceBookingDTO.setOverrideParticipationConfiguration(false);
		} else {
			ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getParticipationConfigurations().get(0);
			resourceBookingDTO.setOverrideParticipationConfiguration(true);
			resourceBookingDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
			resourceBookingDTO.setPrivilegeAtShowupClient(participationConfigurationDTO.getPrivilegeAtShowupClient());
			resourceBookingDTO.setPrivilegeAtShowupKiosk(participationConfigurationDTO.getPrivilegeAtShowupKiosk());
			resourceBookingDTO.setPrivilegeAtShowupWeb(participationConfigurationDTO.getPrivilegeAtShowupWeb());
		}
		if ((generalActivityDTO.getActivityStaffConfigurations() == null) ||
				generalActivityDTO.getActivityStaffConfigurations().isEmpty()) {
			resourceBookingDTO.setOverrideStaffGroup(false);
		} else {
			resourceBookingDTO.setOverrideStaffGroup(true);
			resourceBookingDTO.setStaffGroupKey(generalActivityDTO.getActivityStaffConfigurations().get(0).getStaffGroupKey());
		}
		resourceBookingDTO.setAllowRecurringBookings(generalActivityDTO.getAllowRecurringBookings());
		return resourceBookingDTO;
	}

	// Creates a RESOURCE_BOOKING activity after the RESOURCE_BOOKING license check. The resource
	// entry names the chosen resource availability as its parent, and so does the staff entry
	// built by the helper. Planning, waiting lists and name and colour override are switched off,
	// while recurring bookings and the set-up and dismantling activities come from the view.
	@Override
	public int createResourceBooking(ResourceBookingCreateDTO resourceBookingCreateDTO) throws ClientException {
		if (!getSecurityChecker().isDorviren()) {
			LicenseResolverImpl licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
			Scope scope = resourceBookingCreateDTO.getScope();
			licenseResolver.checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING, scope);
		}

		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		if ((resourceBookingCreateDTO.getTopNodeID() == null) ||
				resourceBookingCreateDTO.getOverrideResourceConfiguration()) {
			activityResourceConfigurations = new ArrayList<>();
			activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO("Resource", resourceBookingCreateDTO.getResourceGroupKey(), ResourceGroupSelectionType.MANDATORY, resourceBookingCreateDTO.getResourceAvailabilityActivityKey()));
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		if ((resourceBookingCreateDTO.getTopNodeID() == null) ||
				resourceBookingCreateDTO.getOverrideParticipationConfiguration()) {
			participationConfigurations = new ArrayList<>();
			// A null maximum becomes 1. Example: a maximum of 4 is sent as 4, and a null maximum
			// is sent as 1. The general maximum participants set further down still takes the
			// view's raw value, null included.
			int maximumParticipantsAtCreation =
					(resourceBookingCreateDTO.getMaximumParticipants() == null) ? 1 : resourceBookingCreateDTO.getMaximumParticipants();
			participationConfigurations.add(new ParticipationConfigurationCreateDTO(
					"Participants", true, 0, 0, maximumParticipantsAtCreation, 0, null, null, resourceBookingCreateDTO.getAccessGroupKey(),
					true, true, resourceBookingCreateDTO.getPrivilegeAtShowupClient(), resourceBookingCreateDTO.getPrivilegeAtShowupKiosk(), resourceBookingCreateDTO.getPrivilegeAtShowupWeb()));
		}

		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		// copyFields runs first, and RESOURCE_BOOKING then replaces the copied activity type.
		copyFields(resourceBookingCreateDTO, generalActivityCreateDTO);
		generalActivityCreateDTO.setActivityType(ActivityType.RESOURCE_BOOKING);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(resourceBookingCreateDTO.getOverrideDurationList());
		generalActivityCreateDTO.setDurationList(resourceBookingCreateDTO.getDurationList());
		generalActivityCreateDTO.setOverrideMaximumParticipants(resourceBookingCreateDTO.getOverrideMaximumParticipants());
		generalActivityCreateDTO.setMaximumParticipants(resourceBookingCreateDTO.getMaximumParticipants());
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(false);
		generalActivityCreateDTO.setAllowNameColourOverride(false);
		generalActivityCreateDTO.setAllowRecurringBookings(resourceBookingCreateDTO.getAllowRecurringBookings());
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityCreateDTO.setActivityStaffConfigurations(createActivityStaffConfigurations(resourceBookingCreateDTO));
		generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		generalActivityCreateDTO.setSetUpActivityKey(resourceBookingCreateDTO.getSetUpActivityKey());
		generalActivityCreateDTO.setDismantlingActivityKey(resourceBookingCreateDTO.getDismantlingActivityKey());
		generalActivityCreateDTO.setSetUpIsMandatory(resourceBookingCreateDTO.getSetUpIsMandatory());
		generalActivityCreateDTO.setDismantlingIsMandatory(resourceBookingCreateDTO.getDismantlingIsMandatory());
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	
	
	
	// Creates a RESOURCE_MAINTENANCE activity. The staff entry is attached on every call, top node
	// or not, which convertToResourceMaintenance relies on. Resource and participation
	// configurations, the duration override flag and the participant limits are not set here, so
	// they stay as the new create DTO holds them.
	@Override
	public int createResourceMaintenance(ResourceMaintenanceCreateDTO resourceMaintenanceCreateDTO)
			throws ClientException {

		// When isDorviren() is true no license is checked. Every other caller needs RESOURCE_BOOKING
		// in at least one center of the scope.
		if (!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING,
					resourceMaintenanceCreateDTO.getScope());
		}

		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(resourceMaintenanceCreateDTO, generalActivityCreateDTO);
		generalActivityCreateDTO.setActivityType(ActivityType.RESOURCE_MAINTENANCE);
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
		// The staff bounds come straight from the view here, unlike the fixed 0 and 1 that
		// createStaffConfiguration uses.
		activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
				"Instructor", // staffFunctionName,
				true, // mandatory,
				resourceMaintenanceCreateDTO.getStaffGroupKey(),// staffGroupKey,
				resourceMaintenanceCreateDTO.getMinimumStaffs(), // minimum,
				resourceMaintenanceCreateDTO.getMaximumStaffs(), // maximum,
				StaffAnonymity.NEVER_ANONYMOUS, // staffAnonymity,
				null// anonymityAllowedAccessGroupKey
				));
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		
		generalActivityCreateDTO.setDurationList(resourceMaintenanceCreateDTO.getDurationList());
		generalActivityCreateDTO.setAllowRecurringBookings(resourceMaintenanceCreateDTO.getAllowRecurringBookings());
		
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false); // not applicable on resource maintenance
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(false); // only staff availability may be marked as requiring planning
		generalActivityCreateDTO.setAllowNameColourOverride(false);
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	
	// Null for an override whose staff group is not overridden; otherwise the default staff entry,
	// whose parent activity is the booking's resource availability.
	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(
			ResourceBookingCreateDTO resourceBookingCreateDTO) {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if ((resourceBookingCreateDTO.getTopNodeID() == null || resourceBookingCreateDTO.isOverrideStaffGroup())) {
			activityStaffConfigurations = createStaffConfiguration(resourceBookingCreateDTO.getStaffGroupKey(), resourceBookingCreateDTO.getResourceAvailabilityActivityKey());
		}
		return activityStaffConfigurations;
	}



	// Resource booking update: license check on the old view's scope, conflict check against
	// convertToResourceBooking, then the resource entry, the participation entry and the staff
	// entry rebuilt for a top node or when overridden. The resource and participation entries
	// carry existing configuration keys when the node already has them.
	@Override
	public void updateResourceBooking(ResourceBookingDTO oldResourceBookingDTO,
			ResourceBookingUpdateDTO resourceBookingUpdateDTO)
			throws ClientException {

		if (!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING,
					oldResourceBookingDTO.getScope());
		}
		
		Activity activity = getActivityOverride(oldResourceBookingDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();
		if (!oldResourceBookingDTO.equals(convertToResourceBooking(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}
						
		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		if (activity.getTopNode() == null || resourceBookingUpdateDTO.getOverrideResourceConfiguration()) {
			activityResourceConfigurations = new ArrayList<>();
			ActivityResourceConfigurationCreateDTO resourceConfigurationCreateDTO;
			if (generalActivityDTO.getActivityResourceConfigurations() == null) {
				resourceConfigurationCreateDTO = new ActivityResourceConfigurationCreateDTO(
						"Resource", // resourceFunctionName,
						resourceBookingUpdateDTO.getResourceGroupKey(),// resourceGroupKey,
						ResourceGroupSelectionType.MANDATORY, // resourceGroupSelectionType,
						resourceBookingUpdateDTO.getResourceAvailabilityActivityKey() // resourceAvailabilityActivityKey
					); 
			} else { // resource configuration already exists
				Integer resourceConfigurationKey = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
				resourceConfigurationCreateDTO = new ActivityResourceConfigurationDTO(resourceConfigurationKey,
						"Resource", // resourceFunctionName,
						resourceBookingUpdateDTO.getResourceGroupKey(), // resourceGroupKey,
						ResourceGroupSelectionType.MANDATORY, // resourceGroupSelectionType,
						resourceBookingUpdateDTO.getResourceAvailabilityActivityKey()
				);					
			}

			try {
				if (resourceBookingUpdateDTO.getResourceGroupKey().isPresent()) {
					// look up the ResourceGroup entity to set its external id on the configuration
					ResourceGroup resourceGroup = resourceGroupEntityService.findByPrimaryKey(resourceBookingUpdateDTO.getResourceGroupKey().get());
					resourceConfigurationCreateDTO.setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
				}
			} catch (ObjectNotFoundException ex) {
				throw new EJBException(ex);
			}

			activityResourceConfigurations.add(resourceConfigurationCreateDTO);
		}


		
		
		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		if (activity.getTopNode() == null || resourceBookingUpdateDTO.getOverrideParticipationConfiguration()) {
			participationConfigurations = new ArrayList<>();
			// Same null-to-1 rule as on create. The value is computed once and used by whichever
			// branch below builds the entry.
			int maximumParticipantsAbsolute = resourceBookingUpdateDTO.getMaximumParticipants() == null ? 1 : resourceBookingUpdateDTO.getMaximumParticipants();
			if (generalActivityDTO.getParticipationConfigurations() == null) {
				participationConfigurations.add(new ParticipationConfigurationCreateDTO(
						"Participants", // participationConfigurationName,
						true, // mandatory,
						0, // minimumAbsolute,
						0, // minimumRelative,
						null, // maximumRelative,
						0, // maximumSelectedStaffsRelative,
						maximumParticipantsAbsolute, // maximumAbsolute,
						null, // maximumSelectedStaffsAbsolute,
						resourceBookingUpdateDTO.getAccessGroupKey(), // accessGroupKey,
						true, // feesAutomaticBookable,
						true, // includeSubscriptionBenefits,
						resourceBookingUpdateDTO.getPrivilegeAtShowupClient(), // privilegeAtShowupClient,
						resourceBookingUpdateDTO.getPrivilegeAtShowupKiosk(), // privilegeAtShowupKiosk,
						resourceBookingUpdateDTO.getPrivilegeAtShowupWeb() // privilegeAtShowupWebBooking
				)); 
			} else { // participationConfiguration already exists 
				Integer participationConfigurationKey = generalActivityDTO.getParticipationConfigurations().get(0).getKey();
				participationConfigurations.add(new ParticipationConfigurationDTO(
						participationConfigurationKey, // key,
						"Participants", // participationConfigurationName,
						true, // mandatory,
						0, // minimumAbsolute,
						0, // minimumRelative,
						null, // maximumRelative,
						0, // maximumSelectedStaffsRelative,
						maximumParticipantsAbsolute, // maximumAbsolute,
						null, // maximumSelectedStaffsAbsolute,
						resourceBookingUpdateDTO.getAccessGroupKey(), // accessGroupKey,
						true, // feesAutomaticBookable,
						true, // includeSubscriptionBenefits,
						resourceBookingUpdateDTO.getPrivilegeAtShowupClient(), // privilegeAtShowupClient,
						resourceBookingUpdateDTO.getPrivilegeAtShowupKiosk(), // privilegeAtShowupKiosk,
						resourceBookingUpdateDTO.getPrivilegeAtShowupWeb() // privilegeAtShowupWebBooking
				)); 
			}
		}
		
		
		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(resourceBookingUpdateDTO, generalActivityUpdateDTO);
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false); // should not be possible to override long down
																		// in the hierarchy than the first override
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(resourceBookingUpdateDTO.getOverrideDurationList());
		generalActivityUpdateDTO.setDurationList(resourceBookingUpdateDTO.getDurationList());
		generalActivityUpdateDTO.setOverrideMaximumParticipants(resourceBookingUpdateDTO.getOverrideMaximumParticipants());
		generalActivityUpdateDTO.setMaximumParticipants(resourceBookingUpdateDTO.getMaximumParticipants());		
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false); // not applicable on resource booking
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
		generalActivityUpdateDTO.setRequiresPlanning(false); // only staff availability may be marked as requiring planning
		generalActivityUpdateDTO.setAllowNameColourOverride(false);			
		generalActivityUpdateDTO.setAllowRecurringBookings(resourceBookingUpdateDTO.getAllowRecurringBookings());
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);
		generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		// The staff entry comes from the helper that reloads the node; it builds a fresh entry
		// without an existing configuration key, parented to the view's resource availability.
		generalActivityUpdateDTO.setActivityStaffConfigurations(createActivityStaffConfigurations(oldResourceBookingDTO, resourceBookingUpdateDTO));
		generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		generalActivityUpdateDTO.setSetUpActivityKey(resourceBookingUpdateDTO.getSetUpActivityKey());
		generalActivityUpdateDTO.setDismantlingActivityKey(resourceBookingUpdateDTO.getDismantlingActivityKey());
		generalActivityUpdateDTO.setSetUpIsMandatory(resourceBookingUpdateDTO.getSetUpIsMandatory());
		generalActivityUpdateDTO.setDismantlingIsMandatory(resourceBookingUpdateDTO.getDismantlingIsMandatory());
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	// Resource maintenance update: license and conflict checks as for bookings, then a new staff
	// entry built on every call. Both staff bounds are unboxed with intValue(), so a null minimum
	// or maximum throws NullPointerException before anything is sent. Waiting lists, planning and
	// name and colour override are switched off.
	@Override
	public void updateResourceMaintenance(ResourceMaintenanceDTO oldResourceMaintenanceDTO,
			ResourceMaintenanceUpdateDTO resourceMaintenanceUpdateDTO)
			throws ClientException {

		if (!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.RESOURCE_BOOKING,
					oldResourceMaintenanceDTO.getScope());
		}
		
		Activity activity = getActivityOverride(oldResourceMaintenanceDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();
		if (!oldResourceMaintenanceDTO.equals(convertToResourceMaintenance(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
		activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
				"Instructor", // staffFunctionName,
				true, // mandatory,
				resourceMaintenanceUpdateDTO.getStaffGroupKey(),// staffGroupKey,
				resourceMaintenanceUpdateDTO.getMinimumStaffs().intValue(), // minimum,
				resourceMaintenanceUpdateDTO.getMaximumStaffs().intValue(), // maximum,
				StaffAnonymity.NEVER_ANONYMOUS, // staffAnonymity,
				null// anonymityAllowedAccessGroupKey
				));

		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(resourceMaintenanceUpdateDTO, generalActivityUpdateDTO);
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false); // should not be possible to override long down in the hierarchy than the first override
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setDurationList(resourceMaintenanceUpdateDTO.getDurationList());			
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false); // not applicable on resource maintenance
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
		generalActivityUpdateDTO.setRequiresPlanning(false); // only staff availability may be marked as requiring planning
		generalActivityUpdateDTO.setAllowNameColourOverride(false);
		generalActivityUpdateDTO.setAllowRecurringBookings(resourceMaintenanceUpdateDTO.getAllowRecurringBookings());
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);		
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	

	
	// Reloads the node to test for a top node. Returns null for an override without the
	// staff-group flag; otherwise the default entry, parented to the booking's resource
	// availability.
	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(
			ResourceBookingDTO oldResourceBookingDTO, ResourceBookingUpdateDTO resourceBookingUpdateDTO) {
		Activity activity = getActivityOverride(oldResourceBookingDTO.getKey());
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if ((activity.getTopNode() == null || resourceBookingUpdateDTO.isOverrideStaffGroup())) {
			activityStaffConfigurations = createStaffConfiguration(resourceBookingUpdateDTO.getStaffGroupKey(), resourceBookingUpdateDTO.getResourceAvailabilityActivityKey());
		}
		return activityStaffConfigurations;
	}

	// Builds the default staff entry with no parent on every call, whatever the node's position in
	// the hierarchy.
	private List<ActivityStaffConfigurationCreateDTO> createActivityStaffConfigurations(
			ResourceMaintenanceUpdateDTO resourceMaintenanceUpdateDTO) {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		activityStaffConfigurations = createStaffConfiguration(resourceMaintenanceUpdateDTO.getStaffGroupKey(), null);
		return activityStaffConfigurations;
	}

	// Same tree walk, converting each node with convertToStaffAvailability.
	@Override
	@FlushControl
	public FullStaffAvailabilityDTO getFullStaffAvailability(int staffAvailabilityMasterKey) {
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(staffAvailabilityMasterKey);
		FullStaffAvailabilityDTO fullStaffAvailabilityDTO = new FullStaffAvailabilityDTO(
				fullGeneralActivityDTO.getTopNodeID());
		for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = entry.getValue();
			StaffAvailabilityDTO staffAvailabilityDTO = convertToStaffAvailability(generalActivityDTO);
			fullStaffAvailabilityDTO.putNode(staffAvailabilityDTO);
		}
		return fullStaffAvailabilityDTO;
	}

	// Staff availability view: the first staff entry's group, where a null or empty list means not
	// overridden, plus the sub-staff usage limit and interval. No other kind in this bean takes
	// the sub-staff settings from its view; all of them fix the settings off.
	private StaffAvailabilityDTO convertToStaffAvailability(GeneralActivityDTO generalActivityDTO) {
		StaffAvailabilityDTO staffAvailabilityDTO = new StaffAvailabilityDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, staffAvailabilityDTO);
		staffAvailabilityDTO.setRequiresPlanning(generalActivityDTO.getRequiresPlanning());
		if ((generalActivityDTO.getActivityStaffConfigurations() != null)
				&& !generalActivityDTO.getActivityStaffConfigurations().isEmpty()) {
			staffAvailabilityDTO.setOverrideStaffGroup(true);
			staffAvailabilityDTO.setStaffGroupKey(generalActivityDTO.getActivityStaffConfigurations().get(0).getStaffGroupKey());
		} else {
			staffAvailabilityDTO.setOverrideStaffGroup(false);
		}
		staffAvailabilityDTO.setOverrideMaximumSubStaffUsages(generalActivityDTO.getOverrideMaximumSubStaffUsages());
		staffAvailabilityDTO.setMaximumSubStaffUsages(generalActivityDTO.getMaximumSubStaffUsages());
		staffAvailabilityDTO.setOverrideSubStaffUsageInterval(generalActivityDTO.getOverrideSubStaffUsageInterval());
		staffAvailabilityDTO.setSubStaffUsageInterval(generalActivityDTO.getSubStaffUsageInterval());
		return staffAvailabilityDTO;
	}

	// Creates a STAFF_AVAILABILITY activity after the STAFF_BOOKING license check. The single
	// Staff entry has both staff bounds at 1 and OPTIONAL anonymity. Resource and participation
	// configurations are null, durations and participant limits are off, and the sub-staff limits
	// and requires-planning come from the view.
	@Override
	public int createStaffAvailability(StaffAvailabilityCreateDTO staffAvailabilityCreateDTO) throws ClientException {

		if (!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.STAFF_BOOKING, staffAvailabilityCreateDTO.getScope());
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if ((staffAvailabilityCreateDTO.getTopNodeID() == null || staffAvailabilityCreateDTO.getOverrideStaffGroup())) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
					"Staff", // staffFunctionName,
					true, // mandatory,
					staffAvailabilityCreateDTO.getStaffGroupKey(),// staffGroupKey,
					1, // minimum,
					1, // maximum,
					StaffAnonymity.OPTIONAL, // staffAnonymity,
					null// anonymityAllowedAccessGroupKey
					));
		}
		
		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(staffAvailabilityCreateDTO, generalActivityCreateDTO);
		generalActivityCreateDTO.setActivityType(ActivityType.STAFF_AVAILABILITY);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false); // not applicable on staff availability
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(false); // not applicable on staff availability
		generalActivityCreateDTO.setDurationList(null);
		generalActivityCreateDTO.setOverrideMaximumParticipants(false);  // not applicable on staff availability
		generalActivityCreateDTO.setMaximumParticipants(null);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false); // not applicable on staff availability
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(staffAvailabilityCreateDTO.getRequiresPlanning());
		generalActivityCreateDTO.setAllowNameColourOverride(true);
		generalActivityCreateDTO.setAllowRecurringBookings(true);
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(staffAvailabilityCreateDTO.getOverrideMaximumSubStaffUsages());
		generalActivityCreateDTO.setMaximumSubStaffUsages(staffAvailabilityCreateDTO.getMaximumSubStaffUsages());
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(staffAvailabilityCreateDTO.getOverrideSubStaffUsageInterval());
		generalActivityCreateDTO.setSubStaffUsageInterval(staffAvailabilityCreateDTO.getSubStaffUsageInterval());
		generalActivityCreateDTO.setActivityResourceConfigurations(null);
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityCreateDTO.setParticipationConfigurations(null);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		// Overlapping bookings are allowed on every staff availability; updateStaffAvailability
		// sets the same value.
		generalActivityCreateDTO.setAllowOverlappingBookings(true);
		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}


	// Staff availability update: license check on the old view's scope, conflict check against
	// convertToStaffAvailability, then the Staff entry rebuilt for a top node or when the staff
	// group is overridden. The entry is keyed when the node already has a staff configuration.
	@Override
	public void updateStaffAvailability(StaffAvailabilityDTO oldStaffAvailabilityDTO,
	                                    StaffAvailabilityUpdateDTO staffAvailabilityUpdateDTO) throws ClientException {
		// Dorviren callers skip the license check. Everyone else needs a STAFF_BOOKING license in
		// some center of the scope, checked before the activity is read.
		if(!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance())
					.checkLicenseInAnyCenter(LicenseType.STAFF_BOOKING, oldStaffAvailabilityDTO.getScope());
		}

		Activity activity = getActivityOverride(oldStaffAvailabilityDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();

		// Check if DTO has been changed since we fetched it, ie. lost update problem
		if (!oldStaffAvailabilityDTO.equals(convertToStaffAvailability(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Staff configuration logic:
		if(activity.getTopNode() == null || staffAvailabilityUpdateDTO.getOverrideStaffGroup()) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			// The keyed or create entry is chosen by whether the node already has a staff list;
			// both carry the fixed bounds 1 and 1 and OPTIONAL anonymity.
			if(generalActivityDTO.getActivityStaffConfigurations() == null) {
				activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
						"Staff",
						true,
						staffAvailabilityUpdateDTO.getStaffGroupKey(),
						1,
						1,
						StaffAnonymity.OPTIONAL,
						null));
			} else {
				Integer configurationKey = generalActivityDTO.getActivityStaffConfigurations().get(0).getKey();
				activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(
						configurationKey,
						"Staff",
						true,
						staffAvailabilityUpdateDTO.getStaffGroupKey(),
						1,
						1,
						StaffAnonymity.OPTIONAL,
						null));
			}
		}

		// Create the GeneralActivityUpdateDTO object
		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(staffAvailabilityUpdateDTO, generalActivityUpdateDTO);

		// For values that come with a setter that takes an additional boolean parameter whose name starts with "override", override it to false:
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(false);
		generalActivityUpdateDTO.setDurationList(null);
		generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
		generalActivityUpdateDTO.setMaximumParticipants(null);
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);

		// Remaining general activity fields:
		generalActivityUpdateDTO.setRequiresPlanning(staffAvailabilityUpdateDTO.getRequiresPlanning());
		generalActivityUpdateDTO.setAllowNameColourOverride(true);
		generalActivityUpdateDTO.setAllowRecurringBookings(true);
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(staffAvailabilityUpdateDTO.getOverrideMaximumSubStaffUsages());
		generalActivityUpdateDTO.setMaximumSubStaffUsages(staffAvailabilityUpdateDTO.getMaximumSubStaffUsages());
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(staffAvailabilityUpdateDTO.getOverrideSubStaffUsageInterval());
		generalActivityUpdateDTO.setSubStaffUsageInterval(staffAvailabilityUpdateDTO.getSubStaffUsageInterval());

		// These are not part of staff availability
		generalActivityUpdateDTO.setActivityResourceConfigurations(null);

		// Staff booking specific fields:
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);

		// Participant booking specific fields:
		generalActivityUpdateDTO.setParticipationConfigurations(null);
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		// End of participant booking specific fields.

		generalActivityUpdateDTO.setAllowOverlappingBookings(true);

		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	// Same tree walk, converting each node with convertToStaffBooking.
	@FlushControl
	@Override
	public FullStaffBookingDTO getFullStaffBooking(int staffBookingMasterKey) {
		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(staffBookingMasterKey);
		FullStaffBookingDTO fullStaffBookingDTO = new FullStaffBookingDTO(fullGeneralActivityDTO.getTopNodeID());
		for(Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = entry.getValue();
			StaffBookingDTO staffBookingDTO = convertToStaffBooking(generalActivityDTO);
			fullStaffBookingDTO.putNode(staffBookingDTO);
		}
		return fullStaffBookingDTO;
	}

	/**
	 * Helper method for converting staff booking {@link GeneralActivityDTO} to {@link StaffBookingDTO}.
	 *
	 * @param generalActivityDTO staff booking general activity.
	 * @return a StaffBookingDTO object equivalent to the specified GeneralActivityDTO object.
	 */
	private StaffBookingDTO convertToStaffBooking(GeneralActivityDTO generalActivityDTO) {
		StaffBookingDTO staffBookingDTO = new StaffBookingDTO(generalActivityDTO.getKey());

		// Copy all GeneralActivityDTO fields to StaffBookingDTO:
		copyFields(generalActivityDTO, staffBookingDTO);

		// Now copy the override-only fields:
		staffBookingDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		staffBookingDTO.setDurationList(generalActivityDTO.getDurationList());

		if (generalActivityDTO.getActivityStaffConfigurations() == null) {
			staffBookingDTO.setOverrideStaffConfiguration(false);
		} else {

			ActivityStaffConfigurationDTO staffConfDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
			staffBookingDTO.setOverrideStaffConfiguration(true);
			staffBookingDTO.setStaffGroupKey(staffConfDTO.getStaffGroupKey());
			// The staff entry's parent activity is the linked staff availability, exposed as
			// staffAvailabilityActivityKey.
			staffBookingDTO.setStaffAvailabilityActivityKey(staffConfDTO.getParentActivityKey());
		}

		if (generalActivityDTO.getParticipationConfigurations() == null || generalActivityDTO.getParticipationConfigurations().isEmpty()) {
			staffBookingDTO.setOverrideParticipationConfiguration(false);
		} else {
			ParticipationConfigurationDTO partConfigDTO = generalActivityDTO.getParticipationConfigurations().get(0);
			staffBookingDTO.setOverrideParticipationConfiguration(true);
			staffBookingDTO.setMinimumParticipants(partConfigDTO.getMinimumParticipantsAtCreation());
			staffBookingDTO.setMaximumParticipants(partConfigDTO.getMaximumParticipantsAtCreation());
			// createStaffBooking sends a null minimum-showups value as 0, and 0 is read back as
			// null here, so a view created without a minimum still compares equal in
			// updateStaffBooking. Example: null on create is sent as 0 and comes back as null; a
			// minimum of 3 stays 3.
			staffBookingDTO.setMinimumShowups(partConfigDTO.getMinimumShowups() != 0 ? partConfigDTO.getMinimumShowups() : null);
			staffBookingDTO.setAccessGroupKey(partConfigDTO.getAccessGroupKey());
			staffBookingDTO.setPrivilegeAtShowupClient(partConfigDTO.getPrivilegeAtShowupClient());
			staffBookingDTO.setPrivilegeAtShowupKiosk(partConfigDTO.getPrivilegeAtShowupKiosk());
			staffBookingDTO.setPrivilegeAtShowupWeb(partConfigDTO.getPrivilegeAtShowupWeb());
		}

		// Like the participation list, the resource list counts as not overridden when it is null
		// or empty.
		if (generalActivityDTO.getActivityResourceConfigurations() == null || generalActivityDTO.getActivityResourceConfigurations().isEmpty()) {
			staffBookingDTO.setOverrideResourceGroup(false);
		} else {
			staffBookingDTO.setOverrideResourceGroup(true);
			ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			staffBookingDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			staffBookingDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		staffBookingDTO.setAllowRecurringBookings(generalActivityDTO.getAllowRecurringBookings());

		return staffBookingDTO;
	}

	@Override
	public int createStaffBooking(StaffBookingCreateDTO staffBookingCreateDTO) throws ClientException {
		// Dorviren callers skip the license check. Everyone else needs a STAFF_BOOKING license in
		// some center of the scope, checked before anything is built.
		if(!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance())
					.checkLicenseInAnyCenter(LicenseType.STAFF_BOOKING, staffBookingCreateDTO.getScope());
		}

		// The Staff entry is mandatory only when no staff availability is linked. Example: an
		// availability key of 42 gives a non-mandatory entry with parent 42, while a null key
		// gives a mandatory entry with no parent. Both staff bounds are 1 and the entry is never
		// anonymous.
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Staff booking specific logic:
		if(staffBookingCreateDTO.getTopNodeID() == null || staffBookingCreateDTO.getOverrideStaffConfiguration()) {
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
					"Staff",
					staffBookingCreateDTO.getStaffAvailabilityActivityKey() == null,
					staffBookingCreateDTO.getStaffGroupKey(),
					1,
					1,
					StaffAnonymity.NEVER_ANONYMOUS,
					staffBookingCreateDTO.getStaffAvailabilityActivityKey()));
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		// Read outside the participation block because it is also sent as the general maximum
		// participants below, even when no participation entry is built.
		Integer maximumParticipants = staffBookingCreateDTO.getMaximumParticipants();

		// Participant booking specific logic:
		if(staffBookingCreateDTO.getTopNodeID() == null || staffBookingCreateDTO.getOverrideParticipationConfiguration()) {
			participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
			// Null minimums become 0. Owner participation is true only for a maximum of exactly 1.
			// Example: a maximum of 1 gives true, while a maximum of 2 or null gives false.
			int minimumParticipants = (staffBookingCreateDTO.getMinimumParticipants() != null ? staffBookingCreateDTO.getMinimumParticipants() : 0);
			int minimumShowups = (staffBookingCreateDTO.getMinimumShowups() != null ? staffBookingCreateDTO.getMinimumShowups() : 0);
			boolean ownerParticipation = maximumParticipants != null && maximumParticipants == 1;
			participationConfigurations.add(new ParticipationConfigurationCreateDTO(
					"Customer",
					true,
					0,
					minimumParticipants,
					maximumParticipants,
					minimumShowups,
					null,
					null,
					staffBookingCreateDTO.getAccessGroupKey(),
					ownerParticipation,
					true,
					staffBookingCreateDTO.getPrivilegeAtShowupClient(),
					staffBookingCreateDTO.getPrivilegeAtShowupKiosk(),
					staffBookingCreateDTO.getPrivilegeAtShowupWeb()));
		}

		// Resource group:
		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		if(staffBookingCreateDTO.getTopNodeID() == null || staffBookingCreateDTO.getOverrideResourceGroup()) {
			Optional<Integer> resourceGroupKey = staffBookingCreateDTO.getResourceGroupSelection().isNotUsed()
					? Optional.<Integer>absent()
					: staffBookingCreateDTO.getResourceGroupKey();
			activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
			activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO(
					"Room",
					resourceGroupKey,
					staffBookingCreateDTO.getResourceGroupSelection(),
					null));
		}

		// Create the GeneralActivityCreateDTO object
		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(staffBookingCreateDTO, generalActivityCreateDTO);

		// Activity type and override fields:
		generalActivityCreateDTO.setActivityType(ActivityType.STAFF_BOOKING);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(staffBookingCreateDTO.getOverrideDurationList());
		generalActivityCreateDTO.setDurationList(staffBookingCreateDTO.getDurationList());
		// The maximum-participants override follows the participation configuration override flag.
		generalActivityCreateDTO.setOverrideMaximumParticipants(staffBookingCreateDTO.getOverrideParticipationConfiguration());
		generalActivityCreateDTO.setMaximumParticipants(maximumParticipants);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
		// The waiting list is fixed at 0 rather than null, as it also is for child care and camp
		// programs.
		generalActivityCreateDTO.setMaximumWaitingListParticipants(0);

		// Remaining general activity fields:
		generalActivityCreateDTO.setRequiresPlanning(false);
		generalActivityCreateDTO.setAllowNameColourOverride(false);
		generalActivityCreateDTO.setAllowRecurringBookings(staffBookingCreateDTO.getAllowRecurringBookings());
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);

		// "Staff booking"/"Participant booking" specific fields:
		generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);

		// Participant booking specific fields:
		generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		// End of participant booking specific fields.

		return activityService.createGeneralActivity(generalActivityCreateDTO);
	}

	@Override
	public void updateStaffBooking(StaffBookingDTO oldStaffBookingDTO, StaffBookingUpdateDTO staffBookingUpdateDTO) throws ClientException {
		// Dorviren callers skip the license check. Everyone else needs a STAFF_BOOKING license in
		// some center of the old DTO's scope.
		if(!getSecurityChecker().isDorviren()) {
			new LicenseResolverImpl(LicenseCache.getInstance())
					.checkLicenseInAnyCenter(LicenseType.STAFF_BOOKING, oldStaffBookingDTO.getScope());
		}

		Activity activity = getActivityOverride(oldStaffBookingDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();

		// Check if DTO has been changed since we fetched it, ie. lost update problem
		if (!oldStaffBookingDTO.equals(convertToStaffBooking(generalActivityDTO))) {
			throw new ConflictingChangeException();
		}

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		// Staff booking specific logic:
		if(activity.getTopNode() == null || staffBookingUpdateDTO.getOverrideStaffConfiguration()) {
			// Keyed or create entry chosen by whether a staff configuration exists. As on create,
			// the entry is mandatory only when no staff availability is linked.
			activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
			if(generalActivityDTO.getActivityStaffConfigurations() == null) {
				activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO(
						"Staff",
						staffBookingUpdateDTO.getStaffAvailabilityActivityKey() == null, // Required only if it's not for sub-staff.
						staffBookingUpdateDTO.getStaffGroupKey(),
						1,
						1,
						StaffAnonymity.NEVER_ANONYMOUS,
						staffBookingUpdateDTO.getStaffAvailabilityActivityKey()));
			} else {
				Integer configurationKey = generalActivityDTO.getActivityStaffConfigurations().get(0).getKey();
				activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(
						configurationKey,
						"Staff",
						staffBookingUpdateDTO.getStaffAvailabilityActivityKey() == null,
						staffBookingUpdateDTO.getStaffGroupKey(),
						1,
						1,
						StaffAnonymity.NEVER_ANONYMOUS,
						staffBookingUpdateDTO.getStaffAvailabilityActivityKey()));
			}
		}

		List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
		// Participant booking specific logic:
		if(activity.getTopNode() == null || staffBookingUpdateDTO.getOverrideParticipationConfiguration()) {
			// Same defaults as on create: null minimums become 0, and owner participation needs a
			// maximum of exactly 1.
			Integer maximumParticipants = staffBookingUpdateDTO.getMaximumParticipants();
			int minimumParticipants = (staffBookingUpdateDTO.getMinimumParticipants() != null ? staffBookingUpdateDTO.getMinimumParticipants() : 0);
			int minimumShowups = (staffBookingUpdateDTO.getMinimumShowups() != null ? staffBookingUpdateDTO.getMinimumShowups() : 0);
			boolean ownerParticipation = maximumParticipants != null && maximumParticipants == 1;
			if(generalActivityDTO.getParticipationConfigurations() == null) {
				participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
				participationConfigurations.add(new ParticipationConfigurationCreateDTO(
						"Customer",
						true,
						0,
						minimumParticipants,
						maximumParticipants,
						minimumShowups,
						null,
						null,
						staffBookingUpdateDTO.getAccessGroupKey(),
						ownerParticipation,
						true,
						staffBookingUpdateDTO.getPrivilegeAtShowupClient(),
						staffBookingUpdateDTO.getPrivilegeAtShowupKiosk(),
						staffBookingUpdateDTO.getPrivilegeAtShowupWeb()));
			} else {
				Integer configurationKey = generalActivityDTO.getParticipationConfigurations().get(0).getKey();
				participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
				participationConfigurations.add(new ParticipationConfigurationDTO(
						configurationKey,
						"Customer",
						true,
						0,
						minimumParticipants,
						maximumParticipants,
						minimumShowups,
						null,
						null,
						staffBookingUpdateDTO.getAccessGroupKey(),
						ownerParticipation,
						true,
						staffBookingUpdateDTO.getPrivilegeAtShowupClient(),
						staffBookingUpdateDTO.getPrivilegeAtShowupKiosk(),
						staffBookingUpdateDTO.getPrivilegeAtShowupWeb()));
			}
		}

		// Resource group:
		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
		if(activity.getTopNode() == null || staffBookingUpdateDTO.getOverrideResourceGroup()) {
			activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
			Optional<Integer> resourceGroupKey = staffBookingUpdateDTO.getResourceGroupSelection().isNotUsed()
					? Optional.<Integer>absent()
					: staffBookingUpdateDTO.getResourceGroupKey();

			ActivityResourceConfigurationCreateDTO resourceConfigurationDTO;

			if(activity.getActivityResourceConfigurations() == null || activity.getActivityResourceConfigurations().isEmpty()) {
				resourceConfigurationDTO = new ActivityResourceConfigurationCreateDTO(
						"Room",
						resourceGroupKey,
						staffBookingUpdateDTO.getResourceGroupSelection(),
						null);
			} else {
				Integer configurationKey = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
				resourceConfigurationDTO = new ActivityResourceConfigurationDTO(
						configurationKey,
						"Room",
						resourceGroupKey,
						staffBookingUpdateDTO.getResourceGroupSelection(),
						null);
			}
			try {
				ResourceGroup resourceGroup = staffBookingUpdateDTO.getResourceGroupKey().isPresent()
						? resourceGroupEntityService.findByPrimaryKey(staffBookingUpdateDTO.getResourceGroupKey().get())
						: null;
				resourceConfigurationDTO.setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
			activityResourceConfigurations.add(resourceConfigurationDTO);
		}

		// Create the GeneralActivityUpdateDTO object
		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(staffBookingUpdateDTO, generalActivityUpdateDTO);

		// Override fields:
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(staffBookingUpdateDTO.getOverrideDurationList());
		generalActivityUpdateDTO.setDurationList(staffBookingUpdateDTO.getDurationList());
		generalActivityUpdateDTO.setOverrideMaximumParticipants(staffBookingUpdateDTO.getOverrideParticipationConfiguration());
		generalActivityUpdateDTO.setMaximumParticipants(staffBookingUpdateDTO.getMaximumParticipants());
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(0);

		// Remaining general activity fields:
		generalActivityUpdateDTO.setRequiresPlanning(false);
		generalActivityUpdateDTO.setAllowNameColourOverride(false);
		generalActivityUpdateDTO.setAllowRecurringBookings(staffBookingUpdateDTO.getAllowRecurringBookings());
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);

		// "Staff booking"/"Participant booking" specific fields:
		generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);

		// Participant booking specific fields:
		if (participationConfigurations != null) {
			// Only the first participation entry is sent, wrapped in an immutable single-element
			// list. When no entry was built, the update's participation configurations are not set
			// at all.
			generalActivityUpdateDTO.setParticipationConfigurations(Collections.<ParticipationConfigurationCreateDTO>singletonList(participationConfigurations.get(0)));
		}
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		// End of participant booking specific fields.

		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}


    // Same tree walk, converting each node with convertToChildCare.
    @FlushControl
    public FullChildCareDTO getFullChildCare(int childCareMasterKey) {
        FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(childCareMasterKey);
        FullChildCareDTO fullChildCareDTO = new FullChildCareDTO(fullGeneralActivityDTO.getTopNodeID());
        for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
            final GeneralActivityDTO generalActivityDTO = entry.getValue();
            ChildCareDTO childCareDTO = convertToChildCare(generalActivityDTO);
            fullChildCareDTO.putNode(childCareDTO);
        }
        return fullChildCareDTO;
    }

    // Child care view. The creation access group and the duration list are passed through, and the
    // first staff entry's parent activity is read back as staffAvailabilityActivityKey. A null
    // staff list means the staff availability is not overridden.
    private ChildCareDTO convertToChildCare(GeneralActivityDTO generalActivityDTO) {
        ChildCareDTO childCareDTO = new ChildCareDTO(generalActivityDTO.getKey());
        copyFields(generalActivityDTO, childCareDTO);
        childCareDTO.setOverrideCreationAccessGroup(generalActivityDTO.getOverrideCreationAccessGroup());
        childCareDTO.setCreationAccessGroupKey(generalActivityDTO.getCreationAccessGroupKey());
        childCareDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
        childCareDTO.setDurationList(generalActivityDTO.getDurationList());
        if (generalActivityDTO.getActivityStaffConfigurations() == null) {
            childCareDTO.setOverrideStaffAvailabilityActivity(false);
        } else {
            childCareDTO.setOverrideStaffAvailabilityActivity(true);
            ActivityStaffConfigurationDTO configurationDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
            childCareDTO.setStaffAvailabilityActivityKey(configurationDTO.getParentActivityKey());
        }
        return childCareDTO;
    }

    // Creates a CHILD_CARE activity. The staff entry is built for a new top node or when the staff
    // availability is overridden; the participation entry is built for a new top node only.
    // Maximum participants is fixed at 1, the waiting list at 0, and recurring bookings, planning
    // and name and colour override are off.
    public int createChildCare(ChildCareCreateDTO childCareCreateDTO) throws LicenseException, ClientException {
        // The CHILD_CARE licence is checked in the given scope unless the security checker reports
        // Dorviren. A failed check throws LicenseException before anything is created.
        if (!getSecurityChecker().isDorviren()) {
            new LicenseResolverImpl(LicenseCache.getInstance())
                    .checkLicenseInAnyCenter(LicenseType.CHILD_CARE, childCareCreateDTO.getScope());
        }
        // The Child care staff entry is not mandatory, has no staff group, has bounds of 1 and 1,
        // is always anonymous, and takes the linked staff availability as its parent.
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (childCareCreateDTO.getTopNodeID() == null || childCareCreateDTO.getOverrideStaffAvailabilityActivity()) {
            activityStaffConfigurations = new ArrayList<>();
            activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Child care staff", false, null, 1, 1,
                                                                                    StaffAnonymity.ALWAYS_ANONYMOUS,
                                                                                    childCareCreateDTO.getStaffAvailabilityActivityKey()));
        }

        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        // Built only for a new top node, with fixed values; overrides do not get their own Child
        // participation entry from this method or from updateChildCare.
        if (childCareCreateDTO.getTopNodeID() == null) {
            participationConfigurations = new ArrayList<>();
            participationConfigurations.add(new ParticipationConfigurationCreateDTO("Child", true, 0, 1, 1, 1, 1, null, null, false, false, false, false, false));
        }

        GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
        copyFields(childCareCreateDTO, generalActivityCreateDTO);
        generalActivityCreateDTO.setActivityType(ActivityType.CHILD_CARE);
        // Child care is the only kind in this bean that takes the creation access group from the
        // view; every other kind switches it off.
        generalActivityCreateDTO.setOverrideCreationAccessGroup(childCareCreateDTO.getOverrideCreationAccessGroup());
        generalActivityCreateDTO.setCreationAccessGroupKey(childCareCreateDTO.getCreationAccessGroupKey());
        generalActivityCreateDTO.setOverrideDurationList(childCareCreateDTO.getOverrideDurationList());
        generalActivityCreateDTO.setDurationList(childCareCreateDTO.getDurationList());
        generalActivityCreateDTO.setOverrideMaximumParticipants(false);
        generalActivityCreateDTO.setMaximumParticipants(1);
        generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
        generalActivityCreateDTO.setMaximumWaitingListParticipants(0);
        generalActivityCreateDTO.setRequiresPlanning(false);
        generalActivityCreateDTO.setAllowNameColourOverride(false);
        generalActivityCreateDTO.setAllowRecurringBookings(false);
        generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityCreateDTO.setMaximumSubStaffUsages(null);
        generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityCreateDTO.setSubStaffUsageInterval(null);
        generalActivityCreateDTO.setActivityResourceConfigurations(null);
        generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        return activityService.createGeneralActivity(generalActivityCreateDTO);
    }

    // Child care update: CHILD_CARE license check on the old view's scope, conflict check against
    // convertToChildCare, then the staff entry rebuilt for a top node or when overridden, keyed
    // when a staff configuration exists. Recurring bookings stay off and the waiting list stays at
    // 0.
    public void updateChildCare(ChildCareDTO oldChildCareDTO, ChildCareUpdateDTO childCareUpdateDTO) throws LicenseException, ClientException {
        if (!getSecurityChecker().isDorviren()) {
            new LicenseResolverImpl(LicenseCache.getInstance())
                    .checkLicenseInAnyCenter(LicenseType.CHILD_CARE, oldChildCareDTO.getScope());
        }
        Activity activity = getActivityOverride(oldChildCareDTO.getKey());
        GeneralActivityDTO generalActivityDTO = activity.getDTO();
        if (!oldChildCareDTO.equals(convertToChildCare(generalActivityDTO))) {
            throw new ConflictingChangeException();
        }

        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (activity.getTopNode() == null || childCareUpdateDTO.getOverrideStaffAvailabilityActivity()) {
            activityStaffConfigurations = new ArrayList<>();
            if (generalActivityDTO.getActivityStaffConfigurations() == null) {
                activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Child care staff", false, null, 1, 1,
                                                                                        StaffAnonymity.ALWAYS_ANONYMOUS,
                                                                                        childCareUpdateDTO.getStaffAvailabilityActivityKey()));
            } else {
                Integer configurationKey = generalActivityDTO.getActivityStaffConfigurations().get(0).getKey();
                activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(configurationKey, "Child care staff", false, null, 1, 1,
                                                                                  StaffAnonymity.ALWAYS_ANONYMOUS,
                                                                                  childCareUpdateDTO.getStaffAvailabilityActivityKey()));
            }
        }

        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        // A top node resends its first existing participation entry object as it came from the
        // entity, key included, so the fixed Child values are sent back unchanged. The node must
        // therefore already have a participation list; createChildCare gives one to every top
        // node.
        if (activity.getTopNode() == null) {
            participationConfigurations = new ArrayList<>();
            participationConfigurations.add(generalActivityDTO.getParticipationConfigurations().get(0));
        }

        GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
        copyFields(childCareUpdateDTO, generalActivityUpdateDTO);
        generalActivityUpdateDTO.setOverrideCreationAccessGroup(childCareUpdateDTO.getOverrideCreationAccessGroup());
        generalActivityUpdateDTO.setCreationAccessGroupKey(childCareUpdateDTO.getCreationAccessGroupKey());
        generalActivityUpdateDTO.setOverrideDurationList(childCareUpdateDTO.getOverrideDurationList());
        generalActivityUpdateDTO.setDurationList(childCareUpdateDTO.getDurationList());
        generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
        generalActivityUpdateDTO.setMaximumParticipants(null);
        generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
        generalActivityUpdateDTO.setMaximumWaitingListParticipants(0);
        generalActivityUpdateDTO.setRequiresPlanning(false);
        generalActivityUpdateDTO.setAllowNameColourOverride(false);
        generalActivityUpdateDTO.setAllowRecurringBookings(false);
        generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
        generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityUpdateDTO.setSubStaffUsageInterval(null);
        generalActivityUpdateDTO.setActivityResourceConfigurations(null);
        generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
    }

    // Same tree walk, converting each node with convertToMeeting.
    @FlushControl
    public FullMeetingDTO getFullMeeting(int meetingMasterKey) {
        FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(meetingMasterKey);
        FullMeetingDTO fullMeetingDTO = new FullMeetingDTO(fullGeneralActivityDTO.getTopNodeID());
        for (Map.Entry<Scope, GeneralActivityDTO> entry : fullGeneralActivityDTO.getAllNodes().entrySet()) {
            final GeneralActivityDTO generalActivityDTO = entry.getValue();
            MeetingDTO meetingDTO = convertToMeeting(generalActivityDTO);
            fullMeetingDTO.putNode(meetingDTO);
        }
        return fullMeetingDTO;
    }

    // Meeting view: only the first resource entry's group key is added to the base fields, and a
    // null resource list means not overridden.
    private MeetingDTO convertToMeeting(GeneralActivityDTO generalActivityDTO) {
        MeetingDTO meetingDTO = new MeetingDTO(generalActivityDTO.getKey());
        copyFields(generalActivityDTO, meetingDTO);
        if (generalActivityDTO.getActivityResourceConfigurations() == null) {
            meetingDTO.setOverrideResourceGroup(false);
        } else {
            meetingDTO.setOverrideResourceGroup(true);
            meetingDTO.setResourceGroupKey(generalActivityDTO.getActivityResourceConfigurations().get(0).getResourceGroupKey());
        }
        return meetingDTO;
    }

    // Creates a MEETING activity; no license check runs first. One OPTIONAL Room entry is built
    // for a new top node or when the resource group is overridden. There is no staff
    // configuration, and only a new top node gets the fixed Meeting participation entry.
    public int createMeeting(MeetingCreateDTO meetingCreateDTO) throws ClientException {
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        if (meetingCreateDTO.getTopNodeID() == null || meetingCreateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<>();
            activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO("Room", meetingCreateDTO.getResourceGroupKey(), ResourceGroupSelectionType.OPTIONAL, null));
        }

        GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
        copyFields(meetingCreateDTO, generalActivityCreateDTO);
        generalActivityCreateDTO.setActivityType(ActivityType.MEETING);
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (meetingCreateDTO.getTopNodeID() == null) {
            participationConfigurations = new ArrayList<>();
            // All values are fixed and none comes from the view; updateMeeting rebuilds the same
            // entry for a top node.
            participationConfigurations.add(new ParticipationConfigurationCreateDTO("Meeting", true, 0, 0, null, 0, 100, null, null, true, true, false, false, false));
        }
        generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
        generalActivityCreateDTO.setCreationAccessGroupKey(null);
        generalActivityCreateDTO.setOverrideDurationList(false);
        generalActivityCreateDTO.setDurationList(null);
        generalActivityCreateDTO.setOverrideMaximumParticipants(false);
        generalActivityCreateDTO.setMaximumParticipants(null);
        generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
        generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
        generalActivityCreateDTO.setRequiresPlanning(false);
        generalActivityCreateDTO.setAllowNameColourOverride(true);
        generalActivityCreateDTO.setAllowRecurringBookings(true);
        generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityCreateDTO.setMaximumSubStaffUsages(null);
        generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityCreateDTO.setSubStaffUsageInterval(null);
        generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityCreateDTO.setActivityStaffConfigurations(null);
        generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        return activityService.createGeneralActivity(generalActivityCreateDTO);
    }

    // Meeting update: conflict check against convertToMeeting, then the Room entry rebuilt for a
    // top node or when overridden. For a top node, the fixed Meeting participation entry is
    // resent, keyed when it already exists. Staff configurations are sent as null.
    public void updateMeeting(MeetingDTO oldMeetingDTO, MeetingUpdateDTO meetingUpdateDTO) throws ClientException {
        Activity activity = getActivityOverride(oldMeetingDTO.getKey());
        GeneralActivityDTO generalActivityDTO = activity.getDTO();
        if (!oldMeetingDTO.equals(convertToMeeting(generalActivityDTO))) {
            throw new ConflictingChangeException();
        }

        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        // Debug trace of the values that decide whether the resource entry is rebuilt; it does not
        // affect the update.
        log.debug("updateMeeting: activity.getTopNode()=" + activity.getTopNode() + " meetingUpdateDTO.getOverrideResourceGroup()=" + meetingUpdateDTO.getOverrideResourceGroup());
        if (activity.getTopNode() == null || meetingUpdateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<>();
            ActivityResourceConfigurationCreateDTO createDTO;
            if (generalActivityDTO.getActivityResourceConfigurations() == null) {
                createDTO = new ActivityResourceConfigurationCreateDTO("Room", meetingUpdateDTO.getResourceGroupKey(),
                                                                       ResourceGroupSelectionType.OPTIONAL, null);
            } else {
                Integer configurationKey = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
                createDTO = new ActivityResourceConfigurationDTO(configurationKey, "Room", meetingUpdateDTO.getResourceGroupKey(),
                                                                 ResourceGroupSelectionType.OPTIONAL, null);
            }

            // carry the selected resource group's external id on the configuration
            try {
                // The external id is set only when a resource group key is given. A key that
                // matches no group becomes EJBException before anything is sent.
                if (meetingUpdateDTO.getResourceGroupKey().isPresent()) {
                    ResourceGroup resourceGroup = resourceGroupEntityService.findByPrimaryKey(meetingUpdateDTO.getResourceGroupKey().get());
                    createDTO.setResourceGroupExternalId(resourceGroup.getExternalId());
                }
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }

            activityResourceConfigurations.add(createDTO);
        }
        log.debug("updateMeeting: activityResourceConfigurations= {}", activityResourceConfigurations);

        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (activity.getTopNode() == null) {
            participationConfigurations = new ArrayList<>();
            if (generalActivityDTO.getParticipationConfigurations() == null) {
                participationConfigurations.add(new ParticipationConfigurationCreateDTO("Meeting", true, 0, 0, null, 0, 100, null, null, true, true, false, false, false));
            } else {
                Integer configurationKey = generalActivityDTO.getParticipationConfigurations().get(0).getKey();
                participationConfigurations.add(new ParticipationConfigurationDTO(configurationKey, "Meeting", true, 0, 0, null, 0, 100, null, null, true, true,
                                                                                  false, false, false));
            }
        }

        GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
        copyFields(meetingUpdateDTO, generalActivityUpdateDTO);
        generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
        generalActivityUpdateDTO.setCreationAccessGroupKey(null);
        generalActivityUpdateDTO.setOverrideDurationList(false);
        generalActivityUpdateDTO.setDurationList(null);
        generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
        generalActivityUpdateDTO.setMaximumParticipants(null);
        generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
        generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
        generalActivityUpdateDTO.setRequiresPlanning(false);
        generalActivityUpdateDTO.setAllowNameColourOverride(true);
        generalActivityUpdateDTO.setAllowRecurringBookings(true);
        generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
        generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityUpdateDTO.setSubStaffUsageInterval(null);
        generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityUpdateDTO.setActivityStaffConfigurations(null);
        generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        log.debug("updateMeeting: generalActivityUpdateDTO.getActivityResourceConfigurations()=" + generalActivityUpdateDTO.getActivityResourceConfigurations());
        activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
    }

    // Thin wrapper. The master entity is loaded by key, with an unknown key becoming EJBException,
    // and the service does the work. The reactivate and inactivate methods below follow the same
    // shape.
    public void moveActivityUp(int activityMasterKey) {
        activityService.moveActivityUp(getActivityMaster(activityMasterKey));
    }

    public void reactivateActivity(int activityMasterKey) {
        activityService.reactivateActivity(getActivityMaster(activityMasterKey));
    }

    public void inactivateActivity(int activityMasterKey) {
        activityService.inactivateActivity(getActivityMaster(activityMasterKey));
    }

    // ClientRuntimeException from the service is rewrapped as EJBException. Because that is a
    // system exception, a container-managed transaction is rolled back instead of the client
    // exception reaching the caller.
    public void deleteActivity(int activityMasterKey) {
        try {
            activityService.deleteActivity(getActivityMaster(activityMasterKey));
        } catch (ClientRuntimeException e) {
            throw new EJBException(e);
        }
    }

    // Same wrapping as deleteActivity, but the entity is loaded by override key, so the node
    // handed to the service is that specific override.
    public void deleteActivityOverride(int activityOverrideKey) {
        try {
            activityService.deleteActivityOverride(getActivityOverride(activityOverrideKey));
        } catch (ClientRuntimeException e) {
            throw new EJBException(e);
        }
    }

    // The old and new availability lists are both handed on with the master entity; this bean does
    // not compare them itself.
    public void setAvailability(int activityMasterKey, ScopeList oldAvailability, ScopeList newAvailability) {
        activityService.setAvailability(getActivityMaster(activityMasterKey), oldAvailability, newAvailability);
    }



	// Copies the base fields shared by create views, including top node id, scope, state and
	// activity type. Every create method sets the activity type again right after calling this.
	// The convert methods also call copyFields with a stored DTO as the source.
	private void copyFields(BaseActivityCreateDTO fromDTO, BaseActivityCreateDTO toDTO) {
		toDTO.setTopNodeID(fromDTO.getTopNodeID());
		toDTO.setScope(fromDTO.getScope());
		toDTO.setName(fromDTO.getName());
		toDTO.setState(fromDTO.getState());
		toDTO.setActivityType(fromDTO.getActivityType());

		toDTO.setOverrideActivityGroup(fromDTO.getOverrideActivityGroup());
		toDTO.setActivityGroupKey(fromDTO.getActivityGroupKey());
		toDTO.setOverrideColourGroup(fromDTO.getOverrideColourGroup());
		toDTO.setColourGroupKey(fromDTO.getColourGroupKey());
		toDTO.setOverrideDescription(fromDTO.getOverrideDescription());
		toDTO.setDescription(fromDTO.getDescription());
		toDTO.setAdditionalInfo(fromDTO.getAdditionalInfo());
		toDTO.setOverrideDescriptionDocument(fromDTO.getOverrideDescriptionDocument());
		toDTO.setDescriptionDocument(fromDTO.getDescriptionDocument());
		toDTO.setAdditionalInfo(fromDTO.getAdditionalInfo());
		toDTO.setOverrideTimeConfig(fromDTO.getOverrideTimeConfig());
		toDTO.setTimeConfigId(fromDTO.getTimeConfigId());
		toDTO.setOverrideExternalId(fromDTO.getOverrideExternalId());
		toDTO.setExternalId(fromDTO.getExternalId());
		toDTO.setPrintShowupReceipt(fromDTO.getPrintShowupReceipt());
		toDTO.setCustomAttributeConfigs(fromDTO.getCustomAttributeConfigs());
		toDTO.setCustomAttributes(fromDTO.getCustomAttributes());
	}

	// Update counterpart. It copies neither top node id, scope, state nor activity type, and the
	// translations are taken from getUpdatedTranslations.
	private void copyFields(BaseActivityUpdateDTO fromDTO, BaseActivityUpdateDTO toDTO) {
		toDTO.setName(fromDTO.getName());
		toDTO.setOverrideActivityGroup(fromDTO.getOverrideActivityGroup());
		toDTO.setActivityGroupKey(fromDTO.getActivityGroupKey());
		toDTO.setOverrideColourGroup(fromDTO.getOverrideColourGroup());
		toDTO.setColourGroupKey(fromDTO.getColourGroupKey());
		toDTO.setOverrideDescription(fromDTO.getOverrideDescription());
		toDTO.setDescription(fromDTO.getDescription());
		toDTO.setAdditionalInfo(fromDTO.getAdditionalInfo());
		toDTO.setOverrideDescriptionDocument(fromDTO.getOverrideDescriptionDocument());
		toDTO.setDescriptionDocument(fromDTO.getDescriptionDocument());
		toDTO.setOverrideTimeConfig(fromDTO.getOverrideTimeConfig());
		toDTO.setTimeConfigId(fromDTO.getTimeConfigId());
		toDTO.setExternalId(fromDTO.getExternalId());
		toDTO.setOverrideExternalId(fromDTO.getOverrideExternalId());
		toDTO.setPrintShowupReceipt(fromDTO.getPrintShowupReceipt());
		toDTO.setTranslations(fromDTO.getUpdatedTranslations());
		toDTO.setCustomAttributeConfigs(fromDTO.getCustomAttributeConfigs());
		toDTO.setCustomAttributes(fromDTO.getCustomAttributes());
	}


	// Resolves a master key to its entity. ObjectNotFoundException is rewrapped as EJBException,
	// so callers see a system exception for an unknown key.
	private Activity getActivityMaster(int activityMasterKey) {
		try {
			return activityEntityService.findByPrimaryKey(activityMasterKey);
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}
	}

	// Same primary-key lookup as getActivityMaster, used where the caller holds the key of a
	// specific node, which may be an override.
	private Activity getActivityOverride(int activityOverrideKey) {
		try {
			return activityEntityService.findByPrimaryKey(activityOverrideKey);
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}
	}

	// Looks up top nodes by name and requires exactly one match. Example: no match or two matches
	// both throw IllegalArgumentException with the name in the message; a single match returns its
	// key.
	@Override
	public ActivityKey getAcivityKeyByName(String name) {
		Collection<? extends Activity> activities = activityEntityService.findTopNodeByName(name);
		if (activities.isEmpty())
			throw new IllegalArgumentException(String.format("No activity with name %s was found", name));
		if (activities.size() > 1)
			throw new IllegalArgumentException(String.format("Multiple activities with name %s was found", name));
		return ActivityKey.from(activities.iterator().next().getKey());
	}

	// Creates a TASK activity. Only a new top node gets the Staff entry, with bounds 1 and 1 and
	// optional anonymity; the view has no override flag for it, so override nodes send null.
	// Overlapping bookings and requires-planning follow the view, while participants, durations
	// and waiting lists are off.
	@Override
	public int createTaskActivity(TaskActivityCreateDTO taskActivityCreateDTO) throws ClientException {
		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if (taskActivityCreateDTO.getTopNodeID() == null) {
			activityStaffConfigurations = new ArrayList<>();
			activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Staff", true, taskActivityCreateDTO.getStaffGroupKey(), 1, 1, StaffAnonymity.OPTIONAL, null));
		}

		GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
		copyFields(taskActivityCreateDTO, generalActivityCreateDTO);
		generalActivityCreateDTO.setActivityType(ActivityType.TASK);
		generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
		generalActivityCreateDTO.setCreationAccessGroupKey(null);
		generalActivityCreateDTO.setOverrideDurationList(false);
		generalActivityCreateDTO.setDurationList(null);
		generalActivityCreateDTO.setOverrideMaximumParticipants(false);
		generalActivityCreateDTO.setMaximumParticipants(null);
		generalActivityCreateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityCreateDTO.setMaximumWaitingListParticipants(null);
		generalActivityCreateDTO.setRequiresPlanning(taskActivityCreateDTO.getRequiresPlanning());
		generalActivityCreateDTO.setAllowNameColourOverride(true);
		generalActivityCreateDTO.setAllowRecurringBookings(true);
		generalActivityCreateDTO.setAllowOverlappingBookings(taskActivityCreateDTO.isOverlappingBookingsAllowed());
		generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityCreateDTO.setMaximumSubStaffUsages(null);
		generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityCreateDTO.setSubStaffUsageInterval(null);
		generalActivityCreateDTO.setActivityResourceConfigurations(null);
		generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityCreateDTO.setParticipationConfigurations(null);
		generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
		int newActivityID = activityService.createGeneralActivity(generalActivityCreateDTO);
		return newActivityID;
	}

	// Task update: conflict check against convertToTaskActivity, then the Staff entry rebuilt only
	// for a top node, keyed when one exists. Override nodes send a null staff list.
	@Override
	public void updateTaskActivity(TaskActivityDTO oldTaskActivityDTO, TaskActivityUpdateDTO taskActivityUpdateDTO) throws ClientException {
		Activity activity = getActivityOverride(oldTaskActivityDTO.getKey());
		GeneralActivityDTO generalActivityDTO = activity.getDTO();
		TaskActivityDTO currentTaskActivtyDTO = this.convertToTaskActivity(generalActivityDTO);
		if (!oldTaskActivityDTO.equals(currentTaskActivtyDTO))
			throw new ConflictingChangeException();

		List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
		if (activity.getTopNode() == null) {
			activityStaffConfigurations = new ArrayList<>();
			if (generalActivityDTO.getActivityStaffConfigurations() == null)
				activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Staff", true, taskActivityUpdateDTO.getStaffGroupKey(), 1, 1, StaffAnonymity.OPTIONAL, null));
			else {
				Integer activityStaffConfigurationID = generalActivityDTO.getActivityStaffConfigurations().get(0).getKey();
				activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(activityStaffConfigurationID, "Staff", true, taskActivityUpdateDTO.getStaffGroupKey(), 1, 1, StaffAnonymity.OPTIONAL, null));
			}
		}

		GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
		copyFields(taskActivityUpdateDTO, generalActivityUpdateDTO);
		generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
		generalActivityUpdateDTO.setCreationAccessGroupKey(null);
		generalActivityUpdateDTO.setOverrideDurationList(false);
		generalActivityUpdateDTO.setDurationList(null);
		generalActivityUpdateDTO.setOverrideMaximumParticipants(false);
		generalActivityUpdateDTO.setMaximumParticipants(null);
		generalActivityUpdateDTO.setOverrideMaximumWaitingListParticipants(false);
		generalActivityUpdateDTO.setMaximumWaitingListParticipants(null);
		generalActivityUpdateDTO.setRequiresPlanning(taskActivityUpdateDTO.getRequiresPlanning());
		generalActivityUpdateDTO.setAllowNameColourOverride(true);
		generalActivityUpdateDTO.setAllowRecurringBookings(true);
		generalActivityUpdateDTO.setAllowOverlappingBookings(taskActivityUpdateDTO.isOverlappingBookingsAllowed());
		generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
		generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
		generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
		generalActivityUpdateDTO.setSubStaffUsageInterval(null);
		generalActivityUpdateDTO.setActivityResourceConfigurations(null);
		generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
		generalActivityUpdateDTO.setParticipationConfigurations(null);
		generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);

		activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
	}

	@FlushControl
	@Override
	public FullTaskActivityDTO getFullTaskActivity(ActivityKey activityKey) {
		// A null key throws NullPointerException here, before any lookup.
		Preconditions.checkNotNull(activityKey);

		FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(activityKey.get());
		FullTaskActivityDTO fullTaskActivityDTO = new FullTaskActivityDTO(fullGeneralActivityDTO.getTopNodeID());

		for (Map.Entry<Scope, GeneralActivityDTO> items : fullGeneralActivityDTO.getAllNodes().entrySet()) {
			GeneralActivityDTO generalActivityDTO = items.getValue();
			TaskActivityDTO taskActivityDTO = this.convertToTaskActivity(generalActivityDTO);
			fullTaskActivityDTO.putNode(taskActivityDTO);
		}

		return fullTaskActivityDTO;
	}

	// Task view: the first staff entry's group when the list is non-empty, plus requires-planning
	// and the overlapping-bookings flag. There is no staff override flag to set.
	private TaskActivityDTO convertToTaskActivity(GeneralActivityDTO generalActivityDTO) {
		TaskActivityDTO taskActivityDTO = new TaskActivityDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, taskActivityDTO);
		taskActivityDTO.setRequiresPlanning(generalActivityDTO.getRequiresPlanning());
		if (generalActivityDTO.getActivityStaffConfigurations() != null && !generalActivityDTO.getActivityStaffConfigurations().isEmpty())
			taskActivityDTO.setStaffGroupKey(generalActivityDTO.getActivityStaffConfigurations().get(0).getStaffGroupKey());
		taskActivityDTO.setAllowOverlappingBookings(generalActivityDTO.getOverlappingBookingsAllowed());
		return taskActivityDTO;
	}

	// A null key throws NullPointerException; an unknown key becomes EJBException.
	@Override
	public Collection<AccessGroupDTO> getAccessGroupsOnActivity(ActivityKey activityKey) {
		try {
			Activity activity = this.activityEntityService.findByPrimaryKey(Preconditions.checkNotNull(activityKey).get());
			return this.activityService.getAccessGroupsOnActivity(activity);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Returns the node's own DTO without stepping to the top node, unlike getFullGeneralActivity.
	@Override
	public GeneralActivityDTO getActivity(ActivityKey activityKey) {
		try {
			Activity activity = this.activityEntityService.findByPrimaryKey(Preconditions.checkNotNull(activityKey).get());
			return activity.getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Camp program view, shaped like convertToClass. Position 0 of the participation list is read
	// as the VIP entry and position 1 as the class entry, without sorting, so two entries must be
	// present. Showup privileges are not read back, and the node's age-group override flag maps
	// onto the view's OverrideAgeGroupId setter.
	private CampProgramDTO convertToCampProgram(GeneralActivityDTO generalActivityDTO) {
		CampProgramDTO campProgramDTO = new CampProgramDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, campProgramDTO);
		campProgramDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		campProgramDTO.setDurationList(generalActivityDTO.getDurationList());
		campProgramDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		campProgramDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		campProgramDTO.setAllowNameColourOverride(generalActivityDTO.getAllowNameColourOverride());
		campProgramDTO.setAllowOverlappingBookings(generalActivityDTO.getOverlappingBookingsAllowed());
		campProgramDTO.setOverrideEnergyConsumptionKcalPerHour(generalActivityDTO.getOverrideEnergyConsumptionKcalPerHour());
		campProgramDTO.setEnergyConsumptionKcalPerHour(generalActivityDTO.getEnergyConsumptionKcalPerHour());
		campProgramDTO.setOverrideExternalId(generalActivityDTO.getOverrideExternalId());
		campProgramDTO.setExternalId(generalActivityDTO.getExternalId());

		if (generalActivityDTO.getActivityResourceConfigurations() == null)
			campProgramDTO.setOverrideResourceGroup(false);
		else {
			campProgramDTO.setOverrideResourceGroup(true);
			ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			campProgramDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			campProgramDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		if (generalActivityDTO.getActivityStaffConfigurations() == null)
			campProgramDTO.setOverrideStaffConfig(false);
		else {
			campProgramDTO.setOverrideStaffConfig(true);
			ActivityStaffConfigurationDTO configurationDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
			campProgramDTO.setMinimumStaffs(configurationDTO.getMinimumStaffs());
			campProgramDTO.setMaximumStaffs(configurationDTO.getMaximumStaffs());
			campProgramDTO.setStaffGroupKey(configurationDTO.getStaffGroupKey());
		}

		if (generalActivityDTO.getParticipationConfigurations() == null)
			campProgramDTO.setOverrideParticipationConfigs(false);
		else {
			campProgramDTO.setOverrideParticipationConfigs(true);
			ParticipationConfigurationDTO vipParticipationConfigurationDTO = generalActivityDTO.getParticipationConfigurations().get(0);
			campProgramDTO.setMaximumVIPParticipants(vipParticipationConfigurationDTO.getMaximumParticipantsAbsolute());
			campProgramDTO.setVIPAccessGroupKey(vipParticipationConfigurationDTO.getAccessGroupKey());
			ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getParticipationConfigurations().get(1);
			campProgramDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
		}

		campProgramDTO.setAgeGroupKey(generalActivityDTO.getAgeGroupKey().orNull());
		campProgramDTO.setOverrideAgeGroupId(generalActivityDTO.isOverrideAgeGroupKey());
		campProgramDTO.setAgeRestrictionOnBookings(generalActivityDTO.getAgeRestrictionOnBookings());
		return campProgramDTO;
	}

	// Camp elective view: a single participation entry supplies the access group. A null
	// allow-multiple-camps value reads as false. Example: a stored null gives false, so the view
	// built here holds true or false there and not null.
	private CampElectiveDTO convertToCampElective(GeneralActivityDTO generalActivityDTO) {
		CampElectiveDTO campElectiveDTO = new CampElectiveDTO(generalActivityDTO.getKey());
		copyFields(generalActivityDTO, campElectiveDTO);
		campElectiveDTO.setOverrideDurationList(generalActivityDTO.getOverrideDurationList());
		campElectiveDTO.setDurationList(generalActivityDTO.getDurationList());
		campElectiveDTO.setOverrideMaximumParticipants(generalActivityDTO.getOverrideMaximumParticipants());
		campElectiveDTO.setMaximumParticipants(generalActivityDTO.getMaximumParticipants());
		campElectiveDTO.setAllowNameColourOverride(generalActivityDTO.getAllowNameColourOverride());
		campElectiveDTO.setAllowOverlappingBookings(generalActivityDTO.getOverlappingBookingsAllowed());
		campElectiveDTO.setOverrideEnergyConsumptionKcalPerHour(generalActivityDTO.getOverrideEnergyConsumptionKcalPerHour());
		campElectiveDTO.setEnergyConsumptionKcalPerHour(generalActivityDTO.getEnergyConsumptionKcalPerHour());
		campElectiveDTO.setOverrideExternalId(generalActivityDTO.getOverrideExternalId());
		campElectiveDTO.setExternalId(generalActivityDTO.getExternalId());

		if (generalActivityDTO.getActivityResourceConfigurations() == null)
			campElectiveDTO.setOverrideResourceGroup(false);
		else {
			campElectiveDTO.setOverrideResourceGroup(true);
			ActivityResourceConfigurationDTO resConf = generalActivityDTO.getActivityResourceConfigurations().get(0);
			campElectiveDTO.setResourceGroupKey(resConf.getResourceGroupKey());
			campElectiveDTO.setResourceGroupSelection(resConf.getResourceGroupSelection());
		}

		if (generalActivityDTO.getActivityStaffConfigurations() == null)
			campElectiveDTO.setOverrideStaffConfig(false);
		else {
			campElectiveDTO.setOverrideStaffConfig(true);
			ActivityStaffConfigurationDTO configurationDTO = generalActivityDTO.getActivityStaffConfigurations().get(0);
			campElectiveDTO.setMinimumStaffs(configurationDTO.getMinimumStaffs());
			campElectiveDTO.setMaximumStaffs(configurationDTO.getMaximumStaffs());
			campElectiveDTO.setStaffGroupKey(configurationDTO.getStaffGroupKey());
		}

		if (generalActivityDTO.getParticipationConfigurations() == null)
			campElectiveDTO.setOverrideParticipationConfigs(false);
		else {
			campElectiveDTO.setOverrideParticipationConfigs(true);
			ParticipationConfigurationDTO participationConfigurationDTO = generalActivityDTO.getParticipationConfigurations().get(0);
			campElectiveDTO.setAccessGroupKey(participationConfigurationDTO.getAccessGroupKey());
		}

		campElectiveDTO.setSeatBookingSupportType(generalActivityDTO.getSeatBookingSupportType());
		campElectiveDTO.setHeadcountManualAdjustment(generalActivityDTO.isHeadcountManualAdjustment());
		campElectiveDTO.setAgeGroupKey(generalActivityDTO.getAgeGroupKey().orNull());
		campElectiveDTO.setOverrideAgeGroupKey(generalActivityDTO.isOverrideAgeGroupKey());
		campElectiveDTO.setAllowMultipleCamps(Optional.fromNullable(generalActivityDTO.getAllowMultipleCamps()).or(false));

		return campElectiveDTO;
	}


    // Creates a CAMP_PROGRAM activity once isEnableCampActivity passes for the scope.
    // Configuration lists follow the class pattern, with VIP and class participation entries that
    // both lack showup privileges. Planning is required, the waiting list is 0, seat booking is
    // NOT_SUPPORTED and recurring bookings are allowed.
    @Override
    public int createCampProgram(final CampProgramCreateDTO campProgramCreateDTO) throws ClientException {
        
        // Throws IllegalArgumentException when the camp property is off for the scope, before
        // anything is built.
        isEnableCampActivity(campProgramCreateDTO.getScope());
        
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        if (campProgramCreateDTO.getTopNodeID() == null || campProgramCreateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
            Optional<Integer> resourceGroupKey = (campProgramCreateDTO.getResourceGroupSelection().isNotUsed()) 
                    ? Optional.<Integer>absent() 
                    : campProgramCreateDTO.getResourceGroupKey();
            activityResourceConfigurations.add(
                    new ActivityResourceConfigurationCreateDTO("Room", 
                    resourceGroupKey, 
                    campProgramCreateDTO.getResourceGroupSelection(), 
                    null));
        }
        
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (campProgramCreateDTO.getTopNodeID() == null || campProgramCreateDTO.getOverrideStaffConfig()) {
            activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
            activityStaffConfigurations.add(
                    new ActivityStaffConfigurationCreateDTO("Instructor", true,
                    campProgramCreateDTO.getStaffGroupKey(),
                    campProgramCreateDTO.getMinimumStaffs(),
                    campProgramCreateDTO.getMaximumStaffs(),
                    StaffAnonymity.NEVER_ANONYMOUS,
                    null));
        }
        
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (campProgramCreateDTO.getTopNodeID() == null || campProgramCreateDTO.getOverrideParticipationConfigs()) {
            participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
            // VIP first, then class, because convertToCampProgram reads them by position and
            // updateCampProgram takes their keys in ordinal order. A null VIP maximum becomes 0.
            participationConfigurations.add(
                    new ParticipationConfigurationCreateDTO("VIP",
                    true,
                    0,
                    0,
                    Integer.valueOf(0),
                    0,
                    campProgramCreateDTO.getMaximumVIPParticipants() == null ? Integer.valueOf(0) : campProgramCreateDTO.getMaximumVIPParticipants(),
                    null,
                    campProgramCreateDTO.getVIPAccessGroupKey(),
                    false,
                    true,
                    false,
                    false,
                    false));
            participationConfigurations.add(
                    new ParticipationConfigurationCreateDTO("Class",
                    true,
                    1,
                    0,
                    Integer.valueOf(0),
                    0,
                    null,
                    null,
                    campProgramCreateDTO.getAccessGroupKey(),
                    false,
                    true,
                    false,
                    false,
                    false));
        }

        GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
        copyFields(campProgramCreateDTO, generalActivityCreateDTO);
        generalActivityCreateDTO.setActivityType(ActivityType.CAMP_PROGRAM);
        generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
        generalActivityCreateDTO.setCreationAccessGroupKey(null);
        generalActivityCreateDTO.setOverrideDurationList(campProgramCreateDTO.getOverrideDurationList());
        generalActivityCreateDTO.setDurationList(campProgramCreateDTO.getDurationList());
        generalActivityCreateDTO.setOverrideMaximumParticipants(campProgramCreateDTO.getOverrideMaximumParticipants());
        generalActivityCreateDTO.setMaximumParticipants(campProgramCreateDTO.getMaximumParticipants());
        generalActivityCreateDTO.setMaximumWaitingListParticipants(0);
        generalActivityCreateDTO.setRequiresPlanning(true);
        generalActivityCreateDTO.setAllowNameColourOverride(campProgramCreateDTO.getAllowNameColourOverride());
        generalActivityCreateDTO.setAllowOverlappingBookings(campProgramCreateDTO.isOverlappingBookingsAllowed());
        generalActivityCreateDTO.setAgeRestrictionOnBookings(campProgramCreateDTO.isAgeRestrictionOnBookings());
        generalActivityCreateDTO.setAllowRecurringBookings(true);
        generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityCreateDTO.setMaximumSubStaffUsages(null);
        generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityCreateDTO.setSubStaffUsageInterval(null);
        generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityCreateDTO.setOverrideEnergyConsumptionKcalPerHour(campProgramCreateDTO.getOverrideEnergyConsumptionKcalPerHour());
        generalActivityCreateDTO.setEnergyConsumptionKcalPerHour(campProgramCreateDTO.getEnergyConsumptionKcalPerHour());
        generalActivityCreateDTO.setOverrideExternalId(campProgramCreateDTO.getOverrideExternalId());
        generalActivityCreateDTO.setExternalId(campProgramCreateDTO.getExternalId());
        generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        generalActivityCreateDTO.setAgeGroupKey(campProgramCreateDTO.getAgeGroupKey().orNull());
        generalActivityCreateDTO.setOverrideAgeGroupKey(campProgramCreateDTO.isOverrideAgeGroupId());
        return activityService.createGeneralActivity(generalActivityCreateDTO);
    }
    
    // Camp program update: property check on the old view's scope, conflict check against
    // convertToCampProgram, then the three configuration kinds rebuilt for a top node or when
    // overridden, keyed where configurations exist. Planning stays required and the waiting list
    // stays at 0.
    @Override
    public void updateCampProgram(
            final CampProgramDTO oldCampProgramDTO, 
            final CampProgramUpdateDTO campProgramUpdateDTO) throws ClientException {

        isEnableCampActivity(oldCampProgramDTO.getScope());
        
        Activity activity = getActivityOverride(oldCampProgramDTO.getKey());
        GeneralActivityDTO generalActivityDTO = activity.getDTO();
        
        // Verify optimistic locking
        if (! oldCampProgramDTO.equals(convertToCampProgram(generalActivityDTO))) {
            throw new ConflictingChangeException();
        }
        
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        if (activity.getTopNode() == null || campProgramUpdateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<ActivityResourceConfigurationCreateDTO>();
            Optional<Integer> resourceGroupKey = (campProgramUpdateDTO.getResourceGroupSelection().isNotUsed()) 
                    ? Optional.<Integer>absent() 
                    : campProgramUpdateDTO.getResourceGroupKey();
            ActivityResourceConfigurationCreateDTO activityResourceConfigurationCreateDTO = null;
            if (generalActivityDTO.getActivityResourceConfigurations() == null) {
                activityResourceConfigurationCreateDTO = new ActivityResourceConfigurationCreateDTO("Room", 
                        resourceGroupKey, 
                        campProgramUpdateDTO.getResourceGroupSelection(), 
                        null);
            } else {
                int configurationKey = generalActivityDTO.getActivityResourceConfigurations().get(0).getKey();
                activityResourceConfigurationCreateDTO = new ActivityResourceConfigurationDTO(configurationKey, "Room", 
                        resourceGroupKey, 
                        campProgramUpdateDTO.getResourceGroupSelection(), 
                        null);
            }
            try {
                ResourceGroup resourceGroup = 
                        (campProgramUpdateDTO.getResourceGroupKey().isPresent()) 
                        ? resourceGroupEntityService.findByPrimaryKey(campProgramUpdateDTO.getResourceGroupKey().get())
                        : null;
                activityResourceConfigurationCreateDTO.setResourceGroupExternalId((resourceGroup == null) ? null : resourceGroup.getExternalId());
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
            activityResourceConfigurations.add(activityResourceConfigurationCreateDTO);
        }
        
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (activity.getTopNode() == null || campProgramUpdateDTO.getOverrideStaffConfig()) {
            activityStaffConfigurations = new ArrayList<ActivityStaffConfigurationCreateDTO>();
            if (generalActivityDTO.getActivityStaffConfigurations() == null) {
                activityStaffConfigurations.add(
                        new ActivityStaffConfigurationCreateDTO("Instructor", true,
                        campProgramUpdateDTO.getStaffGroupKey(),
                        campProgramUpdateDTO.getMinimumStaffs(),
                        campProgramUpdateDTO.getMaximumStaffs(),
                        StaffAnonymity.NEVER_ANONYMOUS,
                        null));
            } else {
                int configurationKey = generalActivityDTO.getActivityStaffConfigurations().get(0).getKey();
                activityStaffConfigurations.add(
                        new ActivityStaffConfigurationDTO(configurationKey, "Instructor", true,
                        campProgramUpdateDTO.getStaffGroupKey(),
                        campProgramUpdateDTO.getMinimumStaffs(),
                        campProgramUpdateDTO.getMaximumStaffs(),
                        StaffAnonymity.NEVER_ANONYMOUS,
                        null));
            }
        }
        
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (activity.getTopNode() == null || campProgramUpdateDTO.getOverrideParticipationConfigs()) {
            participationConfigurations = new ArrayList<ParticipationConfigurationCreateDTO>();
            if (generalActivityDTO.getParticipationConfigurations() == null) {
                participationConfigurations.add(
                        new ParticipationConfigurationCreateDTO("VIP",
                        true,
                        0,
                        0,
                        Integer.valueOf(0),
                        0,
                        campProgramUpdateDTO.getMaximumVIPParticipants() == null ? Integer.valueOf(0) : campProgramUpdateDTO.getMaximumVIPParticipants(),
                        null,
                        campProgramUpdateDTO.getVIPAccessGroupKey(),
                        false,
                        true,
                        false,
                        false,
                        false));
                participationConfigurations.add(
                        new ParticipationConfigurationCreateDTO("Class",
                        true,
                        1,
                        0,
                        Integer.valueOf(0),
                        0,
                        null,
                        null,
                        campProgramUpdateDTO.getAccessGroupKey(),
                        false,
                        true,
                        false,
                        false,
                        false));
            } else {
                // Sorted by ordinal before the keys are taken by position, as in updateClass; the
                // list needs at least two entries.
                generalActivityDTO.getParticipationConfigurations()
                        .sort(Comparator.comparingInt(ParticipationConfigurationCreateDTO::getOrdinal));
                int configurationKey = generalActivityDTO.getParticipationConfigurations().get(0).getKey();
                participationConfigurations.add(
                        new ParticipationConfigurationDTO(configurationKey, "VIP",
                        true,
                        0,
                        0,
                        Integer.valueOf(0),
                        0,
                        campProgramUpdateDTO.getMaximumVIPParticipants() == null ? Integer.valueOf(0) : campProgramUpdateDTO.getMaximumVIPParticipants(),
                        null,
                        campProgramUpdateDTO.getVIPAccessGroupKey(),
                        false,
                        true,
                        false,
                        false,
                        false));
                configurationKey = generalActivityDTO.getParticipationConfigurations().get(1).getKey();
                participationConfigurations.add(
                        new ParticipationConfigurationDTO(configurationKey, "Class",
                        true,
                        1,
                        0,
                        Integer.valueOf(0),
                        0,
                        null,
                        null,
                        campProgramUpdateDTO.getAccessGroupKey(),
                        false,
                        true,
                        false,
                        false,
                        false));
            }
        }
        
        GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
        copyFields(campProgramUpdateDTO, generalActivityUpdateDTO);
        generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
        generalActivityUpdateDTO.setCreationAccessGroupKey(null);
        generalActivityUpdateDTO.setOverrideDurationList(campProgramUpdateDTO.getOverrideDurationList());
        generalActivityUpdateDTO.setDurationList(campProgramUpdateDTO.getDurationList());
        generalActivityUpdateDTO.setOverrideMaximumParticipants(campProgramUpdateDTO.getOverrideMaximumParticipants());
        generalActivityUpdateDTO.setMaximumParticipants(campProgramUpdateDTO.getMaximumParticipants());
        generalActivityUpdateDTO.setMaximumWaitingListParticipants(0);
        generalActivityUpdateDTO.setRequiresPlanning(true);
        generalActivityUpdateDTO.setAllowNameColourOverride(campProgramUpdateDTO.getAllowNameColourOverride());
        generalActivityUpdateDTO.setAllowOverlappingBookings(campProgramUpdateDTO.isOverlappingBookingsAllowed());
        generalActivityUpdateDTO.setAllowRecurringBookings(true);
        generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
        generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityUpdateDTO.setSubStaffUsageInterval(null);
        generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityUpdateDTO.setOverrideEnergyConsumptionKcalPerHour(campProgramUpdateDTO.getOverrideEnergyConsumptionKcalPerHour());
        generalActivityUpdateDTO.setEnergyConsumptionKcalPerHour(campProgramUpdateDTO.getEnergyConsumptionKcalPerHour());
        generalActivityUpdateDTO.setOverrideExternalId(campProgramUpdateDTO.getOverrideExternalId());
        generalActivityUpdateDTO.setExternalId(campProgramUpdateDTO.getExternalId());
        generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        generalActivityUpdateDTO.setRequiresPlanning(true);
        generalActivityUpdateDTO.setAgeGroupKey(campProgramUpdateDTO.getAgeGroupKey().orNull());
        generalActivityUpdateDTO.setOverrideAgeGroupKey(campProgramUpdateDTO.isOverrideAgeGroupId());
        generalActivityUpdateDTO.setAgeRestrictionOnBookings(campProgramUpdateDTO.isAgeRestrictionOnBookings());
        
        activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
    }
    
    // Throws IllegalArgumentException unless camp activities are enabled for the given scope.
    private void isEnableCampActivity(Scope scope) {
        // Reads the property for the given scope through the shared cache. checkArgument takes a
        // primitive boolean, so a null value fails with NullPointerException on unboxing rather
        // than with the formatted message.
        Boolean enableCampActivity = SystemPropertyCache
                .getInstance()
                .getValue(SystemPropertyKey.ENABLE_CAMP_ACTIVITY, scope);
        Preconditions.checkArgument(enableCampActivity, 
                String.format("System property %s needs to be enabled for center %s", 
                        SystemPropertyKey.ENABLE_CAMP_ACTIVITY, scope));

    }


    // Same tree walk, converting each node with convertToCampProgram.
    @FlushControl
    @Override
    public FullCampProgramDTO getFullCampProgram(int campProgramMasterKey) {
        FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(campProgramMasterKey);
        FullCampProgramDTO fullCampProgramDTO = new FullCampProgramDTO(fullGeneralActivityDTO.getTopNodeID());
        for (Map.Entry<Scope, GeneralActivityDTO> entry: fullGeneralActivityDTO.getAllNodes().entrySet()) {
            GeneralActivityDTO generalActivityDTO = entry.getValue();
            CampProgramDTO campProgramDTO = convertToCampProgram(generalActivityDTO);
            fullCampProgramDTO.putNode(campProgramDTO);
        }
        return fullCampProgramDTO;
    }


    // Same tree walk, converting each node with convertToCampElective.
    @Override
    public FullCampElectiveDTO getFullCampElective(int campElectiveMasterKey) {
        FullGeneralActivityDTO fullGeneralActivityDTO = getFullGeneralActivity(campElectiveMasterKey);
        FullCampElectiveDTO fullCampProgramDTO = new FullCampElectiveDTO(fullGeneralActivityDTO.getTopNodeID());
        for (Map.Entry<Scope, GeneralActivityDTO> entry: fullGeneralActivityDTO.getAllNodes().entrySet()) {
            GeneralActivityDTO generalActivityDTO = entry.getValue();
            CampElectiveDTO campElectiveDTO = convertToCampElective(generalActivityDTO);
            fullCampProgramDTO.putNode(campElectiveDTO);
        }
        return fullCampProgramDTO;
    }

    
    // Creates a CAMP_ELECTIVE activity. Resource and staff entries follow the class pattern, and
    // the single Class participation entry carries only the access group. Age restriction on
    // bookings is off, planning is required, seat booking is NOT_SUPPORTED, and the
    // allow-multiple-camps flag comes from the view.
    @Override
    public int createCampElective(CampElectiveCreateDTO campElectiveCreateDTO) throws ClientException {
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        if (campElectiveCreateDTO.getTopNodeID() == null || campElectiveCreateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<>();
            
            final Optional<Integer> resourceGroupKey = campElectiveCreateDTO.getResourceGroupSelection().isNotUsed()
                    ? Optional.absent()
                    : campElectiveCreateDTO.getResourceGroupKey();
            
            activityResourceConfigurations.add(new ActivityResourceConfigurationCreateDTO("Room", resourceGroupKey,
                    campElectiveCreateDTO.getResourceGroupSelection(), null));
        }
        
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (campElectiveCreateDTO.getTopNodeID() == null || campElectiveCreateDTO.getOverrideStaffConfig()) {
            activityStaffConfigurations = new ArrayList<>();
            activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Instructor", true,
                    campElectiveCreateDTO.getStaffGroupKey(), campElectiveCreateDTO.getMinimumStaffs(),
                    campElectiveCreateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
        }
        
        final GeneralActivityCreateDTO generalActivityCreateDTO = new GeneralActivityCreateDTO();
        copyFields(campElectiveCreateDTO, generalActivityCreateDTO);
        generalActivityCreateDTO.setActivityType(ActivityType.CAMP_ELECTIVE);
        generalActivityCreateDTO.setOverrideCreationAccessGroup(false);
        generalActivityCreateDTO.setCreationAccessGroupKey(null);
        generalActivityCreateDTO.setOverrideDurationList(campElectiveCreateDTO.getOverrideDurationList());
        generalActivityCreateDTO.setDurationList(campElectiveCreateDTO.getDurationList());
        generalActivityCreateDTO.setOverrideMaximumParticipants(campElectiveCreateDTO.getOverrideMaximumParticipants());
        generalActivityCreateDTO.setMaximumParticipants(campElectiveCreateDTO.getMaximumParticipants());
        generalActivityCreateDTO.setAllowNameColourOverride(campElectiveCreateDTO.getAllowNameColourOverride());
        generalActivityCreateDTO.setAllowOverlappingBookings(campElectiveCreateDTO.isOverlappingBookingsAllowed());
        generalActivityCreateDTO.setAllowRecurringBookings(true);
        generalActivityCreateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityCreateDTO.setMaximumSubStaffUsages(null);
        generalActivityCreateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityCreateDTO.setSubStaffUsageInterval(null);
        generalActivityCreateDTO.setRequiresPlanning(true);
        generalActivityCreateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        generalActivityCreateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityCreateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityCreateDTO.setOverrideEnergyConsumptionKcalPerHour(campElectiveCreateDTO
                .getOverrideEnergyConsumptionKcalPerHour());
        generalActivityCreateDTO.setEnergyConsumptionKcalPerHour(campElectiveCreateDTO
                .getEnergyConsumptionKcalPerHour());
        generalActivityCreateDTO.setOverrideExternalId(campElectiveCreateDTO.getOverrideExternalId());
        generalActivityCreateDTO.setExternalId(campElectiveCreateDTO.getExternalId());
        generalActivityCreateDTO.setHeadcountManualAdjustment(campElectiveCreateDTO.isHeadcountManualAdjustment());
        generalActivityCreateDTO.setAgeGroupKey(campElectiveCreateDTO.getAgeGroupKey().orNull());
        generalActivityCreateDTO.setAgeRestrictionOnBookings(false);
        generalActivityCreateDTO.setOverrideAgeGroupKey(campElectiveCreateDTO.isOverrideAgeGroupKey());
        generalActivityCreateDTO.setAllowMultipleCamps(campElectiveCreateDTO.isAllowMultipleCamps());
        
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (campElectiveCreateDTO.getTopNodeID() == null || campElectiveCreateDTO.getOverrideParticipationConfigs()) {
            participationConfigurations = new ArrayList<>();
            // One Class entry instead of the VIP and class pair, matching convertToCampElective's
            // read of position 0.
            participationConfigurations.add(new ParticipationConfigurationCreateDTO("Class", true,
                    1, 0, 0, 0, null, null, campElectiveCreateDTO.getAccessGroupKey(), false, false, false, false,
                    false));
        }
        generalActivityCreateDTO.setParticipationConfigurations(participationConfigurations);
        
        return activityService.createGeneralActivity(generalActivityCreateDTO);
    }

    // Camp elective update: conflict check against convertToCampElective, then the resource, staff
    // and single Class participation entries rebuilt for a top node or when overridden, keyed
    // where configurations exist. Age restriction stays off and planning stays required.
    @Override
    public void updateCampElective(CampElectiveDTO oldCampElectiveDTO, CampElectiveUpdateDTO campElectiveUpdateDTO)
            throws ClientException {
        final Activity activity = getActivityOverride(oldCampElectiveDTO.getKey());
        final GeneralActivityDTO generalActivityDTO = activity.getDTO();
        if (!oldCampElectiveDTO.equals(convertToCampElective(generalActivityDTO))) {
            throw new ConflictingChangeException();
        }
        
        List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations = null;
        if (activity.getTopNode() == null || campElectiveUpdateDTO.getOverrideResourceGroup()) {
            activityResourceConfigurations = new ArrayList<>();
            
            final Optional<Integer> resourceGroupKey = campElectiveUpdateDTO.getResourceGroupSelection().isNotUsed()
                    ? Optional.absent()
                    : campElectiveUpdateDTO.getResourceGroupKey();
                    
            final ActivityResourceConfigurationCreateDTO activityResourceConfiguration;
            if (generalActivityDTO.getActivityResourceConfigurations() == null) {
                activityResourceConfiguration = new ActivityResourceConfigurationCreateDTO("Room", resourceGroupKey,
                        campElectiveUpdateDTO.getResourceGroupSelection(), null);
            } else {
                final Integer configurationKey = generalActivityDTO
                        .getActivityResourceConfigurations().get(0).getKey();
                activityResourceConfiguration = new ActivityResourceConfigurationDTO(configurationKey, "Room",
                        resourceGroupKey, campElectiveUpdateDTO.getResourceGroupSelection(), null);
            }
            
            try {
                final ResourceGroup resourceGroup = campElectiveUpdateDTO.getResourceGroupKey().isPresent()
                        ? resourceGroupEntityService.findByPrimaryKey(campElectiveUpdateDTO.getResourceGroupKey().get())
                        : null;
                activityResourceConfiguration
                        .setResourceGroupExternalId(resourceGroup == null ? null : resourceGroup.getExternalId());
            } catch (final ObjectNotFoundException e) {
                throw new EJBException(e);
            }
            
            activityResourceConfigurations.add(activityResourceConfiguration);
        }
        
        List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations = null;
        if (activity.getTopNode() == null || campElectiveUpdateDTO.getOverrideStaffConfig()) {
            activityStaffConfigurations = new ArrayList<>();
            if (generalActivityDTO.getActivityStaffConfigurations() == null) {
                activityStaffConfigurations.add(new ActivityStaffConfigurationCreateDTO("Instructor", true,
                        campElectiveUpdateDTO.getStaffGroupKey(), campElectiveUpdateDTO.getMinimumStaffs(),
                        campElectiveUpdateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
            } else {
                final Integer configurationKey = generalActivityDTO
                        .getActivityStaffConfigurations().get(0).getKey();
                activityStaffConfigurations.add(new ActivityStaffConfigurationDTO(configurationKey, "Instructor", true,
                        campElectiveUpdateDTO.getStaffGroupKey(), campElectiveUpdateDTO.getMinimumStaffs(),
                        campElectiveUpdateDTO.getMaximumStaffs(), StaffAnonymity.NEVER_ANONYMOUS, null));
            }
        }
        
        List<ParticipationConfigurationCreateDTO> participationConfigurations = null;
        if (activity.getTopNode() == null || campElectiveUpdateDTO.getOverrideParticipationConfigs()) {
            participationConfigurations = new ArrayList<>();
            if (generalActivityDTO.getParticipationConfigurations() == null) {
                participationConfigurations.add(new ParticipationConfigurationCreateDTO("Class", true,
                        1, 0, 0, 0, null, null, campElectiveUpdateDTO.getAccessGroupKey(), false, false, false,
                        false, false));
            } else {
                // Sorted by ordinal so the lowest-ordinal entry's key is the one used for the
                // Class entry.
                generalActivityDTO.getParticipationConfigurations()
                        .sort(Comparator.comparingInt(ParticipationConfigurationCreateDTO::getOrdinal));
                final Integer configurationKey = generalActivityDTO
                        .getParticipationConfigurations().get(0).getKey();
                participationConfigurations.add(new ParticipationConfigurationDTO(configurationKey, "Class", true,
                        1, 0, 0, 0, null, null, campElectiveUpdateDTO.getAccessGroupKey(), false, false, false, false,
                        false));
            }
        }
        
        final GeneralActivityUpdateDTO generalActivityUpdateDTO = new GeneralActivityUpdateDTO();
        copyFields(campElectiveUpdateDTO, generalActivityUpdateDTO);
        generalActivityUpdateDTO.setOverrideCreationAccessGroup(false);
        generalActivityUpdateDTO.setCreationAccessGroupKey(null);
        generalActivityUpdateDTO.setOverrideDurationList(campElectiveUpdateDTO.getOverrideDurationList());
        generalActivityUpdateDTO.setDurationList(campElectiveUpdateDTO.getDurationList());
        generalActivityUpdateDTO.setOverrideMaximumParticipants(campElectiveUpdateDTO.getOverrideMaximumParticipants());
        generalActivityUpdateDTO.setMaximumParticipants(campElectiveUpdateDTO.getMaximumParticipants());
        generalActivityUpdateDTO.setAllowNameColourOverride(campElectiveUpdateDTO.getAllowNameColourOverride());
        generalActivityUpdateDTO.setAllowOverlappingBookings(campElectiveUpdateDTO.isOverlappingBookingsAllowed());
        generalActivityUpdateDTO.setAllowRecurringBookings(true);
        generalActivityUpdateDTO.setOverrideMaximumSubStaffUsages(false);
        generalActivityUpdateDTO.setMaximumSubStaffUsages(null);
        generalActivityUpdateDTO.setOverrideSubStaffUsageInterval(false);
        generalActivityUpdateDTO.setSubStaffUsageInterval(null);
        generalActivityUpdateDTO.setRequiresPlanning(true);
        generalActivityUpdateDTO.setActivityResourceConfigurations(activityResourceConfigurations);
        generalActivityUpdateDTO.setActivityStaffConfigurations(activityStaffConfigurations);
        generalActivityUpdateDTO.setParticipationConfigurations(participationConfigurations);
        generalActivityUpdateDTO.setOverrideEnergyConsumptionKcalPerHour(campElectiveUpdateDTO
                .getOverrideEnergyConsumptionKcalPerHour());
        generalActivityUpdateDTO.setEnergyConsumptionKcalPerHour(campElectiveUpdateDTO
                .getEnergyConsumptionKcalPerHour());
        generalActivityUpdateDTO.setOverrideExternalId(campElectiveUpdateDTO.getOverrideExternalId());
        generalActivityUpdateDTO.setExternalId(campElectiveUpdateDTO.getExternalId());
        generalActivityUpdateDTO.setAgeGroupKey(campElectiveUpdateDTO.getAgeGroupKey().orNull());
        generalActivityUpdateDTO.setAgeRestrictionOnBookings(false);
        generalActivityUpdateDTO.setOverrideAgeGroupKey(campElectiveUpdateDTO.isOverrideAgeGroupKey());
        generalActivityUpdateDTO.setSeatBookingSupportType(SeatBookingSupportType.NOT_SUPPORTED);
        generalActivityUpdateDTO.setAllowMultipleCamps(campElectiveUpdateDTO.isAllowMultipleCamps());
        
        activityService.updateGeneralActivity(activity, generalActivityUpdateDTO);
    }
}
