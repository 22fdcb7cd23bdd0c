package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Class for common evaluations regarding termination dates for client
 * dialogs/wizards where a termination can be defined.
 */
public class TerminationDateEvaluate {

    private final SubscriptionDTO subscriptionDTO;
    private final CenterKey centerKey;
    private final SimpleDate mainSubscriptionBindingEndDate;
    private final ISecurityHandlerManager securityHandlerManager;

    /**
     * Instantiates a new termination date evaluate.
     * 
     * @param subscriptionDTO
     *            dto on which the stop wizard is performed on
     * @param centerKey
     *            the center key of the wizard
     * @param bindingEndDate
     *            the binding end date of wizard if the wizard is for an addon
     *            subscription or <code>null</code> if the wizard is for a main
     *            subscription
     * @param securityHandlerManager
     *            the security handler manager
     */
    public TerminationDateEvaluate(SubscriptionDTO subscriptionDTO, CenterKey centerKey,
            SimpleDate bindingEndDate, ISecurityHandlerManager securityHandlerManager) {
        this.subscriptionDTO = subscriptionDTO;
        this.centerKey = centerKey;
        this.mainSubscriptionBindingEndDate = bindingEndDate;
        this.securityHandlerManager = securityHandlerManager;
    }

    /**
     * The termination date entered is valid compared to the subscription start
     * date
     * 
     * @param terminationDate
     *            the termination date
     * @return true, if the termination date is valid
     */
    public boolean isTerminationDateBeforeStartDate(SimpleDate terminationDate) {
        SimpleDate subscriptionStartDate = this.subscriptionDTO.getStartDate();
        // Returns true when no date is entered or the date is on or after the subscription start
        // date, so a date equal to the start date passes.
        return terminationDate == null || !subscriptionStartDate.after(terminationDate);
    }

    /**
     * The termination date is valid compared to the subscription binding end date
     * and correct actions are set for finish button to be enabled
     * 
     * @param terminationDate
     *            the termination date.
     * @return true, if is termination date after binding end date with correct
     *         actions.
     */
    public boolean isTerminationDateAfterBindingEndDateWithCorrectActions(SimpleDate terminationDate) {
        boolean stopMembershipNoMatterWhat = hasAction(Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT);
        boolean stopMembershipWithinBindingPeriod = hasAction(Actions.STOP_MEMBERSHIP_WITHIN_BINDING_PERIOD);
        boolean stopAddonInBindingPeriodWhenMembershipInPeriod =
            hasAction(Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD);
        // A null binding end date means there is no binding to respect, and holding any one of the
        // three actions lets a date inside the binding period pass.
        return terminationDate == null
                || subscriptionDTO.getBindingEndDate() == null
                || !subscriptionDTO.getBindingEndDate().after(terminationDate)
                || stopMembershipNoMatterWhat
                || stopMembershipWithinBindingPeriod
                || stopAddonInBindingPeriodWhenMembershipInPeriod;
    }

    /**
     * The termination date is valid compared to the subscription end date
     * 
     * @param terminationDate
     *            the termination date
     * @return true, if the termination date is valid
     */
    public boolean isTerminationDateBeforeSubscriptionEndDate(SimpleDate terminationDate) {
        // Only CASH subscriptions are limited by their end date, and only for dates after today;
        // any other type, or a date today or earlier, always passes.
        return terminationDate == null || !SimpleDate.getToday(centerKey).before(terminationDate)
                || (subscriptionDTO.getType() != SubscriptionTypeType.CASH || !terminationDate.after(subscriptionDTO.getEndDate()));
    }

    /**
     * The termination date entered is valid compared to when the member can stop
     * the subscription.
     * 
     * @see {@link TerminationDateEvaluate#getEarliestStopDate()}
     * @param terminationDate
     *            the termination date.
     * @return true, if is termination date after earliest stop date.
     */
    public boolean isTerminationDateAfterEarliestStopDate(SimpleDate terminationDate) {
        boolean stopAddonInBindingPeriodWhenMembershipInPeriod =
            hasAction(Actions.STOP_ADDON_AND_MAIN_INSIDE_BINDING_PERIOD_WHEN_MEMBERSHIP_OUTSIDE_BINDING_PERIOD);
        boolean stopMembershipNoMatterWhat = hasAction(Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT);

        // This check applies only to recurring non-clipcard subscriptions, and only when the user
        // may stop the addon inside the binding period but lacks the no-matter-what action.
        if (stopAddonInBindingPeriodWhenMembershipInPeriod
                && !stopMembershipNoMatterWhat
                && subscriptionDTO.getType().isRecurringNotClipcard() && terminationDate != null) {
            SimpleDate earliestStopDate = getEarliestStopDate();
            return !terminationDate.before(earliestStopDate);
        }
        return true;
    }

    /**
     * The member is allowed to terminate early compared to the number of free
     * days and months saved.
     * 
     * @param terminationDate
     *            the termination date.
     * @return true, if the member is allowed to terminate early.
     */
    public boolean isMemberAllowedToTerminateEarly(SimpleDate terminationDate) {
        int savedFreeDays = subscriptionDTO.getSavedFreeDays();
        int savedFreeMonths = subscriptionDTO.getSavedFreeMonthsOrZero();
        // Only EFT subscriptions with saved free days or months are limited here, and only for
        // users lacking the no-matter-what action; everything else passes.
        if (!hasAction(Actions.STOP_MEMBERSHIP_NO_MATTER_WHAT)
                && subscriptionDTO.getType() == SubscriptionTypeType.EFT
                && terminationDate != null && (savedFreeDays > 0 || savedFreeMonths > 0)) {
            // Days are removed first, then months; with 10 saved days and 2 saved months, the
            // limit is today minus 10 days, then minus 2 months.
            SimpleDate earliestStopDate =
                SimpleDate.getToday(centerKey).remove(TimeUnit.DAY, savedFreeDays)
                        .remove(TimeUnit.MONTH, savedFreeMonths);
            return !terminationDate.before(earliestStopDate);
        }
        return true;
    }

    /**
     * Is the termination date is after the current date.
     * 
     * @param terminationDate
     *            the termination date
     * @return true, if is termination date in the future.
     */
    public boolean isTerminationDateInTheFuture(SimpleDate terminationDate) {
        SimpleDate today = SimpleDate.getToday(centerKey);
        // Today itself counts as the future.
        return terminationDate == null || !terminationDate.before(today);
    }

    /**
     * Gets the earliest stop date. Either the current date if the subscription
     * wizard is for a main subscription or the binding end date if the
     * subscription wizard is for an addon and the binding end date is after the
     * current date.
     * 
     * @return the earliest stop date
     */
    public SimpleDate getEarliestStopDate() {
        SimpleDate earliestStopDate = SimpleDate.getToday(centerKey);
        // For a main subscription wizard this date is null, so today is used; a binding end date
        // on or before today also leaves today as the earliest date.
        if (mainSubscriptionBindingEndDate != null
                && mainSubscriptionBindingEndDate.after(SimpleDate.getToday(centerKey))) {
            earliestStopDate = mainSubscriptionBindingEndDate;
        }
        return earliestStopDate;
    }

    private boolean hasAction(Actions action) {
        // The role is looked up in this wizard's center scope, for the security handler current at
        // the time of the call.
        return this.securityHandlerManager.getCurrent().hasRoleInScope(action, centerKey);
    }
}
