/*
 * Plugs the person privilege panel into a person's membership tabs. create builds the
 * sub-controller inside the tab's composite, and initTab then hands it the current person's key
 * from the parent, so create must run before initTab. The tab never blocks being left or selected.
 */
package com.dorviren.clublead.client.privilege.person;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonMembershipCTR;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class PersonPrivilegeTabCTR implements TabCTR {

	private final PersonMembershipCTR parentController;
	private PersonPrivilegeController subController;

	public PersonPrivilegeTabCTR(final PersonMembershipCTR parentController) {
		this.parentController = parentController;
	}

	@Override
	public void create(final Composite composite) {
		subController = new PersonPrivilegeController(composite);
	}

	@Override
	public String getTabKey() {
		// The simple class name serves as the tab key, so each tab class gets its own key.
		return getClass().getSimpleName();
	}

	@Override
	public String getTabText() {
        return ClientBundleHandleFactory.getCustom(getClass()).getText("tbPrivileges");
	}

	@Override
	public void initTab() {
		subController.init(parentController.getPersonDTO().getPersonKey());
	}

	@Override
	public boolean leavingTab() {
		return true;
	}

	@Override
	public boolean selectingTab() {
		return true;
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.PERSON_PRIVILEGE_PAGE;
	}
}
