package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterControlDevice;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common print manager for receipts printed on a cash register, optionally checked by a control unit.
 *
 * <p/>A cash register is optional. Therefore methods like {@code PrintManager#prePrint} will test if a cash register is configured (via {@code DataCache.getShopConfiguration().getCashRegisterId()})
 * and if no ID is defined, no printing will be performed.
 *
 */
public abstract class CashRegisterPrintManager<F extends Formattable> implements PrintManager<F> {

    private static final Logger log = LoggerFactory.getLogger(CashRegisterPrintManager.class);

    /**
     * This method is called prior to printing and it checks if the control unit is set to the required state.
     *
     * <p/>In case printer is not ready to start printing then returns false.
     *
     * @param data Formattable data object
     * @param isCopy Boolean flag indicating if it is a copy
     * @param isOpenDebt Boolean flag to indicate if open debt is involved
     * @return boolean value indicating any error or successful evaluation.
     */
    @Override
    public boolean prePrint(final F data, final boolean isCopy, final boolean isOpenDebt) throws ClientException {
        // Without a configured cash register nothing is printed, and the control unit checks are
        // skipped.
        if (getCashRegisterId() == null) {
            log.debug("Not printing receipt without cash register");
            return false;
        }

        final CashRegisterControlDevice cashRegisterControlDevice = getControlDevice();

        // The control unit checks apply when configuration requires a unit or a unit is present
        // anyway. With neither, printing proceeds unchecked.
        if (DataCache.getShopConfiguration().getControlUnitRequired() || (cashRegisterControlDevice != null)) {
            if (cashRegisterControlDevice == null) {
                log.warn("Not printing receipt without control unit");
                return false;
            }
            // A unit must be in state STARTED before anything is printed.
            if (cashRegisterControlDevice.getState() != DeviceState.STARTED) {
                log.warn("Not printing receipt if control unit in not in state STARTED");
                return (false);
            }
            // Copies are refused if the unit does not allow receipt copies; originals are not
            // affected by this check.
            if (isCopy && !getControlDevice().isReceiptCopyAllowed()) {
                log.debug("The device does not reprint receipts.");
                return (false);
            }
        }

        return (true);
    }

    /**
     * Overridable. prePrint reads the register and the device only through these two methods.
     */
    protected FederatedIntegerKey getCashRegisterId() {
        return DataCache.getShopConfiguration().getCashRegisterId();
    }

    protected CashRegisterControlDevice getControlDevice() {
        return HardwareUtil.getDefaultCashRegisterControl();
    }
}
