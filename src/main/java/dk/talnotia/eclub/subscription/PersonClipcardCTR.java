/*
 * Controls the clipcards tab for a customer. The customer is either a person, reached through a
 * membership parent, or a company, reached through a company window parent. Each constructor sets
 * one parent and leaves the other null, and every accessor branches on which one is set. Server
 * calls take a SubscriptionFacade and release it in finally; on EJB errors they log, report and
 * return null or false. The UI only exists after create, so create must run before initData,
 * refreshCards or any tab selection.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.MainCompanyWindowCTR;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonMembershipCTR;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonClipcardCTR extends UIControl implements DorvirenTabCTR, TabCTR, AttributeStringConstants {
    private static final Logger log = LoggerFactory.getLogger(PersonClipcardCTR.class);
    // context
    private final PersonMembershipCTR parentMembership;
    /**
     * Null when the controller was built for a membership; exactly one of the two parent fields is
     * set by each constructor.
     */
    private final MainCompanyWindowCTR parentCompany;

    // ui
    private PersonClipcardUI ui;

    public PersonClipcardCTR(PersonMembershipCTR parent) {
        super(parent.getMode());
        parentMembership = parent;
        parentCompany = null;
    }

    public PersonClipcardCTR(MainCompanyWindowCTR parentCompany) {
        super(parentCompany.getMode());
        parentMembership = null;
        this.parentCompany = parentCompany;
    }

    @Override
    public void create(Composite composite) {
        // ui is assigned only here; initData, refreshCards and the shortcut listeners all
        // dereference it.
        ui = new PersonClipcardUI(composite, this);
        ui.createUI();
    }

    public void initData() {
        ui.initData();
    }

    public UIControl getParent() {
        if (parentMembership != null) {
            return parentMembership;
        } else {
            return parentCompany;
        }
    }

    public CenterInfo getCenter() {
        if (parentMembership != null) {
            // For a person, the center is taken from the membership controller's own parent.
            return parentMembership.getParent().getCenter();
        } else {
            return parentCompany.getCenter();
        }
    }

    /**
     * This is the person's federated key or the company's primary key; the clipcard and home-club
     * lookups below depend on it.
     */
    public FederatedIntegerKey getCustomerKey() {
        if (parentMembership != null) {
            return parentMembership.getPersonDTO().getFederatedIntegerKey();
        } else {
            return parentCompany.getCompanyDTO().getPk();
        }
    }

    /**
     * Company customers are always treated as editable.
     */
    public boolean isCustomerEditable() {
        if (parentMembership != null) {
            return parentMembership.getPersonDTO().isEditable();
        } else {
            return true;
        }
    }

    /**
     * Companies read the blacklist flag from their DTO. If neither parent is set, the customer is
     * treated as blacklisted.
     */
    public boolean isCustomerBlacklisted() {
        if (parentMembership != null) {
            return parentMembership.getPersonDTO().isBlacklisted();
        } else if (parentCompany != null) {
            return parentCompany.getCompanyDTO().isBlacklisted();
        } else {
            return true;
        }
    }

    /**
     * Company customers are never reported as suspended.
     */
    public boolean isCustomerSuspended() {
        if (parentMembership != null) {
            return parentMembership.getPersonDTO().isSuspended();
        } else {
            return false;
        }
    }

    @Override
    public String getTabKey() {
        // The same key is used as the text bundle key in getTabText.
        return "_eClub_CLIPCARDS"; //$NON-NLS-1$
    }

    @Override
    public String getTabText() {
        return ClientBundleHandleFactory.getGeneral().getText(getTabKey());
    }

    @Override
    public void initTab() {
        initData();
    }

    /**
     * The UI receives hardware shortcuts only while the tab is selected; leavingTab removes the
     * listener again. Both methods always return true.
     */
    @Override
    public boolean selectingTab() {
        HardwareUtil.addShortcutListener(ui);
        return true;
    }

    @Override
    public boolean leavingTab() {
        HardwareUtil.removeShortcutListener(ui);
        return true;
    }

    /**
     * The customer key is converted to a PersonKey whatever the parent type. The method returns
     * null after logging and reporting an EJB error, so callers must handle null.
     */
    public List<ClipcardInfo> getClipcards(boolean includeUnusable) {
        final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            return facade.getClipcardInfo(PersonKey.fromFederatedIntegerKey(getCustomerKey()), includeUnusable);
        } catch (final EJBException rx) {
            log.error(rx.toString(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Returns null after logging and reporting an EJB error.
     */
    public ClipcardDTO getClipcard(FederatedIntegerSubKey key) {
        final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            return facade.getClipcard(key);
        } catch (final EJBException rx) {
            log.error(rx.toString(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * The home club is resolved from the customer key through the global scope.
     */
    public boolean isHomeClubBlocked() {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(getCustomerKey());

        return center.isBlocked();
    }

    public void refreshCards() {
        ui.updateClipcardsTable();
    }

    /**
     * Returns true only if the server call completes. Client and EJB errors are both logged,
     * reported and turned into false.
     */
    public boolean transferClipCard(FederatedIntegerKey transferTo, FederatedIntegerSubKey selectedCard) {
        final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
        try {
            facade.transferClipcard(transferTo, selectedCard);
            return true;
        } catch (final ClientException rx) {
            log.error(rx.toString(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
            return false;
        } catch (final EJBException rx) {
            log.error(rx.toString(), rx);
            SystemExceptionHandler.getSingleton().handle(rx);
            return false;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }
    
    /**
     * Package-private. The facade lookup, call and release are handed to FacadeCaller along with a
     * description of the operation.
     */
    BuyoutClipcardInfoDTO getBuyoutClipcardInfoDTO(final ClipcardInfoDTO clipcardInfo) {
        return FacadeCaller.callFacade(
            SubscriptionFacade.class,
            "Fetch buyout clipcard info",
            new IFacadeCallerProvider<SubscriptionFacade, BuyoutClipcardInfoDTO>() {
                @Override
                public BuyoutClipcardInfoDTO callFacade(final SubscriptionFacade facade) throws EJBException {
                    return facade.getBuyoutClipcardInfo(clipcardInfo);
                }
            });
    }
    
    /**
     * Batch form of the single lookup above, made as one facade call for the whole list.
     */
    List<BuyoutClipcardInfoDTO> getBuyoutClipcardInfoDTOs(final List<ClipcardInfoDTO> clipcardInfoDTOs) {
        return FacadeCaller.callFacade(
                SubscriptionFacade.class,
                "Fetch buyout clipcard info",
                new IFacadeCallerProvider<SubscriptionFacade, List<BuyoutClipcardInfoDTO>>() {
                    @Override
                    public List<BuyoutClipcardInfoDTO> callFacade(final SubscriptionFacade facade) throws EJBException {
                        return facade.getBuyoutClipcardInfos(clipcardInfoDTOs);
                    }
                });
    }
    

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.PERSON_CLIP_CARD_PAGE;
    }

    /**
     * Returns null for company customers; getPersonBasedDTO covers both kinds of customer.
     */
    @Deprecated
    public PersonDTO getPersonDTO() {
        return parentMembership == null ? null : parentMembership.getPersonDTO();
    }

    public PersonBasedDTO getPersonBasedDTO() {
        // Returns the company DTO when there is no membership parent, and the person DTO
        // otherwise.
        return parentMembership == null ? parentCompany.getCompanyDTO() : parentMembership.getPersonDTO();
    }
}
