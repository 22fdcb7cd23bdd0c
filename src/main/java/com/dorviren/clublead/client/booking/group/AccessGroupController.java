/*
 * Controls the editing of a single access group within a scope structure, linking an
 * AccessGroupModel, an AccessGroupDialog and a FrequencyRestrictionController. The constructor
 * builds the model and the dialog and then calls initController. The frequency-restriction
 * sub-controller is not created here: AccessGroupDialog.fillMainComposite installs it through the
 * setter. initData and both DTO builders dereference it, so they rely on the dialog having filled
 * its main composite first. The create and update DTOs carry the inherited common fields plus the
 * chosen frequency restriction.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;
import com.dorviren.clublead.client.privilege.FrequencyRestrictionController;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

public class AccessGroupController
        extends
        ScopeStructureController<AccessGroupModel, AccessGroupDTO, AccessGroupCreateDTO, AccessGroupUpdateDTO> {
    private final AccessGroupDialog dialog;
    /**
     * Null until AccessGroupDialog.fillMainComposite calls setFrequencyRestrictionController.
     */
    private FrequencyRestrictionController frequencyRestrictionController;

    public AccessGroupController(Shell parentShell, AccessGroupsController parentController, ViewMode viewMode,
            boolean override, Scope outerScope) {
        super(parentController, new AccessGroupModel(viewMode, override, outerScope));
        this.dialog = new AccessGroupDialog(parentShell, this);
        initController();
    }

    @Override
    public void initData(AccessGroupDTO resolvedGroupDTO, AccessGroupDTO groupToOverride) {
        super.initData(resolvedGroupDTO, groupToOverride);
        // Also passes the model's override flag and whether the resolved group overrides the
        // frequency restriction, so the editor can show the inherited or the overriding state.
        frequencyRestrictionController.init(resolvedGroupDTO.getFrequencyRestriction(),
                getModel().override.get(), resolvedGroupDTO.isOverrideFrequencyRestriction());
    }

    @Override
    public AccessGroupDialog getDialog() {
        return dialog;
    }

    @Override
    protected AccessGroupCreateDTO getCreateDTOFromModel() {
        final AccessGroupCreateDTO accessGroupCreate = new AccessGroupCreateDTO();
        setCommonFields(accessGroupCreate);
        accessGroupCreate.setFrequencyRestriction(frequencyRestrictionController.getFrequencyRestriction());
        // On create, the override flag is true exactly when a restriction was chosen, and false
        // when getFrequencyRestriction returns null. The update DTO does not set this flag.
        accessGroupCreate.setOverrideFrequencyRestriction(accessGroupCreate.getFrequencyRestriction() != null);
        return accessGroupCreate;
    }

    @Override
    protected AccessGroupUpdateDTO getUpdateDTOFromModel() {
        final AccessGroupUpdateDTO accessGroupUpdate = new AccessGroupUpdateDTO();
        setCommonFields(accessGroupUpdate);
        accessGroupUpdate.setFrequencyRestriction(frequencyRestrictionController.getFrequencyRestriction());
        return accessGroupUpdate;
    }

    public FrequencyRestrictionController getFrequencyRestrictionController() {
        return frequencyRestrictionController;
    }

    public void setFrequencyRestrictionController(FrequencyRestrictionController frequencyRestrictionController) {
        this.frequencyRestrictionController = frequencyRestrictionController;
    }

}
