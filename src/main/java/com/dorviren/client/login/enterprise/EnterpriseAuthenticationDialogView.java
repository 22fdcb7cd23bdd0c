/*
 * Builds the content of the dialog shown while the user signs in through the browser. The layout
 * is one column: a status label, a guide text, a fallback message, then a row holding the
 * authorization URL and a copy button, and finally a cancel button, with separators between the
 * groups. Button clicks and Escape are passed to the controller, which copies the URL or closes
 * the dialog. The URL comes in through the constructor and is only read when the content is built.
 */
package com.dorviren.client.login.enterprise;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.SimpleDialogView;
import com.dorviren.clublead.client.base.VerticalAlignment;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class EnterpriseAuthenticationDialogView extends SimpleDialogView<EnterpriseAuthenticationDialogModel, EnterpriseAuthenticationDialogController> {

	private final String  authUrl;

	protected EnterpriseAuthenticationDialogView(Shell parent, EnterpriseAuthenticationDialogController controller, String authUrl) {
		super(parent, controller);
		this.authUrl = authUrl;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Lays everything out in a single grid column so each label, separator and button row
		// stacks vertically in the order it is created.
		mainComposite.setLayout(UITools.getGridLayout(1, 10, 10, 0, 10));
		mainComposite.setLayoutData(UITools.getGridData(400));

		ClubLeadLabel lblStartingBrowser = new ClubLeadLabel(mainComposite, getCustomText("authenticating"), 8912896);
		lblStartingBrowser.setForeground(mainComposite.getForeground());

		addSeparatorToComposite(mainComposite);

		// SWT.WRAP together with horizontal FILL lets longer guide text break across lines inside
		// the dialog's width.
		ClubLeadLabel lblIdentityProvider = new ClubLeadLabel(mainComposite, getCustomText("guide"), SWT.WRAP);
		lblIdentityProvider.setForeground(mainComposite.getForeground());
		lblIdentityProvider.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

		addSeparatorToComposite(mainComposite);

		ClubLeadLabel lblBrowserNotOpened = new ClubLeadLabel(mainComposite, getCustomText("browserDidNotOpen"), SWT.WRAP);
		lblBrowserNotOpened.setForeground(mainComposite.getForeground());
		lblBrowserNotOpened.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

		// Two columns so the URL text box and the copy button sit side by side, with the text box
		// taking the extra width.
		Composite fallbackUrlComposite = UITools.getGridLayoutComposite(mainComposite, 2, 1, 5);
		fallbackUrlComposite.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

		// Read-only, so the user can select and copy the URL by hand but cannot edit it.
		ClubLeadText fallbackUrlTextBox = new ClubLeadText(fallbackUrlComposite, Integer.MAX_VALUE, SWT.BORDER | SWT.READ_ONLY);
		fallbackUrlTextBox.setForeground(Colors.loginUIText());
		fallbackUrlTextBox.setBackground(Colors.loginUIBackground());
		fallbackUrlTextBox.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
		fallbackUrlTextBox.setText(authUrl);

		ClubLeadButton copyUrl = new ClubLeadButton(fallbackUrlComposite);
		copyUrl.setLayoutData(UITools.getGridData(24, 24));
		copyUrl.setImageDescriptor(ShockIconsImageDescriptor.COPY_16);
		// Copying is delegated to the controller, which keeps its own copy of the same URL.
		copyUrl.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getController().copyUrlToClipboard();
			}
		});

		addSeparatorToComposite(mainComposite);

		ClubLeadButton cancel = new ClubLeadButton(mainComposite, 524288);
		cancel.setText(getCustomText("cancel"));
		// Cancel only closes the dialog through the controller; what happens to the running login
		// is left to the controller and its caller.
		cancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getController().close();
			}
		});

		// Escape traversal on the main composite closes the dialog the same way as the cancel
		// button.
		mainComposite.addListener(SWT.Traverse, e -> {
			if (e.detail == SWT.TRAVERSE_ESCAPE) {
				getController().close();
			}
		});
	}

	/**
	 * Shared helper so every separator gets the same horizontal fill and the composite's
	 * foreground colour.
	 */
	private void addSeparatorToComposite(Composite mainComposite) {
		Separator separator = new Separator(mainComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setForeground(mainComposite.getForeground());
		separator.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
	}
}
