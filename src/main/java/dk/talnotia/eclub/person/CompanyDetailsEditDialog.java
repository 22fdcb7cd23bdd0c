/*
 * Builds the dialog for editing a company: a title, the company details component, warning links
 * for open cash collection cases, and Save, Cancel, Delete and Undelete buttons. The controller
 * supplies the model and creates the details component while fillMainComposite runs. It then
 * merges that component's validity conditions into condComponentValid, which gates Save. Which
 * buttons show follows the model's view mode through three view-mode conditions: Save in create or
 * edit mode, Cancel only in edit mode, and Delete is given the view-mode condition. Save and
 * Cancel route back to the controller's save and cancel.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.company.DeleteCompanyAction;
import com.dorviren.clublead.client.company.UndeleteCompanyAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.CashCollectionCaseDetailsAction;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.status.BaseCashCollectionCaseClientStatus;
import dk.talnotia.eclub.person.status.MissingAgreementClientStatus;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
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
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyDetailsEditDialog extends BaseDialogView<CompanyDetailsModel, CompanyDetailsEditDialogController> {
    /**
     * Logger.
     */
    private static final Logger         log                = LoggerFactory.getLogger(CompanyDetailsEditDialog.class);
    /**
     * Condition in create mode.
     */
    private final ICondition            condInCreateMode   = new FieldViewModeCondition(getModel().viewModeNew, "",
            new ViewMode[] { ViewMode.CREATE });

    /**
     * Condition in edit mode.
     */
    private final ICondition condInEditMode = new FieldViewModeCondition(getModel().viewModeNew, "", new ViewMode[] {
            ViewMode.EDIT });

    /**
     * Condition in view mode.
     */
    private final ICondition condInViewMode = new FieldViewModeCondition(getModel().viewModeNew, "", new ViewMode[] {
            ViewMode.VIEW });

    /**
     * Condition component valid.
     */
    final MergeCondition                     condComponentValid = new MergeCondition();

    /**
     * Save action.
     */
    private final ClubLeadAction             actionSave         = new ClubLeadAction(getGeneralText("_eClub_SAVE"),
                                                                        ShockIconsImageDescriptor.DISKETTE_16) {
        @Override
        public void run() {
            getController().save();
        };

        /*
         * (non-Javadoc)
         *
         * @see com.dorviren.clublead.client.base.action.ClubLeadAction#getEnablementConditions()
         */
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Save is enabled only while the conditions merged from the details component hold;
            // the cast fixes the list's element type to ICondition.
            return Arrays.asList((ICondition) condComponentValid);
        };

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Visible when the view mode is CREATE or EDIT; a new OrCondition is built on each
            // call.
            return Arrays.asList((ICondition) new OrCondition(condInCreateMode, condInEditMode));
        };
    };

    /**
     * Cancel action.
     */
    private final ClubLeadAction             actionCancel       = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            // The boolean that cancel returns is not used here: false when the user keeps unsaved
            // changes, true when the controller has closed the dialog itself.
            getController().cancel();
        };

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Unlike Save, Cancel is hidden in create mode.
            return Arrays.asList(condInEditMode);
        };
    };

    /**
     * Constructor.
     *
     * @param parent
     *            parent.
     * @param controller
     *            controller.
     */
    public CompanyDetailsEditDialog(Shell parent, CompanyDetailsEditDialogController controller) {
        super(parent, controller);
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
            // Each status is looked up by class, and a link is added only when the lookup is not
            // null, so the composite ends up with zero, one or two links; with no dashboard in the
            // model it stays empty.
            cashCollectionCase = getModel().companyDashBoard.get().getStatus(BaseCashCollectionCaseClientStatus.class);
            if (cashCollectionCase != null) {
                CashCollectionCaseDetailsAction action;
                // The details action is parented on the main window's shell, not on this dialog's
                // shell.
                action = new CashCollectionCaseDetailsAction(Main.getInstance().getMainWindow().getShell(),
                        cashCollectionCase.getCaseKey());
                ClubLeadLink link = new ClubLeadLink(cmCashCollection, action);
                // The <a> tags make the whole label the clickable text; the label embeds the case
                // amount as formatted by CurrencyTools.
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
                // The reminder link shows the case key rendered as a login name of the
                // cash-collection-case type instead of an amount, and opens the same kind of
                // details action for that key.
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
        return ClubLeadHelpPage.COMPANY_DETAILS_PAGE;
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // The title is looked up under getTitleKey in the resource bundle for this class and
        // applied to both the shell and the view builder.
        String title = FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText(getTitleKey());
        getShell().setText(title);
        getViewBuilder().setTitle(title);
        Layouts.applyGridLayout(mainComposite).numColumns(1).fillDefaults();
        Composite detailComposite = new Composite(mainComposite, SWT.NONE);
        detailComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
        // The controller creates the details component here and adds its conditions to
        // condComponentValid, so Save's enablement depends on this call.
        getController().createCompanyDetailsComponent(detailComposite);
        
        // Second row of the one-column grid, below the details.
        Composite cmCashCollection = new Composite(mainComposite, SWT.NONE);
        fillCashCollectionComposite(cmCashCollection);
        
        // Grid data is applied after both children exist; the details fill and grab both
        // directions, while the cash collection area grabs space without fillDefaults.
        Layouts.applyGridData(detailComposite).fillDefaults().grab(true, true);
        Layouts.applyGridData(cmCashCollection).grab(true, true);

    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Actions go into a nested ButtonComposite: Save and Cancel on the right, Delete and
        // Undelete on the left.
        ButtonComposite bcButtons = new ButtonComposite(buttonComposite);
        bcButtons.addRight(actionSave);
        bcButtons.addRight(actionCancel);
        // Both company actions receive the company DTO the model holds when the buttons are built;
        // Delete also receives the view-mode condition.
        bcButtons.addLeft(new DeleteCompanyAction(getModel().company.get(), condInViewMode));
        bcButtons.addLeft(new UndeleteCompanyAction(getModel().company.get()));
    }

}
