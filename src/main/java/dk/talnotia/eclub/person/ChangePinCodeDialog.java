/*
 * Asks for a new PIN code and its confirmation. An existing-PIN field is shown only when an
 * employee key is supplied. The constructor only stores the key, and the widgets are built when
 * createUI runs.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public class ChangePinCodeDialog extends ChangeCodeDialog {
	
	private static final int PINCODE_MINIMUM_LENGTH = 4;
	
	private final FederatedIntegerKey employeeKey;
	
	public ChangePinCodeDialog(Shell parent, FederatedIntegerKey employeeKey) {
		super(parent);
		this.employeeKey = employeeKey;
	}
	
	@Override
	protected void createUI() {
		shell.setText(getCustomText("TITLE_NewPinCode"));
		
		lbGreeting = new ClubLeadLabel(shell, getCustomText("lbGreeting"), SWT.WRAP);
		lbGreeting.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		
		// A null employee key leaves txOldCode null, which the base class checks for when wiring
		// listeners.
		if(employeeKey != null) {
			lbOldCode = new ClubLeadLabel(shell, getCustomText("LB_ExistingPincode"));
			lbOldCode.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
			// The number fields are created with the bounds 0 and 9999 and a narrow 40-pixel width
			// hint.
			txOldCode = new ClubLeadNumberText(shell, 0, 9999);
			txOldCode.setLayoutData(GridDataFactory.swtDefaults().hint(40, -1).create());
		}
		
		lbNewCode = new ClubLeadLabel(shell, getCustomText("LB_NewPin"));
		lbNewCode.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txNewCode = new ClubLeadNumberText(shell, 0, 9999);
		txNewCode.setLayoutData(GridDataFactory.swtDefaults().hint(40, -1).create());
		
		lbConfirmNewCode = new ClubLeadLabel(shell, getCustomText("LB_ConfirmNewPin"));
		lbConfirmNewCode.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txConfirmNewCode = new ClubLeadNumberText(shell, 0, 9999);
		txConfirmNewCode.setLayoutData(GridDataFactory.swtDefaults().hint(40, -1).create());
		
		// Called after the fields exist because the base class masks and wires them.
		super.createUI();
	}

	@Override
	protected void updateEnablements() {
		// OK requires both entries to be present, equal and at least four characters long. The
		// old-code field is not part of these conditions. For example, "123" typed twice fails
		// only the minimum check, with "4" as its message argument.
		btOK.setCondition(txNewCode.hasText(), "condNoPincodeEntered");
		btOK.addCondition(txConfirmNewCode.hasText(), "condNoPincodeConfirmationEntered");
		btOK.addCondition(txNewCode.getText().equals(txConfirmNewCode.getText()), "condPincodesDiffer");
		btOK.addCondition(txNewCode.getText().length() >= PINCODE_MINIMUM_LENGTH && txConfirmNewCode.getText().length() >= PINCODE_MINIMUM_LENGTH, "condPincodeMinimum", new String[] {""+PINCODE_MINIMUM_LENGTH});
	}
}
