/*
 * Base controller for an activity edit dialog. It copies a selected activity DTO into the model,
 * turns the model back into create or update DTOs, and sends them to the server through
 * ActivityFacade using the subclass hooks createActivity and updateActivity. After each successful
 * save it tells the parent ActivitiesController to refresh. Whenever the model's scope changes it
 * reloads the activity-group, colour-group and time-config options and reapplies the current
 * selections. Every facade taken from FacadeFactory is released in a finally block. Server errors
 * go to SystemExceptionHandler and come back as a false or null result instead of an exception.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.BaseScopeStructureController;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.BaseActivityCreateDTO;
import com.dorviren.clublead.server.booking.activity.BaseActivityUpdateDTO;
import com.dorviren.clublead.server.booking.activity.IBaseActivityDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigFacade;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationsDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Type parameters: S is bound to IBaseActivityDTO<S> and is the type shown and kept as the old
 * state, R is the create DTO and Q is the update DTO. Both reach the facade only through the
 * abstract hooks below.
 */
@SuppressWarnings("hiding")
public abstract class ActivityBaseController<M extends ActivityBaseModel<S>, S extends IBaseActivityDTO<S>, R extends IScopeStructureCreateDTO, Q extends IScopeStructureUpdateDTO> extends BaseScopeStructureController<M, S, R, Q> {
    /**
     * Besides the comment below, this is read for the selected top node in actionAddOverride and
     * for the refresh calls after a successful add or update.
     */
    protected ActivitiesController parentController; // To communicate between this controller and the controller
                                                     // represented by the 'Activities' tab.
    private S oldActivityDTO;

    /**
     * The parent goes to the superclass and is also kept here, typed as ActivitiesController, so
     * its activity-specific methods can be called.
     */
    public ActivityBaseController(ActivitiesController parent, M model) {
        super(parent, model);
        this.parentController = parent;
    }

    /**
     * Use {@link #ActivityBaseController(ActivitiesController, ActivityBaseModel)} instead.
     */
    @Deprecated
    public ActivityBaseController(ActivitiesController parent) {
        // No model is passed, so model setup depends on the superclass's one-argument constructor.
        super(parent);
        this.parentController = parent;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Any scope value change, including a change to null, reaches scopeChanged, which does
        // nothing while the scope is null.
        getModel().scope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                scopeChanged();
            }
        });
    }

    @Override
    public void initData(S dto, S selectedScopeStructureDTO) {
        // The superclass runs first so that base state is in place before the option lists and
        // selections below are adjusted.
        super.initData(dto, selectedScopeStructureDTO);

        // Kept as the "before" state that actionUpdate passes to updateActivity. It is assigned
        // only here, so an update made before initData sends null.
        oldActivityDTO = selectedScopeStructureDTO;

        if (dto.getActivityGroupKey() != null) {
            ActivityGroupDTO currentActivityGroup = DataCache.getActivityGroup(dto.getActivityGroupKey(), dto.getScope());

            // The cached group for the DTO's key and a fresh copy of the current options are
            // passed to ensureOption, and its result replaces the model's list. The existing list
            // object itself is never handed over.
            getModel().activityGroups.set(ensureOption(currentActivityGroup, new ArrayList<ActivityGroupDTO>(getModel().activityGroups.get())));
        }

        if (dto.getColourGroupKey() != null) {
            ColourGroupDTO currentColourGroup = DataCache.getColourGroup(dto.getColourGroupKey(), dto.getScope());

            // Same handling as the activity group, for the colour group.
            getModel().colourGroups.set(ensureOption(currentColourGroup, new ArrayList<ColourGroupDTO>(getModel().colourGroups.get())));
        }

        // Attribute configs and values are taken from the DTO unchanged; only the create path
        // later copies the configs.
        getModel().bookingAttributeConfigs.set(dto.getCustomAttributeConfigs());
        getModel().bookingAttributes.set(dto.getCustomAttributes());

        // Runs last, after the option lists may have been extended above, so that the DTO's keys
        // can match an entry.
        updateSelections(dto.getActivityGroupKey(), dto.getColourGroupKey(), dto.getTimeConfigId());
    }

    protected ActivitiesController getParentController() {
        return parentController;
    }

    @Override
    abstract public ActivityBaseDialog getDialog();

    @Override
    protected boolean actionAdd() {
        // The create DTO keeps whatever top node ID getCreateDTOFromModel set, which decides later
        // whether the new activity becomes selected.
        return actionAdd(getCreateDTOFromModel());
    }

    @Override
    protected boolean actionAddOverride() {
        R activityCreateDTO = getCreateDTOFromModel();

        // Sets the top node from the parent's selected full structure, assuming that value is
        // non-null. With a non-null ID here, actionAdd refreshes the parent without selecting the
        // new key.
        activityCreateDTO.setTopNodeID(parentController.getModel().selectedFullScopeStructure.get().getTopNodeID());

        return actionAdd(activityCreateDTO);
    }

    /**
     * Create variant. It wraps the external id in Optional.fromNullable, sends no translations,
     * and sends a copy of the attribute configs made by CustomAttributeConfigDTO.copy, so later
     * model edits do not reach the DTO.
     */
    protected void setCommonActivityFields(BaseActivityCreateDTO activityDTO) {
        activityDTO.setActivityGroupKey(getModel().getSelectedActivityGroupKey());
        activityDTO.setOverrideActivityGroup(getModel().overrideActivityGroup.get());
        activityDTO.setColourGroupKey(getModel().getSelectedColourGroupKey());
        activityDTO.setOverrideColourGroup(getModel().overrideColourGroup.get());
        activityDTO.setDescription(getModel().description.get());
        activityDTO.setOverrideDescription(getModel().overrideDescription.get());
        activityDTO.setDescriptionDocument(getModel().descriptionDocument.get());
        activityDTO.setOverrideDescriptionDocument(getModel().overrideDescriptionDocument.get());
        activityDTO.setAdditionalInfo(getModel().additionalInfo.get());
        activityDTO.setTimeConfigId(getModel().getSelectedTimeConfigKey());
        activityDTO.setOverrideTimeConfig(getModel().overrideTimeConfig.get());
        activityDTO.setOverrideExternalId(getModel().overrideExternalId.get());
        activityDTO.setExternalId(Optional.fromNullable(getModel().externalId.get()));
        activityDTO.setCustomAttributes(getModel().bookingAttributes.get());
        activityDTO.setCustomAttributeConfigs(CustomAttributeConfigDTO.copy(getModel().bookingAttributeConfigs.get()));
    }

    /**
     * Update variant of the same mapping. Unlike the create variant, it passes the external id as
     * a plain value, adds name and description translations, and hands over the model's
     * attribute-config object uncopied.
     */
    protected void setCommonActivityFields(BaseActivityUpdateDTO activityDTO) {
        activityDTO.setActivityGroupKey(getModel().getSelectedActivityGroupKey());
        activityDTO.setOverrideActivityGroup(getModel().overrideActivityGroup.get());
        activityDTO.setColourGroupKey(getModel().getSelectedColourGroupKey());
        activityDTO.setOverrideColourGroup(getModel().overrideColourGroup.get());
        activityDTO.setDescription(getModel().description.get());
        activityDTO.setOverrideDescription(getModel().overrideDescription.get());
        activityDTO.setDescriptionDocument(getModel().descriptionDocument.get());
        activityDTO.setOverrideDescriptionDocument(getModel().overrideDescriptionDocument.get());
        activityDTO.setAdditionalInfo(getModel().additionalInfo.get());
        activityDTO.setTimeConfigId(getModel().getSelectedTimeConfigKey());
        activityDTO.setOverrideTimeConfig(getModel().overrideTimeConfig.get());
        activityDTO.setOverrideExternalId(getModel().overrideExternalId.get());
        activityDTO.setExternalId(getModel().externalId.get());
        // Name and description translations are keyed by their TranslationSourceType and built
        // from the model's two translation fields.
        activityDTO.setTranslations(TranslationsDTO.build()
                .withNullable(TranslationSourceType.ACTIVITY_NAME, getModel().translationsForName.get())
                .withNullable(TranslationSourceType.ACTIVITY_DESCRIPTION, getModel().translationsForDescription.get()));
        activityDTO.setCustomAttributes(getModel().bookingAttributes.get());
        activityDTO.setCustomAttributeConfigs(getModel().bookingAttributeConfigs.get());
    }

    /**
     * Shared by both add actions. It returns true only when createActivity and the parent refresh
     * both complete. A handled ClientException or EJBException falls through to false, and the
     * facade is released on every path.
     */
    private boolean actionAdd(R activityDTO) {
        ActivityFacade activityFacade = FacadeFactory.getFacade(ActivityFacade.class);

        try {
            int newActivityKey;

            newActivityKey = createActivity(activityFacade, activityDTO);

            // If its top level we have to set the created node as selected
            parentController.updateDTOs(activityDTO.getTopNodeID() == null ? newActivityKey : null);

            return true;
        } catch (ClientException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            FacadeFactory.releaseFacade(activityFacade);
        }

        return false;
    }

    @Override
    protected boolean actionUpdate() {
        // Unlike actionAdd, this also catches ClientRuntimeException, so such a failure also
        // reports false instead of escaping to the caller.
        ActivityFacade activityFacade = FacadeFactory.getFacade(ActivityFacade.class);

        try {
            // Pairs the state stored by initData with a fresh update DTO built from the current
            // model.
            updateActivity(activityFacade, oldActivityDTO, getUpdateDTOFromModel());
            // The no-argument refresh is used because an updated activity keeps its key and needs
            // no new selection.
            parentController.updateDTOs();
            return true;
        } catch (ClientException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } catch (ClientRuntimeException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            FacadeFactory.releaseFacade(activityFacade);
        }

        return false;

    }

    // Add activity should be implemented in the subClasses.
    protected abstract int createActivity(ActivityFacade activityFacade, R activityDTO) throws EJBException, ClientException;

    // Update activity should be implemented in the subClasses.
    protected abstract void updateActivity(ActivityFacade activityFacade, S oldCourseDTO, Q selectedActivityDTO) throws EJBException, ClientException;

    /**
     * Returns null, not an empty list, when the facade throws EJBException, so callers must handle
     * null.
     */
    protected List<ActivityGroupDTO> getAvailableActivityGroups(Scope scope) {
        GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);

        try {
            return groupFacade.getAvailableActivityGroups(scope);
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            FacadeFactory.releaseFacade(groupFacade);
        }

        return null;
    }

    /**
     * Same pattern for colour groups, including the null result on failure.
     */
    protected List<ColourGroupDTO> getAvailableColourGroups(Scope scope) {
        GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);

        try {
            return groupFacade.getAvailableColourGroups(scope);
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            FacadeFactory.releaseFacade(groupFacade);
        }

        return null;
    }

    /**
     * Static, like the lookups below, because it uses only the scope and a facade and no
     * controller state. On failure it returns null.
     */
    protected static List<ResourceGroupDTO> getAvailableResourceGroups(Scope scope) {
        GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);

        try {
            return groupFacade.getAvailableResourceGroups(scope);
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            FacadeFactory.releaseFacade(groupFacade);
        }

        return null;
    }

    protected static List<StaffGroupDTO> getAvailableStaffGroups(Scope scope) {
        GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);

        try {
            return groupFacade.getAvailableStaffGroups(scope);
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            FacadeFactory.releaseFacade(groupFacade);
        }

        return null;
    }

    protected static List<AccessGroupDTO> getAvailableAccessGroups(Scope scope) {
        GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);

        try {
            return groupFacade.getAvailableAccessGroups(scope);
        } catch (EJBException ex) {
            SystemExceptionHandler.getSingleton().handle(ex);
        } finally {
            FacadeFactory.releaseFacade(groupFacade);
        }

        return null;
    }

    /**
     * The scope is passed as both the first and the last argument to getConfigs, along with two
     * false flags. A failure yields null.
     */
    protected static List<TimeConfigDTO> getAvailableTimeConfigs(Scope scope) {
        TimeConfigFacade timeConfigFacade = FacadeFactory.getFacade(TimeConfigFacade.class);

        try {
            return timeConfigFacade.getConfigs(scope, false, false, scope);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(timeConfigFacade);
        }

        return null;
    }

    /**
     * Filters only by the single given activity type; the four other filters are passed as null.
     */
    private static List<SimpleActivityDTO> getAvailableActivities(Scope scope, ActivityType type) {
        ActivityFacade activityFacade = FacadeFactory.getFacade(ActivityFacade.class);

        try {
            return activityFacade.getAvailableSimpleActivities(
                    scope, null, null, null, null, Collections.singleton(type));
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(activityFacade);
        }

        return null;
    }

    /**
     * This method and the two below each pick one fixed ActivityType for getAvailableActivities.
     */
    public static List<SimpleActivityDTO> getAvailableResourceAvailabilityActivities(Scope scope) {
        return getAvailableActivities(scope, ActivityType.RESOURCE_AVAILABILITY);
    }

    public static List<SimpleActivityDTO> getAvailableStaffAvailabilityActivities(Scope scope) {
        return getAvailableActivities(scope, ActivityType.STAFF_AVAILABILITY);
    }

    public static List<SimpleActivityDTO> getAvailableResourceMaintenanceAvailabilityActivities(Scope scope) {
        return getAvailableActivities(scope, ActivityType.RESOURCE_MAINTENANCE);
    }

    /**
     * Code containing {@code #facade.getAvailableX(}{@link Scope}{@code )} call should (probably) be implemented via
     * {@link #getAvailableGroupInfo(GroupFacade)}
     */
    protected abstract GroupInfoDTO getAvailableGroupInfo(GroupFacade groupFacade) throws EJBException;

    /**
     * Final entry point for the scope listener. The subclass fetches the group info through the
     * one facade opened here, and the facade is released even when the fetch throws. A null scope
     * skips all of this.
     */
    protected final void scopeChanged() {
        if (getModel().scope.get() != null) {
            GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);

            try {
                // A handled EJBException here leaves the previous option lists and selections
                // unchanged.
                scopeChanged(getAvailableGroupInfo(groupFacade));
            } catch (EJBException ex) {
                SystemExceptionHandler.getSingleton().handle(ex);
            } finally {
                FacadeFactory.releaseFacade(groupFacade);
            }
        }
    }

    /**
     * Can be overridden to use more of the group info. It replaces the option lists and then
     * reapplies the selected keys, so a selection survives a scope change only if its key still
     * exists in the new lists.
     */
    protected void scopeChanged(GroupInfoDTO groupInfo) {
        if (getModel().scope.get() != null) {
            getModel().activityGroups.set(groupInfo.getActivityGroups());
            getModel().colourGroups.set(groupInfo.getColourGroups());

            // Loaded with a separate facade call, because time configs are not part of
            // GroupInfoDTO.
            List<TimeConfigDTO> timeConfigs = getAvailableTimeConfigs(getModel().scope.get());
            getModel().timeConfigs.set(timeConfigs);

            updateSelections(getModel().getSelectedActivityGroupKey(), getModel().getSelectedColourGroupKey(),
                    getModel().getSelectedTimeConfigKey());
        }
    }

    /**
     * Shared by initData and scopeChanged. Example: key 7 with groups whose root keys are [3, 7]
     * selects the second group, and key 9 selects the first. A null activity-group key leaves that
     * selection as it is.
     */
    private void updateSelections(Integer activityGroupKey, Integer colourGroupKey, Integer timeConfigKey) {
        if (activityGroupKey != null) {
            final Collection<ActivityGroupDTO> allActivityGroups = getModel().activityGroups.get();
            // An unmatched key falls back to the first group, or to no selection when
            // activityGroups is empty. Groups
            // are matched on their root key, not their own key.
            final ActivityGroupDTO foundActivityGroup = allActivityGroups.stream()
                    .filter(group -> group.getRootKey() == activityGroupKey.intValue())
                    .findFirst().orElseGet(() -> allActivityGroups.isEmpty() ? null : allActivityGroups.iterator().next());

            getModel().selectedActivityGroup.set(foundActivityGroup);
        }

        // Assigned on every call, even for a null key; what matches is left to getSelection.
        getModel().selectedColourGroup.set(getSelection(colourGroupKey, getModel().colourGroups.get()));

        if (timeConfigKey != null) {
            // An unknown key leaves the current time config selection untouched
            for (TimeConfigDTO tc : getModel().timeConfigs.get()) {
                // Matches on the config id. The loop stops at the first hit.
                if (tc.getId() == timeConfigKey.intValue()) {
                    getModel().selectedTimeConfig.set(tc);
                    break;
                }
            }
        } else {
            // A null key clears the time-config selection, unlike a null activity-group key, which
            // leaves its selection untouched.
            getModel().selectedTimeConfig.set(null);
        }
    }
}
