/*
 * Groups product types into the five account types that product account configurations are set up
 * for. Each constant holds the product types it covers, a resource key for its localized label,
 * and flags saying whether its configurations use an expense account and a write-off account.
 * getByProductType maps a product type back to its constant, and getAll lists every constant.
 */
package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Used to define the types used on ProductAccountConfigurations (PACs)
 */
public enum ProductAccountType implements Localizable {
    /**
     * Used by GOODS
     */
    GOODS(true, false, "_eClub_GOODS", Arrays.asList(ProductType.GOOD)),
    /**
     * Used by SERVICE, ACCESS and RECURRING_SERVICE
     */
    SERVICE(false, true, "_eClub_SERVICE", Arrays.asList(ProductType.SERVICE,
                                                         ProductType.ACCESS,
                                                         ProductType.RECURRING_SERVICE)),
    /**
     * Used by CLIPCARDS
     */
    CLIPCARD(false, false, "_eClub_CLIPCARDS", Arrays.asList(ProductType.CLIPCARD)),
    /**
     * Used by subscription products, transfers and freeze periods
     */
    SUBSCRIPTION(false, true, "_eClub_SUBSCRIPTIONS", Arrays.asList(ProductType.SUBSCRIPTION_NEW,
                                                                    ProductType.SUBSCRIPTION_PERIOD,
                                                                    ProductType.SUBSCRIPTION_PRO_RATA_PERIOD,
                                                                    ProductType.TRANSFER,
                                                                    ProductType.FREEZE_PERIOD,
                                                                    ProductType.SUBSCRIPTION_ADDON)),
    /** 
     * Used by GIFTCARD and FREE_GIFTCARD
     */
    GIFTCARD(true, false, "_eClub_GIFT_CARD", Arrays.asList(ProductType.GIFTCARD,
                                                            ProductType.FREE_GIFTCARD));

    /**
     * These are fixed-size lists from Arrays.asList, and no product type appears in more than one
     * constant, so each lookup has at most one match.
     */
    private final Collection<ProductType> productTypes;
    private final String resourceKeyName;
    private final boolean expenseAccountUsed;
    /**
     * Only GOODS and GIFTCARD set expenseAccountUsed, only SERVICE and SUBSCRIPTION set
     * writeOffAccountUsed, and CLIPCARD sets neither.
     */
    private final boolean writeOffAccountUsed;

    /**
     * Cstr
     * 
     * @param expenseAccountUsed
     * @param writeOffAccountUsed
     * @param resourceKeyName
     * @param productTypes
     */
    ProductAccountType(boolean expenseAccountUsed, boolean writeOffAccountUsed, final String resourceKeyName, final Collection<ProductType> productTypes) {
        this.expenseAccountUsed = expenseAccountUsed;
        this.writeOffAccountUsed = writeOffAccountUsed;
        this.resourceKeyName = resourceKeyName;
        this.productTypes = productTypes;
    }

    /**
     * @param productType
     * @return the corresponding {@link ProductAccountType} of {@link ProductType} being handled by this enum
     */
    public static ProductAccountType getByProductType(final ProductType productType) {
        // Scans the constants in declaration order and returns the first whose list contains the
        // type; for example, ProductType.ACCESS yields SERVICE. A product type that is not listed,
        // or null, matches nothing and ends in IllegalArgumentException rather than a null return.
        for (ProductAccountType type : values()) {
            if (type.productTypes.contains(productType)) {
                return type;
            }
        }
        throw new IllegalArgumentException("ProductAccountType does not exist for product type: " + productType);
    }

    /**
     * @return All configured/handled product account types
     */
    public static Collection<ProductAccountType> getAll() {
        // Returns a new mutable list in declaration order on each call, so callers may change it
        // without affecting the enum.
        Collection<ProductAccountType> types = new ArrayList<ProductAccountType>();
        for (ProductAccountType type : values()) {
            types.add(type);
        }
        return types;
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }

    public boolean isExpenseAccountUsed() {
        return expenseAccountUsed;
    }

    public boolean isWriteOffAccountUsed() {
        return writeOffAccountUsed;
    }
}
