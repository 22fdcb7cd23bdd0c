/*
 * Asks for a new issue-tracker password and its confirmation, with no old-password field. The
 * constructor builds the UI right away, and OK is enabled only when both entries match and meet
 * the minimum length.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Shell;

public class ChangeIssueTrackerPasswordDialog extends ChangeCodeDialog {
	
	private static final int PASSWORD_MINIMUM_LENGTH = 3;
	private static final int PASSWORD_MAXIMUM_LENGTH = 25;
	
	public ChangeIssueTrackerPasswordDialog(Shell parent) {
		super(parent);
		createUI();
	}
	
	@Override
	protected void createUI() {
		shell.setText(getCustomText("titleIssueTrackerPassword"));
		
		lbGreeting = new ClubLeadLabel(shell, getCustomText("textIssueTrackerPassword")+": ");
		lbGreeting.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		
		lbNewCode = new ClubLeadLabel(shell, getCustomText("lbIssueTrackerPassword"));
		// Both fields are created with PASSWORD_MAXIMUM_LENGTH passed to ClubLeadText.
		txNewCode = new ClubLeadText(shell, PASSWORD_MAXIMUM_LENGTH);
		txNewCode.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
		
		lbConfirmNewCode = new ClubLeadLabel(shell, getCustomText("lbConfirmIssueTrackerPassword"));
		txConfirmNewCode = new ClubLeadText(shell, PASSWORD_MAXIMUM_LENGTH);
		txConfirmNewCode.setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());
		
		// Runs last because the base class needs the text fields created above.
		super.createUI();
	}

	@Override
	protected void updateEnablements() {
		// Each condition carries a message key explaining why OK is disabled. For example, "ab"
		// typed in both fields passes the first three checks but fails the minimum, which passes
		// "3" as its message argument.
		btOK.setCondition(txNewCode.hasText(), "condNoPasswordEntered");
		btOK.addCondition(txConfirmNewCode.hasText(), "condNoPasswordConfirmationEntered");
		btOK.addCondition(txNewCode.getText().equals(txConfirmNewCode.getText()), "condPasswordsDiffer");
		btOK.addCondition(txNewCode.getText().length() >= PASSWORD_MINIMUM_LENGTH && txConfirmNewCode.getText().length() >= PASSWORD_MINIMUM_LENGTH, "condPasswordMinimum", new String[] {""+PASSWORD_MINIMUM_LENGTH});
	}
}
