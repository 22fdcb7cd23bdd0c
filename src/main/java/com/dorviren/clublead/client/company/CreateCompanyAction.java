package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.CompanyDTO;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

public class CreateCompanyAction extends ClubLeadAction {
	private final Shell shell;
	private CompanyDTO companyDTO;

	/**
	 * Creates an action that opens a company creation wizard.
	 * @param shell Shell to use for the creation wizard.
	 */
	public CreateCompanyAction(final Shell shell) {
		this.shell = shell;
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return Collections.<ICondition> singletonList(new ActionSecurityCondition(Actions.CREATE_COMPANY));
	}

	@Override
	public void run() {
		CompanyCreationWizardController controller = new CompanyCreationWizardController(shell);
		controller.open();
		// The wizard's company is read only when the wizard was not cancelled. On cancel,
		// companyDTO keeps its earlier value, which may be null.
		if (!controller.wasCancelled()) {
			companyDTO = controller.getModel().company.get();

			// Show the created company on the details tab of the company app
			Main.getInstance().getMainWindow().getCompanyApp().showForCompany(companyDTO, CompanyTab.DETAILS);
		}
	}

	/**
	 * Returns the company from the last run that was not cancelled, or null if there was none.
	 */
	public CompanyDTO getCompany() {
		return companyDTO;
	}
}
