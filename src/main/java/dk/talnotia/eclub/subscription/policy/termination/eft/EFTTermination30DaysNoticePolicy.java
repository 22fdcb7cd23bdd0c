/*
 * An EFT notice termination whose notice is fixed at 30 days for every center; the center passed
 * to getNoticeDays is not used.
 */
package dk.talnotia.eclub.subscription.policy.termination.eft;

/**
 * The termination of an EFT subscription with 30 days of notice: the last day paid for is at least 30 days after today.
 */
public class EFTTermination30DaysNoticePolicy extends EFTTerminationXDaysNoticePolicy {

	@Override
	protected int getNoticeDays(int center) {
		return 30;
	}

	@Override
	public String getResourceKeyName() {
		return EFTTermination30DaysNoticePolicy.class.getName();
	}
}
