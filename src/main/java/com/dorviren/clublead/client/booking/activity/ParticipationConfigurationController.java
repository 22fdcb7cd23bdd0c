/*
 * Drives the dialog for adding or changing one participation configuration. The constructor fills
 * the scope and the access groups before the dialog's bindings are set up. initData then loads the
 * configuration and resolves its access group against that list. OK builds a DTO from the model
 * and hands it to the parent list controller, choosing add or change by view mode; Cancel
 * discards.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.BaseScopeStructureController;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationCreateDTO;
import com.dorviren.clublead.server.booking.activity.ParticipationConfigurationDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Shell;

/**
 * Edits one participation configuration of an activity. OK hands the result to the list of
 * configurations, which adds it or replaces the selected one.
 */
public class ParticipationConfigurationController extends BaseDialogController<ParticipationConfigurationModel>
{
    private final ParticipationConfigurationsController parentController;
    private final ParticipationConfigurationDialog dialog;

    public ParticipationConfigurationController(Shell parentShell,
            ParticipationConfigurationsController parentController, ViewMode viewMode,
            Scope scope)
    {
        // The model is made first, because the dialog built below reads it from this controller.
        super(new ParticipationConfigurationModel(viewMode));
        this.parentController = parentController;

        getModel().scope.set(scope);

        dialog = new ParticipationConfigurationDialog(parentShell, this);

        // Access groups are loaded for the given scope before initData resolves its selection
        // against them.
        getModel().accessGroups.set(ActivityBaseController.getAvailableAccessGroups(scope));
        // Called after the dialog and the access groups exist, so the bindings it sets up find
        // both.
        initController();
        resetModelStatus();
    }

    @Override
    public ParticipationConfigurationDialog getDialog()
    {
        return dialog;
    }

    public void initData(ParticipationConfigurationCreateDTO dto)
    {
        // Sets every edited field from the DTO except the access group selection, which is
        // resolved next.
        getModel().setFields(dto);

        // The DTO carries only the access group key; it is matched against the loaded list.
        getModel().selectedAccessGroup.set(BaseScopeStructureController.getSelection(dto.getAccessGroupKey(),
                getModel().accessGroups.get()));

        resetModelStatus();
    }

    protected void actionOK()
    {
        // Example: a dialog opened for creation always ends in actionAdd, even if the DTO it
        // builds is a saved one carrying a key.
        if (getModel().getViewMode().isCreating())
        {
            parentController.actionAdd(getDTOFromModel());
        }
        else
        {
            parentController.actionChange(getDTOFromModel());
        }

        // Closes only after the parent has received the DTO.
        close();
    }

    protected void actionCancel()
    {
        cancel();
    }

    private ParticipationConfigurationCreateDTO getDTOFromModel()
    {
        final ParticipationConfigurationModel model = getModel();
        // Typed as the create DTO so that both branches fit: the saved DTO is assigned to it as
        // well.
        final ParticipationConfigurationCreateDTO configuration;
        // A null key builds a create DTO; a saved configuration keeps its key.
        if (model.key.get() == null)
        {
            // The ordinal is passed through unchanged from what initData loaded.
            configuration = new ParticipationConfigurationCreateDTO(model.name.get(), model.exclusive.get(), model.ordinal,
                    model.minimumParticipantsAtCreation.get(), model.maximumParticipantsAtCreation.get(),
                    model.minimumShowups.get(), model.maximumParticipantsAbsolute.get(),
                    model.maximumParticipantsPercentage.get(), model.getSelectedAccessGroupKey(),
                    model.ownerParticipation.get(), model.participateInAllRecurring.get(),
                    model.privilegeAtShowupClient.get(), model.privilegeAtShowupKiosk.get(), model.privilegeAtShowupWeb.get());
        }
        else
        {
            configuration = new ParticipationConfigurationDTO(model.key.get(), model.name.get(), model.exclusive.get(),
                    model.ordinal, model.minimumParticipantsAtCreation.get(), model.maximumParticipantsAtCreation.get(),
                    model.minimumShowups.get(), model.maximumParticipantsAbsolute.get(),
                    model.maximumParticipantsPercentage.get(), model.getSelectedAccessGroupKey(),
                    model.ownerParticipation.get(), model.participateInAllRecurring.get(),
                    model.privilegeAtShowupClient.get(), model.privilegeAtShowupKiosk.get(), model.privilegeAtShowupWeb.get());
        }

        // The group name is copied only when a group is selected, for the list's access group column.
        if (model.selectedAccessGroup.get() != null)
        {
            configuration.setAccessGroupName(model.selectedAccessGroup.get().getName());
        }

        return configuration;
    }
}
