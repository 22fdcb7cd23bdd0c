/*
 * Wraps a forced gate opening as an action. Each run builds a new GatePointOpenController from the
 * stored shell, person key and gate and opens it, so nothing carries over between runs.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.base.usage.GateDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.swt.widgets.Shell;

public class GatePointOpenAction extends ClubLeadAction {

    private final Shell shell;
    private final FederatedIntegerKey personKey;
    private final GateDTO gate;

    public GatePointOpenAction(Shell shell, FederatedIntegerKey personKey, GateDTO gate) {
        this.shell = shell;
        this.personKey = personKey;
        this.gate = gate;
    }

    @Override
    public void run() {
        GatePointOpenController openController = new GatePointOpenController(shell, personKey, gate);
        openController.open();
    }
}
