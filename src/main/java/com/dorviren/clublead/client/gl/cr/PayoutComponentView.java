/*
 * Builds the payout panel: an amount label, five radio buttons in one group, and a small grey note
 * under the split-tender button. Each button is registered with its PayoutOption, so a user
 * selection reaches the controller as that option. bindModel links the group to the model's
 * payoutOption and the two labels to model text fields. bindConditions gives each button its
 * enablement and tooltip from conditions over model fields, and getEnabledOptions reads that
 * enablement back. The field initializers call getModel(), so they need the model to be available
 * once the BaseView constructor returns.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.FeatureFlagCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldBooleanCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.externalintegration.ExternalIntegration;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.server.system.FeatureFlag;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CreditCardExternalIntegrationTerminalCondition;
import dk.talnotia.eclub.cr.CreditCardTerminalRefundCondition;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.fonts.FontSize;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Displays a view representing the options for creating payout transactions.
 */
public final class PayoutComponentView extends BaseView<PayoutComponentModel, PayoutComponentController> {
    private static final Logger log = LoggerFactory.getLogger(PayoutComponentView.class);

    /**
     * Only the cash button uses this shared default cash-register condition.
     */
    private final ICondition condCash = CashCondition.getDefaulCashRegisterCondition();

    /**
     * Both fields are passed to the condition because its check reads both of them.
     */
    private final ICondition condEnoughCash = new BaseFieldObserverCondition(getCustomText("condNotEnoughCash"),
                    new AbstractField[] { getModel().cashInRegister, getModel().payoutAmount }) {

        @Override
        protected boolean isValid() {
            // Fails if either value is null. Equal amounts pass because the test is >= 0: with 200
            // in the register, a payout of 200 or 150 passes and a payout of 250 fails.
            return (getModel().cashInRegister.get() != null
                    && getModel().payoutAmount.get() != null
                    && getModel().cashInRegister.get().compareTo(getModel().payoutAmount.get()) >= 0);
        }
    };

    /**
     * Every button except customer account requires a payout amount.
     */
    private final ICondition condPayoutNoAmount = new FieldNotNullCondition(getModel().payoutAmount, getCustomText("condNoAmountToPayout"));

    private final ICondition condRefundableCreditCardTerminal = new CreditCardTerminalRefundCondition();

    private final ICondition condIsNotAnonymousSale = new FieldNotEqualsCondition(getModel().isAnonymousSale, getCustomText("condIsAnonymousSale"), true);

    private final ICondition condIsCardOnFile = new FieldBooleanCondition(getModel().isCardOnFile, getCustomText("condIsNotCardOnFileSale"));

    private final ICondition condIsNotGuest = new FieldNotEqualsCondition(getModel().isGuest, getCustomText("condIsGuest"), true);

    /**
     * centerKey is read once, while the view is being built. It must hold a value then, and later
     * changes to it are not seen by this condition.
     */
    private final ICondition condCanMakeCreditCardPayout = new ActionSecurityCondition(Actions.PAYOUT_TO_CREDIT_CARD, getModel().centerKey.get().toInt());

    /**
     * Valid only when isInstallmentPlanRefunded is false. Its negation is also one branch of the
     * customer-account or-condition below.
     */
    private final ICondition condCashOutInstallmentPlan = new FieldCondition<Boolean>(getModel().isInstallmentPlanRefunded, getCustomText("condCanNotCashOutInstallmentPlan")) {

        @Override
        protected boolean isValid(Boolean isInstallmentPlanRefunded) {
            return !isInstallmentPlanRefunded;
        }
    };

    private final ICondition condIsNotFreeCreditNoteTarget = new FieldNotEqualsCondition(getModel().isOnFreeCreditNoteTarget, getCustomText("condIsNotFreeCreditNoteTarget"), true);
    /**
     * The empty message is not shown to the user, because this condition is only used inside the
     * or-condition, and withMessage gives that one its own text.
     */
    private final ICondition condNotCreditCardExternalIntegration = new NegateCondition(CreditCardExternalIntegrationTerminalCondition.getDefault(), "");
    private final ICondition condInstallmentPlanAccountSelected = Conditions.condition(getModel().isInstallmentPlanAccountSelected);
    /**
     * Customer account passes if any one holds: the installment plan was refunded, there is no
     * external-integration card terminal, or an installment-plan account is selected. If a
     * terminal exists, the plan is not refunded and no plan account is selected, all three fail
     * and the button is disabled.
     */
    private final ICondition condInstallmentPlanOrNotCreditCardExternalIntegration = Conditions.or(condCashOutInstallmentPlan.negate(), condNotCreditCardExternalIntegration, condInstallmentPlanAccountSelected)
            .withMessage(getCustomText("condInstallmentPlanOrNotCreditCardExternalIntegration"));

    /**
     * Read once from the system property for the cached center. A change to the property is not
     * picked up by an open view.
     */
    private final BigDecimal maxPayoutCash = SystemPropertyProviderUtil.getValue(SystemPropertyKey.PAYOUT_MAX_CASH, DataCache.getCenter());
    private final ICondition condMaxPayoutCash = new BaseFieldCondition<BigDecimal>(getModel().payoutAmount, getCustomText("condMaxPayoutCash")) {
        @Override
        protected boolean isValid(BigDecimal currentAmount) {
            // A null amount passes here; condPayoutNoAmount reports that case instead. The limit
            // is exclusive: with a maximum of 1000, an amount of 999.99 passes and 1000 fails.
            return currentAmount == null || currentAmount.compareTo(maxPayoutCash) < 0;
        }
    };

    /**
     * The credit-card limit is read the same way as the cash limit and is used only by the
     * credit-card button.
     */
    private final BigDecimal maxPayoutCreditCard = SystemPropertyProviderUtil.getValue(SystemPropertyKey.PAYOUT_MAX_CREDITCARD, DataCache.getCenter());
    private final ICondition condMaxPayoutCreditCard = new BaseFieldCondition<BigDecimal>(getModel().payoutAmount, getCustomText("condMaxPayoutCreditcard")) {
        @Override
        protected boolean isValid(BigDecimal currentAmount) {
            return currentAmount == null || currentAmount.compareTo(maxPayoutCreditCard) < 0;
        }
    };

    /**
     * Gates the split-tender button and also controls whether its note label is shown.
     */
    private final ICondition condOriginalInvoiceWasPaidByMultiplePaymentMethods = new FieldBooleanCondition(getModel().originalSplitTenderRefundAvailable, getCustomText("OriginalInvoiceWasNotPaidByMultiplePaymentMethods"));
    private final ICondition condOriginalInvoiceWasNotPaidByInstallments = new FieldNotEqualsCondition(getModel().hasInstallmentPlanHistory, getCustomText("OriginalInvoiceWasNotPaidByInstallments"), true);
    /**
     * The split-tender button needs both this flag and the next one turned on.
     */
    private final ICondition condFeatureClipcardCreditNoteBuyoutEnabled = new FeatureFlagCondition(FeatureFlag.ENABLE_CLIPCARD_CREDIT_NOTE_BUYOUTS, getCustomText("condFeatureClipcardCreditNoteBuyoutEnabled"));
    private final ICondition condFeatureSplitTenderPayoutEnabled = new FeatureFlagCondition(FeatureFlag.ENABLE_SPLIT_TENDER_PAYOUTS, getCustomText("condFeatureSplitTenderPayoutEnabled"));

    /**
     * Holds the PayoutOption each button was added with. getEnablementConditionOn and the
     * selection listener read these values back.
     */
    private ClubLeadRadioGroup rgTarget;
    private ClubLeadButton rdCash;
    private ClubLeadButton rdCreditCard;
    private ClubLeadLabel lbPayout;
    private ClubLeadButton rdCustomerAccount;
    private ClubLeadButton rdCardOnFile;
    private ClubLeadButton rdOriginalSplitTender;
    private ClubLeadLabel lbOriginalSplitTender;

    /**
     * Creates a payout component view that display the payout components where
     * payout options can be changed.
     */
    public PayoutComponentView(Composite parent, PayoutComponentController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // With one column, widgets stack in the order they are created: amount label, five radios,
        // then the note.
        setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(30, 25).spacing(0, 15).create());

        lbPayout = new ClubLeadLabel(this);

        rgTarget = new ClubLeadRadioGroup();

        rdCash = new ClubLeadButton(this, SWT.RADIO);
        rdCash.setText(getCustomText("rdCash"));
        rgTarget.add(rdCash, PayoutOption.CASH);

        rdCreditCard = new ClubLeadButton(this, SWT.RADIO);
        rdCreditCard.setText(getCreditCardText());
        rgTarget.add(rdCreditCard, PayoutOption.CREDIT_CARD);

        rdCustomerAccount = new ClubLeadButton(this, SWT.RADIO);
        rdCustomerAccount.setText(getCustomText("rdCustomerAccount"));
        rgTarget.add(rdCustomerAccount, PayoutOption.CUSTOMER_ACCOUNT);

        rdCardOnFile = new ClubLeadButton(this, SWT.RADIO);
        rdCardOnFile.setText(getCustomText("rdCardOnFile"));
        rgTarget.add(rdCardOnFile, PayoutOption.CARD_ON_FILE);

        rdOriginalSplitTender = new ClubLeadButton(this, SWT.RADIO);
        rdOriginalSplitTender.setText(getCustomText("rdOriginalPaymentMethods"));
        rgTarget.add(rdOriginalSplitTender, PayoutOption.ORIGINAL_SPLIT_TENDER);

        // The cast works because every button in the group was added with a PayoutOption value.
        rgTarget.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                getController().userSelectedPayoutOption((PayoutOption) rgTarget.getSelection());
            }
        });

        lbOriginalSplitTender = new ClubLeadLabel(this);
        // The negative vertical indent pulls the note 8 px up toward the split-tender button above
        // it, against the 15 px row spacing. The 20 px indent lines it up under the button text.
        lbOriginalSplitTender.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(20, -8).create());
        lbOriginalSplitTender.setForeground(Colors.labelForegroundMediumGrey());
        FontFactory.changeFontSize(lbOriginalSplitTender.getControl(), FontSize.XSMALL.getSize());
    }

    private String getCreditCardText() {
        // Uses the display name of the first available POS terminal, or a default parameter text
        // when there is none. The text is set once in create(), so a terminal added later does not
        // change the label.
        return getCustomText("rdCreditCard", ExternalIntegration.getAvailableClientPOSTerminalDevices().stream().findFirst()
                .map(CreditCardTerminalDevice::getDisplayName)
                .orElseGet(() -> getCustomText("rdCreditCard.defaultParam")));
    }

    @Override
    protected void bindModel(ModelBinder b) {
        // These bindings use widgets made in create(), so create() must have run first.
        b.bindRadio(rgTarget, getModel().payoutOption);
        b.bindLabel(lbPayout, getModel().payoutAmountText);
        b.bindLabel(lbOriginalSplitTender, getModel().originalSplitTenderRefundText);
    }

    /**
     * Creates the enablement condition for the payout option on the specified {@link ClubLeadButton}.
     */
    private ICondition getEnablementConditionOn(ClubLeadButton rdButton) {
        // The option is null only for a button that was not added to the group. In that case the
        // returned condition never restricts it.
        final PayoutOption option = (PayoutOption) rgTarget.getData(rdButton);

        //A null payout target indicates that the button's enablement is not restricted.
        final PayoutTarget pt = option == null ? null : option.getPayoutTarget();

        // ORIGINAL_SPLIT_TENDER has no payout target, so this check always passes for it. For the
        // others, if disabledPayoutTargets is {CASH}, only the cash button fails here.
        return new LambdaFieldCondition<>(getModel().disabledPayoutTargets, getCustomText("condIsOptionAvailable"),
                disabledTargets -> pt == null || !disabledTargets.contains(pt));
    }

    @Override
    protected void bindConditions(ConditionBinder b) {
        // Runs the base bindings before adding the payout-specific ones.
        super.bindConditions(b);
        // The customer-account button, unlike the others, needs no amount. It is checked mainly on
        // sale type and the installment or terminal rule.
        b.bindEnablementAndTooltip(rdCash.getControl(),
                condCash, condPayoutNoAmount, condEnoughCash, condCashOutInstallmentPlan, condMaxPayoutCash, getEnablementConditionOn(rdCash));

        b.bindEnablementAndTooltip(rdCreditCard.getControl(),
                condRefundableCreditCardTerminal, condPayoutNoAmount, condCanMakeCreditCardPayout, condCashOutInstallmentPlan, condMaxPayoutCreditCard, getEnablementConditionOn(rdCreditCard));

        b.bindEnablementAndTooltip(rdCustomerAccount.getControl(),
                condInstallmentPlanOrNotCreditCardExternalIntegration, condIsNotAnonymousSale, condIsNotGuest, getEnablementConditionOn(rdCustomerAccount));

        b.bindEnablementAndTooltip(rdCardOnFile.getControl(),
                condIsNotAnonymousSale, condPayoutNoAmount, condIsNotFreeCreditNoteTarget, condIsCardOnFile, condCashOutInstallmentPlan, getEnablementConditionOn(rdCardOnFile));

        b.bindEnablementAndTooltip(rdOriginalSplitTender.getControl(),
                condPayoutNoAmount, condOriginalInvoiceWasPaidByMultiplePaymentMethods, condFeatureClipcardCreditNoteBuyoutEnabled,
                condFeatureSplitTenderPayoutEnabled, condOriginalInvoiceWasNotPaidByInstallments, condIsNotFreeCreditNoteTarget,
                getEnablementConditionOn(rdOriginalSplitTender));

        // The note is visible only when the original invoice can be refunded across several
        // payment methods.
        b.bindVisibility(lbOriginalSplitTender.getControl(), this, condOriginalInvoiceWasPaidByMultiplePaymentMethods);
    }

    /**
     * Get the enabled available payout options.
     */
    List<PayoutOption> getEnabledOptions() {
        // Reports the current enabled state in a fixed order: cash, credit card, customer account,
        // card on file, split tender. The list is empty if every button is disabled.
        List<PayoutOption> targets = new ArrayList<>();
        if (rdCash.getEnabled()) {
            targets.add(PayoutOption.CASH);
        }
        if (rdCreditCard.getEnabled()) {
            targets.add(PayoutOption.CREDIT_CARD);
        }
        if (rdCustomerAccount.getEnabled()) {
            targets.add(PayoutOption.CUSTOMER_ACCOUNT);
        }
        if (rdCardOnFile.getEnabled()) {
            targets.add(PayoutOption.CARD_ON_FILE);
        }
        if (rdOriginalSplitTender.getEnabled()) {
            targets.add(PayoutOption.ORIGINAL_SPLIT_TENDER);
        }
        return targets;
    }

}
