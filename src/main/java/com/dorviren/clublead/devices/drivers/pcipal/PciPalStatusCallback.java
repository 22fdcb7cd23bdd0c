/*
 * The contract the client fulfils for the PCI-PAL device. It opens and closes a status dialog
 * whose SWT content comes from a StatusDialogHandler. It sends the purchase request built from a
 * PciPalRequestParameterHolder and returns a String result. It also looks up a payment session by
 * its int id, to check whether the session is committed, reactivate its basket or fetch its
 * transaction event.
 */
package com.dorviren.clublead.devices.drivers.pcipal;

import com.dorviren.clublead.hardware.device.DeviceCallback;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalException;
import com.dorviren.clublead.hardware.device.pcipal.PciPalTransactionEvent;
import com.google.common.base.Optional;

import java.net.URI;

import org.eclipse.swt.widgets.Composite;

/**
 * What the PCI-PAL payment device asks of the client: a status dialog while the operator takes the
 * payment, the purchase request itself, and the state of the payment session.
 */
public interface PciPalStatusCallback extends DeviceCallback {

	/**
	 * Draws the content of the status dialog and is told when the dialog closes.
	 */
	interface StatusDialogHandler {
		/**
		 * Receives the dialog's SWT parent composite and fills it.
		 */
		void drawStatusComposite(Composite parent);

		void onDialogClosed();
	}

	void openStatusDialog(StatusDialogHandler handler);

	void closeStatusDialog();

	boolean isPaymentSessionCommitted(int paymentSessionId);

	/**
	 * Failures surface as the checked CreditCardTerminalException, which callers must catch or
	 * declare.
	 */
	String doPurchaseRequest(URI endpoint, PciPalRequestParameterHolder parameters) throws CreditCardTerminalException;

	void reactivateShoppingBasket(int paymentSessionId);

	Optional<PciPalTransactionEvent> getEventFromPaymentSession(int paymentSessionId);
}
