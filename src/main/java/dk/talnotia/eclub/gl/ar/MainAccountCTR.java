/*
 * Drives the account tab shown inside either a person or a company customer window. The
 * constructor used decides which of the two parent fields is set, and isCompany, the DTO getters
 * and isParentTabSelected all branch on that choice. create must run before anything else that
 * touches ui or the sub-tabs. It builds MainAccountUI, then registers the sub-tab controllers in a
 * fixed order. The settlements tab is added only when a customer key exists and the current user
 * holds the settlement-viewing role in that customer's center. Each open method refreshes data
 * through the UI and then selects one sub-tab.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.DorvirenTabFolder;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.TabFolderCTR;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionSettlementTabControl;
import dk.talnotia.eclub.gl.ic.GiftCardListCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.MainCompanyWindowCTR;
import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import org.eclipse.swt.widgets.Composite;

public class MainAccountCTR extends TabFolderCTR implements DorvirenTabCTR {

    /**
     * Only one of these two parents is non-null, depending on the constructor; isCompany tests the
     * company one.
     */
    private MainCompanyWindowCTR parentCompanyCTR;
    private MainPersonWindowCTR parentPersonCTR;

    /**
     * These sub-tab controllers stay null until create has run.
     */
    private CustomerAccountInformationsCTR accountsCTR;
    private PaymentAgreementListCTR paymentAgreementsCTR;
    private InvoiceCollectionBaseCTR paymentRequestsCTR;
    private MainAccountUI ui;
    private GiftCardListCTR giftCardsCTR;
    /**
     * Stays null when the role check in create fails, so openSettlements may select null and
     * getSettlementCTR may return null.
     */
    private ArTransactionSettlementTabControl settlementCTR;

    /**
     * Constructor
     *
     * @param parentPersonCTR The parent
     */
    public MainAccountCTR(MainPersonWindowCTR parentPersonCTR) {
        super(parentPersonCTR.getMode());
        this.parentPersonCTR = parentPersonCTR;
    }

    /**
     * Constructor
     *
     * @param parentCompanyCTR The parent
     */
    public MainAccountCTR(MainCompanyWindowCTR parentCompanyCTR) {
        super(parentCompanyCTR.getMode());
        this.parentCompanyCTR = parentCompanyCTR;
    }

    /**
     * Create the shell and all the subcomponents
     *
     * @param parent The parent
     */
    @Override
    public void create(Composite parent) {
        // The UI is built first because getTabFolder returns the folder it creates, and ui is null
        // before this call.
        ui = new MainAccountUI(parent, this);
        ui.createUI();

        // Each assignment inside the call keeps a reference for the open, flush and getter
        // methods, and the call order is the order the tabs are added.
        addTabControl(accountsCTR = new CustomerAccountInformationsCTR(this));
        addTabControl(paymentAgreementsCTR = new PaymentAgreementListCTR(this));
        addTabControl(paymentRequestsCTR = new InvoiceCollectionBaseCTR(this));
        // The settlements tab is only shown if the user may view account settlements in the customer's scope
        if (getCustomerKey() != null && SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_ACCOUNT_SETTLEMENTS, getCustomerKey().cmpCenter)) {
            addTabControl(settlementCTR = new ArTransactionSettlementTabControl(this));
        }
        addTabControl(giftCardsCTR = new GiftCardListCTR(this));
    }

    public void initData() {
        ui.initData();
    }

    public boolean isCompany() {
        return parentCompanyCTR != null;
    }

    /**
     * @return The parent control
     */
    public MainPersonWindowCTR getParentPersonCTR() {
        return parentPersonCTR;
    }

    /**
     * @return The parent control
     */
    public MainCompanyWindowCTR getParentCompanyCTR() {
        return parentCompanyCTR;
    }

    /**
     * Return the key of the customer that have been opened from the customer main window
     *
     * @return the person key
     * @deprecated Use getCustomerPersonKey instead
     */
    @Deprecated
    public FederatedIntegerKey getCustomerKey() {
        // Passes getCustomerPersonKey through PersonKey.orNull; create null-checks this result
        // before reading cmpCenter.
        return PersonKey.orNull(getCustomerPersonKey());
    }

    /**
     * Return the key of the customer that have been opened from the customer main window
     *
     * @return the person key
     */
    public PersonKey getCustomerPersonKey() {
        // Reads the key from whichever parent's DTO applies; a missing DTO gives a null key
        // instead of an exception.
        if (isCompany())
            return getCompanyDTO() == null ? null : getCompanyDTO().getPersonKey();
        else
            return getPersonDTO() == null ? null : getPersonDTO().getPersonKey();
    }

    public PersonDTO getPersonDTO() {
        // Valid only for a controller built with a person parent, because parentPersonCTR is null
        // otherwise; getCompanyDTO has the matching rule for company parents.
        return parentPersonCTR.getPersonDTO();
    }

    public CompanyDTO getCompanyDTO() {
        return parentCompanyCTR.getCompanyDTO();
    }

    public PersonDTO reloadPerson() {
        // Has the same rule: it needs a person parent.
        return parentPersonCTR.reloadPerson();
    }

    public String getTabKey() {
        // The same fixed key is used to look up the tab text and to test whether the parent window
        // has this tab selected.
        return "_eClub_ACCOUNT";
    }

    public String getTabText() {
        return ClientBundleHandleFactory.getGeneral().getText(getTabKey());
    }

    public void initTab() {
        initData();
    }

    public boolean selectingTab() {
        return true;
    }

    public boolean leavingTab() {
        return true;
    }

    public DorvirenTabFolder getTabFolder() {
        return ui.getTabFolder();
    }

    public void openAccounts() {
        // Each open method runs initData before switching the selected sub-tab.
        initData();
        setSelectedTab(accountsCTR);
    }

    public void openPaymentAgreements() {
        initData();
        setSelectedTab(paymentAgreementsCTR);
    }

    public void openGiftCards() {
        initData();
        setSelectedTab(giftCardsCTR);
    }

    public void openPaymentRequests() {
        initData();
        setSelectedTab(paymentRequestsCTR);
    }

    public void openSettlements() {
        initData();
        // settlementCTR is null here when the user lacked the settlement role at create time.
        setSelectedTab(settlementCTR);
    }

    public void setSelectedAccount(FederatedIntegerKey accountKey) {
        accountsCTR.setSelectedAccount(accountKey);
    }

    public void flushAccounts() {
        // Returns quietly when create has not yet built the accounts tab.
        if (accountsCTR == null)
            return;

        flushTab(accountsCTR);
        // Runs after the flush, so the deduction info is refreshed from the flushed tab.
        accountsCTR.updatePersonAccountDeductioninfo();
    }

    public CustomerAccountInformationsCTR getAccountsCTR() {
        return accountsCTR;
    }

    public PaymentAgreementListCTR getPaymentAgreementsCTR() {
        return paymentAgreementsCTR;
    }

    public InvoiceCollectionBaseCTR getPaymentRequestsCTR() {
        return paymentRequestsCTR;
    }

    public GiftCardListCTR getGiftCardsCTR() {
        return giftCardsCTR;
    }

    public ArTransactionSettlementTabControl getSettlementCTR() {
        return settlementCTR;
    }

    @Override
    public IHelpContext getHelpContext() {
        return null;
    }

    @Override
    protected boolean isParentTabSelected() {
        // Asks whichever parent exists whether this tab's key is among its selected tab keys.
        if (parentPersonCTR != null) {
            return parentPersonCTR.getSelectedTabKeys().contains(getTabKey());
        } else {
            return parentCompanyCTR.getSelectedTabKeys().contains(getTabKey());
        }
    }

}
