/*
 * Connects a MeetingModel to its MeetingDialog. It fills the model's resource group choices from
 * the groups available in the selected scope and restores the selection by key whenever the
 * choices are replaced. It also converts the model into create or update DTOs that are sent
 * through ActivityFacade. The constructor sets the dialog field before running scopeChanged and
 * initController, and resetModelStatus runs last, as it does at the end of initData.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.MeetingCreateDTO;
import com.dorviren.clublead.server.booking.activity.MeetingDTO;
import com.dorviren.clublead.server.booking.activity.MeetingUpdateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class MeetingController
        extends
        ActivityBaseController<MeetingModel, MeetingDTO, MeetingCreateDTO, MeetingUpdateDTO> {

    private final MeetingDialog dialog;

    public MeetingController(final Shell parent,
            final ActivitiesController parentController,
            final ViewMode viewMode, final boolean override, final Scope outerScope) {
        // The model is built inline so that the base controller receives it before the dialog is
        // created.
        super(parentController, new MeetingModel(viewMode, override, outerScope));
        dialog = new MeetingDialog(parent, this);
        scopeChanged();
        initController();
        resetModelStatus();
    }

    @Override
    public void initData(final MeetingDTO resolvedScopeStructureDTO,
            final MeetingDTO scopeStructureDTO) {
        super.initData(resolvedScopeStructureDTO, scopeStructureDTO);
        // When the meeting has a resource group key, that group is fetched from DataCache for the
        // DTO's scope. It is passed with a copy of the current choices to ensureOption, and the
        // result becomes the new choice list.
        if (resolvedScopeStructureDTO.getResourceGroupKey().isPresent()) {

            final ResourceGroupDTO resourceGroup = DataCache.getResourceGroup(
                    resolvedScopeStructureDTO.getResourceGroupKey().orNull(),
                    resolvedScopeStructureDTO.getScope());
            getModel().resourceGroups.set(ensureOption(resourceGroup, new ArrayList<>(
                    getModel().resourceGroups.get())));

        }
        // This runs even without a key; the absent key then reaches getSelection as null.
        updateSelections(resolvedScopeStructureDTO.getResourceGroupKey());
        resetModelStatus();
    }

    @Override
    public MeetingDialog getDialog() {
        return dialog;
    }

    @Override
    protected MeetingCreateDTO getCreateDTOFromModel() {
        final MeetingCreateDTO dto = new MeetingCreateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        // Create and update DTOs receive identical resource group data, including the selected
        // group's root key as an Optional.
        dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
        dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());
        return dto;
    }

    @Override
    protected MeetingUpdateDTO getUpdateDTOFromModel() {
        final MeetingUpdateDTO dto = new MeetingUpdateDTO();
        setCommonFields(dto);
        setCommonActivityFields(dto);
        dto.setResourceGroupKey(getModel().getSelectedResourceGroupKey());
        dto.setOverrideResourceGroup(getModel().overrideResourceGroup.get());
        return dto;
    }

    @Override
    protected int createActivity(final ActivityFacade facade,
            final MeetingCreateDTO meetingCreateDTO) throws EJBException, ClientException {
        return facade.createMeeting(meetingCreateDTO);
    }

    @Override
    protected void updateActivity(final ActivityFacade facade, final MeetingDTO oldMeetingDTO,
            final MeetingUpdateDTO meetingUpdateDTO) throws EJBException, ClientException {
        facade.updateMeeting(oldMeetingDTO, meetingUpdateDTO);
    }

    @Override
    protected void scopeChanged(final GroupInfoDTO availableGroupInfoDTO) {
        super.scopeChanged(availableGroupInfoDTO);
        // Without a scope, the choices and selection are left as they were.
        if (getModel().scope.get() != null) {
            getModel().resourceGroups.set(availableGroupInfoDTO.getResourceGroups());
            // The key of the previously selected group is looked up again in the newly loaded
            // choices.
            updateSelections(getModel().getSelectedResourceGroupKey());
        }
    }

    private void updateSelections(final Optional<Integer> resourceGroupKey) {
        // The field is first set to a placeholder group with key -1 and then to the group that
        // getSelection finds, so the field always moves off its old value before the final
        // selection is applied.
        getModel().selectedResourceGroup.set(new ResourceGroupDTO(-1));
        getModel().selectedResourceGroup.set(getSelection(resourceGroupKey.orNull(),
                getModel().resourceGroups.get()));
    }

    @Override
    protected GroupInfoDTO getAvailableGroupInfo(final GroupFacade facade) throws EJBException {
        return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, true, false, false);
    }

}
