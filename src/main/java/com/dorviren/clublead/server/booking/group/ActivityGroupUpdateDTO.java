/*
 * Carries the editable settings of an activity group as a mutable bean that adds its own fields to
 * the shared scope-structure update fields it inherits. Channel and several show-up flags are
 * boxed Boolean, so each can be true, false or null, while the override flags are primitive and
 * start as false. Several settings come as an override flag plus a value, and each pair is filled
 * through two independent setters. Translations are read back through the TranslationUpdater
 * method rather than a plain getter, and toString folds in the parent's own text.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodKey;
import com.dorviren.server.translation.TranslationUpdater;
import com.dorviren.server.translation.TranslationsDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

/**
 * Each setting is one private field with a getter and setter; every setter stores its argument as
 * given, with no checks and no link to any other field.
 */
@SuppressWarnings("PMD.TooManyFields")
public class ActivityGroupUpdateDTO extends ScopeStructureUpdateDTO implements TranslationUpdater {
    /**
     * A fixed serial version keeps the serialized identifier stable when members of this class
     * change, instead of one computed from them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This and the other boxed flags up to bookableOnFrontdeskApp start as null and stay null
     * until their setter is called, giving a third state beside true and false.
     */
    private Boolean publicParticipation;

    private Boolean bookableInKiosk;

    private Boolean bookableOnWeb;

    private Boolean bookableViaAPI;

    private Boolean bookableViaMobileAPI;

    private Boolean bookableOnFrontdeskApp;

    /**
     * The primitive flag starts as false and is stored apart from createBookingRoleKey, so setting
     * the key does not raise the flag and a caller has to set both.
     */
    private boolean overrideCreateBookingRoleKey;

    /**
     * A nullable Integer; no range or existence check is made on the key here, and the same holds
     * for the edit, cancel and multiple-bookings keys below.
     */
    private Integer createBookingRoleKey;

    private boolean overrideEditBookingRoleKey;

    private Integer editBookingRoleKey;

    private boolean overrideCancelBookingRoleKey;

    private Integer cancelBookingRoleKey;

    private boolean overrideHandleMultipleBookingsRoleKey;

    private Integer handleMultipleBookingsRoleKey;

    /**
     * The same flag-plus-value pattern as the role keys, applied to the description text; the text
     * may be null even when the flag is true.
     */
    private boolean overrideDescription;

    private String description;

    /**
     * Boxed and nullable, unlike showupByMobileAPI, which is a primitive that can only be true or
     * false.
     */
    private Boolean showupByQRCode;

    /**
     * A primitive, so it is false unless its setter is called with true.
     */
    private boolean availableForSubstitutionSupported;

    private boolean showupByMobileAPI;

    /**
     * Any Integer is accepted, including null, negatives or values over 100; nothing here bounds
     * the percentage.
     */
    private Integer waitingListCapacityPercentage;
    /**
     * The override flag for the percentage; here it is declared after its value, the reverse of
     * the role-key pairs.
     */
    private boolean overrideWaitingListCapacityPercentage;
    /**
     * Boxed, so the flag may be null; its getter uses the is prefix but still returns the boxed
     * value.
     */
    private Boolean indicateNewMembersInParticipantsList;

    /**
     * Null until setTranslations is called; it is read back only through getUpdatedTranslations.
     */
    private TranslationsDTO translations;

    /**
     * Starts absent rather than null, so getParentKey returns a usable Optional when no parent was
     * set; setParentKey stores whatever it is given, including null.
     */
    private Optional<ActivityGroupKey> parentKey = Optional.absent();
    private String externalId;
    /**
     * Null until set; no check ties the period key to any other field.
     */
    private AvailabilityPeriodKey availabilityPeriodKey;

    public Boolean getPublicParticipation() {
        return publicParticipation;
    }

    public void setPublicParticipation(Boolean publicParticipation) {
        this.publicParticipation = publicParticipation;
    }

    public Boolean getBookableInKiosk() {
        return bookableInKiosk;
    }

    public void setBookableInKiosk(Boolean bookableInKiosk) {
        this.bookableInKiosk = bookableInKiosk;
    }

    public Boolean getBookableOnWeb() {
        return bookableOnWeb;

    }

    public void setBookableOnWeb(Boolean bookableOnWeb) {
        this.bookableOnWeb = bookableOnWeb;
    }

    public Boolean getBookableViaAPI() {
        return bookableViaAPI;
    }

    public void setBookableViaAPI(Boolean bookableApi) {
        this.bookableViaAPI = bookableApi;
    }

    public Boolean getBookableViaMobileAPI() {
        return bookableViaMobileAPI;
    }

    public void setBookableViaMobileAPI(Boolean bookableMobileAPI) {
        this.bookableViaMobileAPI = bookableMobileAPI;
    }

    /**
     * Uses the get prefix, while the edit and cancel flags use is; all of them return the
     * primitive flag.
     */
    public boolean getOverrideCreateBookingRoleKey() {
        return overrideCreateBookingRoleKey;
    }

    public void setOverrideCreateBookingRoleKey(boolean overrideCreateBookingRoleKey) {
        this.overrideCreateBookingRoleKey = overrideCreateBookingRoleKey;
    }

    public Integer getCreateBookingRoleKey() {
        return createBookingRoleKey;
    }

    public void setCreateBookingRoleKey(Integer createBookingRoleKey) {
        this.createBookingRoleKey = createBookingRoleKey;
    }

    public boolean isOverrideEditBookingRoleKey() {
        return overrideEditBookingRoleKey;
    }

    public void setOverrideEditBookingRoleKey(boolean overrideEditBookingRoleKey) {
        this.overrideEditBookingRoleKey = overrideEditBookingRoleKey;
    }

    public Integer getEditBookingRoleKey() {
        return editBookingRoleKey;
    }

    public void setEditBookingRoleKey(Integer editBookingRoleKey) {
        this.editBookingRoleKey = editBookingRoleKey;
    }

    public boolean isOverrideCancelBookingRoleKey() {
        return overrideCancelBookingRoleKey;
    }

    public void setOverrideCancelBookingRoleKey(boolean overrideCancelBookingRoleKey) {
        this.overrideCancelBookingRoleKey = overrideCancelBookingRoleKey;
    }

    public Integer getCancelBookingRoleKey() {
        return cancelBookingRoleKey;
    }

    public void setCancelBookingRoleKey(Integer cancelBookingRoleKey) {
        this.cancelBookingRoleKey = cancelBookingRoleKey;
    }

    public boolean getOverrideHandleMultipleBookingsRoleKey() {
        return overrideHandleMultipleBookingsRoleKey;
    }

    public void setOverrideHandleMultipleBookingsRoleKey(boolean overrideHandleMultipleBookingsRoleKey) {
        this.overrideHandleMultipleBookingsRoleKey = overrideHandleMultipleBookingsRoleKey;
    }

    public Integer getHandleMultipleBookingsRoleKey() {
        return handleMultipleBookingsRoleKey;
    }

    public void setHandleMultipleBookingsRoleKey(Integer handleMultipleBookingsRoleKey) {
        this.handleMultipleBookingsRoleKey = handleMultipleBookingsRoleKey;
    }

    public boolean getOverrideDescription() {
        return overrideDescription;
    }

    public void setOverrideDescription(boolean overrideDescription) {
        this.overrideDescription = overrideDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getBookableOnFrontdeskApp() {
        return bookableOnFrontdeskApp;
    }

    public void setBookableOnFrontdeskApp(Boolean bookableOnFrontdeskApp) {
        this.bookableOnFrontdeskApp = bookableOnFrontdeskApp;
    }

    public Boolean getShowupByQRCode() {
        return showupByQRCode;
    }

    public void setShowupByQRCode(Boolean showupByQRCode) {
        this.showupByQRCode = showupByQRCode;
    }

    public boolean isAvailableForSubstitutionSupported() {
        return availableForSubstitutionSupported;
    }

    public void setAvailableForSubstitutionSupported(boolean availableForSubstitutionSupported) {
        this.availableForSubstitutionSupported = availableForSubstitutionSupported;
    }

    public boolean isShowupByMobileAPI() {
        return showupByMobileAPI;
    }

    public void setShowupByMobileAPI(boolean showupByMobileAPI) {
        this.showupByMobileAPI = showupByMobileAPI;
    }

    public Integer getWaitingListCapacityPercentage() {
        return waitingListCapacityPercentage;
    }

    public void setWaitingListCapacityPercentage(Integer waitingListCapacityPercentage) {
        this.waitingListCapacityPercentage = waitingListCapacityPercentage;
    }

    public boolean isOverrideWaitingListCapacityPercentage() {
        return overrideWaitingListCapacityPercentage;
    }

    public void setOverrideWaitingListCapacityPercentage(boolean overrideWaitingListCapacityPercentage) {
        this.overrideWaitingListCapacityPercentage = overrideWaitingListCapacityPercentage;
    }

    /**
     * Returns a Boolean that may be null, so unboxing the result in a boolean context throws
     * NullPointerException when nothing was set.
     */
    public Boolean isIndicateNewMembersInParticipantsList() {
        return indicateNewMembersInParticipantsList;
    }

    public void setIndicateNewMembersInParticipantsList(Boolean indicateNewMembersInParticipantsList) {
        this.indicateNewMembersInParticipantsList = indicateNewMembersInParticipantsList;
    }

    public Optional<ActivityGroupKey> getParentKey() {
        return parentKey;
    }

    /**
     * Replaces the whole Optional; pass Optional.absent() rather than null to clear the parent.
     */
    public void setParentKey(Optional<ActivityGroupKey> parentKey) {
        this.parentKey = parentKey;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public AvailabilityPeriodKey getAvailabilityPeriodKey() {
        return availabilityPeriodKey;
    }

    public void setAvailabilityPeriodKey(AvailabilityPeriodKey availabilityPeriodKey) {
        this.availabilityPeriodKey = availabilityPeriodKey;
    }

    @Override
    public TranslationsDTO getUpdatedTranslations() {
        return translations;
    }

    /**
     * The only method that fills the field read by getUpdatedTranslations.
     */
    public void setTranslations(TranslationsDTO translations) {
        this.translations = translations;
    }

    @Override
    public String toString() {
        // Uses Guava's MoreObjects helper: first the parent class's toString under the label
        // super, then each field of this class, with null values printed as null.
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("publicParticipation", publicParticipation)
                .add("bookableInKiosk", bookableInKiosk)
                .add("bookableOnWeb", bookableOnWeb)
                .add("bookableViaAPI", bookableViaAPI)
                .add("bookableViaMobileAPI", bookableViaMobileAPI)
                .add("bookableOnFrontdeskApp", bookableOnFrontdeskApp)
                .add("overrideCreateBookingRoleKey", overrideCreateBookingRoleKey)
                .add("createBookingRoleKey", createBookingRoleKey)
                .add("overrideEditBookingRoleKey", overrideEditBookingRoleKey)
                .add("editBookingRoleKey", editBookingRoleKey)
                .add("overrideCancelBookingRoleKey", overrideCancelBookingRoleKey)
                .add("cancelBookingRoleKey", cancelBookingRoleKey)
                .add("overrideHandleMultipleBookingsRoleKey", overrideHandleMultipleBookingsRoleKey)
                .add("handleMultipleBookingsRoleKey", handleMultipleBookingsRoleKey)
                .add("overrideDescription", overrideDescription)
                .add("description", description)
                .add("showupByQRCode", showupByQRCode)
                .add("availableForSubstitutionSupported", availableForSubstitutionSupported)
                .add("showupByMobileAPI", showupByMobileAPI)
                .add("waitingListCapacityPercentage", waitingListCapacityPercentage)
                .add("overrideWaitingListCapacityPercentage", overrideWaitingListCapacityPercentage)
                .add("indicateNewMembersInParticipantsList", indicateNewMembersInParticipantsList)
                .add("parentKey", parentKey)
                .add("externalId", externalId)
                .add("translations", translations)
                .add("availabilityPeriodKey", availabilityPeriodKey)
                .toString();
    }
}
