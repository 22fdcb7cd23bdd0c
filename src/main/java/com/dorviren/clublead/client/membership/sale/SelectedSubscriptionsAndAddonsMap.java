/*
 * Keeps selected subscription products in insertion order, each with a mutable list of its
 * selected add-ons. A main product must be added before any add-on is attached to it, because the
 * attach and remove methods look up its list and call into it directly. Most getters return new
 * lists, so callers cannot change the stored state through them. getEntrySet returns a new set,
 * but its entries come from the map itself, so their values are the stored lists.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * SelectedSubscriptionsAndAddonsMap is used to handle SelectedSubscriptionProducts and their
 * corresponding AddOns in conjunction. In case of MainSubscriptionProducts the corresponding
 * AddOns are their SubscriptionAddOns (if they have any), and in case of a
 * SecondarySubscriptionProduct the corresponding AddOns are the AddOns to Secondaries.
 */
public final class SelectedSubscriptionsAndAddonsMap implements Serializable {

    /**
     * Keys are matched by SelectedSubscriptionProduct equality, meaning product and clips; each
     * list may be empty and can hold duplicate add-ons, since it is a plain ArrayList.
     */
    private Map<SelectedSubscriptionProduct, List<SelectedAddOnProduct>> mainSubscriptionProductsToAddOnSubscriptionProductsMap;

    /**
     * Constructs a basic SelectedSubscriptionsAndAddonsMap
     */
    public SelectedSubscriptionsAndAddonsMap() {
        this.mainSubscriptionProductsToAddOnSubscriptionProductsMap = Maps.newLinkedHashMap();
    }

    /**
     * Copies the map and then uses replaceAll to give each key a fresh ArrayList, so adding or
     * removing add-ons in the copy leaves the original's lists unchanged; the add-on objects
     * themselves are shared references.
     */
    public SelectedSubscriptionsAndAddonsMap(SelectedSubscriptionsAndAddonsMap other) {
        this.mainSubscriptionProductsToAddOnSubscriptionProductsMap =
                Maps.newLinkedHashMap(other.mainSubscriptionProductsToAddOnSubscriptionProductsMap);

        this.mainSubscriptionProductsToAddOnSubscriptionProductsMap
                .replaceAll((key, value) -> Lists.newArrayList(value));
    }

    /**
     * If the key is already present, put replaces its list with an empty one and drops its
     * add-ons; LinkedHashMap keeps the key at its first insertion position.
     */
    public void addMainSubscriptionProduct(SelectedSubscriptionProduct mainSubscriptionProduct) {
        mainSubscriptionProductsToAddOnSubscriptionProductsMap.put(mainSubscriptionProduct,
                Lists.newArrayList());
    }

    /**
     * Drops the product together with all its add-ons; does nothing if the product is absent.
     */
    public void removeMainSubscriptionProduct(SelectedSubscriptionProduct mainSubscriptionProduct) {
        mainSubscriptionProductsToAddOnSubscriptionProductsMap.remove(mainSubscriptionProduct);
    }

    /**
     * NB: The <code>mainSubscriptionProduct</code> cannot be <code>null</code>
     */
    public void addAddOnSubscriptionProductForMainSubscriptionProduct(
            SelectedAddOnProduct addOnSubscriptionProduct,
            SelectedSubscriptionProduct mainSubscriptionProduct) {
        // get returns null for a product that was never added, so this add fails with
        // NullPointerException; call addMainSubscriptionProduct first.
        mainSubscriptionProductsToAddOnSubscriptionProductsMap.get(mainSubscriptionProduct)
                .add(addOnSubscriptionProduct);
    }

    /**
     * NB: The <code>mainSubscriptionProduct</code> cannot be <code>null</code>
     */
    public void addAddOnSubscriptionProductsForMainSubscriptionProduct(
            List<SelectedAddOnProduct> addOnSubscriptionProducts,
            SelectedSubscriptionProduct mainSubscriptionProduct) {
        // Appends the given add-ons in list order after any add-ons already attached.
        mainSubscriptionProductsToAddOnSubscriptionProductsMap.get(mainSubscriptionProduct)
                .addAll(addOnSubscriptionProducts);
    }

    /**
     * NB: The <code>mainSubscriptionProduct</code> cannot be <code>null</code>
     */
    public void removeAddOnSubscriptionProductForMainSubscription(
            SelectedAddOnProduct addOnSubscriptionProduct,
            SelectedSubscriptionProduct mainSubscriptionProduct) {

        // List.remove(Object) removes only the first add-on equal by product, center and quantity,
        // and does nothing if none matches.
        mainSubscriptionProductsToAddOnSubscriptionProductsMap.get(mainSubscriptionProduct)
                .remove(addOnSubscriptionProduct);
    }

    public void removeAllAddOnSubscriptionProducts() {
        // Loops over a copied key list and gives each product an empty list, so the main products
        // and their order stay as they were.
        for (SelectedSubscriptionProduct mainSubscriptionProduct : getAllMainSubscriptionProducts()) {
            mainSubscriptionProductsToAddOnSubscriptionProductsMap.put(mainSubscriptionProduct,
                    Lists.newArrayList());
        }
    }

    public List<SelectedAddOnProduct> getAddOnSubscriptionProductsForMainSubscriptionProduct(
            SelectedSubscriptionProduct mainSubscriptionProduct) {
        return Lists.newArrayList(
                mainSubscriptionProductsToAddOnSubscriptionProductsMap.get(mainSubscriptionProduct));
    }

    public List<SelectedSubscriptionProduct> getAllMainSubscriptionProducts() {
        return Lists.newArrayList(mainSubscriptionProductsToAddOnSubscriptionProductsMap.keySet());
    }

    public SelectedSubscriptionProduct getFirstMainSubscriptionProduct() {
        // Returns the earliest-added main product; on an empty map, iterator().next() throws
        // NoSuchElementException.
        return mainSubscriptionProductsToAddOnSubscriptionProductsMap.keySet().iterator().next();
    }

    public List<ProductKey> getAllMainSubscriptionProductKeys() {
        return getAllMainSubscriptionProducts().stream()
                .map(SelectedSubscriptionProduct::getProductKey)
                .collect(Collectors.toList());
    }

    public List<SelectedAddOnProduct> getAllAddOnSubscriptionProducts() {
        // Flattens the lists in main-product order, keeping each list's own order, so add-ons
        // attached to several products appear once per product.
        return mainSubscriptionProductsToAddOnSubscriptionProductsMap.values().stream()
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    public List<AddOnProductDefinitionKey> getAllAddOnSubscriptionProductKeys() {
        return getAllAddOnSubscriptionProducts().stream()
                .map(x -> x.getAddOnProduct().getAddOnProductDefinitionKey())
                .collect(Collectors.toList());
    }

    public void clear() {
        mainSubscriptionProductsToAddOnSubscriptionProductsMap.clear();
    }

    public boolean isEmpty() {
        return mainSubscriptionProductsToAddOnSubscriptionProductsMap.isEmpty();
    }

    public Set<Map.Entry<SelectedSubscriptionProduct, List<SelectedAddOnProduct>>> getEntrySet() {
        return new LinkedHashSet<>(mainSubscriptionProductsToAddOnSubscriptionProductsMap.entrySet());
    }

    public int size() {
        return mainSubscriptionProductsToAddOnSubscriptionProductsMap.size();
    }

    @Override
    public int hashCode() {
        // Map equality compares entries regardless of key order, but each add-on list is compared
        // element by element in order.
        return Objects.hash(mainSubscriptionProductsToAddOnSubscriptionProductsMap);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SelectedSubscriptionsAndAddonsMap) {
            SelectedSubscriptionsAndAddonsMap other = (SelectedSubscriptionsAndAddonsMap) o;
            return Objects.equals(mainSubscriptionProductsToAddOnSubscriptionProductsMap,
                    other.mainSubscriptionProductsToAddOnSubscriptionProductsMap);
        }

        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mainSubscriptionProductsToAddOnSubscriptionProductsMap",
                        mainSubscriptionProductsToAddOnSubscriptionProductsMap)
                .toString();
    }

}
