/*
 * Defines a fixed set of product attribute singletons, each identified by an int id and entered in
 * a shared static map as it is constructed. The constructor rejects any id that is already taken,
 * so a duplicate id makes class initialization fail. getFromId maps an id back to its instance.
 * readResolve uses getFromId so that a deserialized attribute is replaced by the registered
 * singleton, which keeps identity comparison valid. ALL is a read-only view over every registered
 * attribute.
 */
package dk.talnotia.eclub.gl.ic.util;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProductAttribute implements Serializable {
    /**
     * Must be declared before the constants because static fields initialize in textual order.
     * Each constructor call writes into this map, so declaring it later would leave it null when
     * the first constant is built.
     */
    private static final Map<Integer, ProductAttribute> REGISTER = new HashMap<Integer, ProductAttribute>();

    /**
     * Ids are neither sequential nor in declaration order, and any new constant needs an id that
     * is not already taken, or the constructor throws.
     */
    public static final ProductAttribute STATE = new ProductAttribute(1);
    public static final ProductAttribute NAME = new ProductAttribute(2);
	public static final ProductAttribute GROUP = new ProductAttribute(3);
    public static final ProductAttribute COMMENTS = new ProductAttribute(4);
    public static final ProductAttribute EXTERNAL_ID = new ProductAttribute(5);
    public static final ProductAttribute BARCODE = new ProductAttribute(16);
    public static final ProductAttribute INCOME_ACCOUNT_REF = new ProductAttribute(6);
    public static final ProductAttribute EXPENSE_ACCOUNT_REF = new ProductAttribute(7);
    public static final ProductAttribute STORE_REF = new ProductAttribute(8);
    public static final ProductAttribute STORE_WARNING_QTY = new ProductAttribute(9);
    public static final ProductAttribute REQUIRED_ROLE = new ProductAttribute(10);
    public static final ProductAttribute MAX_BUY = new ProductAttribute(11);
    public static final ProductAttribute PRIVILEGE_NEEDED = new ProductAttribute(13);

    public static final ProductAttribute RETURNABLE = new ProductAttribute(18);
    public static final ProductAttribute SHOW_IN_SALE = new ProductAttribute(
                    14);

    public static final ProductAttribute SHOW_ON_WEB = new ProductAttribute(72);

    public static final ProductAttribute PRICES = new ProductAttribute(15);

    public static final ProductAttribute REFUND_ACCOUNT_REF = new ProductAttribute(17);

    public static final ProductAttribute OVERRIDE_TEXT_AND_PRICE_ROLE = new ProductAttribute(75);

    // ---------------- Membership ------------------
    public static final ProductAttribute ADD_ON_SUBSCRIPTION = new ProductAttribute(
                    20);
    
    public static final ProductAttribute PRODUCT_RESTRICTION = new ProductAttribute(21);

    // ---------------- Clipcard --------------------
    public static final ProductAttribute CLIP_COUNT = new ProductAttribute(30);
    public static final ProductAttribute VALID_PERIOD = new ProductAttribute(31);

    // ------------ Membership (Subscription) ---------
    public static final ProductAttribute FLOATING_PERIOD = new ProductAttribute(
                    40);
    
    public static final ProductAttribute PRORATA_PERIOD = new ProductAttribute(
            42);
    public static final ProductAttribute INITIAL_PERIOD = new ProductAttribute(
                    41);
    public static final ProductAttribute BINDING_PERIOD = new ProductAttribute(
                    43);
    public static final ProductAttribute BILLING_PERIOD = new ProductAttribute(
                    44);
    public static final ProductAttribute PENALTY_DAYS = new ProductAttribute(
                    45);
    public static final ProductAttribute FREEZE_LIMIT = new ProductAttribute(
                    46);
    public static final ProductAttribute RENEW_WINDOW = new ProductAttribute(
                    47);
    public static final ProductAttribute RANK = new ProductAttribute(48);
    public static final ProductAttribute HAS_PRICE_UPDATE_EXCLUDED = new ProductAttribute(
                    49);
    
    public static final ProductAttribute START_DATE_LIMITATION = new ProductAttribute(
            50);

    public static final ProductAttribute BUNDLE_CONTENTS = new ProductAttribute(
            60);

    
    
    // ------------ EquipmentRent ---------------------

    public static final ProductAttribute MAX_MINUTES = new ProductAttribute(70);
    public static final ProductAttribute INSTRUCTOR_COUNT = new ProductAttribute(
                    71);

    public static final ProductAttribute INFO_TEXT = new ProductAttribute(73);

    public static final ProductAttribute PRODUCT_ACCOUNT_CONFIGURATION_ID = new ProductAttribute(
            74);
    
    public static final ProductAttribute START_DATE_RESTRICTION = new ProductAttribute(
            76);

    public static final ProductAttribute AUTO_STOP_ON_BINDING_END_DATE = new ProductAttribute(77);
    
    public static final ProductAttribute ROUND_UP_END_UNIT = new ProductAttribute(78);

    public static final ProductAttribute SHOW_ON_MOBILE_API = new ProductAttribute(79);
    
    public static final ProductAttribute SOLD_OUTSIDE_HOME_CENTER = new ProductAttribute(80);
    
    public static final ProductAttribute CLIPCARD_USAGE_COMMISSION = new ProductAttribute(81);

    public static final ProductAttribute ASSIGNED_STAFF_CENTER = new ProductAttribute(82);
    public static final ProductAttribute ASSIGNED_STAFF_ID = new ProductAttribute(83);
    public static final ProductAttribute ASSIGNED_STAFF_GROUP = new ProductAttribute(84);
    
    public static final ProductAttribute AUTO_RENEW_BINDING_PERIOD = new ProductAttribute(85);
    
    public static final ProductAttribute BUYOUT_FEE_PERCENTAGE = new ProductAttribute(86);
    public static final ProductAttribute RECURRING_CLIPCARD_CONFIG = new ProductAttribute(87);

    public static final ProductAttribute CLIPCARD_TYPE_TYPE = new ProductAttribute(88);

    // -------------------------- SYSTEM RELATED ------------------------------

    public static final Collection<ProductAttribute> ALL = Collections
		    .unmodifiableCollection(REGISTER.values());

    /**
     * The only state an instance carries, so it is all that serialization writes and what
     * readResolve looks up.
     */
    private final int id;



    /**
     * Private, so the constants declared here are the only instances created through it; a
     * deserialized copy is swapped for one of them by readResolve.
     */
    private ProductAttribute(final int id) {
        this.id = id;

	Integer key = id;
	// An explicit check is needed because HashMap.put would otherwise silently replace the earlier
	// constant and drop it from ALL and from getFromId. Thrown during static initialization, it
	// surfaces as an initializer error the first time the class is used.
	if (REGISTER.get(key) != null) {
	    throw new IllegalStateException("The given id (" + id + ") has already been used!");
	}

	REGISTER.put(key, this);
    }

    /* package */static ProductAttribute getFromId(final int id) {
        // Returns null for an id that was never registered; autoboxing turns the int into the
        // Integer key.
        return REGISTER.get(id);
    }
    
    /**
     * Called by Java serialization after an object is read, so an object read from a stream is the
     * identical constant with the same id. If the stream holds an id that is not registered, this
     * returns null.
     */
    private Object readResolve() throws ObjectStreamException {
        return getFromId(id);
    }
}
