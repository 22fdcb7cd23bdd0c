/*
 * Prepares invoices for printing through a cash register control device and stamps the print time
 * afterwards. prePrint first defers to the inherited check. It then acts when a device is present
 * and either receipts are not split by product type or the device accepts the invoice's product
 * types. In that case it builds receipt lines, registers the receipt unless this is an account
 * transaction outside open debt, and records the control code, device id and print time. Four
 * device errors show a dialog; any other client exception stops the device and is rethrown.
 */
package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterControlDevice;
import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterReceipt;
import com.dorviren.clublead.hardware.device.cashregistercontrol.CashRegisterReciptLine;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRatesGroup;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.time.ServerTimeClock;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ControlDeviceCantConnectException;
import dk.talnotia.eclub.util.ControlDevicePaperProblemException;
import dk.talnotia.eclub.util.ControlDevicePrintTimeoutException;
import dk.talnotia.eclub.util.ControlDeviceUnknownVatException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InvoicePrintManager extends CashRegisterPrintManager<InvoiceDTO>{
	
	@Override
	public boolean prePrint(InvoiceDTO data, boolean reprint, boolean isOpenDebt) throws ClientException {
		if (!super.prePrint(data, reprint, isOpenDebt)) {
			return false;
		}
		
		// Stays true when no device step runs, so printing proceeds with only the copy flag set.
		boolean result = true;
		
		CashRegisterControlDevice controlDevice = getControlDevice();
		// With the split property off, every invoice is sent to the device; with it on, the device
		// must accept the invoice's product types.
		boolean prinAllProductTypes = !DataCache.getSystemPropertyValue(SystemPropertyKey.SPLIT_RECEIPT_BY_PRODUCT_TYPES, DataCache.getCenter());
		if (controlDevice != null && (prinAllProductTypes || controlDevice.acceptsProductTypes(data.getProductTypes()))) {
			
			// One receipt line per invoice line, carrying text, quantity, total amount, total VAT,
			// the VAT rates taken from that line's VAT info, and the normal product price.
			List<CashRegisterReciptLine> reciptLines = new ArrayList<CashRegisterReciptLine>();
			for (InvoiceLineDTO invoiceLine : data.getInvoiceLines()) {
					reciptLines.add(new CashRegisterReciptLine(invoiceLine.getText(), invoiceLine.getQuantity(
							),invoiceLine.getTotalAmount(),invoiceLine.getTotalVATAmount(), new VATRatesGroup(
									Lists.newArrayList(Lists.transform(invoiceLine.getVATInfo(), VATInfo.funcInfoGetVATRate))), invoiceLine.getProductNormalPrice()));
			}
			
			try {
				// Keeps its initial value when registration is skipped, and that value is still
				// stored on the invoice below.
				String controlCode = "";
				// only open debt pay outs and non-account transactions are registered
				if (isOpenDebt || !isAccountTransaction(data)) {
					// VAT is aggregated across all invoice lines for the receipt as a whole.
					VATInfo[] agregatedVatInfos = new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).
							getAgregatedVATInfos(data.getInvoiceLines());
					// The device returns the control code; the receipt carries the transaction
					// time in milliseconds, receipt id, total, reprint flag, aggregated VAT, lines
					// and formatted key.
					controlCode = controlDevice.register(new CashRegisterReceipt(
							data.getTransDate().getTime(),
							data.getReceiptId(), 
							data.getTotalAmount(), 
							reprint,
							agregatedVatInfos, 
							reciptLines,
							data.getFormattedKey()));
				}				
				// Reached only if registration did not throw, so the control fields stay untouched
				// when a device error is caught.
				data.setControlCode(controlCode);
				data.setControlDeviceId(controlDevice.getControlDeviceId());
				data.setPrintTime(new ServerTimeClock().timeMillis());
			} catch (ControlDevicePrintTimeoutException e) {
				SimpleDialogFactory.openErrorDialog("ControlDevicePrintTimeout", new Object[0]);
			} catch (ControlDeviceCantConnectException e) {
				SimpleDialogFactory.openErrorDialog("ControlDeviceCantConnect", new Object[0]);
			} catch (ControlDevicePaperProblemException e) {
				SimpleDialogFactory.openErrorDialog("ControlDevicePaperProblem", new Object[0]);
			} catch (ControlDeviceUnknownVatException e) {
				SimpleDialogFactory.openErrorDialog("ControlDeviceUnknownVat", new Object[0]);
			} catch (ClientException e) {
				// The device is stopped before the exception leaves prePrint.
				controlDevice.stop();
				throw e;
			}			
			// The device decides whether the receipt goes to a separate printer; this is evaluated
			// even after a dialog-handled error.
			result = controlDevice.printReceiptOnSeparatePrinter();
		}
		// Set on every path that passes the inherited check, with or without a device.
		data.setCopy(reprint);
		return result;
	}
	
	/**
	 * True as soon as any transaction is one of the four account-receivable types; a null or empty
	 * collection gives false.
	 */
	private boolean isAccountTransaction(InvoiceDTO data) {
		Collection<CashRegisterTransactionTO> transactions = data.getTransactions();
		if (transactions == null) {
			return false;
		}
		
		for (CashRegisterTransactionTO trans : transactions) {
			if (trans.getType() == CashRegisterTransactionType.CASH_AR 					|| 
				trans.getType() == CashRegisterTransactionType.PAYMENT_AR 				|| 
				trans.getType() == CashRegisterTransactionType.PAYOUT_CASH_AR 			|| 
				trans.getType() == CashRegisterTransactionType.PAYOUT_PAYMENT_AR) 
			{
					return true;
			}
		}
		return false;
	}

	public String prePrint(String text, boolean reprint) {
		return text;
	}

	/**
	 * Replaces the print time set in prePrint with the server time after printing; reprint and
	 * text are not used.
	 */
	public void postPrint(final InvoiceDTO data, final boolean reprint, final String text) {
		long currentTime = new ServerTimeClock().timeMillis();
		data.setPrintTime(currentTime);		
	}
}
