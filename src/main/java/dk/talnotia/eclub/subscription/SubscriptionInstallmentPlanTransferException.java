/*
 * Person-transfer failure raised when a subscription has periods that fall inside an
 * upfront-payment installment plan.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.person.PersonTransferException;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

public class SubscriptionInstallmentPlanTransferException extends PersonTransferException {

    private static final long serialVersionUID = 1L;

    public SubscriptionInstallmentPlanTransferException(SubscriptionKey subscriptionKey, InstallmentPlanKey installmentPlanKey, List<SimpleDateInterval> periods) {
        // The %s placeholders render the keys and the period list through their toString output.
        super(String.format("Subscription %s is on period included in upfront payment installment plan %s. Period(s): %s", subscriptionKey, installmentPlanKey, periods));
    }
}
