/*
 * Builds the view for the plugin configuration dialog: a main composite with an empty grid layout,
 * which the controller fills with plugin controls, plus Save and Cancel buttons. Save is enabled
 * through condCanSavePlugins. That merged condition starts with the edit-or-create view-mode check
 * and grows or shrinks as the embedded plugin controller appends or removes its own conditions.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;

import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class ReceiverGroupPluginConfigurationDialog extends
        BaseDialogView<ReceiverGroupPluginConfigurationModel, ReceiverGroupPluginConfigurationController>
{
    private Composite mainComposite;

    ReceiverGroupPluginConfigurationDialog(Shell parent, ReceiverGroupPluginConfigurationController controller)
    {
        super(parent, controller);

    }

    final ICondition condIsEditOrCreateViewMode = new SimpleCondition(
            getCustomText("condIsEditOrCreateViewMode"))
    {

        // Asks the controller on each check instead of caching the view mode.
        protected boolean isValid()
        {
            return getController().isEditOrCreateViewMode();
        }
    };

    /**
     * Seeded with the view-mode condition; appendPluginSaveConditions and
     * removePluginSaveConditions change its members while the dialog is open.
     */
    final MergeCondition condCanSavePlugins = new MergeCondition(condIsEditOrCreateViewMode);

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {

        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"))
    {
        @Override
        public void run()
        {
            getController().save();
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // The merged condition is Save's only enablement condition, so plugin conditions added
            // later affect Save without rebuilding the action.
            return Arrays.asList(new ICondition[] { condCanSavePlugins });
        }
    };

    protected void fillMainComposite(Composite mainComposite)
    {
        // Kept so getPrivilegeConfigurationComposite can hand it to the controller; that getter
        // returns null until this has run.
        this.mainComposite = mainComposite;
        GridLayoutFactory.fillDefaults().applyTo(mainComposite);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRight(actionSave);
        // Cancel is added as the default button rather than Save.
        buttonComposite.addRightAsDefault(actionCancel);
    }

    @Override
    protected String getTitle()
    {
        return getCustomText("title");
    }

    void relayout()
    {
        // Resizes the shell to fit its content first, then lays out every descendant, so controls
        // the plugin controller has added or removed are placed again.
        DialogHelper.autoSizeShell(getShell(), null);
        this.layout(true, true);
    }

    void appendPluginSaveConditions(Collection<ICondition> conditions)
    {
        condCanSavePlugins.addAll(conditions);
    }

    void removePluginSaveConditions(Collection<ICondition> conditions)
    {
        condCanSavePlugins.removeAll(conditions);
    }

    Composite getPrivilegeConfigurationComposite()
    {
        return mainComposite;
    }
}
