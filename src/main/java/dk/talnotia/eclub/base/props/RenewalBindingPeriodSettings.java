/*
 * Holds seven flags that decide when a subscription change may renew the binding period. Six of
 * the flags are the upgrade, downgrade and plain change cases, each split into before and after
 * the existing binding end; the seventh is roundUpMonth. The public checks first classify the
 * change with ChangeSubscriptionType from either ranks or monetary values, then test the flag for
 * that kind and for the side of the binding end the new start falls on. parse and toString convert
 * the flags to and from a comma-separated NAME=value text. That text is the stored form used by
 * the property type.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.subscription.ChangeSubscriptionType;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.StringTokenizer;

public class RenewalBindingPeriodSettings implements Serializable {

	private final boolean upgradeBeforeBindingEnd;
	private final boolean upgradeAfterBindingEnd;
	private final boolean downgradeBeforeBindingEnd;
	private final boolean downgradeAfterBindingEnd;
	private final boolean changeBeforeBindingEnd;
	private final boolean changeAfterBindingEnd;
	private final boolean roundUpMonth;

	/**
	 * The last parameter is named endFirstOfMonth but is stored in roundUpMonth and written and
	 * read under the ROUND_UP_MONTH key.
	 */
	public RenewalBindingPeriodSettings(boolean upgradeBeforeBindingEnd, boolean upgradeAfterBindingEnd, boolean downgradeBeforeBindingEnd, boolean downgradeAfterBindingEnd, boolean changeBeforeBindingEnd, boolean changeAfterBindingEnd, boolean endFirstOfMonth) {
		this.upgradeBeforeBindingEnd = upgradeBeforeBindingEnd;
		this.upgradeAfterBindingEnd = upgradeAfterBindingEnd;
		this.downgradeBeforeBindingEnd = downgradeBeforeBindingEnd;
		this.downgradeAfterBindingEnd = downgradeAfterBindingEnd;
		this.changeBeforeBindingEnd = changeBeforeBindingEnd;
		this.changeAfterBindingEnd = changeAfterBindingEnd;
		this.roundUpMonth = endFirstOfMonth;
	}

	public boolean isUpgradeBeforeBindingEnd() {
		return upgradeBeforeBindingEnd;
	}

	public boolean isUpgradeAfterBindingEnd() {
		return upgradeAfterBindingEnd;
	}

	public boolean isDowngradeBeforeBindingEnd() {
		return downgradeBeforeBindingEnd;
	}

	public boolean isDowngradeAfterBindingEnd() {
		return downgradeAfterBindingEnd;
	}

	public boolean isChangeBeforeBindingEnd() {
		return changeBeforeBindingEnd;
	}

	public boolean isChangeAfterBindingEnd() {
		return changeAfterBindingEnd;
	}

	/**
	 * Classifies the change by comparing the two ranks, then defers to the shared date check.
	 */
	public boolean canRenewalBindingPeriodBeDone(SimpleDate existingBindingEndDate, SimpleDate newSubscriptionStartDate, int existingSubscriptionRank, int newSubscriptionRank) {
		ChangeSubscriptionType subscriptionChangeType = ChangeSubscriptionType.get(existingSubscriptionRank, newSubscriptionRank);
		return canRenewalBindingPeriodBeDone(existingBindingEndDate, newSubscriptionStartDate, subscriptionChangeType);
	}

	/**
	 * Same check as the rank overload, but the change kind is derived from the two subscription
	 * values instead.
	 */
	public boolean canRenewalBindingPeriodBeDone(SimpleDate existingBindingEndDate, SimpleDate newSubscriptionStartDate, BigDecimal existingSubscriptionValue, BigDecimal newSubscriptionValue) {
		ChangeSubscriptionType subscriptionChangeType = ChangeSubscriptionType.get(existingSubscriptionValue, newSubscriptionValue);
		return canRenewalBindingPeriodBeDone(existingBindingEndDate, newSubscriptionStartDate, subscriptionChangeType);
	}

	private boolean canRenewalBindingPeriodBeDone(SimpleDate existingBindingEndDate, SimpleDate newSubscriptionStartDate, final ChangeSubscriptionType subscriptionChangeType) {
		// Both dates must be non-null; a null throws NullPointerException before any flag is
		// consulted.
		Preconditions.checkNotNull(existingBindingEndDate);
		Preconditions.checkNotNull(newSubscriptionStartDate);
		boolean isEnabled = false;
		// First clause: the binding is still running when the new subscription starts, so only the
		// matching BEFORE flag for the change kind can enable renewal.
		isEnabled |= existingBindingEndDate.after(newSubscriptionStartDate) && (isDowngradeBeforeBindingEnd() && subscriptionChangeType == ChangeSubscriptionType.DOWNGRADE ||
					    									  	  				   isUpgradeBeforeBindingEnd() && subscriptionChangeType == ChangeSubscriptionType.UPGRADE ||
					    									  	  				   isChangeBeforeBindingEnd() && subscriptionChangeType == ChangeSubscriptionType.CHANGE);
		// Second clause: the new subscription starts after the binding ended, so only the AFTER
		// flags count. If the two dates are neither after nor before each other, both clauses are
		// false and the result is false. For example, with only UPGRADE_AFTER_BINDING set, an
		// upgrade starting after the end date gives true, but the same upgrade starting before it
		// gives false.
		isEnabled |= existingBindingEndDate.before(newSubscriptionStartDate) && (isDowngradeAfterBindingEnd() && subscriptionChangeType == ChangeSubscriptionType.DOWNGRADE ||
					    									 					 isUpgradeAfterBindingEnd() && subscriptionChangeType == ChangeSubscriptionType.UPGRADE ||
					    									 					 isChangeAfterBindingEnd() && subscriptionChangeType == ChangeSubscriptionType.CHANGE);
		return isEnabled;
	}

	/**
	 * Date-free variant: true when the change kind has either its before or its after flag set. A
	 * downgrade with only DOWNGRADE_AFTER_BINDING set gives true here even though the date check
	 * could still refuse it.
	 */
	public boolean isRenewalBindingPeriodSettingsEnabled(int existingSubscriptionRank, int newSubscriptionRank) {
		ChangeSubscriptionType subscriptionChangeType = ChangeSubscriptionType.get(existingSubscriptionRank, newSubscriptionRank);
		boolean isEnabled = false;
		isEnabled |= subscriptionChangeType == ChangeSubscriptionType.DOWNGRADE && (isDowngradeBeforeBindingEnd() || isDowngradeAfterBindingEnd());
		isEnabled |= subscriptionChangeType == ChangeSubscriptionType.CHANGE && (isChangeBeforeBindingEnd() || isChangeAfterBindingEnd());
		isEnabled |= subscriptionChangeType == ChangeSubscriptionType.UPGRADE && (isUpgradeBeforeBindingEnd() || isUpgradeAfterBindingEnd());
		return isEnabled;
	}

	/**
	 * Every flag starts false, so keys left out of the text stay false and an empty text gives all
	 * false. Unknown names are skipped, and a repeated key keeps its last value.
	 * Boolean.parseBoolean accepts "true" in any case and reads anything else as false. For
	 * example, "UPGRADE_BEFORE_BINDING=true,ROUND_UP_MONTH=TRUE" sets only those two flags. A
	 * recognised name with no "=value" part makes subtok.nextToken() throw NoSuchElementException.
	 */
	public static RenewalBindingPeriodSettings parse(String textValue) {
		boolean upgradeBeforeBindingEnd = false;
		boolean upgradeAfterBindingEnd = false;
		boolean downgradeBeforeBindingEnd = false;
		boolean downgradeAfterBindingEnd = false;
		boolean changeBeforeBindingEnd = false;
		boolean changeAfterBindingEnd = false;
		boolean endFirstOfMonth = false;
		
		StringTokenizer tok = new StringTokenizer(textValue, ",");
		while (tok.hasMoreTokens()) {
			String prop = tok.nextToken();
			StringTokenizer subtok = new StringTokenizer(prop, "=");
			String name = subtok.nextToken();
			if (name.equals("UPGRADE_BEFORE_BINDING")) {
				upgradeBeforeBindingEnd = Boolean.parseBoolean(subtok.nextToken());
			} else if (name.equals("UPGRADE_AFTER_BINDING")) {
				upgradeAfterBindingEnd = Boolean.parseBoolean(subtok.nextToken());
			} else if (name.equals("DOWNGRADE_BEFORE_BINDING")) {
				downgradeBeforeBindingEnd = Boolean.parseBoolean(subtok.nextToken());
			} else if (name.equals("DOWNGRADE_AFTER_BINDING")) {
				downgradeAfterBindingEnd = Boolean.parseBoolean(subtok.nextToken());
			} else if (name.equals("CHANGE_BEFORE_BINDING")) {
				changeBeforeBindingEnd = Boolean.parseBoolean(subtok.nextToken());
			} else if (name.equals("CHANGE_AFTER_BINDING")) {
				changeAfterBindingEnd = Boolean.parseBoolean(subtok.nextToken());
			} else if (name.equals("ROUND_UP_MONTH")) {
				endFirstOfMonth = Boolean.parseBoolean(subtok.nextToken());
			}

		}

		return new RenewalBindingPeriodSettings(upgradeBeforeBindingEnd, upgradeAfterBindingEnd, downgradeBeforeBindingEnd, downgradeAfterBindingEnd, changeBeforeBindingEnd, changeAfterBindingEnd, endFirstOfMonth);
	}

	@Override
	public String toString() {
		// Writes every flag under the same key that parse reads, so parse(toString()) restores an
		// equal set of flags.
		StringBuffer buf = new StringBuffer();
		buf.append("UPGRADE_BEFORE_BINDING").append("=").append(upgradeBeforeBindingEnd);
		buf.append(",");
		buf.append("UPGRADE_AFTER_BINDING").append("=").append(upgradeAfterBindingEnd);
		buf.append(",");
		buf.append("DOWNGRADE_BEFORE_BINDING").append("=").append(downgradeBeforeBindingEnd);
		buf.append(",");
		buf.append("DOWNGRADE_AFTER_BINDING").append("=").append(downgradeAfterBindingEnd);
		buf.append(",");
		buf.append("CHANGE_BEFORE_BINDING").append("=").append(changeBeforeBindingEnd);
		buf.append(",");
		buf.append("CHANGE_AFTER_BINDING").append("=").append(changeAfterBindingEnd);
		buf.append(",");
		buf.append("ROUND_UP_MONTH").append("=").append(roundUpMonth);
		return buf.toString();
	}

	public boolean isRoundUpMonth() {
		return roundUpMonth;
	}
}
