/*
 * Orders product prices by their start date's natural ordering, ascending; two prices with equal
 * start dates compare as equal.
 */
package dk.talnotia.eclub.util.general.comparators;

import dk.talnotia.eclub.gl.ic.ProductPriceDTO;

import java.util.Comparator;

public final class ProductPriceDTOComparator implements Comparator<ProductPriceDTO> {

    @Override 
    public int compare(final ProductPriceDTO productPriceDTO1, final ProductPriceDTO productPriceDTO2) {
        return productPriceDTO1.getStartDate().compareTo(productPriceDTO2.getStartDate());
    }
}
