/*
 * Opens the company app in the main window on the details tab of the given company, passing the
 * company supplied at construction unchanged.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.person.CompanyDTO;

public final class OpenCompanyAction extends ClubLeadAction {

	private final CompanyDTO company;

	public OpenCompanyAction(CompanyDTO company) {
		this.company = company;
	}

	@Override
	public void run() {
		Main.getInstance().getMainWindow().getCompanyApp().showForCompany(company, CompanyTab.DETAILS);
	}
}
