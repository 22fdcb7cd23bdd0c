/*
 * Plain package-visible field holder with no behavior: a center id, name, subscription type, and
 * period unit and count.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

class SubscriptionTypeInfoObject {

    int CenterId;
    String SubscriptionName;
    SubscriptionTypeType SubscriptionTypeType;
    TimeUnit PeriodUnit;
    int PeriodCount;
}
