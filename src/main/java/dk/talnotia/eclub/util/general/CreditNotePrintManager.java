package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterControlDevice;
import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterReceipt;
import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterReciptLine;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This is a implementation of PrintManager.
 *
 * <p/>This class handles the credit note printing part.
 *
 */
public final class CreditNotePrintManager extends CashRegisterPrintManager<CreditNoteDTO> {

    /**
     * This implementation checks with {@code CashRegisterControlDevice} if it supports credit note.
     *
     * <p/>If credit note functionality is present, the credit note is registered with the control device
     * unless it only holds account transactions.
     *
     *
     * <p/> Persistence information for the credit note are set using {@code CreditNoteDTO#setCopy(boolean)},
     * {@code CreditNoteDTO#setControlDeviceId(String)} and {@code CreditNoteDTO#setControlCode(String)}
     *
     *
     * @param data Data object for the credit note
     * @param isCopy Boolean flag indicating if it is a copy
     * @param isOpenDebt Boolean flag to indicate if open debt is involved
     * @return boolean value indicating any error or successful evaluation.
     */
    @Override
    public boolean prePrint(final CreditNoteDTO data, final boolean isCopy, final boolean isOpenDebt) throws ClientException {
        // Stops when the base checks fail, for example with no cash register or a control unit
        // that is not STARTED.
        if (!super.prePrint(data, isCopy, isOpenDebt)) {
            return (false);
        }

        // Only if credit note on control device is supported.
        final CashRegisterControlDevice cashRegisterControlDevice = getControlDevice();
        // Without a device, or without credit-note support, only the copy flag is set below.
        if (cashRegisterControlDevice != null && cashRegisterControlDevice.isCreditNoteSupported()) {
            // aggregate VAT information
            final VATInfo[] aggregatedVATInfo = new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).getAgregatedVATInfos(data.getCreditLines());
            // negate the credit line VAT info
            final VATInfo[] negatedVATInfo = new VATInfo[aggregatedVATInfo.length];
            // A credit note is registered with negative amounts. Each aggregated VAT entry, line
            // total, line VAT and the note total are negated, so a 100.00 line is sent as -100.00.
            for (int i = 0; i < aggregatedVATInfo.length; i++) {
                negatedVATInfo[i] = aggregatedVATInfo[i].negate();
            }
            // Aggregate data line as datatype supported by cashregister control device.
            final List<CashRegisterReciptLine> reciptLines = new ArrayList<CashRegisterReciptLine>();
            for (final InvoiceCreditNoteLineDTO line : data.getCreditLines()) {
                // Each line's VAT rates are collected into one VATRatesGroup, and the last
                // argument is passed as null.
                reciptLines.add(new CashRegisterReciptLine(line.getText(), line.getQuantity(), line.getTotalAmount().negate(),
                        line.getTotalVATAmount().negate(), new VATRatesGroup(Lists.newArrayList(Lists.transform(line.getVATInfo(), VATInfo.funcInfoGetVATRate))),
                        null));
            }
            // Register the credit note with the control device
            try {
            	// Registration is skipped when every transaction is an AR type. In that case no
            	// control code or device ID is set on the credit note.
            	if(!isAccountTransaction(data)) {
	                final String controlCode = cashRegisterControlDevice.register(new CashRegisterReceipt(data.getTransTime(), data.getReceiptId(), data.getTotalAmount().negate(),
	                        isCopy, negatedVATInfo, reciptLines, data.getFormattedKey())
	                );
	                // The code returned by the device and the device ID are stored on the credit
	                // note for later persistence.
	                data.setControlCode(controlCode);
	                data.setControlDeviceId(cashRegisterControlDevice.getControlDeviceId());
            	}
            } catch (final ClientException ce) {
                // On failure the device is stopped before rethrowing, so later prePrint calls
                // refuse to print until it is STARTED again.
                cashRegisterControlDevice.stop();
                throw ce;
            }
        }

        // Updates persistence information of the credit note
        data.setCopy(isCopy);

        return (true);
    }
    
    /**
     * Returns true when transactions are null or empty, or when every transaction is an AR cash,
     * payment or payout type. A single other type returns false.
     */
    private boolean isAccountTransaction(CreditNoteDTO data) {
    	Collection<CashRegisterTransactionTO> transactions = data.getCashRegisterTransactions();
    	if(transactions == null) {
    		return true;
    	}
    	for(CashRegisterTransactionTO trans : transactions) {
    		if(trans.getType() != CashRegisterTransactionType.CASH_AR &&
    				trans.getType() != CashRegisterTransactionType.PAYMENT_AR &&
    				trans.getType() != CashRegisterTransactionType.PAYOUT_CASH_AR &&
    				trans.getType() != CashRegisterTransactionType.PAYOUT_PAYMENT_AR) {
    			return false;
    		}
    	}
    	return true;
    }

    @Override
    public String prePrint(final String str, final boolean isCopy) {
        // The text is printed unchanged, copies included.
        return (str);
    }

    @Override
    public void postPrint(final CreditNoteDTO data, final boolean isCopy, final String str) {
        // not used
    }
}
