/*
 * Tab controller listing a subscription's state changes. create builds the UI, and initTab makes
 * the UI load its data, which comes back through getSubscriptionStateChanges reading the facade
 * for the parent's current subscription. The UI is kept in a public field. create must run before
 * initTab, which uses it.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class SubscriptionStateChangesCTR extends UIControl implements TabCTR {

    private SubscriptionCTR parent;
    public SubscriptionStateChangesUI ui;

    public SubscriptionStateChangesCTR(SubscriptionCTR parent) {
        this.parent = parent;
    }

    @Override
    public void create(Composite composite) {
        ui = new SubscriptionStateChangesUI(composite, this);
        ui.createUI();
    }

    public SubscriptionDTO getSubscriptionDTO() {
        return parent.getSubscriptionDTO();
    }

    /* ****************************************************************************************************************
     * TAB CONTROLLER
     * ****************************************************************************************************************/

    @Override
    public String getTabKey() {
        return "tabStateChanges";
    }


    @Override
    public String getTabText() {
        // The tab key is also the resource key for the tab caption.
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
    protected List<StateChangeDTO> getSubscriptionStateChanges() {
        // The facade is taken per call and released in finally, whether the call returns or
        // throws.
        SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);

        try {
            // Uses the parent's current DTO id, so a reload follows whichever subscription the
            // parent holds now.
            List<StateChangeDTO> stateChanges = facade.getSubscriptionStateChanges(getSubscriptionDTO().getId());

            return stateChanges;
        } catch (EJBException rx) {
            // Unlike the periods controller, the failure goes straight to the global handler
            // without being logged here, and the method then returns null.
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        // Reached only after an EJBException, so the UI receives null instead of a list.
        return null;
    }
    @Override
    public IHelpContext getHelpContext() {
        return null;
    }

}
