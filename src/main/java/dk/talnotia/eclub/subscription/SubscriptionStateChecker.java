package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * This class is a collection of checks for the current state of a subscription. The lifecycle of
 * this object should be transitory - It should be used to check the state of the object, and then
 * be discarded. The checks are run once on construction, and express a set of conditions that must
 * be true for the subscription to be in a valid state.
 */
public class SubscriptionStateChecker {

    private Subscription subscription;
    private boolean isValid = false;
    private String errString = "";

    /**
     * Checks run in array order, and a failing check does not stop the ones after it, so one
     * report can list several failures.
     */
    private SubscriptionStateChecker.SubscriptionStateCheck allChecks[] = {new StateEndedCheck(), new BudEqualsEndForCashCheck(), new EndedStateCheck()};

    /**
     * The checks run only here. isValid and the error text stay fixed for this instance, so a
     * later change to the subscription needs a new checker.
     */
    public SubscriptionStateChecker(Subscription subscription) {
        this.subscription = subscription;
        performChecks();
    }

    protected interface SubscriptionStateCheck {
        void check() throws IllegalStateException;

        String getCheckName();
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * @return a string analyzing the state of the subscription and pointing out what is wrong with
     * it, if isValid() is false.
     * @throws IllegalStateException if subscription is valid
     */
    public String getErrString() {
        // The error text also holds the debug line when the subscription is valid, but it is never
        // handed out in that case.
        if (isValid()) {
            throw new IllegalStateException("Can't get error string on when subscription state is valid");
        }
        return errString;
    }

    /**
     * Only IllegalStateException is collected. Any other exception from a check, such as a failed
     * key cast, propagates out of the constructor.
     */
    private void performChecks() {
        int failures = 0;
        StringBuffer buf = new StringBuffer();

        for (SubscriptionStateCheck allCheck : allChecks) {
            try {
                allCheck.check();
            } catch (IllegalStateException e) {
                // we'll produce an error report including string.
                buf.append(allCheck.getCheckName() + " failed:" + e.getMessage() + "\n");
                failures++;
            }
        }
        isValid = (failures == 0);
        // The subscription's login name is appended after the failure lines, so every report says
        // which subscription it is about.
        errString = buf.toString() + toDebugString(subscription);
    }

    /**
     * This check checks that the subscription has end date if state==ENDED, and that date is not in
     * the future.
     */
    protected class StateEndedCheck implements SubscriptionStateCheck {
        @Override
        public void check() throws IllegalStateException {
            // The primary key must be a FederatedIntegerKey, and its cmpCenter decides which
            // "today" the end date is compared with.
            FederatedIntegerKey subKey = (FederatedIntegerKey) subscription.getPrimaryKey_2();
            if (subscription.getState() == SubscriptionState.ENDED) {
                // An ENDED subscription whose end date is today passes. Only a missing end date or
                // one strictly after today fails.
                if (subscription.getEndDate() == null)
                    throw new IllegalStateException("STATE is ENDED, but has no enddate ");
                else if (subscription.getEndDate().after(SimpleDate.getToday(subKey.cmpCenter)))
                    throw new IllegalStateException("STATE is  ENDED, but has enddate in the future");
            }
            // state is not ENDED -> we're ok.
        }

        @Override
        public String getCheckName() {
            return "StateEndedCheck";
        }
    }

    /**
     * This check checks that if the subscription is CASH, then the bud field is set to the end
     * date.
     */
    protected class BudEqualsEndForCashCheck implements SubscriptionStateCheck {
        @Override
        public void check() throws IllegalStateException {
            // Only CASH subscriptions are checked. For them the end date must be set and must
            // equal the billed-until date exactly.
            if (subscription.getSubscriptionType().getType() == SubscriptionTypeType.CASH) {
                if (subscription.getEndDate() == null) throw new IllegalStateException("no enddate");
                if (!subscription.getEndDate().equals(subscription.getBilledUntilDate()))
                    throw new IllegalStateException("end is not equal to bud");
            }
        }

        @Override
        public String getCheckName() {
            return "BudEqualsEndForCashCheck";
        }
    }

    /**
     * ensures that having a end date in past, implies having current state ENDED or WINDOW.
     */
    protected class EndedStateCheck implements SubscriptionStateCheck {
        @Override
        public void check() throws IllegalStateException {
            // An end date of today does not count as past here, which matches StateEndedCheck
            // allowing today for ENDED.
            FederatedIntegerKey subKey = (FederatedIntegerKey) subscription.getPrimaryKey_2();
            // if we have no enddate, or the enddate is in the future, we're ok.
            if ((subscription.getEndDate() != null) && (subscription.getEndDate().before(SimpleDate.getToday(subKey.cmpCenter)))) {
                // we have found a end date in past. We then require state is WINDOW, unless
                // we have status ended (see above check).
                SubscriptionState state = subscription.getState();
                // ENDED is accepted here because StateEndedCheck already checks that state.
                if (state != SubscriptionState.WINDOW && state != SubscriptionState.ENDED) throw new IllegalStateException("ENDDATE is in past, but not in state ENDED or WINDOW");
            }
        }

        @Override
        public String getCheckName() {
            return "EndedStateCheck";
        }
    }

    /**
     * Used in every error string to identify the subscription by its login name.
     */
    private static String toDebugString(Subscription subscription) {
        return "Subscription " + ((FederatedIntegerKey) subscription.getPrimaryKey_2()).toLoginName(LoginNameType.SUBSCRIPTION);
    }
}
