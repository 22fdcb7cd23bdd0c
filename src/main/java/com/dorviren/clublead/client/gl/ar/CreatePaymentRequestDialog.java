/*
 * Builds the dialog in which a user creates either a payment request or a refund for one customer
 * by choosing a payment agreement, entering deduction and due dates, ticking uncollected
 * receivable transactions and opting into collecting old, cash and installment-plan debt. The
 * field initializers define conditions over the model's observable fields, and bindConditions ties
 * them to the visibility and enablement of the widgets. fillMainComposite and fillButtonComposite
 * create the widgets and btOk, which bindModel, bindConditions and initListeners then use. Amounts
 * are shown as model-supplied text, with separate sign labels filled by converters. The OK action
 * checks the deduction date before handing off to the controller's ok().
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionMinimumSizeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeAndActionFieldsCondition;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.client.membership.sale.PaymentAgreementLabelProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.internal.databinding.swt.LabelTextProperty;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("restriction")
public final class CreatePaymentRequestDialog
extends BaseDialogView<CreatePaymentRequestModel, CreatePaymentRequestController>
{
    private static final Logger log = LoggerFactory.getLogger( CreatePaymentRequestDialog.class );

    /**
     * Holds when the model's createRefund field equals Boolean.TRUE, so it switches the dialog
     * between refund mode and payment request mode.
     */
    private final ICondition condCreateRefund = new FieldEqualsCondition<Boolean>( getModel().createRefund, "", Boolean.TRUE );

    /**
     * Inverse of the refund condition; it only controls whether the due date label and picker are
     * shown.
     */
    private final ICondition condCreatePaymentRequest = new NegateCondition(condCreateRefund, "condCreatePaymentRequest");

    /**
     * Holds when openAmountCollectionPolicyEnabled equals TRUE; it is merged into the visibility
     * of the old-debt checkbox.
     */
    private final ICondition condOpenAmountCollectionPolicyEnabled = new FieldEqualsCondition<Boolean>( getModel().openAmountCollectionPolicyEnabled, "", Boolean.TRUE );

    /**
     * Requires a deduction date in the model; it is paired with the requirement check in
     * condDeductionDateValid.
     */
    private final ICondition condDeductionDateEntered = new FieldNotNullCondition( getModel().deductionDate, getCustomText("condDeductionDateEntered") );

    /**
     * A deduction date is needed only when the selected agreement's clearing house is EFT or
     * CREDIT_CARD; for any other type, such as INVOICE, the deduction date widgets are hidden.
     */
    private final ICondition condDeductionDateRequired = new SimpleCondition(getCustomText("condDeductionDateRequired"))
    {
        @Override
        protected boolean isValid()
        {
            // Reads the selected agreement without a null check, so an agreement must already be
            // selected whenever this condition is evaluated.
            ClearingHouseType clearingHouseType = getModel().selectedPaymentAgreement.get().getClearingHouseType();
            return clearingHouseType == ClearingHouseType.EFT || clearingHouseType == ClearingHouseType.CREDIT_CARD;
        }
    };

    /**
     * Used only in actionOk's enablement list, so OK stays disabled until a due date is set, even
     * in refund mode where the due date picker is hidden.
     */
    private final ICondition condDueDateRequired = new FieldNotNullCondition( getModel().dueDate, getCustomText("condDueDateRequired") );

    /**
     * Needs at least two available agreements: with zero or one, the agreement label and combo are
     * hidden because there is nothing to choose.
     */
    private final ICondition condMultiplePaymentAgreement = new FieldCollectionMinimumSizeCondition(getModel().availablePaymentAgreements, "", 2);

    /**
     * Each of these text-visibility conditions hides its row of caption, sign and amount labels in
     * the right-hand panel while the model's text for that row is null.
     */
    private final ICondition condTransactionTextVisible = new FieldNotNullCondition(
        getModel().sumTransactionsText,
        getCustomText("condTransactionTextVisible")
    );

    private final ICondition condOldDebtTextVisible = new FieldNotNullCondition(
        getModel().oldDebtText,
        getCustomText("condOldDebtTextVisible")
    );

    private final ICondition condCashDebtTextVisible = new FieldNotNullCondition(
        getModel().cashDebtText,
        getCustomText("condCashDebtTextVisible")
    );

    private ICondition condInstallmentPlanDebtVisible = new FieldNotNullCondition(
        getModel().installmentPlanDebtText,
        getCustomText("condInstallmentPlanVisible")
    );

    /**
     * Built from the model's center and requiredAction fields and bound straight to the OK button
     * control in bindConditions, in addition to the conditions actionOk declares itself.
     */
    private final ICondition condOkEnabled = new ScopeAndActionFieldsCondition(
        getModel().center,
        getModel().requiredAction
    );

    /**
     * Pairs the requirement check with the entry check for actionOk's enablement, so the date
     * entry is looked at together with whether the clearing house needs a date.
     */
    private final ICondition condDeductionDateValid = new GateCondition( condDeductionDateRequired, condDeductionDateEntered );

    /**
     * Manual ticking of transactions is allowed only when the selected agreement's payment cycle
     * uses OPEN_AMOUNT_POLICY; it enables the table and both select-all and select-none actions.
     */
    private final ICondition condManualSelectionAllowed = new SimpleCondition(getCustomText("condManualSelectionAllowed")) {
        @Override
        protected boolean isValid()
        {
            PaymentCollectionPolicyType paymentCollectionPolicyType = getModel().selectedPaymentAgreement.get().getPaymentCycleConfig().getPaymentCollectionPolicyType();
            return paymentCollectionPolicyType == PaymentCollectionPolicyType.OPEN_AMOUNT_POLICY;
        }
    };
    /**
     * Combines "not a refund" with the INSTALLMENT_PLANS license and the presence of
     * INSTALLMENT_PLAN entries among the uncollected transactions.
     */
    private final ICondition condCollectInstallmentPlanDebtVisible = new GateCondition(
        new NegateCondition(condCreateRefund, ""),
        new MergeCondition(new ICondition[] {
            new LicenseCondition(LicenseType.INSTALLMENT_PLANS),
            new SimpleCondition("") {

                @Override
                protected boolean isValid()
                {
                    // Checks only the keys of the type-to-transactions map, so a type appears here
                    // as long as the map has an entry for it.
                    return getModel().mapUncollectedTransactions.get().keySet().contains(AccountReceivableType.INSTALLMENT_PLAN);
                }

            }
        }));
    /**
     * Same pattern as the installment-plan check but for CASH transactions and without a license
     * requirement; it is reused for the old-debt checkbox.
     */
    private final ICondition condCollectCashDebtVisible = new GateCondition( new NegateCondition(condCreateRefund, ""), new SimpleCondition("") {
        @Override
        protected boolean isValid()
        {
            return getModel().mapUncollectedTransactions.get().keySet().contains(AccountReceivableType.CASH);
        }
    });

    /**
     * Visibility of the recollect-balance row merges the cash-debt visibility with the open-amount
     * policy flag.
     */
    private final ICondition condCollectOldDebtVisible = new MergeCondition(new ICondition[]{condCollectCashDebtVisible, condOpenAmountCollectionPolicyEnabled});

    /**
     * Holds while the recollect-account-balance checkbox is ticked in the model.
     */
    private final ICondition condCollectionOldDebt = new FieldEqualsCondition<Boolean>( getModel().recollectAccountBalance, "", Boolean.TRUE );

    /**
     * Checks the current user's COLLECT_OLD_DEBT role in the scope of the customer's center, so
     * customerKey must be set before evaluation.
     */
    private final ICondition condEmployeeCanCollectOldDebt = new SimpleCondition(getCustomText("condCollectOldDebt"))
    {
        @Override
        protected boolean isValid()
        {
            return SecurityHandlerManager.getInstance().getCurrent()
                .hasRoleInScope(Actions.COLLECT_OLD_DEBT, getModel().customerKey.get().getCenter());
        }
    };

    /**
     * DorvirenSecurityCondition is an alternative to the role check.
     */
    private final ICondition condCanCollectOldDebt = new OrCondition(
        condEmployeeCanCollectOldDebt,
        new DorvirenSecurityCondition());

    /**
     * The recollect checkbox is enabled by an OrCondition of two parts: the box is already ticked,
     * or the user may collect old debt.
     */
    private final ICondition condEnableCollectOldDebt = new OrCondition(
        condCollectionOldDebt,
        condCanCollectOldDebt
    );

    /**
     * Requires permission for the CREATE_REFUND action; it is combined with refund mode just
     * below.
     */
    private final ICondition condCreateRefundSecurity = new ActionSecurityCondition(Actions.CREATE_REFUND);

    /**
     * Added to actionOk's enablement so that the refund permission is checked for refunds.
     */
    private final ICondition condCreateRefundOk = new GateCondition(condCreateRefund, condCreateRefundSecurity);

    /**
     * Free text is allowed only for INVOICE clearing houses, and it drives both the visibility and
     * the enablement of the text label and field.
     */
    private final ICondition condTextAllowed = new SimpleCondition(getCustomText("condTextAllowed"))
    {
        @Override
        protected boolean isValid()
        {
            ClearingHouseType clearingHouseType = getModel().selectedPaymentAgreement.get().getClearingHouseType();
            return clearingHouseType == ClearingHouseType.INVOICE;
        }
    };

    /**
     * OK action: its run method validates the deduction date against the agreement's
     * clearing-house plugin and the customer's center, and only calls the controller's ok() when
     * that check passes; otherwise the dialog stays open and nothing else happens here.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {
        @Override
        public void run()
        {
            ClearingHousePluginType clearingHousePluginType = getModel().selectedPaymentAgreement.get().getClearingHousePluginType();
            FederatedIntegerKey customerKey = getModel().customerKey.get();
            // The validator gets the raw model date, which may be null when the clearing house
            // does not require one.
            boolean validated = DeductionDateValidator.isDeductionDateValid(clearingHousePluginType, getModel().deductionDate.get(),
                customerKey.getCenter());
            if (validated)
            {
                getController().ok();
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Enablement needs the due date, the deduction-date pairing and the refund-permission
            // pairing.
            return Arrays.asList(condDueDateRequired, condDeductionDateValid, condCreateRefundOk);
        }
    };

    /**
     * Cancel just delegates to the controller and has no enablement conditions of its own.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    /**
     * Select-all and select-none delegate to the controller and are enabled only while manual
     * selection is allowed by the agreement's collection policy.
     */
    private final ClubLeadAction actionSelectAll = new ClubLeadAction(getCustomText("actionSelectAll")) {

        @Override
        public void run()
        {
            getController().selectAll();
        }

        @Override
        public java.util.List getEnablementConditions()
        {
            return Arrays.asList(new ICondition[] {
                    condManualSelectionAllowed
                })
                ;
        };
    };

    private final ClubLeadAction actionSelectNone = new ClubLeadAction(getCustomText("actionSelectNone")) {

        @Override
        public void run()
        {
            getController().selectNone();
        }

        @Override
        public java.util.List getEnablementConditions()
        {
            return Arrays.asList(new ICondition[] {
                condManualSelectionAllowed
            })
            ;
        };
    };

    /**
     * Widget fields are assigned in fillMainComposite (btOk in fillButtonComposite) and are null
     * before those run, so binding and listener setup depend on them running first.
     */
    private ClubLeadText txText;
    private DateComboBox dcDueDate;
    private DateComboBox dcDeductionDate;
    private CheckboxTableComposite<AccountReceivableTransaction> tcTransactions;
    private ClubLeadLabel lbText;
    private ClubLeadLabel lbDueDate;
    private ClubLeadLabel lbDeductionDate;
    private ClubLeadButton chRecollectAccountBalance;
    private ClubLeadButton chCollectDebtOnCashAccounts;
    private ClubLeadButton chCollectDebtOnInstallmentPlanAccounts;
    private ClubLeadLabel lbRecollectAccountBalance;
    private ClubLeadLabel lbCollectDebtOnCashAccounts;
    private ClubLeadLabel lbCollectDebtOnInstallmentPlanAccounts;
    private ClubLeadLabel lbOldDebtText;
    private ClubLeadLabel lbOldDebtPlus;
    private ClubLeadLabel lbOldDebtAmount;
    private ClubLeadLabel lbCashDebtText;
    private ClubLeadLabel lbInstallmentPlanDebtText;
    private ClubLeadLabel lbCashDebtPlus;
    private ClubLeadLabel lbInstallmentPlanDebtPlus;
    private ClubLeadLabel lbCashDebtAmount;
    private ClubLeadLabel lbInstallmentPlanDebtAmount;
    private ClubLeadLabel lbSelectedTransactionsText;
    private ClubLeadLabel lbSelectedTransactionsPlus;
    private ClubLeadLabel lbSelectedTransactionsAmount;
    private ClubLeadLabel lbTotalToCollectAmount;
    private ClubLeadLabel lbPossiblePaymentAgreements;
    private ClubLeadButton btOk;
    private ClubLeadLabel lbTotalToCollectEquals;
    private ComboViewer cvPossiblePaymentAgreements;

    /**
     * Passes the shell and controller to the base dialog, which supplies getModel() and
     * getController() to the field initializers above.
     */
    public CreatePaymentRequestDialog( Shell parent, CreatePaymentRequestController controller )
    {
        super( parent, controller );
    }

    /**
     * Picks the refund or request title from createRefund, whose value is unboxed here and so must
     * be non-null.
     */
    @Override
    protected String getTitle()
    {
        if ( getModel().createRefund.get())
            return getCustomText("Refund.title");
        else
            return getCustomText("Request.title");
    }

    @Override
    protected void fillMainComposite( Composite mainComposite )
    {
        // Three columns: a left panel, a thin separator and a right panel; the top row, text area
        // and table each span all three.
        mainComposite.setLayout( GridLayoutFactory.fillDefaults().numColumns(3).spacing(15, 5).margins( 5, 5 ).create() );

        // Top row holding the agreement label and combo side by side.
        Composite cmTop = new Composite(mainComposite, SWT.NONE);
        cmTop.setLayoutData( GridDataFactory.fillDefaults().span(3, 1).grab( true, false ).create() );
        cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        lbPossiblePaymentAgreements = new ClubLeadLabel(cmTop, getCustomText("lbPossiblePaymentAgreements"));
        Layouts.applyGridData(lbPossiblePaymentAgreements).grab(false, false);

        cvPossiblePaymentAgreements = ComponentFactory.getCombo(cmTop);
        // Agreement entries in the combo are rendered by PaymentAgreementLabelProvider.
        cvPossiblePaymentAgreements.setLabelProvider(new PaymentAgreementLabelProvider());


        // Left panel uses two columns, so each label must be created immediately before its
        // control to land on the same row.
        Composite cmLeft = new Composite( mainComposite, SWT.NONE );
        cmLeft.setLayout( GridLayoutFactory.fillDefaults().numColumns(2).spacing(10, 10).margins( 5, 5 ).create() );
        cmLeft.setLayoutData( GridDataFactory.fillDefaults().align( SWT.LEFT, SWT.TOP ).create() );

        // The vertical separator is given a 3-pixel width hint and does not grab extra space.
        Separator separator = new Separator(mainComposite, SWT.VERTICAL, ColorMap.getInstance().getSeparatorDotsPurple());
        separator.setLayoutData( GridDataFactory.fillDefaults().hint( 3, SWT.DEFAULT ).grab( false, false ).create() );

        // Right panel uses three columns: caption, sign and amount, so each row below adds exactly
        // three widgets to stay aligned.
        Composite cmRight = new Composite( mainComposite, SWT.NONE );
        cmRight.setLayout( GridLayoutFactory.fillDefaults().numColumns(3).spacing(10, 10).margins( 5, 5 ).create() );
        cmRight.setLayoutData( GridDataFactory.fillDefaults().align( SWT.LEFT, SWT.TOP ).create() );

                                           // Creation order fixes grid order: deduction date row
                                           // first, then due date, then the three debt checkboxes.
                                           lbDeductionDate = new ClubLeadLabel( cmLeft, getGeneralText("_eClub_DEDUCTION_DATE") );
                                           lbDeductionDate.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
                                           dcDeductionDate = new DateComboBox( cmLeft, SWT.BORDER, 100);
                                           dcDeductionDate.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

                                           lbDueDate = new ClubLeadLabel( cmLeft, getGeneralText("_eClub_DUE_DATE") );
                                           lbDueDate.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
                                           dcDueDate = new DateComboBox( cmLeft, SWT.BORDER, 100);
                                           dcDueDate.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

            lbRecollectAccountBalance = new ClubLeadLabel( cmLeft, getCustomText("lbRecollectAccountBalancePermitted") );
            lbRecollectAccountBalance.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             // The checkbox label text comes from the model through bindButtonText, not from this
             // constructor.
             chRecollectAccountBalance = new ClubLeadButton( cmLeft, SWT.CHECK  );
             chRecollectAccountBalance.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

            lbCollectDebtOnCashAccounts = new ClubLeadLabel( cmLeft, getCustomText("lbCollectDebtOnCashAccounts"));
            lbCollectDebtOnCashAccounts.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             chCollectDebtOnCashAccounts = new ClubLeadButton( cmLeft, SWT.CHECK  );
             chCollectDebtOnCashAccounts.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

            lbCollectDebtOnInstallmentPlanAccounts = new ClubLeadLabel( cmLeft, getCustomText("lbCollectDebtOnInstallmentPlanAccount"));
            lbCollectDebtOnInstallmentPlanAccounts.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             chCollectDebtOnInstallmentPlanAccounts = new ClubLeadButton( cmLeft, SWT.CHECK  );
             chCollectDebtOnInstallmentPlanAccounts.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

            // Sign and amount labels start empty; bindModel fills them from the model amounts and
            // texts.
            lbSelectedTransactionsText = new ClubLeadLabel( cmRight, getCustomText("lbSelectedTransactionsText"));
            lbSelectedTransactionsText.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbSelectedTransactionsPlus = new ClubLeadLabel( cmRight, SWT.NONE );
             lbSelectedTransactionsPlus.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbSelectedTransactionsAmount = new ClubLeadLabel( cmRight, SWT.NONE );
             lbSelectedTransactionsAmount.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

            lbOldDebtText = new ClubLeadLabel( cmRight, getCustomText("lbOldDebtText") );
            lbOldDebtText.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbOldDebtPlus = new ClubLeadLabel( cmRight, SWT.NONE );
             lbOldDebtPlus.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbOldDebtAmount = new ClubLeadLabel( cmRight, SWT.NONE  );
             lbOldDebtAmount.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

            lbCashDebtText = new ClubLeadLabel( cmRight, getCustomText("lbCashDebtText") );
            lbCashDebtText.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbCashDebtPlus = new ClubLeadLabel( cmRight, SWT.NONE );
             lbCashDebtPlus.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbCashDebtAmount = new ClubLeadLabel( cmRight, SWT.NONE  );
             lbCashDebtAmount.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

            lbInstallmentPlanDebtText = new ClubLeadLabel( cmRight, getCustomText("lbInstallmentPlanDebtText") );
            lbInstallmentPlanDebtText.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbInstallmentPlanDebtPlus = new ClubLeadLabel( cmRight, SWT.NONE );
             lbInstallmentPlanDebtPlus.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbInstallmentPlanDebtAmount = new ClubLeadLabel( cmRight, SWT.NONE  );
             lbInstallmentPlanDebtAmount.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );

            // The total caption is a local variable because only its font is changed after
            // creation; its sign and amount labels are kept as fields for binding.
            ClubLeadLabel lbTotalToCollectText = new ClubLeadLabel( cmRight, getCustomText("lbTotalToCollectText") );
             lbTotalToCollectEquals = new ClubLeadLabel( cmRight, SWT.NONE  );
             lbTotalToCollectEquals.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             lbTotalToCollectAmount = new ClubLeadLabel( cmRight, SWT.NONE );
             lbTotalToCollectAmount.setLayoutData( GridDataFactory.fillDefaults().grab( false, false ).create() );
             // Makes the total caption bold so that it stands apart from the summed rows above.
             FontFactory.changeFontStyle( lbTotalToCollectText.getControl(), SWT.BOLD );


            lbText = new ClubLeadLabel( mainComposite, getGeneralText("_eClub_TEXT") );
            lbText.setLayoutData( GridDataFactory.fillDefaults().grab( false, false).span( 6, 1 ).create() );
             txText = new ClubLeadText( mainComposite, Integer.valueOf( 1000 ),SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL );
             // Height hint of 80 pixels gives the multi-line text a fixed starting height while it
             // grows horizontally.
             txText.setLayoutData( GridDataFactory.fillDefaults().hint( SWT.DEFAULT, 80 ).span( 3, 1 ).grab( true, false ).create() );

        // The transaction table spans all columns and grabs both directions, so it takes the
        // remaining space.
        tcTransactions = new CheckboxTableComposite<AccountReceivableTransaction>( mainComposite );
        tcTransactions.setLayoutData( GridDataFactory.fillDefaults().span( 3, 1 ).grab( true, true ).create() );

        // Account column shows the arType property through IColumnAccountFormatter, which turns
        // the enum into translated text.
        TableViewerColumn accountTypeColumn = TableViewerColumnFactory.addPropertyColumn(
            tcTransactions.getTableViewer(),
            getGeneralText("_eClub_ACCOUNT"),
            "arType",
            AccountReceivableType.class,
            new IColumnAccountFormatter()
        );
        // Column weights 2, 7, 2, 2 and 3 are relative, e.g. the text column gets 7 of the 16
        // parts.
        tcTransactions.setColumnLayoutWeighted( accountTypeColumn, 2 );

        TableViewerColumn textColumn = TableViewerColumnFactory.addFieldColumn(
            tcTransactions.getTableViewer(),
            getGeneralText("_eClub_TEXT"),
            "text"
        );
        tcTransactions.setColumnLayoutWeighted( textColumn, 7 );

        TableViewerColumn amountColumn = TableViewerColumnFactory.addFieldColumn(
            tcTransactions.getTableViewer(),
           getGeneralText("_eClub_AMOUNT"),
            "amount"
        );

        tcTransactions.setColumnLayoutWeighted( amountColumn, 2 );

        TableViewerColumn openAmountColumn = TableViewerColumnFactory.addFieldColumn(
            tcTransactions.getTableViewer(),
            getGeneralText("_eClub_OPEN_AMOUNT"),
            "unsettledAmount"
        );
        tcTransactions.setColumnLayoutWeighted( openAmountColumn, 2 );

        TableViewerColumn dateColumn = TableViewerColumnFactory.addFieldColumn(
            tcTransactions.getTableViewer(),
            getGeneralText("_eClub_DATE"),
            "transTime"
        );
        tcTransactions.setColumnLayoutWeighted( dateColumn, 3 );

        // Relayouts the whole tree so the sizes of all the newly added children are computed.
        mainComposite.layout( true, true );
    }

    @Override
    protected void fillButtonComposite( ButtonComposite buttonComposite )
    {
        buttonComposite.addLeft( actionSelectAll );
        buttonComposite.addLeft( actionSelectNone );
        // The returned button is kept so bindConditions can bind its enablement to condOkEnabled.
        btOk = buttonComposite.addRightAsDefault( actionOk );
        buttonComposite.addRight( actionCancel );
    }

    @Override
    protected void bindModel( ModelBinder binder )
    {
        binder.bindDate( dcDueDate, getModel().dueDate ) ;
        binder.bindDate( dcDeductionDate, getModel().deductionDate ) ;
        // The table input and its checked set are bound to separate model fields: all uncollected
        // transactions, and the ones chosen.
        binder.bindInput( tcTransactions.getTableViewer(), getModel().uncollectedTransactions );
        binder.bindChecked( tcTransactions.getCheckboxTableViewer(), getModel().selectedTransactions );
        binder.bindText( txText, getModel().text );
        binder.bindCheck(chRecollectAccountBalance, getModel().recollectAccountBalance);
        binder.bindCheck(chCollectDebtOnCashAccounts, getModel().collectDebtOnCashAccounts);
        binder.bindCheck(chCollectDebtOnInstallmentPlanAccounts, getModel().collectDebtOnInstallmentPlanAccounts);
        // Amount labels show preformatted text from the model, while the matching sign labels are
        // bound below from the numeric amounts.
        binder.bindLabel(lbSelectedTransactionsAmount, getModel().sumTransactionsText);
        binder.bindLabel(lbCashDebtAmount, getModel().cashDebtText);
        binder.bindLabel(lbInstallmentPlanDebtAmount, getModel().installmentPlanDebtText);
        binder.bindLabel(lbOldDebtAmount, getModel().oldDebtText);

        binder.bindLabel(lbTotalToCollectAmount, getModel().totalToCollectText);

        // Checkbox captions come from the model's original texts, so the amount can be shown on
        // the box itself.
        binder.bindButtonText(chRecollectAccountBalance, getModel().oldDebtTextOriginal);
        binder.bindButtonText(chCollectDebtOnCashAccounts, getModel().cashDebtTextOriginal);
        binder.bindButtonText(chCollectDebtOnInstallmentPlanAccounts, getModel().installmentPlanTextOriginal);

        // Sign converter: a negative amount gives "-", zero or positive gives "+", e.g. -12.50
        // shows "-" and 0 shows "+"; the cast assumes a non-null BigDecimal.
        ObjectToStringConverter customSignumConverter = new ObjectToStringConverter()
        {
            @Override
            public Object convert(Object source)
            {
                BigDecimal amount = (BigDecimal) source;
                return amount.signum() < 0 ? "-" : "+";
            }
        };

        binder.bindCustom( new LabelTextProperty().observe( lbCashDebtPlus.getLabel() ), getModel().cashDebtAmount, null, customSignumConverter );
        binder.bindCustom( new LabelTextProperty().observe( lbInstallmentPlanDebtPlus.getLabel() ), getModel().installmentPlanDebtAmount, null, customSignumConverter );
        binder.bindCustom( new LabelTextProperty().observe( lbOldDebtPlus.getLabel() ), getModel().oldDebtAmount, null, customSignumConverter );
        binder.bindCustom( new LabelTextProperty().observe( lbSelectedTransactionsPlus.getLabel() ), getModel().sumTransactionsAmount, null, customSignumConverter );

        // Total converter: a negative total gives "= -", and zero or positive gives "=".
        ObjectToStringConverter customEqualsConverter = new ObjectToStringConverter()
        {
            @Override
            public Object convert(Object source)
            {
                BigDecimal amount = (BigDecimal) source;
                return amount.signum() < 0 ? "= -" : "=";
            }
        };

        binder.bindCustom( new LabelTextProperty().observe( lbTotalToCollectEquals.getLabel() ), getModel().totalToCollectAmount, null, customEqualsConverter );

        // Fills the combo with the available agreements and keeps the single selection in
        // selectedPaymentAgreement, which most conditions above read.
        binder.bindInputAndSingleSelection(
            cvPossiblePaymentAgreements,
            getModel().availablePaymentAgreements,
            getModel().selectedPaymentAgreement
        );

        // Everything except payments is shown greyed out in the table
        for (AccountReceivableTransaction t: getModel().uncollectedTransactions.get()) {
            if (t.getArType() != AccountReceivableType.PAYMENT)
            {
                tcTransactions.getCheckboxTableViewer().setGrayed(t, true);
            }
        }

    }

    @Override
    protected void bindConditions( ConditionBinder binder )
    {
        // The base bindings are made first, then this dialog's visibility and enablement rules are
        // added on top.
        super.bindConditions( binder );

        // The table is disabled unless the collection policy allows manual selection.
        binder.bindEnablement( tcTransactions, condManualSelectionAllowed );
        binder.bindEnablement( txText, condTextAllowed );
        // The recollect checkbox is both enabled and decorated by the same condition, so a
        // disabled box also gets a visible marker.
        binder.bindEnablement( chRecollectAccountBalance, condEnableCollectOldDebt );
        binder.bindDecoration( chRecollectAccountBalance.getControl(), condEnableCollectOldDebt );
        binder.bindVisibility( lbText, condTextAllowed );
        binder.bindVisibility( txText, condTextAllowed );
        // Deduction date widgets are shown only for EFT and credit-card agreements, and due date
        // widgets only outside refund mode.
        binder.bindVisibility( lbDeductionDate, condDeductionDateRequired );
        binder.bindVisibility( dcDeductionDate, condDeductionDateRequired );
        binder.bindVisibility( lbDueDate, condCreatePaymentRequest );
        binder.bindVisibility( dcDueDate, condCreatePaymentRequest );

        binder.bindVisibility( lbSelectedTransactionsText, this, condTransactionTextVisible );
        binder.bindVisibility( lbSelectedTransactionsPlus, this, condTransactionTextVisible );
        binder.bindVisibility( lbSelectedTransactionsAmount, this, condTransactionTextVisible );
        binder.bindVisibility( lbOldDebtText, this, condOldDebtTextVisible );
        binder.bindVisibility( lbOldDebtPlus, this, condOldDebtTextVisible );
        binder.bindVisibility( lbOldDebtAmount, this, condOldDebtTextVisible );
        binder.bindVisibility( lbCashDebtText, this, condCashDebtTextVisible );
        binder.bindVisibility( lbCashDebtPlus, this, condCashDebtTextVisible );
        binder.bindVisibility( lbCashDebtAmount, this, condCashDebtTextVisible );
        binder.bindVisibility( lbInstallmentPlanDebtText, this, condInstallmentPlanDebtVisible );
        binder.bindVisibility( lbInstallmentPlanDebtPlus, this, condInstallmentPlanDebtVisible );
        binder.bindVisibility( lbInstallmentPlanDebtAmount, this, condInstallmentPlanDebtVisible );
        binder.bindVisibility( lbRecollectAccountBalance, condCollectOldDebtVisible );
        binder.bindVisibility( chRecollectAccountBalance, condCollectOldDebtVisible );
        binder.bindVisibility( lbCollectDebtOnCashAccounts, condCollectCashDebtVisible );
        binder.bindVisibility( chCollectDebtOnCashAccounts, condCollectCashDebtVisible );
        binder.bindVisibility( lbCollectDebtOnInstallmentPlanAccounts, condCollectInstallmentPlanDebtVisible );
        binder.bindVisibility( chCollectDebtOnInstallmentPlanAccounts, condCollectInstallmentPlanDebtVisible );
        // The agreement chooser is hidden when fewer than two agreements are available.
        binder.bindVisibility( lbPossiblePaymentAgreements, condMultiplePaymentAgreement );
        binder.bindVisibility( cvPossiblePaymentAgreements.getControl(), condMultiplePaymentAgreement );

        // OK button enablement is bound directly to the control, on top of the action's own
        // conditions.
        binder.bindEnablement( btOk.getControl(), condOkEnabled );
    }

    /**
     * After the base listeners, a table selection listener is added that reapplies the cash and
     * installment-plan collect flags.
     */
    @Override
    protected void initListeners()
    {
        super.initListeners();


        tcTransactions.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e)
            {
                // For each debt type that exists among uncollected transactions, the controller is
                // told the current checkbox value so the selection can be brought into line with
                // it; absent types are skipped.
                if (getModel().mapUncollectedTransactions.get().keySet().contains(AccountReceivableType.CASH)) {
                    getController().updateSelectedTransactions(getModel().collectDebtOnCashAccounts.get(), AccountReceivableType.CASH);
                }
                if (getModel().mapUncollectedTransactions.get().keySet().contains(AccountReceivableType.INSTALLMENT_PLAN)) {
                    getController().updateSelectedTransactions(getModel().collectDebtOnInstallmentPlanAccounts.get(), AccountReceivableType.INSTALLMENT_PLAN);
                }
            }

            // Default selection, such as a double-click, is ignored.
            @Override
            public void widgetDefaultSelected(SelectionEvent e)
            {
                // NO ACTION
            }
        });
    }

    /**
     * Formatter for the account column: only getText produces output, looking up the type's
     * external name through getCustomText; the other methods return SWT.NONE, false or null.
     */
    private final class IColumnAccountFormatter
    implements IColumnFormatter<AccountReceivableType>
    {

        @Override
        public int getAlignment()
        {
            return SWT.NONE;
        }

        @Override
        public ColumnLayoutData getLayoutData()
        {
            return null;
        }

        @Override
        public boolean formatNullValues()
        {
            // Returning false asks the column not to format null values.
            return false;
        }

        @Override
        public String getText( AccountReceivableType object )
        {
            // getExternalName is called directly, so the value passed in must be non-null.
            return getCustomText( object.getExternalName() );
        }

        @Override
        public Image getImage( AccountReceivableType object )
        {
            return null;
        }

        @Override
        public Comparable getSortObject( AccountReceivableType object )
        {
            return null;
        }

        @Override
        public String getCSVValue( AccountReceivableType object )
        {
            return null;
        }

        @Override
        public String getTooltipText( AccountReceivableType object )
        {
            return null;
        }

        @Override
        public ImageDescriptor getTooltipImage( AccountReceivableType object )
        {
            return null;
        }

    };
}
