/*
 * Working state for one reassignment: the original billed-until date, snapshots of the add-ons to
 * carry over, and optional realization info. newSubscription is the only mutable field and is
 * empty until setNewSubscription is called. Each nested add-on snapshot copies the values needed
 * to recreate an add-on at the moment it is built, so later changes to the add-on's scalar fields
 * do not reach it.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;

import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionRealizationInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class SubscriptionReassignInfo {
	private final SimpleDate originalBilledUntilDate;
	private final @Nullable SubscriptionRealizationInfo realizationInfo;
	/**
	 * Left null by the constructor, so getNewSubscription returns null until the setter runs.
	 */
	private Subscription newSubscription;
	private final Collection<SubscriptionAddonReassignInfo> addons;

	public SubscriptionReassignInfo( SimpleDate originalBilledUntilDate,
			Collection<SubscriptionAddonReassignInfo> addons, @Nullable SubscriptionRealizationInfo realizationInfo ) {
		this.originalBilledUntilDate = originalBilledUntilDate;
		this.addons = addons;
		this.realizationInfo = realizationInfo;
	}

	public SimpleDate getOriginalBilledUntilDate() {
		return originalBilledUntilDate;
	}

	public Collection<SubscriptionAddonReassignInfo> getAddons() {
		return addons;
	}

	public Subscription getNewSubscription() {
		return newSubscription;
	}

	public void setNewSubscription( Subscription newSubscription ) {
		this.newSubscription = newSubscription;
	}

	/**
	 * Values captured from one SubscriptionAddon at construction time for recreating it on the new
	 * subscription.
	 */
	public static final class SubscriptionAddonReassignInfo {
		private final SimpleDate endDate;
		private final AddOnProductDefinitionKey definitionKey;
		private final @NonNull Quantity quantity;
		private final CenterKey centerKey;
		private final boolean hasSecondaryMemberships;
		private final List<Person> secondaryMembershipPersons;

		public SubscriptionAddonReassignInfo( @NonNull SubscriptionAddon addon ) {
			this.endDate = addon.getEndDate();
			this.definitionKey = new AddOnProductDefinitionKey( addon.getAddOnProductDefinition().getKey() );
			// Converts the add-on's raw quantity into a Quantity so that the getter can promise a
			// non-null value.
			this.quantity = Quantity.valueOf( addon.getQuantity() );
			this.centerKey = addon.getCenterKey();
			// Computed once from the list at construction. The add-on must return a non-null list,
			// or isEmpty throws.
			this.hasSecondaryMemberships = !addon.getSecondaryMembershipPersons().isEmpty();
			// Keeps the list returned by the add-on rather than a separate copy.
			this.secondaryMembershipPersons = addon.getSecondaryMembershipPersons();
		}

		public SimpleDate getEndDate() {
			return this.endDate;
		}

		public AddOnProductDefinitionKey getDefinitionKey() {
			return definitionKey;
		}

		public @NonNull Quantity getQuantity() {
			return quantity;
		}

		public CenterKey getCenterKey() {
			return centerKey;
		}

		public boolean isHasSecondaryMemberships() {
			return hasSecondaryMemberships;
		}

		public List<Person> getSecondaryMembershipPersons() {
			return secondaryMembershipPersons;
		}


	}

	/**
	 * Wraps the nullable field in java.util.Optional, unlike the Guava Optional used elsewhere in
	 * this package.
	 */
	public Optional<SubscriptionRealizationInfo> getRealizationInfo() {
		return Optional.ofNullable(this.realizationInfo);
	}
}
