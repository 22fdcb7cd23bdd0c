/*
 * Re-checks a subscription's planned privilege usages after it changes or ends, using a
 * PrivilegeUsageService looked up by type on each call. The entry point that takes an interval
 * list checks each interval on its own, unless a backwards compatibility flag is set. When that
 * flag is set, it makes a single check with a null interval instead. Termination checks against
 * the subscription's end date, or with a null interval when there is no end date.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.privilege.usage.NoAlternativePrivilegeException;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.subscription.CancelUsageType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateIntervalList;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionPrivilegeUtil {

	private SubscriptionPrivilegeUtil() {}

	public static void subscriptionChanged(Subscription subscription, SimpleDateIntervalList intervalList,
			CancelUsageType cancelUsageType) throws ClientException {
		// The flag is negated, so per-interval checking is the default and setting the flag
		// selects the older single check.
		boolean useNewPlannedSubscriptionUsagesValidation = !BackwardsCompatibilityFlags.instance()
				.isSet(BackwardsCompatibilityFlag.CHECK_ALL_PLANNED_SUBSCRIPTION_PRIVILEGE_USAGES_WHEN_HANDLING_BLOCKED_PERIOD);
		if (useNewPlannedSubscriptionUsagesValidation) {
			List<NoAlternativePrivilegeException> exceptionsCaught = new ArrayList<>();

			// The loop keeps checking after an interval fails, so every
			// NoAlternativePrivilegeException is gathered; any other ClientException leaves the
			// loop at once.
			for (SimpleDateInterval periodApplied : intervalList) {
				try {
					subscriptionChanged(subscription, cancelUsageType, periodApplied);
				} catch (NoAlternativePrivilegeException e) {
					exceptionsCaught.add(e);
				}
			}

			// The gathered failures are merged into one thrown exception; an empty interval list
			// checks nothing and throws nothing.
			if (!exceptionsCaught.isEmpty()) {
				throw NoAlternativePrivilegeException.consolidate(exceptionsCaught);
			}
		} else {
			subscriptionChanged(subscription, cancelUsageType);
		}
	}

	public static void subscriptionChanged(Subscription subscription, CancelUsageType cancelUsageType, SimpleDateInterval intervalApplied)
			throws ClientException {
		PrivilegeUsageService privilegeUsageService = ServiceLookup.byType(PrivilegeUsageService.class);
		privilegeUsageService.checkPlannedUsages(subscription, intervalApplied, cancelUsageType);
	}

	public static void subscriptionChanged(Subscription subscription, CancelUsageType cancelUsageType) throws ClientException {
		subscriptionChanged(subscription, cancelUsageType, null);
	}

	public static void subscriptionTerminated(Subscription subscription, CancelUsageType cancelUsageType) throws ClientException {
		PrivilegeUsageService privilegeUsageService = ServiceLookup.byType(PrivilegeUsageService.class);
		SimpleDate terminationDate = subscription.getEndDate();
		if (terminationDate == null) {
			privilegeUsageService.checkPlannedUsages(subscription, null, cancelUsageType);

		} else {
			privilegeUsageService.checkPlannedUsagesNotCoveredAfter(subscription, terminationDate, cancelUsageType);
		}
	}

}
