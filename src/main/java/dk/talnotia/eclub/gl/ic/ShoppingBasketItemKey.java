/*
 * Wraps the int identifier of a basket item, with equality and hash depending only on that int and
 * parse building one from its decimal text.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.MoreObjects;

import java.io.Serializable;

public final class ShoppingBasketItemKey implements Serializable {
    private final int key;

    public ShoppingBasketItemKey(int key) {
        this.key = key;
    }

    @Override
    public int hashCode() {
        // Gives 31 + key, so key 5 hashes to 36; large keys wrap around in int arithmetic.
        final int prime = 31;
        int result = 1;
        result = prime * result + key;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class rather than any subtype.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ShoppingBasketItemKey other = (ShoppingBasketItemKey) obj;
        if (key != other.key) {
            return false;
        }
        return true;
    }

    /**
     * Integer.parseInt throws NumberFormatException for text that is not a decimal int or is out
     * of range.
     */
    public static ShoppingBasketItemKey parse(String value) {
        return new ShoppingBasketItemKey(Integer.parseInt(value));
    }

    public int getKey() {
        return key;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).addValue(key).toString();
    }
}
