/*
 * Turns an account transaction table key into a receipt and shows it. The key's type picks which
 * receipt lookup to call, and any receipt found is shown in a receipt window on the composite's
 * shell.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseArView {

	private static final Logger log = LoggerFactory.getLogger(BaseArView.class);

	/**
	 * Open account transaction details
	 * @param composite Composite
	 * @param key {@link ARTransactionTableKey}
	 */
	public static void openAccountTransactionDetails(Composite composite, ARTransactionTableKey key) {
		// A null key does nothing.
		if(key != null) {
			TransactionReceipt receipt = null;
			// transaction types: 2 invoice, 3 credit note, 5 cash register, 6 bill
			switch(key.getType()) {
				case 2 -> receipt = BaseGLControl.getTransactionReceiptFromInvoiceKey(key.getKey());
				case 3 -> receipt = BaseGLControl.getTransactionReceiptFromCreditNoteKey(key.getKey());
				// Cash register transactions are looked up by the key's sub key; the other types
				// use its main key.
				case 5 -> receipt = BaseGLControl.getTransactionReceiptFromCashRegisterTransactionKey(key.getSubKey());
				case 6 -> receipt = BaseGLControl.getTransactionReceiptFromBillKey(key.getKey());
				// Any other type leaves the receipt null, so no window is opened.
				default -> {
				}
			}

			if(receipt != null) {
				TransactionReceiptCTR receiptCTR = new TransactionReceiptCTR(receipt);
				receiptCTR.create(composite.getShell());
			}
		}
	}
}
