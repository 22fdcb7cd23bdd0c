/*
 * Opens the PBS conversion dialog over the main window, centred on it. The action is enabled only
 * when the user holds the import and export delivery permission at the current center taken from
 * DataCache.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PBSConversionDialog;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogHelper;

import java.util.Arrays;
import java.util.Collection;

public class PBSConversionAction extends ClubLeadAction{

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
        return Arrays.asList((ICondition)new ActionSecurityCondition(Actions.IMPORT_AND_EXPORT_DELIVERY, DataCache.getCenter()));
    }

    @Override
    public void run()
    {
        // The dialog is built first so that its shell exists and can be centred before open shows
        // it.
        PBSConversionDialog dlg = new PBSConversionDialog(Main.getInstance().getMainWindow().getShell());
        DialogHelper.placeDialogInCenter(Main.getInstance().getMainWindow().getShell(), dlg.getShell());
        dlg.open();
    }
}
