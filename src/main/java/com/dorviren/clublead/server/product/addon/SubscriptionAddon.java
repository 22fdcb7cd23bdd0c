/*
 * Contract for an add-on attached to a subscription, typed as a KeyedEntity<Integer> and
 * LastModifiedTimestamped through its parent interfaces. It exposes the owning subscription and
 * product definition, the center, the start, end and binding dates, cancellation, the creating
 * employee, quantity, an optional individual price per unit and a list of secondary-membership
 * persons.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Stores information regarding an add-on, which is added directly to a subscription.
 */
public interface SubscriptionAddon extends KeyedEntity<Integer>, LastModifiedTimestamped {
	@NonNull SubscriptionAddOnKey getSubscriptionAddOnKey();
	
	Subscription getSubscription();
	
	AddOnProductDefinition getAddOnProductDefinition();
	
	int getCenterId();

	ValidityPeriod getValidityPeriod();
	
	void setStartDate(@NonNull SimpleDate startDate);
	
	/**
	 * Accepts null, matching getEndDate, which callers must treat as possibly null; the start date
	 * by contrast is non-null on both setter and getter.
	 */
	void setEndDate(@Nullable SimpleDate endDate);
	
	void setCenter(int centerKey);
	
	void setCancelled(boolean isCancelled);
	
	@Nullable SimpleDate getEndDate();
	
	@NonNull SimpleDate getStartDate();
	
	boolean isCancelled();
	
	/**
	 * Both creator accessors may return null, so check before use.
	 */
	@Nullable Person getEmployeeCreator();	
	@Nullable PersonKey getEmployeeCreatorPk();
	
	long getCreationTime();

	long getEndingTime();
	
	IClientStatus getClientStatus();
	
	Integer getId();
	
	int getQuantity();
	
	List<Person> getSecondaryMembershipPersons();
	
	/**
	 * Adds the person as a secondary membership person of this add-on.
	 */
	void addSecondaryMembershipPerson(Person person);
	
	void removeSecondaryMembershipPerson(Person person);
	
	/**
	 * Get the number of secondary membership persons allowed for this add-on.
	 */
	int getNumberOfSecondaryMembershipsAllowed();
	
	boolean getUseIndividualPrice();
	
	void setUseIndividualPrice(boolean useIndividualPrice);
	
	BigDecimal getIndividualPricePerUnit();
	
	void setIndividualPricePerUnit(BigDecimal individualPricePerUnit);
	
	SimpleDate getBindingEndDate();
	
	void setBindingEndDate(SimpleDate bindingEndDate);

	/**
	 * Set the end date of the binding when the binding is frozen
	 */
	void setBindingEndDateAfterFreeze(SimpleDate bindingEndDate);

	/**
	 * Returns Guava's Optional, not java.util.Optional, so callers use isPresent, get or or(...)
	 * and receive an absent value rather than null.
	 */
	Optional<Integer> getPeriodCommission(); 
	
	CenterKey getCenterKey();
	
	boolean isCancelledOrExpired();
	
	boolean hasFutureStartDate();
}
