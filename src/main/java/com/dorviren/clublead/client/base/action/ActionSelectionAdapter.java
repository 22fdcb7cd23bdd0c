/*
 * Links SWT widget selection to a ClubLeadAction, so each selection goes through runIfValid and
 * its enablement and login checks.
 */
package com.dorviren.clublead.client.base.action;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Helper to run a ClubLeadAction from a SWT SelectionEvent.
 */
public final class ActionSelectionAdapter extends SelectionAdapter {

    private final ClubLeadAction action;

    public ActionSelectionAdapter(final ClubLeadAction action) {
        this.action = action;
    }

    @Override
    public void widgetSelected(final SelectionEvent e) {
        // The boolean from runIfValid is ignored; a refused run only logs a warning.
        this.action.runIfValid();
    }

}
