/*
 * Tab controller for a subscription's period parts. create builds the UI, and initTab then makes
 * the UI load its table. The UI calls back into getSubscriptionDTO and getPeriodPartsTable, which
 * reads rows from the subscription facade for the parent's current subscription. create must come
 * before initTab, since initTab uses the ui field set there.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionPeriodsCTR extends UIControl implements TabCTR {
    private static final Logger log = LoggerFactory.getLogger(SubscriptionPeriodsCTR.class);
    private SubscriptionCTR parent;
    private SubscriptionPeriodsUI ui;

    public SubscriptionPeriodsCTR(SubscriptionCTR parent) {
        this.parent = parent;
    }

    @Override
    public void create(Composite composite) {
        ui = new SubscriptionPeriodsUI(composite, this);
        ui.createUI();
    }

    /**
     * Delegates to the parent, so the tab always sees the parent's current subscription.
     */
    public SubscriptionDTO getSubscriptionDTO() {
        return parent.getSubscriptionDTO();
    }


    /* ****************************************************************************************************************
     * TAB CONTROLLER
     * ****************************************************************************************************************/

    @Override
    public String getTabKey() {
        return "tabPeriods";
    }


    @Override
    public String getTabText() {
        // The tab key doubles as the resource key for the tab caption.
        return getCustomText(getTabKey());
    }


    @Override
    public boolean selectingTab() {
        return true;
    }


    @Override
    public void initTab() {
        ui.init();
    }


    @Override
    public boolean leavingTab() {
        return true;
    }


    /* ****************************************************************************************************************
     * DATABASE DATA REQUESTS
     * ****************************************************************************************************************/
    protected TableDataDTO getPeriodPartsTable(FederatedIntegerKey subscriptionKey, boolean includeCanceled) {
        // The facade is taken per call and released in finally, so it is returned on success and
        // on failure alike.
        SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);

        try {
            // includeCanceled is passed straight to the server query; the UI's checkbox decides
            // its value.
            TableDataDTO periodParts = facade.getSubscriptionPeriodPartsTable(subscriptionKey, includeCanceled);
            return periodParts;
            } catch (EJBException rx) {
                // A failed call is logged with its stack trace and then passed to the global
                // handler, after which the method falls through to return null.
                log.error(rx.toString(), rx);
                SystemExceptionHandler.getSingleton().handle(rx);
            } finally {
                FacadeFactory.releaseFacade(facade);
            }

        // Reached only after an EJBException; callers get null as the table input.
        return null;
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }

}
