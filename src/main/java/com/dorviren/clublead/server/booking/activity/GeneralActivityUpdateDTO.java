/*
 * Holds the settings that BaseActivityUpdateDTO does not, as plain mutable state set and read
 * through accessors that do no checking. Many settings come in pairs: a primitive override flag
 * beside the value it goes with. The flag and its value are stored, read and compared separately.
 * Some values use Guava Optional: the availability dates and the headcount setting are wrapped
 * when written, while the age group key is wrapped only when read. equals and hashCode combine the
 * base class result with the same subset of these fields.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Extends basic activity update DTO with additional configurations and settings.
 */
public class GeneralActivityUpdateDTO extends BaseActivityUpdateDTO {

	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1481671346395189543L;

	/**
	 * Each primitive override flag starts false and each paired value starts null; setting a value
	 * never changes its flag, so a caller sets both.
	 */
	private boolean overrideCreationAccessGroup;

	private Integer creationAccessGroupKey;

	private boolean overrideDurationList;

	private DurationList durationList;

	/**
	 * For example, setting maximumParticipants to 20 while this flag stays false keeps both:
	 * getOverrideMaximumParticipants() returns false and getMaximumParticipants() returns 20, and
	 * equals compares each of them.
	 */
	private boolean overrideMaximumParticipants;

	private Integer maximumParticipants;

	private boolean overrideMaximumWaitingListParticipants;

	private Integer maximumWaitingListParticipants;

	/**
	 * Boolean wrappers such as this one start null, a third state beside true and false, and their
	 * getters return it as is.
	 */
	private Boolean requiresPlanning;

	private Boolean allowNameColourOverride;

	private Boolean allowRecurringBookings;

	private boolean overrideMaximumSubStaffUsages;

	private Integer maximumSubStaffUsages;

	private boolean overrideSubStaffUsageInterval;

	private Integer subStaffUsageInterval;

	/**
	 * The list setters store the given reference and the getters hand the same reference back, so
	 * a caller who changes a list after setting it also changes this object's equality and hash.
	 */
	private List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations;

	private List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations;

	private List<ParticipationConfigurationCreateDTO> participationConfigurations;

	private CourseConfigurationCreateDTO courseConfiguration;

	private boolean overrideEnergyConsumptionKcalPerHour;

	private Integer energyConsumptionKcalPerHour;

	/**
	 * No override flag goes with this value; it starts null.
	 */
	private SeatBookingSupportType seatBookingSupportType;

	/**
	 * Starts absent; the setter only ever stores a present value, so once set it cannot go back to
	 * absent.
	 */
	private Optional<Boolean> headcountManualAdjustment = Optional.absent();

	/**
	 * The two date fields are never null: they start absent and their setters wrap the argument
	 * with fromNullable.
	 */
	private Optional<SimpleDate> availableFromDate = Optional.absent();

	private Optional<SimpleDate> availableToDate = Optional.absent();

	/**
	 * Kept as a raw nullable reference and wrapped only when read, unlike the dates, which are
	 * wrapped when written.
	 */
	private AgeGroupKey ageGroupKey;

	private boolean overrideAgeGroupKey;

	/**
	 * These two start as false rather than null, but their setters accept null, so each can still
	 * become null later.
	 */
	private Boolean allowOverlappingBookings = false;

	private Boolean ageRestrictionOnBookings = false;

	private Boolean allowMultipleCamps;

	private Boolean enableStreamingId;

	private boolean overrideDocumentationSettingKey;

	private DocumentationSettingKey documentationSettingKey;

	/**
	 * The set-up and dismantling settings each pair an ActivityKey with a nullable Boolean;
	 * nothing here ties the key to its flag.
	 */
	private ActivityKey setUpActivityKey;

	private Boolean setUpIsMandatory;

	private ActivityKey dismantlingActivityKey;

	private Boolean dismantlingIsMandatory;

	public boolean getOverrideCreationAccessGroup() {
		return overrideCreationAccessGroup;
	}

	public void setOverrideCreationAccessGroup(boolean overrideCreationAccessGroup) {
		this.overrideCreationAccessGroup = overrideCreationAccessGroup;
	}

	public Integer getCreationAccessGroupKey() {
		return creationAccessGroupKey;
	}

	public void setCreationAccessGroupKey(Integer creationAccessGroupKey) {
		this.creationAccessGroupKey = creationAccessGroupKey;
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

	public void setRequiresPlanning(Boolean requiresPlanning) {
		this.requiresPlanning = requiresPlanning;
	}

	public Boolean getAllowNameColourOverride() {
		return allowNameColourOverride;
	}

	public void setAllowNameColourOverride(Boolean allowColourNameOverride) {
		this.allowNameColourOverride = allowColourNameOverride;
	}

	public Boolean getAllowRecurringBookings() {
		return allowRecurringBookings;
	}

	public void setAllowRecurringBookings(Boolean allowRecurringBookings) {
		this.allowRecurringBookings = allowRecurringBookings;
	}

	public boolean getOverrideMaximumSubStaffUsages() {
		return overrideMaximumSubStaffUsages;
	}

	public void setOverrideMaximumSubStaffUsages(boolean overrideMaximumSubStaffUsages) {
		this.overrideMaximumSubStaffUsages = overrideMaximumSubStaffUsages;
	}

	public Integer getMaximumSubStaffUsages() {
		return maximumSubStaffUsages;
	}

	public void setMaximumSubStaffUsages(Integer maximumSubStaffUsages) {
		this.maximumSubStaffUsages = maximumSubStaffUsages;
	}

	public boolean getOverrideSubStaffUsageInterval() {
		return overrideSubStaffUsageInterval;
	}

	public void setOverrideSubStaffUsageInterval(boolean overrideSubStaffUsageInterval) {
		this.overrideSubStaffUsageInterval = overrideSubStaffUsageInterval;
	}

	public Integer getSubStaffUsageInterval() {
		return subStaffUsageInterval;
	}

	public void setSubStaffUsageInterval(Integer subStaffUsageInterval) {
		this.subStaffUsageInterval = subStaffUsageInterval;
	}

	public List<ActivityResourceConfigurationCreateDTO> getActivityResourceConfigurations() {
		return activityResourceConfigurations;
	}

	public void setActivityResourceConfigurations(
		List<ActivityResourceConfigurationCreateDTO> activityResourceConfigurations) {
		this.activityResourceConfigurations = activityResourceConfigurations;
	}

	public List<ActivityStaffConfigurationCreateDTO> getActivityStaffConfigurations() {
		return activityStaffConfigurations;
	}

	public void setActivityStaffConfigurations(List<ActivityStaffConfigurationCreateDTO> activityStaffConfigurations) {
		this.activityStaffConfigurations = activityStaffConfigurations;
	}

	public List<ParticipationConfigurationCreateDTO> getParticipationConfigurations() {
		return participationConfigurations;
	}

	public void setParticipationConfigurations(
		List<ParticipationConfigurationCreateDTO> participationConfigurations) {
		this.participationConfigurations = participationConfigurations;
	}

	public CourseConfigurationCreateDTO getCourseConfiguration() {
		return courseConfiguration;
	}

	public void setCourseConfiguration(CourseConfigurationCreateDTO courseConfiguration) {
		this.courseConfiguration = courseConfiguration;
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

	public SeatBookingSupportType getSeatBookingSupportType() {
		return seatBookingSupportType;
	}

	public void setSeatBookingSupportType(SeatBookingSupportType seatBookingSupportType) {
		this.seatBookingSupportType = seatBookingSupportType;
	}

	/**
	 * Turns absent into false, so a fresh object and one set to false both return false here.
	 * equals still tells them apart, because it compares the Optional itself: absent against
	 * Optional.of(false).
	 */
	public boolean isHeadcountManualAdjustment() {
		return headcountManualAdjustment.or(false);
	}

	/**
	 * The primitive parameter cannot be null, so Optional.of never rejects it here.
	 */
	public void setHeadcountManualAdjustment(boolean headcountManualAdjustment) {
		this.headcountManualAdjustment = Optional.of(headcountManualAdjustment);
	}

	public Optional<SimpleDate> getAvailableFromDate() {
		return availableFromDate;
	}

	/**
	 * A null argument stores absent; for example, setAvailableFromDate(null) makes
	 * getAvailableFromDate().isPresent() false.
	 */
	public void setAvailableFromDate(SimpleDate availableFromDate) {
		this.availableFromDate = Optional.fromNullable(availableFromDate);
	}

	public Optional<SimpleDate> getAvailableToDate() {
		return availableToDate;
	}

	public void setAvailableToDate(SimpleDate availableToDate) {
		this.availableToDate = Optional.fromNullable(availableToDate);
	}

	/**
	 * Builds a new Optional on each call; a stored null reads as absent.
	 */
	public Optional<AgeGroupKey> getAgeGroupKey() {
		return Optional.fromNullable(ageGroupKey);
	}

	/**
	 * Use {@link #setOverrideAgeGroupKey(boolean)} to tell if this value should be set.
	 */
	public void setAgeGroupKey(final @Nullable AgeGroupKey ageGroupKey) {
		// Null is stored as given, and the override flag is a separate field that stays as it was.
		this.ageGroupKey = ageGroupKey;
	}

	public boolean isOverrideAgeGroupKey() {
		return overrideAgeGroupKey;
	}

	public void setOverrideAgeGroupKey(boolean overrideAgeGroupKey) {
		this.overrideAgeGroupKey = overrideAgeGroupKey;
	}

	/**
	 * Returns the wrapper itself. After setAllowOverlappingBookings(null) this is null, and
	 * assigning it to a boolean then throws NullPointerException on unboxing.
	 */
	public Boolean isOverlappingBookingsAllowed() {
		return allowOverlappingBookings;
	}

	public void setAllowOverlappingBookings(Boolean allowOverlappingBookings) {
		this.allowOverlappingBookings = allowOverlappingBookings;
	}

	public Boolean isAgeRestrictionOnBookings() {
		return ageRestrictionOnBookings;
	}

	public void setAgeRestrictionOnBookings(Boolean ageRestrictionOnBookings) {
		this.ageRestrictionOnBookings = ageRestrictionOnBookings;
	}

	/**
	 * This field has no initializer, so on a fresh object this returns null.
	 */
	public Boolean isAllowMultipleCamps() {
		return allowMultipleCamps;
	}

	public void setAllowMultipleCamps(Boolean allowMultipleCamps) {
		this.allowMultipleCamps = allowMultipleCamps;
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
		return overrideDocumentationSettingKey;
	}

	public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey) {
		this.documentationSettingKey = documentationSettingKey;
	}

	public DocumentationSettingKey getDocumentationSettingKey() {
		return documentationSettingKey;
	}

	public ActivityKey getSetUpActivityKey() {
		return setUpActivityKey;
	}

	public void setSetUpActivityKey(ActivityKey setUpActivityKey) {
		this.setUpActivityKey = setUpActivityKey;
	}

	public Boolean getSetUpIsMandatory() {
		return setUpIsMandatory;
	}

	public void setSetUpIsMandatory(Boolean setUpIsMandatory) {
		this.setUpIsMandatory = setUpIsMandatory;
	}

	public ActivityKey getDismantlingActivityKey() {
		return dismantlingActivityKey;
	}

	public void setDismantlingActivityKey(ActivityKey dismantlingActivityKey) {
		this.dismantlingActivityKey = dismantlingActivityKey;
	}

	public Boolean getDismantlingIsMandatory() {
		return dismantlingIsMandatory;
	}

	public void setDismantlingIsMandatory(Boolean dismantlingIsMandatory) {
		this.dismantlingIsMandatory = dismantlingIsMandatory;
	}

	@Override
	public int hashCode() {
		// Mixes the base class hash with the same fields that equals compares. The sub-staff usage
		// interval pair, the energy consumption pair and the two availability dates are in
		// neither, so objects that differ only in those are equal and hash alike. A field added to
		// one list must also be added to the other.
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
			activityResourceConfigurations,
			activityStaffConfigurations,
			participationConfigurations,
			courseConfiguration,
			seatBookingSupportType,
			headcountManualAdjustment,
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
		// The instanceof test lets subclass instances through. The base class equality must then
		// hold before any field here is checked.
		if (object instanceof GeneralActivityUpdateDTO) {
			if (!super.equals(object)) return false;
			final GeneralActivityUpdateDTO that = (GeneralActivityUpdateDTO) object;
			// Objects.equals boxes the primitive flags and treats two nulls as equal; for example,
			// two objects whose maximumParticipants are both null match on that field.
			return Objects.equals(overrideCreationAccessGroup, that.overrideCreationAccessGroup) &&
			Objects.equals(creationAccessGroupKey, that.creationAccessGroupKey) &&
			Objects.equals(overrideDurationList, that.overrideDurationList) &&
			Objects.equals(durationList, that.durationList) &&
			Objects.equals(overrideMaximumParticipants, that.overrideMaximumParticipants) &&
			Objects.equals(maximumParticipants, that.maximumParticipants) &&
			Objects.equals(
				overrideMaximumWaitingListParticipants,
				that.overrideMaximumWaitingListParticipants) &&
			Objects.equals(maximumWaitingListParticipants, that.maximumWaitingListParticipants) &&
			Objects.equals(requiresPlanning, that.requiresPlanning) &&
			Objects.equals(allowNameColourOverride, that.allowNameColourOverride) &&
			Objects.equals(allowRecurringBookings, that.allowRecurringBookings) &&
			Objects.equals(overrideMaximumSubStaffUsages, that.overrideMaximumSubStaffUsages) &&
			Objects.equals(maximumSubStaffUsages, that.maximumSubStaffUsages) &&
			Objects.equals(
				activityResourceConfigurations,
				that.activityResourceConfigurations) &&
			Objects.equals(activityStaffConfigurations, that.activityStaffConfigurations) &&
			Objects.equals(participationConfigurations, that.participationConfigurations) &&
			Objects.equals(courseConfiguration, that.courseConfiguration) &&
			Objects.equals(seatBookingSupportType, that.seatBookingSupportType) &&
			Objects.equals(headcountManualAdjustment, that.headcountManualAdjustment) &&
			Objects.equals(ageGroupKey, that.ageGroupKey) &&
			Objects.equals(overrideAgeGroupKey, that.overrideAgeGroupKey) &&
			Objects.equals(allowOverlappingBookings, that.allowOverlappingBookings) &&
			Objects.equals(ageRestrictionOnBookings, that.ageRestrictionOnBookings) &&
			Objects.equals(allowMultipleCamps, that.allowMultipleCamps) &&
			Objects.equals(enableStreamingId, that.enableStreamingId) &&
			Objects.equals(
				overrideDocumentationSettingKey,
				that.overrideDocumentationSettingKey) &&
			Objects.equals(documentationSettingKey, that.documentationSettingKey) &&
			Objects.equals(setUpActivityKey, that.setUpActivityKey) &&
			Objects.equals(setUpIsMandatory, that.setUpIsMandatory) &&
			Objects.equals(dismantlingActivityKey, that.dismantlingActivityKey) &&
			Objects.equals(dismantlingIsMandatory, that.dismantlingIsMandatory);
		}
		// Null and objects of other types end here, since instanceof is false for null.
		return false;
	}
}
