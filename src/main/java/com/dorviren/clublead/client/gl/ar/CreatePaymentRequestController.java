/*
 * Drives a dialog that builds a payment or refund request for one customer from the uncollected
 * account-receivable transactions and debts carried in a PaymentRequestCreateDTO. The constructor
 * fills the shared model, picks the agreement, derives the selected transactions, dates and debt
 * amounts, then computes totals. Listeners on model fields rerun those derivations whenever the
 * agreement, selection, debt flags or deduction date change. ok() sends the selected PAYMENT
 * transaction ids and the debt flags to PaymentRequestFacade, shows a message for known
 * rejections, and closes. The policy flag and DTO must be on the model before any update runs,
 * because every derivation reads them.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.NewPaymentRequestAlreadyExistsException;
import dk.talnotia.eclub.gl.payment.NoTransactionsToCollectException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDoNotBelongsToPersonException;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreateDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreateDTO.RequestData;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreationType;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.RequiringApprovalPaymentRequestAlreadyExistsException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreatePaymentRequestController extends BaseDialogController<CreatePaymentRequestModel> {

    private final static Logger log = LoggerFactory.getLogger(CreatePaymentRequestController.class);

    private final CreatePaymentRequestDialog dialog;

    /**
     * Written only in ok(): true when the facade returned a non-null result, and left false when
     * any caught exception interrupted the call.
     */
    private boolean isCreated = false;

    public CreatePaymentRequestController(Shell parent, PaymentRequestCreateDTO paymentRequestCreateDTO, FederatedIntegerKey customerKey) {
        super(new CreatePaymentRequestModel());

        dialog = new CreatePaymentRequestDialog(parent, this);

        // essential to set all relevant things before updating.
        getModel().openAmountCollectionPolicyEnabled.set(isOpenAmountCollectionPolicyEnabled(customerKey));
        getModel().customerKey.set(customerKey);
        getModel().center.set(ScopeProvider.getGlobal().getCenter(customerKey));
        getModel().paymentRequestCreateDTO.set(paymentRequestCreateDTO);

        PaymentAgreementDTO defaultPaymentAgreement = paymentRequestCreateDTO.getDefaultPaymentAgreement();
        getModel().defaultPaymentAgreement.set(defaultPaymentAgreement);

        getModel().oldDebtTextOriginal.set(formatAmount(paymentRequestCreateDTO.getOverdueAmount()));

        // Must precede updateSelectedPaymentAgreement, which calls
        // selectedPaymentAgreement.get().getID() with no null check.
        setSelectedAgreement(paymentRequestCreateDTO);

        getModel().uncollectedTransactions.set(paymentRequestCreateDTO.getAllUncollectedTransactions());
        // Order matters: updateSelectedPaymentAgreement sets the selection, debt amounts and
        // recollect flag, setOldDebtOnModel reads that recollect flag, and updateAllAmounts sums
        // what both produced.
        updateSelectedPaymentAgreement();
        setOldDebtOnModel();
        updateAllAmounts();

        initController();

    }

    private void setSelectedAgreement(PaymentRequestCreateDTO paymentRequestCreateDTO) {

        // On an empty transaction list allMatch is true but the distinct count below is 0, so the
        // default agreement is chosen.
        boolean allTransactionHaveCollectAgreementKey = paymentRequestCreateDTO.getAllUncollectedTransactions().stream()
                .allMatch(accountReceivableTransaction -> accountReceivableTransaction.getCollectAgreementKey().isPresent());

        // Compares the Optional keys themselves, so keys A, A, A count as one and the shared
        // agreement is looked up; keys A, B count as two and fall back to the default.
        boolean haveSameAgreementKey = paymentRequestCreateDTO.getAllUncollectedTransactions().stream()
                .map(AccountReceivableTransaction::getCollectAgreementKey)
                .distinct()
                .count() == 1L;

        if(allTransactionHaveCollectAgreementKey && haveSameAgreementKey) {

            // If the shared key matches none of the collect agreements, ifPresent does nothing and
            // selectedPaymentAgreement keeps whatever value the model already held.
            paymentRequestCreateDTO.getCollectPaymentAgreements().stream()
                    .filter(agreement -> agreement.getID().equals(
                            paymentRequestCreateDTO.getAllUncollectedTransactions().get(0).getCollectAgreementKey().or(paymentRequestCreateDTO.getDefaultPaymentAgreement().getID())))
            .findFirst()
            .ifPresent(agreement -> getModel().selectedPaymentAgreement.set(agreement));
        }else {
            getModel().selectedPaymentAgreement.set(paymentRequestCreateDTO.getDefaultPaymentAgreement());
        }
    }

    /**
     * Replaces the agreement-dependent state: it flattens the per-type transaction map into one
     * selection sorted by PAYMENT_AR_FIRST_COMPARATOR, copies the default dates and original debt
     * texts, then recomputes the debt amounts and refund mode. It runs from the constructor and
     * again on every agreement change.
     */
    private void updateSelectedPaymentAgreement() {
        PaymentAgreementDTO selectedPaymentAgreement = getModel().selectedPaymentAgreement.get();
        FederatedIntegerSubKey selectedPaymentAgreementKey = selectedPaymentAgreement.getID();
        PaymentRequestCreateDTO paymentRequestCreateDTO = getModel().paymentRequestCreateDTO.get();
        RequestData requestData = paymentRequestCreateDTO.getRequestDataForAgreement(selectedPaymentAgreementKey);
        Map<AccountReceivableType, List<AccountReceivableTransaction>> uncollectedTransactions = requestData.getUncollectedTransactions();
        getModel().mapUncollectedTransactions.set(uncollectedTransactions);
        List<AccountReceivableTransaction> list = Lists.newArrayList();
        for (Entry<AccountReceivableType, List<AccountReceivableTransaction>> entry : uncollectedTransactions.entrySet()) {
            list.addAll(entry.getValue());
        }
        Collections.sort(list, PaymentRequestCreateDTO.PAYMENT_AR_FIRST_COMPARATOR);
        getModel().selectedTransactions.set(list);
        SimpleDate dueDate = requestData.getDefaultDueDate();
        SimpleDate deductionDate = requestData.getDefaultDeductionDate();
        getModel().dueDate.set(dueDate);
        getModel().deductionDate.set(deductionDate);
        // The day gap is kept so that a later deduction-date change can shift the due date by the
        // same number of days; a null gap is stored as 0, making both dates equal.
        Integer daysSinceDate = deductionDate.getNumberOfDaysSinceDate(dueDate);
        getModel().daysBetweenDeductionDateAndDueDate.set(daysSinceDate == null ? 0 : daysSinceDate);
        String cashDebtAmount = formatAmount(requestData.getCashDebt());
        getModel().cashDebtTextOriginal.set(cashDebtAmount);
        String installmentPlanDebtAmount = formatAmount(requestData.getInstallmentPlanDebt());
        getModel().installmentPlanTextOriginal.set(installmentPlanDebtAmount);
        Actions okAction = null;
        // requiredAction stays null unless the agreement's clearing house type defines a manual
        // payment action.
        if (getModel().selectedPaymentAgreement.isPresent() && getModel().selectedPaymentAgreement.get().getClearingHouseType().getManualPaymentAction() != null) {
            okAction = getModel().selectedPaymentAgreement.get().getClearingHouseType().getManualPaymentAction();
        }
        getModel().requiredAction.set(okAction);
        // These two read the collect flags as they stand before updateModelForRefund may change
        // them; any flag change there triggers the flag listeners, which run the same updates
        // again.
        updateModelDebt();
        updateModelInstallmentPlanDebt();
        updateModelForRefund();
    }

    private RequestData getRequestDataForSelectedAgreement() {
        return getModel().paymentRequestCreateDTO.get().getRequestDataForAgreement(getModel().selectedPaymentAgreement.get().getID());
    }

    /**
     * A negative requested amount switches to refund mode: for example -50 gives a refund, while 0
     * or 120 gives a payment request.
     */
    private void updateModelForRefund() {

        BigDecimal requestedAmount = getRequestDataForSelectedAgreement().getRequestedAmount();

        if (requestedAmount.signum() < 0) {
            getModel().createRefund.set(true);
        } else {
            getModel().createRefund.set(false);
        }

        // In refund mode every collect option is forced off and only refund agreements are
        // offered.
        if (getModel().createRefund.get()) {
            getModel().collectDebtOnCashAccounts.set(false);
            getModel().collectDebtOnInstallmentPlanAccounts.set(false);
            getModel().recollectAccountBalance.set(false);

            getModel().availablePaymentAgreements.set(getModel().paymentRequestCreateDTO.get().getRefundPaymentAgreements());
        } else {
            getModel().availablePaymentAgreements.set(getModel().paymentRequestCreateDTO.get().getCollectPaymentAgreements());
            // In payment mode the cash and installment flags are only turned on when the map holds
            // that type; a flag already true is not cleared.
            if (getModel().mapUncollectedTransactions.get().keySet().contains(AccountReceivableType.CASH)) {
                getModel().collectDebtOnCashAccounts.set(true);
            }
            if (getModel().mapUncollectedTransactions.get().keySet().contains(AccountReceivableType.INSTALLMENT_PLAN)) {
                getModel().collectDebtOnInstallmentPlanAccounts.set(true);
            }
            getModel().recollectAccountBalance.set(getModel().selectedPaymentAgreement.get().getPaymentCycleConfig().getRecollectAccountBalance());
        }

    }

    @Override
    public CreatePaymentRequestDialog getDialog() {
        return dialog;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Changing the agreement reruns the whole derivation, which also replaces
        // selectedTransactions and thereby recomputes the totals through the listener below.
        getModel().selectedPaymentAgreement.addListener(new IFieldListener<PaymentAgreementDTO>() {
            @Override
            public void valueChanged(PaymentAgreementDTO oldValue, PaymentAgreementDTO newValue) {
                updateSelectedPaymentAgreement();
            }
        });

        getModel().selectedTransactions.addListener(new IFieldListener<Collection<AccountReceivableTransaction>>() {
            @Override
            public void valueChanged(Collection<AccountReceivableTransaction> oldValue, Collection<AccountReceivableTransaction> newValue) {
                updateAllAmounts();
            }
        });

        // The old-debt amount depends on this flag, so it must be refreshed before the totals are
        // summed.
        getModel().recollectAccountBalance.addListener(new IFieldListener<Boolean>() {

            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                setOldDebtOnModel();
                updateAllAmounts();
            }
        });

        getModel().collectDebtOnCashAccounts.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                updateModelDebt();
                updateAllAmounts();
            }
        });

        getModel().collectDebtOnInstallmentPlanAccounts.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                updateModelInstallmentPlanDebt();
                updateAllAmounts();
            }
        });

        // Only deduction-date changes move the due date; editing the due date leaves the stored
        // gap unchanged.
        getModel().deductionDate.addListener(new IFieldListener<SimpleDate>() {
            @Override
            public void valueChanged(SimpleDate oldValue, SimpleDate newValue) {
                updateDueDateWhenDeductionDateChanges();
            }
        });
    }

    /**
     * When on, the cash debt is taken from the agreement's request data and all CASH transactions
     * are put into the selection. When off, only the amount drops to zero; CASH entries stay
     * selected but are ignored by updateAllAmounts and ok(), which count PAYMENT transactions
     * only.
     */
    private void updateModelDebt() {
        if (getModel().collectDebtOnCashAccounts.get()) {
            getModel().cashDebtAmount.set(getRequestDataForSelectedAgreement().getCashDebt());
            updateSelectedTransactions(true, AccountReceivableType.CASH);
        } else {
            getModel().cashDebtAmount.set(Prices.ZERO);
        }
    }

    private void updateModelInstallmentPlanDebt() {
        if (getModel().collectDebtOnInstallmentPlanAccounts.get()) {

            BigDecimal installmentPlanDebt = getRequestDataForSelectedAgreement().getInstallmentPlanDebt();
            getModel().installmentPlanDebtAmount.set(installmentPlanDebt);

            updateSelectedTransactions(true, AccountReceivableType.INSTALLMENT_PLAN);
        } else {
            getModel().installmentPlanDebtAmount.set(Prices.ZERO);
        }
    }

    /**
     * Replaces every transaction of one type in the selection: all of that type are removed, then,
     * if selected is true, all of that type from the map are appended. For example, selection [P1,
     * C1] with map CASH [C1, C2] becomes [P1, C1, C2]. The result is not re-sorted, and setting it
     * fires the selection listener that recomputes totals.
     */
    public void updateSelectedTransactions(Boolean selected, AccountReceivableType type) {

        // create a mutable list in order update selected transactions. Later all is reset.
        List<AccountReceivableTransaction> list = Lists.newArrayList();
        // The copy is needed because the current value can be immutable, such as the empty list
        // set by selectNone.
        list.addAll(getModel().selectedTransactions.get());

        // clean potentially unclean - then reset final.
        Iterator<AccountReceivableTransaction> i = list.iterator();
        while (i.hasNext()) {
            if (i.next().getArType() == type) {
                i.remove(); // removing given type
            }
        }
        if (selected) {
            // if selected then add all to the list.
            if (getModel().mapUncollectedTransactions.get().containsKey(type)) {
                list.addAll(getModel().mapUncollectedTransactions.get().get(type));
            }
        }
        // reset
        getModel().selectedTransactions.set(list);

    }

    private void setOldDebtOnModel() {
        // The overdue amount counts only when the agreement recollects the account balance and
        // both open-amount policies are enabled for the customer's center.
        if (getModel().recollectAccountBalance.get() && getModel().openAmountCollectionPolicyEnabled.get()) {
            getModel().oldDebtAmount.set(getModel().paymentRequestCreateDTO.get().getOverdueAmount());
        } else {
            getModel().oldDebtAmount.set(Prices.ZERO);
        }
    }

    /**
     * Totals are the sum of unsettled PAYMENT amounts plus cash, installment and old debt. For
     * example PAYMENT 100 and 50, cash 20, installment 0, old debt 30 give a sum of 150 and a
     * total of 200. The installment text becomes null because its amount is zero.
     */
    private void updateAllAmounts() {

        BigDecimal amount = Prices.ZERO;
        for (AccountReceivableTransaction transaction : getModel().selectedTransactions.get()) {
            if (transaction.getArType() == AccountReceivableType.PAYMENT) {
                amount = Prices.sum(amount, transaction.getUnsettledAmount());
            }
        }

        BigDecimal total = Prices.sum(amount, getModel().cashDebtAmount.get(), getModel().installmentPlanDebtAmount.get(), getModel().oldDebtAmount.get());

        getModel().sumTransactionsAmount.set(amount);
        getModel().totalToCollectAmount.set(total);

        // A zero component gets a null text, while the total is always formatted, even when it is
        // zero.
        getModel().sumTransactionsText.set(getModel().sumTransactionsAmount.get().signum() == 0 ? null : formatAmount(getModel().sumTransactionsAmount.get()));
        getModel().oldDebtText.set(getModel().oldDebtAmount.get().signum() == 0 ? null : formatAmount(getModel().oldDebtAmount.get()));
        getModel().cashDebtText.set(getModel().cashDebtAmount.get().signum() == 0 ? null : formatAmount(getModel().cashDebtAmount.get()));
        getModel().installmentPlanDebtText.set(getModel().installmentPlanDebtAmount.get().signum() == 0 ? null : formatAmount(getModel().installmentPlanDebtAmount.get()));

        getModel().totalToCollectText.set(formatAmount(getModel().totalToCollectAmount.get()));

    }

    // *****************
    // UI listeners
    // ****************

    public void ok() {
        // The facade is acquired outside the try so that the finally block can release it on every
        // path through the try.
        PaymentRequestFacade facade = FacadeFactory.getFacade(PaymentRequestFacade.class);
        try {
            boolean recollectAccountBalance = getModel().recollectAccountBalance.get();
            boolean collectDebtOnCashAccounts = getModel().collectDebtOnCashAccounts.get();
            boolean collectDebtOnInstallmentPlanAccounts = getModel().collectDebtOnInstallmentPlanAccounts.get();
            PaymentRequestCreationType creationType = null;
            if (getModel().createRefund.get()) {
                creationType = PaymentRequestCreationType.REFUNDS;
            } else {
                creationType = PaymentRequestCreationType.PAYMENTS;
            }

            FederatedIntegerSubKey paymentAgreementKey = getModel().selectedPaymentAgreement.get().getID();

            // Only PAYMENT transaction ids are sent; cash and installment debt inclusion travels
            // as the boolean flags instead.
            List<FederatedIntegerSubKey> trans = getModel().selectedTransactions.get().stream()
                    .filter(tx -> tx.getArType() == AccountReceivableType.PAYMENT)
                    .map(AccountReceivableTransaction::getId)
                    .collect(Collectors.toList());

            // A null result from the facade leaves isCreated false even though no exception was
            // raised.
            isCreated = facade.createPaymentRequestSpecification(getModel().customerKey.get(), Optional.of(paymentAgreementKey),
                    getModel().dueDate.get(),
                    getModel().deductionDate.get(),
                    //we will send the entry date to the server from the client, is the date that the client has set on server.
                    SimpleDate.getToday(paymentAgreementKey.getCenter()),
                    Optional.of(trans),
                    getModel().text.get(),
                    creationType,
                    recollectAccountBalance,
                    collectDebtOnCashAccounts,
                    collectDebtOnInstallmentPlanAccounts) != null;
        }
        catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
        }
        catch (NewPaymentRequestAlreadyExistsException x) {
            // Each known business rejection shows an information dialog keyed by message names,
            // and control still reaches close() afterwards.
            DialogFactory.openInformationDialogDeprecated(
                    Main.getInstance().getMainWindow().getShell(),
                    "InvoiceCollectionBaseCTR.title.newRequestAlreadyExist",
                    "InvoiceCollectionBaseCTR.msg.newRequestAlreadyExist");
        }
        catch (PaymentAgreementDoNotBelongsToPersonException x) {
            DialogFactory.openInformationDialogDeprecated(
                    Main.getInstance().getMainWindow().getShell(),
                    "InvoiceCollectionBaseCTR.title.paymentAgreementDoNotBelongsToPerson",
                    "InvoiceCollectionBaseCTR.msg.paymentAgreementDoNotBelongsToPerson");
        }
        catch (RequiringApprovalPaymentRequestAlreadyExistsException x) {
            DialogFactory.openInformationDialogDeprecated(
                    Main.getInstance().getMainWindow().getShell(),
                    "InvoiceCollectionBaseCTR.title.requireApprovalRequestAlreadyExist",
                    "InvoiceCollectionBaseCTR.msg.requireApprovalRequestAlreadyExist");
        }
        catch(NoTransactionsToCollectException nttcx) {
            DialogFactory.openInformationDialogDeprecated(
                    Main.getInstance().getMainWindow().getShell(),
                    "InvoiceCollectionBaseCTR.title.nothingToCollect",
                    "InvoiceCollectionBaseCTR.msg.nothingToCollect");
        }
        catch (ClientException cx) {
            SystemExceptionHandler.getSingleton().handle(cx);
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        // Runs after success and after every caught exception, so the dialog closes whether or not
        // a request was created.
        close();
    }

    /**
     * @return true - if a payment request was created
     */
    public boolean isPaymentRequestsCreated() {
        return isCreated;
    }

    /**
     * The empty list is immutable, which is why updateSelectedTransactions copies before editing.
     * Turning the flags off zeroes the cash and installment amounts through their listeners.
     */
    public void selectNone() {
        getModel().selectedTransactions.set(Collections.<AccountReceivableTransaction>emptyList());

        getModel().collectDebtOnCashAccounts.set(false);
        getModel().collectDebtOnInstallmentPlanAccounts.set(false);

    }

    /**
     * Unlike updateSelectedPaymentAgreement, this selection is not sorted. Setting the flags
     * afterwards makes their listeners swap CASH and installment entries for the same map entries,
     * so they are not duplicated.
     */
    public void selectAll() {

        List<AccountReceivableTransaction> list = Lists.newArrayList();
        for (Entry<AccountReceivableType, List<AccountReceivableTransaction>> entry : getModel().mapUncollectedTransactions.get().entrySet()) {
            list.addAll(entry.getValue());
        }
        getModel().selectedTransactions.set(list);

        Set<AccountReceivableType> keys = getModel().mapUncollectedTransactions.get().keySet();
        if (keys.contains(AccountReceivableType.CASH)) {
            getModel().collectDebtOnCashAccounts.set(true);
        }

        if (keys.contains(AccountReceivableType.INSTALLMENT_PLAN)) {
            getModel().collectDebtOnInstallmentPlanAccounts.set(true);
        }
    }

    protected Point getSizeHint() {
        // Fixed preferred dialog size of 800 by 600.
        return new Point(800, 600);
    }

    /**
     * Negative amounts are shown without sign, so a refund of -50 displays like 50, and null
     * displays as zero.
     */
    public String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return CurrencyTools.amountToString(Prices.ZERO);
        }
        return CurrencyTools.amountToString(amount.abs());
    }

    private boolean isOpenAmountCollectionPolicyEnabled(FederatedIntegerKey customerKey) {

        // Both system properties are read for the center scope of the customer, and both must be
        // true.
        Scope center = ScopeProvider.getGlobal().getScope(ScopeType.CENTER, customerKey.getCenter());

        boolean isOpenAmountCollectionPolicyEnabled = DataCache.getSystemPropertyValue(SystemPropertyKey.USE_OPEN_AMOUNT_DEBT_POLICY, center) &&
                DataCache.getSystemPropertyValue(SystemPropertyKey.USE_OPEN_AMOUNT_POLICY, center);
        return isOpenAmountCollectionPolicyEnabled;
    }

    public void updateDueDateWhenDeductionDateChanges() {
        // Keeps the stored gap, for example a gap of 5 moves the due date to five days after the
        // newly chosen deduction date.
        getModel().dueDate.set(getModel().deductionDate.get().add(TimeUnit.DAY, getModel().daysBetweenDeductionDateAndDueDate.get()));
    }

}
