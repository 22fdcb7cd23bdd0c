/*
 * Lists the ways a deferred clipcard revenue report can group its rows.
 */
package dk.talnotia.eclub.reports.dtos;

public enum DeferredClipcardRevenueGroupOption {
    NONE,
    CENTER,
    CENTER_AND_PRODUCT_GROUP,
    PRODUCT_GROUP,
    PRODUCT,
    DEFER_REV_ACC
}
