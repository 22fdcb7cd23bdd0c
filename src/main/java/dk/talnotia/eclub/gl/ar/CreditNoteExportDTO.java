/*
 * Carries a credit note's keys, transaction time, header text, optional receipt id and credit
 * lines, and derives its totals from the lines whenever they are asked for. The line array is
 * copied at construction, so later changes to the caller's array do not reach this object, but the
 * getters return the held array itself.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

public class CreditNoteExportDTO implements Serializable {

  private FederatedIntegerKey creditNoteId;
  private FederatedIntegerKey invoicePK;
  private Long transTime;
  private String headerText;
  /**
   * Guava's Optional, not the java.util one.
   */
  private Optional<Integer> receiptId;
  private CreditLineDTO[] creditLines;


  public CreditNoteExportDTO(FederatedIntegerKey creditNoteId, FederatedIntegerKey invoicePK, Long transTime, String headerText,
      Optional<Integer> receiptId, CreditLineDTO[] creditLines) {
    this.creditNoteId = creditNoteId;
    this.invoicePK = invoicePK;
    this.transTime = transTime;
    this.headerText = headerText;
    this.receiptId = receiptId;
    // clone makes a shallow copy: the array is new but the line objects are shared. A null array
    // throws NullPointerException.
    this.creditLines = creditLines.clone();
  }


  public String getInvoiceId() {
    // Formats the credit note key as a login name of the credit note type.
    return creditNoteId.toLoginName(LoginNameType.CREDIT_NOTE);
  }


  public String getHeaderText() {
    return headerText;
  }


  public FederatedIntegerKey getCreditNoteId() {
    return creditNoteId;
  }


  public Long getTransTime() {
    return transTime;
  }


  public Date getTransDate() {
    // transTime is unboxed, so it must be non-null.
    return new Date(transTime);
  }


  public SimpleDate getDate() {
    // The center comes from the credit note key.
    return new SimpleDate(transTime, creditNoteId.getCenter());
  }


  public Optional<Integer> getReceiptId() {
    return receiptId;
  }


  public CreditLineDTO[] getCreditLines() {
    // Returns the held array, not a copy, so changes made through it affect this object.
    return creditLines;
  }


  public InvoiceCreditNoteLineDTO[] getLines() {
    return creditLines;
  }


  public BigDecimal getTotalAmount() {
    // Line totals are summed again on each call; getAmountWithoutVAT subtracts the VAT sum, so
    // 505.00 less 50.00 gives 455.00.
    return BigDecimals.sum(Lists.newArrayList(creditLines), CreditLineDTO::getTotalAmount);
  }


  public BigDecimal getVATAmount() {
    return BigDecimals.sum(Lists.newArrayList(creditLines), CreditLineDTO::getTotalVATAmount);
  }


  public BigDecimal getAmountWithoutVAT() {
    return getTotalAmount().subtract(getVATAmount());
  }

  public FederatedIntegerKey getInvoiceKey() {
    return invoicePK;
  }

  @Override
  public String toString() {
    // deepToString prints every line; receiptId is left out of the output.
    return MoreObjects.toStringHelper(this)
        .add("creditNoteId", creditNoteId)
        .add("invoicePK", invoicePK)
        .add("transTime", transTime)
        .add("headerText", headerText)
        .add("creditLines", Arrays.deepToString(creditLines))
        .toString();
  }

}
