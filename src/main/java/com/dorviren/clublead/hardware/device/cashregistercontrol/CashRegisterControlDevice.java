package com.dorviren.clublead.hardware.device.cashregistercontrol;

import com.dorviren.clublead.hardware.device.Device;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

/**
 * Control device attached to a cash register. ControlDeviceNotUsableException is a
 * ClientException, so the one throws clause of checkCashRegisterAndVATRates covers both documented
 * failures. A caller that must tell them apart has to catch the subclass before ClientException.
 * Both this check and register report invalid data by throwing, not by a return value.
 */
public interface CashRegisterControlDevice extends Device {

    /** Initialize the device. */
    void init(FederatedIntegerKey centerId, String cashRegisteId, boolean receiptCopyAllowed);

    /**
     * Print or save sales receipt via this control device. This device and it's cash register is
     * validated at this point. If something related to the receipt data is invalid a
     * {@link ClientException} must be thrown indicating the user to relax and try again.
     *
     * @param receipt the receipt to be registered.
     * @return optional reference number if the cash register supports this.
     * @throws ClientException if something is invalid and try again should be used.
     */
    String register(CashRegisterReceipt receipt) throws ClientException;

    /** Identification of the control device for receipt identification. */
    String getControlDeviceId();

    /** Perform a daily report from this cash register. */
    void printDailyReport();

    /** Indicate if receipt copy is allowed in this device. */
    boolean isReceiptCopyAllowed();

    /** Indicate if credit note is supported. */
    boolean isCreditNoteSupported();

    /**
     * Indicate that the main printer cannot print and thereby the receipt should be issued on a
     * separate
     * receipt printer instead.
     *
     * @return true if receipt should {@link CashRegisterReceipt} used separate from the printers
     *         defined printer.
     */
    boolean printReceiptOnSeparatePrinter();

    /**
     * Checks if all the ProductTypes in the products can be handled by this ControlDevice
     * 
     * @param products {@code Collection} of products to check
     * @return true if all products can be handled by this ControlDevice
     */
    boolean acceptsProductTypes(Collection<ProductType> products);

    /**
     * Validate that the registered control device is ready to be used and ensures the VAT rates is
     * valid for this day.
     * <p>
     * If we do not do this validation at this time in the booking process it is too late.
     *
     * @param vatRatesGroups a map with the VAT ratesGroups.
     * @param totalAmount the total amount this booking is for incl. VAT.
     * @throws ClientException if the day has not been initialized in the cash register or the VAT
     *         list is not updated correctly this transaction should be interrupted manually.
     * @throws ControlDeviceNotUsableException if the registered cash register device and with these
     *         VAT rates should not used for payments.
     */
    void checkCashRegisterAndVATRates(Map<String, VATRatesGroup> vatRatesGroups, BigDecimal totalAmount)
            throws ClientException;

}
