/*
 * Drives the editor for a class activity: the constructor sets model defaults, builds the dialog
 * and loads scope data, and initData copies a stored class into the model. initData and
 * scopeChanged both fill the option lists (resource, staff, access, age groups and documentation
 * settings), then updateSelections picks the entries by key. getCreateDTOFromModel and
 * getUpdateDTOFromModel read the model back into DTOs, which createActivity and updateActivity
 * pass to ActivityFacade. Listeners added in initListeners link maximum participants to the
 * waiting list field and clear the age restriction flag when an age group is chosen.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ClassCreateDTO;
import com.dorviren.clublead.server.booking.activity.ClassDTO;
import com.dorviren.clublead.server.booking.activity.ClassUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceGroupSelectionType;
import com.dorviren.clublead.server.booking.activity.SeatBookingSupportType;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingType;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller class for class management logic.
 */
public class ClassController extends ActivityBaseController<ClassModel, ClassDTO, ClassCreateDTO, ClassUpdateDTO> {
    /**
     * Created once in the constructor, after the model defaults are set, and handed out unchanged
     * by getDialog.
     */
    private final ClassDialog             dialog;

    public ClassController(final Shell parent, final ActivitiesController parentController,
            final ViewMode viewMode, final boolean override, final Scope outerScope) {
        // The model is built here from the view mode, override flag and outer scope and passed to
        // the base controller; every later step reads and writes this model.
        super(parentController, new ClassModel(viewMode, override, outerScope));

        // New classes start with planning required; initData later replaces this with the stored
        // value through the base class.
        model.requiresPlanning.set(Boolean.TRUE);

        // The license is checked against the outer scope. Without BOOK_A_SEAT the only option
        // offered is NOT_SUPPORTED, so the user cannot pick a seat booking mode.
        if (FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled(LicenseType.BOOK_A_SEAT, outerScope)) {
            final Collection<SeatBookingSupportType> types = SeatBookingSupportType.getAll();
            model.seatBookingSupportTypes.set(types);
        } else {
            model.seatBookingSupportTypes.set(Arrays.asList(SeatBookingSupportType.NOT_SUPPORTED));
        }
        // NOT_SUPPORTED is in both branches' option lists, so this default is always selectable.
        model.seatBookingSupportType.set(SeatBookingSupportType.NOT_SUPPORTED);

        dialog = new ClassDialog(parent, this);

        // Group lists and selections are loaded before initController, and resetModelStatus runs
        // last so that these writes to the model come before the status reset.
        scopeChanged();
        initController();
        resetModelStatus();
    }

    @Override
    public void initData(final ClassDTO resolvedScopeStructureDTO, final ClassDTO scopeStructureDTO) {
        // The base class fills the common fields first; the steps below then add class-specific
        // values and widen the option lists.
        super.initData(resolvedScopeStructureDTO, scopeStructureDTO);

        model.seatBookingSupportType.set(resolvedScopeStructureDTO.getSeatBookingSupportType());

        // The resource group key is an Optional that may itself be null, so both checks are needed
        // before get().
        if (resolvedScopeStructureDTO.getResourceGroupKey() != null && resolvedScopeStructureDTO.getResourceGroupKey().isPresent()) {
            // The referenced group is fetched from DataCache for the DTO's scope and added to a
            // copy of the current list if missing, so a group unavailable in the current scope can
            // still be shown as the selection.
            model.resourceGroups.set(ensureOption(DataCache.getResourceGroup(resolvedScopeStructureDTO.getResourceGroupKey().get(), resolvedScopeStructureDTO.getScope()),
                    new ArrayList<ResourceGroupDTO>(model.resourceGroups.get())));
        }

        if (resolvedScopeStructureDTO.getStaffGroupKey() != null) {
            model.staffGroups.set(ensureOption(DataCache.getStaffGroup(resolvedScopeStructureDTO.getStaffGroupKey(), resolvedScopeStructureDTO.getScope()),
                    new ArrayList<StaffGroupDTO>(model.staffGroups.get())));
        }

        if (resolvedScopeStructureDTO.getVIPAccessGroupKey() != null) {
            model.vipAccessGroups.set(ensureOption(DataCache.getAccessGroup(resolvedScopeStructureDTO.getVIPAccessGroupKey(), resolvedScopeStructureDTO.getScope()),
                    new ArrayList<AccessGroupDTO>(model.vipAccessGroups.get())));
        }

        if (resolvedScopeStructureDTO.getAccessGroupKey() != null) {
            model.accessGroups.set(ensureOption(DataCache.getAccessGroup(resolvedScopeStructureDTO.getAccessGroupKey(), resolvedScopeStructureDTO.getScope()),
                    new ArrayList<AccessGroupDTO>(model.accessGroups.get())));
        }

        // Unlike the resource group key, the age group Optional is not null-checked. The DTO is
        // fetched with a blocking GroupFacade call.
        if (resolvedScopeStructureDTO.getAgeGroupKey().isPresent()) {
            final AgeGroupDTO ageGroup = FacadeClient.blocking(GroupFacade.class).getAgeGroup(resolvedScopeStructureDTO.getAgeGroupKey().get());
            // Example: with ageGroups [A, B] and a stored key for C, the list becomes a new list
            // [A, B, C]; with a stored key for B the same list is kept.
            model.ageGroups.set(ensureOption(ageGroup, new ArrayList<AgeGroupDTO>(model.ageGroups.get())));
        }

        if (resolvedScopeStructureDTO.getDocumentationSettingKey() != null) {
            // The documentation setting is resolved for the class's own scope through a blocking
            // server call.
            final ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> resolvedDocumentationSettings = FacadeClient
                    .blocking(DocumentationSettingFacade.class)
                    .getResolved(resolvedScopeStructureDTO.getDocumentationSettingKey(), resolvedScopeStructureDTO.getScope());

            // documentationSettings may be absent, so or() supplies an empty list and ensureOption
            // then yields a list holding just the resolved setting.
            model.documentationSettings.set(ensureOption(resolvedDocumentationSettings, Lists.newArrayList(model.documentationSettings.or(Lists.newArrayList()))));
        }

        // Selections are made only after every list above holds the stored entries, so each key
        // can be found. The age group Optional is turned into a nullable key here.
        updateSelections(resolvedScopeStructureDTO.getResourceGroupKey(), resolvedScopeStructureDTO.getStaffGroupKey(), resolvedScopeStructureDTO.getVIPAccessGroupKey(),
                resolvedScopeStructureDTO.getAccessGroupKey(), resolvedScopeStructureDTO.getAgeGroupKey().orNull(), resolvedScopeStructureDTO.getDocumentationSettingKey());

        // Runs again after initData has written the stored values into the model.
        resetModelStatus();
    }

    @Override
    public ClassDialog getDialog() {
        return dialog;
    }

    @Override
    protected ClassCreateDTO getCreateDTOFromModel() {
        final ClassCreateDTO dto = new ClassCreateDTO();

        // Shared fields are set first by base-class helpers; the lines below add class-only
        // fields.
        setCommonFields(dto);

        setCommonActivityFields(dto);

        dto.setResourceGroupKey(model.getSelectedResourceGroupKey());
        dto.setOverrideResourceGroup(model.overrideResourceGroup.get());
        dto.setResourceGroupSelection(model.selectedResourceGroupSelection.get());
        dto.setDurationList(model.durationList.get());
        dto.setOverrideDurationList(model.overrideDurationList.get());

        dto.setMinimumStaffs(model.minimumStaffs.get());
        dto.setMaximumStaffs(model.maximumStaffs.get());
        dto.setStaffGroupKey(model.getSelectedStaffGroupKey());
        dto.setOverrideStaffConfig(model.overrideStaffConfig.get());

        dto.setMaximumParticipants(model.maximumParticipants.get());
        dto.setOverrideMaximumParticipants(model.overrideMaximumParticipants.get());
        dto.setMaximumWaitingListParticipants(model.maximumWaitingListParticipants.get());
        dto.setOverrideMaximumWaitingListParticipants(model.overrideMaximumWaitingListParticipants.get());

        // Requires-planning is sent only when override(...) is true for its override flag;
        // otherwise null is sent. The name/colour flag below follows the same rule.
        dto.setRequiresPlanning(override(model.overrideRequiresPlanning.get()) ? model.requiresPlanning.get() : null);
        dto.setRecurringParticipation(model.recurringParticipation.get());
        dto.setAllowNameColourOverride(override(model.overrideAllowNameOverride.get()) ? model.allowNameOverride.get() : null);
        dto.setEnableStreamingId(model.enableStreamingId.get());

        dto.setMaximumVIPParticipants(model.maximumVIPParticipants.get());
        dto.setVIPAccessGroupKey(model.getSelectedVIPAccessGroupKey());

        dto.setAccessGroupKey(model.getSelectedAccessGroupKey());
        dto.setOverrideParticipationConfigs(model.overrideParticipationConfigs.get());

        dto.setPrivilegeAtShowupClient(model.privilegeAtShowupClient.get());
        dto.setPrivilegeAtShowupKiosk(model.privilegeAtShowupKiosk.get());
        dto.setPrivilegeAtShowupWeb(model.privilegeAtShowupWeb.get());

        dto.setOverrideEnergyConsumptionKcalPerHour(model.overrideEnergyConsumptionKcalPerHour.get());
        dto.setEnergyConsumptionKcalPerHour(model.energyConsumptionKcalPerHour.get());
        // In override mode the seat booking type is sent as null; otherwise the model's selection
        // is sent.
        dto.setSeatBookingSupportType(model.override.get() ? null : model.seatBookingSupportType.get());
        // An absent headcount adjustment value is sent as false.
        dto.setHeadcountManualAdjustment(model.headcountManualAdjustment.isPresent() ? model.headcountManualAdjustment.get() : false);

        // Absent dates are sent as null.
        dto.setAvailableFromDate(model.availableFromDate.getOptional().orNull());
        dto.setAvailableToDate(model.availableToDate.getOptional().orNull());

        // The age group key is set only when the age group override applies and a group is
        // selected; otherwise the DTO's key is left as created.
        if (override(model.overrideAgeGroup.get()) && model.selectedAgeGroup.isPresent()) {
            dto.setAgeGroupKey(model.selectedAgeGroup.get().getKey());
        }
        dto.setOverrideAgeGroupKey(model.overrideAgeGroup.get());

        dto.setPrintShowupReceipt(model.printShowupReceipt.get());

        dto.setAgeRestrictionOnBookings(model.ageRestrictionOnBookings.get());

        // Null when no documentation setting is selected, else the selected setting's definition
        // key.
        dto.setDocumentationSettingKey(model.selectedDocumentationSetting.mapToNullable(ResolvedDTO::getDefinitionKey));

        return dto;
    }

    @Override
    protected ClassUpdateDTO getUpdateDTOFromModel() {
        // Fills the same fields as getCreateDTOFromModel, but sends the seat booking type and
        // headcount adjustment straight from the model.
        final ClassUpdateDTO dto = new ClassUpdateDTO();

        setCommonFields(dto);

        setCommonActivityFields(dto);

        dto.setResourceGroupKey(model.getSelectedResourceGroupKey());
        dto.setOverrideResourceGroup(model.overrideResourceGroup.get());
        dto.setResourceGroupSelection(model.selectedResourceGroupSelection.get());
        dto.setDurationList(model.durationList.get());
        dto.setOverrideDurationList(model.overrideDurationList.get());

        dto.setMinimumStaffs(model.minimumStaffs.get());
        dto.setMaximumStaffs(model.maximumStaffs.get());
        dto.setStaffGroupKey(model.getSelectedStaffGroupKey());
        dto.setOverrideStaffConfig(model.overrideStaffConfig.get());

        dto.setMaximumParticipants(model.maximumParticipants.get());
        dto.setOverrideMaximumParticipants(model.overrideMaximumParticipants.get());
        dto.setMaximumWaitingListParticipants(model.maximumWaitingListParticipants.get());
        dto.setOverrideMaximumWaitingListParticipants(model.overrideMaximumWaitingListParticipants.get());

        dto.setRequiresPlanning(override(model.overrideRequiresPlanning.get()) ? model.requiresPlanning.get() : null);
        dto.setRecurringParticipation(model.recurringParticipation.get());
        dto.setAllowNameColourOverride(override(model.overrideAllowNameOverride.get()) ? model.allowNameOverride.get() : null);
        dto.setEnableStreamingId(model.enableStreamingId.get());

        dto.setMaximumVIPParticipants(model.maximumVIPParticipants.get());
        dto.setVIPAccessGroupKey(model.getSelectedVIPAccessGroupKey());

        dto.setAccessGroupKey(model.getSelectedAccessGroupKey());
        dto.setOverrideParticipationConfigs(model.overrideParticipationConfigs.get());

        dto.setPrivilegeAtShowupClient(model.privilegeAtShowupClient.get());
        dto.setPrivilegeAtShowupKiosk(model.privilegeAtShowupKiosk.get());
        dto.setPrivilegeAtShowupWeb(model.privilegeAtShowupWeb.get());

        dto.setOverrideEnergyConsumptionKcalPerHour(model.overrideEnergyConsumptionKcalPerHour.get());
        dto.setEnergyConsumptionKcalPerHour(model.energyConsumptionKcalPerHour.get());
        dto.setSeatBookingSupportType(model.seatBookingSupportType.get());
        dto.setHeadcountManualAdjustment(model.headcountManualAdjustment.get());

        dto.setAvailableFromDate(model.availableFromDate.getOptional().orNull());
        dto.setAvailableToDate(model.availableToDate.getOptional().orNull());

        if (override(model.overrideAgeGroup.get()) && model.selectedAgeGroup.isPresent()) {
            dto.setAgeGroupKey(model.selectedAgeGroup.isNull() ? null : model.selectedAgeGroup.get().getKey());
        }
        dto.setOverrideAgeGroupKey(model.overrideAgeGroup.get());

        dto.setPrintShowupReceipt(model.printShowupReceipt.get());

        dto.setAgeRestrictionOnBookings(model.ageRestrictionOnBookings.get());

        dto.setDocumentationSettingKey(model.selectedDocumentationSetting.mapToNullable(ResolvedDTO::getDefinitionKey));

        return dto;
    }

    @Override
    protected int createActivity(final ActivityFacade facade, final ClassCreateDTO classCreateDTO)
            throws EJBException, ClientException {
        // Returns the int that ActivityFacade.createClass yields for the new class.
        return facade.createClass(classCreateDTO);
    }

    @Override
    protected void updateActivity(final ActivityFacade facade, final ClassDTO oldClassDTO, final ClassUpdateDTO classUpdateDTO)
            throws EJBException, ClientException {
        // Both the class as loaded and the edited values are passed, so the facade receives the
        // before and after state together.
        facade.updateClass(oldClassDTO, classUpdateDTO);
    }

    @Override
    protected void scopeChanged(final GroupInfoDTO availableGroupInfoDTO) {
        // The base class handles the change first; nothing below runs while the model has no
        // scope.
        super.scopeChanged(availableGroupInfoDTO);
        if (model.scope.get() != null) {
            // Every resource group selection type is offered after a scope change.
            model.resourceGroupSelections.set(Arrays.asList(ResourceGroupSelectionType.getAll()));

            model.resourceGroups.set(availableGroupInfoDTO.getResourceGroups());
            model.staffGroups.set(availableGroupInfoDTO.getStaffGroups());
            // VIP and regular access groups share one source list, getAccessGroups.
            model.vipAccessGroups.set(availableGroupInfoDTO.getAccessGroups());
            model.accessGroups.set(availableGroupInfoDTO.getAccessGroups());

            // Age groups are reloaded only outside override mode, so in override mode the earlier
            // list is kept.
            if (!model.override.get()) {
                loadAgeGroups();
            }

            loadDocumentationSettings();

            // The current selections' keys are looked up again in the new lists. For age groups
            // and documentation settings a key missing from the new list gives a null selection.
            updateSelections(model.getSelectedResourceGroupKey(), model.getSelectedStaffGroupKey(), model.getSelectedVIPAccessGroupKey(), model.getSelectedAccessGroupKey(),
                    model.getSelectedAgeGroupKey(), model.selectedDocumentationSetting.mapToNullable(ResolvedDTO::getDefinitionKey));
        }
    }

    private void updateSelections(final Optional<Integer> resourceGroupKey, final Integer staffGroupKey, final Integer vipAccessGroupKey, final Integer accessGroupKey,
            @Nullable
            final AgeGroupKey ageGroupKey,
            final @Nullable
            DocumentationSettingKey documentationSettingKey) {
        // The four group selections are first set to placeholder DTOs with key -1 and then to the
        // looked-up values; the age group and documentation setting selections get no placeholder.
        model.selectedResourceGroup.set(new ResourceGroupDTO(-1));
        model.selectedStaffGroup.set(new StaffGroupDTO(-1));
        model.selectedVIPAccessGroup.set(new AccessGroupDTO(-1));
        model.selectedAccessGroup.set(new AccessGroupDTO(-1));

        model.selectedResourceGroup.set(getSelection(resourceGroupKey.orNull(), model.resourceGroups.get()));
        model.selectedStaffGroup.set(getSelection(staffGroupKey, model.staffGroups.get()));
        // The VIP selection is looked up in vipAccessGroups. After a scope
        // change both lists come from the same getAccessGroups call.
        model.selectedVIPAccessGroup.set(getSelection(vipAccessGroupKey, model.vipAccessGroups.get()));
        model.selectedAccessGroup.set(getSelection(accessGroupKey, model.accessGroups.get()));

        model.selectedAgeGroup.set(getAgeGroupSelection(ageGroupKey, model.ageGroups.get()));

        model.selectedDocumentationSetting.set(getDocumentationSettingSelection(documentationSettingKey, model.documentationSettings.get()));
    }

    @Override
    protected GroupInfoDTO getAvailableGroupInfo(final GroupFacade facade) throws EJBException {
        // Requests group info for the model's scope with all five boolean flags set to true.
        return facade.getAvailableGroupInfo(model.scope.get(), true, true, true, true, true);
    }

    private void loadDocumentationSettings() {
        // A null key asks for all resolved documentation settings of the scope, not a single one.
        final List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> documentationSettings = FacadeClient
                .blocking(DocumentationSettingFacade.class)
                .getResolved(model.scope.get(), (DocumentationSettingKey) null);

        // Only ACTIVITY-type settings are kept, so other types never appear as options.
        final List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> activityDocumentationSettings = documentationSettings.stream()
                .filter(x -> DocumentationSettingType.ACTIVITY.equals(x.getDefinitionData().getType())).collect(Collectors.toList());

        // Only the list is replaced; the current selection is left as it was until
        // updateSelections runs.
        model.documentationSettings.set(activityDocumentationSettings);
    }

    @Override
    protected void postInitController() {
        // Loads both lists whatever the override flag, unlike scopeChanged, which skips age groups
        // in override mode.
        loadAgeGroups();
        loadDocumentationSettings();
    }

    private void loadAgeGroups() {
        // Requires model.scope to be set, since its scope key is read directly.
        final List<AgeGroupDTO> ageGroups = FacadeClient.blocking(GroupFacade.class)
                .getAvailableAgeGroups(model.scope.get().getScopeKey());

        model.ageGroups.set(ageGroups);
    }

    /**
     * Keys are compared with equals. When the option is already present the given list is returned
     * as is. Otherwise a copy gets the option appended, so the caller's list is never changed.
     */
    private List<AgeGroupDTO> ensureOption(final AgeGroupDTO option, List<AgeGroupDTO> dtos) {
        for (final AgeGroupDTO dto : dtos) {
            if (dto.getKey().equals(option.getKey())) {
                return dtos;
            }
        }

        dtos = new ArrayList<>(dtos);
        dtos.add(option);

        return dtos;
    }

    /**
     * Returns null for a null key or when no entry has that key; the first match in iteration
     * order wins.
     */
    private AgeGroupDTO getAgeGroupSelection(@Nullable
    final AgeGroupKey key, final Collection<AgeGroupDTO> dtos) {
        //@formatter:off
        if (key == null) return null;
        //@formatter:on

        for (final AgeGroupDTO dto : dtos) {
            if (dto.getKey().equals(key)) {
                return dto;
            }
        }

        return null;
    }

    /**
     * Same rule as the age group overload, but matching on the definition key.
     */
    private List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> ensureOption(
            final ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> option,
            List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> dtos) {
        for (final ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> dto : dtos) {
            if (dto.getDefinitionKey().equals(option.getDefinitionKey())) {
                return dtos;
            }
        }

        dtos = new ArrayList<>(dtos);
        dtos.add(option);

        return dtos;
    }

    private ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> getDocumentationSettingSelection(final @Nullable
    DocumentationSettingKey key,
            final Collection<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> dto) {
        // A null key means no documentation setting is selected.
        if (key == null)
            return null;

        // First entry whose definition key equals the key, or null when none matches.
        return dto.stream()
                .filter(resolvedDTO -> key.equals(resolvedDTO.getDefinitionKey()))
                .findFirst()
                .orElse(null);
    }

    @Override
    protected void initListeners() {
        // Base listeners are attached first, then the class-specific ones.
        super.initListeners();
        // The maximum participants field gets a listener that is also given the selected activity
        // group and the waiting list maximum field.
        model.maximumParticipants.addListener(new MaximumParticipantsFieldListener(model.selectedActivityGroup, model.maximumWaitingListParticipants));

        model.selectedAgeGroup.addListener(new IFieldListener<AgeGroupDTO>() {

            @Override
            public void valueChanged(final AgeGroupDTO oldValue, final AgeGroupDTO newValue) {
                // Choosing an age group clears the age-restriction-on-bookings flag; clearing the
                // selection leaves the flag unchanged. While this listener is attached,
                // updateSelections setting a found age group also clears it.
                if (newValue != null) {
                    model.ageRestrictionOnBookings.set(false);
                }
            }
        });
    }

}
