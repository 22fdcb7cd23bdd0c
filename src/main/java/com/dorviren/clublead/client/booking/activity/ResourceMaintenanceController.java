/*
 * Drives the resource maintenance dialog. It builds its model and dialog, loads DTOs into the
 * model, and copies the model back into create or update DTOs, which it hands to ActivityFacade
 * for saving. When the scope changes, it replaces the staff group options with those available in
 * the new scope. After every load or refresh it selects the staff group again by key, so the
 * selection always points into the current option list.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ResourceMaintenanceCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceMaintenanceDTO;
import com.dorviren.clublead.server.booking.activity.ResourceMaintenanceUpdateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * The resource maintenance dialog controller class
 */
public class ResourceMaintenanceController
    extends ActivityBaseController<ResourceMaintenanceModel, ResourceMaintenanceDTO,
        ResourceMaintenanceCreateDTO, ResourceMaintenanceUpdateDTO> {

    /**
     * The resource maintenance dialog.
     */
    private final ResourceMaintenanceDialog dialog;

    /**
     * Creates a new resource maintenance dialog controller with the given parent shell and parent controller.
     * 
     * @param parent The parent shell.
     * @param parentController The parent activities controller.
     */
    public ResourceMaintenanceController(final Shell parent, final ActivitiesController parentController,
        final ViewMode viewMode, final boolean override, final Scope outerScope) {
        // The model is built here and handed to the base controller before the dialog exists. The
        // dialog reads the model through the controller.
        super(parentController, new ResourceMaintenanceModel(viewMode, override, outerScope));
        // create gui and controller
        dialog = new ResourceMaintenanceDialog(parent, this);
        // Called after the dialog is built and before initController.
        scopeChanged();
        // init controller/parent controller
        initController();
    }

    @Override
    public void initData(final ResourceMaintenanceDTO resolvedScopeStructureDTO,
        final ResourceMaintenanceDTO scopeStructureDTO) {
        // The base data is loaded first, so the staff group options are already set when they are
        // extended below.
        super.initData(resolvedScopeStructureDTO, scopeStructureDTO);

        if (resolvedScopeStructureDTO.getStaffGroupKey() != null) {
            // Stores as the new option list the result of ensureOption, called with the cached
            // staff group for the resolved key and a copy of the current options. The copy keeps
            // the list passed in separate from the collection the field holds now.
            getModel().staffGroups.set(ensureOption(
                DataCache.getStaffGroup(resolvedScopeStructureDTO.getStaffGroupKey(),
                    resolvedScopeStructureDTO.getScope()), new ArrayList<>(getModel().staffGroups.get())));
        }
        // Runs even when the resolved key is null, so any earlier selection is always replaced.
        updateSelections(resolvedScopeStructureDTO.getStaffGroupKey());

        // Called last, after all the field changes that loading makes.
        resetModelStatus();
    }

    @Override
    public ResourceMaintenanceDialog getDialog() {
        return dialog;
    }

    @Override
    protected ResourceMaintenanceCreateDTO getCreateDTOFromModel() {
        // Fills the same fields as getUpdateDTOFromModel. A field added to one of the two must
        // also be added to the other.
        final ResourceMaintenanceCreateDTO dto = new ResourceMaintenanceCreateDTO();

        // set common fields
        setCommonFields(dto);
        setCommonActivityFields(dto);

        dto.setDurationList(getModel().durationList.get());
        dto.setAllowRecurringBookings(getModel().allowRecurringBookings.get());
        // Null when no staff group is selected.
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setMinimumStaffs(getModel().minimumStaffs.get());
        dto.setMaximumStaffs(getModel().maximumStaffs.get());

        return dto;
    }

    @Override
    protected ResourceMaintenanceUpdateDTO getUpdateDTOFromModel() {
        final ResourceMaintenanceUpdateDTO dto = new ResourceMaintenanceUpdateDTO();

        // set common fields
        setCommonFields(dto);
        setCommonActivityFields(dto);

        dto.setDurationList(getModel().durationList.get());
        dto.setAllowRecurringBookings(getModel().allowRecurringBookings.get());
        dto.setStaffGroupKey(getModel().getSelectedStaffGroupKey());
        dto.setMinimumStaffs(getModel().minimumStaffs.get());
        dto.setMaximumStaffs(getModel().maximumStaffs.get());

        return dto;
    }

    @Override
    protected int createActivity(final ActivityFacade facade, final ResourceMaintenanceCreateDTO resourceMaintenanceCreateDTO)
            throws EJBException, ClientException {
        // Returns the int result of the facade call unchanged.
        return facade.createResourceMaintenance(resourceMaintenanceCreateDTO);
    }

    @Override
    protected void updateActivity(final ActivityFacade facade, final ResourceMaintenanceDTO oldResourceMaintenanceDTO,
        final ResourceMaintenanceUpdateDTO resourceMaintenanceUpdateDTO) throws EJBException, ClientException {
        // Gets both the old DTO and the new update DTO, so the facade receives the previous state
        // along with the changes.
        facade.updateResourceMaintenance(oldResourceMaintenanceDTO, resourceMaintenanceUpdateDTO);
    }

    @Override
    protected void scopeChanged(final GroupInfoDTO availableGroupInfoDTO) {
        // The base handling runs first. The options are replaced only when a scope is set;
        // otherwise the existing options stay.
        super.scopeChanged(availableGroupInfoDTO);

        // refresh staff group options
        if (getModel().scope.get() != null) {
            getModel().staffGroups.set(availableGroupInfoDTO.getStaffGroups());
        }
        // Selects again by the previously selected key, so a group that is still among the new
        // options stays selected.
        updateSelections(getModel().getSelectedStaffGroupKey());
    }

    private void updateSelections(final Integer staffGroupKey) {
        // The placeholder with key -1 is stored first, so the next set always replaces the
        // placeholder rather than the previous selection.
        getModel().selectedStaffGroup.set(new StaffGroupDTO(-1)); // reset before selecting
        getModel().selectedStaffGroup.set(
            getSelection(staffGroupKey, getModel().staffGroups.get()));
    }

    @Override
    protected GroupInfoDTO getAvailableGroupInfo(final GroupFacade facade) throws EJBException {
        // Queries with the model's current scope and five flags, all true.
        return facade.getAvailableGroupInfo(getModel().scope.get(),
            true, true, true, true, true);
    }

}
