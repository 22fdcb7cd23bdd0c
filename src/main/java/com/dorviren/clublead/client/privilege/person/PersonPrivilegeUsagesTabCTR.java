/*
 * Plugs the privilege usage panel into a person's membership tabs and passes cancellations back
 * up. create builds the sub-controller with this tab as its parent, and initTab then hands it the
 * person's federated integer key, so create must run first. postCancelation is called by the
 * sub-controller after each cancel.
 */
package com.dorviren.clublead.client.privilege.person;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonMembershipCTR;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class PersonPrivilegeUsagesTabCTR implements TabCTR {

    private final PersonMembershipCTR parentController;
    private PersonPrivilegeUsagesController subController;

    public PersonPrivilegeUsagesTabCTR(final PersonMembershipCTR parentController) {
        this.parentController = parentController;
    }

    @Override
    public void create(final Composite composite) {
        subController = new PersonPrivilegeUsagesController(composite, this);
    }

    @Override
    public String getTabKey() {
        return getClass().getSimpleName();
    }

    @Override
    public String getTabText() {
        return ClientBundleHandleFactory.getCustom(getClass()).getText("tbPrivilegeUsages");
    }

    @Override
    public void initTab() {
        subController.init(parentController.getPersonDTO().getFederatedIntegerKey());
    }

    @Override
    public boolean leavingTab() {
        return true;
    }

    @Override
    public boolean selectingTab() {
        return true;
    }

    /**
     * Asks the parent to flush clipcards and subscriptions, and the parent's own parent to flush
     * accounts.
     */
    public void postCancelation() {
        parentController.flushClipcards();
        parentController.flushSubscriptions();
        parentController.getParent().flushAccounts();
    }

    @Override
    public IHelpContext getHelpContext() {
        // This tab uses the same help page as the person privileges tab.
        return ClubLeadHelpPage.PERSON_PRIVILEGE_PAGE;
    }
}
