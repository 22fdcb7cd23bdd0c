/*
 * Drives one gate panel. It shows an already assigned gate if there is one, and otherwise reports
 * whether a new gate should be created and under what name.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.base.hardware.GateUsageUpdateDTO;
import com.dorviren.clublead.server.base.usage.GateDTO;

import org.eclipse.swt.widgets.Composite;

public final class GateDeviceController extends BaseController<GateDeviceModel> {
    private final GateDeviceView view;

    public GateDeviceController(Composite parent) {
        super(new GateDeviceModel());

        view = new GateDeviceView(parent, this);
        initController();
    }

    public void init(GateDTO gateDTO) {
        // A null gate leaves existingGate null, which makes the view offer the create-new-gate
        // option instead.
        if (gateDTO != null) {
            getModel().existingGate.set(gateDTO);
        }
    }

    @Override
    public GateDeviceView getView() {
        return view;
    }

    public GateUsageUpdateDTO getUpdateDTO() {
        // Sends the typed name only when the checkbox is ticked. Otherwise it sends null, even if
        // text was typed.
        return new GateUsageUpdateDTO(getModel().createNewGate.get() ? getModel().newGateName.get() : null);
    }
}
