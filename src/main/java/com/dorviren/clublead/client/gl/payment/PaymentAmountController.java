/*
 * Drives the payment-amount screen of the till: it keeps a shared PaymentAmountModel in step with
 * a PaymentSessionClient and offers each way of paying the amount that is still due. Listeners set
 * up at start push session events (remaining amount, customer, reset, payers in the basket) into
 * the model, and model listeners derive the display strings and the entered amount. Each pay
 * action first runs the sale validation, then either registers the payment directly on the session
 * client or, when the shopping basket holds a subscription change, first opens a pay-into-account
 * session and finishes the change once nothing remains to pay. An ID-reader listener is attached
 * while the view is shown, and a card-reader listener only while the server card dialog is open.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.client.base.action.DelegateAction;
import com.dorviren.clublead.client.base.action.StoreActionResultListener;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.externalintegration.ExternalIntegration;
import com.dorviren.clublead.client.gl.cr.FiscalPreFlight;
import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.client.gl.payment.cardonfile.SelectExternalPaymentAccountForCardOnFileController;
import com.dorviren.clublead.client.gl.payment.cardonfile.SelectPaymentAgreementForCardOnFileController;
import com.dorviren.clublead.client.gl.payment.ccterm.SelectCreditCardTerminalController;
import com.dorviren.clublead.client.hardware.credit.TransactionTypeController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.PayIntoAccountProductConfigurationException;
import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardReadEvent;
import com.dorviren.clublead.hardware.device.creditcardterm.ClearingHouseRecurringRef;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.PaymentSessionRequired;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;
import com.dorviren.clublead.hardware.device.creditcardterm.SalesLine;
import com.dorviren.clublead.hardware.device.creditcardterm.ServerPaymentTransactionResponse;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.DynamicTransactionFeeFacade;
import com.dorviren.clublead.server.gl.cr.PaymentCardType;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.dorviren.clublead.server.gl.cr.ShoppingBasketFacade;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.dorviren.clublead.server.payment.InstallmentPlanExternalInvoiceCreditDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.PaymentMethodIntegrationMode;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.DynamicTransactionFee;
import dk.talnotia.eclub.gl.cr.CouponController;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.payment.CardOnFilePartialPaymentNotSupportedException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.ActivateCreditCardPaymentAgreementTaskData;
import dk.talnotia.eclub.gl.ic.CouponDTO;
import dk.talnotia.eclub.gl.ic.PayIntoAccountProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemPrice;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketPaymentCompletionTask;
import dk.talnotia.eclub.gl.ic.ShoppingBasketReference;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardNumberController;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardPayAction;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.ExecuteSubscriptionChangeAction;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.CouldNotDetermineShoppingBasketStatusException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.general.devices.UICreditCardDeviceListener;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.ServerCreditCardPaymentAction;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller over PaymentAmountModel; every payment path reads the amount through getAmount and
 * registers the payment on the model's sessionClient, so that field must be set before any action
 * runs.
 */
public final class PaymentAmountController extends BaseController<PaymentAmountModel> {
    
    
    /**
     * <code>RB_HANDLE</code> : BundleHandle
     * Resource bundle handle
     */
    private static final BundleHandle RB_HANDLE = ClientBundleHandleFactory.getCustom(PaymentAmountController.class);
    
    private static final Logger log = LoggerFactory.getLogger(PaymentAmountController.class);
    
    /**
     * Built in the constructor with this controller as its owner and returned by getView; dialogs
     * opened from here are parented to its shell.
     */
    private final PaymentAmountView view;
    
    /**
     * Receives ID-card reads from the shared DirectVirtualDevice while the view is shown; it is
     * added in postInitController or when isViewDisplayed turns true, and removed when the view is
     * hidden or disposed.
     */
    private final UIControlIDDeviceListener deviceListener = new UIControlIDDeviceListener() {
        @Override
        public Control getControl() {
            return null;
        }
        
        @Override
        public IDReadEventResult eventOccurred(final IDReadEvent event) {
            
            // While a terminal card payment is in progress the shared started flag is true, so the
            // read is passed on as not handled and the payment screen leaves it alone.
            if (creditCardPaymentStartedField != null && creditCardPaymentStartedField.get()) {
                return IDReadEventResult.NOT_HANDLED;
            }
            
            // The result starts as HANDLED and nothing changes it, so any read that gets past the
            // started-flag check is reported as consumed.
            AtomicReference<IDReadEventResult> eventResult = new AtomicReference<IDReadEventResult>(IDReadEventResult.HANDLED);
            
            // syncExec blocks the device thread until the UI thread has stored the event, so the
            // giftCardEvent listeners run on the UI thread before the read is acknowledged.
            Display.getDefault().syncExec(() -> getModel().giftCardEvent.set(event));
            
            return eventResult.get();
        }
        
    };
    
    /**
     * Card-reader listener used only by doServerCreditCardPayment, which adds it just before its
     * dialog opens and removes it once the dialog returns.
     */
    private final UICreditCardDeviceListener creditCardDeviceListener = new UICreditCardDeviceListener() {
        
        @Override
        public Control getControl() {
            
            return getView();
        }
        
        @Override
        public boolean eventOccurred(final CreditCardReadEvent event) {
            
            PaymentAmounts remainingAmount = getModel().remainingAmount.get();
            // The swipe starts a payment only when the remaining amount is strictly positive; for
            // zero or negative amounts it is ignored, yet still reported as handled.
            if (remainingAmount.getAmount().signum() == 1) {
                
                // The payment action runs on the UI thread, and only if the view is still
                // displayed by then; it charges the whole remaining amount read before the switch,
                // not any amount typed into the field.
                Display.getDefault().syncExec(() -> {
                    if (getModel().isViewDisplayed.get()) {
                        
                        ServerCreditCardPaymentAction ap = new ServerCreditCardPaymentAction(getModel().sessionClient.get(),
                                remainingAmount.getAmount(), event.getCard());
                        ap.runIfValid();
                    }
                });
            }
            
            return true;
        }
        
    };
    
    /**
     * Flag shared with the caller: doClientCreditCardPayment sets it true for the whole terminal
     * flow and clears it in its finally block. It is null when the short constructor is used, and
     * every read checks for that.
     */
    private final BooleanField creditCardPaymentStartedField;
    
    /**
     * Short form with no shopping session, no started flag, no credit card delegate and no
     * completion tasks. It overrides calledFromFrontDesk to false after the full constructor set
     * it true, which turns off sale validation and makes the configurable-method flows create
     * their own shopping basket.
     */
    public PaymentAmountController(Composite parent, PaymentSessionClient sessionClient, PaymentAmountModel model) {
        this(parent, sessionClient, null, model, null, null, null);
        getModel().calledFromFrontDesk.set(false);
    }
    
    /**
     * @param creditCardPaymentAction delegate action to handle credit card payment
     * @param paymentCompletionTasks tasks to complete the shopping basket after payment
     */
    public PaymentAmountController(Composite parent, PaymentSessionClient sessionClient,
            ShoppingSessionClient shoppingSessionClient, PaymentAmountModel model, BooleanField paymentStartedField,
            DelegateAction creditCardPaymentAction, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        // calledFromFrontDesk is set before the view is built, and the view exists before the
        // delegate action is wired to it. The three session fields are set only after
        // initController, so the sessionClient listener added in initListeners derives customerKey
        // and hasRegisteredPayments from this first value.
        super(model);
        
        getModel().calledFromFrontDesk.set(true);
        this.creditCardPaymentStartedField = paymentStartedField;
        this.view = new PaymentAmountView(parent, this);
        
        // When a delegate is passed, it is pointed at the view's credit card action so the caller
        // can start a card payment through it.
        if (creditCardPaymentAction != null) {
            creditCardPaymentAction.setAction(this.view.actionCreditCardPayment);
        }
        
        initController();
        
        getModel().sessionClient.set(sessionClient);
        getModel().shoppingSessionClient.set(shoppingSessionClient);
        getModel().paymentCompletionTasks.set(paymentCompletionTasks);
    }
    
    @Override
    protected void preInitController() {
        // Runs before the listeners exist. It loads the quick amount buttons, the shop's
        // configurable payment methods and an empty button-amount map.
        super.preInitController();
        
        loadFixedAmounts();
        
        // A null list from the shop configuration becomes an empty list, so later code can iterate
        // over paymentMethods without a null check.
        Collection<ConfigurablePaymentMethodDTO> paymentMethods = null == DataCache.getShopConfiguration().getConfigurablePaymentMethods() ? Collections.emptyList() : DataCache.getShopConfiguration().getConfigurablePaymentMethods();
        getModel().paymentMethods.set(paymentMethods);
        getModel().mapFixedButtonAmount.set(new HashMap<>());
    }
    
    @Override
    protected void postInitController() {
        // If the view is already displayed at start-up, the isViewDisplayed listener will not fire
        // for it, so the ID listener is attached and the account lists are filled here instead.
        super.postInitController();
        
        if (getModel().isViewDisplayed.get()) {
            DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(deviceListener);
            
            setAvailableAccounts();
        }
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();
        
        // Runs on every set of sessionClient, including the forced re-set done by sessionReset. It
        // always refreshes customerKey and hasRegisteredPayments from the client, but adds a
        // payment listener only when a different client instance arrives.
        getModel().sessionClient.addListener((oldValue, newValue) -> {
            
            PaymentSessionClient oldSessionClient = oldValue;
            PaymentSessionClient sessionClient = newValue;
            
            getModel().customerKey.set(sessionClient.getCustomerKey());
            
            getModel().hasRegisteredPayments.set(sessionClient.hasRegisteredPayments());
            
            // Identity check: re-setting the same instance must not attach a second
            // IPaymentListener, or every session event would be applied twice.
            if (oldSessionClient == sessionClient) {
                return;
            }
            
            sessionClient.addListener(new IPaymentListener() {
                
                @Override
                public void customerChanged(FederatedIntegerKey customerKey) {
                    
                    getModel().customerKey.set(customerKey);
                }
                
                @Override
                public boolean isPersistentListener() {
                    return true;
                }
                
                @Override
                public void remainingAmountChanged(PaymentAmounts remaining, boolean started) {                    
                    getModel().startedSession.set(started);                    
                    getModel().remainingAmount.set(remaining);                    
                    if(!started){                       
                        getModel().amountToPay.set(remaining.getAmount());
                    } else {                            
                        getModel().sAmount.set(CurrencyTools.amountToStringWithoutCurrencySymbol(remaining.getAmount()));
                    }
                    
                    // Re-read from the session client instead of taken from the event, so the
                    // partial-payment checks in the card paths see the current state.
                    getModel().hasRegisteredPayments
                            .set(getModel().sessionClient.get().hasRegisteredPayments());
                }
                
                // Re-sets the unchanged client with forceSet so the sessionClient listener runs
                // again and re-reads customerKey and hasRegisteredPayments after a reset. The raw
                // Field cast is needed to reach forceSet.
                @Override
                public void sessionReset() {
                    
                    ((Field) getModel().sessionClient).forceSet(getModel().sessionClient.get());
                }
                
                // Rebuilds the card-on-file list from the persons now in the basket. Null entries
                // are skipped, and each remaining person costs one blocking facade call; the
                // flattened result replaces the previous list.
                @Override
                public void paymentAccountsChanged(List<PersonTO> personsInShoppingBasket) {                    
                    List<PaymentAgreementPresentation> cardOnFilePaymentAgreements = personsInShoppingBasket.stream()
                            .filter(Objects::nonNull)
                            .map(person -> getCardOnFilePaymentAgreementRepresentations(person))
                            .flatMap(Collection::stream)
                            .collect(Collectors.toList());
                    getModel().cardOnFilePaymentAgreements.set(cardOnFilePaymentAgreements);                    
                }
            });
        });
        
        // Keeps the read-only display string in step with amountToPay, which
        // remainingAmountChanged updates only while the session has not started.
        getModel().amountToPay.addListener((oldValue, newValue) -> {
            BigDecimal newAmount = newValue;
            getModel().sAmountToBePaid.set(CurrencyTools.amountToStringWithoutCurrencySymbol(newAmount));
        });
        
        // Turns the operator's text into amount. Null or empty text gives null, which makes
        // getAmount fall back to the remaining amount. Text that does not parse is ignored, so
        // amount keeps its last valid value.
        getModel().sAmount.addListener((oldValue, newValue) -> {
            try {
                String newText = newValue;
                BigDecimal value = Strings.isNullOrEmpty(newText) ? null: CurrencyTools.getAmountFromString(newText);                
                getModel().amount.set(value);
            } catch (NumberFormatException e) {}
        });
        
        // When the view is shown with a known remaining amount, it focuses the view, reloads the
        // accounts, refills the text with the remaining amount, flags the text for reset and
        // attaches the ID listener. In every other case, including being shown before any
        // remaining amount is known, the ID listener is detached.
        getModel().isViewDisplayed.addListener((oldValue, newValue) -> {
            
            if (newValue.booleanValue() && getModel().remainingAmount.get() != null) {
                
                getView().setFocus();
                
                setAvailableAccounts();
                
                getModel().sAmount.set(
                        CurrencyTools.amountToStringWithoutCurrencySymbol(getModel().remainingAmount.get().getAmount()));
                
                getModel().resetTextAmount.set(true);
                
                DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(deviceListener);
            }
            else {
                
                DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(deviceListener);
            }
        });
        
        // The device is a process-wide singleton, so the listener is removed on dispose to stop
        // reads reaching a disposed controller.
        getView().addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(deviceListener);
            }
        });
        
    }
    
    /**
     * Loads the person's payment agreements with one blocking facade call, passing both flags as
     * true. It keeps those with card on file enabled and in state CS_AGREEMENT. A person without a
     * federated key makes requireNonNull throw a NullPointerException before any call is made.
     */
    List<PaymentAgreementPresentation> getCardOnFilePaymentAgreementRepresentations(@NonNull PersonTO person) {
        List<PaymentAgreementDTO> paymentAgreementDTOs = FacadeClient.blocking(AccountReceivableFacade.class).getPaymentAgreementDTOs(
                Objects.requireNonNull(person.getFederatedIntegerKey()), true, true);
        List<PaymentAgreementPresentation> realTimeEnabledAgreements = paymentAgreementDTOs.stream()
                .filter(a -> a.isEnableCardOnFile() && a.getState() == PaymentAgreementState.CS_AGREEMENT)
                .map(agreement -> getPaymentAgreementPresentation(agreement, person))
                .collect(Collectors.toList());
        return realTimeEnabledAgreements;
    }

    /**
     * The shown person is the agreement's own person when it names one, looked up in
     * PersonDataCache; otherwise the person the agreements were loaded for.
     */
    private @NonNull PaymentAgreementPresentation getPaymentAgreementPresentation(
            @NonNull PaymentAgreementDTO paymentAgreement, @NonNull PersonTO person) {
        return new PaymentAgreementPresentation(paymentAgreement, paymentAgreement.getPersonKey() == null ? person : PersonDataCache.getInstance().getPersonDTO(paymentAgreement.getPersonKey()).toPersonTO());
    }

    /**
     * Read-and-clear: each set(true) of resetTextAmount is returned as true by exactly one call,
     * and later calls return false until it is set again.
     */
    boolean doResetTextAmount() {
        
        boolean previousResetFlag = getModel().resetTextAmount.get();
        getModel().resetTextAmount.set(false);
        
        return previousResetFlag;
    }
    
    @Override
    public PaymentAmountView getView() {
        return view;
    }
    
    /**
     * Reads QUICK_POS_FIXED_AMOUNTS for the center, sorts it ascending and keeps the smallest
     * values, up to four. For example, 50, 10, 200, 20, 100 gives 10, 20, 50, 100. An empty list
     * leaves fixedAmount unset.
     */
    private void loadFixedAmounts() {
        
        int maxNumberNotes = 4;
        
        // The property value is copied into a new list, so sorting it does not reorder the cached
        // list held by DataCache.
        @SuppressWarnings("unchecked")
        List<Integer> listAmounts = new ArrayList<Integer>((List<Integer>) DataCache
                .getSystemPropertyValue(SystemPropertyKey.QUICK_POS_FIXED_AMOUNTS, DataCache.getCenter()));
        
        Collections.sort(listAmounts);
        
        int topIndex = listAmounts.size() >= maxNumberNotes ? maxNumberNotes : listAmounts.size();
        
        topIndex = topIndex <= 0 ? 0 : topIndex;
        
        if (topIndex > 0) {
            getModel().fixedAmount.set(listAmounts.subList(0, topIndex));
        }
        
    }
    
    /**
     * The typed amount wins; when the text is empty, so that amount is null, the remaining amount
     * is used, and remainingAmount must then be set.
     */
    BigDecimal getAmount() {
        
        return getModel().amount.get() == null ? getModel().remainingAmount.get().getAmount() : getModel().amount.get();
    }
    
    /**
     * Filters the cash accounts (<code>AccountReceivableType.CASH</code>): an account is kept if it
     * belongs to a company, if its payer is older than the configured micro credit age threshold,
     * or if its balance does not go negative after paying the amount to pay.
     * 
     * @param accounts Accounts to be filtered
     * @return Collection<AccountReceivableDTO>
     */
    private Collection<AccountReceivableDTO> filterCashAccounts(Collection<AccountReceivableDTO> accounts) {
        
        // The threshold date is today at the center minus MICRO_CREDIT_AGE_THRESHOLD years; a
        // payer born before it counts as over the threshold.
        Integer ageThresdhold = DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_AGE_THRESHOLD,
                DataCache.getCenter());
        SimpleDate todayMinusThreshold = SimpleDate.getToday(DataCache.getCenter().getId()).remove(TimeUnit.YEAR,
                ageThresdhold.intValue());
        
        List<AccountReceivableDTO> validAccounts = new ArrayList<AccountReceivableDTO>();
        
        for (AccountReceivableDTO accountReceivableDTO : accounts) {
            
            PersonDTO personDTO = PersonDataCache.getInstance().getPersonDTO(accountReceivableDTO.getPersonFIK());
            
            boolean isCompany = false;
            boolean overAgeTreshold = false;
            boolean noDebit = false;
            
            // An account whose key finds no person is looked up again as a company; only a found
            // company skips the age and balance tests.
            boolean notFoundOrCompany = personDTO == null;
            if (notFoundOrCompany) {
                
                CompanyDTO companyDTO = PersonDataCache.getInstance().getCompanyDTO(accountReceivableDTO.getPersonFIK());
                isCompany = companyDTO != null;
            }
            
            if (!isCompany) {
                
                SimpleDate birthday = personDTO.getBirthDate();
                overAgeTreshold = birthday.before(todayMinusThreshold);
                
                // The balance check uses amountToPay, not the typed amount. With a balance of 100
                // and 30 to pay, 70 is left and the account is kept. With a balance of 20, -10
                // would be left, and the account is kept only if its owner is over the age
                // threshold.
                BigDecimal ammountAfterPay = accountReceivableDTO.getBalance().subtract(getModel().amountToPay.get());
                noDebit = ammountAfterPay.compareTo(new BigDecimal(0)) != -1;
            }
            
            if (noDebit || overAgeTreshold || isCompany) {
                validAccounts.add(accountReceivableDTO);
            }
        }
        
        return validAccounts;
    }
    
    /**
     * Splits the session's available accounts into PAYMENT and CASH lists and drops any other
     * type; the cash list then goes through filterCashAccounts. A null list leaves both model
     * lists as they were.
     */
    private void setAvailableAccounts() {
        try {
            List<AccountReceivableDTO> accounts = getModel().sessionClient.get().getAvailableAccountsForPayment();
            
            if (accounts == null) {
                return;
            }
            
            List<AccountReceivableDTO> paymentAccounts = new ArrayList<AccountReceivableDTO>();
            List<AccountReceivableDTO> cashAccounts = new ArrayList<AccountReceivableDTO>();
            
            for (AccountReceivableDTO account : accounts) {
                
                if (account.getAccountType() == AccountReceivableType.PAYMENT) {
                    paymentAccounts.add(account);
                }
                else if (account.getAccountType() == AccountReceivableType.CASH) {
                    cashAccounts.add(account);
                }
                
                if (log.isDebugEnabled()) {
                    log.debug("setAvailableAccount:" + account);
                }
            }
            
            getModel().cashAccounts.set(filterCashAccounts(cashAccounts));
            getModel().paymentAccounts.set(paymentAccounts);
        }
        catch (Exception e) {
            log.warn(e.toString(), e);
        }
    }
    
    void doServerCreditCardPayment(List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        
        // The card-reader listener is present only while the card number dialog is open, so a
        // swipe during that time pays the remaining amount through creditCardDeviceListener.
        DirectVirtualDevice.getInstance().addCreditCardDeviceListener(creditCardDeviceListener);
        
        CreditCardNumberController controller = new CreditCardNumberController(getView().getShell(), true);
        controller.open();
        
        DirectVirtualDevice.getInstance().removeCreditCardDeviceListener(creditCardDeviceListener);
        
        // A cancelled dialog registers nothing and leaves the text flag as it is.
        if (!controller.wasCancelled()) {
            
            // Set 'reset text amount' flag to true
            
            getModel().resetTextAmount.set(true);
            
            // The fiscal pre-flight check may itself create a payment session for the amount; a
            // refusal ends the flow before any card payment is registered.
            if (refusesTheSaleBeforeItIsPaid()) {
                return;
            }
            
            // Manually entered card data is registered without completion tasks, while a card read
            // through the dialog gets the caller's tasks; if neither is present, nothing is
            // registered.
            if (controller.getCreditCardData() != null) {
                // Register credit card data
                getModel().sessionClient.get().registerServerCreditCardPaymentManually(controller.getCreditCardData(),
                        getAmount(), null);
            }
            else if (controller.getCreditCard() != null) {
                // Register credit card
                getModel().sessionClient.get().registerServerCreditCardPayment(controller.getCreditCard(), getAmount(), paymentCompletionTasks);
            }
        }
    }
    
    /**
     * Runs a card purchase on a client POS terminal. It checks the amount and partial-payment
     * limits, picks the purchase type, builds sales lines, entry mode and card type, runs the
     * terminal action and, unless the session already holds the payment, registers it together
     * with any surcharge and agreement approval. The shared started flag stays true from the type
     * choice to the end.
     */
    void doClientCreditCardPayment(CreditCardTerminalDevice terminal, final BigDecimal purchaseAmount,
            final BigDecimal purchaseVat, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        
        // A register without cash cannot hand back change, so the card amount may not exceed the
        // basket total. With a total of 80 and 100 typed, the error dialog shows both values and
        // nothing is charged. With no known total, this check is skipped.
        if (!getModel().cashRegisterContainsCash.get()) {
            BigDecimal basketTotalAmount = getModel().statusTotalAmount.get();
            BigDecimal payAmount = getAmount();
            if (basketTotalAmount != null && payAmount.compareTo(basketTotalAmount) > 0) {
                log.error("No cash cashregister - " + payAmount + " amount is higher than shopping basket total " + basketTotalAmount);
                log.error(String.valueOf(getModel()));
                SimpleDialogFactory.openErrorDialog("AmountHigherThanTotalShoppingBasket", new Object[] { payAmount,
                        basketTotalAmount });
                return;
            }
        }
        
        if (terminal.isSurchargeSupported() && getModel().hasRegisteredPayments.get()) {
            /*
             * At the end of the payment, the dynamic transaction fee is applied as an additional product or amount, so we do not allow partial payment if a surcharge is needed
             */
            SimpleDialogFactory.openErrorDialog("PartialPaymentWithCreditCardError");            
            
            return;
        }
        
        try {
            
            List<PurchaseType> supportedPurchaseTypes = terminal.getSupportedPurchaseTypes();
            
            PurchaseType type;
            String authorizationCode;
            
            // A single supported type is used as it is. An empty list takes the same branch as
            // several types, so it ends in the role check.
            if (supportedPurchaseTypes.size() == 1) {
                type = supportedPurchaseTypes.get(0);
                authorizationCode = null;
            }
            else {
                
                // More than one transaction type is supported; prompt 
                // if user may select
                
                if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.SELECT_CREDIT_CARD_TRANSACTION_TYPE, DataCache.getCenter())) {
                    
                    TransactionTypeController typeController = new TransactionTypeController(getView().getShell());
                    typeController.init(supportedPurchaseTypes);
                    
                    typeController.open();
                    
                    if (typeController.wasCancelled()) {
                        // Transaction cancelled
                        return;
                    }
                    
                    type = typeController.getType();
                    authorizationCode = typeController.getAuthorizationCode();
                }
                else {
                    type = PurchaseType.STANDARD;
                    authorizationCode = null;
                }
            }
            
            // Set before the remaining dialogs and the terminal run, so ID-card reads are ignored
            // for the rest of the flow. The finally block clears it on every exit, including the
            // early returns below.
            if (creditCardPaymentStartedField != null) {
                creditCardPaymentStartedField.set(true);
            }

            // Sales lines come from the basket items when there are any. Otherwise, an
            // external-integration terminal paying an installment plan gets lines converted from
            // the session's external invoice credit. In every other case the list stays empty.
            List<SalesLine> lines = Lists.newArrayList();
            if (!getModel().items.isNull()) {
                SalesLineCreator salesLineCreator = new SalesLineCreator(getModel().sessionClient.get());
                lines = getModel().items.get().stream()
                        .map(salesLineCreator::create)
                        .collect(Collectors.toList());
            } else if (terminal.isExternalIntegration() && AccountReceivableType.INSTALLMENT_PLAN.equals(getModel().arType.or(null))) {
                InstallmentPlanExternalInvoiceCreditDTO externalInvoiceCreditDTOFromPaymentSession = FacadeClient.blocking(PaymentFacade.class).getExternalInvoiceCreditDTOFromPaymentSession(getModel().sessionClient.get().getSessionKey());
                InstallmentPlanInvoiceToSalesConvertor salesLineConvertor = new InstallmentPlanInvoiceToSalesConvertor();
                lines = salesLineConvertor.convert(externalInvoiceCreditDTOFromPaymentSession);
            }

            // When a payment agreement awaiting terminal completion is confirmed, the purchase is
            // also flagged to create the clearinghouse agreement, and its approval is stored after
            // a successful payment.
            boolean clearinghouseAgreementCreation = false;
            Optional<PaymentAgreementDTO> agreementDTO = getCreditCardPaymentAgreementToBeCompleted(terminal, paymentCompletionTasks);
            if (agreementDTO.isPresent()) {
                clearinghouseAgreementCreation = true;
            }

            // AUTOMATIC unless the terminal supports manual capture; then the operator picks a
            // mode, and getEntryModeOrDefault supplies one if nothing was chosen.
            CreditCardEntryMode entryMode = CreditCardEntryMode.AUTOMATIC;
            if (terminal.isSupportingManualCaptureMethod()) {
                CaptureEntryModeSelectionAction captureEntryModeSelectionAction = new CaptureEntryModeSelectionAction(getView().getShell());
                captureEntryModeSelectionAction.runIfValid();
                entryMode = captureEntryModeSelectionAction.getEntryModeOrDefault();
            }

            PaymentCardType preSelectedCardType = null;
            // The card type is asked for only when the terminal wants it preselected and
            // SUPPLY_CARD_TYPE_AT_FRONT_DESK_CARD_PAYMENT is TRUE for the center; closing the
            // dialog without a type ends the payment.
            if (terminal
                .preselectCardType() && Boolean
                        .TRUE
                        .equals(DataCache
                                .getSystemPropertyValue(SystemPropertyKey.SUPPLY_CARD_TYPE_AT_FRONT_DESK_CARD_PAYMENT, DataCache.getCenterKey()))) {
                SelectCardTypeController selectCardTypeController = new SelectCardTypeController(getShell());
                selectCardTypeController.open();
                preSelectedCardType = selectCardTypeController.getSelectedCardType();
                if (preSelectedCardType == null) {
                    return;
                }
            }
            
            CreditCardPayAction payAction = new CreditCardPayAction(terminal, getModel().customerKey.get(), getAmount(),
                    purchaseAmount, purchaseVat, type, clearinghouseAgreementCreation, authorizationCode,
                    getView().getShell(), new CreditCardServerPurchaseCallback(), null, lines, entryMode, preSelectedCardType);
            
            // Checked after the action is built but before it runs, so a fiscal refusal never
            // reaches the terminal.
            if (refusesTheSaleBeforeItIsPaid()) {
                return;
            }
            
            payAction.run();
            
            if (log.isDebugEnabled()) {
                
                log.debug("doClientCreditCardPayment: Payment session={}", getModel().sessionClient.get());
            }
            
            if (payAction.wasSuccessful()) {
                
                CreditCardPurchaseResult result = payAction.getResult();
                // CREDIT_CARD_SUCCESS_CONFIRMATION decides whether a success dialog is shown; the
                // dialog uses the same bundle text for title and message.
                Boolean showConfirmation = DataCache.getSystemPropertyValue(SystemPropertyKey.CREDIT_CARD_SUCCESS_CONFIRMATION, DataCache.getCenter());
                
                if (log.isDebugEnabled()) {
                    
                    log.debug("doClientCreditCardPayment: Payment successful, result={}", result);
                }
                
                if (showConfirmation) {
                    MessageDialog.openInformation(getShell(), getBundleText("TITLE_PAYMENT_SUCCESSFUL"),
                            getBundleText("TITLE_PAYMENT_SUCCESSFUL"));
                }
                ServerPaymentTransactionResponse serverPaymentResponse = result.getServerPaymentTransactionResponse();
                
                // Check if payment has been committed yet
                
                if (!getModel().sessionClient.get().ensureCreditCardSessionCommitted(result)) {
                    
                    // Without a server response, the recurring reference and expiry are absent and
                    // the card type is null, so no agreement approval follows and the client
                    // registration gets null fields.
                    Optional<ClearingHouseRecurringRef> clearingHouseRecurringRef = serverPaymentResponse == null ? Optional.absent() : serverPaymentResponse.getClearingHouseRecurringReference();
                    Optional<SimpleDate> cardExpiry = serverPaymentResponse == null ? Optional.absent() : serverPaymentResponse.getCardExpiryDate();
                    CreditCardType cardType = serverPaymentResponse == null ? null : serverPaymentResponse.getCardType();                   
                    
                    // The agreement is approved only when one was confirmed for creation and the
                    // terminal returned a recurring reference; the reference is resolved with the
                    // id of the agreement's clearinghouse plugin type.
                    if (clearinghouseAgreementCreation && clearingHouseRecurringRef.isPresent()) {
                        updateCreditCardPaymentAgreementApproved(agreementDTO.get(),
                                clearingHouseRecurringRef.get().getRecurringReference(agreementDTO.get()
                                        .getClearingHousePluginType().getId()), result.getCardNumber(),
                                cardExpiry.orNull(), cardType);
                    }
                    
                    // When the terminal result already carries a server register result, that
                    // result is registered as a server-side payment and the client-side fields
                    // below are not used.
                    if (result.getServerPaymentRegisterResult().isPresent()) {
                        PaymentRegisterResult paymentRegisterResult = (PaymentRegisterResult) result.getServerPaymentRegisterResult().get();
                        getModel().sessionClient.get().registerServerSidePayment(result.getAmount(), paymentRegisterResult, null);
                    } else {
                    
                        // Get out the payment data ...
                        
                        String transactionId = serverPaymentResponse == null ? null : serverPaymentResponse.getTransactionId();
                        String resultCode = serverPaymentResponse == null ? null : serverPaymentResponse.getResultCode();
                        String orderId = serverPaymentResponse == null ? null : serverPaymentResponse.getOrderId();
                        Optional<CardTransactionAuthorizationCode> authorizationCodeTransaction = serverPaymentResponse == null ? Optional.absent() : serverPaymentResponse.getAuthorizationCode();
                        String approvalCode = serverPaymentResponse != null ? serverPaymentResponse.getApprovalCode() : null;
                        String receiptNumber = serverPaymentResponse != null ? serverPaymentResponse.getReceiptNumber() : null;
                        
                        BigDecimal amount = result.getAmount();

                        BigDecimal dynamicTransactionFee = result.getSurchargeAmount();
                        
                        // A surcharge returned by a terminal that supports surcharges replaces the
                        // current payment sessions. The fee is added as a basket product or added
                        // to the requested amount, the operator is told, and for a subscription
                        // change a new pay-into-account session is opened before the payment is
                        // registered.
                        if (terminal.isSurchargeSupported() && dynamicTransactionFee != null) {
                            
                            removePaymentSession();
                            
                            applySurchargeToCCPayment(dynamicTransactionFee);
                            
                            openSurchargeInformation(result, amount);
                        
                            if (isSubscriptionChangeAndSessionInactive()) {
                                createPaymentSessionForSubscriptionChange();
                            }
                        }
                        
                        getModel().sessionClient.get().registerClientCreditCardPayment(amount, result.getCardNumber(),
                                result.getCardName(),
                                CreditCardPaymentMethod.CLIENT_POS_TERMINAL, terminal, cardType, transactionId,
                                resultCode, orderId, authorizationCodeTransaction, result.getPaymentCardType(), approvalCode, receiptNumber, 
                                paymentCompletionTasks, result.getReference());
                    }
                }
            }
            else {
                
                // On failure, the session is reset only when this attempt was for the whole
                // remaining amount. The values are compared as doubles, so 10.0 and 10.00 count as
                // equal although BigDecimal.equals would not.
                if (log.isDebugEnabled()) {
                    
                    log.debug("doClientCreditCardPayment: Payment failed");
                }
                
                // Reset session if this is the last payment
                
                if (getModel().sessionClient.isPresent() && getModel().amountToPay.isPresent()
                        && getModel().amountToPay.get().doubleValue() == getModel().sessionClient.get().getRemainingAmount()
                                .getAmount().doubleValue()) {
                    getModel().sessionClient.get().resetSession();
                }
            }
            
        }
        catch (ClientException e) {
            
            // Client errors leave as an unchecked EJBException; the finally block still clears the
            // started flag.
            throw new EJBException(e.getMessage(), e);
        } finally {
        
            if (creditCardPaymentStartedField != null) {
                creditCardPaymentStartedField.set(false);
            }
        }
    }

    /**
     * True when the basket holds a subscription change but the session client has no active
     * pay-into-account session for it, so one must be created before paying.
     */
    private boolean isSubscriptionChangeAndSessionInactive() {
        return shoppingSessionContainsSubscriptionChange() && !getModel().sessionClient.get().isChangeSubscripConfigurablePaymentSessionActive();
    }

    /**
     * The information dialog appears only for a surcharge above zero and shows it together with
     * the paid amount.
     */
    private void openSurchargeInformation(CreditCardPurchaseResult result, BigDecimal amount) {
        if (result.getSurchargeAmount() != null && result.getSurchargeAmount().compareTo(BigDecimal.ZERO) > 0) {
            SimpleDialogFactory.openInformationDialog("SurchargeInfo", new Object[] {result.getSurchargeAmount(), amount});
        }
    }

    /**
     * With a shopping session, the fee becomes a product from SURCHARGE_FEE_PRODUCT, priced at the
     * surcharge and added in a separate tin. The basket is refreshed and the fee stored in
     * dynamicTransactionFee, which setSessionForChange passes to the server. Without a shopping
     * session, the fee is only added to the payment session's requested amount.
     */
    private void applySurchargeToCCPayment(BigDecimal surchargeAmount) {
        if (getModel().shoppingSessionClient.isPresent()) {
            String productGlobalId = DataCache.getSystemPropertyValue(SystemPropertyKey.SURCHARGE_FEE_PRODUCT, DataCache.getCenterKey());
            LocalProductInterface product = FacadeClient.blocking(ProductFacade.class).getProductByCenterAndGlobalId(
                    DataCache.getCenterKey().get(), productGlobalId);
            
            ShoppingBasketItemDTO shoppingItem = new ShoppingBasketItemDTO(product.asSimpleProduct(),
                    new ShoppingBasketItemPrice(surchargeAmount), true, true, null, null, 1, null,
                    ARLineReasonType.SHOP_SALE, null);
            
            getModel().shoppingSessionClient.get().addItemsInSeparateTin(Collections.singletonList(shoppingItem));
            
            getModel().shoppingSessionClient.get().refreshShoppingBasket();
            
            getModel().dynamicTransactionFee.set(surchargeAmount);
        } else {
            getModel().sessionClient.get().addDynamicTransactionFeeToRequestedAmount(surchargeAmount);
        }
    }

    /**
     * Walks the activate-agreement completion tasks in order and returns the first agreement that
     * waits for terminal completion, belongs to the current customer and is confirmed by the
     * operator; declining one moves on to the next. Absent when the terminal cannot create
     * agreements or no tasks were passed.
     */
    private Optional<PaymentAgreementDTO> getCreditCardPaymentAgreementToBeCompleted(CreditCardTerminalDevice terminal,
            List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        
        if (terminal.isPaymentAgreementCreationSupported() && paymentCompletionTasks != null) {
            
            List<ActivateCreditCardPaymentAgreementTaskData> agreementTasks = paymentCompletionTasks
                    .stream()
                    .filter(t -> t.getType().isActivateCreditCardPaymentAgreement())
                    .map(t -> (ActivateCreditCardPaymentAgreementTaskData) t.getData())
                    .collect(Collectors.toList());
            
            for (ActivateCreditCardPaymentAgreementTaskData data : agreementTasks) {
                
                PersonKey personKey = data.getPersonKey();
                Optional<PaymentAgreementDTO> agreement = getPaymentAgreementForTerminalCompletion(data.getAgreementKey());
                
                if (agreement.isPresent()
                        && personKey.toFederatedIntegerKey().equals(getModel().customerKey.get())
                        && DialogFactory.openConfirmDialog("PaymentAgreementCompletion", new Object[] {
                                getPerson(personKey).getFullName(), personKey })) {
                    return agreement;
                }                
            }
            
            return Optional.absent();
        }
        return Optional.absent();
    }
    
    private PersonDTO getPerson(PersonKey personKey) {
        return PersonDataCache.getInstance().getPersonDTO(personKey);
    }
    
    /**
     * Fetches the agreement and keeps it only if it is a credit card agreement, completed by
     * terminal and still waiting for completion. The facade is released in the finally block
     * whether the lookup succeeds or throws.
     */
    private Optional<PaymentAgreementDTO> getPaymentAgreementForTerminalCompletion(PaymentAgreementKey agreementKey) {
        
        AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
        
        try {
            
            PaymentAgreementDTO agreement = facade.getPaymentAgreement(agreementKey.toFederatedIntegerSubKey());
            if (agreement.getClearingHouseType().isCreditCard()
                    && agreement.isCreditCardCompletionMethodTerminal()
                    && agreement.isWaitingCompletion()) {
                return Optional.of(agreement);
            } else {
                return Optional.absent();
            }
            
        }
        finally {
            
            FacadeFactory.releaseFacade(facade);
        }
    }
    
    /**
     * Marks the agreement approved with the clearinghouse reference, masked card number, expiry
     * and card type, recorded as changed by "CLIENT"; the facade is always released afterwards.
     */
    private void updateCreditCardPaymentAgreementApproved(PaymentAgreementDTO agreementDTO, String externalReference, String maskedCreditCardNumber, SimpleDate cardExpirationDate, CreditCardType creditCardType) throws ClientException {
        
        AccountReceivableFacade accountReceivableFacade = FacadeFactory.getFacade(AccountReceivableFacade.class);
        
        try {
            
            PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo("CLIENT", null, null);            
            accountReceivableFacade.setCreditCardPaymentAgreementApproved(agreementDTO,
                    externalReference, maskedCreditCardNumber, agreementInfoChange, cardExpirationDate, creditCardType);
            
        }
        finally {
            
            FacadeFactory.releaseFacade(accountReceivableFacade);
        }
    }
    
    /**
     * Opens the method group dialog; with no selection nothing happens. External-provider methods
     * go through the coupon flow, and all others go through payWithConfigurablePaymentMethod,
     * whose mode switch has no case for external providers.
     */
    public void showPaymentMethodGroupSelection(Map<ConfigurablePaymentMethodDTO, Collection<ICondition>> paymentMethods) {        
        
        PaymentMethodGroupController group = new PaymentMethodGroupController(getView().getShell(), paymentMethods);
        group.open();
        ConfigurablePaymentMethodDTO selectedPaymentMethod = group.getSelectedPaymentMethod();
        if (selectedPaymentMethod != null) {
            if (isExternalPaymentProviderPaymentMethod(selectedPaymentMethod)) {
                payWithExternalPaymentProvider(selectedPaymentMethod);
            } else {
                payWithConfigurablePaymentMethod(selectedPaymentMethod);   
            }
        }
    }
    
    private static String getBundleText(String key) {
        
        return RB_HANDLE.getText(key);
    }
    
    /**
     * Uses the active shell of the current display, not the view's shell, so dialogs opened
     * through it attach to whichever window is active; Display.getCurrent is null off the UI
     * thread.
     */
    private static Shell getShell() {
        
        return Display.getCurrent().getActiveShell();
    }
    
    /**
     * An unknown register balance is treated as zero.
     */
    BigDecimal getCashRegisterBalance() {
        BigDecimal balance = getModel().cashRegisterBalance.get();
        if (balance == null) {
            return BigDecimal.ZERO;
        }
        return balance;
    }

    /**
     * Entry point for card payments, shared by the card action and the subscription change. It
     * stops on an invalid sale, asks for the payer when the terminal needs a person key, lets
     * PaymentSessionRequired terminals update the session with the amount, then dispatches on the
     * shop's configured card method. Any other method value does nothing.
     */
    public void payWithCreditCard(CreditCardTerminalDevice creditCardTerminal, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        if (isSaleInvalid()) {
            return;
        }
        if (creditCardTerminal != null && creditCardTerminal.requiresPersonKey()) {
            if (!setCustomerKey()) {
                return;
            }
        }

        CreditCardPaymentMethod method = DataCache.getShopConfiguration().getCreditCardPaymentMethod();

        if (creditCardTerminal instanceof PaymentSessionRequired) {
            boolean success = getModel().sessionClient.get().updatePaymentSessionRequired((PaymentSessionRequired) creditCardTerminal, getAmount());
            if (!success) {
                return;
            }
        }

        if (method == CreditCardPaymentMethod.CLIENT_POS_TERMINAL) {
            // The terminal is given the remaining amount and its VAT as purchase figures. If no
            // remaining amount is known, the typed amount is used with zero VAT.
            BigDecimal remainingAmount;
            BigDecimal remainingVAT;
            if (getModel().remainingAmount.get() != null) {
                remainingAmount = getModel().remainingAmount.get().getAmount();
                remainingVAT = getModel().remainingAmount.get().getVat();
            } else {
                remainingAmount = getAmount();
                remainingVAT = BigDecimal.ZERO;
            }

            // Set 'reset text amount' flag to true
            getModel().resetTextAmount.set(true);

            doClientCreditCardPayment(creditCardTerminal, remainingAmount, remainingVAT, paymentCompletionTasks);
        }
        else if (method == CreditCardPaymentMethod.SERVER_3C) {
            doServerCreditCardPayment(paymentCompletionTasks);
        }
        else if (method == CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL) {
            
            // Set 'reset text amount' flag to true
            getModel().resetTextAmount.set(true);

            // Register the credit card payment done on the external terminal
            PaymentSessionClient paymentSessionClient = getModel().sessionClient.get();
            registerClientCreditCardPayment(creditCardTerminal, method, paymentCompletionTasks, paymentSessionClient);
        }
    }

    /**
     * 
     * A sale is refused before it is registered if a front desk session is required for receipts and 
     * by some configuration the user asks for a session that will, on attempt, be denied.
     */
    private boolean refusesTheSaleBeforeItIsPaid() {
        PaymentSessionClient session = getModel().sessionClient.get();
        if (session != null && FiscalPreFlight.receiptsAreJournaledHere()) {
            if (session.hasSession()) {
                return FiscalPreFlight.refusesTheSale(session.getSessionKey());
            } else {
                return session.getOrCreateSessionKey(getAmount()) == null;
            }
        } else {
            return false;
        }
    }

    /**
     * @return false if the user pressed cancel in the quick pick of payers
     */
    boolean setCustomerKey() {
        //if there are several persons in the Shopping basket, we have to ask for the payer explicitly
        List<FederatedIntegerKey> personsInShoppingBasket = getModel().items.or(Lists.newArrayList()).stream()
                .map(ShoppingBasketItemDTO::getPersonKey)
                .distinct()
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        FederatedIntegerKey selectedPersonKey = null;
        if (personsInShoppingBasket.size() > 1) {
            List<PersonDTO> personDTOs = personsInShoppingBasket.stream()
                    .map(personKey -> DataCache.getPersonDataCache().getPersonDTO(personKey))
                    .collect(Collectors.toList());
            QuickPickController<PersonDTO> pickPerson = new QuickPickController<>(getView().getShell(), personDTOs, "selectPayer");
            pickPerson.open();
            if (pickPerson.getSelectedItem() == null) {
                return false;
            }
            selectedPersonKey = pickPerson.getSelectedItem().getFederatedIntegerKey();
            //set the payer for the PaymentSession
            getModel().sessionClient.get().setPaymentSessionPayerKey(selectedPersonKey);
        } else if (personsInShoppingBasket.size() == 1) {
            selectedPersonKey = personsInShoppingBasket.get(0);
        } 
        //set the model customer key
        getModel().customerKey.set(selectedPersonKey);
        return true;
    }

    private void registerClientCreditCardPayment(CreditCardTerminalDevice creditCardTerminal,
            CreditCardPaymentMethod method, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks,
            PaymentSessionClient paymentSessionClient) {
        String transactionNumber = null;
        // Whether a session existed is captured before the fiscal check, because that check can
        // create one; a cancelled transaction-number prompt then drops only a session created
        // during this call.
        boolean hadASession = paymentSessionClient.hasSession();

        if (refusesTheSaleBeforeItIsPaid()) {
            return;
        }

        // The transaction number is asked for only for external terminals when the shop requires
        // it; otherwise the payment is registered with a null number.
        if (method == CreditCardPaymentMethod.CLIENT_EXTERNAL_TERMINAL && DataCache.getShopConfiguration()
                .getCreditCardExternalRequireTransNo()) {
            transactionNumber = SimpleDialogFactory.getTextEntryDialog(getShell(), "Transaction Number", "ID", false);
            if (transactionNumber == null) {
                if (!hadASession && paymentSessionClient.hasSession()) {
                    /*
                     * The session was started here and the operator cancelled at the transaction ID prompt,
                     * so drop the unpaid session again.
                     */
                    paymentSessionClient.dropUnpaidSession();
                }
                return;
            }
        }

        // The registration uses the typed or remaining amount, card type EXTERNAL_TERMINAL and
        // absent authorization and card type values, since the card was handled outside this
        // program.
        paymentSessionClient.registerClientCreditCardPayment(getAmount(), null,
                null, method, creditCardTerminal, CreditCardType.EXTERNAL_TERMINAL, transactionNumber, null, null,
                CardTransactionAuthorizationCode.absent(), PaymentCardType.absent(), null, null, paymentCompletionTasks);
    }
    
    /**
     * @param selectedAccount
     * @return whether the user confirmed using the selected account
     */
    boolean confirmUseOtherPayerAccount(AccountReceivableDTO selectedAccount) {

        // Runs the warning action synchronously and reads the operator's answer from the stored
        // result listener.
        WarnUseOtherPayerAccountAction warnUseOtherPayerAccountAction = new WarnUseOtherPayerAccountAction(
                getShell(), PersonKey.orNull(getModel().customerKey.get()), selectedAccount);
        StoreActionResultListener<Boolean> listener = new StoreActionResultListener<>();
        warnUseOtherPayerAccountAction.setActionResultListener(listener);
        warnUseOtherPayerAccountAction.run();
        return listener.getResult().booleanValue();
    }
    
    /**
     * @return whether a customer is set for the sale
     */
    boolean isNonCasualSale() {
        return getModel().customerKey.isPresent();
    }
    
    /**
     * True until the session reports a registered payment; the surcharge and card-on-file fee
     * paths refuse partial payments using the same flag.
     */
    boolean noPartialPayment() {
        return !getModel().hasRegisteredPayments.get();
    }

    void payWithConfigurablePaymentMethod(@NonNull ConfigurablePaymentMethodDTO paymentMethod) {
        // A single space is the text for methods that need none; a required text that the operator
        // cancels ends the payment.
        String text = " ";
        if (paymentMethod.isTextRequired()) {
            text = SimpleDialogFactory.getTextEntryDialog(view.getShell(), paymentMethod.getName(), "ID", false);
            if (text == null) {
                return;
            }
        }        
        getModel().sessionClient.get().getSessionKey();
        // This payment carries amountToPay, not the typed amount, and is used by the integration
        // modes; the NONE mode builds its own payment from getAmount.
        ConfigurablePaymentDTO payment = new ConfigurablePaymentDTO(paymentMethod, getModel().amountToPay.get(), text);  
        if (isSaleInvalid()) {
            return;
        }
        // EXTERNAL_PAYMENT_PROVIDER and any other mode without a case end in the
        // UnsupportedOperationException.
        switch (paymentMethod.getPaymentMethodIntegrationMode()) {
        case NONE:
            if (shoppingSessionContainsSubscriptionChange()) {
                changeSubscriptionConfigurableMethodNoIntegrationMode(paymentMethod, text);
            } else {
                payWithConfigurablePaymentMethodNoIntegration(paymentMethod, text);
            }
            break;
        case READY_FOR_NEXT_SALE:
            payWithConfigurablePaymentMethodReadyForNextSale(getModel().sessionClient.get(), payment);
            break;
        case PROMT:
            payWithConfigurablePaymentMethodPrompt(getModel().sessionClient.get(), payment);
            break;
        case WAIT_FOR_PAYMENT_COMPLETION:
            payWithConfigurablePaymentMethodWaitForPaymentCompletion(getModel().sessionClient.get(), payment);
            break;
        default:
            throw new UnsupportedOperationException("Unsupported integration mode"
                    + paymentMethod.getPaymentMethodIntegrationMode() + "!");
        }
    }

    /**
     * Creates the payment session for the amount if needed; with no key it stops. Otherwise it
     * registers the payment with the model's completion tasks and then reports the selected method
     * to the server.
     */
    private void payWithConfigurablePaymentMethodNoIntegration(@NonNull ConfigurablePaymentMethodDTO paymentMethod, @NonNull String text) {
        if (isSaleInvalid()) {
            return;
        }
        ConfigurablePaymentDTO configurablePayment = new ConfigurablePaymentDTO(paymentMethod, getAmount(), text);
        PaymentSessionKey paymentSessionKey = getModel().sessionClient.get().getOrCreateSessionKey(configurablePayment.getAmount());
        if (paymentSessionKey == null) {
            return;
        }
        getModel().sessionClient.get().registerConfigurablePayment(configurablePayment, getModel().paymentCompletionTasks.get());
        configurablePaymentMethodSelected(paymentSessionKey, configurablePayment);
    }

    /**
     * Without a front desk caller, a shopping basket is built for the payment first. The server is
     * told of the method, and the session is then left waiting in the background so the till can
     * take the next sale.
     */
    private void payWithConfigurablePaymentMethodReadyForNextSale(@NonNull PaymentSessionClient paymentSessionClient, @NonNull ConfigurablePaymentDTO payment) {
        if (isSaleInvalid()) {
            return;
        }
        /*
         * If the payment needs to be journaled, a payment session is required here.
         */
        if (refusesTheSaleBeforeItIsPaid()) {
            return;
        }
        if (Boolean.FALSE.equals(getModel().calledFromFrontDesk.get())) {
            try {
                ensureShoppingBasketForReadyForNextSale(paymentSessionClient, payment);
            } catch (ClientException e) {
                SystemExceptionHandler.getSingleton().handle(e);
                getShell().close();
                return;
            } catch (ObjectNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        configurablePaymentMethodSelected(paymentSessionClient.getSessionKey(), payment);
        paymentSessionClient.setToWaitForPaymentInBackground();        
    }
    
    /**
     * Builds a front desk basket for this client and the logged-in employee, adds one
     * pay-into-account item tied to the payment session, locks the basket and attaches it to the
     * session, in that order. It needs an existing payment session key.
     */
    private void ensureShoppingBasketForReadyForNextSale(@NonNull PaymentSessionClient paymentSessionClient, @NonNull ConfigurablePaymentDTO payment)
            throws ClientException, ObjectNotFoundException {
        ClientRef clientRef = DataCache.getClientInstanceRef().getClient();
        FederatedIntegerKey currentClientKey = new FederatedIntegerKey(clientRef.getCenterKey().toInt(), clientRef.getId());
        ShoppingBasketReference shoppingBasketReference = FacadeClient.blocking(ShoppingBasketFacade.class)
            .createShoppingBasketForFrontDesk(currentClientKey,
                SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey());
        PaymentSessionKey paymentSessionKey = paymentSessionClient.getSessionKey();
        ShoppingBasketItemDTO shoppingBasketItemDTO = createPaymentIntoAccountBasketItem(payment.getAmount(),
            getModel().arType.get(), clientRef.getCenterKey(), paymentSessionKey);
        FacadeClient.blocking(ShoppingBasketFacade.class).addItemsInSeparateTin(shoppingBasketReference,
            Collections.singletonList(shoppingBasketItemDTO));
        ShoppingBasketKey shoppingBasketKey = shoppingBasketReference.getKey();
        FacadeClient.blocking(ShoppingBasketFacade.class).lockShoppingBasketForFrontdesk(shoppingBasketKey);
        FacadeClient.blocking(PaymentFacade.class).attachShoppingBasketToPaymentSession(paymentSessionKey, shoppingBasketKey);
    }

    /**
     * The product comes from PAY_INTO_ACCOUNT_PRODUCT at the given center; a missing setting
     * throws the configuration exception. The item is priced at the amount and carries the
     * receivable type, session key and current customer.
     */
    private ShoppingBasketItemDTO createPaymentIntoAccountBasketItem(BigDecimal amount, AccountReceivableType accountReceivableType, 
        CenterKey centerKey, PaymentSessionKey paymentSessionKey) throws PayIntoAccountProductConfigurationException {

        String productGlobalId = DataCache.getSystemPropertyValue(SystemPropertyKey.PAY_INTO_ACCOUNT_PRODUCT, centerKey);
        if (productGlobalId == null) {
            throw new PayIntoAccountProductConfigurationException(centerKey);
        }
        LocalProductInterface product = FacadeClient.blocking(ProductFacade.class)
            .getProductByCenterAndGlobalId(centerKey.get(), productGlobalId);
        SimpleProductDTO simpleProduct = product.asSimpleProduct();
        return new ShoppingBasketItemDTO(simpleProduct,
            new ShoppingBasketItemPrice(amount), true,
            new PayIntoAccountProductInfoTO(accountReceivableType, paymentSessionKey),
            1, getModel().customerKey.get(), ARLineReasonType.SHOP_SALE);
    }

    /**
     * The operator chooses between waiting and continuing; the cancel option, or closing the
     * dialog, matches neither mode and nothing is paid.
     */
    private void payWithConfigurablePaymentMethodPrompt(@NonNull PaymentSessionClient paymentSessionClient, @NonNull ConfigurablePaymentDTO payment) {
        String[] optionKeys = new String[] {
                PaymentMethodIntegrationMode.WAIT_FOR_PAYMENT_COMPLETION.name(),
                PaymentMethodIntegrationMode.READY_FOR_NEXT_SALE.name(),
                "_eClub_CANCEL" };
        String selectedOption = SimpleDialogFactory.openCustomDialog(getShell(),
                "PaymentMethodIntegrationWaitOrContinue", optionKeys);
        if (PaymentMethodIntegrationMode.READY_FOR_NEXT_SALE.name().equals(selectedOption)) {
            payWithConfigurablePaymentMethodReadyForNextSale(paymentSessionClient, payment);
        } else if (PaymentMethodIntegrationMode.WAIT_FOR_PAYMENT_COMPLETION.name().equals(selectedOption)) {
            payWithConfigurablePaymentMethodWaitForPaymentCompletion(paymentSessionClient, payment);
        }
    }

    /**
     * Same basket preparation as the ready-for-next-sale path. After the server is told of the
     * method, a blocking wait action runs: the plain one when the method has no sales URL,
     * otherwise the external-link one, which also gets the returned basket key and the
     * consolidated invoice keys.
     */
    private void payWithConfigurablePaymentMethodWaitForPaymentCompletion(PaymentSessionClient paymentSessionClient,
            @NonNull ConfigurablePaymentDTO payment) {
        if (refusesTheSaleBeforeItIsPaid()) {
            return;
        }
        if (Boolean.FALSE.equals(getModel().calledFromFrontDesk.get())) {
            try {
                ensureShoppingBasketForReadyForNextSale(paymentSessionClient, payment);
            } catch (ClientException e) {
                SystemExceptionHandler.getSingleton().handle(e);
                getShell().close();
                return;
            } catch (ObjectNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        ShoppingBasketKey shoppingBasketKey = configurablePaymentMethodSelected(paymentSessionClient.getSessionKey(), payment);
        CustomPaymentMethodWaitForPaymentAction customPaymentMethodWaitForPaymentAction;
        if (StringUtils.isBlank(payment.getMethod().getSalesExternalURL())) {
            customPaymentMethodWaitForPaymentAction =
                new CustomPaymentMethodWaitForPaymentAction(getShell(), paymentSessionClient);
        } else {
            customPaymentMethodWaitForPaymentAction =
                    new CustomPaymentMethodWaitForPaymentExternalLinkAction(getShell(),
                            paymentSessionClient, payment, shoppingBasketKey,
                            getModel().consolidatedInvoiceKeys.get());
        }
        customPaymentMethodWaitForPaymentAction.run();
    }

    /**
     * Blocking call that tells the server which configurable method was chosen and returns the
     * shopping basket key it reports.
     */
    private ShoppingBasketKey configurablePaymentMethodSelected(@NonNull PaymentSessionKey paymentSessionKey, @NonNull ConfigurablePaymentDTO payment) {
        return FacadeClient.blocking(PaymentFacade.class, "Notifying of selection of configurable payment method")
            .configurablePaymentMethodSelected(paymentSessionKey, payment);
    }

    /**
     * Pays with a stored card agreement. When the agreement supports a dynamic fee, partial
     * payments are refused, the fee is confirmed and applied, and the registered amount includes
     * it. For example, 100 due with a fee of 2.50 registers 102.50 together with the clearinghouse
     * payment reference.
     */
    private void payWithCardOnFile(PaymentAgreementDTO paymentAgreement, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        if (isSaleInvalid()) {
            return;
        }
        PaymentAgreementKey agreementKey = paymentAgreement.getKey();
        DynamicTransactionFeeFacade feeFacade = FacadeClient.blocking(DynamicTransactionFeeFacade.class);
        BigDecimal amountIncludingFee = null;
        String chPaymentRef = null;
        if (feeFacade.supportsDynamicTransactionFee(agreementKey)) {
            try {
                if (getModel().hasRegisteredPayments.get()) {
                    /*
                     * At the end of the payment, the dynamic transaction fee is applied as an additional product or amount, so we do not allow partial payment
                     */
                    throw new CardOnFilePartialPaymentNotSupportedException();
                }
                /*
                 * When receipts are journaled here, check that a session can be created before the fee is
                 * applied; the probe session is dropped again right away.
                 */
                PaymentSessionClient session = getModel().sessionClient.get();
                // With journaling here and no session yet, a session is created only to see
                // whether the sale would be refused; it is dropped again at once because applying
                // the fee replaces the sessions anyway.
                if (FiscalPreFlight.receiptsAreJournaledHere() && session.getSessionKey() == null) {
                    
                    // The subscription-change flag is read before the probe and written back after
                    // the drop, so the probe leaves it as it was.
                    boolean changeSessionActive = session.isChangeSubscripConfigurablePaymentSessionActive();
                    if (session.getOrCreateSessionKey(getAmount()) == null) {
                        return;
                    }
                    session.dropUnpaidSession();
                    
                    session.setChangeSubscripConfigurablePaymentSessionActive(changeSessionActive);
                }
                DynamicTransactionFee fee = feeFacade.getDynamicTransactionFee(
                        DataCache.getCenterKey(), agreementKey, getAmount());
                if (! confirmDynamicTransactionFee(fee)) {
                    return;
                }
                amountIncludingFee = getAmount().add(fee.getFee().getPrice().getPrice());
                chPaymentRef = fee.getClearinghousePaymentReference();
                applyDynamicTransactionFee(fee);
                
                // Applying the fee reset the session, so a subscription change needs a fresh
                // pay-into-account session; if that is refused, nothing is charged.
                if (isSubscriptionChangeAndSessionInactive() && !createPaymentSessionForSubscriptionChange()) {
                    return;
                }
                
            } catch (ClientException e) {
                SystemExceptionHandler.getSingleton().handle(e);
                return;
            }
        }
        PaymentSessionClient paymentSessionClient = getModel().sessionClient.get();
        BigDecimal amount = amountIncludingFee != null ? amountIncludingFee : getAmount();
        paymentSessionClient.registerCardOnFilePayment(agreementKey, amount, paymentCompletionTasks, chPaymentRef);
    }

    /**
     * Opens the pay-into-account session for the basket's subscription change, paid by the current
     * customer.
     */
    private boolean createPaymentSessionForSubscriptionChange() {
        CreateSubscriptionPriceDTO changeDTO = getSubscriptionChangeInfo().getChangeEFTSubscription();
        PersonDTO personDTO = getPerson(PersonKey.fromFederatedIntegerKey(getModel().customerKey.get()));
        return setSessionForChange(changeDTO, personDTO);
    }

    /**
     * A zero or negative fee needs no confirmation. Otherwise the operator sees the fee and the
     * new total, both formatted with currency, for example 2.50 and 102.50.
     */
    private boolean confirmDynamicTransactionFee(DynamicTransactionFee fee) {
        BigDecimal feeAmount = fee.getFee().getPrice().getPrice();
        if (feeAmount.compareTo(BigDecimal.ZERO) <= 0) {
            return true;
        }
        String feeText = CurrencyTools.amountToString(feeAmount);
        String totalText = CurrencyTools.amountToString(getAmount().add(feeAmount));
        return SimpleDialogFactory.openConfirmDialog(getShell(),
                "confirmDynamicTransactionFee",
                feeText, totalText);
    }

    /**
     * Removes both sessions first. With a shopping session, the fee item is added in a separate
     * tin, amount is set to amountToPay and the fee is stored for setSessionForChange; otherwise
     * the fee is added to the payment session's requested amount.
     */
    private void applyDynamicTransactionFee(DynamicTransactionFee fee) throws ClientException {
        removePaymentSession();
        
        if (getModel().shoppingSessionClient.isPresent()) {
            getModel().shoppingSessionClient.get().addItemsInSeparateTin(Collections.singletonList(fee.getFee()));
            getModel().amount.set(getModel().amountToPay.get());
            getModel().dynamicTransactionFee.set(fee.getFee().getPrice().getPrice());
        } else {
            getModel().sessionClient.get().addDynamicTransactionFeeToRequestedAmount(fee.getFee().getPrice().getPrice()); 
        }
    }
    
    /**
     * Cancels the payment session on the shopping side and resets the payment session client; each
     * step runs only if that client is present.
     */
    private void removePaymentSession() {
        if (getModel().shoppingSessionClient.isPresent()) {
            getModel().shoppingSessionClient.get().cancelPaymentSession();
        }
        
        if (getModel().sessionClient.isPresent()) {
            getModel().sessionClient.get().resetSession();
        }
    }
    
    /**
     * Registers a card-on-file payment through an external payment account for the current amount,
     * after the sale validation.
     */
    private void payWithCardOnFileExternalPaymentAccount(PaymentAccount externalPaymentAccount, String payerExternalId, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        if (isSaleInvalid()) {
            return;
        }
        PaymentSessionClient paymentSessionClient = getModel().sessionClient.get();
        paymentSessionClient.registerCardOnFilePaymentExternalPaymentAccount(externalPaymentAccount, payerExternalId, getAmount(), paymentCompletionTasks);
    }

    /**
     * Loads the card on file payment agreements of the given person into the model.
     */
    void setCardOnFilePaymentAgreements(PersonKey personKey) {
        PersonDTO person = getPerson(personKey);        
        if (person != null) {
            getModel().cardOnFilePaymentAgreements.set(getCardOnFilePaymentAgreementRepresentations(person.toPersonTO()));
        }
    }

    /**
     * Registers an account payment inside the subscription change flow; the lambda does not use
     * the change or person arguments.
     */
    public void changeSubscriptionPaymentAccount(AccountReceivableDTO selectedAccount) {
        executeSubscriptionChange((changeDTO, personDTO) -> {
            getModel().resetTextAmount.set(true);
            getModel().sessionClient.get().registerAccountPayment(getAmount(), selectedAccount.getAccountKey(), getModel().paymentCompletionTasks.get());
        });
    }

    /**
     * Cash inside a subscription change is registered with roundedAmount, like the plain cash
     * action, not with getAmount.
     */
    public void changeSubscriptionCash() {
        executeSubscriptionChange((changeDTO, personDTO) -> {
            getModel().sessionClient.get().registerCashPayment(getModel().roundedAmount.get(), getModel().paymentCompletionTasks.get());
        });
        
    }
    
    /**
     * Runs the full card flow, including its own validation and payer choice, once the change
     * session exists.
     */
    public void changeSubscriptionCreditCard(CreditCardTerminalDevice device) {
        executeSubscriptionChange((changeDTO, personDTO) -> {
            payWithCreditCard(device, getModel().paymentCompletionTasks.get());
        });
    }
    
    private void changeSubscriptionCoF(PaymentAgreementDTO paymentAgreement, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        executeSubscriptionChange((changeDTO, personDTO) -> {
            payWithCardOnFile(paymentAgreement, paymentCompletionTasks);
        });
    }
    
    private void changeSubscriptionCoFExternalPaymentAccount(PaymentAccount externalPaymentAccount, String payerExternalId, List<ShoppingBasketPaymentCompletionTask> paymentCompletionTasks) {
        executeSubscriptionChange((changeDTO, personDTO) -> {
            payWithCardOnFileExternalPaymentAccount(externalPaymentAccount, payerExternalId, paymentCompletionTasks);                        
        });
    }
    
    /**
     * Registers the configurable payment for the typed or remaining amount with the operator's
     * text, inside the subscription change flow.
     */
    public void changeSubscriptionConfigurableMethodNoIntegrationMode(ConfigurablePaymentMethodDTO methodDTO, String text) {
        executeSubscriptionChange((changeDTO, personDTO) -> {
            ConfigurablePaymentDTO configurablePaymentDTO = new ConfigurablePaymentDTO(methodDTO, getAmount(), text);
            getModel().sessionClient.get().registerConfigurablePayment(configurablePaymentDTO, getModel().paymentCompletionTasks.get());             
        });
    }
    
    /**
     * Creates a pay-into-account session for the remaining amount plus any stored dynamic fee. A
     * fiscal refusal returns false without touching the client; otherwise the key is set and the
     * change session is marked active, so executeSubscriptionChange does not create another one.
     */
    private boolean setSessionForChange(CreateSubscriptionPriceDTO changeDTO, PersonDTO personDTO) {
        PaymentSessionKey key = createSessionForChange(changeDTO, personDTO, getModel().remainingAmount.get().getAmount(), getModel().dynamicTransactionFee.get());
        if (FiscalPreFlight.refusesTheSale(key)) {
            return false;
        }
        getModel().sessionClient.get().setSessionKey(key);
        getModel().sessionClient.get().setChangeSubscripConfigurablePaymentSessionActive(true);
        return true;
    }
    
    /**
     * Makes sure a change session exists, runs the given registration, then completes the change
     * once the rounded remaining amount is zero or less. With 0 left it completes with the
     * committed session key; with 15 left it waits for further payments.
     */
    private void executeSubscriptionChange(BiConsumer<CreateSubscriptionPriceDTO, PersonDTO> registerPaymentAction) {
        CreateSubscriptionPriceDTO changeDTO = getSubscriptionChangeInfo().getChangeEFTSubscription();
        PersonDTO personDTO = getPerson(PersonKey.fromFederatedIntegerKey(getModel().customerKey.get()));
        if (!getModel().sessionClient.get().isChangeSubscripConfigurablePaymentSessionActive() && !setSessionForChange(changeDTO, personDTO)) {
            return;
        }
       
        // The client is captured before the registration, so the committed key is read from the
        // client that took the payment.
        PaymentSessionClient paidOn = getModel().sessionClient.get();
        
        registerPaymentAction.accept(changeDTO, personDTO);

        if (getModel().remainingAmount.get().getRoundedAmount().signum() != 1) {
            completeSubscriptionChange(changeDTO, personDTO, paidOn.getCommittedSessionKey());
        }
    }
    
    /**
     * Runs the subscription change action on the main window's shell with the current session
     * client and the session that paid, which may be null.
     */
    void completeSubscriptionChange(CreateSubscriptionPriceDTO changeDTO, PersonDTO personDTO, @Nullable PaymentSessionKey paidWith) {
        new ExecuteSubscriptionChangeAction(Main.getInstance().getMainWindow().getShell(), changeDTO, personDTO, getModel().sessionClient.get(), paidWith).run();
    }
    
    /**
     * Creates the session on the shop's cash register for the person and the change's receivable.
     * A client error is handled by the shared handler and null is returned; the facade is released
     * either way.
     */
    private PaymentSessionKey createSessionForChange(CreateSubscriptionPriceDTO changeDTO, PersonDTO person, BigDecimal amount, BigDecimal dynamicTransactionFee) {
        
        PaymentFacade facade = FacadeFactory.getFacade(PaymentFacade.class);
        
        try {            
            PaymentSessionKey sessionKey = facade.createPaymentIntoAccountPaymentSession(DataCache.getShopConfiguration().getCashRegisterId(), person.getPersonKey().toFederatedIntegerKey(), amount, changeDTO.getAccountReceivableKey(), dynamicTransactionFee, false);
            return sessionKey;
        }
        catch (ClientException e) {
            
            SystemExceptionHandler.getSingleton().handle(e);            
        }
        finally {            
            FacadeFactory.releaseFacade(facade);
        }    
        return null;
    }

    
    /**
     * Cash is registered with roundedAmount; a basket that contains a subscription change goes
     * through changeSubscriptionCash instead.
     */
    public void actionCashPayment() {
        
        if (isSaleInvalid()) {
            return;
        }
        try {
            
            if (shoppingSessionContainsSubscriptionChange()) {
                changeSubscriptionCash();
            } else {
                // Set 'reset text amount' flag to true            
                getModel().resetTextAmount.set(true);
                getModel().sessionClient.get().registerCashPayment(getModel().roundedAmount.get(), getModel().paymentCompletionTasks.get());
            }
        } catch (CouldNotDetermineShoppingBasketStatusException ex) {
            SystemExceptionHandler.getSingleton().handleEx(ex);
        }        
    }
    
    public void actionCashAccountPayment() {
        
        if (isSaleInvalid()) {
            return;
        }
        
        AccountReceivableDTO selectedAccount = null;
        
        // With several cash accounts the operator picks one, and cancelling gives null and no
        // payment. With one, it is used without the other-payer confirmation that payment accounts
        // get.
        if (getModel().cashAccounts.get().size() > 1) {
            
            // More than one cash account; ask user which to use
            
            QuickPickController<AccountReceivableDTO> pickAccount = new QuickPickController<AccountReceivableDTO>(getView().getShell(),
                    new ArrayList<AccountReceivableDTO>(getModel().cashAccounts.get()));
            pickAccount.open();
            
            selectedAccount = pickAccount.getSelectedItem();
        }
        else {
            selectedAccount = getModel().cashAccounts.get().iterator().next();
        }
        
        if (selectedAccount != null) {

            try {                
                if (shoppingSessionContainsSubscriptionChange()) {
                    changeSubscriptionPaymentAccount(selectedAccount);
                } else {
                    // Set 'reset text amount' flag to true
                    getModel().resetTextAmount.set(true);
                    getModel().sessionClient.get().registerAccountPayment(getAmount(), selectedAccount.getAccountKey(), getModel().paymentCompletionTasks.get());
                }
            } catch (CouldNotDetermineShoppingBasketStatusException ex) {
                SystemExceptionHandler.getSingleton().handleEx(ex);
            }
        }
    }
        
    /**
     * Same shape as the cash account action, but the account comes from getAccountToUse, which can
     * ask for confirmation.
     */
    public void actionPaymentAccountPayment() {
        
        if (isSaleInvalid()) {
            return;
        }
        
        AccountReceivableDTO selectedAccount = getAccountToUse();
        
        if (selectedAccount != null) {
            try {
                if (shoppingSessionContainsSubscriptionChange()) {
                    changeSubscriptionPaymentAccount(selectedAccount);
                } else {
                    // Set 'reset text amount' flag to true
                    getModel().resetTextAmount.set(true);

                    // Register account payment
                    getModel().sessionClient.get().registerAccountPayment(getAmount(), selectedAccount.getAccountKey(), getModel().paymentCompletionTasks.get());
                }
            } catch (CouldNotDetermineShoppingBasketStatusException ex) {
                SystemExceptionHandler.getSingleton().handleEx(ex);
            }
        }
    }

    /**
     * With several payment accounts, the operator's pick, or null on cancel, is returned without
     * confirmation. A single account needs confirmation only when a customer is set; declining
     * returns null.
     */
    private @Nullable AccountReceivableDTO getAccountToUse() {

        if (getModel().paymentAccounts.get().size() > 1) {

            // More than one payment account; ask user which to use

            QuickPickController<AccountReceivableDTO> pickAccount = new QuickPickController<>(getView().getShell(),
                    new ArrayList<AccountReceivableDTO>(getModel().paymentAccounts.get()));
            pickAccount.open();

            return pickAccount.getSelectedItem();

        }

        AccountReceivableDTO selectedAccount = getModel().paymentAccounts.get().iterator().next();
        if (getModel().customerKey.isPresent() && !confirmUseOtherPayerAccount(selectedAccount)) {
            return null;
        }
        return selectedAccount;
    }
    
    public void actionCreditCardPayment() {
        
        if (isSaleInvalid()) {
            return;
        }
        
        // No terminals leaves the terminal null, which the server and external-terminal methods
        // can work with; one is used directly; several need a choice, and cancelling ends the
        // action.
        List<CreditCardTerminalDevice> terminals = ExternalIntegration.getAvailableClientPOSTerminalDevices();
        
        CreditCardTerminalDevice terminal = null;
        
        if (!terminals.isEmpty()) {
            
            if (terminals.size() == 1) {
                terminal = terminals.get(0);
            }
            else {
                
                SelectCreditCardTerminalController selectTerminalController = new SelectCreditCardTerminalController(
                        getView().getShell(), terminals);
                selectTerminalController.open();
                
                if (selectTerminalController.wasCancelled()) {
                    return;
                }
                
                terminal = selectTerminalController.getSelectedTerminal();
            }
        }
        
        try {
            if (shoppingSessionContainsSubscriptionChange()) {
                changeSubscriptionCreditCard(terminal);
            } else {
                payWithCreditCard(terminal, getModel().paymentCompletionTasks.get());
            }
        } catch (CouldNotDetermineShoppingBasketStatusException ex) {
            SystemExceptionHandler.getSingleton().handleEx(ex);
        }
    }
    
    /**
     * Requires a non-empty agreement list: Preconditions throws NullPointerException on null and
     * IllegalArgumentException on empty. A single agreement is used directly; several need a
     * choice.
     */
    void actionPayWithCardOnFile() {
        Collection<PaymentAgreementPresentation> agreements = getModel().cardOnFilePaymentAgreements.get();
        Preconditions.checkNotNull(agreements);
        Preconditions.checkArgument(!agreements.isEmpty());
        
        PaymentAgreementDTO paymentAgreement;
        if (agreements.size() == 1) {
            paymentAgreement = agreements.iterator().next().getPaymentAgreement();
        } else {
            
            // More than one agreement; ask user which to use
            SelectPaymentAgreementForCardOnFileController controller = new SelectPaymentAgreementForCardOnFileController(getShell(), agreements );
            controller.open();
            if (controller.wasCancelled()) {
                return;
            }

            paymentAgreement = controller.getSelectedPaymentAgreement();
        }
        
        try {            
            if (shoppingSessionContainsSubscriptionChange()) {
                changeSubscriptionCoF(paymentAgreement, getModel().paymentCompletionTasks.get());
            } else {                
                payWithCardOnFile(paymentAgreement, getModel().paymentCompletionTasks.get());
            }
        } catch (CouldNotDetermineShoppingBasketStatusException ex) {
            SystemExceptionHandler.getSingleton().handleEx(ex);
        }
    }
    
    /**
     * Payer selection may be cancelled; with no customer picked, the session's own customer key is
     * used to find the person shown in the account dialog.
     */
    void actionPayWithCardOnFileExternalPaymentAccount() {        
        if (!setCustomerKey()) {
            return;
        }
        FederatedIntegerKey customerKey = getModel().customerKey.get();
        if (customerKey == null) {
            customerKey = getModel().sessionClient.get().getCustomerKey();
        }
        
        PersonDTO personDTO = DataCache.getPersonDataCache().getPersonDTO(customerKey);
        SelectExternalPaymentAccountForCardOnFileController controller = new SelectExternalPaymentAccountForCardOnFileController(getShell(), DataCache.getCenter(), personDTO);
        controller.open();
        if (controller.wasCancelled()) {
            return;
        }
        
        
        PaymentAccount externalPaymentAccount = controller.getSelectedExternalPaymentAccount();
        String payerExternalId = controller.getPayerExternalId();

        try {            
            if (shoppingSessionContainsSubscriptionChange()) {
                changeSubscriptionCoFExternalPaymentAccount(externalPaymentAccount, payerExternalId, getModel().paymentCompletionTasks.get());
            } else {                
                payWithCardOnFileExternalPaymentAccount(externalPaymentAccount, payerExternalId, getModel().paymentCompletionTasks.get());
            }
        } catch (CouldNotDetermineShoppingBasketStatusException ex) {
            SystemExceptionHandler.getSingleton().handleEx(ex);
        }        
    }
    
    /**
     * Requires a shopping session client and asks it for the basket status without a price update,
     * so each call reaches that client; its exception is passed on to the action methods.
     */
    private boolean shoppingSessionContainsSubscriptionChange() throws CouldNotDetermineShoppingBasketStatusException {        
        return getModel().shoppingSessionClient.get() != null && getSubscriptionChangeInfo() != null;
    }

    private SubscriptionChangeInfoDTO getSubscriptionChangeInfo() {
        return getModel().shoppingSessionClient.get().getStatusWithoutPriceUpdate().getSubscriptionChangeInfo();
    }
    
    /**
     * Validation runs only with a known center, BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS on, a front
     * desk caller and basket items; in every other case the sale counts as valid. The action may
     * also clear selling on behalf of an employee. Any exception is logged and the sale counts as
     * valid.
     */
    boolean isSaleInvalid() {
        try {
            CenterKey  centerKey = DataCache.getCenter() != null? DataCache.getCenter().getKey(): null;
            if (centerKey == null) {
                return false;
            }            
            Boolean saleValidationRequired = 
                    DataCache.getSystemPropertyValue(SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, centerKey);
            if (!saleValidationRequired || getModel().calledFromFrontDesk.isNull() || ! getModel().calledFromFrontDesk.get() || getModel().items.isNullOrEmpty()) {
                return false;
            }
            SaleValidationAction saleValidationAction = new SaleValidationAction(getModel().items.get(),
                    getModel().shoppingSessionClient.get(), getView().getShell());
            saleValidationAction.runIfValid();
            if (saleValidationAction.clearSellOnBehalf()) {
                getModel().shoppingSessionClient.get().clearSellOnBehalfOfEmployee();
            }
            return ! saleValidationAction.getResult();
        } catch (Exception exception) {
            log.error("Exception while validating sale details : {}", exception.getMessage());
            return false;
        }
    }
    
    /**
     * Methods in this mode take the coupon flow rather than the integration-mode switch.
     */
    boolean isExternalPaymentProviderPaymentMethod(ConfigurablePaymentMethodDTO paymentMethod) {
        return paymentMethod.getPaymentMethodIntegrationMode() == PaymentMethodIntegrationMode.EXTERNAL_PAYMENT_PROVIDER;
    }
    
    /**
     * Creates the session for the requested amount and opens the coupon dialog. The payment
     * registered is the redeemed amount from the coupon, which can differ from the request, with
     * the reference built as redemption code, colon, transaction reference; the server is then
     * told of the method.
     */
    void payWithExternalPaymentProvider(ConfigurablePaymentMethodDTO paymentMethod) {
        if (isSaleInvalid()) {
            return;
        }
        BigDecimal requestedAmount = getAmount();
        PaymentSessionClient paymentSessionClient = getModel().sessionClient.get();
        PaymentSessionKey paymentSessionKey = paymentSessionClient.getOrCreateSessionKey(requestedAmount);
        if (paymentSessionKey == null) {
            return;
        }
        CouponController controller = new CouponController(getShell(), requestedAmount, paymentSessionKey, paymentMethod.getId());
        controller.open();
        CouponDTO couponDTO = controller.getExternalPaymentProviderDTO();
        if (couponDTO == null || controller.wasCancelled()) {
            return;
        }
        getModel().resetTextAmount.set(true);
        ConfigurablePaymentDTO paymentDTO = new ConfigurablePaymentDTO(paymentMethod, couponDTO.getRedeemedAmount(), couponDTO.getRedemptionCode() + ":" +
                couponDTO.getTransactionReference());
        getModel().sessionClient.get().registerConfigurablePayment(paymentDTO, getModel().paymentCompletionTasks.get());
        configurablePaymentMethodSelected(paymentSessionKey, paymentDTO);   
    }
}
