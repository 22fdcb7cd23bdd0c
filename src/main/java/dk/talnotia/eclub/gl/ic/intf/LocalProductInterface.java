/*
 * Describes a locally held product. It covers price, cost, minimum and normal prices, sponsored
 * and blocked flags, and a federated product key. It also covers the incoming, expense and refund
 * accounts as federated keys, anonymous sale, colour, client profile, installment-plan
 * availability and the last recount. On top of these it offers a ProductKey and a SimpleProductDTO
 * view.
 */
package dk.talnotia.eclub.gl.ic.intf;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;

import java.math.BigDecimal;

public interface LocalProductInterface extends ProductInterface
{

    BigDecimal getPrice();

    void setPrice(BigDecimal price);

    BigDecimal getCostPrice();

    void setCostPrice(BigDecimal costPrice);

    void setMinPrice(BigDecimal minPrice);

    BigDecimal getMinPrice();

    BigDecimal getNormalPrice();

    void setNormalPrice(BigDecimal price);

    boolean isSponsored();

    void setSponsored(boolean isSponsored);

    boolean isBlocked();

    void setBlocked(boolean blocked);

    FederatedIntegerKey getProductKey();

    void setProductKey(FederatedIntegerKey key);

    FederatedIntegerKey getExpenseAccount();

    void setExpenseAccount(FederatedIntegerKey accountKey);

    void setRefundAccount(FederatedIntegerKey refundAccountKey);

    FederatedIntegerKey getRefundAccount();

    /**
     * This is a deprecated setter with the misspelled name. setIncomingAccount below takes the
     * same FederatedIntegerKey under the correct spelling.
     */
    @Deprecated
    void setIncomingAcount(FederatedIntegerKey accountKey);

    void setIncomingAccount(FederatedIntegerKey incomingAccountKey);

    FederatedIntegerKey getIncomingAccount();

    boolean isAnonymousSaleAllowed();

    void setAnonymousSaleAllowed(boolean allowSaleToNoName);

    Colour getProductColour();

    void setProductColour(Colour colour);

    Integer getClientProfileId();

    void setClientProfileId(Integer clientProfileId);

    boolean isInstallmentPlanConfigAvailable();

    void setInstallmentPlanConfigAvailable(boolean installmentPlanConfigAvailable);

    /**
     * The deprecated Xml accessors carry accounts as global id strings, while the current
     * accessors use federated keys. Write-off has a setter here but no matching getter.
     */
    @Deprecated
    void setXmlIncomingAccountGlobalId(String xmlIncomingAccountGlobalId);
    @Deprecated
    void setXmlExpenseAccountGlobalId(String xmlExpenseAccountGlobalId);
    @Deprecated
    void setXmlRefundAccountGlobalId(String xmlRefundAccountGlobalId);
    @Deprecated
    void setXmlWriteOffAccountGlobalId(String xmlWriteOffAccountGlobalId);

    @Deprecated
    String getXmlIncomingAccountGlobalId();
    @Deprecated
    String getXmlExpenseAccountGlobalId();
    @Deprecated
    String getXmlRefundAccountGlobalId();

    /**
     * The Long is wrapped in a Guava Optional, so a missing recount is shown as absent rather than
     * null.
     */
    Optional<Long> getLastRecount();

    void setLastRecount(Optional<Long> lastRecount);

    /**
     * getKey returns a ProductKey, which is a different type from the FederatedIntegerKey returned
     * by getProductKey.
     */
    SimpleProductDTO asSimpleProduct();
    ProductKey getKey();
    @Override
    Commissionable getCommissionable();
    @Override
    void setCommissionable(Commissionable commissionableDTO);
}
