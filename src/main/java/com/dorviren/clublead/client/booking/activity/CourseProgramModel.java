/*
 * Client-side model behind the course program editor, built on ActivityBaseModel. It holds one
 * field per course setting, and many settings come as a trio: a collection of choices, the
 * selected item and a boolean override flag. setFields first lets the base class fill its fields,
 * then copies the course values from the resolved DTO. Override flags are loaded only outside
 * creation mode, and two of them come from the unresolved DTO. The package-private key getters
 * turn the current selections into keys, giving null or absent when nothing is selected.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.CourseProgramDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

/**
 * Holds specialized fields available on course programs.
 */
public class CourseProgramModel extends ActivityBaseModel<CourseProgramDTO> {

  private static final long serialVersionUID = 1L;

  /**
   * Choices for how the resource group is selected; selectedResourceGroupSelection holds the
   * chosen one and starts as MANDATORY until setFields copies the resolved value.
   */
  final CollectionField<ResourceGroupSelectionType> resourceGroupSelections =
      new CollectionField<ResourceGroupSelectionType>();

  final Field<ResourceGroupSelectionType> selectedResourceGroupSelection = Field.create(
      ResourceGroupSelectionType.class, ResourceGroupSelectionType.MANDATORY);

  /**
   * Candidate resource groups; the selected one is turned into a root key by
   * getSelectedResourceGroupKey.
   */
  final CollectionField<ResourceGroupDTO> resourceGroups = new CollectionField<ResourceGroupDTO>();

  final Field<ResourceGroupDTO> selectedResourceGroup = new Field<ResourceGroupDTO>(
      ResourceGroupDTO.class);

  /**
   * Like every override flag here, this starts false and is only reloaded by setFields when the
   * view mode is not creating, so a newly built model in creation mode keeps false.
   */
  final BooleanField overrideResourceGroup = new BooleanField(false);

  final Field<DurationList> durationList = new Field<DurationList>(DurationList.class);

  final BooleanField overrideDurationList = new BooleanField(false);

  /**
   * Both staff bounds start at 1; setFields replaces them with the resolved DTO's minimum and
   * maximum staffs.
   */
  final IntegerField minimumStaffs = new IntegerField(1);

  final IntegerField maximumStaffs = new IntegerField(1);

  final CollectionField<StaffGroupDTO> staffGroups = new CollectionField<StaffGroupDTO>();

  final Field<StaffGroupDTO> selectedStaffGroup = new Field<StaffGroupDTO>(StaffGroupDTO.class);

  final BooleanField overrideStaffConfig = new BooleanField(false);

  /**
   * Unlike the staff bounds, this field is created without an initial value.
   */
  final IntegerField maximumParticipants = new IntegerField();

  final BooleanField overrideMaximumParticipants = new BooleanField(false);

  final BooleanField allowNameOverride = new BooleanField(false);

  final BooleanField ageRestrictionOnBookings = new BooleanField(false);

  final BooleanField overrideAllowNameOverride = new BooleanField(false);

  final BooleanField overrideParticipationConfigs = new BooleanField(false);

  /**
   * Starts at 0 before setFields loads the resolved value.
   */
  final IntegerField maximumVIPParticipants = new IntegerField(0);

  final CollectionField<AccessGroupDTO> vipAccessGroups = new CollectionField<AccessGroupDTO>();

  final Field<AccessGroupDTO> selectedVIPAccessGroup = new Field<AccessGroupDTO>(
      AccessGroupDTO.class);

  final CollectionField<AccessGroupDTO> accessGroups = new CollectionField<AccessGroupDTO>();

  final Field<AccessGroupDTO> selectedAccessGroup = new Field<AccessGroupDTO>(AccessGroupDTO.class);

  final BooleanField privilegeAtShowupClient = new BooleanField(false);

  final BooleanField privilegeAtShowupKiosk = new BooleanField(false);

  final BooleanField privilegeAtShowupWeb = new BooleanField(false);

  final IntegerField energyConsumptionKcalPerHour = new IntegerField();

  final BooleanField overrideEnergyConsumptionKcalPerHour = new BooleanField(false);

  final IntegerField lessons = new IntegerField();

  final CollectionField<AgeGroupDTO> ageGroups = new CollectionField<AgeGroupDTO>();

  final Field<AgeGroupDTO> selectedAgeGroup = new Field<AgeGroupDTO>(AgeGroupDTO.class);

  final BooleanField overrideAgeGroup = new BooleanField(false);

  final CollectionField<BookingProgramTypeDTO> bookingProgramTypes = new CollectionField<BookingProgramTypeDTO>();

  final Field<BookingProgramTypeDTO> selectedBookingProgramType = new Field<BookingProgramTypeDTO>(
      BookingProgramTypeDTO.class);

  /**
   * A ListField typed with the DTO class, unlike the CollectionField used for the other choice
   * lists.
   */
  final ListField<BookingProgramLevelDTO> bookingProgramLevels = new ListField<BookingProgramLevelDTO>(
      BookingProgramLevelDTO.class);

  final Field<BookingProgramLevelDTO> selectedBookingProgramLevel = new Field<BookingProgramLevelDTO>(
      BookingProgramLevelDTO.class);

  final Field<CourseScheduleType> scheduleType = new Field<CourseScheduleType>(
      CourseScheduleType.class);

  final BooleanField requiresPlanning = new BooleanField(false);

  final BooleanField overrideRequiresPlanning = new BooleanField(false);

  /**
   * The view mode passed to the base class is read back through getViewMode in setFields to decide
   * whether override flags are loaded.
   */
  protected CourseProgramModel(ViewMode viewMode, boolean override, Scope outerScope) {
    super(viewMode, override, outerScope);
  }

  @Override
  protected ActivityType getActivityType() {
    // Marks this model's activity as a course program for the base class.
    return ActivityType.COURSE_PROGRAM;
  }

  Optional<Integer> getSelectedResourceGroupKey() {
    // The only key getter returning Optional: absent when no resource group is selected, otherwise
    // present with the selected group's root key; the staff, VIP and access group getters return
    // null instead.
    return selectedResourceGroup.get() == null ? Optional.<Integer> absent()
        : Optional.fromNullable(Integer.valueOf(selectedResourceGroup.get().getRootKey()));
  }

  Integer getSelectedStaffGroupKey() {
    // Null when no staff group is selected, otherwise the selected group's root key boxed; the VIP
    // and access group getters below follow the same pattern.
    return selectedStaffGroup.get() == null ? null : Integer.valueOf(selectedStaffGroup.get()
        .getRootKey());
  }

  Integer getSelectedVIPAccessGroupKey() {
    return selectedVIPAccessGroup.get() == null ? null : Integer.valueOf(selectedVIPAccessGroup.get()
        .getRootKey());
  }

  Integer getSelectedAccessGroupKey() {
    return selectedAccessGroup.get() == null ? null : Integer.valueOf(selectedAccessGroup.get()
        .getRootKey());
  }

  AgeGroupKey getSelectedAgeGroupKey() {
    // Uses the age group's own key rather than a root key, so the result is an AgeGroupKey.
    return selectedAgeGroup.get() == null ? null : selectedAgeGroup.get().getKey();
  }

  Integer getSelectedCourseTypeKey() {
    // Reads the definition key of the selected booking program type through a further get() call,
    // so the result depends on that key holding a value.
    return selectedBookingProgramType.get() == null ? null : selectedBookingProgramType.get()
        .getDefinitionKey().get();
  }

  BookingProgramLevelKey getSelectedCourseLevelKey() {
    // Null when no level is selected, otherwise the selected level's BookingProgramLevelKey.
    return selectedBookingProgramLevel.get() == null ? null : selectedBookingProgramLevel.get()
        .getKey();
  }

  /**
   * Overridden to be able to set custom fields on this model
   *
   * @param resolvedCourseDTO
   * @param courseDTO
   */
  @Override
  public void setFields(CourseProgramDTO resolvedCourseDTO, CourseProgramDTO courseDTO) {
    // The base class fills its shared fields before the course-specific fields below are set.
    super.setFields(resolvedCourseDTO, courseDTO);

    // Values come from resolvedCourseDTO. courseDTO is read only for the name and requires-planning
    // override flags below.
    durationList.set(resolvedCourseDTO.getDurationList());
    minimumStaffs.set(resolvedCourseDTO.getMinimumStaffs());
    maximumStaffs.set(resolvedCourseDTO.getMaximumStaffs());
    maximumParticipants.set(resolvedCourseDTO.getMaximumParticipants());
    allowNameOverride.set(resolvedCourseDTO.getAllowNameColourOverride());
    ageRestrictionOnBookings.set(resolvedCourseDTO.isAgeRestrictionOnBookings());
    maximumVIPParticipants.set(resolvedCourseDTO.getMaximumVIPParticipants());
    selectedResourceGroupSelection.set(resolvedCourseDTO.getResourceGroupSelection());
    privilegeAtShowupClient.set(resolvedCourseDTO.getPrivilegeAtShowupClient());
    privilegeAtShowupKiosk.set(resolvedCourseDTO.getPrivilegeAtShowupKiosk());
    privilegeAtShowupWeb.set(resolvedCourseDTO.getPrivilegeAtShowupWeb());
    energyConsumptionKcalPerHour.set(resolvedCourseDTO.getEnergyConsumptionKcalPerHour());
    lessons.set(resolvedCourseDTO.getLessons());
    // The DTO stores the schedule type as an id, which CourseScheduleType.get maps to the enum
    // value held by the field.
    scheduleType.set(CourseScheduleType.get(resolvedCourseDTO.getScheduleTypeId()));
    requiresPlanning.set(resolvedCourseDTO.getRequiresPlanning());

    ageRestrictionOnBookings.set(resolvedCourseDTO.isAgeRestrictionOnBookings());

    // In creation mode none of these flags are touched, so they keep their current values.
    if (!getViewMode().isCreating()) {
      overrideResourceGroup.set(resolvedCourseDTO.getOverrideResourceGroup());
      overrideDurationList.set(resolvedCourseDTO.getOverrideDurationList());
      overrideStaffConfig.set(resolvedCourseDTO.getOverrideStaffConfig());
      overrideMaximumParticipants.set(resolvedCourseDTO.getOverrideMaximumParticipants());
      // Like the requires-planning flag below, this one comes from the unresolved courseDTO. It is
      // true exactly when that DTO holds a non-null name colour override value.
      overrideAllowNameOverride.set(courseDTO.getAllowNameColourOverride() != null);
      overrideParticipationConfigs.set(resolvedCourseDTO.getOverrideParticipationConfigs());
      overrideEnergyConsumptionKcalPerHour.set(resolvedCourseDTO
          .getOverrideEnergyConsumptionKcalPerHour());
      // The age group override comes from the resolved DTO's isOverrideAgeGroupId.
      overrideAgeGroup.set(resolvedCourseDTO.isOverrideAgeGroupId());
      // True whenever the unresolved courseDTO holds any requires-planning value, whether that
      // value is true or false.
      overrideRequiresPlanning.set(courseDTO.getRequiresPlanning() != null);
    }

  }


}
