/*
 * Builds the payout form and the conditions that decide when it may be submitted. The user edits
 * only the amount and the target; person name, account balance and register cash balance are shown
 * read-only from the model. Each condition checks model fields. The OK action's list decides when
 * OK is enabled and is also returned as the header conditions. The card-limit, cash-limit,
 * permission and terminal conditions enable or disable the two target radio buttons. Submitting
 * calls the controller's ok, which performs the payout.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.externalintegration.ExternalIntegration;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.cr.CreditCardExternalIntegrationTerminalCondition;
import dk.talnotia.eclub.cr.CreditCardTerminalRefundCondition;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PayoutTarget;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PayoutDialog extends BaseDialogView<PayoutModel, PayoutController> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(PayoutDialog.class);

    private final ICondition condTargetSelected = new FieldNotNullCondition( getModel().target, getCustomText( "condNoTargetSelected" ) );
    /**
     * Has an empty message because it is used here only as the gate that restricts the card limit
     * to card payouts.
     */
    private final ICondition condTargetIsCreditCard = new FieldEqualsCondition( getModel().target, "", PayoutTarget.CREDIT_CARD );

    /**
     * Serves as the gate for the amount checks below, which all share it as their first condition.
     */
    private final ICondition condAmountEntered = new FieldNotNullCondition( getModel().amount, getCustomText( "condNoAmountEntered" ) );
    /**
     * Credit-card amounts must be strictly above zero. Any other target, including no target
     * selected yet, takes the rounding branch. As a result, an amount that rounds to zero is
     * rejected for cash but accepted for card. isValid calls signum directly, so it relies on the
     * condAmountEntered gate for a non-null amount.
     */
    private final ICondition condAmountPositive = new GateCondition(condAmountEntered, new FieldCondition<BigDecimal>(getModel().amount, getCustomText( "condAmountNotPositive" )) {
        @Override
        protected boolean isValid(BigDecimal value) {
            boolean isAmountPositive = false;

            if( getModel().target.get() == PayoutTarget.CREDIT_CARD ){
                isAmountPositive = value.signum() == 1;
            }else {
                // cash payouts must stay positive after the shop's rounding policy is applied
                isAmountPositive = DataCache.getShopConfiguration().getRoundingPolicyDTO().roundAmount(value, false).signum() == 1;
            }

            return isAmountPositive;
        }
    });
    /**
     * An amount equal to the balance passes, and so does any amount when the balance could not be
     * loaded (null).
     */
    private final ICondition condAmountNotHigherThanAccountBalance = new GateCondition(condAmountEntered, new FieldCondition<BigDecimal>(getModel().amount,	getCustomText( "condAmountHigherThanAccountBalance" )) {
        @Override
        protected boolean isValid(BigDecimal value) {
            final BigDecimal accountBalance = getModel().accountBalance.get();
            return value == null || accountBalance == null || value.compareTo(accountBalance) <= 0;
        }
    });
    /**
     * Same shape as the balance check, but against the maxAmount given to initFromAccount; when no
     * maximum was given, any amount passes.
     */
    private final ICondition condAmountNotHigherThanMaxAmount = new GateCondition(condAmountEntered, new FieldCondition<BigDecimal>(getModel().amount,	getCustomText( "condAmountHigherThanMaxAmount", CurrencyTools.amountToStringWithoutCurrencySymbol (getModel().maxAmount.get() ) ) ) {
        @Override
        public boolean isValid(BigDecimal value) {
            final BigDecimal maxAmount = getModel().maxAmount.get();
            return value == null || maxAmount == null || value.compareTo(maxAmount) <= 0;
        }
    });
    /**
     * Card payouts always pass. For cash or no target, the amount may equal but not exceed the
     * register's cash balance, and a null balance passes.
     */
    private final ICondition condAmountNotHigherThanCashRegisterCashBalance = new GateCondition(condAmountEntered, new FieldCondition<BigDecimal>(getModel().amount,	getCustomText( "condAmountHigherThanCashRegisterCashBalance" )) {
        @Override
        protected boolean isValid(BigDecimal value) {
            if (getModel().target.get( ) == PayoutTarget.CREDIT_CARD) {
                return true;
            }
            final BigDecimal cashRegisterCashBalance = getModel().cashRegisterCashBalance.get();
            return value == null || cashRegisterCashBalance == null || value.compareTo(cashRegisterCashBalance) <= 0;
        }
    });
    private final ICondition condCreditCardTerminalSupportsRefund = new CreditCardTerminalRefundCondition();
    /**
     * Reads personKey while the dialog is constructed, so the controller must set it first; the
     * permission is checked for the person's center.
     */
    private final ICondition condCanMakeCreditCardPayout = new ActionSecurityCondition( Actions.PAYOUT_TO_CREDIT_CARD, getModel().personKey.get( ).getCenter( ) );

    /**
     * Read once when the dialog is built, for the current center taken from DataCache.
     */
    private final BigDecimal maxPayoutCash = SystemPropertyProviderUtil.getValue(SystemPropertyKey.PAYOUT_MAX_CASH, DataCache.getCenter());
    /**
     * Uses a strict less-than: with a limit of 1000, 999.99 passes and 1000 fails. A null amount
     * passes. This check is not in the OK action's list; it only controls the cash radio button.
     */
    private final ICondition condMaxPayoutCash = new BaseFieldCondition<BigDecimal>(getModel( ).amount, getCustomText( "condMaxPayoutCash" ) ) {
        @Override
        protected boolean isValid( BigDecimal value ) {
            return value == null || value.compareTo( maxPayoutCash ) < 0;
        }
    };

    /**
     * Holds when the default external-integration terminal condition does not; it is bound only to
     * the card radio button.
     */
    private final ICondition condNotCreditCardExternalIntegration = new NegateCondition( CreditCardExternalIntegrationTerminalCondition.getDefault( ), getCustomText( "condNotCreditCardExternalIntegration" ) );

    private final BigDecimal maxPayoutCreditcard = SystemPropertyProviderUtil.getValue(SystemPropertyKey.PAYOUT_MAX_CREDITCARD, DataCache.getCenter());
    /**
     * Uses the same strict less-than as the cash limit, against the card limit property. Unlike
     * the cash limit, it is used both alone and gated.
     */
    private final ICondition condMaxPayoutCreditcard = new FieldCondition<BigDecimal>(getModel( ).amount, getCustomText( "condMaxPayoutCreditcard" ) ) {
        @Override
        protected boolean isValid( BigDecimal value ) {
            return value == null || value.compareTo( maxPayoutCreditcard ) < 0;
        }
    };
    /**
     * Pairs the card limit with the card-target condition. This gated form is what the OK action
     * uses, while the plain condMaxPayoutCreditcard drives the card radio button.
     */
    private final ICondition condCreditcardPayoutMaxExceeded = new GateCondition(condTargetIsCreditCard, condMaxPayoutCreditcard);

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Terminal refund support, card permission and the cash limit are not in this list.
            // The user meets them only through the radio buttons' enablement set up in
            // bindConditions.
            return Arrays.asList( condAmountEntered, condAmountPositive, condAmountNotHigherThanAccountBalance, condAmountNotHigherThanMaxAmount, condAmountNotHigherThanCashRegisterCashBalance, condTargetSelected, condCreditcardPayoutMaxExceeded );
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ClubLeadText txPersonName;
    private ClubLeadCurrencyText txAmount;
    private ClubLeadRadioGroup rgTarget;
    private ClubLeadButton rdCash;
    private ClubLeadButton rdCreditCard;
    private ClubLeadCurrencyText txAccountBalance;
    private ClubLeadCurrencyText txCashRegisterCashBalance;
    private ClubLeadLabel rdCashDescription;
    private ClubLeadLabel lbCreditCardDescription;

    public PayoutDialog(Shell parent, PayoutController controller) {
        super(parent, controller);
    }

    @Override
    protected void initListeners() {
        // SWT fires selection events on radio buttons both when they become selected and when they
        // become deselected. The getSelection check limits the notice to the moment the card
        // option is chosen, and only for shops that take cards through the client's external
        // terminal.
        rdCreditCard.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent arg0) {
                if( DataCache.getShopConfiguration().getCreditCardPaymentMethod() == CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL ){
                    if ( rdCreditCard.getSelection() ){
                        MessageDialog.openInformation(getShell(),
                                getCustomText("refundOnCreditCard.title"),
                                getCustomText("refundOnCreditCard.text"));
                    }
                    return;
                }

            }
        });

    }

    /**
     * Two-column grid: each row is a label and its control. The empty labels fill the first
     * column, so the card radio and both descriptions sit in the second column under the cash
     * radio. Person name and both balances are disabled because they only display model values.
     * The radio group maps each button to its PayoutTarget, and bindModel ties that mapping to the
     * model's target.
     */
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new GridLayout(2, false));

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_CUSTOMER"));
        txPersonName = new ClubLeadText(mainComposite);
        txPersonName.setEnabled(false);
        txPersonName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbAccountBalance"));
        txAccountBalance = new ClubLeadCurrencyText(mainComposite);
        txAccountBalance.setLayoutData(GridDataFactory.swtDefaults().hint(70, -1).create());
        txAccountBalance.setEnabled(false);

        new ClubLeadLabel(mainComposite, getCustomText("lbCashRegisterCashBalance"));
        txCashRegisterCashBalance = new ClubLeadCurrencyText(mainComposite);
        txCashRegisterCashBalance.setLayoutData(GridDataFactory.swtDefaults().hint(70, -1).create());
        txCashRegisterCashBalance.setEnabled(false);

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_AMOUNT"));
        txAmount = new ClubLeadCurrencyText(mainComposite);
        txAmount.setLayoutData(GridDataFactory.swtDefaults().hint(70, -1).create());

        new ClubLeadLabel(mainComposite, getCustomText("lbTarget"));
        rgTarget = new ClubLeadRadioGroup();
        rdCash = new ClubLeadButton(mainComposite, SWT.RADIO);
        rdCash.setText(getCustomText("rdCash"));
        rgTarget.add(rdCash, PayoutTarget.CASH);

        new ClubLeadLabel(mainComposite);
        rdCashDescription = new ClubLeadLabel(mainComposite, getCustomText("rdCashDescription"));
        rdCashDescription.setLayoutData(GridDataFactory.fillDefaults().indent(17, 0).create());

        new ClubLeadLabel(mainComposite);
        rdCreditCard = new ClubLeadButton(mainComposite, SWT.RADIO);
        rdCreditCard.setText(getCreditCardText("rdCreditCard"));
        rgTarget.add(rdCreditCard, PayoutTarget.CREDIT_CARD);

        new ClubLeadLabel(mainComposite);
        lbCreditCardDescription = new ClubLeadLabel(mainComposite, getCreditCardText("rdCreditCardDescription"));
        lbCreditCardDescription.setLayoutData(GridDataFactory.fillDefaults().indent(17, 0).create());
    }

    /**
     * Fills the text's parameter with the display name of the first available client POS terminal,
     * or with a default text when none is available.
     */
    private String getCreditCardText(String key) {
        String parameter = ExternalIntegration.getAvailableClientPOSTerminalDevices().stream()
                .findFirst()
                .map(CreditCardTerminalDevice::getDisplayName)
                .orElseGet(() -> getCustomText("rdCreditCard.defaultParam"));

        return getCustomText(key, parameter);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * Returns the OK action's own list, so the header conditions always match what enables OK.
     */
    protected Collection<ICondition> getHeaderConditions() {
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Only these three amount checks decorate the amount field; the positive and max-amount
        // checks act through the OK action's list.
        binder.bindDecoration(txAmount.getControl(), condAmountEntered, condAmountNotHigherThanAccountBalance, condAmountNotHigherThanCashRegisterCashBalance);

        // The card radio button gets a second enablement binding below for
        // condNotCreditCardExternalIntegration. The description label shares only the refund and
        // permission conditions, not the card limit.
        binder.bindEnablementAndTooltip(rdCreditCard.getControl(), condCreditCardTerminalSupportsRefund, condCanMakeCreditCardPayout, condMaxPayoutCreditcard );

        binder.bindEnablementAndTooltip(rdCash.getControl(), condMaxPayoutCash);

        binder.bindEnablementAndTooltip(lbCreditCardDescription.getControl(), condCreditCardTerminalSupportsRefund, condCanMakeCreditCardPayout );

        binder.bindEnablementAndTooltip(rdCreditCard.getControl(), condNotCreditCardExternalIntegration);

    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // A missing person name is displayed as the general anonymous text.
        binder.bindText(txPersonName, getModel().personName, new Converter(String.class, String.class) {
            public Object convert(Object name) {
                if (name == null) {
                    return getGeneralText("_eClub_ANONYMOUS");
                }
                return name;
            }
        });

        binder.bindBigDecimal(txAccountBalance, getModel().accountBalance);
        binder.bindBigDecimal(txCashRegisterCashBalance, getModel().cashRegisterCashBalance);
        binder.bindBigDecimal(txAmount, getModel().amount);

        // The radio group writes the chosen PayoutTarget into the model, where the
        // target-dependent conditions read it.
        binder.bindRadio(rgTarget, getModel().target);
    }
}
