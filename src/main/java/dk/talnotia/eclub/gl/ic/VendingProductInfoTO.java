/*
 * Holds a vending slide name and a minimum-price override flag. The public constructor always sets
 * the flag to false, and withMinimumPriceOverride copies the slide name into a new instance with
 * the flag set. Equality and hashing both use the two fields together, so two instances for the
 * same slide differ when only one has the override.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Objects;

public final class VendingProductInfoTO extends ProductInfoTO {

    private final String slideName;
    private final boolean overrideMinimumPrice;

    public VendingProductInfoTO(String slideName) {
        this(slideName, false);
    }

    private VendingProductInfoTO(String slideName, boolean overrideMinimumPrice) {
        this.slideName = slideName;
        this.overrideMinimumPrice = overrideMinimumPrice;
    }

    @Override
    public boolean overrideMinimumPrice() {
        return overrideMinimumPrice;
    }

    public String getSlideName() {
        return slideName;
    }

    @Override
    public String getDetailsText(LocalizableArgumentsFormatter formatter) {
        // The formatter is ignored. Slide "A3" yields "(#A3)", and a null slide name yields
        // "(#null)".
        return "(#" + slideName + ")";
    }

    @Override
    public int hashCode() {
        return Objects.hash(slideName, overrideMinimumPrice);
    }

    /**
     * Returns a new object rather than changing this one, because both fields are final.
     */
    public VendingProductInfoTO withMinimumPriceOverride() {
        return new VendingProductInfoTO(slideName, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VendingProductInfoTO))
            return false;

        VendingProductInfoTO other = (VendingProductInfoTO) obj;
        return Objects.equals(this.slideName, other.slideName)
            && (this.overrideMinimumPrice == other.overrideMinimumPrice);
    }
}
