/*
 * Drives one usage-point selector. It builds its view on the given parent, fills the model through
 * init, and turns the user's choice back into a DeviceUsageUpdateDTO. The view must exist before
 * initController runs.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.hardware.device.DeviceType;
import com.dorviren.clublead.server.base.hardware.DeviceUsageUpdateDTO;
import com.dorviren.clublead.server.base.usage.UsagePointDTO;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public final class DeviceUsageController extends BaseController<DeviceUsageModel> {
    private final DeviceUsageView view;

    public DeviceUsageController(Composite parent) {
        super(new DeviceUsageModel());

        view = new DeviceUsageView(parent, this);
        // Runs after the view is assigned, so controller setup can reach the view.
        initController();
    }

    public void init(Collection<DeviceType> deviceTypes, Collection<UsagePointDTO> usagePoints, UsagePointDTO usagePointDTO) {
        getModel().deviceTypes.set(deviceTypes);
        getModel().usagePoints.set(usagePoints);
        // A null usage leaves the selection unset instead of clearing it explicitly.
        if (usagePointDTO != null) {
            getModel().selectedUsagePoint.set(usagePointDTO);
        }
    }

    @Override
    public DeviceUsageView getView() {
        return view;
    }

    public DeviceUsageUpdateDTO getUpdateDTO() {
        // Sends the selected usage point's key, or null when nothing is selected.
        return new DeviceUsageUpdateDTO(getModel().selectedUsagePoint.get() != null ? getModel().selectedUsagePoint.get().getKey() : null);
    }
}
