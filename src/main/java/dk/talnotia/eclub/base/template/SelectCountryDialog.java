/*
 * Small dialog with a read-only combo for picking the default template language, plus OK and
 * Cancel buttons; selectCountry builds it, opens it and returns the choice. The button listeners
 * record the choice in selectedCountry: the combo text on OK, null on Cancel.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SelectCountryDialog extends UIDialog {

	private ClubLeadButton btOk;
	private ClubLeadButton btCancel;

	private Combo cb;

	/**
	 * Null unless OK was pressed; selectCountry returns it, so callers treat null as cancelled.
	 */
	private String selectedCountry = null;

	public SelectCountryDialog(Shell parent) {
		super(parent);
		// createUI must come first, since initListeners attaches to the buttons it looks up.
		createUI();
		initListeners();
	}

	protected void createUI() {
		shell.setSize(ScalingTools.scalePixel(300), ScalingTools.scalePixel(120));
		FormComposer fc = new FormComposer(shell);
		fc.addBottomButtons(new String[] { ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL") }, SWT.RIGHT);
		fc.initComponents();
		Label lbSelectDefaultTemplateLanguage = new Label(fc.getMainComposite(), SWT.NONE);
		lbSelectDefaultTemplateLanguage.setText(getCustomText("dk.talnotia.eclub.base.template.lbSelectDefaultTemplateLanguage"));
		cb = new Combo(fc.getMainComposite(), SWT.READ_ONLY);
		RowBuilder builder = new RowBuilder(SWT.NONE, SWT.NONE);
		builder.addLeadingControl(lbSelectDefaultTemplateLanguage, 0, 60);
		builder.addControl(cb, 65, 100);
		// Only "EN" is offered and it is preselected, so with the read-only combo OK yields "EN".
		cb.add("EN");
		cb.select(0);

		// Buttons are found by the same localized labels passed to addBottomButtons, so both
		// places must use identical text keys.
		btOk = fc.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
		btCancel = fc.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
	}

	private void initListeners() {
		btOk.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectedCountry = cb.getText();
				closeOnOk();
			}
		});
		btCancel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectedCountry = null;
				closeOnCancel();
			}
		});
	}

	public static String selectCountry(Shell parent) {
		SelectCountryDialog dialog = new SelectCountryDialog(parent);
		dialog.open();
		// Read once open returns; it stays null if the dialog is closed in any way other than OK.
		return dialog.selectedCountry;
	}

}
