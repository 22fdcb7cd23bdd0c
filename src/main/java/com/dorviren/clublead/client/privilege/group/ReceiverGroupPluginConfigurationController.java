/*
 * Runs a dialog that edits a MultiplePropertyConfiguration for a given scope. The constructor
 * stores view mode, configuration and scope in the model, builds the dialog, and then embeds a
 * PrivilegeGroupPluginConfigurationController in the dialog's main composite. That inner
 * controller sends its save conditions and relayout requests back to the dialog. save copies the
 * inner controller's configuration into the model and closes, so getConfiguration returns the
 * edited value after a save and the value passed in otherwise.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.privilege.group.config.PrivilegeGroupPluginConfigurationController;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class ReceiverGroupPluginConfigurationController extends
        BaseDialogController<ReceiverGroupPluginConfigurationModel>
{

    private final ReceiverGroupPluginConfigurationDialog dialog;

    private final PrivilegeGroupPluginConfigurationController pluginConfigurationController;

    public ReceiverGroupPluginConfigurationController(Shell parent, ViewMode viewMode,
            MultiplePropertyConfiguration configuration, Scope scope)
    {
        super(new ReceiverGroupPluginConfigurationModel());

        // parent, configuration and scope must be non-null; viewMode is not checked here.
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(configuration);
        Preconditions.checkNotNull(scope);

        getModel().setViewMode(viewMode);
        getModel().configuration.set(configuration);
        getModel().scope.set(scope);

        dialog = new ReceiverGroupPluginConfigurationDialog(parent, this);
        initController();

        // Read only after initController, because the dialog's mainComposite stays null until its
        // fillMainComposite has stored it.
        Composite composite = dialog.getPrivilegeConfigurationComposite();
        pluginConfigurationController = initPrivilegeConfiguration(composite);
    }

    @Override
    public ReceiverGroupPluginConfigurationDialog getDialog()
    {
        return dialog;
    }

    public void save()
    {
        // The model's configuration is replaced only on this path; the dialog's cancel action
        // calls cancel instead, which leaves the constructor's value in place.
        getModel().configuration.set(pluginConfigurationController.getConfiguration());
        close();
    }

    public MultiplePropertyConfiguration getConfiguration()
    {
        return getModel().configuration.get();
    }

    PrivilegeGroupPluginConfigurationController initPrivilegeConfiguration(Composite composite)
    {
        // The anonymous subclass links the embedded controller to this dialog: conditions it
        // appends or removes change the dialog's merged save condition, and relayout resizes the
        // dialog.
        PrivilegeGroupPluginConfigurationController c = new PrivilegeGroupPluginConfigurationController(composite,
                getModel().getViewMode())
        {
            @Override
            public void removeSaveConditions(Collection<ICondition> conditions)
            {
                dialog.removePluginSaveConditions(conditions);

            }

            @Override
            public void appendSaveConditions(Collection<ICondition> conditions)
            {
                dialog.appendPluginSaveConditions(conditions);
            }

            @Override
            public void relayout()
            {
                dialog.relayout();
            }
        };
        // Receives the configuration and scope the constructor stored in the model before this
        // method was called.
        c.init(getModel().configuration.get(), getModel().scope.get());
        return c;
    }

    public boolean isEditOrCreateViewMode()
    {
        // True only for EDIT and CREATE; the dialog's condIsEditOrCreateViewMode calls this, and
        // that condition seeds the save condition.
        return getModel().getViewMode() == ViewMode.EDIT || getModel().getViewMode() == ViewMode.CREATE;
    }

}
