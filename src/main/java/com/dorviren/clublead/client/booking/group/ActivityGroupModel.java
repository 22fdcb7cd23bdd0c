/*
 * Holds the editable state of one activity group, where each inheritable setting is a value field
 * paired with a boolean override flag. All fields are package-private, so classes in the same
 * package can read and bind them directly. setFields first lets the base model fill its own state,
 * then copies every value from the resolved DTO. Outside creation mode it also derives the
 * override flags: most come from whether the parent DTO carries a non-null value, while the role,
 * description and waiting-list flags are copied from the resolved DTO. The getters at the bottom
 * turn the current selections into keys, giving null or absent when nothing is selected.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodDTO;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodKey;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;

public class ActivityGroupModel extends ScopeStructureModel<ActivityGroupDTO> {
    /**
     * Every value field starts false or empty, and so does its override flag; both stay that way
     * until setFields runs.
     */
    final BooleanField publicParticipation = new BooleanField(false);
    final BooleanField overridePublicParticipation = new BooleanField(false);

    final BooleanField bookableInKiosk = new BooleanField(false);
    final BooleanField overrideBookableInKiosk = new BooleanField(false);

    final BooleanField bookableOnWeb = new BooleanField(false);
    final BooleanField overrideBookableOnWeb = new BooleanField(false);

    final BooleanField bookableViaAPI = new BooleanField(false);
    final BooleanField overrideBookableViaAPI = new BooleanField(false);

    final BooleanField bookableViaMobileAPI = new BooleanField(false);
    final BooleanField overrideBookableViaMobileAPI = new BooleanField(false);

    /**
     * Holds the role choices; each selected*Role field below holds one RoleDTO or null, and the
     * key getters read it back.
     */
    final CollectionField<RoleDTO> roles = new CollectionField<>();
    final Field<RoleDTO> selectedCreateBookingRole = new Field<>(RoleDTO.class);
    final BooleanField overrideEditBookingRole = new BooleanField(false);
    final Field<RoleDTO> selectedEditBookingRole = new Field<>(RoleDTO.class);
    final BooleanField overrideCreateBookingRole = new BooleanField(false);
    final Field<RoleDTO> selectedCancelBookingRole = new Field<>(RoleDTO.class);
    final BooleanField overrideCancelBookingRole = new BooleanField(false);
    final Field<RoleDTO> selectedHandleMultipleBookingsRole = new Field<>(RoleDTO.class);
    final BooleanField overrideHandleMultipleBookingsRole = new BooleanField(false);

    final BooleanField overrideDescription = new BooleanField(false);

    final StringField description = new StringField();

    final BooleanField bookableOnFrontdeskApp = new BooleanField(false);
    final BooleanField overrideBookableOnFrontdeskApp = new BooleanField(false);

    final BooleanField showupByQRCode = new BooleanField(false);
    final BooleanField overrideShowupByQRCode = new BooleanField(false);

    final BooleanField overrideAvailableForSubstitutionSupported = new BooleanField(false);
    final BooleanField availableForSubstitutionSupported = new BooleanField(false);

    final BooleanField overrideShowupByMobileAPI = new BooleanField(false);
    final BooleanField showupByMobileAPI = new BooleanField(false);

    final IntegerField waitingListCapacityPercentage = new IntegerField();
    final BooleanField overrideWaitingListCapacityPercentage = new BooleanField(false);

    final BooleanField overrideIndicateNewMembersInParticipantsList = new BooleanField(false);
    final BooleanField indicateNewMembersInParticipantsList = new BooleanField(false);

    /**
     * Holds the candidate parent groups; selectedParentActivityGroup holds the chosen one, which
     * getSelectedParentActicvityGroup turns into a key.
     */
    final CollectionField<ActivityGroupDTO> parentActivityGroup = new CollectionField<>();
    final Field<ActivityGroupDTO> selectedParentActivityGroup = new Field<>(ActivityGroupDTO.class);

    final StringField externalId = new StringField();
    final Field<TranslationSourceDTO> translationsForName = new Field<>(TranslationSourceDTO.class);
    final Field<TranslationSourceDTO> translationsForDescription = new Field<>(TranslationSourceDTO.class);
    final CollectionField<AvailabilityPeriodDTO> availabilityPeriods = new CollectionField<>();
    final Field<AvailabilityPeriodDTO> selectedAvailabilityPeriod = new Field<>(AvailabilityPeriodDTO.class);

    /**
     * Field initialisers run only after super returns, so the fields above are not yet set while
     * the ScopeStructureModel constructor runs.
     */
    ActivityGroupModel(final ViewMode viewMode, boolean override, final Scope outerScope) {
        super(viewMode, override, outerScope);
    }

    /**
     * Gives null when no role is selected, otherwise the role's key; the three getters below
     * follow the same pattern for their own role fields.
     */
    Integer getSelectedCreateBookingRoleKey() {
        return selectedCreateBookingRole.get() == null ? null : selectedCreateBookingRole.get().getKey();
    }

    Integer getSelectedEditBookingRoleKey() {
        return selectedEditBookingRole.get() == null ? null : selectedEditBookingRole.get().getKey();
    }

    Integer getSelectedCancelBookingRoleKey() {
        return selectedCancelBookingRole.get() == null ? null : selectedCancelBookingRole.get().getKey();
    }

    Integer getSelectedHandleMultipleBookingsRoleKey() {
        return selectedHandleMultipleBookingsRole.get() == null ? null : selectedHandleMultipleBookingsRole.get().getKey();
    }

    /**
     * Maps the selected period to its key, and orNull turns an empty result into null, matching
     * the role-key getters above.
     */
    AvailabilityPeriodKey getSelectedAvailabilityPeriodKey() {
        return selectedAvailabilityPeriod.transform(
            availabilityPeriod -> availabilityPeriod.getAvailabilityPeriodKey()
        ).orNull();
    }

    @Override
    public void setFields(ActivityGroupDTO resolved, ActivityGroupDTO parent) {
        // The base model's setFields runs first; the lines after it then overwrite only the fields
        // this subclass declares.
        super.setFields(resolved, parent);
        publicParticipation.set(resolved.getPublicParticipation());
        bookableInKiosk.set(resolved.getBookableInKiosk());
        bookableOnWeb.set(resolved.getBookableOnWeb());
        bookableViaAPI.set(resolved.getBookableViaAPI());
        bookableViaMobileAPI.set(resolved.getBookableViaMobileAPI());
        bookableOnFrontdeskApp.set(resolved.getBookableOnFrontdeskApp());
        // Description is copied as is, null included; overrideDescription is set separately, from
        // the resolved DTO.
        description.set(resolved.getDescription());
        showupByQRCode.set(resolved.getShowupByQRCode());
        availableForSubstitutionSupported.set(resolved.isAvailableForSubstitutionSupported());
        showupByMobileAPI.set(resolved.isShowupByMobileAPI());
        waitingListCapacityPercentage.set(resolved.getWaitingListCapacityPercentage());
        indicateNewMembersInParticipantsList.set(resolved.isIndicateNewMembersInParticipantsList());
        externalId.set(resolved.getExternalId());

        // In creating mode the override flags are left untouched, so on a fresh model they stay
        // false. Only this branch reads parent in this method.
        if(!getViewMode().isCreating()) {
            // Each flag is true exactly when the parent holds a value. For example, parent
            // bookableOnWeb = FALSE still sets overrideBookableOnWeb to true, while null leaves it
            // false.
            overridePublicParticipation.set(parent.getPublicParticipation() != null);
            overrideBookableInKiosk.set(parent.getBookableInKiosk() != null);
            overrideBookableOnWeb.set(parent.getBookableOnWeb() != null);
            overrideBookableViaAPI.set(parent.getBookableViaAPI() != null);
            overrideBookableViaMobileAPI.set(parent.getBookableViaMobileAPI() != null);
            overrideBookableOnFrontdeskApp.set(parent.getBookableOnFrontdeskApp() != null);
            // The four role flags, the description flag and the waiting-list flag come from flags
            // on the resolved DTO, not from a null check on the parent.
            overrideCreateBookingRole.set(resolved.getOverrideCreateBookingRoleKey());
            overrideEditBookingRole.set(resolved.isOverrideEditBookingRoleKey());
            overrideCancelBookingRole.set(resolved.isOverrideCancelBookingRoleKey());
            overrideHandleMultipleBookingsRole.set(resolved.getOverrideHandleMultipleBookingsRoleKey());
            overrideDescription.set(resolved.getOverrideDescription());
            overrideWaitingListCapacityPercentage.set(resolved.isOverrideWaitingListCapacityPercentage());
            overrideShowupByQRCode.set(parent.getShowupByQRCode() != null);
            overrideIndicateNewMembersInParticipantsList.set(parent.isIndicateNewMembersInParticipantsList() != null);
        }
    }

    /**
     * Builds the key from the selected group's root key and wraps it in a Guava Optional; with no
     * selection it returns absent.
     */
    Optional<ActivityGroupKey> getSelectedParentActicvityGroup() {
        return selectedParentActivityGroup.isPresent() ? Optional.of(ActivityGroupKey.from(selectedParentActivityGroup.get().getRootKey())) : Optional.<ActivityGroupKey>absent();
    }
}
