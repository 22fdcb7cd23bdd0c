/*
 * Holds the settings for creating a class activity as a mutable, serializable bean on top of the
 * base activity fields. Most settings come in groups with a boolean override flag, and
 * ClassDTO.override reads that flag to take the group either from an overriding instance or from
 * this one. Several nullable Boolean settings use null instead of a flag, so null means the value
 * is inherited during that merge. Optional-typed fields start absent rather than null. equals and
 * hashCode cover the superclass state plus every field declared here.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class ClassCreateDTO extends BaseActivityCreateDTO implements Serializable {
	/**
	 * When true, ClassDTO.override takes both resourceGroupKey and resourceGroupSelection from the
	 * overriding instance; when false it keeps this instance's pair.
	 */
	private boolean overrideResourceGroup;
	/**
	 * Never null, because it starts absent and the setter rejects null.
	 */
	private Optional<Integer> resourceGroupKey = Optional.absent();
	private ResourceGroupSelectionType resourceGroupSelection;
	/**
	 * Decides whether override takes durationList from the overriding instance.
	 */
	private boolean overrideDurationList;
	private DurationList durationList;
	/**
	 * One flag for the whole staff group: minimumStaffs, maximumStaffs and staffGroupKey are taken
	 * together from one side during override.
	 */
	private boolean overrideStaffConfig;
	private int minimumStaffs;
	private int maximumStaffs;
	private Integer staffGroupKey;
	/**
	 * Decides which side supplies maximumParticipants during override; the separate flag lets a
	 * null or unchanged count still be taken from the overriding instance.
	 */
	private boolean overrideMaximumParticipants;
	private Integer maximumParticipants;
	private boolean overrideMaximumWaitingListParticipants;
	private Integer maximumWaitingListParticipants;
	/**
	 * These Booleans and enableStreamingId have no override flag; in override a null on the
	 * overriding side means the value is inherited from this instance.
	 */
	private Boolean recurringParticipation;
	private Boolean requiresPlanning;
	private Boolean allowNameColourOverride;
	/**
	 * One flag for six values in override: maximumVIPParticipants, vipAccessGroupKey,
	 * accessGroupKey and the three privilegeAtShowup flags.
	 */
	private boolean overrideParticipationConfigs;
	private Integer maximumVIPParticipants;
	private Integer vipAccessGroupKey;
	private Integer accessGroupKey;
	private boolean privilegeAtShowupClient;
	private boolean privilegeAtShowupKiosk;
	private boolean privilegeAtShowupWeb;
	private boolean overrideEnergyConsumptionKcalPerHour;
	private Integer energyConsumptionKcalPerHour;
	/**
	 * Three states: absent until the setter runs, then true or false. The getter reports absent as
	 * false, but equals and hashCode still tell absent apart from an explicit false.
	 */
	private Optional<Boolean> headcountManualAdjustment = Optional.absent();
	private Optional<SimpleDate> availableFromDate = Optional.absent();
	private Optional<SimpleDate> availableToDate = Optional.absent();
	/**
	 * Stored as a plain nullable reference but handed out wrapped in Optional by the getter.
	 */
	private AgeGroupKey ageGroupKey;
	private boolean overrideAgeGroupKey;
	/**
	 * Has no override flag; override always copies it from the overriding instance.
	 */
	private boolean ageRestrictionOnBookings;
	private Boolean enableStreamingId;
	private boolean overrideDocumentationSettingKey;
	private DocumentationSettingKey documentationSettingKey;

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
		// Throws NullPointerException on null, so an absent Optional is the only way to clear the
		// key.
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

	public boolean getOverrideMaximumWaitingListParticipants() {
		return overrideMaximumWaitingListParticipants;
	}

	public void setOverrideMaximumWaitingListParticipants(boolean overrideMaximumWaitingListParticipants) {
		this.overrideMaximumWaitingListParticipants = overrideMaximumWaitingListParticipants;
	}

	public Integer getMaximumWaitingListParticipants() {
		return maximumWaitingListParticipants;
	}

	public void setMaximumWaitingListParticipants(Integer maximumWaitingListParticipants) {
		this.maximumWaitingListParticipants = maximumWaitingListParticipants;
	}

	public Boolean getRequiresPlanning() {
		return requiresPlanning;
	}

	public Boolean getRecurringParticipation() {
		return recurringParticipation;
	}

	public void setRecurringParticipation(Boolean recurringParticipation) {
		this.recurringParticipation = recurringParticipation;
	}

	public void setRequiresPlanning(Boolean requiresPlanning) {
		this.requiresPlanning = requiresPlanning;
	}

	public Boolean getAllowNameColourOverride() {
		return allowNameColourOverride;
	}

	public void setAllowNameColourOverride(Boolean allowNameColourOverride) {
		this.allowNameColourOverride = allowNameColourOverride;
	}

	public boolean getOverrideParticipationConfigs() {
		return overrideParticipationConfigs;
	}

	public void setOverrideParticipationConfigs(boolean overrideBookingAccessGroups) {
		this.overrideParticipationConfigs = overrideBookingAccessGroups;
	}

	public Integer getMaximumVIPParticipants() {
		return maximumVIPParticipants;
	}

	public void setMaximumVIPParticipants(Integer maximumVIPParticipants) {
		this.maximumVIPParticipants = maximumVIPParticipants;
	}

	public Integer getVIPAccessGroupKey() {
		return vipAccessGroupKey;
	}

	public void setVIPAccessGroupKey(Integer vipAccessGroupKey) {
		this.vipAccessGroupKey = vipAccessGroupKey;
	}

	public Integer getAccessGroupKey() {
		return accessGroupKey;
	}

	public void setAccessGroupKey(Integer bookingAccessGroupKey) {
		this.accessGroupKey = bookingAccessGroupKey;
	}

	public boolean getPrivilegeAtShowupClient() {
		return privilegeAtShowupClient;
	}

	public void setPrivilegeAtShowupClient(boolean privilegeAtShowupClient) {
		this.privilegeAtShowupClient = privilegeAtShowupClient;
	}

	public boolean getPrivilegeAtShowupKiosk() {
		return privilegeAtShowupKiosk;
	}

	public void setPrivilegeAtShowupKiosk(boolean privilegeAtShowupKiosk) {
		this.privilegeAtShowupKiosk = privilegeAtShowupKiosk;
	}

	public boolean getPrivilegeAtShowupWeb() {
		return privilegeAtShowupWeb;
	}

	public void setPrivilegeAtShowupWeb(boolean privilegeAtShowupWeb) {
		this.privilegeAtShowupWeb = privilegeAtShowupWeb;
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

	@Override
	public boolean isHeadcountManualAdjustment() {
		// Absent means never set and is read as false.
		return headcountManualAdjustment.or(false);
	}

	@Override
	public void setHeadcountManualAdjustment(boolean headcountManualAdjustment) {
		// Once called, the field can never return to absent.
		this.headcountManualAdjustment = Optional.of(headcountManualAdjustment);
	}

	public Optional<SimpleDate> getAvailableFromDate() {
		return availableFromDate;
	}

	public void setAvailableFromDate(SimpleDate availableFromDate) {
		// A null date clears the field to absent instead of storing null.
		this.availableFromDate = Optional.fromNullable(availableFromDate);
	}

	public Optional<SimpleDate> getAvailableToDate() {
		return availableToDate;
	}

	public void setAvailableToDate(SimpleDate availableToDate) {
		this.availableToDate = Optional.fromNullable(availableToDate);
	}

	public Optional<AgeGroupKey> getAgeGroupKey() {
		// Builds a fresh Optional on each call; a null key comes back absent.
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

	public boolean isAgeRestrictionOnBookings() {
		return ageRestrictionOnBookings;
	}

	public void setAgeRestrictionOnBookings(boolean ageRestrictionOnBookings) {
		this.ageRestrictionOnBookings = ageRestrictionOnBookings;
	}

	public Boolean getEnableStreamingId() {
		return enableStreamingId;
	}

	public void setEnableStreamingId(Boolean enableStreamingId) {
		this.enableStreamingId = enableStreamingId;
	}
	
	public void setOverrideDocumentationSettingKey(boolean overrideDocumentationSettingKey) {
		this.overrideDocumentationSettingKey = overrideDocumentationSettingKey;
	}
	
	public boolean isOverrideDocumentationSettingKey() {
		return this.overrideDocumentationSettingKey;
	}
	
	public DocumentationSettingKey getDocumentationSettingKey() {
		return this.documentationSettingKey;
	}
	
	public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey) {
		this.documentationSettingKey = documentationSettingKey;
	}

	@Override
	public int hashCode() {
		// Uses exactly the fields equals compares, plus the superclass hash, so equal instances
		// hash alike.
		return Objects.hash(super.hashCode(), 
				overrideResourceGroup, resourceGroupKey, resourceGroupSelection,
				overrideDurationList, durationList,
				overrideStaffConfig, minimumStaffs, maximumStaffs, staffGroupKey,
				overrideMaximumParticipants, maximumParticipants,
				overrideMaximumWaitingListParticipants, maximumWaitingListParticipants,
				recurringParticipation, requiresPlanning, allowNameColourOverride, 
				overrideParticipationConfigs, 
				maximumVIPParticipants, vipAccessGroupKey, 
				accessGroupKey, 
				privilegeAtShowupClient, privilegeAtShowupKiosk, privilegeAtShowupWeb,
				overrideEnergyConsumptionKcalPerHour, energyConsumptionKcalPerHour,
				headcountManualAdjustment,
				availableFromDate, availableToDate,
				ageGroupKey, overrideAgeGroupKey, ageRestrictionOnBookings,
				enableStreamingId,
				overrideDocumentationSettingKey,
				documentationSettingKey
		);
	}

	@Override
	public boolean equals(Object object) {
		// Accepts this class and any subclass; other types and null fall through to false.
		if (object instanceof ClassCreateDTO) {
			// The superclass comparison runs first, so its fields must match before any
			// class-level field is checked.
			if (!super.equals(object)) {
				return false;
			}
			ClassCreateDTO that = (ClassCreateDTO) object;
			return Objects.equals(this.overrideResourceGroup, that.overrideResourceGroup) &&
					Objects.equals(this.resourceGroupKey, that.resourceGroupKey) &&
					Objects.equals(this.resourceGroupSelection, that.resourceGroupSelection) &&
					Objects.equals(this.overrideDurationList, that.overrideDurationList) &&
					Objects.equals(this.durationList, that.durationList) &&
					Objects.equals(this.overrideStaffConfig, that.overrideStaffConfig) &&
					Objects.equals(this.minimumStaffs, that.minimumStaffs) &&
					Objects.equals(this.maximumStaffs, that.maximumStaffs) &&
					Objects.equals(this.staffGroupKey, that.staffGroupKey) &&
					Objects.equals(this.overrideMaximumParticipants, that.overrideMaximumParticipants) &&
					Objects.equals(this.maximumParticipants, that.maximumParticipants) &&
					Objects.equals(this.overrideMaximumWaitingListParticipants, that.overrideMaximumWaitingListParticipants) &&
					Objects.equals(this.maximumWaitingListParticipants, that.maximumWaitingListParticipants) &&
					Objects.equals(this.recurringParticipation, that.recurringParticipation) &&
					Objects.equals(this.requiresPlanning, that.requiresPlanning) &&
					Objects.equals(this.allowNameColourOverride, that.allowNameColourOverride) &&
					Objects.equals(this.overrideParticipationConfigs, that.overrideParticipationConfigs) &&
					Objects.equals(this.maximumVIPParticipants, that.maximumVIPParticipants) &&
					Objects.equals(this.vipAccessGroupKey, that.vipAccessGroupKey) &&
					Objects.equals(this.accessGroupKey, that.accessGroupKey) &&
					Objects.equals(this.privilegeAtShowupClient, that.privilegeAtShowupClient) &&
					Objects.equals(this.privilegeAtShowupKiosk, that.privilegeAtShowupKiosk) &&
					Objects.equals(this.privilegeAtShowupWeb, that.privilegeAtShowupWeb) &&
					Objects.equals(this.overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour) &&
					Objects.equals(this.energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour) &&
					Objects.equals(this.headcountManualAdjustment, that.headcountManualAdjustment) &&
					Objects.equals(this.availableFromDate, that.availableFromDate) &&
					Objects.equals(this.availableToDate, that.availableToDate) &&
					Objects.equals(this.ageGroupKey, that.ageGroupKey) &&
					Objects.equals(this.ageRestrictionOnBookings, that.ageRestrictionOnBookings) &&
					Objects.equals(this.overrideAgeGroupKey, that.overrideAgeGroupKey) &&
					Objects.equals(this.enableStreamingId, that.enableStreamingId) &&
					Objects.equals(this.overrideDocumentationSettingKey, that.overrideDocumentationSettingKey) &&
					Objects.equals(this.documentationSettingKey, that.documentationSettingKey);
		}
		return false;
	}
}
