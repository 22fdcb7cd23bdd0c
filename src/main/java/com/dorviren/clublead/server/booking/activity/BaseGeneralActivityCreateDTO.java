package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Base DTO to hold details for all types of {@link GeneralActivity GeneralActivity}s.
 */
public abstract class BaseGeneralActivityCreateDTO extends BaseActivityCreateDTO {

	/**
	 * Fixed serial version for the serialized form. Keep it unchanged when fields are only added.
	 * Changing it makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 4554342339905923573L;

	/**
	 * Each override flag is stored separately from the value it guards. Setting a value never sets
	 * its flag, and clearing a flag keeps the value. Both halves must be read to know what the
	 * preset carries, and equals and hashCode compare both.
	 */
	private boolean overrideCreationAccessGroup;
	private Integer creationAccessGroupKey;

	private boolean overrideDurationList;
	private DurationList durationList;

	private boolean overrideMaximumParticipants;
	private Integer maximumParticipants;

	private boolean overrideMaximumWaitingListParticipants;
	private Integer maximumWaitingListParticipants;

	/**
	 * These wrapper Booleans have three states. null is distinct from false in equals and
	 * hashCode, so a DTO left unset does not equal one explicitly set to false.
	 */
	private Boolean requiresPlanning;
	private Boolean allowNameColourOverride;
	private Boolean allowRecurringBookings;

	private boolean overrideMaximumSubStaffUsages;
	private Integer maximumSubStaffUsages;

	private boolean overrideSubStaffUsageInterval;
	private Integer subStaffUsageInterval;

	private boolean overrideEnergyConsumptionKcalPerHour;
	private Integer energyConsumptionKcalPerHour;

	/**
	 * null until set. equals and hashCode then treat it as an ordinary value.
	 */
	private SeatBookingSupportType seatBookingSupportType;

	/**
	 * The dates start absent rather than null, so the getters return an Optional even when the
	 * setters are never called.
	 */
	private Optional<SimpleDate> availableFromDate = Optional.absent();
	private Optional<SimpleDate> availableToDate = Optional.absent();

	private AgeGroupKey ageGroupKey;
	private boolean overrideAgeGroupKey;
	/**
	 * These three flags are primitives and default to false. enableStreamingId below is a wrapper
	 * and defaults to null, which equals treats as different from false.
	 */
	private boolean allowOverlappingBookings;
	private boolean ageRestrictionOnBookings;
	private boolean allowMultipleCamps;
	private Boolean enableStreamingId;

	private boolean overrideDocumentationSettingKey;
	private DocumentationSettingKey documentationSettingKey;

	private ActivityKey setUpActivityKey;
	private Boolean setUpIsMandatory;

	private ActivityKey dismantlingActivityKey;
	private Boolean dismantlingIsMandatory;

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with a creation access group different from the programs default.
	 */
	public boolean getOverrideCreationAccessGroup() {
		return overrideCreationAccessGroup;
	}

	/**
	 * @param overrideCreationAccessGroup
	 *            <tt>true</tt> if activities belonging to this preset should be created with a creation access group different from the programs default.
	 */
	public void setOverrideCreationAccessGroup(boolean overrideCreationAccessGroup) {
		this.overrideCreationAccessGroup = overrideCreationAccessGroup;
	}

	/**
	 * @return the creation access group key, overrides what is defined by the program.
	 */
	public Integer getCreationAccessGroupKey() {
		return creationAccessGroupKey;
	}

	/**
	 * @param creationAccessGroupKey
	 *            creation access group key to use for activity.
	 */
	public void setCreationAccessGroupKey(Integer creationAccessGroupKey) {
		this.creationAccessGroupKey = creationAccessGroupKey;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with a different duration list then the programs default.
	 */
	public boolean getOverrideDurationList() {
		return overrideDurationList;
	}

	/**
	 * @param overrideDurationList
	 *            <tt>true</tt> if activities belonging to this preset should be created with a different duration list then the programs default.
	 */
	public void setOverrideDurationList(boolean overrideDurationList) {
		this.overrideDurationList = overrideDurationList;
	}

	/**
	 * @return the duration list to use for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no duration list.
	 */
	public DurationList getDurationList() {
		return durationList;
	}

	/**
	 * @param durationList
	 *            new duration list to use for activity. Can be <tt>null</tt> to indicate no duration list.
	 */
	public void setDurationList(DurationList durationList) {
		this.durationList = durationList;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created using a different maximum participants than the programs default.
	 */
	public boolean getOverrideMaximumParticipants() {
		return overrideMaximumParticipants;
	}

	/**
	 * @param overrideMaximumParticipants
	 *            <tt>true</tt> if activities belonging to this preset should be created using a different maximum participants than the programs default.
	 */
	public void setOverrideMaximumParticipants(boolean overrideMaximumParticipants) {
		this.overrideMaximumParticipants = overrideMaximumParticipants;
	}

	/**
	 * @return the maximum participants to use for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no maximum.
	 */
	public Integer getMaximumParticipants() {
		return maximumParticipants;
	}

	/**
	 * @param maximumParticipants
	 *            new maximum participants to use for activity. Can be <tt>null</tt> to indicate no maximum.
	 */
	public void setMaximumParticipants(Integer maximumParticipants) {
		this.maximumParticipants = maximumParticipants;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created using a different maximum waiting list participants than the programs default.
	 */
	public boolean getOverrideMaximumWaitingListParticipants() {
		return overrideMaximumWaitingListParticipants;
	}

	/**
	 * @param overrideMaximumWaitingListParticipants
	 *            <tt>true</tt> if activities belonging to this preset should be created using a different maximum waiting list participants than the programs default.
	 */
	public void setOverrideMaximumWaitingListParticipants(boolean overrideMaximumWaitingListParticipants) {
		this.overrideMaximumWaitingListParticipants = overrideMaximumWaitingListParticipants;
	}

	/**
	 * @return the maximum waiting list participants for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no maximum.
	 */
	public Integer getMaximumWaitingListParticipants() {
		return maximumWaitingListParticipants;
	}

	/**
	 * @param maximumWaitingListParticipants
	 *            new maximum waiting list participants to use for activity. Can be <tt>null</tt> to indicate no maximum.
	 */
	public void setMaximumWaitingListParticipants(Integer maximumWaitingListParticipants) {
		this.maximumWaitingListParticipants = maximumWaitingListParticipants;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with a planning.
	 */
	public Boolean getRequiresPlanning() {
		return requiresPlanning;
	}

	/**
	 * @param requiresPlanning
	 *            <tt>true</tt> if activities belonging to this preset should be created with a planning.
	 */
	public void setRequiresPlanning(Boolean requiresPlanning) {
		this.requiresPlanning = requiresPlanning;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with allow name colour override.
	 */
	public Boolean getAllowNameColourOverride() {
		return allowNameColourOverride;
	}

	/**
	 * @param allowColourNameOverride
	 *            <tt>true</tt> if activities belonging to this preset should be created with allow name colour override.
	 */
	public void setAllowNameColourOverride(Boolean allowColourNameOverride) {
		this.allowNameColourOverride = allowColourNameOverride;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with allow recurring bookings.
	 */
	public Boolean getAllowRecurringBookings() {
		return allowRecurringBookings;
	}

	/**
	 * @param allowRecurringBookings
	 *            <tt>true</tt> if activities belonging to this preset should be created with allow recurring bookings.
	 */
	public void setAllowRecurringBookings(Boolean allowRecurringBookings) {
		this.allowRecurringBookings = allowRecurringBookings;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created using a different maximum sub staff usages than the programs default.
	 */
	public boolean getOverrideMaximumSubStaffUsages() {
		return overrideMaximumSubStaffUsages;
	}

	/**
	 * @param overrideMaximumSubStaffUsages
	 *            <tt>true</tt> if activities belonging to this preset should be created using a different maximum sub staff usages than the programs default.
	 */
	public void setOverrideMaximumSubStaffUsages(boolean overrideMaximumSubStaffUsages) {
		this.overrideMaximumSubStaffUsages = overrideMaximumSubStaffUsages;
	}

	/**
	 * @return the maximum sub staff usages for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no maximum.
	 */
	public Integer getMaximumSubStaffUsages() {
		return maximumSubStaffUsages;
	}

	/**
	 * @param maximumSubStaffUsages
	 *            new maximum sub staff usages to use for activity. Can be <tt>null</tt> to indicate no maximum.
	 */
	public void setMaximumSubStaffUsages(Integer maximumSubStaffUsages) {
		this.maximumSubStaffUsages = maximumSubStaffUsages;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created using a different sub staff usage interval than the programs default.
	 */
	public boolean getOverrideSubStaffUsageInterval() {
		return overrideSubStaffUsageInterval;
	}

	/**
	 * @param overrideSubStaffUsageInterval
	 *            <tt>true</tt> if activities belonging to this preset should be created using a different sub staff usage interval than the programs default.
	 */
	public void setOverrideSubStaffUsageInterval(boolean overrideSubStaffUsageInterval) {
		this.overrideSubStaffUsageInterval = overrideSubStaffUsageInterval;
	}

	/**
	 * @return the sub staff usage interval for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no interval.
	 */
	public Integer getSubStaffUsageInterval() {
		return subStaffUsageInterval;
	}

	/**
	 * @param subStaffUsageInterval
	 *            new sub staff usage interval to use for activity. Can be <tt>null</tt> to indicate no interval.
	 */
	public void setSubStaffUsageInterval(Integer subStaffUsageInterval) {
		this.subStaffUsageInterval = subStaffUsageInterval;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created using a different energy consumption in kcal per hour than the programs defaults.
	 */
	public boolean getOverrideEnergyConsumptionKcalPerHour() {
		return overrideEnergyConsumptionKcalPerHour;
	}

	/**
	 * @param overrideEnergyConsumptionKcalPerHour
	 *            <tt>true</tt> if activities belonging to this preset should be created using a different energy consumption in kcal per hour than the programs defaults.
	 */
	public void setOverrideEnergyConsumptionKcalPerHour(boolean overrideEnergyConsumptionKcalPerHour) {
		this.overrideEnergyConsumptionKcalPerHour = overrideEnergyConsumptionKcalPerHour;
	}

	/**
	 * @return the energy consumption in kcal per hour to use for activity. Overrides what is defined by the program. Can be <tt>null</tt> to indicate no energy consumption.
	 */
	public Integer getEnergyConsumptionKcalPerHour() {
		return energyConsumptionKcalPerHour;
	}

	/**
	 * @param energyConsumptionKcalPerHour
	 *            new energy consumption in kcal per hour to use for activity. Can be <tt>null</tt> to indicate no energy consumption.
	 */
	public void setEnergyConsumptionKcalPerHour(Integer energyConsumptionKcalPerHour) {
		this.energyConsumptionKcalPerHour = energyConsumptionKcalPerHour;
	}

	/**
	 * Declared as an override, so a supertype declares this accessor. The value lives in this
	 * class's field and takes part in equals and hashCode here.
	 */
	@Override
	public SeatBookingSupportType getSeatBookingSupportType() {
		return seatBookingSupportType;
	}

	@Override
	public void setSeatBookingSupportType(SeatBookingSupportType seatBookingSupportType) {
		this.seatBookingSupportType = seatBookingSupportType;
	}

	/**
	 * @return an optional containing the date from which a preset is available when creating an activity from it, or absent if a default date is used.
	 */
	public Optional<SimpleDate> getAvailableFromDate() {
		return availableFromDate;
	}

	/**
	 * @param availableFromDate
	 *            the first date from which a preset is available when creating an activity from it or <tt>null</tt> to represent an absent date.
	 */
	public void setAvailableFromDate(SimpleDate availableFromDate) {
		// fromNullable turns null into absent. The field holds an Optional after every call, and
		// passing null is the way to clear the date.
		this.availableFromDate = Optional.fromNullable(availableFromDate);
	}

	/**
	 * @return an optional containing the date to which a preset is available when creating an activity from it, or absent if a default date is used.
	 */
	public Optional<SimpleDate> getAvailableToDate() {
		return availableToDate;
	}

	/**
	 * @param availableToDate
	 *            the last date to which a preset is available when creating an activity from it or <tt>null</tt> to represent an absent date.
	 */
	public void setAvailableToDate(SimpleDate availableToDate) {
		this.availableToDate = Optional.fromNullable(availableToDate);
	}

	/**
	 * Unlike the date fields, the age group key is stored raw and wrapped on each read. equals
	 * compares the raw key, so two unset keys are equal.
	 */
	public Optional<AgeGroupKey> getAgeGroupKey() {
		return Optional.fromNullable(ageGroupKey);
	}

	/**
	 * Accepts null to clear the key, after which the getter returns absent.
	 */
	public void setAgeGroupKey(@Nullable AgeGroupKey ageGroupKey){
		this.ageGroupKey = ageGroupKey;
	}

	public boolean isOverrideAgeGroupKey() {
		return overrideAgeGroupKey;
	}

	public void setOverrideAgeGroupKey(boolean overrideAgeGroupKey) {
		this.overrideAgeGroupKey = overrideAgeGroupKey;
	}

	public boolean getOverlappingBookingsAllowed() {
		return allowOverlappingBookings;
	}

	public void setAllowOverlappingBookings(boolean allowOverlappingBookings) {
		this.allowOverlappingBookings = allowOverlappingBookings;
	}

	public boolean getAllowMultipleCamps() {
		return allowMultipleCamps;
	}

	public void setAllowMultipleCamps(boolean allowMultipleCamps) {
		this.allowMultipleCamps = allowMultipleCamps;
	}

	public boolean getAgeRestrictionOnBookings() {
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
	
	public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey) {
		this.documentationSettingKey = documentationSettingKey;
	}

	public DocumentationSettingKey getDocumentationSettingKey() {
		return this.documentationSettingKey;
	}

	/**
	 * @return <tt>true</tt> if activities belonging to this preset should be created with a different documentation settings than the programs default.
	 */
	public boolean isOverrideDocumentationSettingKey() {
		return overrideDocumentationSettingKey;
	}

	/**
	 * @param overrideDocumentationSettingKey
	 *            <tt>true</tt> if activities belonging to this preset should be created with a different documentation settings than the programs default.
	 */
	public void setOverrideDocumentationSettingKey(boolean overrideDocumentationSettingKey) {
		this.overrideDocumentationSettingKey = overrideDocumentationSettingKey;
	}

	/**
	 * @return the setup activity key.
	 */
	@Nullable
	public ActivityKey getSetUpActivityKey() {
		// Returns null until a setup activity key has been set.
		return setUpActivityKey;
	}

	/**
	 * @param setUpActivityKey
	 *			set the setup activity key.
	 */
	public void setSetUpActivityKey(ActivityKey setUpActivityKey) {
		this.setUpActivityKey = setUpActivityKey;
	}

	/**
	 * @return <tt>true</tt> if the setup activity is mandatory to join parent activity.
	 */
	public Boolean getSetUpIsMandatory() {
		// Not tied to setUpActivityKey. This flag may be set, cleared or null whether or not a
		// setup activity key is present.
		return setUpIsMandatory;
	}

	/**
	 * @param setUpIsMandatory
	 *            set if the setup activity mandatory.
	 */
	public void setSetUpIsMandatory(Boolean setUpIsMandatory) {
		this.setUpIsMandatory = setUpIsMandatory;
	}

	/**
	 * @return the dismantling activity key.
	 */
	@Nullable
	public ActivityKey getDismantlingActivityKey() {
		// Returns null until a dismantling activity key has been set.
		return dismantlingActivityKey;
	}

	/**
	 * @param dismantlingActivityKey
	 *			set the dismantling activity key.
	 */
	public void setDismantlingActivityKey(ActivityKey dismantlingActivityKey) {
		this.dismantlingActivityKey = dismantlingActivityKey;
	}

	/**
	 * @return <tt>true</tt> if the dismantling activity is mandatory to join parent activity.
	 */
	public Boolean getDismantlingIsMandatory() {
		// Independent of dismantlingActivityKey, like the setup pair above. Either may be null
		// while the other is set.
		return dismantlingIsMandatory;
	}

	/**
	 * @param dismantlingIsMandatory
	 *            set if the dismantling activity mandatory.
	 */
	public void setDismantlingIsMandatory(Boolean dismantlingIsMandatory) {
		this.dismantlingIsMandatory = dismantlingIsMandatory;
	}

	/**
	 * Covers super.hashCode() and every field compared in equals. A new field must be added to
	 * both methods. If a field is in hashCode but not in equals, two equal objects could hash
	 * differently.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
			super.hashCode(),
			overrideCreationAccessGroup,
			creationAccessGroupKey,
			overrideDurationList,
			durationList,
			overrideMaximumParticipants,
			maximumParticipants,
			overrideMaximumWaitingListParticipants,
			maximumWaitingListParticipants,
			requiresPlanning,
			allowNameColourOverride,
			allowRecurringBookings,
			overrideMaximumSubStaffUsages,
			maximumSubStaffUsages,
			overrideSubStaffUsageInterval,
			subStaffUsageInterval,
			overrideEnergyConsumptionKcalPerHour,
			energyConsumptionKcalPerHour,
			seatBookingSupportType,
			availableFromDate,
			availableToDate,
			ageGroupKey,
			overrideAgeGroupKey,
			allowOverlappingBookings,
			ageRestrictionOnBookings,
			allowMultipleCamps,
			enableStreamingId,
			overrideDocumentationSettingKey,
			documentationSettingKey,
			setUpActivityKey,
			setUpIsMandatory,
			dismantlingActivityKey,
			dismantlingIsMandatory);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof accepts any subclass. Instances of two different subclasses therefore compare
		// equal when super.equals agrees and the fields declared here match, unless a subclass
		// overrides equals itself.
		if (object instanceof BaseGeneralActivityCreateDTO) {
			// Base-class state is compared first. A mismatch there returns before any field of
			// this class is read.
			if (!super.equals(object)) {
				return false;
			}

			final BaseGeneralActivityCreateDTO that = (BaseGeneralActivityCreateDTO) object;

			// Objects.equals autoboxes the primitive flags. The Optional dates compare by content,
			// so two absent dates are equal. A null wrapper Boolean equals only another null.
			return Objects.equals(overrideCreationAccessGroup, that.overrideCreationAccessGroup)
				&& Objects.equals(creationAccessGroupKey, that.creationAccessGroupKey)
				&& Objects.equals(overrideDurationList, that.overrideDurationList)
				&& Objects.equals(durationList, that.durationList)
				&& Objects.equals(overrideMaximumParticipants, that.overrideMaximumParticipants)
				&& Objects.equals(maximumParticipants, that.maximumParticipants)
				&& Objects.equals(overrideMaximumWaitingListParticipants, that.overrideMaximumWaitingListParticipants)
				&& Objects.equals(maximumWaitingListParticipants, that.maximumWaitingListParticipants)
				&& Objects.equals(requiresPlanning, that.requiresPlanning)
				&& Objects.equals(allowNameColourOverride, that.allowNameColourOverride)
				&& Objects.equals(allowRecurringBookings, that.allowRecurringBookings)
				&& Objects.equals(overrideMaximumSubStaffUsages, that.overrideMaximumSubStaffUsages)
				&& Objects.equals(maximumSubStaffUsages, that.maximumSubStaffUsages)
				&& Objects.equals(overrideSubStaffUsageInterval, that.overrideSubStaffUsageInterval)
				&& Objects.equals(subStaffUsageInterval, that.subStaffUsageInterval)
				&& Objects.equals(overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour)
				&& Objects.equals(energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour)
				&& Objects.equals(seatBookingSupportType, that.seatBookingSupportType)
				&& Objects.equals(availableFromDate, that.availableFromDate)
				&& Objects.equals(availableToDate, that.availableToDate)
				&& Objects.equals(ageGroupKey, that.ageGroupKey)
				&& Objects.equals(overrideAgeGroupKey, that.overrideAgeGroupKey)
				&& Objects.equals(allowOverlappingBookings, that.allowOverlappingBookings)
				&& Objects.equals(ageRestrictionOnBookings, that.ageRestrictionOnBookings)
				&& Objects.equals(allowMultipleCamps, that.allowMultipleCamps)
				&& Objects.equals(enableStreamingId, that.enableStreamingId)
				&& Objects.equals(overrideDocumentationSettingKey, that.overrideDocumentationSettingKey)
				&& Objects.equals(documentationSettingKey, that.documentationSettingKey)
				&& Objects.equals(setUpActivityKey, that.setUpActivityKey)
				&& Objects.equals(setUpIsMandatory, that.setUpIsMandatory)
				&& Objects.equals(dismantlingActivityKey, that.dismantlingActivityKey)
				&& Objects.equals(dismantlingIsMandatory, that.dismantlingIsMandatory);
		}
		// Reached for null as well as for unrelated types, since instanceof is false for null.
		return false;
	}
}
