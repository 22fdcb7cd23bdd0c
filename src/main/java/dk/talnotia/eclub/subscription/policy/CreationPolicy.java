package dk.talnotia.eclub.subscription.policy;

import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Interface for implementing creation policies.
 */

public interface CreationPolicy extends SubscriptionPolicy {

    /**
     * Indicates whether a payment agreement is needed for a new subscription.
     * 
     * @param person
     *            is the person that the subscription will be created for.
     * @param subscriptionType
     *            is the type of the subscription to create.
     * @return true if a payment agreement is required.
     */
    boolean isPaymentAgreementNeeded(PersonNotCreated person, SubscriptionType subscriptionType);

    /**
     * Calculates a prorata period end date, or null, if no prorata applies.
     * 
     * Creation of a subscription can require a prorata payment. When subscriptions are renewed, then a prorata that has already been sold for this period must be taken into account,
     * so that the resulting prorata comprises the days from the current date until the end of the current prorata period.
     * 
     * More general cases occur when the prorata period is longer than one period.
     * 
     * @param creationInfo specifies the particulars of the subscription being created
     * @param startDate the start date of the paid period
     * @return period end date or null if no prorata is needed
     */
    @Nullable
    SimpleDate getProrataPeriodEndDate(CreationInfoIntf creationInfo, SimpleDate startDate);

    /**
     * If the subscription to be created has an InitialPeriod, then the policy calculates it.
     * 
     * @param creationInfo specifies the particulars of the subscription being created
     * @param bindingEndDate the precalculated binding end date (possibly null) 
     * @return object describing the initial period or null if no initial period applies
     */
    @Nullable
    InitialPeriodEnd getInitialPeriodEnd(@NonNull CreationInfoIntf creationInfo, SimpleDate bindingEndDate);

    /**
     * Calculates binding end date.
     * 
     * @param creationInfo specifies the particulars of the subscription being created
     * @param startDate the start date of the paid period
     * @return binding end date or null if none is applicable
     */
    @Nullable
    SimpleDate getBindingEndDate(CreationInfoIntf creationInfo, SimpleDate startDate);
    
    /**
     * Get AccountReceivableType used for initial period(s).
     * 
     * @param creationInfo specifies the particulars of the subscription being created
     * @return AR type of initial period
     */
    AccountReceivableType getInitialPeriodARType(CreationInfoIntf creationInfo);
}
