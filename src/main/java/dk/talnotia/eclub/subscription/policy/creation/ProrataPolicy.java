/*
 * Plugin contract that decides where a new subscription's prorata period ends, given its creation
 * info and start date.
 */
package dk.talnotia.eclub.subscription.policy.creation;

import dk.talnotia.eclub.subscription.policy.info.CreationInfoIntf;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClubLeadPlugin;

public interface ProrataPolicy extends ClubLeadPlugin {

    SimpleDate getProrataPeriodEndDate(CreationInfoIntf crInfo, SimpleDate startDate);

}
