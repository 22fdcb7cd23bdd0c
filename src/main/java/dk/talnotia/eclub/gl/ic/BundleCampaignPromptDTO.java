/*
 * Serializable prompt pairing a bundle campaign with the products still missing to complete it.
 * The constructor copies the given products into an ImmutableList, so later changes to the
 * caller's collection do not show here and the getter returns a list that cannot be modified.
 * areMissingProductsAmbiguous scans that list for entries that have no product.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.bundle.BundleCampaignDTO;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class BundleCampaignPromptDTO implements Serializable {
    private final BundleCampaignDTO bundleCampaign;

    /**
     * Products that are missing to complete the bundle campaign.
     */
    private final ImmutableList<BundleCampaignMissingProductDTO> missingProducts;

    public BundleCampaignPromptDTO(BundleCampaignDTO bundleCampaign, Iterable<BundleCampaignMissingProductDTO>
        missingProducts) {
        this.bundleCampaign = bundleCampaign;
        // ImmutableList.copyOf throws NullPointerException for a null iterable or a null element;
        // an empty iterable gives an empty list.
        this.missingProducts = ImmutableList.copyOf(missingProducts);
    }

    public BundleCampaignDTO getBundleCampaign() {
        return bundleCampaign;
    }

    public List<BundleCampaignMissingProductDTO> getMissingProducts() {
        return missingProducts;
    }

    public boolean areMissingProductsAmbiguous() {
        for (BundleCampaignMissingProductDTO missingProduct : missingProducts) {
            // A single entry without a product is enough to report ambiguity; an empty list yields
            // false.
            if (missingProduct.getProduct() == null) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(bundleCampaign, missingProducts);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof BundleCampaignPromptDTO) {
            final BundleCampaignPromptDTO that = (BundleCampaignPromptDTO) object;

            return Objects.equals(bundleCampaign, that.bundleCampaign) &&
                    Objects.equals(missingProducts, that.missingProducts);
        }

        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("bundleCampaign", bundleCampaign)
                .add("missingProducts", missingProducts)
                .toString();
    }
}
