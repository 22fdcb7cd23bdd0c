/*
 * Lets the user spend saved free days and months on a subscription as a new free period. The
 * constructor computes the allowed range of from-dates and seeds the model with the saved amounts.
 * For installment plans it also loads the period parts. It computes the to-date once, then builds
 * the dialog. Listeners recompute the to-date whenever the from-date or either amount changes. ok
 * calls the facade's useSavedFreeDays. A non-null receipt is then signed and the dialog closed.
 * Otherwise the dialog stays open.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UseFreeDaysController extends BaseDialogController<UseFreeDaysModel> {

    private static final Logger log = LoggerFactory.getLogger(UseFreeDaysController.class);

    private final UseFreeDaysDialog dialog;

    public UseFreeDaysController(Shell parent, SubscriptionDTO subscription, int savedFreeDays, int savedFreeMonths) {
        super(new UseFreeDaysModel(subscription.getSubscriptionKey()));

        /*The preferable start date is the first day of the month containing today. We don't want to start
         * the new period before the subscription.
         */
        SimpleDate startOfMonth = DateTools.today().roundDown(TimeUnit.MONTH);
        // The later of the subscription start and the first of the current month wins. For a
        // subscription started on the 5th of last month, this gives the 1st of this month.
        SimpleDate earliestFromDate = SimpleDate.getMax(subscription.getStartDate(), startOfMonth);
        // For cash subscriptions this replaces the result above, whatever the start date or today.
        if (subscription.getType() == SubscriptionTypeType.CASH) {
            //In cash subscription, you can only add free periods after the subscription.
            earliestFromDate = subscription.getEndDate().getNextDay();
        }

        // Initialise the model
        getModel().subscriptionTypeType.set(subscription.getType());
        getModel().freeDaysAvailable.set(savedFreeDays);
        getModel().freeMonthsAvailable.set(savedFreeMonths);
        // The amounts to use start equal to the saved amounts, so by default every saved day and
        // month is used.
        getModel().freeDaysToUse.set(savedFreeDays);
        getModel().freeMonthsToUse.set(savedFreeMonths);
        getModel().earliestFromDate.set(earliestFromDate);
        getModel().latestFromDate.set(subscription.getEndDate());
        // latestToDate is set only for recurring non-clipcard types; for other types it is left
        // unset.
        if (subscription.getType().isRecurringNotClipcard()) {
            getModel().latestToDate.set(subscription.getEndDate());
        }
        // The from-date defaults to the earliest allowed date.
        getModel().fromDate.set(earliestFromDate);

        if (subscription.getInstallmentPlanKey().isPresent()){
            //we have an installment plan, load its period parts
            getModel().isInstallmentPlan.set(true);
            // A blocking server call made during construction, before the dialog exists.
            getModel().subscriptionPeriodParts.set(getSubscriptionPeriodParts());
        }

        // Needed here because the listeners that keep toDate current are only added in
        // initListeners, and the initial values were set without triggering them.
        refreshToDate();

        // Build the dialog
        dialog = new UseFreeDaysDialog(parent, this);

        // Ready!
        initController();
    }

    @Override
    public UseFreeDaysDialog getDialog() {
        return dialog;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // React on changes
        IFieldListener<Object> listener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                refreshToDate();
            }
        };

        getModel().fromDate.addListener(listener);
        getModel().freeDaysToUse.addListener(listener);
        getModel().freeMonthsToUse.addListener(listener);
    }

    public void refreshToDate() {
        SimpleDate fromDate = getModel().fromDate.get();
        Integer freeDaysToUse = getModel().freeDaysToUse.get();
        Integer freeMonthsToUse = getModel().freeMonthsToUse.get();

        // With no from-date, no range can be computed, so toDate is cleared rather than left
        // stale.
        if (fromDate == null) {
            getModel().toDate.set(null);
            return;
        }

        // When neither amount is positive, toDate stays equal to fromDate. Null and zero amounts
        // are skipped alike.
        SimpleDate toDate = fromDate;

        if (freeMonthsToUse != null && freeMonthsToUse > 0) {
            // Months go first and the result is made inclusive. From the 1st of a month, 1 month
            // gives the last day of that month.
            toDate = toDate.add(TimeUnit.MONTH, freeMonthsToUse).getPreviousDay();
        }

        if (freeDaysToUse != null && freeDaysToUse > 0) {
            // The day step is also inclusive. From the 1st, 10 days gives the 10th, covering days
            // 1 through 10.
            toDate = toDate.add(TimeUnit.DAY, freeDaysToUse).getPreviousDay();
        }

        getModel().toDate.set(toDate);
    }

    public void ok() {
        // FacadeCaller runs the call under the "Creating free period" label and returns its result
        // to this method.
        SignableReceiptDTO receipt = FacadeCaller.callFacade(SubscriptionFacade.class, "Creating free period",
                new IFacadeCallerProvider<SubscriptionFacade, SignableReceiptDTO>() {
            @Override
            public SignableReceiptDTO callFacade(SubscriptionFacade facade) throws EJBException, ClientException {
                // The center and cash register come from the client DataCache. The rest comes from
                // the model. The model's to-date is not sent; only the from-date and the two
                // amounts are.
                return facade.useSavedFreeDays(
                        DataCache.getCenter().getKey(),
                        DataCache.getShopConfiguration().getCashRegisterKey(),
                        getModel().getSubscriptionKey(),
                        getModel().fromDate.get(),
                        getModel().freeDaysToUse.get(),
                        getModel().freeMonthsToUse.get(),
                        UserInterfaceType.CLIENT,
                        null);
            }
        });

        if (receipt != null) {
            // The receipt is signed with the dialog's shell as parent before the dialog closes, so
            // the dialog shell must still be open here.
            new SignExistingReceiptAction(dialog.getShell(), receipt).runIfValid();
            close();
        }
    }

    private List<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodParts(){
        // Loads the period parts for the model's subscription key with the flag false, waiting for
        // the server to answer.
        return FacadeClient.blocking(SubscriptionFacade.class).getSubscriptionPeriodParts(getModel().getSubscriptionKey(), false);
    }
}
