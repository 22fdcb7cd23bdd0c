/*
 * Holds the serializable contents of one shopping basket: items stored under item keys it
 * generates itself, an index from person-and-product to item key, groups of items added together,
 * campaign codes, the buyers' person keys and an optional total amount. Adding one item gives it
 * the next key and indexes it, while adding a collection also records the new keys as one related
 * group. Removing any item of a group removes the whole group, and the buyer is dropped from
 * personKeys once no index entry for that person remains. removePerson goes through remove for
 * each of that person's items, and readObject restores an absent total amount after
 * deserialization.
 */
package com.dorviren.clublead.server.shoppingbasket;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.PersonAndProductKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShoppingBasketContent implements Serializable {

	/**
	 * Used only by setTotalAmount, to warn when a null amount is set.
	 */
	private static final Logger log = LoggerFactory.getLogger(ShoppingBasketContent.class);

	private static final long serialVersionUID = -4944563401648189285L;

	/**
	 * Buyers with items in the basket, kept in the order they were first added. add puts non-null
	 * person keys here and remove takes a person out once the index has no entry for them.
	 */
	private final Set<FederatedIntegerKey> personKeys = Sets.newLinkedHashSet();

	/**
	 * getNextKey returns the current value and then increments it, so the first item gets key 0
	 * and the second key 1. Keys freed by remove are not handed out again by this object.
	 */
	private int lastKeyUsed = 0;

	/**
	 * PersonAndProductKeys mapped to the ShoppingBasketItemKeys of the items in the basket.
	 * Necessary for finding items by person and product.
	 */
	private final Map<PersonAndProductKey, ShoppingBasketItemKey> itemKeysByPersonAndProduct = Maps.newHashMap();

	/** Sets of items / keys that belong together. For example because they were added along with each other. */
	private final List<Set<ShoppingBasketItemKey>> relatedItems = Lists.newArrayList();

	/**
	 * A set, so adding the same code twice keeps one copy. getCampaignCodes returns this set
	 * itself, so changes made through it change the basket.
	 */
	private final Set<String> campaignCodes = Sets.newHashSet();

	/** The actual shopping basket data (where to find items in the shopping basket) */
	private final Map<ShoppingBasketItemKey, ShoppingBasketItemDTO> basket = new LinkedHashMap<>();

	/**
	 * Absent until setTotalAmount is called with a value.
	 */
	private Optional<BigDecimal> totalAmount = Optional.absent();

	/**
	 * Loads each person record with findByPrimaryKey, in personKeys order. A person that can't be
	 * found becomes an EJBException, so one missing key fails the whole call. An empty set returns
	 * an immutable empty list without calling the service.
	 */
	@SuppressWarnings("nls")
	public List<PersonTO> getPersons() {
		if (personKeys.isEmpty()) {
			return Collections.<PersonTO> emptyList();
		}

		List<PersonTO> persons = Lists.newArrayListWithExpectedSize(personKeys.size());
		PersonEntityService personLocalHome = PersonUtil.getLocalHome();

		for (FederatedIntegerKey personKey : this.personKeys) {
			try {
				persons.add(personLocalHome.findByPrimaryKey(personKey).getRecord());
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}

		return persons;
	}

	/**
	 * Returns a new list, so callers can change it without touching personKeys.
	 */
	public @NonNull List<FederatedIntegerKey> getPersonKeys() {
		return Lists.newArrayList(personKeys);
	}

	private ShoppingBasketItemKey getNextKey() {
		return new ShoppingBasketItemKey(lastKeyUsed++);
	}

	/**
	 * Returns the live values view of the basket map, in insertion order, so it reflects later
	 * adds and removes.
	 */
	public Collection<ShoppingBasketItemDTO> getItems() {
		return this.basket.values();
	}

	/**
	 * Sums quantities per product, because one product can appear in several items. For example,
	 * two items of product P with quantities 2 and 3 give P mapped to 5.
	 */
	public Map<SimpleProductDTO, Integer> getProductsAndQuantity() {
		Map<SimpleProductDTO, Integer> productQuantity = new HashMap<>();
		for (ShoppingBasketItemDTO itemDto : basket.values()) {
			SimpleProductDTO product = itemDto.getProduct();

			int quantity = productQuantity.getOrDefault(product, 0);
			productQuantity.put(product, quantity + itemDto.getQuantity());
		}
		return productQuantity;
	}

	public boolean containsItem(ShoppingBasketItemKey key) {
		return this.basket.containsKey(key);
	}

	public void remove(ShoppingBasketItemKey key) {
		// A null key or an empty basket is a no-op.
		if (key == null || basket.isEmpty()) {
			return;
		}

		ShoppingBasketItemDTO shoppingBasketItemDTO = this.basket.get(key);
		// the item may already have been removed together with its related group
		if (shoppingBasketItemDTO == null) {
			return;
		}
		basket.remove(key);
		// The two-argument remove drops the index entry only while it still maps to this key. A
		// later add with the same person and product overwrites that entry with its own key, and
		// that entry must stay.
		this.itemKeysByPersonAndProduct.remove(shoppingBasketItemDTO.getPersonAndProductKey(), key);

		// Each related group that holds the key is emptied from the basket and the index and then
		// dropped from relatedItems. Members that are already gone come back null from
		// basket.remove and are skipped.
		Iterator<Set<ShoppingBasketItemKey>> iterator = this.relatedItems.iterator();
		while (iterator.hasNext()) {
			Set<ShoppingBasketItemKey> relatedKeys = iterator.next();
			if (relatedKeys.contains(key)) {
				// we remove all the items in the related group
				for (ShoppingBasketItemKey relatedKey : relatedKeys) {
					ShoppingBasketItemDTO relatedItem = this.basket.remove(relatedKey);
					if (relatedItem != null) {
						this.itemKeysByPersonAndProduct.remove(relatedItem.getPersonAndProductKey(), relatedKey);
					}
				}
				iterator.remove();
			}
		}

		// Remove the buyer from the personKeys if there are no more purchases for them
		boolean removePerson = true;
		// Only the index keys are checked, and only against the person of the item that was asked
		// for.
		List<PersonAndProductKey> listItemKeys = new ArrayList<>(this.itemKeysByPersonAndProduct.keySet());
		for (PersonAndProductKey personProductKey : listItemKeys) {
			if (personProductKey.getPersonKey() != null
					&& personProductKey.getPersonKey().equals(shoppingBasketItemDTO.getPersonKey())) {
				removePerson = false;
				break;
			}
		}
		if (removePerson) {
			personKeys.remove(shoppingBasketItemDTO.getPersonKey());
		}

	}

	/**
	 * Gathers this person's item keys from the index first and only then calls remove for each, so
	 * the index is not changed while its keySet is being iterated. If an item was already removed
	 * with an earlier key's related group, basket.get returns null and that null is put in the
	 * returned list.
	 */
	public List<ShoppingBasketItemDTO> removePerson(FederatedIntegerKey personKey) {
		List<ShoppingBasketItemKey> itemKeysToRemove = new ArrayList<>();

		for (PersonAndProductKey personProductKey : itemKeysByPersonAndProduct.keySet()) {
			if (personProductKey.getPersonKey() != null && personProductKey.getPersonKey().equals(personKey)) {
				itemKeysToRemove.add(itemKeysByPersonAndProduct.get(personProductKey));
			}
		}

		List<ShoppingBasketItemDTO> items = new ArrayList<>();
		for (ShoppingBasketItemKey key : itemKeysToRemove) {
			items.add(basket.get(key));
			remove(key);
		}
		return items;
	}

	/**
	 * Sets the key on the given item itself. If an item with the same person and product exists,
	 * the index now points to the new item and the older one stays in the basket. An item with a
	 * null person key is still stored and indexed but is not added to personKeys.
	 */
	public void add(ShoppingBasketItemDTO item) {
		PersonAndProductKey personAndProductKey = item.getPersonAndProductKey();

		ShoppingBasketItemKey key = getNextKey();

		item.setKey(key);
		this.itemKeysByPersonAndProduct.put(personAndProductKey, key);
		this.basket.put(key, item);
		FederatedIntegerKey personKey = item.getPersonKey();
		if (personKey != null) {
			personKeys.add(personKey);
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ShoppingBasketData [personKeys=");
		builder.append(personKeys);
		builder.append(", lastKeyUsed=");
		builder.append(lastKeyUsed);
		builder.append(", itemKeysByPersonAndProduct=");
		builder.append(itemKeysByPersonAndProduct);
		builder.append(", relatedItems=");
		builder.append(relatedItems);
		builder.append(", basket=");
		builder.append(basket);
		builder.append(", campaignCodes=");
		builder.append(campaignCodes);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Adds each item separately and then stores all their new keys as one related group. An empty
	 * collection adds an empty group.
	 */
	public void add(Collection<ShoppingBasketItemDTO> items) {
		HashSet<ShoppingBasketItemKey> keys = new HashSet<>();
		for (ShoppingBasketItemDTO item : items) {
			add(item);
			keys.add(item.getKey());
		}
		this.relatedItems.add(keys);
	}

	/**
	 * Returns the most recently added item for that person and product, or null if the pair is not
	 * in the index.
	 */
	public ShoppingBasketItemDTO get(PersonAndProductKey personAndProductKey) {
		return basket.get(this.itemKeysByPersonAndProduct.get(personAndProductKey));
	}

	public ShoppingBasketItemDTO get(ShoppingBasketItemKey key) {
		return basket.get(key);
	}

	public Set<String> getCampaignCodes() {
		return this.campaignCodes;
	}

	/**
	 * Adds a campaign code.
	 */
	public void addCampaignCode(String campaignCode) {
		this.campaignCodes.add(campaignCode);
	}

	/**
	 * A null amount logs a warning with a stack trace from a new Exception and is then stored as
	 * absent.
	 */
	public void setTotalAmount(BigDecimal totalAmount) {
		if (totalAmount == null) {
			log.warn("Null total amount set in the shopping basket", new Exception()); //$NON-NLS-1$
		}

		this.totalAmount = Optional.fromNullable(totalAmount);
	}

	/**
	 * Gets the total amount of this shopping basket, if it has been set.
	 *
	 * @return the total amount of the shopping basket
	 */
	public Optional<BigDecimal> getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Field initializers don't run during deserialization, so a field with no value in the stream
	 * stays null. This puts totalAmount back to absent.
	 */
	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
		//@formatter:off
		/*
		 * Due to serialization, some fields have null instead of
		 * their default values.
		 */
		//@formatter:on
		in.defaultReadObject();

		if (totalAmount == null) {
			totalAmount = Optional.absent();
		}
	}
}
