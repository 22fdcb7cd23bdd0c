/*
 * Holds a person's data in final fields, copying the card and subscription sets into ImmutableSets
 * so later changes to the caller's sets do not show. The federated key is split into center and
 * id, and getKey rebuilds it on each call. Equality and hash cover the key, name, gender, flags,
 * pincode, cards, subscriptions and external id, but not availableOffline or lastUpdatedTime.
 * withNotAvailableOffline derives a reduced copy.
 */
package com.dorviren.clublead.server.base.usage;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.security.Pincode;

import java.io.Serializable;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Immutable person read from the database.
 */
public final class Person implements Serializable {

	private final int center;
	private final int id;
	private final String externalId;
	private final PersonName name;
	private final Gender gender;
	private final boolean staff;
	private final Optional<Pincode> pincode;
	private final boolean blocked;
	private final ImmutableSet<Card> cards;
	private final ImmutableSet<Subscription> subscriptions;
	private final boolean availableOffline;
	private final boolean anonymized;
	private final Long lastUpdatedTime;

	/**
	 * The key must be non-null, and ImmutableSet.copyOf throws NullPointerException for a null set
	 * or a null element.
	 */
	public Person(FederatedIntegerKey key, String externalId, PersonName name, Gender gender, boolean staff, Optional<Pincode> pincode, boolean blocked, Set<Card> cards, Set<Subscription> subscriptions, boolean availableOffline, boolean anonymized, Long lastUpdatedTime) {
		this.availableOffline = availableOffline;
		this.center = key.getCenter();
		this.id = key.getId();
		this.externalId = externalId;
		this.name = name;
		this.gender = gender;
		this.staff = staff;
		this.pincode = pincode;
		this.blocked = blocked;
		this.cards = ImmutableSet.copyOf(cards);
		this.subscriptions = ImmutableSet.copyOf(subscriptions);
		this.anonymized = anonymized;
		this.lastUpdatedTime = lastUpdatedTime;
	}

	/**
	 * Returns a new key on each call, so callers should not rely on reference identity.
	 */
	public FederatedIntegerKey getKey() {
		return new FederatedIntegerKey(center, id);
	}

	public String getExternalId() {
		return externalId;
	}

	public PersonName getName() {
		return name;
	}

	public Gender getGender() {
		return gender;
	}

	public Optional<Pincode> getPincode() {
		return pincode;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public Set<Card> getCards() {
		return cards;
	}

	public Set<Subscription> getSubscriptions() {
		return subscriptions;
	}

	public boolean isStaff() {
		return staff;
	}

	public boolean isAnonymized() {
		return anonymized;
	}

	public Long getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	/**
	 * Builds the DTO from the rebuilt key, the name and the external id only.
	 */
	public SimplePersonDTO toSimplePersonDTO() {
		return new SimplePersonDTO(getKey(), name, externalId);
	}

	public boolean isAvailableOffline() {
		return availableOffline;
	}

	/**
	 * Two persons that differ only in availableOffline or lastUpdatedTime are equal. hashCode uses
	 * the same fields, which keeps the two consistent.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Person)) {
			return false;
		}
		Person other = (Person)obj;
		return center == other.center
				&& id == other.id
				&& Objects.equals(name, other.name)
				&& Objects.equals(gender, other.gender)
				&& staff == other.staff
				&& Objects.equals(pincode, other.pincode)
				&& Objects.equals(blocked, other.blocked)
				&& Objects.equals(cards, other.cards)
				&& Objects.equals(anonymized, other.anonymized)
				&& Objects.equals(subscriptions, other.subscriptions)
				&& Objects.equals(externalId, other.externalId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(center, id, externalId, name, gender, staff, pincode, blocked, cards, subscriptions, anonymized);
	}

	@Override
	public String toString() {
		// Shows the key in its PERSON login-name form rather than as a separate center and id.
		return MoreObjects.toStringHelper(this)
				.add("key", this.getKey().toLoginName(LoginNameType.PERSON))
				.add("externalId", externalId)
				.add("name", name)
				.add("gender", gender)
				.add("staff", staff)
				.add("pincode", pincode)
				.add("blocked", blocked)
				.add("cards", cards)
				.add("subscriptions", subscriptions)
				.add("anonymized", anonymized)
				.add("lastUpdatedTime", lastUpdatedTime)
				.toString();
	}

	/**
	 * Make available offline = false and empty cards.
	 */
	public Person withNotAvailableOffline() {
		// Besides emptying the cards and clearing the offline flag, this sets anonymized to false
		// and lastUpdatedTime to null. Key, external id, name, gender, staff, pincode, blocked and
		// subscriptions carry over, so for example a copy of an anonymized person is no longer
		// anonymized.
		final Set<Card> noCards = Collections.emptySet();
		return new Person(this.getKey(), this.getExternalId(), this.getName(), this.getGender(), this.isStaff(), this.getPincode(), this.isBlocked(), noCards, this.getSubscriptions(), false, false, null);
	}
}
