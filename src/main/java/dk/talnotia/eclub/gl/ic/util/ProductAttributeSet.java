/*
 * Models a named, mutable list of product attributes that can also hold named child sets. ALL is a
 * package-level root named PRODUCT that holds every registered attribute, with seven child sets
 * that each hold every attribute too. Callers adjust these sets through add, remove and clear.
 */
package dk.talnotia.eclub.gl.ic.util;

import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAttributeSet {
    public static final String PRODUCT = "product";
    public static final String SUBSCRIPTION_NEW_PRODUCT = "subscriptioNew";
    public static final String SUBSCRIPTION_PRO_RATA_PRODUCT = ProductType.SUBSCRIPTION_PRO_RATA_PERIOD.getExternalName();
    public static final String TRANSFER_PRODUCT = "transfer";
    public static final String REASSIGN_CONFIG = "reassignConfig";
    public static final String FREEZE_PERIOD_PRODUCT = "freezePeriod";
    public static final String PENALTY_PRODUCT = "penalty";
    public static final String LEASE_PRODUCT = "lease";
    /**
     * A single shared, mutable instance, so a change made through it is seen by every user of ALL.
     * It is created before the static block below, which relies on it already being set.
     */
    static final ProductAttributeSet ALL = new ProductAttributeSet(PRODUCT, ProductAttribute.ALL);
    
    static {
	ALL.add(new ProductAttributeSet(SUBSCRIPTION_NEW_PRODUCT, ProductAttribute.ALL));
    ALL.add(new ProductAttributeSet(SUBSCRIPTION_PRO_RATA_PRODUCT, ProductAttribute.ALL));
	ALL.add(new ProductAttributeSet(TRANSFER_PRODUCT, ProductAttribute.ALL));
        ALL.add(new ProductAttributeSet(REASSIGN_CONFIG, ProductAttribute.ALL));
	ALL.add(new ProductAttributeSet(FREEZE_PERIOD_PRODUCT, ProductAttribute.ALL));
	ALL.add(new ProductAttributeSet(PENALTY_PRODUCT, ProductAttribute.ALL));
	ALL.add(new ProductAttributeSet(LEASE_PRODUCT, ProductAttribute.ALL));
	
    }

    private final String name;
    private final List<ProductAttribute> attributes = new ArrayList<ProductAttribute>();
    private final Map<String, ProductAttributeSet> subSets = new HashMap<String, ProductAttributeSet>();

    /**
     * Copies the given attributes into this set's own list, so later edits here leave the source
     * collection untouched.
     */
    private ProductAttributeSet(String name, Collection<ProductAttribute> attributes) {
        this.name = name;
        this.attributes.addAll(attributes);
    }

    public ProductAttributeSet(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /**
     * Appends without checking for duplicates, so the same attribute can appear more than once.
     */
    public void add(ProductAttribute attribute) {
        attributes.add(attribute);
    }

    /**
     * Keyed by the child's name, so adding a set whose name is already present replaces the
     * earlier child.
     */
    public void add(ProductAttributeSet set) {
        subSets.put(set.getName(), set);
    }

    public ProductAttributeSet get(String name) {
        return subSets.get(name);
    }

    /**
     * Looks only at this set's own attributes, not at those of its child sets.
     */
    public boolean contains(ProductAttribute attribute) {
        return attributes.contains(attribute);
    }

    public boolean contains(String name) {
        return subSets.containsKey(name);
    }

    /**
     * Returns false, rather than failing, when no child has that name.
     */
    public boolean contains(ProductAttribute attribute, String subSetName) {
        ProductAttributeSet subSet = get(subSetName);
        if (subSet != null)
            return subSet.contains(attribute);
        return false;
    }
    
    public void remove(ProductAttribute attribute) {
        // List.remove drops only the first occurrence of a repeated attribute.
        attributes.remove(attribute);
    }

    public void remove(String name) {
        subSets.remove(name);
    }

    public void clear() {
        attributes.clear();
        subSets.clear();
    }
}
