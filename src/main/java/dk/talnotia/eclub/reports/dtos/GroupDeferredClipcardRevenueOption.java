/*
 * Enumerates four grouping choices: none, center, product group or product.
 */
package dk.talnotia.eclub.reports.dtos;

public enum GroupDeferredClipcardRevenueOption {
    NO_GROUP, CENTER, PRODUCT_GROUP, PRODUCT;
}
