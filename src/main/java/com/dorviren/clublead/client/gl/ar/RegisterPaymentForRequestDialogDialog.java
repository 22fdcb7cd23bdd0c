/*
 * Builds the payment registration dialog. Read-only rows show requested amount plus fees minus
 * received, which equals remaining. Below them are editable text, payment amount and date, and a
 * radio group that chooses no transaction, the default account or another account. Widgets are
 * bound to fields of the shared model, and conditions on those fields enable or disable the
 * account picker, text, payment amount and OK button as the choice changes. OK and Cancel forward
 * to the controller, and an account picked in the account component is written into the model,
 * where the OK condition observes it.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.gl.components.account.ILocalAccountComponentListener;
import com.dorviren.clublead.client.gl.components.account.LocalAccountComponent;
import com.dorviren.clublead.server.gl.AccountDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RegisterPaymentForRequestDialogDialog extends BaseDialogView<RegisterPaymentForRequestDialogModel, RegisterPaymentForRequestDialogController>
{
    private static final Logger log = LoggerFactory.getLogger( RegisterPaymentForRequestDialogDialog.class );
    // -------------------------------------------------------------------------

    private ICondition condNotNoTransactionSelected = new FieldCondition<AccountForPaymentRegistrationType>( getModel().accountPaymentTypeField, getCustomText( "condNotNoTransactionSelected" ) ) //$NON-NLS-1$
    {
        @Override
        protected boolean isValid(AccountForPaymentRegistrationType value)
        {
            return getModel().accountPaymentTypeField.get() != AccountForPaymentRegistrationType.NO_TRANSACTION;
        }
    };

    /**
     * The payment amount is editable only when a transaction will be posted and the request is not
     * in PS_NEW state. For a new request the amount stays at the open amount the controller set.
     */
    private ICondition condPaymentAmountSelectable = new FieldCondition<AccountForPaymentRegistrationType>( getModel().accountPaymentTypeField, getCustomText( "condPaymentAmountSelectable" ) ) //$NON-NLS-1$
    {
        @Override
        protected boolean isValid(AccountForPaymentRegistrationType value)
        {
            return getModel().accountPaymentTypeField.get() != AccountForPaymentRegistrationType.NO_TRANSACTION &&
                    getModel().selectedPayment.get().getPaymentRequestState() != PaymentRequestState.PS_NEW;
        }
    };
    private ICondition condOKEnabled = new CanRegisterPaymentCondition();

    /**
     * Re-validates whenever the radio choice, the payment amount or the selected account changes,
     * since these are the three fields it observes.
     */
    private final class CanRegisterPaymentCondition extends FieldObserverCondition
    {
        private CanRegisterPaymentCondition()
        {
            observe( getModel().accountPaymentTypeField );
            observe( getModel().paymentAmount );
            observe( getModel().selectedAccount );
        }

        @Override
        public ConditionDescription getConditionDescription()
        {
            return null;
        }

        @Override
        public IStatus validate()
        {
            // OTHER_ACCOUNT and DEFAULT_ACCOUNT are validated. NO_TRANSACTION and a null type
            // always pass.
            if ( getModel().accountPaymentTypeField.get() != null && ( getModel().accountPaymentTypeField.get().equals( AccountForPaymentRegistrationType.OTHER_ACCOUNT ) || getModel().accountPaymentTypeField.get().equals( AccountForPaymentRegistrationType.DEFAULT_ACCOUNT ) ) )
            {
                // The account check comes first, so OTHER_ACCOUNT with no account reports the
                // account message even when the amount is also out of range.
                if ( getModel().accountPaymentTypeField.get().equals( AccountForPaymentRegistrationType.OTHER_ACCOUNT ) && ( getModel().selectedAccount == null || getModel().selectedAccount.get() == null ) )
                    return ValidationStatus.error( getCustomText( "condAccountSelectionNeeded" ) ); //$NON-NLS-1$
                // The amount must satisfy 0 < amount <= remaining. For example, with remaining
                // 150.00, an amount of 0 or 200.00 fails and 150.00 passes. A null remaining drops
                // the upper bound.
                if ( getModel().paymentAmount == null || getModel().paymentAmount.get() == null
                        || getModel().paymentAmount.get().compareTo( BigDecimal.ZERO ) <= 0
                        || getModel().remainingAmount.get() != null && getModel().paymentAmount.get().compareTo( getModel().remainingAmount.get() ) > 0
                )
                {
                    return ValidationStatus.error( getCustomText( "condAmountOutOfBounds" ) ); //$NON-NLS-1$
                }
            }
            return ValidationStatus.ok();
        }
    }

    /**
     * Enables the account picker only for OTHER_ACCOUNT, the one choice whose registration passes
     * the selected account.
     */
    private ICondition condAccountSelectable = new FieldCondition<AccountForPaymentRegistrationType>( getModel().accountPaymentTypeField, getCustomText( "condNotNoTransactionSelected" ) ) //$NON-NLS-1$
    {
        @Override
        protected boolean isValid(AccountForPaymentRegistrationType value)
        {
            return getModel().accountPaymentTypeField.get() != null && getModel().accountPaymentTypeField.get().equals( AccountForPaymentRegistrationType.OTHER_ACCOUNT );
        }
    };
    // -------------------------------------------------------------------------
    private final ClubLeadAction actionOk = new ClubLeadAction( getGeneralText( "_eClub_OK" ) ) //$NON-NLS-1$
    {
        @Override
        public void run()
        {
            // The controller's ok() registers the payment and then closes the dialog.
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText( "_eClub_CANCEL" ) ) //$NON-NLS-1$
    {
        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    // -------------------------------------------------------------------------

    private ClubLeadCurrencyText txRequestedAmount;
    private ClubLeadCurrencyText txFeesAmount;
    private ClubLeadCurrencyText txReceivedAmount;
    private ClubLeadCurrencyText txPaymentAmount;
    private ClubLeadCurrencyText txRemainingAmount;
    private ClubLeadText txAdditionalText;
    private LocalAccountComponent accountComponent;
    private ClubLeadButton rdDefaultAccount;
    private ClubLeadButton rdOtherAccount;
    private ClubLeadButton rdNoTransaction;
    private ClubLeadRadioGroup rgAccountType;
    private DateComboBox dateCombo;

    /**
     * Kept so bindConditions can tie OK enablement to condOKEnabled; it is assigned in
     * fillButtonComposite.
     */
    private ClubLeadButton btOK;

    // -------------------------------------------------------------------------

    public RegisterPaymentForRequestDialogDialog(Shell parent, RegisterPaymentForRequestDialogController controller)
    {
        super( parent, controller );
    }

    protected void fillMainComposite(Composite mainComposite)
    {
        // Three columns hold a label, an arithmetic sign and the value, so the amount rows read as
        // requested + fees - received = remaining.
        mainComposite.setLayout( GridLayoutFactory.fillDefaults().numColumns( 3 ).create() );

        new ClubLeadLabel( mainComposite, getCustomText( "lbRequestedAmount" ) ); //$NON-NLS-1$
        // A blank sign cell keeps the first amount aligned with the signed rows below it.
        new ClubLeadLabel( mainComposite, " ", SWT.NONE ); //$NON-NLS-1$
        txRequestedAmount = new ClubLeadCurrencyText( mainComposite );
        txRequestedAmount.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
        // The four summary amounts are disabled for display only; their values come from the
        // request through the model.
        txRequestedAmount.setEnabled( false );

        new ClubLeadLabel( mainComposite, getCustomText( "lbFeesAmount" ) ); //$NON-NLS-1$
        new ClubLeadLabel( mainComposite, "+", SWT.NONE ); //$NON-NLS-1$
        txFeesAmount = new ClubLeadCurrencyText( mainComposite );
        txFeesAmount.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
        txFeesAmount.setEnabled( false );

        new ClubLeadLabel( mainComposite, getCustomText( "lbReceivedAmount" ) ); //$NON-NLS-1$
        new ClubLeadLabel( mainComposite, "-", SWT.NONE ); //$NON-NLS-1$
        txReceivedAmount = new ClubLeadCurrencyText( mainComposite );
        txReceivedAmount.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
        txReceivedAmount.setEnabled( false );

        new ClubLeadLabel( mainComposite, getCustomText( "lbRemainingAmount" ) ); //$NON-NLS-1$
        new ClubLeadLabel( mainComposite, "=", SWT.NONE ); //$NON-NLS-1$
        txRemainingAmount = new ClubLeadCurrencyText( mainComposite );
        txRemainingAmount.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
        txRemainingAmount.setEnabled( false );

        ClubLeadLabel lbAdditionalText = new ClubLeadLabel( mainComposite, getCustomText( "lbAdditionalText" ) ); //$NON-NLS-1$
        // Rows without a sign let the label span two columns, so the input stays in the third.
        lbAdditionalText.setLayoutData( GridDataFactory.fillDefaults().span( 2, 1 ).grab( true, false ).create() );
        txAdditionalText = new ClubLeadText( mainComposite );
        txAdditionalText.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );

        ClubLeadLabel lbPaymentAmount = new ClubLeadLabel( mainComposite, getCustomText( "lbPaymentAmount" ) );
        lbPaymentAmount.setLayoutData( GridDataFactory.fillDefaults().span( 2, 1 ).grab( true, false ).create() );
        txPaymentAmount = new ClubLeadCurrencyText( mainComposite );
        txPaymentAmount.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );

        ClubLeadLabel lbDate = new ClubLeadLabel( mainComposite, getCustomText( "lbDate" ) );
        lbDate.setLayoutData( GridDataFactory.fillDefaults().span( 2, 1 ).grab( true, false ).create() );
        dateCombo = new DateComboBox( mainComposite );
        // Shows today at once, and the model's date field also starts at today, so the binding
        // agrees with the widget.
        dateCombo.setDate( DateTools.today() );
        dateCombo.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
        // The first two radios each take a whole row. The OTHER_ACCOUNT radio takes one column,
        // and the account picker fills the other two beside it.
        rdNoTransaction = new ClubLeadButton( mainComposite, SWT.RADIO );
        rdNoTransaction.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).span( 3, 1 ).create() );
        rdNoTransaction.setText( getCustomText( "rdNoTransaction" ) );
        rdDefaultAccount = new ClubLeadButton( mainComposite, SWT.RADIO );
        rdDefaultAccount.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).span( 3, 1 ).create() );
        rdDefaultAccount.setText( getCustomText( "rdDefaultAccount" ) );
        rdOtherAccount = new ClubLeadButton( mainComposite, SWT.RADIO );
        rdOtherAccount.setText( getCustomText( "rdOtherAccount" ) );
        // The picker is built for the model's center and limited to the model's allowed account
        // types, so center must already be set when the main composite is filled.
        accountComponent = new LocalAccountComponent( mainComposite, getModel().center.get(), false, false, getModel().getAccountAllowedTypes() );
        accountComponent.setLayoutData( GridDataFactory.fillDefaults().span( 2, 1 ).grab( true, false ).create() );

        // Maps each radio button to its enum value so bindRadio can keep accountPaymentTypeField
        // and the selected button in step.
        rgAccountType = new ClubLeadRadioGroup();
        rgAccountType.add( rdNoTransaction, AccountForPaymentRegistrationType.NO_TRANSACTION );
        rgAccountType.add( rdDefaultAccount, AccountForPaymentRegistrationType.DEFAULT_ACCOUNT );
        rgAccountType.add( rdOtherAccount, AccountForPaymentRegistrationType.OTHER_ACCOUNT );
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        btOK = buttonComposite.addRightAsDefault( actionOk );
        buttonComposite.addRight( actionCancel );
    }

    // -------------------------------------------------------------------------

    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindBigDecimal( txRequestedAmount, getModel().requestedAmount );
        binder.bindBigDecimal( txFeesAmount, getModel().feesAmount );
        binder.bindBigDecimal( txReceivedAmount, getModel().receivedAmount );
        binder.bindBigDecimal( txRemainingAmount, getModel().remainingAmount );
        binder.bindBigDecimal( txPaymentAmount, getModel().paymentAmount );
        binder.bindText( txAdditionalText, getModel().extraText );
        binder.bindDate( dateCombo, getModel().date );
        // This radio binding is what changes accountPaymentTypeField, and so it re-evaluates every
        // condition built on that field.
        binder.bindRadio( rgAccountType, getModel().accountPaymentTypeField );
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions( binder );
        // Uses btOK, txAdditionalText and the other widgets, so both composites must be filled
        // before conditions are bound.
        binder.bindEnablementAndTooltip( condAccountSelectable, accountComponent );
        binder.bindEnablementAndTooltip( condNotNoTransactionSelected, txAdditionalText.getControl() );
        binder.bindEnablementAndTooltip( condOKEnabled, btOK.getControl() );
        binder.bindEnablementAndTooltip( condPaymentAmountSelectable, txPaymentAmount.getControl() );
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();
        accountComponent.addListener( new ILocalAccountComponentListener()
        {
            @Override
            public void accountSelected(AccountDTO account)
            {
                // Storing the key triggers CanRegisterPaymentCondition, which observes
                // selectedAccount, so OK can become enabled once an account is chosen.
                getModel().selectedAccount.set( account.getKey() );
            }

            @Override
            public boolean isAccountValid(FederatedIntegerKey key)
            {
                // Accepts any key, so this listener adds no check beyond the account types passed
                // when the component was built.
                return true;
            }
        } );
    }
}
