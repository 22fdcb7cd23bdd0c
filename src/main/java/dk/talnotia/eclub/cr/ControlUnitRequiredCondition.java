/*
 * Passes when the shop configuration doesn't require a control unit, and otherwise only when a
 * default cash register control device exists and is started.
 */
package dk.talnotia.eclub.cr;

import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class ControlUnitRequiredCondition extends SimpleCondition {

    public ControlUnitRequiredCondition() {
        super(ClientBundleHandleFactory.getCustom(ControlUnitRequiredCondition.class).getText("condMissingControlUnit"));
    }

    @Override
    protected boolean isValid() {
        if (!DataCache.getShopConfiguration().getControlUnitRequired()) {
            // control unit is not required
            return true;
        }

        // Example: a required unit that is present but not yet started still fails; the device is
        // looked up again on each check.
        return HardwareUtil.getDefaultCashRegisterControl() != null && HardwareUtil.getDefaultCashRegisterControl().getState() == DeviceState.STARTED;
    }

}
