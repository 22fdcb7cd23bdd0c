/*
 * Serves the extended attributes tab of the center window, reusing the shared attribute editor
 * with the parent window's center in place of a person. Attribute definitions come from the client
 * data cache by center id. Saving goes through the center facade, after which the parent is told
 * to refresh its history tab. Leaving the tab while edits are open asks for confirmation.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.CenterFacade;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.AbstractExtendedAttributesCTR;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CenterExtendedAttributesTabCTR extends AbstractExtendedAttributesCTR implements TabCTR {
    
    private static final Logger log = LoggerFactory.getLogger(CenterExtendedAttributesTabCTR.class);
    
    private MainCenterWindowCTR parentController;
    
    public CenterExtendedAttributesTabCTR(MainCenterWindowCTR parentController) {
        super(UIMode.EDIT);
        this.parentController = parentController;
    }

    @Override
    public String getTabKey() {
        return "_eClub_EXTENDED_ATTRIBUTES";
    }
    
    @Override
    public String getTabText() {
        return ClientBundleHandleFactory.getGeneral().getText("_eClub_EXTENDED_ATTRIBUTES");
    }

    @Override
    public void initTab() {
        initValues();
    }

    @Override
    public boolean isUsingEditMode() {
        return true;
    }
    
    @Override
    public boolean selectingTab() {
        return true;
    }

    @Override
    public boolean leavingTab() {
        // With unsaved edits, a declined confirmation keeps the user on the tab, and a confirmed
        // one discards the edits through reset.
        if (getAttributeUI().isEditMode()) {
            if (!DialogFactory.openConfirmOnCancelDialog(Main.getInstance().getMainWindow().getShell())) {
                return false;
            }
            getAttributeUI().reset();
            return true;
        }

        getAttributeUI().setEditMode(false);
        return true;
    }
    
    @Override
    protected PersonKey getCustomerKey() {
        // Center attributes belong to no person, so no customer key is given; saveAttributes also
        // ignores the key it receives.
        return null;
    }
    
    @Override
    protected ViewSourceType getViewSourceName() {
        return ViewSourceType.CENTER_ATTRIBUTE_PAGE;
    }

    @Override
    protected CenterInfo getCenter() {
        return parentController.getCenter();
    }

    @Override
    public String getEditButtonCondition() {
        return null;
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }
    
    @Override
    protected DynamicExtendedAttributeTypeDTO fetchAttributes(CenterInfo center) {
        DynamicExtendedAttributeTypeDTO dto = DataCache.getCenterExtendedAttributeDTO(center.getId());
        return dto;
    }
    
    @Override
    protected void saveAttributes(AttributeValueMap attrs, PersonKey personKey) {
        CenterFacade facade = FacadeFactory.getFacade(CenterFacade.class);

        // The facade is released in the finally block whether the save succeeds, fails with
        // EJBException or throws anything else.
        try {
            facade.saveDynamicExtAttributes(getCenter().getId(), attrs);
        }
        catch (EJBException rx) {
            log.error(rx.toString(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        finally {
            FacadeFactory.releaseFacade(facade);
        }
        
        // History is flagged for refresh after every save attempt that does not throw past the
        // catch, including one that ended in EJBException.
        parentController.setRefreshHistory(true);
    }

}
