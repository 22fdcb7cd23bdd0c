/*
 * Builds the resend form: a service-fee product search, check boxes for notification and for
 * recollecting the balance, and deduction and due date pickers, all bound to the controller's
 * model. The resend and cancel buttons forward to the controller. Conditions drive enablement.
 * Recollecting old debt needs the collect-old-debt right and a request without a dynamic
 * transaction fee, and the fee search is disabled when the request has a dynamic fee.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.HashSet;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for the sending out payment requests again. The dialog offers to recollect the current account balance, if it is possible.
 */
public final class ResendPaymentRequestDialog extends BaseDialogView<ResendPaymentRequestModel, ResendPaymentRequestController>
{

    // Conditions without UI
    private static final Logger log = LoggerFactory.getLogger(ResendPaymentRequestDialog.class);
    /**
     * These conditions are built when the dialog is constructed and read the model's payment
     * request property, so they follow its value.
     */
    private final ICondition condHasCollectOldDebtAction = new ActionSecurityCondition(Actions.COLLECT_OLD_DEBT);
    /**
     * Holds when the single payment request has a dynamic transaction fee.
     */
    private final ICondition condDynamicTransactionFee = new LambdaFieldCondition<>(getModel().paymentRequest, "",
            SimplePaymentRequestSpecificationDTO::isDynamicTransactionFee);
    /**
     * Opens only when the user has the collect-old-debt right and the request has no dynamic fee;
     * the negated part carries the message explaining why it is closed.
     */
    private final ICondition condCollectOldDebt = new GateCondition(condHasCollectOldDebtAction,
            Conditions.negate(condDynamicTransactionFee)
                    .withMessage(getCustomText("condNoDynamicTransactionFee")));

    // Actions
    private final ClubLeadAction actionResend = new ClubLeadAction(getCustomText("resendPaymentRequest")) {
        @Override
        public void run()
        {
            // The controller validates the date, calls the server and then closes the dialog.
            ResendPaymentRequestDialog.this.getController().resendPaymentRequest();
        }
    };
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run()
        {
            ResendPaymentRequestDialog.this.getController().cancel();
        }
    };

    // UI
    private ClubLeadButton chSendNotification;
    /**
     * Restricted to service products in the request's center and used to pick the optional fee.
     */
    private SearchComponent<LocalProductInterface> lpscProduct;
    private DateComboBox dcbRequestedDate;
    private DateComboBox dcbDueDate;
    private ClubLeadButton btRecollectAccountBalance;

    public ResendPaymentRequestDialog(Shell parent,ResendPaymentRequestController controller)
    {
        super(parent,controller);
    }

    protected void fillMainComposite(Composite mainComposite)
    {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_FEE"));

        lpscProduct = ExtendedComponentFactory.getLocalProductSearchComponent(mainComposite,
                new ICenterProvider() {

                    @Override
                    public CenterInfo getCenter()
                    {
                        // The product search is scoped to the center of the payment request.
                        // The center is looked up whenever the search asks for it.
                        return ScopeProvider.getGlobal().getCenter(getModel().centerId.get());
                    }
                }, new HashSet<>(Arrays.asList(ProductType.SERVICE)), false, true, true, BarcodeListenerMode.DISABLED, null);

        new ClubLeadLabel(mainComposite, getCustomText("sendNotification"));
        chSendNotification = new ClubLeadButton(mainComposite, SWT.CHECK);

        new ClubLeadLabel(mainComposite, getCustomText("lbRecollectAccountBalancePermitted"));
        btRecollectAccountBalance = new ClubLeadButton(mainComposite, SWT.CHECK);

        new ClubLeadLabel(mainComposite, getCustomText("lbDeductionDate"));
        dcbRequestedDate = new DateComboBox(mainComposite);
        SimpleDate today = SimpleDate.getToday(getModel().centerId.get());
        // The deduction and due date pickers share this earliest date: with 3 send days, nothing
        // before today plus 3 days can be chosen.
        dcbRequestedDate.setEarliestDate(today.add(TimeUnit.DAY, getModel().sendDaysBeforeDeduction.get()));

        new ClubLeadLabel(mainComposite, getCustomText("lbDueDate"));
        dcbDueDate = new DateComboBox(mainComposite);
        dcbDueDate.setEarliestDate(today.add(TimeUnit.DAY, getModel().sendDaysBeforeDeduction.get()));

    }

    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRight(actionResend);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // Each widget is tied to its model property, so the defaults loaded by the controller
        // appear in the form and user edits reach the resend call.
        binder.bindSearchSelection(lpscProduct, getModel().serviceFee);
        binder.bindCheck(chSendNotification, getModel().sendNotification);
        binder.bindDate(dcbRequestedDate, getModel().deductionDate);
        binder.bindDate(dcbDueDate, getModel().dueDate);
        binder.bindCheck(btRecollectAccountBalance, getModel().recollectAccountBalance);
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions(binder);
        // The recollect check box takes its enablement and tooltip from condCollectOldDebt.
        binder.bindEnablementAndTooltip(btRecollectAccountBalance.getControl(), condCollectOldDebt);
        // Fee selection is disabled for requests with a dynamic transaction fee.
        binder.bindEnablement(lpscProduct, condDynamicTransactionFee.negate());
    }
}
