/*
 * Action that is enabled only when the user holds the Actions.VIEW_FAMILY security right; when
 * run, it opens the family search dialog over the main window's shell.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

public class FindFamilyAction extends ClubLeadAction
{
    @Override
    public Collection<ICondition> getEnablementConditions() {
        return Collections.singletonList(new ActionSecurityCondition(Actions.VIEW_FAMILY));
    }

    @Override
    public void run()
    {
        Shell shell = Main.getInstance().getMainWindow().getShell();
        // The controller builds its dialog and runs initController in its constructor, so open can
        // be called right away.
        SearchFamilyController controller = new SearchFamilyController(shell);
        controller.open();
    }
}
