package dk.talnotia.eclub.subscription.sale;

import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.NonNull;

/**
 * An object containing information about a sales period that has been adjusted to the resolved subscription period.
 *
 */
public interface ISubscriptionAddonSalesPeriod {

    /**
     * Get the resolved period of the subscription or addon.
     */
    SimpleDateInterval getResolvedPeriod();

    /**
     * Adjust an expected price that needs to be adjusted to the sales period of the subscription or addon.
     *
     * @param expectedPrice    The price to adjust.
     * @param originalTimeSpan The time span of the object expectedPrice belongs to.
     * @return The resolved price to the resolved period.
     */
    BigDecimal adjustToResolvedPeriod(BigDecimal expectedPrice, TimeSpan originalTimeSpan);

    /**
     * Adjust an expected price that needs to be adjusted to the sales period of the subscription or addon.
     *
     * @param expectedPrice    The price to adjust.
     * @param originalTimeSpan The time span of the object expectedPrice belongs to.
     * @return The resolved price to the resolved period.
     */
    @NonNull
    AmountWithVAT adjustToResolvedPeriod(@NonNull AmountWithVAT expectedPrice, TimeSpan originalTimeSpan);

}
