/*
 * Holds one request to add an add-on to a subscription: the subscription's center, the add-on
 * definition, a quantity, and optional pricing, dates, secondary members, sales origin and target
 * center. Instances are immutable apart from the price-change schedule. Each with* method builds a
 * fresh instance through the full constructor and then carries the schedule over, so values set
 * earlier in a chain are kept. The constructor resolves the target center once, and later copies
 * pass that resolved value back in. The instance also renders itself as template data, looking up
 * centers through the global scope provider.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceSchedulePeriod;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class SubscriptionAddonCreateDTO implements Serializable, Formattable {
	private static final long serialVersionUID = 1L;

	private final CenterKey subscriptionCenterKey;
	private final AddOnProductDefinitionKey addOnProductDefinitionKey;
	private final @NonNull Quantity quantity;
	private final @Nullable PeriodProductPriceDTO periodProductPrice;
	private final List<PersonDTO> secondaryMembershipPersons;
	/**
	 * A null value means no override; isRebatedPriceOverridden reports exactly this null check.
	 */
	private final BigDecimal rebatedPriceOverride;
	private final SimpleDate startDate;
	private final SimpleDate bindingEndDate;
	/**
	 * A plain center number rather than a CenterKey; it may be null, and toTemplateData then
	 * writes a null node instead of looking up a center.
	 */
	private final Integer salesCenter;
	private final UserInterfaceType salesUserInterface;
	/**
	 * Always holds the resolved target: either the explicit center or, when none was given,
	 * subscriptionCenterKey.
	 */
	private final CenterKey targetCenter;

	/**
	 * The only non-final field. Only copyChangePriceScheduleTo and withChangePriceSchedule assign
	 * it, right after construction, so it stays null on instances that were never given a
	 * schedule.
	 */
	private List<SubscriptionAddonPriceSchedulePeriod> changePriceSchedule;

	public SubscriptionAddonCreateDTO(CenterKey subscriptionCenterKey,
									  AddOnProductDefinitionKey addOnProductDefinitionKey,
									  @Nullable PeriodProductPriceDTO periodProductPrice,
									  @NonNull Quantity quantity,
									  List<PersonDTO> secondaryMembershipPersons,
									  BigDecimal rebatedPriceOverride,
									  SimpleDate startDate,
									  SimpleDate bindingEndDate,
                                      Integer salesCenter,
                                      UserInterfaceType salesUserInterface,
                                      Optional<CenterKey> targetCenter) {
		this.subscriptionCenterKey = subscriptionCenterKey;
		this.addOnProductDefinitionKey = addOnProductDefinitionKey;
		this.periodProductPrice = periodProductPrice;
		this.quantity = quantity;
		this.secondaryMembershipPersons = secondaryMembershipPersons;
		this.rebatedPriceOverride = rebatedPriceOverride;
		this.startDate = startDate;
		this.bindingEndDate = bindingEndDate;
        this.salesCenter = salesCenter;
        this.salesUserInterface = salesUserInterface;

        // Preconditions.checkNotNull throws NullPointerException if the Optional itself is null.
        // An absent Optional is allowed and takes the else branch; for example, Optional.absent()
        // with subscription center 5 gives target center 5.
        Preconditions.checkNotNull(targetCenter);
		if (targetCenter.isPresent()) {
			this.targetCenter = targetCenter.get();
		} else {
			// Without an explicit target center the add-on targets the subscription's center
			this.targetCenter = subscriptionCenterKey;
		}
	}

	/**
	 * Convenience form with no period price, start date or binding end date; all three are passed
	 * on as null.
	 */
	public SubscriptionAddonCreateDTO(CenterKey subscriptionCenterKey,
	                                  AddOnProductDefinitionKey addOnProductDefinitionKey,
	                                  @NonNull Quantity quantity,
	                                  List<PersonDTO> secondaryMembershipPersons,
	                                  BigDecimal rebatedPriceOverride,
	                                  Integer salesCenter,
	                                  UserInterfaceType salesUserInterface,
	                                  Optional<CenterKey> targetCenter) {
		this(subscriptionCenterKey,
				addOnProductDefinitionKey,
				null,
				quantity,
				secondaryMembershipPersons,
				rebatedPriceOverride,
				null,
				null,
				salesCenter,
				salesUserInterface,
				targetCenter);
	}

	/**
	 * Minimal form: besides the nulls of the shorter constructor, it uses an empty
	 * secondary-member list and no rebated price override.
	 */
	public SubscriptionAddonCreateDTO(CenterKey subscriptionCenterKey,
	                                  AddOnProductDefinitionKey addOnProductDefinitionKey,
									  @NonNull Quantity quantity,
                                      Integer salesCenter,
                                      UserInterfaceType salesUserInterface,
                                      Optional<CenterKey> targetCenter) {
		this(subscriptionCenterKey,
				addOnProductDefinitionKey,
				null,
				quantity,
				Collections.emptyList(),
				null,
				null,
				null,
                salesCenter,
                salesUserInterface,
				targetCenter);
	}

	public CenterKey getSubscriptionCenterKey() {
		return subscriptionCenterKey;
	}

	public AddOnProductDefinitionKey getAddOnProductDefinitionKey() {
		return addOnProductDefinitionKey;
	}

	public @NonNull Quantity getQuantity() {
		return quantity;
	}

	public List<PersonDTO> getSecondaryMembershipPersons() {
		return secondaryMembershipPersons;
	}

	/**
	 * The constructor leaves changePriceSchedule null, so each with* method wraps the new instance
	 * in copyChangePriceScheduleTo; without that step a schedule set earlier in a chain would be
	 * dropped. Optional.of throws on null, so copying needs a non-null resolved target center.
	 */
	public SubscriptionAddonCreateDTO withPeriodProductPrice(PeriodProductPriceDTO periodProductPrice) {
		return copyChangePriceScheduleTo(new SubscriptionAddonCreateDTO(subscriptionCenterKey,
				addOnProductDefinitionKey,
				periodProductPrice,
				quantity,
				secondaryMembershipPersons,
				rebatedPriceOverride,
				startDate,
				bindingEndDate,
                salesCenter,
                salesUserInterface,
                Optional.of(targetCenter)));
	}

	public SubscriptionAddonCreateDTO withStartDate(SimpleDate startDate) {
		return copyChangePriceScheduleTo(new SubscriptionAddonCreateDTO(subscriptionCenterKey,
				addOnProductDefinitionKey,
				periodProductPrice,
				quantity,
				secondaryMembershipPersons,
				rebatedPriceOverride,
				startDate,
				bindingEndDate,
                salesCenter,
                salesUserInterface,
                Optional.of(targetCenter)));
	}

	public SubscriptionAddonCreateDTO withBindingEndDate(SimpleDate bindingEndDate) {
		return copyChangePriceScheduleTo(new SubscriptionAddonCreateDTO(subscriptionCenterKey,
				addOnProductDefinitionKey,
				periodProductPrice,
				quantity,
				secondaryMembershipPersons,
				rebatedPriceOverride,
				startDate,
				bindingEndDate,
                salesCenter,
                salesUserInterface,
                Optional.of(targetCenter)));
	}

	public SubscriptionAddonCreateDTO withRebatedPriceOverride(BigDecimal overridenPrice) {
		return copyChangePriceScheduleTo(new SubscriptionAddonCreateDTO(subscriptionCenterKey,
				addOnProductDefinitionKey,
				periodProductPrice,
				quantity,
				secondaryMembershipPersons,
				overridenPrice,
				startDate,
				bindingEndDate,
                salesCenter,
                salesUserInterface,
                Optional.of(targetCenter)));
	}

	/**
	 * Rejects null early; the later Optional.of(targetCenter) would also fail on null, but with a
	 * less direct stack trace.
	 */
	public SubscriptionAddonCreateDTO withTargetCenter(CenterKey targetCenter) {
		Preconditions.checkNotNull(targetCenter);
		return copyChangePriceScheduleTo(new SubscriptionAddonCreateDTO(subscriptionCenterKey,
				addOnProductDefinitionKey,
				periodProductPrice,
				quantity,
				secondaryMembershipPersons,
				rebatedPriceOverride,
				startDate,
				bindingEndDate,
                salesCenter,
				salesUserInterface,
                Optional.of(targetCenter)));
	}

	/**
	 * Shares the same list reference rather than copying it. When the list was set by
	 * withChangePriceSchedule it is unmodifiable, so sharing it between copies is harmless.
	 */
	private SubscriptionAddonCreateDTO copyChangePriceScheduleTo(SubscriptionAddonCreateDTO copy) {
		copy.changePriceSchedule = changePriceSchedule;
		return copy;
	}
	
	/**
	 * Hashes the same six fields that equals compares. Period price, dates, sales center, sales
	 * interface and the price schedule do not take part, so two requests that differ only in those
	 * fields are equal.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(
				subscriptionCenterKey,
				addOnProductDefinitionKey,
				quantity,
				secondaryMembershipPersons,
				rebatedPriceOverride,
				targetCenter
		);
	}
	
	/**
	 * The instanceof check also returns false for null, because instanceof is false for a null
	 * reference.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if(!(obj instanceof SubscriptionAddonCreateDTO)) {
			return false;
		}
		
		SubscriptionAddonCreateDTO other = (SubscriptionAddonCreateDTO)obj;
		return Objects.equals(subscriptionCenterKey, other.subscriptionCenterKey) &&
			   Objects.equals(addOnProductDefinitionKey, other.addOnProductDefinitionKey) &&
			   Objects.equals(quantity, other.quantity) &&
			   Objects.equals(secondaryMembershipPersons, other.secondaryMembershipPersons) &&
			   Objects.equals(rebatedPriceOverride, other.rebatedPriceOverride) &&
			   Objects.equals(targetCenter, other.targetCenter);
	}
	
	/**
	 * Leaves out bindingEndDate and changePriceSchedule, so log lines do not show them.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("subscriptionCenterKey", subscriptionCenterKey)
			.add("addOnProductDefinitionKey", addOnProductDefinitionKey)
			.add("quantity", quantity)
			.add("periodProductPrice", periodProductPrice)
			.add("secondaryMembershipPersons", secondaryMembershipPersons)
		.add("rebatedPriceOverride", rebatedPriceOverride)
            .add("salesCenter", salesCenter)
            .add("salesUserInterface", salesUserInterface)
			.add("startDate", startDate)
            .add("targetCenter", targetCenter)
			.toString();
	}

	/**
	 * Resolves subscriptionCenterKey through the global scope provider and expands its attributes
	 * for the "center" node. quantity.toInt() relies on quantity being non-null.
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("center",
				CenterAttributesProvider.expand(ScopeProvider.getGlobal().getCenter(subscriptionCenterKey)));
		data.addNode("periodPrice", periodProductPrice);
		data.addNode("quantity", quantity.toInt());
		data.addNode("startDate", startDate);
		data.addNode("bindingEndDate", bindingEndDate);
        // A null sales center gives a null node; otherwise the int is resolved to a center and
        // expanded like the subscription center.
        data.addNode("salesCenter",
                salesCenter != null ? CenterAttributesProvider
                        .expand(ScopeProvider.getGlobal().getCenter(salesCenter.intValue())) : null);
        data.addNode("salesUserInterface", salesUserInterface);
		data.addNode("periodPriceOverride", rebatedPriceOverride);
        data.addNode("targetCenter", (Key) targetCenter);
		return data;
	}

	public BigDecimal getRebatedPriceOverride() {
		return rebatedPriceOverride;
	}

	public boolean isRebatedPriceOverridden() {
		return rebatedPriceOverride != null;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	public SimpleDate getBindingEndDate() {
		return bindingEndDate;
	}

	public Integer getSalesCenter() {
		return salesCenter;
	}

	public UserInterfaceType getSalesUserInterface() {
		return salesUserInterface;
	}

	public @Nullable PeriodProductPriceDTO getPeriodProductPrice() {
		return periodProductPrice;
	}

	/**
	 * Never returns null: an instance without a schedule yields an empty list.
	 */
	public List<SubscriptionAddonPriceSchedulePeriod> getChangePriceSchedule() {
		return changePriceSchedule == null ? Collections.emptyList() : changePriceSchedule;
	}

	/**
	 * Unlike the other with* methods, this one replaces the schedule rather than carrying the old
	 * one over.
	 */
	public SubscriptionAddonCreateDTO withChangePriceSchedule(List<SubscriptionAddonPriceSchedulePeriod> schedule) {
		SubscriptionAddonCreateDTO subscriptionAddonWithPriceSchedule = new SubscriptionAddonCreateDTO(
				subscriptionCenterKey,
				addOnProductDefinitionKey,
				periodProductPrice,
				quantity,
				secondaryMembershipPersons,
				rebatedPriceOverride,
				startDate,
				bindingEndDate,
                salesCenter,
                salesUserInterface,
                Optional.of(targetCenter));
		// Copies the list into a new ArrayList before wrapping it, so later changes to the
		// caller's list do not reach this instance. A null schedule makes the ArrayList
		// constructor throw NullPointerException.
		subscriptionAddonWithPriceSchedule.changePriceSchedule =
				Collections.unmodifiableList(new ArrayList<>(schedule));
		return subscriptionAddonWithPriceSchedule;
	}

	public CenterKey getTargetCenter() {
		return targetCenter;
	}
}
