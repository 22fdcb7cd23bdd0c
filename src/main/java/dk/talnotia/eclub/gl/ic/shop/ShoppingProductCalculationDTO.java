package dk.talnotia.eclub.gl.ic.shop;

import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemToAddDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;

import java.io.Serializable;
import java.util.Map;

/**
 * Class to return collections of existing items and {@link ProductPrice} prices as well as collection of
 * new items which are added as the result of the split actions and corresponding {@link ProductPrice}s.
 *
 */
public class ShoppingProductCalculationDTO implements Serializable {

    /**
     * Both maps are kept as passed in, not copied, so later changes by the caller show through the
     * getters. Existing items map to their prices; the second map holds the items created by
     * splitting.
     */
    private final Map<ShoppingBasketItemDTO, ProductPrice> existingItemsAndPrices;
    private final Map<ShoppingBasketItemToAddDTO, ProductPrice> newSplittedItemsAndPrice;

    public ShoppingProductCalculationDTO(Map<ShoppingBasketItemDTO, ProductPrice> existingItemsAndPrices,
            Map<ShoppingBasketItemToAddDTO, ProductPrice> newSplittedItemsAndPrice) {
        this.existingItemsAndPrices = existingItemsAndPrices;
        this.newSplittedItemsAndPrice = newSplittedItemsAndPrice;
    }

    public Map<ShoppingBasketItemDTO, ProductPrice> getExistingItemsAndPrices() {
        return existingItemsAndPrices;
    }

    public Map<ShoppingBasketItemToAddDTO, ProductPrice> getNewSplittedItemsAndPrice() {
        return newSplittedItemsAndPrice;
    }
}
