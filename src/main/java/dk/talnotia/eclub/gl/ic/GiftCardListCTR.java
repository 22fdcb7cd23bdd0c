/*
 * Tab on a main account screen that lists the customer's gift cards. create builds a
 * PersonGiftCardListController in the tab composite, and initTab then loads cards for the parent's
 * customer key, so create must run before initTab. The tab never blocks entering or leaving and
 * gives no help context.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.gl.ar.MainAccountCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class GiftCardListCTR implements TabCTR {

    private final MainAccountCTR parent;
    private PersonGiftCardListController giftCardListController;

    public GiftCardListCTR(MainAccountCTR parent) {
        this.parent = parent;
    }

    @Override
    public void create(Composite composite) {
        giftCardListController = new PersonGiftCardListController(composite);
    }

    @Override
    public String getTabKey() {
        return "_eClub_GIFT_CARDS";
    }

    @Override
    public String getTabText() {
        return ClientBundleHandleFactory.getGeneral().getText(getTabKey());
    }

    @Override
    public void initTab() {
        // The customer key is read again on each initTab call, so the list follows the account
        // currently shown.
        giftCardListController.initGiftCards(parent.getCustomerKey());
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
        return null;
    }

}
