/*
 * Lets code read and fill any product DTO's data without knowing its concrete class; the interface
 * holds no logic, only accessors. Most getters pair with a setter of the same value, and several
 * values are wrapped in Guava's Optional so that absence is explicit. Copies are made through
 * clone, and products can be sorted because the type is Comparable.
 */
package dk.talnotia.eclub.gl.ic.intf;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * What every product definition has, whether a master (global) product or a local one: its
 * names and ids, kind, groups, sales rules, commissions, accounts and web presentation.
 * Products sort in their natural order (see the implementing DTO).
 */
public interface ProductInterface extends Comparable<ProductInterface>
{
    /**
     * Redeclared public because Object.clone is protected; this lets callers copy a product
     * through the interface type, and the call may still throw the checked
     * CloneNotSupportedException.
     */
    Object clone() throws CloneNotSupportedException;

    Integer getAssignedStaffGroup();

    List<Barcode> getBarcodes();

    String getComments();

    Commissionable getCommissionable();

    List<Barcode> getDeletedBarcodes();

    void setDeletedBarcodes(List<Barcode> deletedBarcodes);

    String getExpenceAccountName();

    String getExternalId();

    /**
     * This is Guava's Optional, not java.util's, so callers test isPresent or use or() instead of
     * comparing with null; the same holds for the other Optional members here.
     */
    Optional<BigDecimal> getFlatRateCommission();

    String getGlobalId();

    String getIncomeAccountName();

    String getInfoText();

    Integer getMaxBuyQTY();

    TimeSpan getMaxBuyQTYPeriod();

    String getName();

    Integer getOverridePriceAndTextRole();

    String getOverridePriceAndTextRoleName();

    Optional<Integer> getPeriodCommission();

    Integer getPrimaryProductGroupKey();

    String getPrimaryProductGroupName();

    Integer getProductAccountConfigurationId();

    Set<Integer> getProductGroupKeys();

    ProductType getProductType();

    String getRefundAccountName();

    Integer getRequiredChangeRole();

    Integer getRequiredSalesRole();

    String getRequiredSalesRoleName();

    FrequencyRestrictionType getRestrictionType();

    Optional<Integer> getSalesCommission();

    Optional<Integer> getSalesUnits();

    /**
     * A boolean getter with the get prefix, unlike the is-prefixed ones; setSoldOutsideHomeCenter
     * is its setter.
     */
    boolean getSoldOutsideHomeCenter();

    Optional<WebSalesDescription> getWebSalesDescription();

    boolean isPurchaseRequiresPrivilege();

    boolean isReturnable();

    boolean isShownInSale();

    boolean isShownOnMobileAPI();

    boolean isShownOnWeb();

    /**
     * No setter is declared for this value or for getInfoText.
     */
    Optional<Boolean> isSingleUse();

    boolean printsQROnReceipt();

    void setAssignedStaffGroup(Integer assignedStaffGroup);

    void setBarcodes(List<Barcode> barcodes);

    void setComments(String string);

    void setCommissionable(Commissionable commissionable);

    void setExpenceAccountName(String iName);

    void setExternalId(String string);

    /**
     * Unlike setPeriodCommission and setSalesCommission, this takes a plain BigDecimal rather than
     * an Optional, although its getter returns an Optional.
     */
    void setFlatRateCommission(BigDecimal flatRateCommission);

    void setGlobalId(String globalId);

    void setIncomeAccountName(String iName);

    void setMaxBuyQTY(Integer i);

    void setMaxBuyQTYPeriod(TimeSpan maxBuyQTYPeriod);

    void setName(String string);

    void setOverridePriceAndTextRole(Integer overridePriceAndTextRole);

    void setOverridePriceAndTextRoleName(String overridePriceAndTextRoleName);

    void setPeriodCommission(Optional<Integer> periodCommission);

    void setPrimaryProductGroupKey(Integer primaryProductGroupKey);

    void setPrimaryProductGroupName(String primaryProductGroupName);

    void setPrintsQROnReceipt(boolean printsQROnReceipt);

    void setProductAccountConfigurationId(Integer productAccountConfiguration);

    void setProductGroupKeys(Set<Integer> productGroupKeys);

    void setProductType(ProductType i);

    void setPurchaseRequiresPrivilege(boolean b);

    void setRefundAccountName(String iName);

    void setRequiredChangeRole(Integer roleId);

    void setRequiredSalesRole(Integer integer);

    void setRequiredSalesRoleName(String string);

    void setRestrictionType(FrequencyRestrictionType restrictionType);

    void setReturnable(boolean returnable);

    void setSalesCommission(Optional<Integer> salesCommission);

    void setSalesUnits(Optional<Integer> salesUnits);

    void setShownInSale(boolean b);

    void setShownOnMobileAPI(boolean shownOnMobileAPI);

    void setShownOnWeb(boolean b);

    void setSoldOutsideHomeCenter(boolean soldOutsideHomeCenter);

    void setWebSalesDescription(Optional<WebSalesDescription> mapiProductConfiguration);
}
