/*
 * Shows the external payment page chosen by the controller, titled with the payment method's name,
 * and offers only a Cancel button. On Java runtimes whose version string starts with "1.", it
 * first tries to open the page in the system browser. Otherwise, or when that browse action is not
 * supported, it embeds an SWT browser in the dialog.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ConfigurablePaymentExternalLinkDialog extends BaseDialogView<ConfigurablePaymentExternalLinkModel, ConfigurablePaymentExternalLinkController> {

	/**
	 * Java runs field initializers after the super constructor returns, so getController() here
	 * sees whatever that constructor stored.
	 */
	private final LambdaClubLeadAction actionCancel = new LambdaClubLeadAction(getGeneralText("_eClub_CANCEL"), getController()::cancel);

	public ConfigurablePaymentExternalLinkDialog(Shell parent, ConfigurablePaymentExternalLinkController controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitle() {
		return getModel().paymentMethodName.get();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// "1.8.0_202" matches this prefix, while "11.0.2" and "17" do not, so newer runtimes
		// always use the embedded browser.
		if (System.getProperty("java.version").startsWith("1.")) {
			Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
			if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
				try {
					desktop.browse(new URI(getModel().destinationUrl.get()));
					// After an external browse, the main composite gets no layout or browser, and
					// the dialog shows only the Cancel button while it waits.
					return;
				} catch (URISyntaxException e) {
					// A malformed configured URL becomes an unchecked exception that carries the
					// URL, and the dialog is not filled.
					throw new RuntimeException("Invalid URL configured for payment method: " + getModel().destinationUrl.get(), e);
				} catch (IOException e) {
					throw new RuntimeException("Could not find installed browser locally", e);
				}
			}
		}
		mainComposite.setLayout(new FillLayout());
		final Browser browser = new Browser(mainComposite, SWT.BORDER);
		browser.setUrl(getModel().destinationUrl.get());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionCancel);
	}
}
