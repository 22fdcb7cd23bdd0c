/*
 * An action that opens a dialog asking how card details are captured and keeps the chosen entry
 * mode for the caller to read with getEntryModeOrDefault. It is enabled only when both security
 * conditions hold for the current center.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public class CaptureEntryModeSelectionAction extends ClubLeadAction {
    private final Shell parent;
    /**
     * Null until run has completed once; it is overwritten by each later run.
     */
    private CreditCardEntryMode entryMode;

    public CaptureEntryModeSelectionAction(Shell parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        CardDetailsCaptureMethodController operatorSearchController = new CardDetailsCaptureMethodController(parent);
        operatorSearchController.open();
        // Read after open returns, so it holds whatever the dialog's model contained when it
        // closed.
        entryMode = operatorSearchController.getEntryMode();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // Both action permissions are checked for the current center, covering entry mode
        // selection and use of the creditor card terminal.
        return Arrays.<ICondition> asList(
                new ActionSecurityCondition(Actions.CREDIT_CARD_ENTRY_MODE_SELECTION, DataCache.getCenter()),
                new ActionSecurityCondition(Actions.USE_CREDIT_CARD_CREDITOR_CARD_TERMINAL, DataCache.getCenter()));
    }

    /**
     * @return the entry mode selected from the dialog or automatic as default if no dialog showed.
     */
    public CreditCardEntryMode getEntryModeOrDefault() {
        // Falls back to automatic when run never happened or the dialog left no mode.
        return entryMode != null ? entryMode : CreditCardEntryMode.AUTOMATIC;
    }

}
