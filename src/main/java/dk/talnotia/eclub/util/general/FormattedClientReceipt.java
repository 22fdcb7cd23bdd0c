/*
 * Wraps a receipt for the client. print sends one copy of a new receipt that has the same name,
 * text, barcode and center flag, with an empty list as its last argument.
 */
package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.hardware.device.printer.Receipt;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;

import java.util.Collections;

public class FormattedClientReceipt implements ClientReceipt {

	private final Receipt receipt;

	public FormattedClientReceipt(Receipt receipt) {
		this.receipt = receipt;
	}

	@Override
	public Receipt getReceipt() {
		return receipt;
	}

	@Override
	public void print() {
		ReceiptPrinterUtil.getInstance().print(new Receipt(receipt.getName(),
				receipt.getReceipt(), receipt.getBarcode(), 
				receipt.isCenter(), 
				Collections.emptyList()), 1, null);
	}

}
