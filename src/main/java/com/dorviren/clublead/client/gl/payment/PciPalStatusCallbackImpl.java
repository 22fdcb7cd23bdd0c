/*
 * Serves a card payment driver's callbacks on the client. It shows and closes a status dialog on
 * the SWT UI thread, sends purchase requests and session queries through the server-side
 * PaymentFacade, and resets the current payment session. Opening and closing are queued with
 * asyncExec and share the single statusController field, which is only read or written inside
 * UI-thread runnables. The session reset and the event lookup use syncExec, so the calling thread
 * waits for them.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.SimpleDialogController;
import com.dorviren.clublead.client.base.SimpleDialogView;
import com.dorviren.clublead.client.main.DefaultPaymentSessionGlobalManager;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.devices.drivers.pcipal.PciPalRequestParameterHolder;
import com.dorviren.clublead.devices.drivers.pcipal.PciPalStatusCallback;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalException;
import com.dorviren.clublead.hardware.device.pcipal.PciPalTransactionEvent;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.payment.HttpRequestDTO;
import com.dorviren.clublead.server.payment.HttpResponseDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

import java.net.HttpURLConnection;
import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class PciPalStatusCallbackImpl implements PciPalStatusCallback {

	private PciPalStatusController statusController;

	public void openStatusDialog(final StatusDialogHandler handler) {
		getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				// A new dialog is created only when none exists or the previous one was disposed,
				// so repeated open calls do not stack dialogs.
				if (statusController == null || statusController.getDialog().isDisposed()) {
					statusController = new PciPalStatusController(handler);
					statusController.open();
				}
			}
		});
	}

	public void closeStatusDialog() {
		getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Closing is skipped when no dialog was opened or it is already disposed.
				if (statusController != null && !statusController.getDialog().isDisposed()) {
					statusController.close();
				}
			}
		});
	}

	public boolean isPaymentSessionCommitted(int paymentSessionId) {
		PaymentFacade paymentFacade = FacadeFactory.getFacade(PaymentFacade.class, false);
		try {
			return paymentFacade.isCommitted(new PaymentSessionKey(paymentSessionId));
		} finally {
			FacadeFactory.releaseFacade(paymentFacade);
		}
	}

	public String doPurchaseRequest(URI endpoint, PciPalRequestParameterHolder pciPalRequestParameterHolder) throws CreditCardTerminalException {
		PaymentFacade paymentFacade = FacadeFactory.getFacade(PaymentFacade.class, false);
		try {
			HttpResponseDTO response = paymentFacade.doRequest(newHttpRequestDTO(endpoint, pciPalRequestParameterHolder));
			int statusCode = response.getStatusCode();
			// A response without content is rejected even when the status is 200. Content with any
			// other status, for example 403, becomes "Request not permitted 403".
			if (!response.hasContent()) {
				throw new CreditCardTerminalException("Unexpected response from PCI-PAL");
			} else if (statusCode == HttpURLConnection.HTTP_OK) {
				String iframeResponse = new String(response.getContent());
				return iframeResponse;
			}
			throw new CreditCardTerminalException(String.format("Request not permitted %1$s", statusCode));
		} finally {
			FacadeFactory.releaseFacade(paymentFacade);
		}
	}

	private HttpRequestDTO newHttpRequestDTO(URI endpoint, PciPalRequestParameterHolder pciPalRequestParameterHolder) {
		return new HttpRequestDTO(endpoint,
				pciPalRequestParameterHolder.getApiKey(),
				pciPalRequestParameterHolder.getAccountId(),
				pciPalRequestParameterHolder.getAmount(),
				pciPalRequestParameterHolder.getCurrency(),
				pciPalRequestParameterHolder.getOrderReference(),
				pciPalRequestParameterHolder.getCallbackUrl(),
				pciPalRequestParameterHolder.getRenderMethod().name().toUpperCase(),
				pciPalRequestParameterHolder.getPersonData()
		);
	}

	private final Display getDisplay() {
		// getCurrent returns null off the UI thread, so the default display is used in that case.
		Display d = Display.getCurrent();
		if (d == null)
			d = Display.getDefault();
		return d;
	}

	private final class PciPalStatusController extends SimpleDialogController<BaseModel> {

		final StatusDialogHandler handler;
		final PciPalStatusDialog dialog;

		public PciPalStatusController(StatusDialogHandler handler) {
			// The dialog holds no data of its own, so an empty anonymous model is enough.
			super(new BaseModel() {});
			this.handler = Preconditions.checkNotNull(handler);
			this.dialog = new PciPalStatusDialog(getDisplay().getActiveShell(), this);
			initController();
		}

		@Override
		public PciPalStatusDialog getDialog() {
			return dialog;
		}

		@Override
		protected void postClose() {
			// The handler is notified before the superclass finishes closing, whether the driver
			// or the user closed the dialog.
			handler.onDialogClosed();
			super.postClose();
		}

		protected Point getSizeHint() {
			return new Point(600, 600);
		}

		private final class PciPalStatusDialog extends SimpleDialogView<BaseModel, PciPalStatusController> {

			protected PciPalStatusDialog(Shell parent, PciPalStatusController controller) {
				super(parent, controller);
			}

			protected void fillMainComposite(Composite parentComposite) {
				Layouts.applyGridLayout(parentComposite).fillDefaults();
				// The dialog's content is drawn entirely by the handler into a default grid
				// layout.
				handler.drawStatusComposite(parentComposite);
			}

		}

	}

	public void reactivateShoppingBasket(final int paymentSessionId) {
		// syncExec makes the caller wait until the current session has been reset on the UI
		// thread.
		getDisplay().syncExec(new Runnable() {
			@Override
			public void run() {
				DefaultPaymentSessionGlobalManager.getInstance().resetCurrentSession(new PaymentSessionKey(paymentSessionId));
			}
		});
	}

	public Optional<PciPalTransactionEvent> getEventFromPaymentSession(final int paymentSessionId) {
		// The reference carries the facade result out of the runnable and starts as absent.
		final AtomicReference<Optional<PciPalTransactionEvent>> event = new AtomicReference<>(Optional.<PciPalTransactionEvent>absent());
		getDisplay().syncExec(new Runnable() {
			@Override
			public void run() {
				event.set(FacadeClient.blocking(PaymentFacade.class)
						.getEventFromPaymentSession(new PaymentSessionKey(paymentSessionId)));
			}
		});
		return event.get();
	}
}
