package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.subscription.SubscriptionPricePrivilegeTarget;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * A price entry of a subscription, keyed by an Integer.
 */
public interface SubscriptionPrice extends KeyedEntity<Integer> {

	public abstract SubscriptionPriceType getType();

	public abstract String getComment();

	public abstract FederatedIntegerKey getSubscriptionKey();

	public abstract Subscription getSubscription();

	public abstract SimpleDate getFromDate();

	public abstract SimpleDate getToDate();

	/**
	 * Binding and non-binding prices are matched differently; see
	 * SubscriptionPriceChangeDTO.isMatch.
	 */
	public abstract boolean isBinding();

	public abstract BigDecimal getPrice();

	public abstract void setPrice(BigDecimal price);

	/**
	 * Interface members are implicitly public, so stop and cancelStop are public even without the
	 * modifier.
	 */
	abstract void stop(SimpleDate stopDate);

	abstract SimpleDate cancelStop();

	/**
	 * Marks the price as notified; isNotified reads the mark back.
	 */
	public abstract void notified();

	public abstract boolean isNotified();

	/**
	 * Marks the price as applied; isApplied reads the mark back.
	 */
	public abstract void applied();

	public abstract boolean isApplied();

	public abstract boolean isApproved();

	public abstract void setApproved(boolean approved);

	/**
	 * Unlike the one-argument overload, this one also carries an approval id and the approving
	 * employee key.
	 */
	public abstract void setApproved(boolean approved, Long approvalId, FederatedIntegerKey employeeKey);

	/** Returns true if the subscription price has been changed, but the actual date of change has not have arrived. */
	public abstract boolean isPending();

	/**
	 * Sets the subscription price to pending
	 * @param pending When set to true, the subscription price is pending
	 * @see #isPending()
	 */
	public abstract void setPending(boolean pending);

	public abstract SubscriptionPriceDTO getDTO();

	/**
	 * Works the state out from the entry's current data rather than returning a stored field.
	 */
	public abstract SubscriptionPriceState determineState();

	public abstract SubscriptionPricePrivilegeTarget getPrivilegeTarget();

	/**
	 * Implicitly public, like the other interface members declared without a modifier.
	 */
	void cancel();

	public abstract boolean isCancelled();

	public abstract Integer getTemplateId();

	public abstract Integer getEventConfigId();

	public abstract void setEventConfigId(Integer eventConfigId);

	public abstract FederatedIntegerKey getApprovedEmployeeKey();

	public abstract FederatedIntegerKey getCancelledEmployeeKey();

	/**
	 * Both ends are replaced in one call.
	 */
	public void updateDates(SimpleDate fromDate, SimpleDate toDate);

	/**
	 * This date is the latest date for which there is a subscription price of the same type as this rows type and with a <code>template_id</code> that matches our rows
	 * everything up to this date has been temporarily converted to a SubscriptionPrice, this is set when the computation is done
	 */
	public abstract SimpleDate getAggregatedChangeDate();

	/**
	 * This date is the latest date for which there is a subscription price of the same type as this rows type and with a <code>template_id</code> that matches our rows
	 * everything up to this date has been temporarily converted to a SubscriptionPrice, this is set when the computation is done
	 */
	public void setAggregatedChangeDate(SimpleDate aggregatedChangeDate);

	/** @return Returns non-<code>null</code> Optional containing pro-rated period sessions for {@link SubscriptionPeriodPartType#PRORATED} type */
	public Optional<ProratedPeriodSessions> getProratedPeriodSessions();

}
