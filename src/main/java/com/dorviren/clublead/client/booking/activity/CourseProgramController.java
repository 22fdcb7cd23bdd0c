/*
 * Drives the dialog for creating and editing a course program, using a CourseProgramModel whose
 * fields the dialog and listeners share. Course types, course levels and age groups come from
 * server facades through blocking calls. Group lists come from the group info passed to
 * scopeChanged. When an existing program is shown, initData first adds every option it references
 * to the lists, even ones no longer offered in the scope, and then selects them by key. Choosing a
 * course type clears the level and reloads the levels for that type. The create and update methods
 * copy the model's fields into DTOs for the ActivityFacade.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.CourseProgramCreateDTO;
import com.dorviren.clublead.server.booking.activity.CourseProgramDTO;
import com.dorviren.clublead.server.booking.activity.CourseProgramUpdateDTO;
import com.dorviren.clublead.server.booking.activity.IBaseActivityDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

/**
 * Course-program specialisation of ActivityBaseController, binding the course model, its dialog
 * and the course create and update DTOs.
 */
public class CourseProgramController extends ActivityBaseController<CourseProgramModel, CourseProgramDTO, CourseProgramCreateDTO, CourseProgramUpdateDTO> {
	/**
	 * The controller creates this dialog, passing itself, and getDialog always returns this one
	 * instance.
	 */
	private final CourseProgramDialog dialog;

	/**
	 * Constructor for control popup that's not is a popup.
	 * 
	 * @param parent
	 *            - The parent pane
	 * @param viewMode
	 *            - Defines the view mode of the pane and all its view element
	 * @param activitiesController
	 *            The parent controller
	 * @param override
	 *            - Whenever override button are to be showed
	 * @param outerScope
	 *            Scope used to initialise the controller
	 */
	public CourseProgramController(Shell parent, ViewMode viewMode, ActivitiesController activitiesController, boolean override, @Nullable Scope outerScope) {
		// The model holds the view mode, the override flag and the starting scope, and the dialog
		// is created afterwards because it is handed this controller.
		super(activitiesController, new CourseProgramModel(viewMode, override, outerScope));
		this.dialog = new CourseProgramDialog(parent, this);

		// Planning is required by default, and this value is set before initialisation and before
		// resetModelStatus so that it counts as the starting value.
		getModel().requiresPlanning.set(true);
		
		// Initialisation comes first, then a scope refresh that fills the combos, and the model
		// status is reset last so none of this loading counts as an edit.
		initController();
		/* trigger scope is changed */
		scopeChanged();
		resetModelStatus();
	}

	@Override
	protected void postInitController() {
		/* Handle fields that might need more than just listing all the options */
		loadCourseTypes();
		loadAgeGroups();
	}

	@Override
	public CourseProgramDialog getDialog() {
		return this.dialog;
	}

	@Override
	protected int createActivity(ActivityFacade activityFacade, CourseProgramCreateDTO courseCreateDTO) throws EJBException, ClientException {
		return activityFacade.createCourseProgram(courseCreateDTO);
	}

	@Override
	protected void updateActivity(ActivityFacade activityFacade, CourseProgramDTO oldCourseDTO, CourseProgramUpdateDTO courseUpdateDTO) throws EJBException, ClientException {
		activityFacade.updateCourseProgram(oldCourseDTO, courseUpdateDTO);
	}

	@Override
	protected GroupInfoDTO getAvailableGroupInfo(GroupFacade groupFacade) throws EJBException {
		return groupFacade.getAvailableGroupInfo(getModel().scope.get(), true, true, true, true, true);
	}

	/**
	 * Replaces the whole type list with the COURSE-type booking programs offered in the current
	 * scope, so any earlier list, including added options, is discarded.
	 */
	private void loadCourseTypes() {
		List<BookingProgramTypeDTO> types = FacadeClient.blocking(BookingProgramTypeFacade.class).getAvailableBookingProgramTypesByProgramType(getModel().scope.get().getScopeKey(), ProgramType.COURSE);
		getModel().bookingProgramTypes.set(types);
	}

	/**
	 * Looks up the active levels by the selected type's definition key, so a type must be selected
	 * first; the type listener only calls this when the new type is non-null.
	 */
	private void loadCourseLevels() {
		List<BookingProgramLevelDTO> levels = FacadeClient.blocking(BookingProgramLevelFacade.class).getActiveBookingProgramLevels(getModel().selectedBookingProgramType.get().getDefinitionKey());
		getModel().bookingProgramLevels.set(levels);
	}
	
	/**
	 * Replaces the age-group list with the groups offered for the current scope's key.
	 */
	private void loadAgeGroups() {
		List<AgeGroupDTO> ageGroups = FacadeClient.blocking(GroupFacade.class).getAvailableAgeGroups(getModel().scope.get().getScopeKey());
		getModel().ageGroups.set(ageGroups);

	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Fires only for a real change to a non-null type. The old level is cleared before the
		// levels are reloaded, so a level that belongs to the previous type never stays selected.
		// Clearing the type leaves the current level list as it is.
		getModel().selectedBookingProgramType.addListener(new IFieldListener<BookingProgramTypeDTO>() {
			@Override
			public void valueChanged(BookingProgramTypeDTO oldValue, BookingProgramTypeDTO newValue) {
				if (newValue != null && !newValue.equals(oldValue)) {
					getModel().selectedBookingProgramLevel.set(null);
					loadCourseLevels();
				}
			}
		});
		
		// Choosing any age group switches off the age restriction on bookings, while clearing the
		// age group leaves that flag unchanged.
		getModel().selectedAgeGroup.addListener(new IFieldListener<AgeGroupDTO>() {

			@Override
			public void valueChanged(AgeGroupDTO oldValue, AgeGroupDTO newValue) {
				if (newValue != null) {
					getModel().ageRestrictionOnBookings.set(false);
				}
			}
		});
	}
	
	@Override
	public void initData(CourseProgramDTO resolvedScopeStructureDTO, CourseProgramDTO scopeStructureDTO) {
		super.initData(resolvedScopeStructureDTO, scopeStructureDTO);
		
		if (resolvedScopeStructureDTO.getResourceGroupKey().isPresent()) {
			// The current list is copied before ensureOption gets it, so the model's own list is
			// never modified in place.
			getModel().resourceGroups.set(ensureOption(DataCache.getResourceGroup(resolvedScopeStructureDTO.getResourceGroupKey().orNull(), resolvedScopeStructureDTO.getScope()),
					new ArrayList<>(getModel().resourceGroups.get())));
		}
		if (resolvedScopeStructureDTO.getStaffGroupKey() != null) {
			getModel().staffGroups.set(ensureOption(DataCache.getStaffGroup(resolvedScopeStructureDTO.getStaffGroupKey(), resolvedScopeStructureDTO.getScope()),
					new ArrayList<>(getModel().staffGroups.get())));
		}
		if (resolvedScopeStructureDTO.getVIPAccessGroupKey() != null) {
			getModel().vipAccessGroups.set(ensureOption(DataCache.getAccessGroup(resolvedScopeStructureDTO.getVIPAccessGroupKey(), resolvedScopeStructureDTO.getScope()),
					new ArrayList<>(getModel().vipAccessGroups.get())));
		}
		if (resolvedScopeStructureDTO.getAccessGroupKey() != null) {
			getModel().accessGroups.set(ensureOption(DataCache.getAccessGroup(resolvedScopeStructureDTO.getAccessGroupKey(), resolvedScopeStructureDTO.getScope()),
					new ArrayList<>(getModel().accessGroups.get())));
		}
		if (resolvedScopeStructureDTO.getAgeGroupKey().isPresent()) {
			// The age group is fetched through the facade by key rather than from DataCache like
			// the other groups.
			AgeGroupDTO ageGroup = FacadeClient.blocking(GroupFacade.class).getAgeGroup(resolvedScopeStructureDTO.getAgeGroupKey().get());
			getModel().ageGroups.set(ensureOption(ageGroup, new ArrayList<>(getModel().ageGroups.get())));
		}

		// The course type key is built without a null check, so every stored program is expected
		// to carry a course type id.
		BookingProgramTypeKey programTypeKey = BookingProgramTypeKey.from(resolvedScopeStructureDTO.getCourseTypeId());

		// The type is first resolved for the current scope. If it is no longer available there,
		// its definition is fetched regardless of its state and availability, so the stored type
		// can still be shown.
		BookingProgramTypeDTO courseType = FacadeClient.blocking(BookingProgramTypeFacade.class).getBookingProgramTypeResolved(programTypeKey, getModel().scope.get().getScopeKey(), true, false).orNull();
		if (courseType == null) {
			// Edge case: course type no longer available -> show the definition
			courseType = FacadeClient.blocking(BookingProgramTypeFacade.class)
					.getBookingProgramTypeDefinitionNoMatterStateAndAvailability(programTypeKey);
		}
		getModel().bookingProgramTypes.set(ensureOption(courseType, new ArrayList<>(getModel().bookingProgramTypes.get())));

		if (resolvedScopeStructureDTO.getCourseLevelKey() != null) {
			BookingProgramLevelDTO courseLevel = FacadeClient.blocking(BookingProgramLevelFacade.class).getBookingProgramLevel(resolvedScopeStructureDTO.getCourseLevelKey());
			// Unlike the other lists, this one is passed without copying and may be null when no
			// levels are loaded yet; ensureOption then returns null.
			getModel().bookingProgramLevels.set((ensureOption(courseLevel, getModel().bookingProgramLevels.get())));
		}

		updateSelections(resolvedScopeStructureDTO.getResourceGroupKey(), resolvedScopeStructureDTO.getStaffGroupKey(), resolvedScopeStructureDTO.getVIPAccessGroupKey(), resolvedScopeStructureDTO.getAccessGroupKey(),
				resolvedScopeStructureDTO.getAgeGroupKey().orNull(), resolvedScopeStructureDTO.getCourseTypeId(), resolvedScopeStructureDTO.getCourseLevelKey());

		resetModelStatus();
	}

	@Override
	protected void scopeChanged(GroupInfoDTO availableGroupInfoDTO) {
		super.scopeChanged(availableGroupInfoDTO);
		if (getModel().scope.get() != null) {

			// update combos with new scope
			getModel().resourceGroupSelections.set(Arrays.asList(ResourceGroupSelectionType.getAll()));
			
			getModel().resourceGroups.set(availableGroupInfoDTO.getResourceGroups());
			getModel().staffGroups.set(availableGroupInfoDTO.getStaffGroups());
			getModel().vipAccessGroups.set(availableGroupInfoDTO.getAccessGroups());
			getModel().accessGroups.set(availableGroupInfoDTO.getAccessGroups());
			
			if (getModel().override.get() == false) {
				loadCourseTypes();
				loadAgeGroups();
			}
			
			updateSelections(
					getModel().getSelectedResourceGroupKey(),
					getModel().getSelectedStaffGroupKey(),
					getModel().getSelectedVIPAccessGroupKey(),
					getModel().getSelectedAccessGroupKey(),
					getModel().getSelectedAgeGroupKey(),
					getModel().getSelectedCourseTypeKey(),
					getModel().getSelectedCourseLevelKey());
		}
	}

	/**
	 * Selects each combo value by key from the current lists. For example, a course type key that
	 * is missing from the list falls back to the first listed type.
	 */
	private void updateSelections(Optional<Integer> resourceGroupKey, Integer staffGroupKey, Integer vipAccessGroupKey, Integer accessGroupKey, @Nullable AgeGroupKey ageGroupKey, Integer courseTypeKey, BookingProgramLevelKey courseLevelKey) {
		/* Add dummy resource groups */
		getModel().selectedResourceGroup.set(new ResourceGroupDTO(-1));
		getModel().selectedStaffGroup.set(new StaffGroupDTO(-1));
		getModel().selectedVIPAccessGroup.set(new AccessGroupDTO(-1));
		getModel().selectedAccessGroup.set(new AccessGroupDTO(-1));

		getModel().selectedResourceGroup.set(getSelection(resourceGroupKey.orNull(), getModel().resourceGroups.get()));
		getModel().selectedStaffGroup.set(getSelection(staffGroupKey, getModel().staffGroups.get()));
		getModel().selectedVIPAccessGroup.set(getSelection(vipAccessGroupKey, getModel().vipAccessGroups.get()));
		getModel().selectedAccessGroup.set(getSelection(accessGroupKey, getModel().accessGroups.get()));
		getModel().selectedAgeGroup.set(getAgeGroupSelection(ageGroupKey, getModel().ageGroups.get()));
		getModel().selectedBookingProgramType.set(getCourseTypeSelection(courseTypeKey, getModel().bookingProgramTypes.get()));
		// Falls back to the first type in the list when the key is null or not found; an empty
		// list leaves the type unselected.
		if (getModel().selectedBookingProgramType.get() == null && !getModel().bookingProgramTypes.<Collection<BookingProgramTypeDTO>>get().isEmpty()) {
			// no selection, so grab first available
			getModel().selectedBookingProgramType.set(getModel().bookingProgramTypes.<Collection<BookingProgramTypeDTO>>get().iterator().next());
		}
		getModel().selectedBookingProgramLevel.set(getCourseLevelSelection(courseLevelKey, getModel().bookingProgramLevels.get()));
		// The level list may still be null here, so it is checked for null and for being empty
		// before the first level is taken as the fallback.
		if (getModel().selectedBookingProgramLevel.get() == null && !getModel().bookingProgramLevels.isNull() && !getModel().bookingProgramLevels.<List<BookingProgramLevelDTO>>get().isEmpty()) {
			getModel().selectedBookingProgramLevel.set(getModel().bookingProgramLevels.<List<BookingProgramLevelDTO>>get().iterator().next());
		}
		// FIXED is applied only when no schedule type is set, so an existing program keeps its
		// schedule type.
		if (getModel().scheduleType.isNull()) {
			getModel().scheduleType.set(CourseScheduleType.FIXED);
		}
	}

	@Override
	protected CourseProgramCreateDTO getCreateDTOFromModel() {
		CourseProgramCreateDTO dto = new CourseProgramCreateDTO();
		setCommonFields(dto);
		setCommonActivityFields(dto);

		dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
		dto.setResourceGroupSelection(getModel().selectedResourceGroupSelection.get());
		dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());

		dto.setDurationList(getModel().durationList.get());
		dto.setOverrideDurationList(getModel().overrideDurationList.get());
		
		dto.setMinimumStaffs(getModel().minimumStaffs.get());
		dto.setMaximumStaffs(getModel().maximumStaffs.get());
		dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
		dto.setOverrideStaffConfig(getModel().overrideStaffConfig.get());

		dto.setMaximumParticipants(getModel().maximumParticipants.get());
		dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
		dto.setAllowNameColourOverride(override(getModel().overrideAllowNameOverride.get().booleanValue()) ? getModel().allowNameOverride.get() : null);
		dto.setMaximumVIPParticipants(getModel().maximumVIPParticipants.get());
		dto.setVIPAccessGroupKey(getModel().getSelectedVIPAccessGroupKey());
		dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());
		dto.setOverrideParticipationConfigs(getModel().overrideParticipationConfigs.get());

		dto.setPrivilegeAtShowupClient(getModel().privilegeAtShowupClient.get());
		dto.setPrivilegeAtShowupKiosk(getModel().privilegeAtShowupKiosk.get());
		dto.setPrivilegeAtShowupWeb(getModel().privilegeAtShowupWeb.get());

		dto.setOverrideEnergyConsumptionKcalPerHour(getModel().overrideEnergyConsumptionKcalPerHour.get());
		dto.setEnergyConsumptionKcalPerHour(getModel().energyConsumptionKcalPerHour.get());

		dto.setRequiresPlanning(override(getModel().overrideRequiresPlanning.get().booleanValue()) ? getModel().requiresPlanning.get() : null);

		// Lessons are copied only when present, so a null value leaves the new DTO's default in
		// place; the update request always copies them.
		if (getModel().lessons.get() != null) {
			dto.setLessons(getModel().lessons.get());
		}

		// A course type must be selected, and its Optional definition key must be present, since
		// get() is called on both.
		dto.setCourseTypeId(getModel().selectedBookingProgramType.get().getDefinitionKey().get());
		
		// The level is optional, so its key is only set when a level is selected.
		if (getModel().selectedBookingProgramLevel != null && getModel().selectedBookingProgramLevel.get() != null) {
			// level might not have been set, so don't try to set it on DTO
			dto.setCourseLevelKey(getModel().selectedBookingProgramLevel.get().getKey());
		}
		// The age group key is sent only in override mode with a group chosen, while the override
		// flag is sent in every case.
		if (override(getModel().overrideAgeGroup.get()) && getModel().selectedAgeGroup.isPresent()) {
			dto.setAgeGroupKey(getModel().selectedAgeGroup.get().getKey());
		}
		dto.setOverrideAgeGroupId(getModel().overrideAgeGroup.get());
		// The schedule type must be set; updateSelections defaults it to FIXED.
		dto.setScheduleTypeId(getModel().scheduleType.get().getId());
		dto.setAgeRestrictionOnBookings(getModel().ageRestrictionOnBookings.get());
		
		return dto;
	}

	@Override
	protected CourseProgramUpdateDTO getUpdateDTOFromModel() {
		CourseProgramUpdateDTO dto = new CourseProgramUpdateDTO();
		setCommonFields(dto);
		setCommonActivityFields(dto);

		dto.setResourceGroupSelection(getModel().selectedResourceGroupSelection.get());
		dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
		dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());

		dto.setDurationList(getModel().durationList.get());
		dto.setOverrideDurationList(getModel().overrideDurationList.get());
		
		dto.setMinimumStaffs(getModel().minimumStaffs.get());
		dto.setMaximumStaffs(getModel().maximumStaffs.get());
		dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
		dto.setOverrideStaffConfig(getModel().overrideStaffConfig.get());

		dto.setMaximumParticipants(getModel().maximumParticipants.get());
		dto.setOverrideMaximumParticipants(getModel().overrideMaximumParticipants.get());
		dto.setAllowNameColourOverride(override(getModel().overrideAllowNameOverride.get().booleanValue()) ? getModel().allowNameOverride.get() : null);
		dto.setMaximumVIPParticipants(getModel().maximumVIPParticipants.get());
		dto.setVIPAccessGroupKey(getModel().getSelectedVIPAccessGroupKey());
		dto.setAccessGroupKey(getModel().getSelectedAccessGroupKey());
		dto.setOverrideParticipationConfigs(getModel().overrideParticipationConfigs.get());

		dto.setPrivilegeAtShowupClient(getModel().privilegeAtShowupClient.get());
		dto.setPrivilegeAtShowupKiosk(getModel().privilegeAtShowupKiosk.get());
		dto.setPrivilegeAtShowupWeb(getModel().privilegeAtShowupWeb.get());

		dto.setOverrideEnergyConsumptionKcalPerHour(getModel().overrideEnergyConsumptionKcalPerHour.get());
		dto.setEnergyConsumptionKcalPerHour(getModel().energyConsumptionKcalPerHour.get());
		
		dto.setLessons(getModel().lessons.get());

		dto.setCourseTypeId(getModel().selectedBookingProgramType.get().getDefinitionKey().get());
		
		// isNull guards the level, so no level gives a null id, not an exception.
		dto.setCourseLevelId(getModel().selectedBookingProgramLevel.isNull() ? null : Integer.valueOf(getModel().selectedBookingProgramLevel.get().getId()));
		if (override(getModel().overrideAgeGroup.get()) && getModel().selectedAgeGroup.isPresent()) {
			dto.setAgeGroupKey(getModel().selectedAgeGroup.get().getKey());
		}
		dto.setOverrideAgeGroupId(getModel().overrideAgeGroup.get());
		dto.setScheduleTypeId(getModel().scheduleType.get().getId());
		dto.setRequiresPlanning(override(getModel().overrideRequiresPlanning.get().booleanValue()) ? getModel().requiresPlanning.get() : null);
		dto.setAgeRestrictionOnBookings(getModel().ageRestrictionOnBookings.get());

		return dto;
	}

	/**
	 * Returns the given list unchanged when an entry with the same key exists; otherwise it
	 * returns a copy with the option appended. For example, [keys 1, 2] plus option 3 gives a new
	 * list [1, 2, 3].
	 */
	private List<AgeGroupDTO> ensureOption(AgeGroupDTO option, List<AgeGroupDTO> dtos) {
		for (AgeGroupDTO dto : dtos) {
			if (dto.getKey().equals(option.getKey())) {
				return dtos;
			}
		}

		dtos = new ArrayList<>(dtos);
		dtos.add(option);
		return dtos;
	}

	/**
	 * Matches course types by definition key, the same key getCourseTypeSelection compares
	 * against.
	 */
	private List<BookingProgramTypeDTO> ensureOption(BookingProgramTypeDTO option, List<BookingProgramTypeDTO> dtos) {
		for (BookingProgramTypeDTO dto : dtos) {
			if (dto.getDefinitionKey().equals(option.getDefinitionKey())) {
				return dtos;
			}
		}

		dtos = new ArrayList<>(dtos);
		dtos.add(option);
		return dtos;
	}

	/**
	 * A null list returns null, so an unloaded level list stays unloaded; levels are matched by
	 * their id, compared with ==.
	 */
	private List<BookingProgramLevelDTO> ensureOption(BookingProgramLevelDTO option, List<BookingProgramLevelDTO> dtos) {
		if (dtos == null) {
			return null;
		}
		
		for (BookingProgramLevelDTO dto : dtos) {
			if (dto.getId() == option.getId()) {
				return dtos;
			}
		}

		dtos = new ArrayList<>(dtos);
		dtos.add(option);
		return dtos;
	}

	/**
	 * Returns the first group whose key equals the given key, or null when the key is null or has
	 * no match.
	 */
	private AgeGroupDTO getAgeGroupSelection(@Nullable AgeGroupKey key, Collection<AgeGroupDTO> dtos) {
		if (key == null) {
			return null;
		}
		
		for (AgeGroupDTO dto : dtos) {
			if (dto.getKey().equals(key)) {
				return dto;
			}
		}
		return null;
	}

	/**
	 * Compares the type's definition key value with the Integer key using equals, which gives null
	 * when the key is null or no type matches.
	 */
	private BookingProgramTypeDTO getCourseTypeSelection(Integer key, Collection<BookingProgramTypeDTO> dtos) {
		if (key == null) {
			return null;
		}
		
		for (BookingProgramTypeDTO dto : dtos) {
			if (dto.getDefinitionKey().get().equals(key)) {
				return dto;
			}
		}
		return null;
	}

	/**
	 * Matches levels by key, not by id like ensureOption, and returns null when the key is null or
	 * missing.
	 */
	private BookingProgramLevelDTO getCourseLevelSelection(BookingProgramLevelKey key, Collection<BookingProgramLevelDTO> dtos) {
		if (key == null) {
			return null;
		}
		
		for (BookingProgramLevelDTO dto : dtos) {
			if (dto.getKey().equals(key)) {
				return dto;
			}
		}
		return null;
	}

}
