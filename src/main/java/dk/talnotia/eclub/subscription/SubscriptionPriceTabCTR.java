/*
 * Hosts the subscription price tab by handing the work to a SubscriptionPriceController. That
 * sub-controller is created with the parent's membership type and the DTO's restrict-all-changes
 * flag, and it is given the parent's current subscription each time the tab is initialised. When
 * the sub-controller reports a change through changed, the parent is told first and the tab then
 * reloads.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.subscription.SubscriptionPriceController;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

public class SubscriptionPriceTabCTR implements TabCTR {

    private final SubscriptionCTR parentController;
    private SubscriptionPriceController subController;

    public SubscriptionPriceTabCTR(SubscriptionCTR parentController) {
        this.parentController = parentController;
    }

    /* ****************************************************************************************************************
     * Tab Controller API
     * ****************************************************************************************************************/

    @Override
    public void create(Composite composite) {
        // The membership type and restriction flag are read once here, so later changes to them
        // reach the sub-controller only if it is created again.
        subController = new SubscriptionPriceController(composite, this, parentController.getMembershipType(), parentController.getSubscriptionDTO().isRestrictAllChanges());
    }


    @Override
    public String getTabKey() {
        return "tabPrices";
    }


    @Override
    public String getTabText() {
        return ClientBundleHandleFactory.getGeneral().getText("_eClub_PRICE");
    }


    @Override
    public void initTab() {
        // Passes the parent's current DTO, so the call requires create to have run first.
        subController.init(parentController.getSubscriptionDTO());
    }


    @Override
    public boolean leavingTab() {
        return true;
    }


    @Override
    public boolean selectingTab() {
        return true;
    }


    // CALLED FROM SUB CONTROLLER
    public void changed() {
        // The parent is notified before initTab so the reload reads the parent's DTO after the
        // change has been handled.
        parentController.subscriptionChanged();
        initTab();
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }

}
