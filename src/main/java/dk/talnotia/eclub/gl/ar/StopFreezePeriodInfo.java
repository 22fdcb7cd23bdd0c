package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.subscription.SubscriptionChangePriceDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Inner information holder for possible changes to a subscription when stopping freeze period on an active subscription. 
 * You should only be able to create this class through one of the static factory methods on this class and not by using services on the separate
 * domain models (such as freezeperiod or campaigns)
 */
@SuppressWarnings("serial")
public final class StopFreezePeriodInfo implements Serializable {
    private final Optional<SubscriptionChangePriceDTO> changePriceDTO;
    private final Optional<SimpleDate> nextDeductionDate;
    private final Optional<SimpleDate> newEndDate;

    /**
     * Constructor for getting a stop freeze period info when all requirements are meet for changing price
     */
    public static final @NonNull StopFreezePeriodInfo getStopFreezePeriodInfo(@NonNull DeductionInfo deductionInfo) {
        Preconditions.checkNotNull(deductionInfo);
        return new StopFreezePeriodInfo(deductionInfo.getPrice(), deductionInfo.getDeductionDate(), null);
    }
    
    /**
     * Constructor for getting a stop freeze period info when all requirements are not meet for changing price. 
     * The subscription's end date should be changed instead
     * 
     * @param newEndDate the new end date for the subscription
     */
    public static final @NonNull StopFreezePeriodInfo getStopFreezePeriodInfo(@NonNull SimpleDate newEndDate) {
        Preconditions.checkNotNull(newEndDate);
        return new StopFreezePeriodInfo(null, null, newEndDate);
    }
    
    /**
     * Private, so instances come only from the two factories. Each factory fills one shape: price
     * plus deduction date, or new end date alone. Nulls become absent Optionals.
     */
    private StopFreezePeriodInfo(SubscriptionChangePriceDTO changePriceDTO, SimpleDate nextDeductionDate, SimpleDate newEndDate) {
        this.changePriceDTO = Optional.fromNullable(changePriceDTO);
        this.nextDeductionDate = Optional.fromNullable(nextDeductionDate);
        this.newEndDate = Optional.fromNullable(newEndDate);
    }
    
    public Optional<SubscriptionChangePriceDTO> getChangePriceDTO() {
        return changePriceDTO;
    }

    public Optional<SimpleDate> getNewEndDate() {
        return newEndDate;
    }

    public Optional<SimpleDate> getNextDeductionDate() {
        return nextDeductionDate;
    }    
}
