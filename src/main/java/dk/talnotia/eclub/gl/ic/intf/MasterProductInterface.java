/*
 * Describes a master product definition. It covers its primary and definition keys, its scope and
 * definition state, and a collection of ProductPriceDTO entries together with single-entry lookups
 * for the current price and the price on a date. It also covers a cached price and cost price,
 * accounts identified by global id strings, the client profile, the assigned staff group, the
 * selected installment-plan configs and the sold-outside-home-center flag.
 */
package dk.talnotia.eclub.gl.ic.intf;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public interface MasterProductInterface extends ProductInterface
{
    boolean hasFuturePriceChangeScheduled();

    Integer getMasterProductPK();
    void setMasterProductPK(Integer masterProductPK);

    Integer getDefinitionKey();
    void setDefinitionKey(Integer definitionKey);

    Scope getScope();
    void setScope(Scope scope);

    DefinitionState getState();
    void setState(DefinitionState state);

    /**
     * The collection has no index or date key in this signature. The two lookups below each return
     * a single ProductPriceDTO, the second one for a given SimpleDate.
     */
    Collection<ProductPriceDTO> getProductPrices();

    /**
     * The cached price and cost price have their own setters, so nothing in this contract ties
     * them to the entries in the price collection.
     */
    BigDecimal getMasterProductCachedCostPrice();
    void setMasterProductCachedCostPrice(BigDecimal cachedCostPrice);

    BigDecimal getMasterProductCachedPrice();
    void setMasterProductCachedPrice(BigDecimal cachedPrice);

    ProductPriceDTO getCurrentPrice();

    ProductPriceDTO getPriceOnDate(SimpleDate date);

    void setProductPrices(Collection<ProductPriceDTO> prices);

    /**
     * Master accounts are addressed by global id strings, whereas LocalProductInterface addresses
     * its accounts by federated keys.
     */
    String getIncomingAccountGlobalId();
    void setIncomingAccountGlobalId(String incomingAccountGlobalId);

    String getExpenseAccountGlobalId();
    void setExpenseAccountGlobalId(String expenseAccountGlobalId);

    String getRefundAccountGlobalId();
    void setRefundAccountGlobalId(String refundAccountGlobalId);

    Integer getClientProfileId();
    void setClientProfileId(Integer clientProfileId);

    @Override
    Integer getAssignedStaffGroup();
    @Override
    void setAssignedStaffGroup(Integer assignedStaffGroup);

    List<InstallmentPlanConfigDTO> getSelectedInstallmentPlanConfigs();
    void setSelectedInstallmentPlanConfigs(List<InstallmentPlanConfigDTO> configs);

    @Override
    boolean getSoldOutsideHomeCenter();
    @Override
    void setSoldOutsideHomeCenter(boolean soldOutsideHomeCenter);

    /**
     * The deprecated Xml accessors mirror the global id accessors above. Write-off has only a
     * getter here, while LocalProductInterface has only its setter.
     */
    @Deprecated
    void setXmlIncomingAccountGlobalId(String incomingAccountGlobalId);
    @Deprecated
    void setXmlExpenseAccountGlobalId(String expenseAccountGlobalId);
    @Deprecated
    void setXmlRefundAccountGlobalId(String refundAccountGlobalId);

    @Deprecated
    String getXmlIncomingAccountGlobalId();
    @Deprecated
    String getXmlExpenseAccountGlobalId();
    @Deprecated
    String getXmlRefundAccountGlobalId();
    @Deprecated
    String getXmlWriteOffAccountGlobalId();

    @Override
    boolean printsQROnReceipt();
}
