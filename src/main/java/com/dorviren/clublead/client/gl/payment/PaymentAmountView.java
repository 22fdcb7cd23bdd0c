/*
 * Builds the payment amount panel: an amount text field, a remaining-amount display, a numeric
 * keypad with fixed-amount keys, and buttons for cash, credit card, gift card, cash and payment
 * accounts, card on file and configurable payment methods. Each button is driven by a
 * ClubLeadAction whose run delegates to PaymentAmountController and whose enablement conditions,
 * built in the field initializers from model fields, decide when it can be pressed. create lays
 * out the widgets, bindModel ties labels, text and captions to model fields, and initListeners
 * keeps derived fields such as the remaining-amount text, the rounded amount, the cash button
 * caption and account balances in step with the model. Keypad, fixed-amount and clear actions
 * change the amount only by writing the model's sAmount text.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.PersonFieldsForPaymentMethodCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.ViewUpdatingFieldListener;
import com.dorviren.clublead.client.externalintegration.ExternalIntegration;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.PaymentMethodIntegrationMode;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CreditCardCondition;
import dk.talnotia.eclub.cr.CreditCardExternalIntegrationTerminalCondition;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.GiftCardPaymentController;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentAmountView extends BaseView<PaymentAmountModel, PaymentAmountController>
{
    private static final Logger log = LoggerFactory.getLogger(PaymentAmountView.class);
    
    private ClubLeadLabel lbTitle;
    private ClubLeadText txAmount;
    private ClubLeadLabel lbRemaining;
    private ClubLeadButton btCashAccount;
    private ClubLeadButton btPaymentAccount;
    private ClubLeadButton btCashPayment;
    /**
     * Caption for the credit card button, worked out once in the constructor from the client POS
     * terminal devices and applied to the button in create.
     */
    private final String btCreditCardPaymentText;
    
    /**
     * Fixed-amount buttons keyed by their amount; filled by createFixedAmountButton and read by
     * setFixedAmountText and bindModel, which look up the caption field stored under the same key
     * in the model's mapFixedButtonAmount. Two fixed amounts of equal value share one entry, so
     * only the later button is kept here.
     */
    private final Map<BigDecimal, ClubLeadButton> mapFixedAmountButtons = new HashMap<>();
    
    /**
     * Holds while no amount is entered or the entered amount does not exceed the remaining amount:
     * with 100 remaining, 100 passes and 120 fails. Several payment actions reuse it.
     */
    private final ICondition condAmountBelowRequested = new FieldCondition<BigDecimal>(
        getModel().amount, getCustomText("condNotPaymentOverRequested"))
    {
        @Override
        protected boolean isValid(BigDecimal value)
        {
            return value == null || value.compareTo(getModel().remainingAmount.get().getAmount()) <= 0;
        }
    };
    
    /**
     * Payment account payment needs at least one payment account in the model and an amount no
     * higher than what is still owed.
     */
    private final ICondition condValidPaymentAccounts = new MergeCondition(
        new FieldCollectionNotEmptyCondition(getModel().paymentAccounts, getCustomText("condNotValidPaymentAccount")),
        condAmountBelowRequested);
    
    /**
     * Part of the card-on-file enablement: the customer must have at least one card-on-file
     * payment agreement, unless the property check below holds instead.
     */
    private final ICondition condHasCardOnFilePaymentAgreements = new FieldCollectionNotEmptyCondition(
        getModel().cardOnFilePaymentAgreements, getCustomText("condHasNoCardOnFilePaymentAgreements"));
    
    /**
     * Checks the FETCH_CARD_ON_FILE_DETAILS_FROM_LTPS system property of the current center
     * against true; besides gating the card-on-file button, it picks which controller method the
     * card-on-file action calls.
     */
    private final ICondition condFetchExternalCardOnFileDetailsFromLTPS = new ScopeFieldSystemPropertyValueCondition(
        Field.create(CenterInfo.class, DataCache.getCenter()), "",
        SystemPropertyKey.FETCH_CARD_ON_FILE_DETAILS_FROM_LTPS, true);
    
    /**
     * Same shape as condValidPaymentAccounts, but over the list of cash accounts.
     */
    private final ICondition condCashAccountsExistsAndAmountBelowRequested = new MergeCondition(
        new FieldCollectionNotEmptyCondition(getModel().cashAccounts, getCustomText("condNoValidCashAccount")),
        condAmountBelowRequested);
    
    /**
     * Validates the typed text rather than the parsed amount field, so it reacts to every edit of
     * sAmount.
     */
    private final ICondition condCashRoundedAmount = new FieldCondition<String>(
        getModel().sAmount, getCustomText("condNotCashRoundedAmount"))
    {
        protected boolean isValid(String value)
        {
            boolean isValid = true;
            try
            {
                if (value != null)
                {
                    BigDecimal amount = CurrencyTools.getAmountFromString(value);
                    BigDecimal rounded = DataCache.getShopConfiguration().getRoundingPolicyDTO()
                        .roundAmount(amount, false);
                    
                    // The amount passes when rounding gives no result, no remaining amount is
                    // known, the amount equals the remaining amount exactly, or rounding leaves it
                    // unchanged. So if the shop's rounding policy turns 12.30 into 12.50, typing
                    // 12.30 fails unless 12.30 is exactly what is owed.
                    isValid = rounded == null || getModel().remainingAmount.get() == null ||
                        getModel().remainingAmount.get().getAmount() == null ||
                        amount.compareTo(getModel().remainingAmount.get().getAmount()) == 0 ||
                        amount.compareTo(rounded) == 0;
                }
            }
            catch (NumberFormatException e)
            {
                // an unparsable amount is treated as valid
            }
            return isValid;
        }
    };
    
    /**
     * Allows paying more than is owed only as limited cash back.
     */
    private final ICondition condMaxCashBack = new FieldCondition<BigDecimal>(
        getModel().amount, getCustomText("condTooHighCashBack"))
    {
        @Override
        protected boolean isValid(BigDecimal value)
        {
            if (value == null)
            {
                return true;
            }
            
            BigDecimal maxCashBack = DataCache.getShopConfiguration().getMaxCashBack();
            // left is what is still owed after this amount; zero or more means no overpayment and
            // passes at once.
            BigDecimal left = getModel().remainingAmount.get().getAmount().subtract(value);
            if (left.signum() != -1)
            {
                return true;
            }
            // With 80 remaining and 100 entered, left is -20, so the condition holds only if the
            // configured maximum cash back is at least 20 and the shop configuration reports cash.
            return (left.negate().compareTo(maxCashBack) <= 0) &&
                DataCache.getShopConfiguration().isCash();
        }
    };
    
    /**
     * Rejects any overpayment: with 50 remaining, 50 passes and 50.01 fails. The actions never use
     * it alone but combine it by or with condSkipNoCashBackCondition.
     */
    private final ICondition condNoCashBack = new FieldCondition<BigDecimal>(
        getModel().amount, getCustomText("condNoCashBack"))
    {
        @Override
        protected boolean isValid(BigDecimal value)
        {
            // if no amount has been entered yet, then no cash back might still be used
            if (Objects.isNull(value))
            {
                return true;
            }
            final BigDecimal amountLeftToPay = getModel().remainingAmount.get().getAmount()
                .subtract(value);
            return amountLeftToPay.compareTo(BigDecimal.ZERO) >= 0;
        }
    };
    
    /**
     * Action right for the current center; combined by or with condNoCashBack in the gift card,
     * credit card and payment method actions.
     */
    private final ICondition condSkipNoCashBackCondition = new ActionSecurityCondition(
        Actions.ALLOW_CASHBACK_FOR_ANY_PAYMENT_TYPE, DataCache.getCenter());
    
    /**
     * Evaluated by the controller's isNonCasualSale against customerKey; required by configurable
     * payment methods whose integration mode is neither NONE nor EXTERNAL_PAYMENT_PROVIDER.
     */
    private final ICondition condNonCasualSale = new LambdaFieldCondition(
        getModel().customerKey, getCustomText("condNonCasualSale"),
        getController()::isNonCasualSale);
    
    /**
     * Evaluated by the controller's noPartialPayment against hasRegisteredPayments, for the same
     * integrated payment methods.
     */
    private final ICondition condNoPreviousPartialPayment = new LambdaFieldCondition(
        getModel().hasRegisteredPayments, getCustomText("condNoPreviousPartialPayment"),
        getController()::noPartialPayment);
    
    /**
     * Watches both amount and amountToPay and holds only when both are set and equal by compareTo,
     * so 100.0 matches 100.00 but paying 60 of 100 fails.
     */
    private final ICondition condNoCurrentPartialPayment = new BaseFieldObserverCondition(
        getCustomText("condNoCurrentPartialPayment"),
        new AbstractField<?>[] {
            getModel().amount, getModel().amountToPay })
        {
        @Override
        protected boolean isValid()
        {
            return getModel().amount.isPresent() &&
                getModel().amountToPay.isPresent() &&
                getModel().amount.get().compareTo(getModel().amountToPay.get()) == 0;
        }
    };
    
    /**
     * Card overpayment check: when the ALLOW_POS_CASH_BACK_CREDIT_CARD property is on for the
     * center any amount passes; otherwise the amount may not exceed what is owed.
     */
    private final ICondition allowPosCashBackCreditCard = new FieldCondition<BigDecimal>(
        getModel().amount, getCustomText("condPosCashBackNotAllowed"))
    {
        @Override
        protected boolean isValid(BigDecimal value)
        {
            if (value == null)
            {
                // don't display error before field is populated
                return true;
            }
            
            boolean allowPosCashBack = DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_POS_CASH_BACK_CREDIT_CARD,
                DataCache.getCenter());
            if (allowPosCashBack)
            {
                return true;
            }
            else
            {
                BigDecimal left = getModel().remainingAmount.get().getAmount().subtract(value);
                return (left.compareTo(BigDecimal.ZERO) >= 0);
            }
        }
    };
    
    /**
     * Unlike the other amount checks, an empty amount fails here, so card on file stays disabled
     * until an amount is entered. A missing CARD_ON_FILE_AMOUNT_LIMIT property also fails; with a
     * limit of 500, 500 passes and 500.01 fails.
     */
    private final ICondition condBelowCardOnFileLimit = Conditions.condition(
        getCustomText("condAmountOverCardOnFileLimit"),
        getModel().amount, amount ->
    {
        if (amount == null)
        {
            return false;
        }
        
        BigDecimal limit = DataCache.<BigDecimal> getSystemPropertyValue(
            SystemPropertyKey.CARD_ON_FILE_AMOUNT_LIMIT,
            DataCache.getCenter());
        if (limit == null)
        {
            return false;
        }
        else
        {
            return limit.compareTo(amount) >= 0;
        }
    });
    
    /**
     * Cash payment is enabled when the default cash register condition holds, or when the session
     * client reports a remaining amount of exactly zero.
     */
    private final ICondition condEnableCashPayment = new OrCondition(
        CashCondition.getDefaulCashRegisterCondition(),
        new FieldCondition<PaymentSessionClient>(getModel().sessionClient,
            getCustomText("condRemainingAmountNotZero"))
        {
            @Override
            protected boolean isValid(PaymentSessionClient value)
            {
                // A missing session client, remaining amount or amount value counts as non-zero,
                // so this branch fails.
                PaymentAmounts remainingAmount = (value == null) ? null : value.getRemainingAmount();
                return remainingAmount != null && remainingAmount.getAmount() != null &&
                    remainingAmount.getAmount().signum() == 0;
            }
        });
    
    /**
     * The message embeds the register balance read once when the view is built, while isValid
     * reads the balance afresh on each check.
     */
    private final ICondition condNotEnoughMoneyInRegister = new SimpleCondition(
        getCustomText("condNotEnoughMoneyInRegister",
            getController().getCashRegisterBalance().toPlainString()))
    {
        @Override
        protected boolean isValid()
        {
            BigDecimal amountDiff = getController().getAmount().subtract(getModel().remainingAmount.get().getAmount());
            // amountDiff is the change to hand back. intValue drops fractions before both tests,
            // so a difference of 0.40 counts as 0 and passes. With 150 entered, 100 owed and 30 in
            // the register, the difference is 50 and 30 - 50 = -20 fails.
            return amountDiff.intValue() <= 0 ||
                getController().getCashRegisterBalance().subtract(amountDiff).intValue() >= 0;
        }
    };
    
    /**
     * Puts a non-null check on remainingAmount, with an empty message, in front of the register
     * check, which reads remainingAmount without its own null test.
     */
    private final ICondition condMaxAmountCashRegister = new FirstInvalidCondition(
        new FieldNotNullCondition(getModel().remainingAmount, ""),
        condNotEnoughMoneyInRegister);
    
    /**
     * Joins, through a GateCondition, a check that the shop uses the CLIENT_POS_TERMINAL credit
     * card method with a known remaining amount to the register balance check; used by the credit
     * card action.
     */
    private final ICondition condClientPOSTerminalEnabled = new GateCondition(
        new SimpleCondition(getCustomText("condClientPOSTerminal"))
        {
            @Override
            protected boolean isValid()
            {
                return DataCache.getShopConfiguration().getCreditCardPaymentMethod() == CreditCardPaymentMethod.CLIENT_POS_TERMINAL &&
                    getModel().remainingAmount.get() != null;
            }
        },
        condNotEnoughMoneyInRegister);
    
    /**
     * Built from the same factory as condNotCreditCardExternalIntegration and differing only in
     * its message text.
     */
    private final ICondition condCashMethodNotAvailable = CreditCardExternalIntegrationTerminalCondition.getNegativeDefault(
        getCustomText("condCashMethodNotAvailable"));
    
    /**
     * Guards manual amount entry: the amount field's enablement, the clear button, the keypad and
     * fixed-amount keys, and the key listener.
     */
    private final ICondition condNotCreditCardExternalIntegration = CreditCardExternalIntegrationTerminalCondition.getNegativeDefault(
        getCustomText("condNotCreditCardExternalIntegration"));
    
    private final ICondition condEnableCardPayment = CreditCardCondition.getDefaulCreditCardCondition(
        getCustomText("condCardPaymentNotEnabled"));
    
    /**
     * Plain non-null test on customerKey, used by the card-on-file action both directly and as the
     * gate for its agreement check.
     */
    private final ICondition condNotCasual = Conditions.fieldNotNull(getModel().customerKey, getCustomText("condCasual"));
    
    private final ICondition condShoppingBasketAvailable = Conditions.fieldNotNull(getModel().shoppingSessionClient);
    
    /**
     * Cash button action; its conditions need cash payment to be available, cash back within
     * limits, and a typed amount that fits the rounding policy.
     */
    final private ClubLeadAction actionCashPayment = new ClubLeadAction()
    {
        @Override
        @SuppressWarnings("synthetic-access")
        public void run()
        {
            getController().actionCashPayment();
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(new ICondition[] {
                condCashMethodNotAvailable,
                condEnableCashPayment,
                condMaxCashBack,
                condCashRoundedAmount
            });
        }
    };
    
    /**
     * Cash account payment needs at least one cash account and no overpayment.
     */
    final private ClubLeadAction actionCashAccountPayment = new ClubLeadAction()
    {
        @Override
        @SuppressWarnings("synthetic-access")
        public void run()
        {
            getController().actionCashAccountPayment();
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(new ICondition[] { condCashAccountsExistsAndAmountBelowRequested });
        }
    };
    
    final private ClubLeadAction actionPaymentAccountPayment = new ClubLeadAction()
    {
        @Override
        @SuppressWarnings("synthetic-access")
        public void run()
        {
            getController().actionPaymentAccountPayment();
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(new ICondition[] { condValidPaymentAccounts });
        }
    };
    
    /**
     * Gift card action. Besides its button, it is run by the giftCardEvent listener whenever a
     * non-null event is set, and that event is handed to the gift card dialog.
     */
    final private ClubLeadAction actionGiftcardPayment = new ClubLeadAction()
    {
        @Override
        @SuppressWarnings("synthetic-access")
        public void run()
        {
            // An invalid sale ends the action here, before giftCardEvent is cleared at the end.
            if (getController().isSaleInvalid())
            {
                return;
            }
            
            // The dialog controller gets the current amount to pay and the triggering event; its
            // result is read from it after open.
            GiftCardPaymentController controller = new GiftCardPaymentController(getShell(),
                getController().getAmount(), getModel().giftCardEvent.get());
            controller.open();
            
            GiftCardDTO giftCardDTO = controller.getGiftCardDTO();
            if (giftCardDTO != null && !controller.wasCancelled())
            {
                // Setting resetTextAmount fires its listener, which redraws the fixed-amount
                // captions without the + argument.
                getModel().resetTextAmount.set(true);
                
                BigDecimal amount = getController().getAmount();
                // If less is left on the gift card than the amount to pay,
                // then only use what is left on the gift card
                if (giftCardDTO.getAmountRemaining().compareTo(amount) < 0)
                {
                    // Caps the payment at the card's balance: paying 100 with 60 left on the card
                    // registers 60.
                    amount = giftCardDTO.getAmountRemaining();
                }
                
                // Registers the payment on the session client together with the model's payment
                // completion tasks.
                getModel().sessionClient.get().registerGiftCardPayment(amount,
                    giftCardDTO.getGiftCardId(),
                    getModel().paymentCompletionTasks.get());
            }
            // Reached on both the success and the cancel path; the event listener ignores null, so
            // clearing does not rerun the action.
            getModel().giftCardEvent.set(null);
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Overpaying with a gift card is blocked unless the cash-back-for-any-payment-type
            // right holds.
            return Arrays.asList(new ICondition[] {
                condSkipNoCashBackCondition.or(condNoCashBack)
            });
        }
    };
    
    /**
     * Credit card action; its conditions cover the client POS terminal register balance, card
     * enablement, the cash-back limit, the POS cash-back property and the no-cash-back rule.
     */
    public final ClubLeadAction actionCreditCardPayment = new ClubLeadAction()
    {
        @Override
        @SuppressWarnings("synthetic-access")
        public void run()
        {
            getController().actionCreditCardPayment();
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(new ICondition[] {
                condClientPOSTerminalEnabled,
                condEnableCardPayment,
                condMaxCashBack,
                allowPosCashBackCreditCard,
                condSkipNoCashBackCondition.or(condNoCashBack)
            });
        }
    };
    
    public final ClubLeadAction actionCardOnFilePayment = new ClubLeadAction()
    {
        @Override
        public void run()
        {
            // The LTPS property picks the path: when it holds, the controller pays through the
            // external payment account, otherwise through actionPayWithCardOnFile.
            if (condFetchExternalCardOnFileDetailsFromLTPS.validate().isOK())
            {
                getController().actionPayWithCardOnFileExternalPaymentAccount();
            }
            else
            {
                getController().actionPayWithCardOnFile();
            }
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // A customer is required, and with one the customer needs card-on-file agreements
            // unless the LTPS property holds; the amount must also be entered, within the
            // remaining amount and within the card-on-file limit.
            return Arrays.asList(new ICondition[] {
                condAmountBelowRequested,
                condNotCasual,
                new GateCondition(condNotCasual, condHasCardOnFilePaymentAgreements
                    .or(condFetchExternalCardOnFileDetailsFromLTPS)),
                condBelowCardOnFileLimit
            });
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions()
        {
            // The button is hidden unless the card-on-file licence feature condition holds.
            return Arrays.asList(new ICondition[] { EnableCardOnFileLicenceUIUtil.cardOnFileFeatureEnabledCondition() });
        }
    };
    
    public PaymentAmountView(Composite parent, PaymentAmountController controller)
    {
        super(parent, controller);
        btCreditCardPaymentText = getTextCreditCardPaymentButton();
    }
    
    /**
     * Uses a terminal's display name only when exactly one client POS terminal device is
     * available; with none, several, or a null display name, the localized btCard text is used.
     */
    private String getTextCreditCardPaymentButton()
    {
        List<CreditCardTerminalDevice> clientPOS = ExternalIntegration.getAvailableClientPOSTerminalDevices();
        String result = null;
        if (clientPOS.size() == 1) // if one device only display this.
        {
            result = clientPOS.get(0).getDisplayName();
        }
        if (result == null)
        {
            result = getCustomText("btCard");
        }
        return result;
    }
    
    /**
     * Lays out a six-column grid: a title row, then the amount field spanning three columns and
     * two rows with the clear button beside it, the remaining-amount caption stacked over its
     * value in the last two columns, and finally the button pad.
     */
    @Override
    protected void create()
    {
        this.setLayout(UITools.getGridLayout(1));
        this.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        
        final Composite cmPaymentAmount = new Composite(this, SWT.NONE);
        cmPaymentAmount.setLayout(UITools.getGridLayout(6, 5, 5, 4, 6, false));
        cmPaymentAmount.setLayoutData(GridDataFactory.fillDefaults()
            .grab(true, true)
            .align(SWT.FILL, SWT.FILL)
            .create());
        
        lbTitle = new ClubLeadLabel(cmPaymentAmount);
        lbTitle.setLayoutData(GridDataFactory.fillDefaults().span(6, 1).grab(true, false).create());
        
        this.txAmount = new ClubLeadText(cmPaymentAmount, 30, SWT.RIGHT | SWT.BORDER);
        this.txAmount
            .setLayoutData(GridDataFactory.fillDefaults()
                .span(3, 2)
                .align(SWT.FILL, SWT.CENTER)
                .hint(ScalingTools.scalePixel(300), ScalingTools.scalePixel(40))
                .grab(true, false)
                .create());
        // Enablement is decided once here from the external integration check and is not
        // re-evaluated by this view afterwards.
        txAmount.setEnabled(condNotCreditCardExternalIntegration.validate().isOK());
        txAmount.setFont(Fonts.totalPrice());
        txAmount.setForeground(Colors.prices());
        
        // Clear button; it empties sAmount and is disabled under the same external integration
        // check as the amount field.
        final ClubLeadButton btClear = new ClubLeadButton(cmPaymentAmount, new ClubLeadAction()
        {
            @Override
            public void run()
            {
                getModel().sAmount.set(null);
            }
            
            @Override
            public Collection<ICondition> getEnablementConditions()
            {
                return Arrays.asList(new ICondition[] { condNotCreditCardExternalIntegration });
            }
        }, SWT.NO_FOCUS);
        
        btClear.setImageDescriptor(CustomImageDescriptor.BUTTON_IMAGE_CLOSE);
        btClear.setLayoutData(GridDataFactory.fillDefaults()
            .hint(SWT.DEFAULT, 50)
            .align(SWT.END, SWT.CENTER)
            .span(1, 2)
            .create());
        
        ClubLeadLabel lbTextRemaining = new ClubLeadLabel(cmPaymentAmount, SWT.NO_FOCUS);
        lbTextRemaining.setLayoutData(GridDataFactory.fillDefaults()
            .grab(true, false)
            .span(2, 1)
            .align(SWT.END, SWT.CENTER)
            .create());
        lbTextRemaining.setText(getCustomText("lbAmountToPay"));
        lbTextRemaining.setForeground(Colors.prices());
        
        this.lbRemaining = new ClubLeadLabel(cmPaymentAmount, SWT.RIGHT);
        this.lbRemaining.setLayoutData(GridDataFactory.fillDefaults()
            .align(SWT.END, SWT.CENTER)
            .grab(true, false)
            .span(2, 1)
            .create());
        this.lbRemaining.setForeground(Colors.prices());
        this.lbRemaining.setFont(Fonts.totalPrice());
        
        // Payment buttons in the pad span two of its six columns so three fit per row, while
        // keypad keys take one column each.
        final Composite cmPad = new Composite(cmPaymentAmount, SWT.NONE);
        cmPad.setLayout(UITools.getGridLayout(6, 0, 0, 4, 4, true));
        cmPad.setLayoutData(GridDataFactory.fillDefaults().span(6, 1).align(SWT.FILL, SWT.FILL).grab(true, true).create());
    
        // Gift card placement depends on the card-on-file licence. With it, the gift card comes
        // first and counts toward the row padding; without it, the payment method rows are padded
        // first and the gift card opens the next row together with the two account buttons.
        int buttonCounter = 0;
        if (EnableCardOnFileLicenceUIUtil.isCardOnFileFeatureEnabled())
        {
            createGiftCardButton(cmPad);
            buttonCounter++;
            createPaymentMethodButtons(cmPad, buttonCounter);
        }
        else
        {
            createPaymentMethodButtons(cmPad, buttonCounter);
            createGiftCardButton(cmPad);
        }
        
        // The account buttons show a single account's balance as secondary text; see the
        // cashAccounts and paymentAccounts listeners.
        this.btCashAccount = new ClubLeadButton(cmPad, actionCashAccountPayment, SWT.NO_FOCUS);
        this.btCashAccount.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
        this.btCashAccount.setText(getCustomText("btCashAccountPayment"));
        
    
        this.btPaymentAccount = new ClubLeadButton(cmPad, actionPaymentAccountPayment, SWT.NO_FOCUS);
        this.btPaymentAccount.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
        this.btPaymentAccount.setText(getCustomText("btPaymentAccountPayment"));
        
        if (EnableCardOnFileLicenceUIUtil.isCardOnFileFeatureEnabled())
        {
            ClubLeadButton btCardOnFile = new ClubLeadButton(cmPad, actionCardOnFilePayment, SWT.NO_FOCUS);
            btCardOnFile.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
            btCardOnFile.setText(getGeneralText("_eClub_CARD_ON_FILE"));
        }
        
        // Keypad rows: three digit keys and a fixed-amount key fill four columns, and the cash
        // button, two columns wide and two rows tall, fills the rest of this row and the next; the
        // credit card button does the same for the last two rows.
        createValueButton(cmPad, "7");
        createValueButton(cmPad, "8");
        createValueButton(cmPad, "9");
        createFixedAmountButton(cmPad, 0);
        
        this.btCashPayment = new ClubLeadButton(cmPad, actionCashPayment, SWT.NO_FOCUS);
        // Caption starts at 0 and is then driven by the bound btCashPayment model field.
        this.btCashPayment.setText(getCustomText("btCashPayment", 0));
        this.btCashPayment.setImageDescriptor(CustomImageDescriptor.BUTTON_ICON_CASH);
        this.btCashPayment.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 2).create());
        
        createValueButton(cmPad, "4");
        createValueButton(cmPad, "5");
        createValueButton(cmPad, "6");
        createFixedAmountButton(cmPad, 1);
        
        createValueButton(cmPad, "1");
        createValueButton(cmPad, "2");
        createValueButton(cmPad, "3");
        createFixedAmountButton(cmPad, 2);
        
        ClubLeadButton btCreditCardPayment = new ClubLeadButton(cmPad, actionCreditCardPayment, SWT.NO_FOCUS);
        
        btCreditCardPayment.setText(btCreditCardPaymentText);
        btCreditCardPayment.setImageDescriptor(ShockIconsImageDescriptor.CREDIT_CARD2_30);
        btCreditCardPayment.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 2).create());
        btCreditCardPayment.setData(PaymentType.CREDITCARD_SERVER);
        
        // The separator key uses the locale's decimal separator, the same character the verify
        // listener and hasMaxAmountOfDecimals look for.
        char decimalSeparator = CurrencyTools.getDecimalFormatSeparator();
        createValueButton(cmPad, "00");
        createValueButton(cmPad, String.valueOf(decimalSeparator));
        createValueButton(cmPad, "0");
        createFixedAmountButton(cmPad, 3);
        
        // Sets the first fixed-amount captions; needs the StringFields createFixedAmountButton put
        // into the model.
        setFixedAmountText();
    }
    
    private void createGiftCardButton(final Composite cmPad)
    {
        ClubLeadButton btGiftCard = new ClubLeadButton(cmPad, actionGiftcardPayment, SWT.NO_FOCUS);
        btGiftCard.setText(getGeneralText("_eClub_GIFT_CARD"));
        btGiftCard.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
    }
    
    /**
     * Wires model changes to derived fields and widgets, and adds input filtering to the amount
     * field.
     */
    @Override
    protected void initListeners()
    {
        super.initListeners();
        
        getModel().resetTextAmount.addListener((oldValue, newValue) ->
        {
            setFixedAmountText();
        });
        
        // A new rounded amount updates the rounded-amount label text and the cash button caption,
        // which then shows the rounded figure.
        getModel().roundedAmount.addListener((oldValue, newValue) ->
        {
            String rounded = CurrencyTools.amountToStringWithoutCurrencySymbol(newValue);
            getModel().sRoundedAmount.set(getCustomText("lbRoundedAmount", rounded));
            
            setButtonAmountText(null, rounded);
        });
        
        this.getModel().remainingAmount.addListener(new ViewUpdatingFieldListener<PaymentAmounts>(this)
        {
            @Override
            protected void updateViewOnValueChange(PaymentAmounts oldValue, PaymentAmounts newValue)
            {
                // Amounts above 9999 switch to the smaller price font: 10000 uses the small font,
                // 9999 the large one.
                if (newValue.getAmount().compareTo(new BigDecimal("9999")) > 0)
                {
                    lbRemaining.setFont(Fonts.totalPriceSmall());
                }
                else
                {
                    lbRemaining.setFont(Fonts.totalPrice());
                }
            }
        });
        
        // Also pushes the remainder's rounded amount into roundedAmount, which fires the listener
        // above and updates the cash button caption. Both remainingAmount listeners expect a
        // non-null new value.
        getModel().remainingAmount.addListener(
            (oldValue, newValue) ->
            {
                getModel().sRemainingAmount.set(CurrencyTools.amountToStringWithRounding(newValue.getAmount()));
                getModel().roundedAmount.set(newValue.getRoundedAmount());
            });
        
        // Keeps the cash button caption in step with the typed amount. With no amount it shows the
        // remaining amount; otherwise the amount is rounded by the shop's policy, stored as
        // roundedAmount, and the rounded figure becomes the caption, since setButtonAmountText
        // prefers the rounded text whenever it is non-null.
        getModel().amount.addListener((oldValue, newValue) ->
        {
            String amount;
            String rounded;
            BigDecimal newAmount = newValue;
            if (newAmount == null)
            {
                amount = getModel().sRemainingAmount.get();
                rounded = CurrencyTools.amountToStringWithoutCurrencySymbol(getModel().remainingAmount.get().getAmount());
            }
            else
            {
                amount = CurrencyTools.amountToStringWithoutCurrencySymbol(newAmount);
                newAmount = DataCache.getShopConfiguration().getRoundingPolicyDTO()
                    .roundAmount(newAmount, false);
                rounded = CurrencyTools.amountToStringWithoutCurrencySymbol(newAmount);
                getModel().roundedAmount.set(newAmount);
            }
            
            setButtonAmountText(amount, rounded);
        });
        
        // Any non-null gift card event starts the gift card action, subject to its enablement
        // conditions; the action sets the event back to null.
        this.getModel()
            .giftCardEvent.addListener((oldValue, newValue) ->
        {
            if (newValue != null)
            {
                actionGiftcardPayment.runIfValid();
            }
        });
        
        /*
         * Only allow digits, the decimal separator and editing keys, and at most 2 decimals.
         */
        txAmount.addVerifyListener(new VerifyListener()
        {
            @SuppressWarnings("synthetic-access")
            @Override
            public void verifyText(final VerifyEvent event)
            {
                // Input is accepted by default; only the branches below veto it.
                event.doit = true;
                
                // Return passes untouched. Digits, the separator, backspace, delete (127) and
                // events with no character go on to the decimal check; any other character is
                // refused.
                char decimalSeparator = CurrencyTools.getDecimalFormatSeparator();
                
                // If user press return
                if (event.character == '\r')
                {
                    return;
                }
                // If user press backSpace, delete, or is controlling the keyboard
                else if (event.character == '\0' ||
                    Character.isDigit(event.character) ||
                    decimalSeparator == event.character ||
                    event.character == '\b' ||
                    event.character == 127)
                {
                    // Continue with validation of max 2 decimals
                }
                else
                {
                    // Any other keys should not be allowed
                    event.doit = false;
                    return;
                }
                
                // The decimal check reads the model's sAmount, not the pending text carried by the
                // event.
                final String sAmount = getModel().sAmount.get();
                
                // Empty or blank text cannot have too many decimals, so the input is allowed.
                if (sAmount == null || Strings.isNullOrEmpty(sAmount.trim()))
                {
                    return;
                }
                try
                {
                    final BigDecimal amount = CurrencyTools.getAmountFromString(sAmount);
                    if (amount == null)
                    {
                        return;
                    }
                    boolean tooManyDecimals = hasMaxAmountOfDecimals();
                    
                    // Input stays allowed while fewer than two decimals exist; once there are two,
                    // only delete, backspace and keyCode 0 get through, so '12.50' refuses another
                    // digit but can still be shortened.
                    if (!tooManyDecimals)
                    {
                        return;
                    }
                    else if (event.keyCode == SWT.DEL ||
                        event.keyCode == SWT.BS ||
                        event.keyCode == 0)
                    {
                        return;
                    }
                    
                    event.doit = false;
                }
                catch (NumberFormatException e)
                {
                    // an unparsable amount rejects the input
                    event.doit = false;
                    return;
                }
            }
        });
        
        // After each key release the text may be replaced: delete clears the amount, and in reset
        // mode the keystroke starts a new amount.
        txAmount.addKeyListener(new KeyAdapter()
        {
            @SuppressWarnings("synthetic-access")
            @Override
            public void keyReleased(final KeyEvent event)
            {
                if (!condNotCreditCardExternalIntegration.validate().isOK())
                {
                    return;
                }
                
                if (event.keyCode == SWT.DEL)
                {
                    getModel().sAmount.set(null);
                }
                
                // In reset mode a typed digit becomes the sole text, any other key with the caret
                // at position 0 empties it, and the caret is put at position 1.
                if (getController().doResetTextAmount() &&
                    (txAmount.getTextControl().getSelection().x == 0 ||
                    Character.isDigit(event.character)))
                {
                    getModel().sAmount.set(Character.isDigit(event.character) ? String.valueOf(event.character) : null);
                    txAmount.getTextControl().setSelection(1);
                }
            }
        });
        
        // The secondary text is cleared first so an earlier balance does not remain; it is set
        // again only when exactly one account exists, as the formatted balance followed by the
        // currency symbol of that account's center.
        this.getModel().cashAccounts.addListener(new IFieldListener<Collection<AccountReceivableDTO>>()
        {
            @SuppressWarnings("synthetic-access")
            @Override
            public void valueChanged(Collection<AccountReceivableDTO> oldValue, Collection<AccountReceivableDTO> newValue)
            {
                btCashAccount.getDorvirenButton().setSecondaryText(null);
                if (newValue != null && newValue.size() == 1)
                {
                    AccountReceivableDTO accountReceivable = newValue.iterator().next();
                    String balance = CurrencyTools.amountToStringWithoutCurrencySymbol(accountReceivable.getBalance()) + " " +
                        CurrencyFormatter.getCurrencySymbol(accountReceivable.getAccountKey().getCenter());
                    btCashAccount.getDorvirenButton().setSecondaryText(balance);
                }
            }
        });
        
        // Same handling as the cash account listener, for the payment account button.
        this.getModel().paymentAccounts.addListener(new IFieldListener<Collection<AccountReceivableDTO>>()
        {
            @SuppressWarnings("synthetic-access")
            @Override
            public void valueChanged(Collection<AccountReceivableDTO> oldValue, Collection<AccountReceivableDTO> newValue)
            {
                btPaymentAccount.getDorvirenButton().setSecondaryText(null);
                if (newValue != null && newValue.size() == 1)
                {
                    AccountReceivableDTO accountReceivable = newValue.iterator().next();
                    String balance = CurrencyTools.amountToStringWithoutCurrencySymbol(accountReceivable.getBalance()) + " " +
                        CurrencyFormatter.getCurrencySymbol(accountReceivable.getAccountKey().getCenter());
                    btPaymentAccount.getDorvirenButton().setSecondaryText(balance);
                }
            }
        });
    }

    /**
     * Returns true once the text holds two digits after the separator: the substring from the
     * separator includes the separator itself, so '12.5' gives '.5' (length 2, false) and '12.50'
     * gives '.50' (length 3, true). Callers must ensure sAmount is non-null, since indexOf runs
     * before the emptiness test.
     */
    private boolean hasMaxAmountOfDecimals()
    {
        char decimalSeparator = CurrencyTools.getDecimalFormatSeparator();
        final String sAmount = getModel().sAmount.get();
        int decimalSeparatorIndex = sAmount.indexOf(decimalSeparator);

        boolean tooManyDecimals = false;
        if (StringUtils.isNotEmpty(sAmount) && decimalSeparatorIndex != -1)
        {
            tooManyDecimals = sAmount.substring(decimalSeparatorIndex).length() > 2;
        }
        return tooManyDecimals;
    }
    
    
    /**
     * The cash button caption uses the rounded amount when one is given, else the plain amount.
     */
    private void setButtonAmountText(String amount, String roundedAmount)
    {
        getModel().btCashPayment
            .set(getCustomText("btCashPayment", (roundedAmount == null ? amount : roundedAmount)));
        
    }

    /**
     * Builds one button per ungrouped payment method and one per group, then pads the row.
     * buttonCouner arrives as the number of buttons already in the row (1 when the gift card went
     * first) and is a local copy, so the caller's count is unaffected.
     */
    private void createPaymentMethodButtons(final Composite cmPad, int buttonCouner)
    {
        final var security = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
        // Methods with a role are kept only when the current user holds that role in the current
        // center; the rest are sorted by id, which fixes the order of ungrouped buttons and of the
        // methods inside each group.
        final var allowedPaymentMethods = getModel().paymentMethods.get().stream()
            .filter(p -> !p.getRoleId().isPresent() ||
                security.hasRoleInScope(p.getRoleId().get(), DataCache.getCenter()))
            .sorted(Comparator.comparing(ConfigurablePaymentMethodDTO::getId))
            .collect(Collectors.toList());
        
        // A null or empty group counts as ungrouped.
        final var ungroupedPaymentMethods = allowedPaymentMethods.stream()
            .filter(m -> StringUtils.isEmpty(m.getGroup()))
            .collect(Collectors.toList());
        
        // Group names are upper-cased, so 'Vouchers' and 'VOUCHERS' share one button, whose
        // caption shows the upper-cased name; groups are then ordered alphabetically.
        final var groupedPaymentMethods = allowedPaymentMethods.stream()
            .filter(m -> !ungroupedPaymentMethods.contains(m) && m.getGroup() != null)
            .collect(Collectors.groupingBy(m -> m.getGroup().toUpperCase()));
        
        for (var dto : ungroupedPaymentMethods)
        {
            createPaymentMethodButton(cmPad, dto);
            buttonCouner++;
        }
        
        final var sortedGroupNames = groupedPaymentMethods.keySet().stream()
            .sorted()
            .collect(Collectors.toList());
        
        for (var groupName : sortedGroupNames)
        {
            createPaymentMethodGroupButton(cmPad, groupName, groupedPaymentMethods.get(groupName));
            buttonCouner++;
        }
        
        // Fills the row with empty cells up to a multiple of three two-column slots: starting at 1
        // with two ungrouped methods and one group, the count is 4 and two fillers bring it to 6.
        // With no allowed methods no padding is added, even after the gift card.
        if (!allowedPaymentMethods.isEmpty() && buttonCouner % 3 != 0)
        {
            for (int i = buttonCouner; i % 3 != 0; i++)
            {
                Composite c = new Composite(cmPad, SWT.NONE);
                c.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).hint(50, 50).create());
            }
        }
    }

    private void createPaymentMethodGroupButton(final Composite cmPad, String groupName,
        List<ConfigurablePaymentMethodDTO> paymentMethods)
    {
        // The group button's caption is the group name; pressing it passes the controller a map
        // from each grouped method to the enablement conditions of a fresh PaymentMethodAction,
        // for the selection to apply the same rules as a single method button.
        final var action = ClubLeadAction.simple(getCustomText("btOtherPayment", groupName),
            () -> getController().showPaymentMethodGroupSelection(
                paymentMethods.stream().collect(Collectors.toMap(
                    Function.identity(), p -> new PaymentMethodAction(p).getEnablementConditions()))));
        final var button = new ClubLeadButton(cmPad, action, SWT.NO_FOCUS);
        button.setData(paymentMethods);
        button.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(50, 50).span(2, 1).create());
    }

    /**
     * The method itself is attached as widget data, and the caption wraps the method's name in the
     * btOtherPayment text.
     */
    private void createPaymentMethodButton(final Composite cmPad, final ConfigurablePaymentMethodDTO paymentMethod)
    {
        final var b = new ClubLeadButton(cmPad, new PaymentMethodAction(paymentMethod), SWT.NO_FOCUS);
        b.setData(paymentMethod);
        b.setText(getCustomText("btOtherPayment", paymentMethod.getName()));
        b.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(50, 50).span(2, 1).create());
    }

    /**
     * Keypad key whose AppendAction supplies both its caption and the text it appends.
     */
    private void createValueButton(Composite cmPad, String value)
    {
        final ClubLeadButton b = new ClubLeadButton(cmPad, new AppendAction(value), SWT.NO_RADIO_GROUP | SWT.NO_FOCUS);
        b.setFont(Fonts.totalPriceSmall());
        b.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).hint(50, 50).create());
    }
    
    /**
     * Reads the index-th configured fixed amount; any failure, such as a missing list or an index
     * past its end, leaves an empty composite instead so the keypad grid keeps its shape. The
     * button is registered in mapFixedAmountButtons, and a caption StringField is stored under the
     * same amount in the model.
     */
    private void createFixedAmountButton(Composite cmPad, int index)
    {
        Control control;
        
        try
        {
            // Unboxing the stored Integer, so a null entry also lands in the catch.
            int value = getModel().fixedAmount.get().get(index);
            BigDecimal bdValue = new BigDecimal(value);
            ClubLeadButton button = new ClubLeadButton(cmPad, new FixedAmountAction(bdValue), SWT.NO_RADIO_GROUP | SWT.NO_FOCUS);
            control = button.getControl();
            control.setFont(Fonts.totalPriceSmall());
            mapFixedAmountButtons.put(bdValue, button);
            getModel().mapFixedButtonAmount.get().put(bdValue, new StringField());
        }
        catch (Exception e)
        {
            control = new Composite(cmPad, SWT.NONE);
        }
        
        control.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(50, 50).create());
    }
    
    /**
     * Each caption gets a + argument, matching the adding behaviour of FixedAmountAction, unless
     * resetTextAmount is set, in which case an empty string is passed.
     */
    private void setFixedAmountText()
    {
        if (!mapFixedAmountButtons.isEmpty())
        {
            for (BigDecimal bd : mapFixedAmountButtons.keySet())
            {
                StringField field = getModel().mapFixedButtonAmount.get().get(bd);
                field.set(getCustomText("fixedAmount", bd, getModel().resetTextAmount.get() ? "" : "+"));
            }
        }
    }
    
    /**
     * Binds the title, the remaining-amount label, the amount text and the button captions to
     * model fields; relies on create having filled mapFixedAmountButtons and the model's caption
     * fields.
     */
    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindLabel(lbTitle, getModel().paymentTypeDescription);
        binder.bindLabel(lbRemaining, getModel().sRemainingAmount);
        binder.bindText(txAmount, getModel().sAmount);
        
        if (!mapFixedAmountButtons.isEmpty())
        {
            for (Map.Entry<BigDecimal, ?> bd : mapFixedAmountButtons.entrySet())
            {
                StringField field = getModel().mapFixedButtonAmount.get().get(bd.getKey());
                binder.bindButtonText(mapFixedAmountButtons.get(bd.getKey()), field);
            }
        }
        
        binder.bindButtonText(btCashPayment, getModel().btCashPayment);
    }
    
    /**
     * Puts the keyboard focus on the amount field before the base handling.
     */
    @Override
    public boolean setFocus()
    {
        txAmount.setFocus();
        return super.setFocus();
    }
    
    /**
     * Fixed-amount key: adds its amount to the current amount, or starts from zero when nothing is
     * entered or the controller is in reset mode; 20 entered plus a 50 key gives 70, while in
     * reset mode it gives 50.
     */
    private final class FixedAmountAction extends ClubLeadAction
    {
        private final BigDecimal amount;
        
        public FixedAmountAction(BigDecimal amount)
        {
            super((String)null);
            this.amount = amount;
        }
        
        @Override
        @SuppressWarnings("synthetic-access")
        public void run()
        {
            BigDecimal result = (getModel().amount.get() == null || getController().doResetTextAmount()) ? BigDecimal.ZERO
                : getModel().amount.get();
            result = result.add(amount);
            
            String resultAmount = CurrencyTools.amountToStringWithoutCurrencySymbol(result);
            getModel().sAmount.set(resultAmount);
            // The result is written as text to sAmount, and the caret moves to its end so later
            // keypad input appends.
            txAmount.getTextControl().setSelection(resultAmount.length());
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(new ICondition[] { condNotCreditCardExternalIntegration });
        }
    }
    
    /**
     * Keypad key that appends its value to the typed amount text.
     */
    private final class AppendAction extends ClubLeadAction
    {
        private final String value;
        
        public AppendAction(String number)
        {
            super((String)null);
            this.value = number;
        }
        
        @Override
        @SuppressWarnings("synthetic-access")
        public void run()
        {
            String sAmount = getModel().sAmount.get();
            // Reset mode: a numeric value, digits or '00', replaces the text, and the separator
            // key with the caret at the start clears it; the caret then sits at position 1.
            if (getController().doResetTextAmount() &&
                (txAmount.getTextControl().getSelection().x == 0 ||
                StringUtils.isNumeric(value)))
            {
                getModel().sAmount.set(StringUtils.isNumeric(value) ? value : null);
                txAmount.getTextControl().setSelection(1);
            }
            else if (sAmount == null || !hasMaxAmountOfDecimals())
            {
                // Otherwise the value is appended only while fewer than two decimals are present;
                // '12.5' plus '0' gives '12.50', after which further keys do nothing. The joined
                // text must parse before it is stored.
                String resultAmount = (sAmount == null) ? value : sAmount + value;
                try
                {
                    // We are only using the parser to verify the value
                    CurrencyTools.getAmountFromString(resultAmount);
                    getModel().sAmount.set(resultAmount);
                    txAmount.getTextControl().setSelection(resultAmount.length());
                }
                catch (NumberFormatException e)
                {
                    // parsing failed, not important at all for appending (it might be "123," or
                    // something..)
                    log.debug("Cannot parse result amount", e);
                }
            }
        }
        
        /**
         * The key's caption is its own value.
         */
        @Override
        public String getText()
        {
            return value;
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            return Arrays.asList(new ICondition[] { condNotCreditCardExternalIntegration });
        }
    }

    /**
     * Action behind each configurable payment method button; group buttons also use fresh
     * instances for their methods' enablement conditions.
     */
    private final class PaymentMethodAction extends ClubLeadAction
    {
        private final @NonNull ConfigurablePaymentMethodDTO paymentMethod;
        
        public PaymentMethodAction(@NonNull ConfigurablePaymentMethodDTO paymentMethod)
        {
            super((String)null);
            this.paymentMethod = paymentMethod;
        }
        
        @Override
        public String getText()
        {
            return this.paymentMethod.getName();
        }
        
        @Override
        public void run()
        {
            // The controller decides whether the method goes to payWithExternalPaymentProvider or
            // to payWithConfigurablePaymentMethod.
            if (getController().isExternalPaymentProviderPaymentMethod(paymentMethod))
            {
                getController().payWithExternalPaymentProvider(paymentMethod);
            }
            else
            {
                getController().payWithConfigurablePaymentMethod(paymentMethod);
            }
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Methods in mode NONE or EXTERNAL_PAYMENT_PROVIDER need only the register balance and
            // cash-back checks. Any other integration mode also requires a non-casual sale, no
            // earlier or partial current payment, and the person fields the method needs, checked
            // only once the sale is non-casual.
            var paymentMethodIntegrationMode = paymentMethod.getPaymentMethodIntegrationMode();
            if (paymentMethodIntegrationMode == PaymentMethodIntegrationMode.NONE ||
                paymentMethodIntegrationMode == PaymentMethodIntegrationMode.EXTERNAL_PAYMENT_PROVIDER)
            {
                return Arrays.asList(new ICondition[] {
                    condMaxAmountCashRegister,
                    condMaxCashBack,
                    condSkipNoCashBackCondition.or(condNoCashBack)
                });
            }
            else
            {
                // Created on each call, so each button or group selection gets its own instance
                // tied to this method.
                ICondition condPersonCreationFieldsForPaymentMethod = new PersonFieldsForPaymentMethodCondition(
                    getModel().customerKey, paymentMethod);
                
                return Arrays.asList(new ICondition[] {
                    condMaxAmountCashRegister,
                    condMaxCashBack,
                    condNonCasualSale,
                    condNoPreviousPartialPayment,
                    condNoCurrentPartialPayment,
                    new GateCondition(condNonCasualSale, condPersonCreationFieldsForPaymentMethod),
                    condSkipNoCashBackCondition.or(condNoCashBack)
                });
            }
        }
    }
}
