/*
 * Holds the values of an update to a class-type activity, adding its own fields on top of what
 * BaseActivityUpdateDTO carries, with plain getters and setters and no checks between fields. Many
 * values sit next to a boolean whose name starts with override; both are stored independently, and
 * nothing here reads one to decide the other. Three forms of "not given" occur: a null boxed
 * Integer or Boolean, a Guava Optional that starts absent, and a nullable field wrapped into an
 * Optional only when read. equals and hashCode combine the superclass result with every field
 * declared here, so both must be kept in step when a field is added.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.DurationList;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public class ClassUpdateDTO extends BaseActivityUpdateDTO {
    /**
     * Defaults to false, and resourceGroupKey and resourceGroupSelection keep whatever values they
     * were given whether this flag is true or false.
     */
    private boolean overrideResourceGroup;
    /**
     * Starts as Optional.absent() rather than null, and the setter rejects null, so
     * getResourceGroupKey never returns null; an absent value is how a missing key is expressed.
     */
    private Optional<Integer> resourceGroupKey = Optional.absent();
    private ResourceGroupSelectionType resourceGroupSelection;
    private boolean overrideDurationList;
    private DurationList durationList;
    private boolean overrideStaffConfig;
    /**
     * Primitive ints default to 0 when never set, and nothing here checks that minimumStaffs stays
     * at or below maximumStaffs, so a caller can store 5 and 3 without error.
     */
    private int minimumStaffs;
    private int maximumStaffs;
    private Integer staffGroupKey;
    private boolean overrideMaximumParticipants;
    /**
     * Boxed, so null stays distinct from 0; the same holds for the other Integer fields such as
     * maximumWaitingListParticipants, maximumVIPParticipants and energyConsumptionKcalPerHour.
     */
    private Integer maximumParticipants;
    private boolean overrideMaximumWaitingListParticipants;
    private Integer maximumWaitingListParticipants;
    /**
     * A boxed Boolean has three states, null, true and false, unlike the primitive flags that
     * default to false; allowNameColourOverride, recurringParticipation and enableStreamingId work
     * the same way.
     */
    private Boolean requiresPlanning;
    private Boolean allowNameColourOverride;
    private boolean overrideParticipationConfigs;
    private Integer maximumVIPParticipants;
    private Integer vipAccessGroupKey;
    private Integer accessGroupKey;
    private Boolean recurringParticipation;
    /**
     * The three privilegeAtShowup flags are separate primitives that default to false and are set,
     * hashed and compared one by one.
     */
    private boolean privilegeAtShowupClient;
    private boolean privilegeAtShowupKiosk;
    private boolean privilegeAtShowupWeb;
    private boolean overrideEnergyConsumptionKcalPerHour;
    private Integer energyConsumptionKcalPerHour;
    private boolean overrideExternalId;
    private String externalId;
    /**
     * Null until set; the setter stores any value, null included.
     */
    private SeatBookingSupportType seatBookingSupportType;
    /**
     * Absent until setHeadcountManualAdjustment is called; reads collapse absent to false, but
     * equals and hashCode see the Optional itself.
     */
    private Optional<Boolean> headcountManualAdjustment = Optional.absent();
    /**
     * Both date bounds start absent and are changed only through setters that turn null into
     * absent, so they are never null and a bound can be cleared again by passing null.
     */
    private Optional<SimpleDate> availableFromDate = Optional.absent();
    private Optional<SimpleDate> availableToDate = Optional.absent();
    /**
     * Kept as a plain nullable reference and wrapped only when read; equals and hashCode compare
     * the raw reference.
     */
    private AgeGroupKey ageGroupKey;
    private boolean overrideAgeGroupKey;
    private boolean ageRestrictionOnBookings;
    private Boolean enableStreamingId;
    private boolean overrideDocumentationSettingKey;

    /**
     * May be null; nothing here requires it to be set when overrideDocumentationSettingKey is
     * true.
     */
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
        // Passing null throws NullPointerException before the field changes; to clear the key,
        // pass Optional.absent().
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

    public void setRequiresPlanning(Boolean requiresPlanning) {
        this.requiresPlanning = requiresPlanning;
    }

    public Boolean getRecurringParticipation() {
        return recurringParticipation;
    }

    public void setRecurringParticipation(Boolean recurringParticipation) {
        this.recurringParticipation = recurringParticipation;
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

    public void setOverrideParticipationConfigs(boolean overrideParticipationConfigs) {
        this.overrideParticipationConfigs = overrideParticipationConfigs;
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

    /**
     * The parameter name differs from the field, but the value lands in accessGroupKey, the same
     * field getAccessGroupKey returns.
     */
    public void setAccessGroupKey(Integer bookingAccessGroupKey) {
        this.accessGroupKey = bookingAccessGroupKey;
    }

    public boolean getPrivilegeAtShowupClient() { return privilegeAtShowupClient; }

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

    public SeatBookingSupportType getSeatBookingSupportType() {
        return seatBookingSupportType;
    }

    public void setSeatBookingSupportType(SeatBookingSupportType seatBookingSupportType) {
        this.seatBookingSupportType = seatBookingSupportType;
    }

    public boolean isHeadcountManualAdjustment() {
        // Absent reads as false. For example, a fresh object and one given
        // setHeadcountManualAdjustment(false) both return false here, yet the first holds absent
        // and the second holds Optional.of(false), so equals treats them as different.
        return headcountManualAdjustment.or(false);
    }

    public void setHeadcountManualAdjustment(boolean headcountManualAdjustment) {
        // Takes a primitive, so every call stores a present value; once set, this API offers no
        // way to return the field to absent.
        this.headcountManualAdjustment = Optional.of(headcountManualAdjustment);
    }

    public Optional<SimpleDate> getAvailableFromDate() {
        return availableFromDate;
    }

    public void setAvailableFromDate(SimpleDate availableFromDate) {
        // fromNullable maps null to absent, so setAvailableFromDate(null) resets the bound rather
        // than storing null; setAvailableToDate below does the same.
        this.availableFromDate = Optional.fromNullable(availableFromDate);
    }

    public Optional<SimpleDate> getAvailableToDate() {
        return availableToDate;
    }

    public void setAvailableToDate(SimpleDate availableToDate) {
        this.availableToDate = Optional.fromNullable(availableToDate);
    }

    public Optional<AgeGroupKey> getAgeGroupKey() {
        // Builds a new Optional from the field on each call, absent when the key is null, as
        // setAgeGroupKey allows.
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
        return overrideDocumentationSettingKey;
    }

    public DocumentationSettingKey getDocumentationSettingKey() {
        return documentationSettingKey;
    }

    public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey) {
        this.documentationSettingKey = documentationSettingKey;
    }

    @Override
    public int hashCode() {
        // Feeds the superclass hash and every field declared here into Objects.hash, which boxes
        // the primitives and accepts null entries; any field added to equals must also be added
        // here, or two equal objects could hash differently.
        return Objects.hash(
                super.hashCode(),
                overrideResourceGroup,
                resourceGroupKey,
                resourceGroupSelection,
                overrideDurationList,
                durationList,
                overrideStaffConfig,
                minimumStaffs,
                maximumStaffs,
                staffGroupKey,
                overrideMaximumParticipants,
                maximumParticipants,
                overrideMaximumWaitingListParticipants,
                maximumWaitingListParticipants,
                requiresPlanning,
                allowNameColourOverride,
                overrideParticipationConfigs,
                maximumVIPParticipants,
                vipAccessGroupKey,
                accessGroupKey,
                recurringParticipation,
                privilegeAtShowupClient,
                privilegeAtShowupKiosk,
                privilegeAtShowupWeb,
                overrideEnergyConsumptionKcalPerHour,
                energyConsumptionKcalPerHour,
                overrideExternalId,
                externalId,
                seatBookingSupportType,
                headcountManualAdjustment,
                availableFromDate,
                availableToDate,
                ageGroupKey,
                overrideAgeGroupKey,
                ageRestrictionOnBookings,
                enableStreamingId,
                overrideDocumentationSettingKey,
                documentationSettingKey
        );
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so a null argument falls through to the final return;
        // instances of subclasses also pass this test.
        if (object instanceof ClassUpdateDTO) {
            // The superclass fields are compared first, so a mismatch there returns false without
            // looking at the fields below.
            if (!super.equals(object)) {
                return false;
            }

            ClassUpdateDTO that = (ClassUpdateDTO) object;

            // Objects.equals boxes the primitive fields before comparing and, for the Optional
            // fields, compares presence and content, so absent equals absent while absent and
            // Optional.of(false) differ. The order of the checks only affects where the && chain
            // stops, not the result.
            return Objects.equals(this.overrideResourceGroup, that.overrideResourceGroup)
                    && Objects.equals(this.resourceGroupKey, that.resourceGroupKey)
                    && Objects.equals(this.resourceGroupSelection, that.resourceGroupSelection)
                    && Objects.equals(this.overrideDurationList, that.overrideDurationList)
                    && Objects.equals(this.durationList, that.durationList)
                    && Objects.equals(this.overrideStaffConfig, that.overrideStaffConfig)
                    && Objects.equals(this.minimumStaffs, that.minimumStaffs)
                    && Objects.equals(this.maximumStaffs, that.maximumStaffs)
                    && Objects.equals(this.staffGroupKey, that.staffGroupKey)
                    && Objects.equals(this.overrideMaximumParticipants, that.overrideMaximumParticipants)
                    && Objects.equals(this.maximumParticipants, that.maximumParticipants)
                    && Objects.equals(this.overrideMaximumWaitingListParticipants, that.overrideMaximumWaitingListParticipants)
                    && Objects.equals(this.maximumWaitingListParticipants, that.maximumWaitingListParticipants)
                    && Objects.equals(this.requiresPlanning, that.requiresPlanning)
                    && Objects.equals(this.allowNameColourOverride, that.allowNameColourOverride)
                    && Objects.equals(this.overrideParticipationConfigs, that.overrideParticipationConfigs)
                    && Objects.equals(this.maximumVIPParticipants, that.maximumVIPParticipants)
                    && Objects.equals(this.vipAccessGroupKey, that.vipAccessGroupKey)
                    && Objects.equals(this.accessGroupKey, that.accessGroupKey)
                    && Objects.equals(this.recurringParticipation, that.recurringParticipation)
                    && Objects.equals(this.privilegeAtShowupClient, that.privilegeAtShowupClient)
                    && Objects.equals(this.privilegeAtShowupKiosk, that.privilegeAtShowupKiosk)
                    && Objects.equals(this.privilegeAtShowupWeb, that.privilegeAtShowupWeb)
                    && Objects.equals(this.overrideEnergyConsumptionKcalPerHour, that.overrideEnergyConsumptionKcalPerHour)
                    && Objects.equals(this.energyConsumptionKcalPerHour, that.energyConsumptionKcalPerHour)
                    && Objects.equals(this.overrideExternalId, that.overrideExternalId)
                    && Objects.equals(this.externalId, that.externalId)
                    && Objects.equals(this.seatBookingSupportType, that.seatBookingSupportType)
                    && Objects.equals(this.headcountManualAdjustment, that.headcountManualAdjustment)
                    && Objects.equals(this.availableFromDate, that.availableFromDate)
                    && Objects.equals(this.availableToDate, that.availableToDate)
                    && Objects.equals(this.ageGroupKey, that.ageGroupKey)
                    && Objects.equals(this.ageRestrictionOnBookings, that.ageRestrictionOnBookings)
                    && Objects.equals(this.overrideAgeGroupKey, that.overrideAgeGroupKey)
                    && Objects.equals(this.enableStreamingId, that.enableStreamingId)
                    && Objects.equals(this.overrideDocumentationSettingKey, that.overrideDocumentationSettingKey)
                    && Objects.equals(this.documentationSettingKey, that.documentationSettingKey);
        }

        // Reached for null and for any object that is not a ClassUpdateDTO.
        return false;
    }
}
