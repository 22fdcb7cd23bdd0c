/*
 * Wraps a CreditLine with product, original-purchaser and account identifiers and serves it
 * through the InvoiceCreditNoteLineDTO interface. Amounts, quantity, text, keys and VAT data are
 * all read from the wrapped line on each call. The extra constructor arguments are stored here and
 * returned as given. VAT info lists from the line are copied or summed before they are returned.
 * Test factories turn a percent VAT rate into a VAT amount and build the line through CreditLine's
 * test factories.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ExtendedVatInfo;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CorporateRelationDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PurchaserDO;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public class CreditLineDTO implements Serializable, InvoiceCreditNoteLineDTO {

    private static final long serialVersionUID = 605959042436831580L;
    /**
     * The wrapped line, shared rather than copied; the constructor does not check it for null.
     */
    private final CreditLine line;
    private final String productExternalId;
    private final ProductType productType;
    /**
     * Present or absent but never null, which the constructor checks.
     */
    private final Optional<PurchaserDO> originalPurchaser;
    private final Optional<CorporateRelationDO> corporateRelationOfOriginalPurchaser;
    private final String productGlobalId;
    private final String expenseAccountGlobalId;
    private final String refundAccountGlobalId;
    private final String refundAccountExternalId;

    public CreditLineDTO(CreditLine line, String productExternalId, @NonNull ProductType productType,
            @NonNull Optional<PurchaserDO> originalPurchaser,
            @NonNull Optional<CorporateRelationDO> corporateRelationOfOriginalPurchaser, String productGlobalId,
            String expenseAccountGlobalId, String refundAccountGlobalId, String refundAccountExternalId) {
        this.line = line;
        this.productExternalId = productExternalId;
        // productType and both Optionals are checked for null, while the line and the id strings
        // may be null.
        this.productType = Preconditions.checkNotNull(productType);
        this.originalPurchaser = Preconditions.checkNotNull(originalPurchaser);
        this.corporateRelationOfOriginalPurchaser = Preconditions.checkNotNull(corporateRelationOfOriginalPurchaser);
        this.productGlobalId = productGlobalId;
        this.expenseAccountGlobalId = expenseAccountGlobalId;
        this.refundAccountGlobalId = refundAccountGlobalId;
        this.refundAccountExternalId = refundAccountExternalId;
    }

    @Override
    public FederatedIntegerSubKey getKey() {
        // Null when the wrapped line was built without a credit-note line id.
        return line.getId();
    }

    @Override
    public String getText() {
        return line.getText();
    }

    @Override
    public BigDecimal getTotalAmount() {
        return line.getTotalAmount();
    }

    @Override
    public BigDecimal getTotalVATAmount() {
        return line.getTotalVATAmount();
    }

    @Override
    public BigDecimal getAmountWithoutVAT() {
        // Total including VAT minus VAT, both taken from the line, for example 125 - 25 = 100.
        return getTotalAmount().subtract(getTotalVATAmount());
    }

    @Override
    public int getQuantity() {
        return line.getQuantity();
    }

    /**
     * Renders the line's product key as its PRODUCT login name.
     */
    public String getProductId() {
        FederatedIntegerKey productKey = line.getProductKey();
        return productKey.toLoginName(LoginNameType.PRODUCT);
    }

    public FederatedIntegerKey getProductKey() {
        return line.getProductKey();
    }

    public ProductInfoTO getProductInfoTO() {
        return line.getProductInfoTO();
    }

    /**
     * Returns the same key as getKey.
     */
    public FederatedIntegerSubKey getCreditLineKey() {
        return line.getId();
    }

    @Override
    public FederatedIntegerSubKey getInvoiceLineKey() {
        return line.getInvoiceLineId();
    }

    public Optional<String> getInvoiceLineExternalId() {
        return line.getInvoiceLineExternalId();
    }

    public CreditType getCreditType() {
        return line.getCreditType();
    }

    @Override
    public PersonKey getPersonKey() {
        return line.getPersonKey();
    }

    public ProductGroupDTO getPrimaryProductGroup() {
        return line.getPrimaryProductGroupDTO();
    }

    public String getProductExternalId() {
        return productExternalId;
    }

    public String getProductGlobalId() {
        return productGlobalId;
    }

    public ProductType getProductType() {
        return productType;
    }

    @Override
    public Optional<PurchaserDO> getOriginalPurchaser() {
        return originalPurchaser;
    }

    /**
     * Person key of the original purchaser's simple person, or null when no purchaser is present.
     */
    public FederatedIntegerKey getOriginalPurchaserKey() {
        if (getOriginalPurchaser().isPresent()) {
            return originalPurchaser.get().getSimplePerson().getPersonKey();
        }
        return null;
    }

    public Optional<CorporateRelationDO> getCorporateRelationOfOriginalPurchaser() {
        return corporateRelationOfOriginalPurchaser;
    }

    public static CreditLineDTO getTestInstance(int subid, String text, BigDecimal amount, BigDecimal vatRate) {
        // vatRate is a percent, so amount * vatRate / 100 at scale 4, rounded half up, gives the
        // VAT amount. For example, 100 at 25 gives 25.0000 and a line total of 125.0000.
        return new CreditLineDTO(CreditLine.getTestInstance(amount, amount.multiply(vatRate)
                .divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_UP), text),
                "testProductExternalId",
                ProductType.GOOD,
                Optional.of(PurchaserDO.getDefaultTestInstance()),
                Optional.of(new CorporateRelationDO(CorporateRelationType.EMPLOYEE, Optional.absent())),
                "TEST", "PURCHASES", "REFUND_OTHER", "3982");
    }

    /**
     * Works like the other factory, but the caller supplies the credit line, invoice line and
     * product keys.
     */
    public static CreditLineDTO getTestInstance(FederatedIntegerSubKey creditLineId, FederatedIntegerSubKey invoiceLineId, FederatedIntegerKey product, String text, BigDecimal amount, BigDecimal vatRate) {
        return new CreditLineDTO(CreditLine.getTestInstance(creditLineId, invoiceLineId, product, amount, amount.multiply(vatRate)
                .divide(new BigDecimal("100"), 4, BigDecimal.ROUND_HALF_UP), text),
                "testProductExternalId",
                ProductType.GOOD,
                Optional.of(PurchaserDO.getDefaultTestInstance()),
                Optional.of(new CorporateRelationDO(CorporateRelationType.EMPLOYEE, Optional.absent())),
                "TEST", "PURCHASES", "REFUND_OTHER", "3982");
    }

    @Override
    public List<VATInfo> getVATInfo() {
        // Returns a new list copied from the line's VAT info.
        return Lists.newArrayList(line.getVATInfo());
    }

    @Override
    public Optional<VATInfo> getSingleVATInfo() {
        // Present only when the line has exactly one VAT info entry, so getOnlyElement cannot fail
        // here. Zero entries or several entries give absent.
        List<VATInfo> vatInfos = line.getVATInfo();
        if (vatInfos.size() == 1) {
            VATInfo singleVATInfo = Iterables.getOnlyElement(vatInfos);
            return Optional.of(singleVATInfo);
        }
        return Optional.absent();
    }

    public ARLineReasonType getARLineReasonType() {
        return line.getReason();
    }

    public ExtendedVatInfo getExtendedVatInfo() {
        // Sums the line's VAT info entries with ExtendedVatInfo.VatAdder.
        return new ExtendedVatInfo.VatAdder(line.getVATInfo()).sum();
    }

    public CreditLine getCreditLine() {
        return line;
    }

    @Override
    public boolean isZeroAmountCreationProduct() {
        // True only for a SUBSCRIPTION_NEW product whose line total is zero according to
        // BigDecimals.isZero.
        return isCreationProduct() && isZeroAmount();
    }

    private boolean isZeroAmount() {
        return BigDecimals.isZero(getTotalAmount());
    }

    @Override
    public boolean isCreationProduct() {
        // A creation product means product type SUBSCRIPTION_NEW; no other type counts.
        return productType == ProductType.SUBSCRIPTION_NEW;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("line", line)
                .add("productExternalId", productExternalId)
                .add("productType", productType)
                .add("originalPurchaser", originalPurchaser)
                .add("corporateRelationOfOriginalPurchaser", corporateRelationOfOriginalPurchaser)
                .add("productGlobalId", productGlobalId)
                .add("expenseAccountGlobalId", expenseAccountGlobalId)
                .add("refundAccountGlobalId", refundAccountGlobalId)
                .add("refundAccountExternalId", refundAccountExternalId)
                .toString();
    }

    public String getExpenseAccountGlobalId() {
        return expenseAccountGlobalId;
    }

    public String getRefundAccountGlobalId() {
        return refundAccountGlobalId;
    }

    public String getRefundAccountExternalId() {
        return refundAccountExternalId;
    }
}
