/*
 * Lists the product settings that can be harmonized and records, for each setting, the product
 * types it applies to. A static block fills a map from each constant to its types when the enum
 * class loads. getProductSettingsByType inverts that map to find the settings valid for one type.
 * getResourceKeyName builds a lookup key from the simple class name and the constant name.
 */
package com.dorviren.clublead.server.product;

import static dk.talnotia.eclub.gl.ic.ProductType.CLIPCARD;
import static dk.talnotia.eclub.gl.ic.ProductType.GOOD;
import static dk.talnotia.eclub.gl.ic.ProductType.SERVICE;
import static dk.talnotia.eclub.gl.ic.ProductType.SUBSCRIPTION_ADDON;
import static dk.talnotia.eclub.gl.ic.ProductType.SUBSCRIPTION_PERIOD;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public enum ProductHarmonizeSettings implements HarmonizeField {

    //general
    PRODUCT_NAME, PRODUCT_PRICE, PRODUCT_GROUPS,  ACCOUNT_CONFIGURATION,
    //purchase
    JOINING_FEE, PRORATA_PERIOD, ADMIN_FEE,
    //Advanced
    FREEZE_SETTINGS, PRIVILEGE_SETS, REQUIRED_ROLE, INFO_FIELD, ROUND_UP_END_DATE, BUYOUT_FEE,
    //commission
    COMMISSION_UNITS,
    ALL_REMAINING,
    WEB_SALES;


    /**
     * The static block fills this map with one entry for each of the sixteen constants. A constant
     * missing from the map would never be returned by getProductSettingsByType.
     */
    private static final Map<ProductHarmonizeSettings, List<ProductType>> productTypesBySetting;

    static {
        // This is a HashMap, so getProductSettingsByType returns settings in hash order, not in
        // declaration order.
        productTypesBySetting = Maps.newHashMap();
        // Each call to getAllowedProductTypes builds a new list, so no two entries share the same
        // list object.
        productTypesBySetting.put(PRODUCT_NAME, getAllowedProductTypes());
        productTypesBySetting.put(PRODUCT_PRICE, getAllowedProductTypes());
        productTypesBySetting.put(ACCOUNT_CONFIGURATION, getAllowedProductTypes());
        productTypesBySetting.put(PRODUCT_GROUPS, getAllowedProductTypes());
        // These settings apply only to subscription periods.
        productTypesBySetting.put(JOINING_FEE, Lists.newArrayList(SUBSCRIPTION_PERIOD));
        productTypesBySetting.put(PRORATA_PERIOD, Lists.newArrayList(SUBSCRIPTION_PERIOD));
        productTypesBySetting.put(ADMIN_FEE, Lists.newArrayList(SUBSCRIPTION_PERIOD));
        productTypesBySetting.put(FREEZE_SETTINGS, Lists.newArrayList(SUBSCRIPTION_PERIOD));
        productTypesBySetting.put(PRIVILEGE_SETS, Lists.newArrayList(SUBSCRIPTION_PERIOD, SUBSCRIPTION_ADDON, CLIPCARD));
        productTypesBySetting.put(REQUIRED_ROLE, getAllowedProductTypes());
        productTypesBySetting.put(INFO_FIELD, Lists.newArrayList(SUBSCRIPTION_PERIOD, CLIPCARD));
        productTypesBySetting.put(ROUND_UP_END_DATE, Lists.newArrayList(SUBSCRIPTION_PERIOD));
        productTypesBySetting.put(BUYOUT_FEE, Lists.newArrayList(SUBSCRIPTION_PERIOD, CLIPCARD));
        productTypesBySetting.put(COMMISSION_UNITS, getAllowedProductTypes());
        productTypesBySetting.put(ALL_REMAINING, getAllowedProductTypes());
        productTypesBySetting.put(WEB_SALES, getAllowedProductTypes());
    }
    


    @Override
    public String getResourceKeyName() {
        // For example, JOINING_FEE yields "ProductHarmonizeSettings.JOINING_FEE".
        return getClass().getSimpleName() + "." + name();
    }

    public static List<ProductType> getAllowedProductTypes() {
        // SUBSCRIPTION_ADDON is not in this list. As a result, PRIVILEGE_SETS is the only setting
        // that applies to add-ons.
        return Arrays.asList(SUBSCRIPTION_PERIOD, GOOD, CLIPCARD, SERVICE);
    }

    /**
     * Scans every map entry and keeps each setting whose list contains the type. For CLIPCARD it
     * returns eleven settings: the eight built from getAllowedProductTypes, plus PRIVILEGE_SETS,
     * INFO_FIELD and BUYOUT_FEE. A type found in no list, or null, gives an empty list.
     */
    public static List<ProductHarmonizeSettings> getProductSettingsByType(ProductType productType) {
        List<ProductHarmonizeSettings> fieldsList = Lists.newArrayList();
        for (ProductHarmonizeSettings field : productTypesBySetting.keySet()) {
            if (productTypesBySetting.get(field).contains(productType)) {
                fieldsList.add(field);
            }
        }
        return fieldsList;
    }
}
