/*
 * Holds the editable state of a camp program activity in fields that mostly come in pairs: a
 * value, plus a boolean saying whether this activity overrides it. Each selectable group has a
 * collection field for the choices and a field for the current pick. setFields lets the base class
 * fill its fields first, then copies the effective values from the resolved DTO, and loads the
 * override flags only outside create mode. The key getters turn the picked group DTOs into root
 * keys for callers building DTOs.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.CampProgramDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.DurationList;

public class CampProgramModel extends ActivityBaseModel<CampProgramDTO> {

 private static final long serialVersionUID = 2906869181685447004L;

 /**
  * The choices for the resource group selection type; the picked value starts as MANDATORY until
  * setFields replaces it.
  */
 final CollectionField<ResourceGroupSelectionType> resourceGroupSelections = new CollectionField<>();
 final Field<ResourceGroupSelectionType> selectedResourceGroupSelection = Field.create(ResourceGroupSelectionType.class, ResourceGroupSelectionType.MANDATORY);

 final CollectionField<ResourceGroupDTO> resourceGroups = new CollectionField<>();
 final Field<ResourceGroupDTO> selectedResourceGroup = new Field<>(ResourceGroupDTO.class);
 final BooleanField overrideResourceGroup = new BooleanField(false);

 final Field<DurationList> durationList = new Field<>(DurationList.class);
 final BooleanField overrideDurationList = new BooleanField(false);

 /**
  * Minimum and maximum staff both start at 1, so a new camp program begins with exactly one staff
  * member allowed.
  */
 final IntegerField minimumStaffs = new IntegerField(1);
 final IntegerField maximumStaffs = new IntegerField(1);
 final CollectionField<StaffGroupDTO> staffGroups = new CollectionField<>();
 final Field<StaffGroupDTO> selectedStaffGroup = new Field<>(StaffGroupDTO.class);
 final BooleanField overrideStaffConfig = new BooleanField(false);

 /**
  * Unlike the other counts this starts without a value, so it can be unset until setFields copies
  * one in.
  */
 final IntegerField maximumParticipants = new IntegerField();
 final BooleanField overrideMaximumParticipants = new BooleanField(false);

 final BooleanField allowNameOverride = new BooleanField(false);
 final BooleanField overrideAllowNameOverride = new BooleanField(false);

 final BooleanField allowOverlappingBookings = new BooleanField(false);
 final BooleanField overrideParticipationConfigs = new BooleanField(false);

 /**
  * VIP participants start at 0, so a new camp program has no VIP places until one is set.
  */
 final IntegerField maximumVIPParticipants = new IntegerField(0);
 final CollectionField<AccessGroupDTO> vipAccessGroups = new CollectionField<>();
 final Field<AccessGroupDTO> selectedVIPAccessGroup = new Field<AccessGroupDTO>(AccessGroupDTO.class);

 final CollectionField<AccessGroupDTO> accessGroups = new CollectionField<>();
 final Field<AccessGroupDTO> selectedAccessGroup = new Field<AccessGroupDTO>(AccessGroupDTO.class);

 final IntegerField energyConsumptionKcalPerHour = new IntegerField();
 final BooleanField overrideEnergyConsumptionKcalPerHour = new BooleanField(false);

 protected CampProgramModel(ViewMode viewMode, boolean override, Scope outerScope) {
  super(viewMode, override, outerScope);
 }

 @Override
 protected ActivityType getActivityType() {
  return ActivityType.CAMP_PROGRAM;
 }

 /**
  * Returns absent in two cases: when no resource group is picked, and when the picked group has a
  * null root key, since fromNullable maps null to absent.
  */
 Optional<Integer> getSelectedResourceGroupKey() {
  return selectedResourceGroup.get() == null ? Optional.<Integer> absent() : Optional.fromNullable(selectedResourceGroup.get().getRootKey());
 }

 /**
  * Returns null when no staff group is picked; the two access group getters below follow the same
  * rule, so callers must accept a null key.
  */
 Integer getSelectedStaffGroupKey() {
  return selectedStaffGroup.get() == null ? null : selectedStaffGroup.get().getRootKey();
 }

 Integer getSelectedVIPAccessGroupKey() {
  return selectedVIPAccessGroup.get() == null ? null : selectedVIPAccessGroup.get().getRootKey();
 }

 Integer getSelectedAccessGroupKey() {
  return selectedAccessGroup.get() == null ? null : selectedAccessGroup.get().getRootKey();
 }

 @Override
 public void setFields(CampProgramDTO resolvedDTO, CampProgramDTO campDTO) {
  // The base class fills its common fields first; this method then adds the camp-specific ones.
  super.setFields(resolvedDTO, campDTO);

  // Values are taken from resolvedDTO rather than campDTO, so the form shows the values in effect
  // for this camp program.
  durationList.set(resolvedDTO.getDurationList());
  minimumStaffs.set(resolvedDTO.getMinimumStaffs());
  maximumStaffs.set(resolvedDTO.getMaximumStaffs());
  maximumParticipants.set(resolvedDTO.getMaximumParticipants());
  allowNameOverride.set(resolvedDTO.getAllowNameColourOverride());
  allowOverlappingBookings.set(resolvedDTO.isOverlappingBookingsAllowed());
  maximumVIPParticipants.set(resolvedDTO.getMaximumVIPParticipants());
  selectedResourceGroupSelection.set(resolvedDTO.getResourceGroupSelection());
  energyConsumptionKcalPerHour.set(resolvedDTO.getEnergyConsumptionKcalPerHour());

  // In create mode the override flags keep their constructor default of false.
  if (!getViewMode().isCreating()) {
   overrideResourceGroup.set(resolvedDTO.getOverrideResourceGroup());
   overrideDurationList.set(resolvedDTO.getOverrideDurationList());
   overrideStaffConfig.set(resolvedDTO.getOverrideStaffConfig());
   overrideMaximumParticipants.set(resolvedDTO.getOverrideMaximumParticipants());
   // This flag comes from campDTO, not the resolved DTO: it is true whenever the camp's own DTO
   // carries a value. For example, a stored FALSE gives override true, while the displayed value
   // still comes from resolvedDTO.
   overrideAllowNameOverride.set(campDTO.getAllowNameColourOverride() != null);
   overrideParticipationConfigs.set(resolvedDTO.getOverrideParticipationConfigs());
   overrideEnergyConsumptionKcalPerHour.set(resolvedDTO.getOverrideEnergyConsumptionKcalPerHour());
  }
 }

}
