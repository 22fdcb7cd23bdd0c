/*
 * Builds a small dialog with a date picker and OK and Cancel buttons for choosing a new binding
 * end date. The constructor calls createUI, so the dialog is complete once it is constructed.
 * createUI sizes and titles the window, lays out the controls, registers listeners, loads the
 * controller's earliest, latest and current dates into the picker, and then evaluates the OK
 * condition. OK passes the picked date to the controller and closes the dialog, while Cancel only
 * closes it.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class UpdateSubscriptionBindingEnddateDialog extends UIDialog {
	private UpdateSubscriptionBindingEnddateCTR control;
	
	private ClubLeadButton btOk;
	private ClubLeadButton btCancel;
	private ClubLeadLabel lbNewBindingEnddate;
	private DateComboBox dcbNewBindingEnddate;
	

	public UpdateSubscriptionBindingEnddateDialog(Shell parent, UpdateSubscriptionBindingEnddateCTR control) {
		super(parent);
		this.control = control;
		createUI();
	}

	public void createUI() {
		String title = getCustomText("UpdateSubscriptionBindingEnddateDialog.title");
		// The window size is scaled for the display through ScalingTools.
		shell.setSize(ScalingTools.scalePixel(450), ScalingTools.scalePixel(200));
		// The window title adds the subscription id, shown as a subscription login name.
		shell.setText(title + " (" + control.getSubscription().getId().toLoginName(LoginNameType.SUBSCRIPTION) + ")");

		FormComposer formComposer = new FormComposer(shell);
		formComposer.addHeaderLabel(title);
		formComposer.initComponents();
		Composite mainComposite = formComposer.getMainComposite();

		lbNewBindingEnddate = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_BINDING_PERIOD_END_DATE"));
		dcbNewBindingEnddate = new DateComboBox(mainComposite);
		btOk = new ClubLeadButton(mainComposite);
		btOk.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
		btCancel = new ClubLeadButton(mainComposite);
		btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		rb.setSpaceBetweenRows(15);
		rb.setSpaceBetweenControls(5);
		rb.addLeadingControl(lbNewBindingEnddate.getControl(), 0, 50);
		rb.addControl(dcbNewBindingEnddate.getControl(), 50, 80);
		rb.addVerticalAlignedLeadingControl(btOk.getButton(), 50, 75, SWT.BOTTOM);
		rb.addControl(btCancel.getButton(), 100);
		
		// updateEnablements runs after initData so that OK's first state reflects the date loaded
		// into the picker.
		initListeners();
		initData();
		updateEnablements();
	}

	private void initListeners() {
		btOk.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The update runs before close. Failures are handled inside the controller, so the
				// dialog closes either way.
				control.updateBindingEnddate(dcbNewBindingEnddate.getDate());
				close();
			}
		});
		
		// OK's condition is evaluated again whenever the user picks a date from the combo.
		dcbNewBindingEnddate.getCombo().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateEnablements();
			}
		});

		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
	}
	
	private void initData() {
		// The bounds are set before the date, and the controller has already moved the current
		// date up to the earliest date if it fell before it.
		dcbNewBindingEnddate.setEarliestDate(control.getEarliestDate());
		dcbNewBindingEnddate.setLatestDate(control.getLatestDate());
		dcbNewBindingEnddate.setDate(control.getCurrentDate());
	}

	protected void updateEnablements() {
		// The old conditions are cleared first so that repeated calls do not pile up; OK then
		// depends on a date being chosen, reported under the "condNoDate" key.
		btOk.clearConditions();
		btOk.addCondition(dcbNewBindingEnddate.getDate()!=null, "condNoDate");
	}
}
