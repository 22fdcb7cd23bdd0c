/*
 * Works out and saves the maximum debit (micro credit) for a customer's receivable account. The
 * form constructor shares its center, name, birth date, person, other-payer and payer-type fields
 * with a surrounding form. It re-resolves the CASH account and recomputes the limits when the
 * person, payer type or birth date changes. The key constructor loads an existing account instead.
 * Both constructors end in initCommon, which enables the model, forwards every maxDebit change to
 * the registered listeners and builds the view. Defaults come from the micro-credit system
 * properties and an age threshold. saveMaxDebit writes a changed value through the facade, may
 * start a signing action, then reloads the account. ignoreMaxDebitUpdates freezes all
 * recomputation.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.subscription.sale.SelectedPayerType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.DateUtils;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MaxDebitController extends BaseController<MaxDebitModel> {

    private static final Logger log = LoggerFactory.getLogger(MaxDebitController.class);
    private MaxDebitView view;
    /**
     * Each listener is called from the maxDebit field listener set up in initCommon; there is no
     * duplicate check, so a listener added twice is called twice.
     */
    private final Collection<MaxDebitChangeListener> listeners = new ArrayList<>();
    /**
     * When true, both initDebitMaxValues variants return without touching the model.
     */
    private boolean isUpdateMaxDebitIgnored;

    public MaxDebitController(final Composite parent, final CenterField center, final StringField fullName, final Field<PersonDTO> person,
            final Field<PersonBasedDTO> otherPayer, final DateField birthDate, final Field<SelectedPayerType> selectedPayerType) {
        super(new MaxDebitModel(center, fullName, birthDate, person, otherPayer, selectedPayerType));
        // Runs before initCommon attaches the maxDebit listener, so setting the defaults here
        // notifies no MaxDebitChangeListener.
        initDebitMaxValues();
        initCommon(parent);

        // One listener type serves all three fields; changes to otherPayer or the center do not
        // start a recomputation.
        person.addListener(getAccountChangeListener());
        selectedPayerType.addListener(getAccountChangeListener());
        birthDate.addListener(getAccountChangeListener());
    }

    private <T> IFieldListener<T> getAccountChangeListener() {
        return new IFieldListener<T>() {
            @Override
            public void valueChanged(final T oldValue, final T newValue) {
                // Clearing a field to null leaves the current account and limits as they are.
                if (newValue == null) {
                    return;
                }
                // The account is cleared first, so a payer type without a matching person falls
                // through to the no-account defaults.
                getModel().account.set(null);
                if (getModel().selectedPayerType.isNull()) {
                    return;
                }
                // With OTHER and a chosen payer, the payer's CASH account is loaded; with SELF and
                // a person, the customer's own CASH account is loaded; in any other case the
                // account stays null.
                if (getModel().selectedPayerType.get() == SelectedPayerType.OTHER && !getModel().otherPayer.isNull()) {
                    getModel().account.set(BaseARControl.getPersonAccount(getModel().otherPayer.get().getFederatedIntegerKey(), AccountReceivableType.CASH));
                } else if (getModel().selectedPayerType.get() == SelectedPayerType.SELF && !getModel().person.isNull()) {
                    getModel().account.set(BaseARControl.getPersonAccount(getModel().person.get().getFederatedIntegerKey(), AccountReceivableType.CASH));
                }

                if (getModel().account.isNull()) {
                    initDebitMaxValues();
                } else {
                    initDebitMaxValues(getModel().account.get());
                }
            }
        };
    }

    public MaxDebitController(final Composite parent, final FederatedIntegerKey accountKey, final SimpleDate birthday) {
        super(new MaxDebitModel());
        getModel().account.set(loadAccount(accountKey));
        // Needs an account that loads; the center is taken from the account key, not passed in.
        getModel().accountCenter.set(ScopeProvider.getGlobal().getCenter(getModel().account.get().getAccountKey().getCenter()));
        getModel().birthDate.set(birthday);
        initDebitMaxValues(getModel().account.get());

        initCommon(parent);
    }

    private void initCommon(final Composite parent) {
        getModel().isEnabled.set(true);

        getModel().maxDebit.addListener(new IFieldListener<BigDecimal>() {
            @Override
            public void valueChanged(BigDecimal oldValue, BigDecimal newValue) {
                for (MaxDebitChangeListener listener : listeners) {
                    listener.maxDebitChanged(newValue);
                }
            }
        });

        view = new MaxDebitView(parent, this);
        initController();
    }

    /**
     * Used when there is no account. When the age check passes, maxDebit gets the default property
     * and maxAmount gets the configured maximum; otherwise both are zero.
     */
    private final void initDebitMaxValues() {
        if (isUpdateMaxDebitIgnored) {
            return;
        }
        BigDecimal maxDebit = new BigDecimal(0);
        BigDecimal maxAmount = new BigDecimal(0);
        if (isOldEnoughToHaveMicroCredit()) {
            final Integer configuredMaxDebit = DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_MAX_AMOUNT, getModel().accountCenter.get());
            final Integer defaultMaxDebit = DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_DEFAULT_AMOUNT, getModel().accountCenter.get());
            maxDebit = new BigDecimal(defaultMaxDebit);
            maxAmount = new BigDecimal(configuredMaxDebit);
        }
        getModel().maxDebit.set(maxDebit);
        getModel().maxAmount.set(maxAmount);
    }

    /**
     * Companies and non-CASH accounts always get a limit, but a personal CASH account gets one
     * only when the payer passes the age check; otherwise both values become zero.
     */
    private void initDebitMaxValues(final AccountReceivableDTO account) {
        if (isUpdateMaxDebitIgnored) {
            return;
        }
        if (account.isCompany() || !account.getAccountType().equals(AccountReceivableType.CASH) || isOldEnoughToHaveMicroCredit()) {
            if (account.getAccountType() == AccountReceivableType.CASH) {
                // The center comes from the account key here, not from the accountCenter field.
                final CenterInfo center = ScopeProvider.getGlobal().getCenter(account.getAccountKey());
                final Integer configuredMaxDebit = DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_MAX_AMOUNT, center);
                // Example with a configured max of 500: a stored limit of 800 sets maxAmount to
                // 800 and leaves maxDebit alone; a stored 0 sets maxDebit to the default; a stored
                // 300 sets maxDebit to 300.
                if (account.getDebitMax().compareTo(new BigDecimal(configuredMaxDebit.intValue())) > 0) {
                    getModel().maxAmount.set(account.getDebitMax());
                } else {
                    if (account.getDebitMax().signum() == 0) {
                        final int defaultMaxDebit = DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_DEFAULT_AMOUNT, center);
                        getModel().maxDebit.set(new BigDecimal(defaultMaxDebit));
                    } else {
                        getModel().maxDebit.set(account.getDebitMax());
                    }
                }
            } else {
                // Non-CASH accounts take their stored limit without reading any system property.
                getModel().maxDebit.set(account.getDebitMax());
            }
        } else {
            getModel().maxDebit.set(new BigDecimal(0));
            getModel().maxAmount.set(new BigDecimal(0));
        }
    }

    @Override
    public MaxDebitView getView() {
        return view;
    }

    public boolean saveMaxDebit(final boolean disableDebitMax, Shell shell) {
        // Disabling always saves zero, whatever the field holds.
        final BigDecimal newMaxDebit = disableDebitMax ? BigDecimal.ZERO : getModel().maxDebit.get();

        // The facade is called only when an account is present and the value differs by compareTo,
        // so 10.0 and 10.00 count as equal; otherwise the method returns true and sends nothing.
        if (newMaxDebit != null && !getModel().account.isNull() && getModel().account.get().getDebitMax().compareTo(newMaxDebit) != 0) {
            // The anonymous caller can only reach effectively final locals, so the returned
            // document is handed back through this holder.
            AtomicReference<SignableDocumentDTO> signableDocumentAtomic = new AtomicReference<>();
            boolean isOk = FacadeCaller.callFacade(AccountReceivableFacade.class, "Changing max debit", new IFacadeCaller<AccountReceivableFacade>() {
                @Override
                public void callFacade(AccountReceivableFacade facade) throws EJBException {
                    SignableDocumentDTO signableDocument = facade.updateDebitMax(DataCache.getCenter().getId(), getModel().account.get().getAccountKey(), newMaxDebit);
                    signableDocumentAtomic.set(signableDocument);
                }
            });
            // A failed facade call returns false and leaves the loaded account unchanged.
            if(!isOk){
                return false;
            }
            SignableDocumentDTO signableDocument = signableDocumentAtomic.get();
            if (signableDocument != null) {
                new SignExistingDocumentAction(shell, signableDocument).runIfValid();
            }

            if( !getModel().account.isNull()){
                 // Reloads the account so its stored limit matches the server, and a repeated save
                 // of the same value sends nothing.
                 getModel().account.set(loadAccount(getModel().account.get().getAccountKey()));
            }
            return true;
        }
        return true;
    }

    public boolean saveMaxDebit(final boolean disableDebitMax) {
        // Uses the view's shell for any signing dialog, so initCommon must have run.
        return saveMaxDebit(disableDebitMax, view.getShell());
    }

    private AccountReceivableDTO loadAccount(final FederatedIntegerKey accountKey) {
        return FacadeCaller.callFacade(AccountReceivableFacade.class, "Load account", new IFacadeCallerProvider<AccountReceivableFacade, AccountReceivableDTO>() {
            @Override
            public AccountReceivableDTO callFacade(AccountReceivableFacade facade) throws EJBException {
                return facade.getAccountReceivableDTO(accountKey);
            }
        });
    }

    public void addMaxDebitChangeListener(MaxDebitChangeListener maxDebitChangeListener) {
        listeners.add(maxDebitChangeListener);
    }

    public void updateAccount(AccountReceivableDTO account) {
        getModel().account.set(account);
        initDebitMaxValues(account);
    }

    /**
     * If the payer type is OTHER and no payer is chosen, the check passes. A payer that is not a
     * PersonDTO has no birth date and fails. SELF uses the shared birthDate field, and a null
     * payer type fails.
     */
    private boolean isOldEnoughToHaveMicroCredit() {
        SimpleDate birthDate = null;
        if (getModel().selectedPayerType.get() == SelectedPayerType.OTHER) {
            if (getModel().otherPayer.isNull()) {
                return true;
            }
            if (getModel().otherPayer.get() instanceof PersonDTO) {
                PersonDTO payer = (PersonDTO) getModel().otherPayer.get();
                birthDate = payer.getBirthDate();
            }
        }
        if (getModel().selectedPayerType.get() == SelectedPayerType.SELF) {
            birthDate = getModel().birthDate.get();
        }
        if (birthDate == null) {
            return false;
        }
        // Age is taken on today's date in the account center and compared inclusively, so with a
        // threshold of 18 a customer aged exactly 18 passes.
        return DateUtils.calculateAgeFromDate(birthDate, SimpleDate.getToday(getModel().accountCenter.get())) >= DataCache.getSystemPropertyValue(SystemPropertyKey.MICRO_CREDIT_AGE_THRESHOLD, getModel().accountCenter.get()).intValue();
    }

    public void ignoreMaxDebitUpdates(boolean isUpdateMaxDebitIgnored){
        this.isUpdateMaxDebitIgnored = isUpdateMaxDebitIgnored;
    }

}
