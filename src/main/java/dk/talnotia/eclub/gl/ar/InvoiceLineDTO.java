/*
 * Wraps one InvoiceLine and passes its keys, amounts, quantities, VAT data and sponsor links
 * through to callers. It pairs the line with the purchaser, corporate relation, product, QR codes
 * and campaign data fixed at construction. A few values are derived rather than passed through:
 * the per-unit net price, the VAT info when the line has exactly one, and whether the line is a
 * zero-amount new-subscription product. The returnable flag is the only field changed after
 * construction and stays false until its setter is called. Two static Guava Functions read the
 * total and VAT total for use in collection transforms.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.qrcodes.QRCode;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ExtendedVatInfo;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CorporateRelationDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PurchaserDO;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class InvoiceLineDTO implements Serializable, InvoiceCreditNoteLineDTO
{

  private static final long serialVersionUID = 7996439836903316298L;

  /**
   * Every delegating getter reads through this line, so it must be non-null before any of them is
   * called.
   */
  private InvoiceLine line;

  /**
   * Defaults to false and changes only through setProductReturnable.
   */
  private boolean productReturnable;

  private Optional<PurchaserDO> originalPurchaser;

  private Optional<CorporateRelationDO> corporateRelationOfOriginalPurchaser;

  private final InvoiceLineProductDTO product;

  private final Collection<QRCode> qrCodes;

  private final Optional<String> campaignCode;

  private final Optional<String> campaignName;

  /**
   * Every Optional and collection argument must be non-null, with an absent Optional standing for
   * "none"; a null one makes checkNotNull throw NullPointerException. The QR code collection is
   * stored by reference, so getQRCodes returns that same instance.
   */
  public InvoiceLineDTO(InvoiceLine line, Optional<PurchaserDO> originalPurchaser, Optional<CorporateRelationDO> corporateRelationOfOriginalPurchaser, InvoiceLineProductDTO product, Collection<QRCode> qrCodes, Optional<String> campaignCode,
                        Optional<String> campaignName)
  {
    Preconditions.checkNotNull(product);
    Preconditions.checkNotNull(qrCodes);
    Preconditions.checkNotNull(originalPurchaser);
    Preconditions.checkNotNull(corporateRelationOfOriginalPurchaser);
    this.qrCodes = qrCodes;
    this.line = line;
    this.product = product;
    this.originalPurchaser = originalPurchaser;
    this.corporateRelationOfOriginalPurchaser = corporateRelationOfOriginalPurchaser;
    this.campaignCode = Preconditions.checkNotNull(campaignCode);
    this.campaignName = Preconditions.checkNotNull(campaignName);
  }

  @Override
  public FederatedIntegerSubKey getKey()
  {
    // Gives the same value as getInvoiceLineKey: both return the wrapped line's id.
    return line.getId();
  }

  @Override
  public String getText()
  {
    return line.getText();
  }

  @Override
  public PersonKey getPersonKey()
  {
    return line.getPersonKey();
  }

  @Override
  public BigDecimal getTotalAmount()
  {
    return line.getTotalAmount();
  }

  @Override
  public BigDecimal getTotalVATAmount()
  {
    return line.getTotalVATAmount();
  }

  public BigDecimal getNetAmount()
  {
    return line.getNetAmount();
  }

  public BigDecimal getSingleProductNetPrice()
  {
    // Divides the net amount by the quantity to two decimals with banker's rounding. Net 100.00
    // over 3 gives 33.33, and net 0.25 over 2 gives 0.125, which rounds to the even 0.12. A
    // quantity of zero makes divide throw ArithmeticException.
    return line.getNetAmount().divide(BigDecimal.valueOf(line.getQuantity()), 2, RoundingMode.HALF_EVEN);
  }

  public CenterKey getCenterKey()
  {
    return line.getId().getCenterKey();
  }

  @Override
  public BigDecimal getAmountWithoutVAT()
  {
    // The interface's amount without VAT is the line's net amount, the same value getNetAmount
    // returns.
    return line.getNetAmount();
  }

  @Override
  public int getQuantity()
  {
    return line.getQuantity();
  }

  public Optional<Integer> getSubQuantity()
  {
    return line.getSubQuantity();
  }

  /**
   * Returns the already credited quantity of the {@link InvoiceLine}, if any.
   */
  public Optional<Integer> getAlreadyCreditedQuantity()
  {
    return line.getAlreadyCreditedQuantity();
  }

  public FederatedIntegerKey getProductId()
  {
    return line.getProductKey().toFederatedIntegerKey();
  }

  public ProductInfoTO getProductInfoTO()
  {
    return line.getProductInfoTO();
  }

  public BigDecimal getCostPrice()
  {
    return line.getCostPrice();
  }

  public BigDecimal getProductNormalPrice()
  {
    return line.getProductNormalPrice();
  }

  public ARLineReasonType getReason()
  {
    return line.getReason();
  }

  public boolean isProductReturnable()
  {
    return productReturnable;
  }

  public void setProductReturnable(boolean productReturnable)
  {
    this.productReturnable = productReturnable;
  }

  public static InvoiceLineDTO getTestInstance(String text, BigDecimal amount, VATRate rate, int quantity)
  {

    // Builds a DTO around a test invoice line with a default test purchaser, an employee corporate
    // relation, a test product, no QR codes and no campaign. The second overload also fixes the
    // line id and product key.
    InvoiceLineDTO line = new InvoiceLineDTO(InvoiceLine.getTestInvoiceLine(amount, rate, text, quantity), Optional.of(PurchaserDO.getDefaultTestInstance()),
        Optional.of(new CorporateRelationDO(CorporateRelationType.EMPLOYEE, Optional.absent())), InvoiceLineProductDTO.getTestInstance(),
        Collections.<QRCode> emptyList(), Optional.<String> absent(), Optional.<String> absent());
    return line;
  }

  public static InvoiceLineDTO getTestInstance(FederatedIntegerSubKey invoiceLineId, FederatedIntegerKey product, String text, BigDecimal amount, VATRate rate, int quantity)
  {

    InvoiceLineDTO line = new InvoiceLineDTO(InvoiceLine.getTestInvoiceLine(invoiceLineId, product, amount, rate, text, quantity),
        Optional.of(PurchaserDO.getDefaultTestInstance()), Optional.of(new CorporateRelationDO(CorporateRelationType.EMPLOYEE, Optional.absent())),
        InvoiceLineProductDTO.getTestInstance(), Collections.<QRCode> emptyList(), Optional.<String> absent(), Optional.<String> absent());
    return line;
  }

  @Override
  public FederatedIntegerSubKey getInvoiceLineKey()
  {
    return line.getId();
  }

  public List<FederatedIntegerSubKey> getCreditLineKeys()
  {
    return line.getCreditLineKeys();
  }

  @Override
  public Optional<PurchaserDO> getOriginalPurchaser()
  {
    return originalPurchaser;
  }

  // Get the FIK of the original purchaser
  public FederatedIntegerKey getOriginalPurchaserFIK()
  {
    // Returns null rather than an absent value when there is no original purchaser, so callers
    // must check for null; otherwise it returns the purchaser's person key.
    if (originalPurchaser.isPresent()) { return originalPurchaser.get().getSimplePerson().getPersonKey(); }
    return null;
  }

  @Override
  public List<VATInfo> getVATInfo()
  {
    // Copies into a new ArrayList, so adding to or removing from the result leaves the line's own
    // list untouched; the VATInfo elements themselves are shared.
    return Lists.newArrayList(line.getVATInfo());
  }

  public InvoiceLine getSponsorInvoiceLine()
  {
    return line.getSponsorInvoiceLine();
  }

  public InvoiceLine getSponsoredInvoiceLine()
  {
    return line.getSponsoredInvoiceLine();
  }

  public Optional<InstallmentPlanKey> getInstallmentPlanKey()
  {
    return line.getInstallmentPlanKey();
  }

  public InvoiceLine getInvoiceLine()
  {
    return line;
  }

  @Override
  public Optional<VATInfo> getSingleVATInfo()
  {
    List<VATInfo> vatInfos = line.getVATInfo();
    // Present only when the line has exactly one VAT info. A line with none or with several gives
    // absent, which is why getOnlyElement below cannot throw.
    if (vatInfos.size() == 1)
    {
      VATInfo singleVATInfo = Iterables.getOnlyElement(vatInfos);
      return Optional.of(singleVATInfo);
    }
    return Optional.absent();
  }

  public Optional<ExtendedVatInfo> getSingleExtendedVATInfo()
  {
    Optional<VATInfo> singleVATInfo = getSingleVATInfo();
    // Built on getSingleVATInfo, so it is absent in the same cases of zero or several VAT infos.
    if (singleVATInfo.isPresent()) { return Optional.of(ExtendedVatInfo.getFromVATInfo(singleVATInfo.get())); }
    return Optional.absent();
  }

  /**
   * Static and stateless, so one shared instance serves for summing totals over many lines.
   */
  public static final Function<InvoiceLineDTO, BigDecimal> funcTotalAmount = new Function<InvoiceLineDTO, BigDecimal>()
  {
    @Override
    public BigDecimal apply(InvoiceLineDTO value)
    {
      return value.getTotalAmount();
    }
  };

  public static final Function<InvoiceLineDTO, BigDecimal> funcTotalVat = new Function<InvoiceLineDTO, BigDecimal>()
  {
    @Override
    public BigDecimal apply(InvoiceLineDTO value)
    {
      return value.getTotalVATAmount();
    }
  };

  public InvoiceLineProductDTO getProduct()
  {
    return product;
  }

  public Collection<QRCode> getQRCodes()
  {
    return qrCodes;
  }

  public Optional<String> getCampaignCode()
  {
    return campaignCode;
  }

  public Optional<String> getCampaignName()
  {
    return campaignName;
  }

  /**
   * The {@link CorporateRelationDO} of the original purchaser, see {@link #getOriginalPurchaser()}.
   * 
   * @return The corporate relation of the original purchaser.
   */
  public Optional<CorporateRelationDO> getCorporateRelationOfOriginalPurchaser()
  {
    return corporateRelationOfOriginalPurchaser;
  }

  @Override
  public boolean isZeroAmountCreationProduct()
  {
    // True only for a SUBSCRIPTION_NEW product whose total BigDecimals.isZero accepts. A new
    // subscription at 0.00 qualifies, but one at 10.00 does not, and neither does a zero-amount
    // product of another type.
    return isCreationProduct() && isZeroAmount();
  }

  private boolean isZeroAmount()
  {
    return BigDecimals.isZero(getTotalAmount());
  }

  @Override
  public boolean isCreationProduct()
  {
    return product.getType() == ProductType.SUBSCRIPTION_NEW;
  }

  @Override
  public String toString()
  {
    // The corporate relation and QR codes are left out of this text, while the two static
    // functions are included.
    return MoreObjects.toStringHelper(this)
        .add("line", line)
        .add("productReturnable", productReturnable)
        .add("originalPurchaser", originalPurchaser)
        .add("product", product)
        .add("funcTotalAmount", funcTotalAmount)
        .add("funcTotalVat", funcTotalVat)
        .add("campaignCode", campaignCode)
        .add("campaignName", campaignName)
        .toString();
  }
}
