/*
 * Derives one subscription's contribution to a period balance report from a primo snapshot, an
 * ultimo snapshot and the state changes in between. The changes are kept sorted by entry time, so
 * the first and last entries bound the period. Each counter inspects the first change, the last
 * change or scans them all, and returns +1, -1 or 0. getNew, getAttrition and
 * getCreatedAsExtension look only at non-retrospective changes and their retrospective twins only
 * at flagged ones; the transfer, upgrade, downgrade and ended-as-extension counters ignore the
 * flag. isInError checks that adjusted primo plus all movements equals ultimo, and
 * includeCreatedInBalance decides throughout whether CREATED counts as in balance.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubscriptionInfoDTO {
    /**
     * Kept sorted ascending by entry time after every add, so index 0 is the earliest change and
     * the last index the latest; every first/last lookup relies on this order.
     */
    private final List<SubscriptionStateChangeTO> subscriptionStateChangeTOs = new ArrayList<>();
    private final SubscriptionUltimoTO primoTO;
    private final SubscriptionUltimoTO ultimoTO;
    /**
     * When true, CREATED counts as in balance for primo, ultimo, new, attrition, extension and
     * transfers; when false, a subscription only counts once it reaches ACTIVE or FROZEN.
     */
    private final boolean includeCreatedInBalance;

    /**
     * Starts with one change; primoTO may be null, which makes getPrimo return 0, while ultimoTO
     * is checked against null.
     */
    public SubscriptionInfoDTO(SubscriptionStateChangeTO stateChangeTO, SubscriptionUltimoTO primoTO, SubscriptionUltimoTO ultimoTO, boolean includeCreatedInBalance) {
        Util.checkAgainstNull(stateChangeTO, "stateChangeTO");
        Util.checkAgainstNull(ultimoTO, "ultimoTO");
        addStateChangeTO(stateChangeTO);
        this.primoTO = primoTO;
        this.ultimoTO = ultimoTO;
        this.includeCreatedInBalance = includeCreatedInBalance;
    }

    /**
     * @param primoTO a defined value
     * @param ultimoTO a defined value
     * @param includeCreatedInBalance inclusion of CREATED in balance
     */
    public SubscriptionInfoDTO(SubscriptionUltimoTO primoTO, SubscriptionUltimoTO ultimoTO, boolean includeCreatedInBalance) {
        // Starts with no changes and both snapshots required; changes are then added through
        // addStateChangeTO.
        Util.checkAgainstNull(primoTO, "primoTO");
        Util.checkAgainstNull(ultimoTO, "ultimoTO");
        this.primoTO = primoTO;
        this.ultimoTO = ultimoTO;
        this.includeCreatedInBalance = includeCreatedInBalance;
    }

    /**
     * @param includeCreatedInBalance inclusion of CREATED in balance
     */
    public SubscriptionInfoDTO(boolean includeCreatedInBalance) {
        // Both snapshots stay null, so getPrimo yields 0, while getUltimo and every other method
        // reading ultimoTO would throw NullPointerException on such an instance.
        this.ultimoTO = null;
        this.primoTO = null;
        this.includeCreatedInBalance = includeCreatedInBalance;            
    }

    /**
     * Read from the ultimo snapshot, so it needs an instance built with one.
     */
    public FederatedIntegerKey getSubscriptionKey() {
        return ultimoTO.getSubscriptionKey();
    } 
    
    public SubscriptionUltimoTO getPrimoTO() {
        return primoTO;
    }
    
    public SubscriptionUltimoTO getUltimoTO() {
        return ultimoTO;
    }

    /**
     * Re-sorts on every add so the first and last lookups stay correct; Collections.sort is
     * stable, so changes with equal entry time keep their insertion order.
     */
    public void addStateChangeTO(SubscriptionStateChangeTO stateChangeTO) {
        subscriptionStateChangeTOs.add(stateChangeTO);
        Collections.sort(subscriptionStateChangeTOs);
    }
        
    /**
     * Counts 1 when the primo snapshot is ACTIVE or FROZEN, or CREATED while
     * includeCreatedInBalance is set; a missing primo counts as 0.
     */
    public int getPrimo() {
        if (primoTO == null) {
            return 0;
        }
        SubscriptionState state = primoTO.getSubscriptionState();
        
        if ((includeCreatedInBalance && state == SubscriptionState.CREATED)
         || state == SubscriptionState.ACTIVE
         || state == SubscriptionState.FROZEN) {
            return 1;
        }
        return 0;
    }

    /**
     * Only positive determination
     *
     * @return 1 if new, else 0
     */
    public int getRetrospectiveNew() {
        return getNewInner(true);
    }    

    /**
     * Only positive determination
     * 
     * @return 1 if created as extension, else 0
     */
    public int getRetrospectiveExtension() {
        return getCreatedAsExtensionInner(true);
    }    

    /**
     * Applies the attrition rules to the retrospective prefix of the list: 0 unless the first
     * change is retrospective, the whole list when the last change is retrospective too, otherwise
     * the span ending just before the first non-retrospective change.
     */
    public int getRetrospectiveAttrition() {

        if (hasNoStateChanges()) {
            return 0;
        }
        SubscriptionStateChangeTO firstChange = getFirstStateChange();
        if (!firstChange.wasRetrospective()) {
            return 0;
        }
        
        SubscriptionStateChangeTO lastChange = getLastStateChange();
        if (lastChange.wasRetrospective()) {
            return getAttritionInner(firstChange, lastChange);
        }

        // Index 0 is retrospective here, so the first non-retrospective change has i of at least 1
        // and i-1 is a valid index.
        for (int i = 0; i < subscriptionStateChangeTOs.size(); i++) {
            SubscriptionStateChangeTO change = getStateChange(i);
            if (!change.wasRetrospective()) {
                return getAttritionInner(firstChange, getStateChange(i-1));
            }
        }
        return 0;
    }
    
    /**
     * If someone has looked back in time, the adjusted primo will be different
     * from the recorded primo.
     *
     * @return the adjusted primo
     */
    public int getAdjustedPrimo() {
        // Example: primo ACTIVE gives 1, and a single retrospective ACTIVE to ENDED/NONE change
        // gives retrospective attrition -1 and 0 elsewhere, so the adjusted primo is 0.
        return getPrimo() +
               getRetrospectiveNew() +
               getRetrospectiveExtension() +
               getRetrospectiveAttrition();
    }

    public int getNew() {
        return getNewInner(false);
    }
    
    /**
     * Returns at most 1, and considers only changes whose retrospective flag equals the argument.
     */
    private int getNewInner(boolean retrospective) {

        if (hasNoStateChanges()) {
            return 0;
        }
        // With CREATED in balance, only the very first change can count: a creation from no
        // previous state into CREATED with sub-state NONE.
        if (includeCreatedInBalance) {
            SubscriptionStateChangeTO stateChangeTO = getFirstStateChange();

            if (stateChangeTO.wasRetrospective() == retrospective &&
                stateChangeTO.getPreviousState() == null &&
                stateChangeTO.getNextState() == SubscriptionState.CREATED &&
                stateChangeTO.getNextSubState() == SubscriptionSubState.NONE) {

                return 1;
            }
        } else {
        // Otherwise any matching change leaving CREATED (sub-state NONE or REGRETTED) for ACTIVE
        // or FROZEN counts, and the scan stops at the first hit.
        for (int i = 0; i < subscriptionStateChangeTOs.size(); i++) {
            SubscriptionStateChangeTO stateChangeTO = getStateChange(i);
            
                if (stateChangeTO.wasRetrospective() == retrospective) {
                    SubscriptionState previousState = stateChangeTO.getPreviousState();
                    SubscriptionSubState previousSubState = stateChangeTO.getPreviousSubState();
                    SubscriptionState nextState = stateChangeTO.getNextState();
                    if (previousState == SubscriptionState.CREATED &&
                        (previousSubState == SubscriptionSubState.NONE || previousSubState == SubscriptionSubState.REGRETTED) &&
                        (nextState == SubscriptionState.ACTIVE || nextState == SubscriptionState.FROZEN)) {

                        return 1;
                    }
                }
            }        
        }
        return 0;
    }

    public int getAttrition() {

        // The span runs from the first non-retrospective change to the last change; an empty list
        // or one of only retrospective changes gives 0.
        for (int i = 0; i < subscriptionStateChangeTOs.size(); i++) {
            SubscriptionStateChangeTO change = getStateChange(i);
            if (!change.wasRetrospective()) {
                return getAttritionInner(change, getLastStateChange());
            }
        }
        return 0;
    }
    
    /**
     * @param firstChange describing first change
     * @param lastChange describing last change
     * @return -1 if attrition, else 0
     */
    private int getAttritionInner(SubscriptionStateChangeTO firstChange, SubscriptionStateChangeTO lastChange) {

        // firstState is the state before the span began, while previousState, previousSubState,
        // lastState and lastSubState describe the final change of the span.
        SubscriptionState firstState = firstChange.getPreviousState();
        
        SubscriptionState previousState = lastChange.getPreviousState();
        SubscriptionSubState previousSubState = lastChange.getPreviousSubState();

        SubscriptionState lastState = lastChange.getNextState();        
        SubscriptionSubState lastSubState = lastChange.getNextSubState();

        // Leaving CREATED is not a loss when CREATED was never counted in the balance.
        if (previousState == SubscriptionState.CREATED && !includeCreatedInBalance) {
            return 0;
        }

        // ENDED/NONE counts -1 unless the span began in WINDOW, REGRETTED always counts, CANCELLED
        // counts unless the prior sub-state was EXTENDED, and TRANSFERRED counts only out of
        // WINDOW after a non-retrospective active spell.
        if (lastState == SubscriptionState.ENDED) {
            if (lastSubState == SubscriptionSubState.NONE) {
                if (firstState != SubscriptionState.WINDOW) {
                    return -1;
                }
            } else if (lastSubState == SubscriptionSubState.REGRETTED) {
                return -1;
            } else if (lastSubState == SubscriptionSubState.CANCELLED) {
                if (previousSubState != SubscriptionSubState.EXTENDED) {
                    return -1;
                }
            } else if (lastSubState == SubscriptionSubState.TRANSFERRED) {
                if (previousState == SubscriptionState.WINDOW && hasBeenActive(false)) {
                    return -1;
                }
            }
        } else if (lastState == SubscriptionState.WINDOW) {
            // Entering WINDOW with sub-state NONE counts as a loss unless the span also began in
            // WINDOW.
            if (lastSubState == SubscriptionSubState.NONE && firstState != SubscriptionState.WINDOW) {
                return -1;
            }
        }
        return 0;
    }

    public int getCreatedAsExtension() {
        return getCreatedAsExtensionInner(false);
    }
        
    /**
     * Returns at most 1; the first matching rule wins, and the WINDOW to ACTIVE scan at the end
     * runs in both modes.
     */
    private int getCreatedAsExtensionInner(boolean retrospective) {
        
        if (hasNoStateChanges()) {
            return 0;
        }        
        
        // With CREATED in balance, only a first change into CREATED/EXTENDED counts; otherwise the
        // moment a CREATED/EXTENDED subscription turns ACTIVE counts.
        if (includeCreatedInBalance) {
            SubscriptionStateChangeTO firstChangeTO = getFirstStateChange();
            if (firstChangeTO.getNextState() == SubscriptionState.CREATED &&
                firstChangeTO.getNextSubState() == SubscriptionSubState.EXTENDED &&
                firstChangeTO.wasRetrospective() == retrospective) {
                    return 1;
                }
        } else {
        for (int i = 0; i < subscriptionStateChangeTOs.size(); i++) {
            SubscriptionStateChangeTO stateChangeTO = getStateChange(i);
            SubscriptionState previousState = stateChangeTO.getPreviousState();
            SubscriptionSubState previousSubState = stateChangeTO.getPreviousSubState();
            SubscriptionState nextState = stateChangeTO.getNextState();
            if (previousState == SubscriptionState.CREATED &&
                previousSubState == SubscriptionSubState.EXTENDED &&
                nextState == SubscriptionState.ACTIVE &&
                stateChangeTO.wasRetrospective() == retrospective) {
                    
                return 1;
            }
        }
        }
        // A return from WINDOW/NONE to ACTIVE also counts, balancing the -1 that
        // getEndedAsExtension gives for the earlier move into WINDOW.
        for (int i = 0; i < subscriptionStateChangeTOs.size(); i++) {
            SubscriptionStateChangeTO stateChangeTO = getStateChange(i);
            SubscriptionState previousState = stateChangeTO.getPreviousState();
            SubscriptionSubState previousSubState = stateChangeTO.getPreviousSubState();
            SubscriptionState nextState = stateChangeTO.getNextState();
            if (previousState == SubscriptionState.WINDOW &&
                previousSubState == SubscriptionSubState.NONE &&
                nextState == SubscriptionState.ACTIVE &&
                    stateChangeTO.wasRetrospective() == retrospective) {

                    return 1;
            }
        }
        return 0;
    }

    public int getEndedAsExtension() {
        if (hasNoStateChanges()) {
            return 0;
        }        

        // The retrospective flag is not consulted here; hasBeenActive checks both kinds of change.
        SubscriptionStateChangeTO firstChange = getFirstStateChange();
        SubscriptionState firstState = firstChange.getPreviousState();
        
        SubscriptionStateChangeTO lastChange = getLastStateChange();
        SubscriptionState lastState = lastChange.getNextState();
        SubscriptionSubState lastSubState = lastChange.getNextSubState();
        // Ending or entering WINDOW with sub-state EXTENDED counts -1 only if some change touched
        // an active state on either side.
        if ((lastState == SubscriptionState.ENDED || 
             lastState == SubscriptionState.WINDOW) &&
            lastSubState == SubscriptionSubState.EXTENDED &&
            hasBeenActive()) {

            return -1;
        } else if (!((lastState == SubscriptionState.ENDED || 
                      lastState == SubscriptionState.WINDOW ||
                      firstState == SubscriptionState.ENDED ||
                      lastState == SubscriptionState.WINDOW))) {
            
            // Reached only when the last state is neither ENDED nor WINDOW and the period did not
            // start in ENDED; the scan skips the last change. Example: ACTIVE to WINDOW, then
            // WINDOW/NONE to ACTIVE gives -1 here and +1 from getCreatedAsExtension, netting 0.
            for (int i = 0; i < subscriptionStateChangeTOs.size()-1; i++) {
                SubscriptionStateChangeTO stateChangeTO = getStateChange(i);
                SubscriptionState nextState = stateChangeTO.getNextState();
                if (nextState == SubscriptionState.WINDOW) {
                    return -1;
                }
            }
        }        
        return 0;
    }
    
    /**
     * Counts a first change into CREATED with sub-state DOWNGRADED or CHANGED; neither the
     * retrospective flag nor includeCreatedInBalance is consulted.
     */
    public int getCreatedAsDowngrade() {

        if (hasNoStateChanges()) {
            return 0;
        }        

        SubscriptionStateChangeTO firstChange = getFirstStateChange();
        if (firstChange.getNextState() == SubscriptionState.CREATED &&
            (firstChange.getNextSubState() == SubscriptionSubState.DOWNGRADED || 
             firstChange.getNextSubState() == SubscriptionSubState.CHANGED)) {

            return 1;
        }
        return 0;
    }
    
    /**
     * Same pattern as getCreatedAsDowngrade, for sub-state UPGRADED.
     */
    public int getCreatedAsUpgrade() {
        if (hasNoStateChanges()) {
            return 0;
        }        

        SubscriptionStateChangeTO firstChange = getFirstStateChange();
        if (firstChange.getNextState() == SubscriptionState.CREATED &&
            firstChange.getNextSubState() == SubscriptionSubState.UPGRADED) {
            return 1;
        }
        return 0;
    }

    /**
     * Counts -1 when the last change ends the subscription as DOWNGRADED or CHANGED, regardless of
     * the retrospective flag.
     */
    public int getEndedAsDowngrade() {
        if (hasNoStateChanges()) {
            return 0;
        }

        SubscriptionStateChangeTO lastChange = getLastStateChange();
        if (lastChange.getNextState() == SubscriptionState.ENDED &&
            (lastChange.getNextSubState() == SubscriptionSubState.DOWNGRADED ||
             lastChange.getNextSubState() == SubscriptionSubState.CHANGED)) {

            return -1;
        }
        return 0;
    }
    
    public int getEndedAsUpgrade() {
        if (hasNoStateChanges()) {
            return 0;
        }        

        SubscriptionStateChangeTO lastChange = getLastStateChange();
        if (lastChange.getNextState() == SubscriptionState.ENDED &&
            lastChange.getNextSubState() == SubscriptionSubState.UPGRADED) {

            return -1;
        }
        return 0;
    }

    /**
     * A subscription that leaves into WINDOW and returns to ACTIVE within the period contributes
     * +1 and -1, which cancel.
     */
    public int getExtension() {
        return getCreatedAsExtension() +
               getEndedAsExtension();
    }
    
    /**
     * A subscription both created and ended by an upgrade or downgrade within the period
     * contributes +1 and -1 here.
     */
    public int getChange() {
        return getCreatedAsDowngrade() +
               getEndedAsDowngrade() + 
               getCreatedAsUpgrade() +
               getEndedAsUpgrade();
    }

    public int getTransferTo() {
        
        if (hasNoStateChanges()) {
            return 0;
        }        
        SubscriptionStateChangeTO firstChange = getFirstStateChange();
        
        // A first change into CREATED/TRANSFERRED counts at once with CREATED in balance;
        // otherwise a later change, scanned from index 1, must reach ACTIVE or FROZEN.
        if (firstChange.getNextState() == SubscriptionState.CREATED &&
            firstChange.getNextSubState() == SubscriptionSubState.TRANSFERRED) {

            if (includeCreatedInBalance) {
                return 1;
            } else {
                for (int i = 1; i < subscriptionStateChangeTOs.size(); i++) {
                    SubscriptionStateChangeTO stateChange = getStateChange(i);
                    if (stateChange.getNextState() == SubscriptionState.ACTIVE ||
                        stateChange.getNextState() == SubscriptionState.FROZEN) {
                        return 1;
                    }
                }
            }
        }
        return 0;
    }
    
    public int getTransferFrom() {
        if (hasNoStateChanges()) {
            return 0;
        }

        SubscriptionStateChangeTO lastChange = getLastStateChange();

        // Counts -1 for an end by transfer, except out of WINDOW, and out of CREATED only when
        // CREATED is in balance.
        if (lastChange.getNextState() == SubscriptionState.ENDED &&
            lastChange.getNextSubState() == SubscriptionSubState.TRANSFERRED &&
            (includeCreatedInBalance || lastChange.getPreviousState() != SubscriptionState.CREATED) &&
            lastChange.getPreviousState() != SubscriptionState.WINDOW) {
            
            return -1;
        }
        return 0;
    }
    
    public int getUltimo() {
        // Mirrors getPrimo on the ultimo snapshot, which must be present.
        SubscriptionState state = ultimoTO.getSubscriptionState();
        
        if ((includeCreatedInBalance && state == SubscriptionState.CREATED) 
         || state == SubscriptionState.ACTIVE
         || state == SubscriptionState.FROZEN) {

            return 1;
        }
        return 0;
    }

    public boolean isIrrelevant() {
        // True only when every counter is 0, so the subscription affects neither the balances nor
        // the movements.
        return getPrimo() == 0 &&
               getRetrospectiveNew() == 0 &&
               getRetrospectiveExtension() == 0 &&
               getRetrospectiveAttrition() == 0 &&
               getNew() == 0 &&
               getAttrition() == 0 &&
               getTransferTo() == 0 &&
               getTransferFrom() == 0 &&
               getCreatedAsExtension() == 0 &&
               getEndedAsExtension() == 0 &&
               getCreatedAsDowngrade() == 0 &&
               getEndedAsDowngrade() == 0 &&
               getCreatedAsUpgrade() == 0 &&
               getEndedAsUpgrade() == 0 &&
               getUltimo() == 0;
    }

    public boolean isInError() {
        // Example: primo ACTIVE (1) with one non-retrospective ACTIVE to ENDED/NONE change gives
        // attrition -1, every other movement 0 and ultimo ENDED (0), so 1 - 1 equals 0 and there
        // is no error.
        if (getAdjustedPrimo() +
            getNew() +
            getAttrition() +
            getTransferTo() +
            getTransferFrom() +
            getCreatedAsExtension() +
            getEndedAsExtension() +
            getCreatedAsDowngrade() +
            getEndedAsDowngrade() +
            getCreatedAsUpgrade() +
            getEndedAsUpgrade() != getUltimo()) {
            return true;
        }
        return false;
    }    
        
    private boolean hasNoStateChanges() {
        return subscriptionStateChangeTOs.size() == 0;
    }
    
    private SubscriptionStateChangeTO getFirstStateChange() {
        return getStateChange(0);
    }

    /**
     * Callers test hasNoStateChanges or find a change first, because size()-1 is -1 on an empty
     * list.
     */
    private SubscriptionStateChangeTO getLastStateChange() {
        return getStateChange(subscriptionStateChangeTOs.size()-1);
    }

    private SubscriptionStateChangeTO getStateChange(int i) {
        return subscriptionStateChangeTOs.get(i);
    }
    
    /**
     * True when any change, retrospective or not, has an active state before or after it.
     */
    private boolean hasBeenActive() {
        return hasBeenActive(false) || hasBeenActive(true);
    }
    
    private boolean hasBeenActive(boolean retrospective) {
        for (int i = 0; i < subscriptionStateChangeTOs.size(); i++) {
            SubscriptionStateChangeTO changeTO = subscriptionStateChangeTOs.get(i);
            if (changeTO.wasRetrospective() == retrospective &&
                   (isActiveState(changeTO.getPreviousState(), changeTO.getPreviousSubState()) ||
                    isActiveState(changeTO.getNextState(), changeTO.getNextSubState()))) {                                     
                return true;
            }
        }
        return false;
    }

    private boolean isActiveState(SubscriptionState state, SubscriptionSubState subState) {
        // CREATED counts as active only with CREATED in balance and when its sub-state is not
        // TRANSFERRED.
        return (includeCreatedInBalance && state == SubscriptionState.CREATED && subState != SubscriptionSubState.TRANSFERRED)
            || (state == SubscriptionState.ACTIVE)
            || (state == SubscriptionState.FROZEN);
    }
    
    public int getBlocked() {
        // Reads only the ultimo sub-state, so a blocked subscription counts here whatever its
        // state.
        if (ultimoTO.getSubscriptionSubState() == SubscriptionSubState.BLOCKED) {
            return 1;
        }
        return 0;
    }

    public int getFrozen() {
        // Blocked frozen subscriptions are left to getBlocked so they are not counted twice.
        if (ultimoTO.getSubscriptionState() == SubscriptionState.FROZEN &&
            ultimoTO.getSubscriptionSubState() != SubscriptionSubState.BLOCKED) {
            return 1;
        }
        return 0;
    }
    
    public int getDeferredOneMonth() {
        if (hasDeferredPeriod(1, false)) {
            return 1;
        }
        return 0;
    }
    
    public int getDeferredTwoMonths() {
        if (hasDeferredPeriod(2, false)) {
            return 1;
        }
        return 0;
    }
    
    public int getDeferredLater() {
        // Example: an ultimo CREATED with 3 deferred months gives 1 here and 0 from the one- and
        // two-month counters.
        if (hasDeferredPeriod(2, true)) {
            return 1;
        }
        return 0;
    }
    
    private boolean hasDeferredPeriod(int months, boolean greaterThan) {

        // A deferral counts only on a non-blocked CREATED ultimo with a non-zero month count;
        // greaterThan switches from an exact match to strictly more months.
        if (ultimoTO.getSubscriptionState() == SubscriptionState.CREATED &&
            ultimoTO.getSubscriptionSubState() != SubscriptionSubState.BLOCKED &&
            ultimoTO.getDeferredMonths() != 0) {

            if (greaterThan) {
                return ultimoTO.getDeferredMonths() > months;
            } else {
                return ultimoTO.getDeferredMonths() == months;
            }
        }
        return false;
    }
    
    @Override
    public String toString() {
        // Evaluates every counter and isInError, so it needs ultimoTO and repeats all the scans on
        // each call.
        return "[SubscriptionInfoDTO: subscriptionStateChangeTOs=" + subscriptionStateChangeTOs +
               " primoTO=" + primoTO +
               " ultimoTO=" + ultimoTO +
               " includeCreatedInBalance=" + includeCreatedInBalance +
               " primo=" + getPrimo() +
               " retrospectiveNew=" + getRetrospectiveNew() +
               " retrospectiveExtension=" + getRetrospectiveExtension() +
               " retrospectiveAttrition=" + getRetrospectiveAttrition() +
               " adjustedPrimo=" + getAdjustedPrimo() +
               " new=" + getNew() +
               " attrition=" + getAttrition() +
               " transferTo=" + getTransferTo() +
               " transferFrom=" + getTransferFrom() +
               " newExtension=" + getCreatedAsExtension() +
               " attritionExtension=" + getEndedAsExtension() +
               " downgradeTo=" + getCreatedAsDowngrade() +
               " downgradeFrom=" + getEndedAsDowngrade() +
               " upgradeTo=" + getCreatedAsUpgrade() +
               " upgradeFrom=" + getEndedAsUpgrade() +
               " ultimo=" + getUltimo() +
               " inError=" + isInError() + "]";
    }
}
