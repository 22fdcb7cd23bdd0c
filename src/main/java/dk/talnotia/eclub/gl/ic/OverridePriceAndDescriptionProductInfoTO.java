/*
 * Product info describing an override of the shown text and possibly the price. The three
 * factories decide which price is set: total price, unit price or neither, with the other left
 * null. An installment plan can be attached afterwards through the setter. Equality and hashing
 * use only the text and the two prices, so the original product info and the installment plan
 * never affect them.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Creates the representation of a product where price or description of the product has been overridden. The text to be shown for the override will be available via {@link #getText()}
 */
public final class OverridePriceAndDescriptionProductInfoTO extends ProductInfoTO {

    private static final long serialVersionUID = -7883943821082260301L;

    private final String text;
    private final BigDecimal totalPrice;
    private final BigDecimal unitPrice;
    /**
     * Null for description-only overrides and whenever a caller passes null;
     * getOriginalProductInfo maps that to an empty Optional.
     */
    private final @Nullable ProductInfoTO originalProductInfo;

    /**
     * Not final and not set by any factory, so it stays null until setInstallmentPlanConfigDTO is
     * called.
     */
    private InstallmentPlanConfigDTO installmentPlanConfigDTO;

    /**
     * Only the total price is set and the unit price stays null, so callers tell the kinds apart
     * by which price is non-null.
     */
    public static OverridePriceAndDescriptionProductInfoTO overrideWithTotalPrice(String text, BigDecimal totalPrice, @Nullable ProductInfoTO originalProductInfo) {
        return new OverridePriceAndDescriptionProductInfoTO(text, totalPrice, null, originalProductInfo);
    }

    /**
     * Both prices and the original info stay null, so both price getters return null.
     */
    public static OverridePriceAndDescriptionProductInfoTO overrideWithDescription(String text) {
        return new OverridePriceAndDescriptionProductInfoTO(text, null, null, null);
    }

    /**
     * Mirror of overrideWithTotalPrice: the unit price is set and the total price stays null.
     */
    public static OverridePriceAndDescriptionProductInfoTO overrideWithUnitPrice(String text, BigDecimal unitPrice, @Nullable ProductInfoTO originalProductInfo) {
        return new OverridePriceAndDescriptionProductInfoTO(text, null, unitPrice, originalProductInfo);
    }

    private OverridePriceAndDescriptionProductInfoTO(String text, BigDecimal totalPrice, BigDecimal unitPrice, @Nullable ProductInfoTO originalProductInfo) {
        this.text = text;
        this.totalPrice = totalPrice;
        this.unitPrice = unitPrice;
        this.originalProductInfo = originalProductInfo;
    }

    public String getText() {
        return text;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public Optional<ProductInfoTO> getOriginalProductInfo() {
        return Optional.ofNullable(originalProductInfo);
    }

    public void setInstallmentPlanConfigDTO(InstallmentPlanConfigDTO installmentPlanConfigDTO) {
        this.installmentPlanConfigDTO = installmentPlanConfigDTO;
    }

    @Override
    public InstallmentPlanConfigDTO getInstallmentPlan() {
        return installmentPlanConfigDTO;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // The class is final, so instanceof here accepts only this exact type and keeps equals
        // symmetric.
        if(!(obj instanceof OverridePriceAndDescriptionProductInfoTO)) {
            return false;
        }
        OverridePriceAndDescriptionProductInfoTO other = (OverridePriceAndDescriptionProductInfoTO)obj;

        // Two overrides with the same text and prices count as equal even when they wrap different
        // original info or installment plans, which matches hashCode below.
        return Objects.equals(text, other.text)
                && Objects.equals(totalPrice, other.totalPrice)
                && Objects.equals(unitPrice, other.unitPrice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, totalPrice, unitPrice);
    }

    @Override
    public String toString() {
        return "OverridePriceAndDescriptionProductInfoTO{" +
                "text='" + text + '\'' +
                ", totalPrice=" + totalPrice +
                ", unitPrice=" + unitPrice +
                ", originalProductInfo=" + originalProductInfo +
                ", installmentPlanConfigDTO=" + installmentPlanConfigDTO +
                "} " + super.toString();
    }
}
