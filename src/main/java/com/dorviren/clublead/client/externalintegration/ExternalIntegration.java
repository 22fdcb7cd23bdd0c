/*
 * Reports which card terminals the client can use, based on the shop's configured card payment
 * method. A terminal list is built only when that method is the client POS terminal; otherwise it
 * is empty. The boolean check builds on that list, so both share the same rule.
 */
package com.dorviren.clublead.client.externalintegration;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;

import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collections;
import java.util.List;

/**
 *  External integration.
 *
 */
public final class ExternalIntegration {

    private ExternalIntegration() {
        /* not to be instantiated */
    }

    /**
     * Returns true when at least one returned terminal reports external integration; it is false
     * whenever the list is empty, for example when the shop uses any other payment method.
     */
    static public boolean isCreditCardTerminalExternalIntegrationDevice() {
        return getAvailableClientPOSTerminalDevices().stream().anyMatch(CreditCardTerminalDevice::isExternalIntegration);
    }

    static public List<CreditCardTerminalDevice> getAvailableClientPOSTerminalDevices() {
        CreditCardPaymentMethod method = DataCache.getShopConfiguration().getCreditCardPaymentMethod();

        List<CreditCardTerminalDevice> terminals;
        if (method == CreditCardPaymentMethod.CLIENT_POS_TERMINAL) {
            // Only terminals in the STARTED state are asked for, so stopped or failed terminals
            // never count as available.
            terminals = HardwareUtil.getCreditCardTerminals(DeviceState.STARTED);
        } else {
            // The empty list from Collections.emptyList is immutable, so callers must not try to
            // add to the result.
            terminals = Collections.emptyList();
        }
        return terminals;
    }

}
