/*
 * Shows a block of delivery import error text in a read-only, scrollable text box, with a bold
 * heading label above it and an OK button below that closes the dialog. The constructor stores the
 * text and builds the whole UI at once. createUI ends by setting a fixed import-error title and
 * heading, which callers can replace afterwards through setTitle and setLabel.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewDeliveryErrorsDialog extends UIDialog {

	private static final Logger log = LoggerFactory.getLogger(ViewDeliveryErrorsDialog.class);

	private Label lbText;
	private Text textValue;
	private Button btOk;

	private Composite innerComp = null;
	private String errorText = null;

	public ViewDeliveryErrorsDialog(Shell parent, String errorText) {
		super(parent);

		// Must be assigned before createUI, which copies it into the text widget.
		this.errorText = errorText;
		createUI();
	}

	public void setLabel(String text) {
		lbText.setText(text);
	}

	public void setTitle(String text) {
		shell.setText(text);
	}

	protected void createUI() {
		shell.setSize(ScalingTools.scalePixel(500), ScalingTools.scalePixel(500));
		shell.setLayout(new FormLayout());

		shell.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TEXT"));

		RowBuilder builder = new RowBuilder(0, 0, 5, 5);

		// Label
		lbText = new Label(shell, SWT.WRAP);
		FontFactory.changeFontStyle(lbText, SWT.BOLD);

		// Button
		btOk = new Button(shell, SWT.PUSH);
		btOk.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));

		// Text container
		final Composite outerComp = new Composite(shell, SWT.NONE);
		outerComp.setLayout(new FillLayout());
		// The label is pinned at the top and the button at the bottom, and outerComp fills the
		// space between them.
		builder.addHeightAdjustableLeadingControl(lbText, 0, 100, 15);
		builder.addVerticalAlignedLeadingControl(btOk, 60, 100, SWT.BOTTOM);

		builder.addVerticalAlignedControlBetweenControls(outerComp, lbText, btOk);

		innerComp = new Composite(outerComp, SWT.NONE);
		innerComp.setLayout(new FillLayout());

		textValue = new Text(innerComp, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL
				| SWT.MULTI);
		textValue.setText(errorText);
		// Read-only, but the text can still be selected and copied.
		textValue.setEditable(false);
		textValue.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// SWT reports letter keys as their lower-case character code, so 97 is the 'a'
				// key, pressed here with Ctrl.
				if (e.keyCode == 97 && (e.stateMask & SWT.CTRL) != 0) {
					// select all text with ctrl + a
					textValue.selectAll();
				}
			}
		});

		// Replaces the generic title set at the start of createUI.
		setTitle(getCustomText("ImportDeliveriesUI.TITLE_IMPORT_FILE_ERROR"));
		setLabel(getCustomText("ImportDeliveriesUI.TEXT_IMPORT_FILE_ERROR"));

		btOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
	}

	public void openDialog() {
		log.debug("Openeing shell");
		open();
	}

	public void disposeShell() {
		shell.dispose();
	}
}
