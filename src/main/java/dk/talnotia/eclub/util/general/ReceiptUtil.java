/*
 * Builds receipts from templates, caches them, records them in the cash register log and sends
 * them to the receipt printer, following a per-center printing-behavior system property. The
 * public print overloads funnel into one private print that picks a PrintManager by template type.
 * The private generate renders the receipt layout, lets the manager adjust it, collects QR codes,
 * caches the result and logs it when a cash register is configured. print(ClientReceipt, ...) then
 * either skips printing or hands the receipt to the printer on the UI thread. Manager hooks run in
 * a fixed order: prePrint before rendering and postPrint after the print has been dispatched.
 */
package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.cr.CashRegisterLog;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.hardware.device.printer.Receipt;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;
import com.dorviren.clublead.hardware.device.printer.ReceiptState;
import com.dorviren.clublead.hardware.device.printer.ReceiptStatusListener;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalCode;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptSigningDO;
import com.dorviren.clublead.util.qrcodes.QRCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.DefaultPrintingBehaviorMode;
import dk.talnotia.eclub.subscription.ChangeSubscriptionTypeReceiptDTO;
import dk.talnotia.eclub.templates.DocumentGenerationFailedException;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static-only helper; the private constructor keeps it from being instantiated.
 */
public class ReceiptUtil {
	
	private static final Logger log = LoggerFactory.getLogger(ReceiptUtil.class);
	
	private ReceiptUtil() {
	}

	/**
	 * Each public print overload fills in defaults: barcode null, reprint false and one copy,
	 * unless given. The isCopy variant is the only public route that sets reprint to true.
	 */
	public static <F extends Formattable> void print(int center, TemplateType type) {
		print(center, type, null);
	}
	
	public static <F extends Formattable> void print(int center, TemplateType type, F data) {
		print(center, type, data, null, 1);
	}
	
	public static <F extends Formattable> void print(int center, TemplateType type, F data, boolean isCopy) {
		print(center, type, data, null, isCopy, 1);
	}
	
	public static <F extends Formattable> void print(int center, TemplateType type, F data, int copies) {
		print(center, type, data, null, copies);
	}
	
	public static <F extends Formattable> void print(int center, TemplateType type, F data, String barcode) {
		print(center, type, data, barcode, 1);
	}
	
	public static <F extends Formattable> void print(int center, TemplateType type, F data, String barcode, int copies) {
		print(center, type, data, barcode, false, copies);
	}
	
	/**
	 * Selects the manager for the template type, so the hooks applied depend only on the type.
	 */
	private static <F extends Formattable> void print(int center, TemplateType type, F data, String barcode, boolean reprint, int copies) {		
		print(center, type, data, barcode, reprint, copies, PrintManagerFactory.<F>getPrintManager(type));
	}
	
	/**
	 * Generates with forPrint true, so the log records a print event rather than a generate event.
	 * Printing is skipped when generate returns null, which happens when the template is
	 * unavailable, rendering yields nothing or fails, or prePrint declined.
	 */
	private static <F extends Formattable> void print(int center, TemplateType type, F data, String barcode, boolean reprint, int copies, PrintManager<F> manager) {
		try {
			DataClientReceipt<F> receipt = generate(center, type, data, barcode, reprint, manager, true, Optional.absent(), false);
			if (receipt != null) {
				boolean forcePrint = isForcePrint(type);
				print(receipt, copies, null, forcePrint);
				// The print call only queues work on the UI thread, so postPrint and the
				// print-time update run before the printer reports completion.
				manager.postPrint(data, reprint, receipt.getReceipt().getReceipt());
				updatePrintTime(data);
			}
		} catch (ClientException e) {
			// Client errors from generation go to the global handler instead of reaching the
			// caller.
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
	
	/**
	 * Only invoices that already carry a print time trigger a server update, through a blocking
	 * facade call; other data is ignored.
	 */
	private static void updatePrintTime(Formattable data) {
		if(data instanceof InvoiceDTO) {
			InvoiceDTO invoice = (InvoiceDTO) data;
			Long printTime = invoice.getPrintTime();
			
			if(printTime != null) {
				InvoiceKey invoiceKey = InvoiceKey.fromFederatedIntegerKey(invoice.getInvoiceKey());
				FacadeClient.blocking(CashRegisterFacade.class, "Updating print time").updateSalesReceiptPrintTime(invoiceKey, printTime);
			}
		}
	}
	
	/**
	 * Generates without printing intent. Logging therefore records a generate event, no callback
	 * is passed, and the open-debt flag is false.
	 */
	public static <F extends Formattable> DataClientReceipt<F> generate(int center, TemplateType type, F data) throws ClientException {
		return generate(center, type, data, null, false, PrintManagerFactory.<F>getPrintManager(type), false, Optional.<CashRegisterLog.CashRegisterLogCallback>absent(), false);
	}

	public static <F extends Formattable> DataClientReceipt<F> generateAndPrint(int center, TemplateType type, F data, boolean isOpenDebt) throws ClientException {
		return generateAndPrint(center, type, data, null, isOpenDebt);
	}

	/**
	 * A null callback becomes an absent Optional, so logging runs without one.
	 */
	public static <F extends Formattable> DataClientReceipt<F> generateAndPrint(int center, TemplateType type, F data, CashRegisterLog.CashRegisterLogCallback callback, boolean isOpenDebt) throws ClientException {
		return generate(center, type, data, null, false, PrintManagerFactory.<F>getPrintManager(type), true, Optional.fromNullable(callback), isOpenDebt);
	}
	
	/**
	 * prePrint runs first, even when the template later proves unavailable. Its answer only
	 * affects the return value: a receipt it declined is still built, cached and logged, but null
	 * is returned.
	 */
	private static <F extends Formattable> DataClientReceipt<F> generate(int center, TemplateType type, F data, String barcode, boolean reprint, PrintManager<F> manager, boolean forPrint, Optional<CashRegisterLog.CashRegisterLogCallback> callback, boolean isOpenDebt) throws ClientException {
		boolean shouldPrint = manager.prePrint(data, reprint, isOpenDebt);
		
		try {
			if(!TemplateClientUtil.isReceiptAvailable(center, type)) {
				return null;
			}
			String name = ClientBundleHandleFactory.getGeneral().getText(type);
			FormattedDocument rendered = TemplateClientUtil.getDocument(center, type, data, TemplateLayout.RECEIPT);
			if(rendered == null) {
				return null;
			}
			String receiptText = compose(rendered, manager, reprint);
			Collection<QRCode> qrCodes = getQRCodes(data);
			
			// The barcode may be null; the QR collection is never null because getQRCodes returns
			// an empty list for unsupported data.
			Receipt receipt = new Receipt(name, receiptText, barcode, true, qrCodes);
			DataClientReceipt<F> clientReceipt = new DataClientReceipt<>(receipt, center, type, data, manager);
			
			ClientReceiptCache.getInstance().add(clientReceipt);
			
			// Without a configured cash register id, no log entry is written at all.
			FederatedIntegerKey cashRegisterId = DataCache.getShopConfiguration().getCashRegisterId();
			if (cashRegisterId != null) {
				logCashRegisterReceipt(cashRegisterId, data, reprint, forPrint, receiptText, callback);
			}
			
			return shouldPrint ? clientReceipt : null;
		} catch(DocumentGenerationFailedException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
	}	
	
	public static <F extends Formattable> String compose(int center, TemplateType type, F data, PrintManager<F> manager, boolean reprint) {
		return compose(TemplateClientUtil.getDocument(center, type, data, TemplateLayout.RECEIPT), manager, reprint);
	}	
	
	/**
	 * Returns null when rendering produced nothing. Otherwise the manager, if present, may rewrite
	 * the plain text using the reprint flag.
	 */
	private static <F extends Formattable> String compose(FormattedDocument rendered, PrintManager<F> manager, boolean reprint) {
		if (rendered == null) {
			return null;
		}
		String receiptText = rendered.getDocument().getValueAsString();
		if(manager != null) {
			receiptText = manager.prePrint(receiptText, reprint);
		}
		return receiptText;
	}
	
	/**
	 * Invoices contribute every line's QR codes plus the control code when it is in QR form. For
	 * example, two lines with one code each and a QR control code give three codes. Credit notes
	 * contribute only the control code.
	 */
	private static <F extends Formattable> Collection<QRCode> getQRCodes(F data) {
		if(data instanceof InvoiceDTO) {
			Collection<QRCode> qrCodes = new ArrayList<>();
			
			InvoiceDTO invoice = (InvoiceDTO) data;
			for(InvoiceLineDTO invoiceLine : invoice.getInvoiceLines()) {
				qrCodes.addAll(invoiceLine.getQRCodes());
			}
			
			Optional<QRCode> qrControlCode = qrControlCode(invoice.getControlCode());
			if(qrControlCode.isPresent()) {
				qrCodes.add(qrControlCode.get());
			}
			
			return qrCodes;
		} else if(data instanceof CreditNoteDTO) {
			Collection<QRCode> qrCodes = new ArrayList<>();
			
			CreditNoteDTO creditNote = (CreditNoteDTO) data;
			
			Optional<QRCode> qrControlCode = qrControlCode(creditNote.getControlCode());
			if(qrControlCode.isPresent()) {
				qrCodes.add(qrControlCode.get());
			}
			
			return qrCodes;
		} else if (data instanceof ChangeSubscriptionTypeReceiptDTO) {
			// A subscription-type change yields a single unlabelled QR code, and only when both
			// the signing and its code are present.
			FiscalReceiptSigningDO signing = ((ChangeSubscriptionTypeReceiptDTO) data).getFiscalSigning();
			return signing != null && signing.getCode() != null ?
					Collections.singletonList(new QRCode(Optional.<String>absent(), signing.getCode()))
					: Collections.<QRCode>emptyList();
		} else {
			return Collections.emptyList();
		}
	}
	
	/**
	 * A control code that CashRegisterFiscalCode does not recognise as QR form gives absent, so
	 * nothing is added to the receipt.
	 */
	private static Optional<QRCode> qrControlCode(String id) {
		if(CashRegisterFiscalCode.isQRCode(id)) {
			return Optional.of(CashRegisterFiscalCode.decodeQR(id));
		} else {
			return Optional.absent();
		}
	}

	/**
	 * The copy parameter receives the reprint flag. Invoices and credit notes each map to three
	 * events: print, print copy, or generate when not printing. Any other data type builds a log
	 * entry but logs nothing.
	 */
	private static void logCashRegisterReceipt(FederatedIntegerKey cashRegisterId, Formattable data, boolean copy, boolean printing, String receiptText, Optional<CashRegisterLog.CashRegisterLogCallback> callback) {
		CashRegisterLog.CashRegisterLogVO.Builder cashRegisterLogBuilder = new CashRegisterLog.CashRegisterLogVO.Builder()
				.setCashRegisterKey(cashRegisterId)
				.setReceiptText(receiptText);

		if(data instanceof InvoiceDTO) {
			InvoiceDTO invoice = (InvoiceDTO) data;
			cashRegisterLogBuilder = cashRegisterLogBuilder.setInvoiceKey(invoice.getInvoiceKey())
					.setControlDeviceId(invoice.getControlDeviceId())
					.setControlCode(invoice.getControlCode())
					.setPrintTime(invoice.getPrintTime());
			
			if (printing) {
				if (copy) {
					CashRegisterLog.logPrintSalesReceiptCopy(cashRegisterLogBuilder.build(), callback);
				} else {
					CashRegisterLog.logPrintSalesReceipt(cashRegisterLogBuilder.build(), callback);
				}
			} else {
				// Generate events additionally carry the transaction time of the document.
				cashRegisterLogBuilder = cashRegisterLogBuilder.setCashRegisterKey(DataCache.getShopConfiguration().getCashRegisterId()).setTransactionTime(invoice.getTransTime());
				CashRegisterLog.logGenerateSalesReceipt(cashRegisterLogBuilder.build(), callback);
			}
		} else if(data instanceof CreditNoteDTO) {
			CreditNoteDTO creditNote = (CreditNoteDTO) data;
			cashRegisterLogBuilder = cashRegisterLogBuilder.setCreditNoteKey(creditNote.getCreditNoteId())
					.setControlDeviceId(creditNote.getControlDeviceId())
					.setControlCode(creditNote.getControlCode());
			
			if (printing) {
				if (copy) {
					CashRegisterLog.logPrintCreditReceiptCopy(cashRegisterLogBuilder.build(), callback);
				} else {
					CashRegisterLog.logPrintCreditReceipt(cashRegisterLogBuilder.build(), callback);
				}
			} else {
				cashRegisterLogBuilder = cashRegisterLogBuilder.setCashRegisterKey(DataCache.getShopConfiguration().getCashRegisterId()).setTransactionTime(creditNote.getTransTime());
				CashRegisterLog.logGenerateCreditReceipt(cashRegisterLogBuilder.build(), callback);
			}
		}
	}

	/**
	 * Only caches the receipt; nothing is printed or logged.
	 */
	public static <F extends Formattable> void generate(final DataClientReceipt<F> clientReceipt) {
		ClientReceiptCache.getInstance().add(clientReceipt);
	}
	
	/**
	 * Caches the receipt first, so it is cached even when printing is then skipped.
	 */
	public static void print(final ClientReceipt clientReceipt, final int copies, final ReceiptStatusListener subListener, boolean forcePrint) {
		ClientReceiptCache.getInstance().add(clientReceipt);
		
		log.debug("forcePrint {}", forcePrint); 
	
		// Forced types bypass the behavior setting. When printing is skipped, the listener still
		// receives COMPLETED, so callers waiting for a final state are not left hanging.
		if (!forcePrint) {
			if (skipPrinting()) {
				log.info("Skipping print because of DefaultPrintingBehaviorMode"); 
				if (subListener != null) {
					subListener.receiptStateChanged(ReceiptState.COMPLETED);
				}
				
				return;
			}
		}
		
		// Deferred to the display thread; the method returns before any printing starts.
		Display.getDefault().asyncExec(() -> {
			try {
				Main.getInstance().getMainWindow().run(true, false, monitor -> { 
					monitor.beginTask("Printing '" + clientReceipt.getReceipt().getName() + "'", IProgressMonitor.UNKNOWN);
					ReceiptPrinterUtil.getInstance().print(clientReceipt.getReceipt(), copies, 
						(ReceiptStatusListener) newState -> {
							log.debug("Got new state: {}", newState);
							if (subListener != null) {
								subListener.receiptStateChanged(newState);
							}
							monitor.subTask(ClientBundleHandleFactory.getGeneral().getText(newState));
							if (newState.isFinalState()) {
								monitor.done();
							}
							if (newState.isErrorState()) {
								updateStatus(ValidationStatus.error("Printing of receipt failed with error state: '" + ClientBundleHandleFactory.getGeneral().getText(newState) + "'"));
							} else {
								updateStatus(ValidationStatus.info("Printing of receipt '" + clientReceipt.getReceipt().getName() + "' completed"));
							}
						});
				});
			} catch (InvocationTargetException e) {
				log.error(e.toString(), e);
			} catch (InterruptedException e) {
				// Restores the interrupt flag before logging, so callers further up can still see
				// the interruption.
				Thread.currentThread().interrupt();
				log.error(e.toString(), e);			
			}
		});
	}

	/**
	 * NO_PRINT always skips. PROMT asks the user and skips only when the result is BT_CANCEL. Any
	 * other mode prints.
	 */
	private static boolean skipPrinting() {
		DefaultPrintingBehaviorMode mode = DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_RECEIPTS_PRINTING_BEHAVIOR, DataCache.getCenter());
		
		log.debug("DefaultPrintingBehaviorMode " + mode.getExternalName()); 
		
		if (DefaultPrintingBehaviorMode.NO_PRINT.equals(mode)) {
			return true;
		} else if (DefaultPrintingBehaviorMode.PROMT.equals(mode)) {
			// Any result other than BT_CANCEL, including closing the dialog, lets printing go
			// ahead.
			String result = SimpleDialogFactory.openCustomDialogWithRootOptionKeys(Main.getInstance().getMainWindow().getShell(), "PrintReceipt", new String[] {"BT_OK", "BT_CANCEL"}, 1); 
			if ("BT_CANCEL".equals(result)) {
				return true;
			}
		}
		
		return false;
	}

	private static void updateStatus(final IStatus status) {
		Main.getInstance().getMainWindow().getShell().getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
			}
		});
	}

	/**
	 * Renders the receipt layout in a forked, non-cancelable progress dialog. Failures are only
	 * logged, and the generator's result is returned either way.
	 */
	public static FormattedDocument get(final int center, final TemplateType type, final Formattable data) {
		final ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getDefault().getActiveShell());
		final DocumentGenerator generator = new DocumentGenerator(center, type, data, TemplateLayout.RECEIPT);
		
		try {
			dialog.run(true, false, generator);
		} catch (InvocationTargetException e) {
			log.error(e.toString(), e);
		} catch (InterruptedException e) {
			log.error(e.toString(), e);
		}
		
		return generator.getResult();
	}
	
	/**
	 * Prints already-composed text as a single copy, with no barcode or QR codes and no cash
	 * register logging. Null text is ignored.
	 */
	public static void print(String receiptText, TemplateType type) {
		String name = ClientBundleHandleFactory.getGeneral().getText(type);
		if (receiptText != null) {
			Receipt receipt = new Receipt(name, receiptText, null, true, Collections.<QRCode>emptyList());
			ClientReceipt clientReceipt = new FormattedClientReceipt(receipt);
			boolean forcePrint = isForcePrint(type);
			print(clientReceipt, 1, null, forcePrint);
		}
	}

	/**
	 * True only when the center's include list exists and contains the type; a missing list means
	 * no type is included.
	 */
	public static boolean applyDefaultReceiptsPrintingBehavior(TemplateType type) {
		List<TemplateType> templateTypes = DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_RECEIPTS_PRINTING_BEHAVIOR_INCLUDE_LIST, DataCache.getCenter());
		if (templateTypes != null && templateTypes.contains(type)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Inverse of the include check. A type in the include list is not forced, so the NO_PRINT or
	 * PROMT setting can suppress it; every other type always prints.
	 */
	public static boolean isForcePrint(TemplateType type) {
		return !applyDefaultReceiptsPrintingBehavior(type);
	}
	
	/**
	 * Asks a receipt-layout generator whether a document is expected, without running the
	 * generation.
	 */
	public static boolean isDocumentExpected(final int center, final TemplateType type, final Formattable data) {
		final DocumentGenerator generator = new DocumentGenerator(center, type, data, TemplateLayout.RECEIPT);
		return generator.isDocumentExpected();
	}
}
