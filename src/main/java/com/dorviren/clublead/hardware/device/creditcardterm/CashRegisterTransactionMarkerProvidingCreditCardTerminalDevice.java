package com.dorviren.clublead.hardware.device.creditcardterm;

import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;

/**
 * A credit card terminal device that is able to indicate a CashRegisterTransactionMarker i.e. is
 * missing merchant-receipts can be handled and solved.
 * <p>
 * Note that this marker belongs to the last transaction that was ended successfully.
 * @see CashRegisterTransactionMarker
 *
 */
public interface CashRegisterTransactionMarkerProvidingCreditCardTerminalDevice
        extends
            CreditCardTerminalDevice {

    /**
     * @return the transaction marker for the last successfully completed transaction or null if
     *         unknown.
     */
    CashRegisterTransactionMarker getCashRegisterTransactionMarker();

}
