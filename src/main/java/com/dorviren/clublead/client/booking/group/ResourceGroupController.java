/*
 * Controls the window for creating or editing one resource group in a scope structure, adding an
 * external id to the common fields. The constructor gives the view mode, override flag and outer
 * scope to a new ResourceGroupModel, builds the dialog, then calls initController. Both DTO
 * builders fill the common fields through setCommonFields, then set the external id from the model
 * only when override(...) accepts the model's override flag, and null otherwise.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

public class ResourceGroupController extends ScopeStructureController<ResourceGroupModel, ResourceGroupDTO, ResourceGroupCreateDTO, ResourceGroupUpdateDTO> {
    private final ResourceGroupDialog dialog;


    public ResourceGroupController(Shell parentShell, ResourceGroupsController parentController, ViewMode viewMode, boolean override,
            Scope outerScope) {
        super(parentController, new ResourceGroupModel(viewMode, override, outerScope));
        // The dialog must exist before initController runs, since getDialog returns this field.
        dialog = new ResourceGroupDialog(parentShell, this);
        initController();
    }

    @Override
    public void initData(ResourceGroupDTO resolvedScopeStructureDTO, ResourceGroupDTO scopeStructureDTO) {
        super.initData(resolvedScopeStructureDTO, scopeStructureDTO);
    }

    @Override
    public ResourceGroupDialog getDialog() {
        return dialog;
    }

    @Override
    protected ResourceGroupCreateDTO getCreateDTOFromModel() {
        ResourceGroupCreateDTO dto = new ResourceGroupCreateDTO();

        setCommonFields(dto);
        // Example: if override returns false for an unticked flag, the DTO carries null and the
        // typed text is not sent.
        dto.setExternalId(override(getModel().overrideExternalId.get()) ? getModel().externalId.get() : null);

        return dto;
    }

    @Override
    protected ResourceGroupUpdateDTO getUpdateDTOFromModel() {
        ResourceGroupUpdateDTO dto = new ResourceGroupUpdateDTO();

        setCommonFields(dto);
        // Uses the same rule as creation, so an update with the flag unticked sends null for the
        // external id.
        dto.setExternalId(override(getModel().overrideExternalId.get()) ? getModel().externalId.get() : null);

        return dto;
    }
}
