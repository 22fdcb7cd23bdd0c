/*
 * Holds a camp elective identified by an integer key and resolves it against another instance
 * through override. override builds a fresh DTO with the overriding key, copies each property
 * group from the overriding instance when that group's flag is set, and otherwise keeps this
 * instance's values. Equality and hashing add the key to the superclass state, while ordering goes
 * by name alone.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;

import java.util.Objects;

/**
 * Camp Elective DTO identified by its key.
 */
public class CampElectiveDTO extends CampElectiveCreateDTO implements IBaseActivityDTO<CampElectiveDTO> {

   private static final long serialVersionUID = -5652234244454226853L;
   /**
    * Fixed at construction; equals and hashCode include it, but compareTo ignores it.
    */
   private final int key;

   public CampElectiveDTO(int key) {
      this.key = key;
   }

   @Override
   public int getKey() {
      return key;
   }

   /**
    * Builds a new DTO and leaves this one unchanged; each flag is copied from overriding, so the
    * result records which groups were replaced. For example, with
    * overriding.getOverrideStaffConfig() true, minimum 2 and maximum 4, the result gets 2, 4 and
    * overriding's staff group key; with it false, all three come from this instance.
    */
   @Override
   public CampElectiveDTO override(CampElectiveDTO overriding) {
      CampElectiveDTO resolved = new CampElectiveDTO(overriding.getKey());
      setFields(resolved, overriding);
      resolved.setOverrideResourceGroup(overriding.getOverrideResourceGroup());
      resolved.setResourceGroupKey(overriding.getOverrideResourceGroup() ? overriding.getResourceGroupKey() : getResourceGroupKey());
      resolved.setResourceGroupSelection(
            overriding.getOverrideResourceGroup() ? overriding.getResourceGroupSelection() : getResourceGroupSelection());
      resolved.setOverrideDurationList(overriding.getOverrideDurationList());
      resolved.setDurationList(overriding.getOverrideDurationList() ? overriding.getDurationList() : getDurationList());
      resolved.setOverrideStaffConfig(overriding.getOverrideStaffConfig());
      resolved.setMinimumStaffs(overriding.getOverrideStaffConfig() ? overriding.getMinimumStaffs() : getMinimumStaffs());
      resolved.setMaximumStaffs(overriding.getOverrideStaffConfig() ? overriding.getMaximumStaffs() : getMaximumStaffs());
      resolved.setStaffGroupKey(overriding.getOverrideStaffConfig() ? overriding.getStaffGroupKey() : getStaffGroupKey());
      resolved.setOverrideMaximumParticipants(overriding.getOverrideMaximumParticipants());
      resolved.setMaximumParticipants(overriding.getOverrideMaximumParticipants() ? overriding.getMaximumParticipants() : getMaximumParticipants());
      // A null value on overriding keeps this instance's value here, instead of the boolean flag
      // the other groups use.
      resolved.setAllowNameColourOverride(
            overriding.getAllowNameColourOverride() == null ? getAllowNameColourOverride() : overriding.getAllowNameColourOverride());
      // Overlapping bookings, and multiple camps further down, always come from this instance
      // whatever overriding holds.
      resolved.setAllowOverlappingBookings(isOverlappingBookingsAllowed());
      resolved.setOverrideParticipationConfigs(overriding.getOverrideParticipationConfigs());
      resolved.setAccessGroupKey(overriding.getOverrideParticipationConfigs() ? overriding.getAccessGroupKey() : getAccessGroupKey());
      resolved.setOverrideEnergyConsumptionKcalPerHour(overriding.getOverrideEnergyConsumptionKcalPerHour());
      resolved.setEnergyConsumptionKcalPerHour(
            overriding.getOverrideEnergyConsumptionKcalPerHour() ? overriding.getEnergyConsumptionKcalPerHour() : getEnergyConsumptionKcalPerHour());
      resolved.setOverrideExternalId(overriding.getOverrideExternalId());
      resolved.setExternalId(overriding.getOverrideExternalId() ? overriding.getExternalId() : getExternalId());
      // The chosen side is unwrapped with orNull, so an absent key on that side leaves the result
      // without one.
      resolved.setAgeGroupKey(overriding.isOverrideAgeGroupKey()
            ? overriding.getAgeGroupKey().orNull()
            : getAgeGroupKey().orNull());
      resolved.setOverrideAgeGroupKey(overriding.isOverrideAgeGroupKey());
      resolved.setAllowMultipleCamps(isAllowMultipleCamps());
      return resolved;
   }

   @Override
   public int hashCode() {
      return Objects.hash(super.hashCode(), key);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      // Superclass fields are compared first; the exact-class check then keeps subclass instances
      // from equalling this class.
      if (!super.equals(obj))
         return false;
      if (getClass() != obj.getClass())
         return false;
      CampElectiveDTO other = (CampElectiveDTO) obj;
      return key == other.key;
   }


   /**
    * Two DTOs with equal names but different keys compare as 0 while equals returns false.
    */
   @Override
   public int compareTo(CampElectiveDTO o) {
      return getName().compareTo(o.getName());
   }
}
