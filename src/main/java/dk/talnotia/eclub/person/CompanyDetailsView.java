/*
 * Shows a company's details as a composite, with warning links for open cash collection cases, an
 * Edit button and Delete and Undelete actions. During create, the controller builds the details
 * component into the first row, and the cash collection links and the button row follow. Edit is
 * visible only in view mode. It is enabled only when the company is not deleted and the logged-in
 * user either passes the EDIT_COMPANY security check for the model's center or is the company's
 * key account manager. Pressing Edit hands control to the controller's edit.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.company.DeleteCompanyAction;
import com.dorviren.clublead.client.company.UndeleteCompanyAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsAction;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.status.BaseCashCollectionCaseClientStatus;
import dk.talnotia.eclub.person.status.MissingAgreementClientStatus;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View.
 */
public final class CompanyDetailsView extends BaseView<CompanyDetailsModel, CompanyDetailsController> {
    /**
     * Logger.
     */
    private static final Logger         log                = LoggerFactory.getLogger(CompanyDetailsView.class);

    /**
     * conditionSet if view is in view-mode
     */
    private final ICondition            condInViewMode           = new FieldViewModeCondition(getModel().viewModeNew, "", // $NON-NLS-1$
                                                                 new ViewMode[] { ViewMode.VIEW });
    
    /**
     * condition that is fulfilled if the logged-in person is the key account manager
     */
    private final ICondition            condKeyAccountManager      = new BaseFieldCondition<FederatedIntegerKey>(
                                                                 (ObservableField) getModel().keyAccountManager,
                                                                 getCustomText("condNotKeyAccountManager")) {

                                                                 @Override
                                                                 protected boolean isValid(FederatedIntegerKey value) {
                                                                     // Valid only when a key account manager is set and
                                                                     // equals the active session person's key converted
                                                                     // to a federated integer key; an empty manager field
                                                                     // always fails.
                                                                     return value != null
                                                                             && SessionHandler.getInstance().getActiveSession().getPerson().getPersonKey().toFederatedIntegerKey().equals(value);
                                                                 }

                                                             };

    /**
     * condition to check if company is deleted
     */
    private final ICondition            condCompanyNotDeleted      = new BaseFieldCondition<CompanyDTO>(
                                                                 getModel().company,
                                                                 getCustomText("condCompanyDeleted")) {

                                                                 @Override
                                                                 protected boolean isValid(CompanyDTO value) {
                                                                     // Valid for a non-null company whose status is not
                                                                     // deleted, so a missing company also disables Edit.
                                                                     return value != null && !value.getStatus().isDeleted();
                                                                 }

                                                             };
    
    /**
     * Security condition for action to edit data.
     */
    private final ICondition            condActionEditCompany      = new FieldSecurityCondition((AbstractField) getModel().center,
                                                                Actions.EDIT_COMPANY);
    
    /**
     * conditionSet to enable edit button.
     */
    private final ICondition            condEditCompany          = new OrCondition(
                                                                 condActionEditCompany,
                                                                 condKeyAccountManager);
    
    /** Condition component valid.
     */
    final MergeCondition                     condComponentValid  = new MergeCondition();
    
    /**
     * Edit action.
     */
    private final ClubLeadAction        actionEdit                 = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
                                                                                ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().edit();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.dorviren.clublead.client.base.action.ClubLeadAction#getEnablementConditions()
         */
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Both conditions must hold: company not deleted, and either EDIT_COMPANY security on
            // the center or being the key account manager. For example, a user without the
            // permission but recorded as key account manager can edit a live company, while no one
            // can edit a deleted one.
            return Arrays.asList(condCompanyNotDeleted, condEditCompany);
        }

        /*
         * (non-Javadoc)
         *
         * @see com.dorviren.clublead.client.base.action.ClubLeadAction#getVisibilityConditions()
         */
        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Shown only in VIEW mode, so the button hides once the model leaves view mode.
            return Arrays.asList(condInViewMode);
        }

    };

    /**
     * Constructor.
     *
     * @param parent
     *            parent SWT.
     * @param controller
     *            CompanyDetailsController.
     */
    public CompanyDetailsView(Composite parent, CompanyDetailsController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // The view itself gets a one-column grid; the details, the cash collection links and the
        // button row stack as three rows in creation order.
        Layouts.applyGridLayout((Composite) this).numColumns(1).fillDefaults();
        Composite detailComposite = new Composite(this, SWT.NONE);
        detailComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        // The controller creates the details component inside detailComposite, so that composite
        // must exist before this call.
        getController().createCompanyDetailsComponent(detailComposite);
        
        
        /* add composite for cash collection data */
        Composite cmCashCollection = new Composite(this, SWT.NONE);
        // Links are built once from the dashboard the model holds while create runs.
        fillCashCollectionComposite(cmCashCollection);
        
        /* add Button Composite. */
        ButtonComposite bcButtons = new ButtonComposite(this);
        
        /* add Edit Button */
        bcButtons.addRight(actionEdit);

        /* add delete/undelete */
        bcButtons.addLeft(new DeleteCompanyAction(getModel().company.get(), condInViewMode));
        // Delete and Undelete receive the company DTO the model holds while create runs; Delete is
        // also tied to view mode.
        bcButtons.addLeft(new UndeleteCompanyAction(getModel().company.get()));
        
        // Grid data is applied after the children exist; only the details use fillDefaults, and
        // both rows grab extra space.
        Layouts.applyGridData(detailComposite).fillDefaults().grab(true, true);
        Layouts.applyGridData(cmCashCollection).grab(true, true);
    }
    
    /**
     * Fill cash collection composite.
     *
     * @param cmCashCollection
     *            cash collection composite.
     */
    private void fillCashCollectionComposite(Composite cmCashCollection) {
        /* set layout */
        cmCashCollection.setLayout(new RowLayout(SWT.VERTICAL));

        /* check if dashboard field contains a value */
        if (!getModel().companyDashBoard.isNull()) {
            /* add links for cash collection case & reminder procedure if available */
            BaseCashCollectionCaseClientStatus cashCollectionCase;
            // A link is added per status found, so zero, one or two links appear; with no
            // dashboard the composite stays empty.
            cashCollectionCase = getModel().companyDashBoard.get().getStatus(BaseCashCollectionCaseClientStatus.class);
            if (cashCollectionCase != null) {
                CashCollectionCaseDetailsAction action;
                // The details action opens on the main window's shell.
                action = new CashCollectionCaseDetailsAction(Main.getInstance().getMainWindow().getShell(),
                        cashCollectionCase.getCaseKey());
                ClubLeadLink link = new ClubLeadLink(cmCashCollection, action);
                // The label wraps the text in <a> tags so all of it is clickable, and embeds the
                // amount formatted by CurrencyTools.
                link.setText("<a>" // //$NON-NLS-1$
                        + getCustomText("LB_active_cash_collection_case", CurrencyTools.amountToString(cashCollectionCase.getAmount())) // //$NON-NLS-1$
                        + "</a>"); // //$NON-NLS-1$
                link.setForeground(Colors.warning());
            }
            MissingAgreementClientStatus missingAgreement;
            missingAgreement = getModel().companyDashBoard.get().getStatus(MissingAgreementClientStatus.class);
            if (missingAgreement != null) {
                CashCollectionCaseDetailsAction action;
                action = new CashCollectionCaseDetailsAction(Main.getInstance().getMainWindow().getShell(),
                        missingAgreement.getCaseKey());
                ClubLeadLink link = new ClubLeadLink(cmCashCollection, action);
                // Shows the case key as a cash-collection-case login name rather than an amount.
                link.setText("<a>" // //$NON-NLS-1$
                        + getCustomText("LB_active_reminder_procedure", // //$NON-NLS-1$
                                missingAgreement.getCaseKey().toLoginName(LoginNameType.CASHCOLLECTIONCASE))
                        + "</a>"); // //$NON-NLS-1$
                link.setForeground(Colors.warning());
            }
        }
    }

    @Override
    public IHelpContext getHelpContext() {
        // Same help page as the company edit dialog.
        return ClubLeadHelpPage.COMPANY_DETAILS_PAGE;
    };

}
