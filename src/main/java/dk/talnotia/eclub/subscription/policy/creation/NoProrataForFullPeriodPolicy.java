/*
 * Finds the end date of a new subscription's prorata period. The billing start is pushed forward
 * by the prorata period count, and the renewal policy turns it into a bill-until date. Null means
 * the start already lies on the sync date.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.time.SimpleDate;

public class NoProrataForFullPeriodPolicy implements ProrataPolicy {

    @Override
    public SimpleDate getProrataPeriodEndDate(CreationInfoIntf crInfo, SimpleDate startDate) {
        final PaymentCycleFactory cFactory = crInfo.getPaymentCycleFactory();
        final RenewalPolicy rp = crInfo.getRenewalPolicy();
        final SimpleDate toDate;

        SimpleDate billFromDate = startDate;
        final Integer prorataPeriodCount = crInfo.getProrataPeriodCount();
        // A null or zero count leaves billing starting on the start date itself.
        if (prorataPeriodCount != null && prorataPeriodCount != 0) {

            // A start on day 1 counts as one of the periods: with count 2, a day-1 start moves one
            // unit and a day-15 start moves two.
            if (billFromDate.getDay() == 1) {
                billFromDate = billFromDate.add(crInfo.getTimeSpan().getUnit(), prorataPeriodCount - 1);
            } else {
                billFromDate = billFromDate.add(crInfo.getTimeSpan().getUnit(), prorataPeriodCount);
            }
        }

        final SimpleDate syncDate = rp.getSyncDate(crInfo.getTimeSpan(), startDate, cFactory);

        if (syncDate.equals(startDate)) {
            // Start date equals sync date so no prorata period
            return null;
        }

        final RenewalData syncData = rp.getData(cFactory, billFromDate, crInfo.getToday(), startDate, crInfo.getTimeSpan());

        toDate = syncData.getBillUntil();

        return toDate;
    }
}
