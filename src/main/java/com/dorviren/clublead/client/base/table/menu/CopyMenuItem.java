/*
 * Context-menu entry that hands the selected rows to CopyTableRowsToClipboardAction.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.jface.viewers.ColumnViewer;

public class CopyMenuItem extends BaseSaveAsMenuItemAction {

    public CopyMenuItem(ColumnViewer tableViewer) {
        super(tableViewer);
    }

    @Override
    public String getBundleKey() {
        return "copy";
    }

    @Override
    public boolean isEnabled() {
        // A new condition is built on each check, so rights are re-evaluated every time
        // MenuFactory opens the menu; the entry also needs a non-empty selection.
        ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT,
                DataCache.getCenter());
        return !tableViewer.getSelection().isEmpty() && securityCondition.validate().isOK();
    }

    @Override
    public void itemSelected(Object columnData) {
        new CopyTableRowsToClipboardAction(tableViewer).runIfValid();
    }

}
