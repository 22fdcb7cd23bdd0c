/*
 * Drives the enterprise authentication dialog: it builds an empty model and the view, hands the
 * view the authorization URL to show, and then calls initController. The view's copy button calls
 * back into copyUrlToClipboard, which reuses the same stored URL.
 */
package com.dorviren.client.login.enterprise;

import com.dorviren.clublead.client.base.SimpleDialogController;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import org.eclipse.swt.widgets.Shell;

public class EnterpriseAuthenticationDialogController extends SimpleDialogController<EnterpriseAuthenticationDialogModel> {

	private final EnterpriseAuthenticationDialogView enterpriseAuthenticationDialogView;

	private final String authUrl;

	protected EnterpriseAuthenticationDialogController(Shell parent, String authUrl) {
		super(new EnterpriseAuthenticationDialogModel());
		enterpriseAuthenticationDialogView = new EnterpriseAuthenticationDialogView(parent, this, authUrl);
		this.authUrl = authUrl;
		initController();
	}

	@Override
	public EnterpriseAuthenticationDialogView getDialog() {
		return enterpriseAuthenticationDialogView;
	}

	protected void copyUrlToClipboard() {
		// Puts the URL on the AWT system clipboard; passing a null owner means nothing is notified
		// when another program replaces the contents.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(authUrl), null);
	}
}
