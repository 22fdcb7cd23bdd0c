/*
 * Sends the user to an external payment page and closes the dialog once the cache reports that the
 * payment is done. The sales constructor builds the page URL from the basket's external id and
 * listens for parked-basket changes. The invoice constructor builds a URL with query parameters
 * from server data and listens for payment session events. When a matching event arrives, the
 * listener shows an information dialog, resets the payment session client and closes. preClose
 * unregisters whichever listener the constructor registered.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.NoSuchShoppingBasketException;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.ParkedBasketCacheListener;
import dk.talnotia.eclub.util.appframework.server.PaymentSessionKeyListener;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurablePaymentExternalLinkController extends BaseDialogController<ConfigurablePaymentExternalLinkModel> {
	static Logger logger = LoggerFactory.getLogger(ConfigurablePaymentExternalLinkController.class);
	/**
	 * Only one of these two listeners is ever set, depending on which constructor ran; preClose
	 * uses the null checks to pick the one to remove.
	 */
	private ParkedBasketCacheListener parkedBasketCacheListener = null;
	private PaymentSessionKeyListener paymentSessionKeyListener = null;

	private final ConfigurablePaymentExternalLinkDialog dialog;

	/**
	 * The model is filled before the dialog is created, so the title and the destination URL are
	 * already set when the dialog reads them.
	 */
	public ConfigurablePaymentExternalLinkController(Shell parent, final ConfigurablePaymentDTO payment, final PaymentSessionClient paymentSessionClient, final PaymentSessionKey paymentSessionKey, ShoppingBasketKey shoppingBasketKey) {
		super(new ConfigurablePaymentExternalLinkModel());
		getModel().paymentSessionClient = paymentSessionClient;
		getModel().paymentSessionKey = paymentSessionKey;
		getModel().paymentMethodName.set(payment.getMethod().getName());
		getModel().shoppingBasketKey.set(shoppingBasketKey.getExternalID());
		// The sales URL is the configured base with the basket id appended and no separator, so a
		// base of "pay/" and an id of "B42" give "pay/B42".
		getModel().destinationUrl.set(getSalesDestinationUrl(payment, shoppingBasketKey.getExternalID()));

		dialog = new ConfigurablePaymentExternalLinkDialog(parent, this);
		createParkedBasketCacheListener();
		initController();
	}

	/**
	 * This constructor makes two blocking facade calls, so building the controller waits for the
	 * server to return the customer and the employee.
	 */
	public ConfigurablePaymentExternalLinkController(Shell parent, final ConfigurablePaymentDTO payment, final PaymentSessionClient paymentSessionClient, final PaymentSessionKey paymentSessionKey, List<FederatedIntegerSubKey> consolidatedInvoiceKeys) {
		super(new ConfigurablePaymentExternalLinkModel());
		getModel().paymentSessionClient = paymentSessionClient;
		getModel().paymentSessionKey = paymentSessionKey;
		getModel().paymentMethodName.set(payment.getMethod().getName());
		final String customerExternalId = FacadeClient.blocking(PersonFacade.class).getPerson(PersonKey.orNull(paymentSessionClient.getCustomerKey())).getExternalId();
		final String employeeLoginName = FacadeClient.blocking(PaymentFacade.class).getEmployeeKey(paymentSessionKey).toLoginName(LoginNameType.EMPLOYEE);
		// Turns each consolidated invoice key into its login-name form, which later becomes one
		// part of the consolidatedInvoicesKey parameter.
		final List<String> paymentReferences = consolidatedInvoiceKeys.stream().map(ref -> ref.toLoginName(SubLoginNameType.PAYMENT_REQUEST_SPECIFICATION)).collect(Collectors.toList());
		getModel().destinationUrl.set(getPaymentsDestinationUrl(payment, customerExternalId, employeeLoginName, paymentReferences, paymentSessionKey));

		dialog = new ConfigurablePaymentExternalLinkDialog(parent, this);
		createInvoicePaymentCacheListener();
		initController();
	}

	@Override
	protected void preClose() {
		// Removal is queued with asyncExec on the current display, so preClose must run on the SWT
		// UI thread, where Display.getCurrent() is not null.
		Display.getCurrent().asyncExec(() -> {
			if (parkedBasketCacheListener != null) {
				DataCache.removeParkedBasketCacheListener(parkedBasketCacheListener);
			} else if (paymentSessionKeyListener != null) {
				DataCache.removePaymentSessionListener(paymentSessionKeyListener);
			}
		});
	}

	@Override
	public BaseDialogView getDialog() {
		return dialog;
	}

	private static String getSalesDestinationUrl(final ConfigurablePaymentDTO paymentDTO, String shoppingBasketKey) {
		return String.format("%s%s", paymentDTO.getMethod().getSalesExternalURL(), shoppingBasketKey);
	}

	private void createParkedBasketCacheListener() {
		parkedBasketCacheListener = () -> {
			try {
				// The listener fires for any parked-basket change, so it proceeds only while the
				// client's current session still has the id this dialog was opened for; otherwise
				// it warns and cancels the dialog.
				if ((getModel().paymentSessionClient.getSessionKey() != null) && (getModel().paymentSessionClient.getSessionKey().getPaymentSessionId() == getModel().paymentSessionKey.getPaymentSessionId())) {
					boolean shoppingBasketPaid = FacadeClient.blocking(ShoppingBasketFacade.class).isShoppingBasketPaid(getModel().paymentSessionClient.getSessionKey());
					// An unpaid basket leaves the dialog open, waiting for the next cache event.
					if (shoppingBasketPaid) {
						SimpleDialogFactory.openInformationDialog("shoppingBasketRegisteredAsPaid");
						// The client is reset and notified before close, so the payment flow has
						// finished before the dialog goes away.
						getModel().paymentSessionClient.resetAndNotifyCompleted();
						close();
					}
				} else {
					logger.warn("Failed to complete external payment integration via web: wrong payment session id");
					cancel();
				}
			} catch (NoSuchShoppingBasketException e) {
				SystemExceptionHandler.getSingleton().handle(e);
				logger.warn("Failed to complete external payment integration via web", e);
				cancel();
			}
		};

		DataCache.addParkedBasketCacheListener(parkedBasketCacheListener);
	}

	private static String getPaymentsDestinationUrl(final ConfigurablePaymentDTO paymentDTO, String customerExternalId, String empLogKey, List<String> consolidatedInvoiceKeys, PaymentSessionKey paymentSessionKey) {
		// The values are placed as they are; for example, references "R1" and "R2" become
		// "consolidatedInvoicesKey=R1;R2", and the amount is written with its toString form.
		final String destinationUrl = String.format("%s?customerExternalId=%s&amountToPay=%s&employeeKey=%s&sessionKey=%s&consolidatedInvoicesKey=%s", paymentDTO.getMethod().getPaymentsExternalURL(), customerExternalId, paymentDTO.getAmount().toString(), empLogKey, paymentSessionKey.getPaymentSessionId(), String.join(";", consolidatedInvoiceKeys));
		return destinationUrl;
	}

	private void createInvoicePaymentCacheListener() {
		paymentSessionKeyListener = paymentSessionKey -> {
			// Compares the whole session key with equals, so events for other payment sessions are
			// ignored and the dialog stays open.
			if (getModel().paymentSessionKey.equals(paymentSessionKey)) {
				SimpleDialogFactory.openInformationDialog("paymentSessionRegisteredAsPaid");
				getModel().paymentSessionClient.resetAndNotifyCompleted();
				close();
			}
		};
		DataCache.addPaymentSessionKeyListener(paymentSessionKeyListener);
	}
}
