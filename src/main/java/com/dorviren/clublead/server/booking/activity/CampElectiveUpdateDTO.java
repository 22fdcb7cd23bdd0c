/*
 * Carries the mutable property set for a camp elective, where most settings form groups gated by a
 * boolean override flag: resource group, duration list, staff configuration, maximum participants,
 * access group, energy consumption, external id and age group key. A flag is set on its own,
 * separately from the values it governs, and the same-named flags decide the merge in
 * CampElectiveDTO.override. Three boolean settings have no flag. Equality and hashing cover all
 * these fields plus the superclass state.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Mutable Camp Elective Property Override DTO.
 */
public class CampElectiveUpdateDTO extends BaseActivityUpdateDTO {

   private static final long serialVersionUID = 2638688104854960536L;
   /**
    * Governs both resourceGroupKey and resourceGroupSelection; setting either value does not raise
    * this flag.
    */
   private boolean overrideResourceGroup;
   /**
    * Starts absent rather than null, and its setter rejects null, so objects built here return an
    * Optional from getResourceGroupKey, never null.
    */
   private Optional<Integer> resourceGroupKey = Optional.absent();
   private ResourceGroupSelectionType resourceGroupSelection;
   private boolean overrideDurationList;
   private DurationList durationList;
   /**
    * One flag covers three values at once: minimumStaffs, maximumStaffs and staffGroupKey.
    */
   private boolean overrideStaffConfig;
   /**
    * Primitive ints default to 0, so an unset staff count reads as 0 rather than as missing.
    */
   private int minimumStaffs;
   private int maximumStaffs;
   private Integer staffGroupKey;
   private boolean overrideMaximumParticipants;
   /**
    * Boxed, so it may be null, unlike the int staff counts.
    */
   private Integer maximumParticipants;
   /**
    * Boxed Boolean with three states; CampElectiveDTO.override treats null as keeping the base
    * value.
    */
   private Boolean allowNameColourOverride;
   /**
    * Has no override flag; CampElectiveDTO.override takes it from the base instance, as it does
    * allowMultipleCamps.
    */
   private boolean allowOverlappingBookings;
   /**
    * Governs accessGroupKey.
    */
   private boolean overrideParticipationConfigs;
   private Integer accessGroupKey;
   private boolean overrideEnergyConsumptionKcalPerHour;
   private Integer energyConsumptionKcalPerHour;
   private boolean overrideExternalId;
   private String externalId;
   /**
    * Stored nullable; getAgeGroupKey wraps it with Optional.fromNullable, so null reads back as
    * absent.
    */
   private AgeGroupKey ageGroupKey;
   private boolean overrideAgeGroupKey;
   private boolean allowMultipleCamps;

   public boolean getOverrideResourceGroup() {
      return overrideResourceGroup;
   }

   public void setOverrideResourceGroup(boolean overrideResourceGroup) {
      this.overrideResourceGroup = overrideResourceGroup;
   }

   public Optional<Integer> getResourceGroupKey() {
      return resourceGroupKey;
   }

   public void setResourceGroupKey(Optional<Integer> resourceGroupKey) {
      // Throws NullPointerException on null; pass Optional.absent() to clear the key.
      Preconditions.checkNotNull(resourceGroupKey);
      this.resourceGroupKey = resourceGroupKey;
   }

   public ResourceGroupSelectionType getResourceGroupSelection() {
      return resourceGroupSelection;
   }

   public void setResourceGroupSelection(ResourceGroupSelectionType resourceGroupSelection) {
      this.resourceGroupSelection = resourceGroupSelection;
   }

   public boolean getOverrideDurationList() {
      return overrideDurationList;
   }

   public void setOverrideDurationList(boolean overrideDurationList) {
      this.overrideDurationList = overrideDurationList;
   }

   public DurationList getDurationList() {
      return durationList;
   }

   public void setDurationList(DurationList durationList) {
      this.durationList = durationList;
   }

   public boolean getOverrideStaffConfig() {
      return overrideStaffConfig;
   }

   public void setOverrideStaffConfig(boolean overrideStaffConfig) {
      this.overrideStaffConfig = overrideStaffConfig;
   }

   public int getMinimumStaffs() {
      return minimumStaffs;
   }

   public void setMinimumStaffs(int minimumStaffs) {
      this.minimumStaffs = minimumStaffs;
   }

   public int getMaximumStaffs() {
      return maximumStaffs;
   }

   public void setMaximumStaffs(int maximumStaffs) {
      this.maximumStaffs = maximumStaffs;
   }

   public Integer getStaffGroupKey() {
      return staffGroupKey;
   }

   public void setStaffGroupKey(Integer staffGroupKey) {
      this.staffGroupKey = staffGroupKey;
   }

   public boolean getOverrideMaximumParticipants() {
      return overrideMaximumParticipants;
   }

   public void setOverrideMaximumParticipants(boolean overrideMaximumParticipants) {
      this.overrideMaximumParticipants = overrideMaximumParticipants;
   }

   public Integer getMaximumParticipants() {
      return maximumParticipants;
   }

   public void setMaximumParticipants(Integer maximumParticipants) {
      this.maximumParticipants = maximumParticipants;
   }

   public Boolean getAllowNameColourOverride() {
      return allowNameColourOverride;
   }

   public void setAllowNameColourOverride(Boolean allowNameColourOverride) {
      this.allowNameColourOverride = allowNameColourOverride;
   }

   public boolean isOverlappingBookingsAllowed() {
      return allowOverlappingBookings;
   }

   public void setAllowOverlappingBookings(boolean allowOverlappingBookings) {
      this.allowOverlappingBookings = allowOverlappingBookings;
   }

   public boolean getOverrideParticipationConfigs() {
      return overrideParticipationConfigs;
   }

   public void setOverrideParticipationConfigs(boolean overrideBookingAccessGroups) {
      this.overrideParticipationConfigs = overrideBookingAccessGroups;
   }

   public Integer getAccessGroupKey() {
      return accessGroupKey;
   }

   public void setAccessGroupKey(Integer bookingAccessGroupKey) {
      this.accessGroupKey = bookingAccessGroupKey;
   }

   public boolean getOverrideEnergyConsumptionKcalPerHour() {
      return overrideEnergyConsumptionKcalPerHour;
   }

   public void setOverrideEnergyConsumptionKcalPerHour(boolean overrideEnergyConsumptionKcalPerHour) {
      this.overrideEnergyConsumptionKcalPerHour = overrideEnergyConsumptionKcalPerHour;
   }

   public Integer getEnergyConsumptionKcalPerHour() {
      return energyConsumptionKcalPerHour;
   }

   public void setEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour) {
      this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour;
   }

   /**
    * The external id accessors implement declarations from the supertype, so their signatures must
    * match it.
    */
   @Override
   public boolean getOverrideExternalId() {
      return overrideExternalId;
   }

   @Override
   public void setOverrideExternalId(boolean overrideExternalId) {
      this.overrideExternalId = overrideExternalId;
   }

   @Override
   public String getExternalId() {
      return externalId;
   }

   @Override
   public void setExternalId(String externalId) {
      this.externalId = externalId;
   }
   
   /**
    * Builds a new Optional on each call, absent when no key was set or it was cleared with null.
    */
   public Optional<AgeGroupKey> getAgeGroupKey() {
      return Optional.fromNullable(ageGroupKey);
   }

   public void setAgeGroupKey(@Nullable AgeGroupKey ageGroupKey) {
      this.ageGroupKey = ageGroupKey;
   }

   public boolean isOverrideAgeGroupKey() {
      return overrideAgeGroupKey;
   }

   public void setOverrideAgeGroupKey(boolean overrideAgeGroupKey) {
      this.overrideAgeGroupKey = overrideAgeGroupKey;
   }
   
   public boolean isAllowMultipleCamps() {
      return allowMultipleCamps;
   }
   
   public void setAllowMultipleCamps(boolean allowMultipleCamps) {
      this.allowMultipleCamps = allowMultipleCamps;
   }


   /**
    * Hashes exactly the fields equals compares, which keeps the two consistent; Objects.hash boxes
    * the primitives.
    */
   @Override
   public int hashCode() {
      return Objects.hash(super.hashCode(), overrideResourceGroup, resourceGroupKey, resourceGroupSelection, overrideDurationList, durationList,
            overrideStaffConfig, minimumStaffs, maximumStaffs, staffGroupKey, overrideMaximumParticipants, maximumParticipants, allowNameColourOverride, allowOverlappingBookings,
            overrideParticipationConfigs, accessGroupKey, overrideEnergyConsumptionKcalPerHour,
            energyConsumptionKcalPerHour, overrideExternalId, externalId, ageGroupKey, overrideAgeGroupKey, allowMultipleCamps);
   }

   @Override
   public boolean equals(Object object) {
      // Uses instanceof, so a subclass instance passes this test; the superclass comparison runs
      // first and stops on a mismatch.
      if (object instanceof CampElectiveUpdateDTO) {
         if (!super.equals(object))
            return false;
         CampElectiveUpdateDTO that = (CampElectiveUpdateDTO) object;
         // Objects.equals autoboxes the primitive fields, giving plain value equality, and treats
         // two nulls in the nullable fields as equal.
         return Objects.equals(overrideResourceGroup, that.overrideResourceGroup) &&
               Objects.equals(resourceGroupKey, that.resourceGroupKey) &&
               Objects.equals(resourceGroupSelection, that.resourceGroupSelection) &&
               Objects.equals(overrideDurationList, that.overrideDurationList) &&
               Objects.equals(durationList, that.durationList) &&
               Objects.equals(overrideStaffConfig, that.overrideStaffConfig) &&
               Objects.equals(minimumStaffs, that.minimumStaffs) &&
               Objects.equals(maximumStaffs, that.maximumStaffs) &&
               Objects.equals(staffGroupKey, that.staffGroupKey) &&
               Objects.equals(overrideMaximumParticipants, that.overrideMaximumParticipants) &&
               Objects.equals(maximumParticipants, that.maximumParticipants) &&
               Objects.equals(allowNameColourOverride, that.allowNameColourOverride) &&
               Objects.equals(allowOverlappingBookings, that.allowOverlappingBookings) &&
               Objects.equals(overrideParticipationConfigs, that.overrideParticipationConfigs) &&
               Objects.equals(accessGroupKey, that.accessGroupKey) &&
               Objects.equals(overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour) &&
               Objects.equals(energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour) &&
               Objects.equals(overrideExternalId, that.overrideExternalId) &&
               Objects.equals(externalId, that.externalId) &&
               Objects.equals(ageGroupKey, that.ageGroupKey) &&
               Objects.equals(overrideAgeGroupKey, that.overrideAgeGroupKey) &&
               Objects.equals(allowMultipleCamps, that.allowMultipleCamps);
      }

      // Null and objects of any other type are never equal.
      return false;
   }
}
