/*
 * A progress dialog that blocks until a payment session's basket is settled. A parked-basket cache
 * listener registered in the constructor, and a park button, both set the shared done flag. The
 * run loop polls that flag every 100 ms until it is set or the user cancels.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WaitForPaymentProgressDialog extends ProgressMonitorDialog {
	private static final Logger log = LoggerFactory.getLogger(WaitForPaymentProgressDialog.class);
	/**
	 * Serves both as the park button's id and as the dialog's return code when that button is
	 * pressed.
	 */
	private static final int PARK_WHILE_WAITING_PAYMENT_ID = 65537;
	private final PaymentSessionClient paymentSessionClient;
	private final PaymentSessionKey paymentSessionKey;
	/**
	 * Written by the cache listener and the park button, and read by the polling loop in run.
	 */
	private boolean done = false;

	public WaitForPaymentProgressDialog(Shell parent, final PaymentSessionClient paymentSessionClient,
			final PaymentSessionKey paymentSessionKey) {
		super(parent);
		this.paymentSessionClient = paymentSessionClient;
		this.paymentSessionKey = paymentSessionKey;
		DataCache.addParkedBasketCacheListener(() -> {
			try {
				log.debug("Parked basket cache changed. Checking if paid {}", this.paymentSessionClient.getSessionKey());
				// If the client has no session, or one with a different id, the awaited session is
				// no longer current, so waiting ends without asking the server.
				if (paymentSessionClient.getSessionKey() == null ||
						paymentSessionClient.getSessionKey().getPaymentSessionId() != this.paymentSessionKey
						.getPaymentSessionId()) {
					done = true;
				}

				else {
					// Otherwise the server is asked whether the basket is paid. Only a true answer
					// ends the wait, after an information dialog and a reset of the session
					// client.
					boolean shoppingBasketPaid = FacadeClient.blocking(ShoppingBasketFacade.class)
							.isShoppingBasketPaid(paymentSessionClient.getSessionKey());

					log.debug("shoppingBasketPaid: {}", shoppingBasketPaid);
					if (shoppingBasketPaid) {
						SimpleDialogFactory.openInformationDialog("shoppingBasketRegisteredAsPaid");
						this.paymentSessionClient.resetAndNotifyCompleted();
						done = true;
					}
				}
			}
			catch (NoSuchShoppingBasketException e) {
				SystemExceptionHandler.getSingleton().handle(e);
				// A missing basket is reported and also ends the wait, so the dialog cannot hang
				// on it.
				done = true;
			}
		});
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		createParkWhileWaitingPaymentButton(parent);
	}

	private void createParkWhileWaitingPaymentButton(Composite parent) {
		Button btParkWhileWaitingPayment = createButton(parent, PARK_WHILE_WAITING_PAYMENT_ID,
				getCustomText("btParkWhileWaitingPayment"), false);
		btParkWhileWaitingPayment.setCursor(arrowCursor);
		btParkWhileWaitingPayment.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Setting the return code lets the caller tell a park from a normal close or a
				// cancel.
				setReturnCode(PARK_WHILE_WAITING_PAYMENT_ID);
				paymentSessionClient.setToWaitForPaymentInBackground();
				done = true;
			}
		});

	}

	public void run() throws InvocationTargetException, InterruptedException {
		// The runnable is forked and cancelable; the UNKNOWN total gives an indeterminate bar.
		run(true, true, pm -> {
			String text = getCustomText("processWaitingForPayment");
			pm.beginTask(text, IProgressMonitor.UNKNOWN);

			while (!pm.isCanceled() && !done) {
				// An interrupt during the sleep propagates out of run as an InterruptedException.
				Thread.sleep(100);
			}

			pm.done();
		});
	}

	private String getCustomText(final String bundleKey) {
		// Texts come from the custom bundle bound to this class.
		return ClientBundleHandleFactory.getCustom(WaitForPaymentProgressDialog.class).getText(bundleKey);
	}
}
