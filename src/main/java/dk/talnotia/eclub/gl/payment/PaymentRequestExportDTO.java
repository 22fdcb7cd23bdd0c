/*
 * Holds one payment request's export data as a value object: the constructor takes every value
 * once and most getters return the field as stored. The amount totals are not stored but
 * recomputed on each call by walking the included transactions, adding invoice figures and
 * subtracting credit note figures. Scope and center are looked up at call time through the global
 * ScopeProvider from the customer's center key, so they are not part of the serialized state.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentRequestExportDTO implements IPaymentRequestExport,
	Serializable
{

  private final FederatedIntegerSubKey specificationKey;
  private final String invoiceCollectionReference;
  private final String invoiceText;
  private final SimpleDate dueDate;
  private final SimpleDate deductionDate;
  private final long transTime;
  private final BigDecimal requestedAmount;
  private final long fromDate;
  private final long toDate;
  private final BigDecimal includedOverdueAmount;

  private final BigDecimal fromBalance;
  private final BigDecimal toBalance;

  /**
   * Keyed by transaction sub-key; its values feed getTransactions and all three total methods.
   */
  private final Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> includedTransactions;
  private final Set<FederatedIntegerSubKey> excludedTransactions;
  private final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap;
  private final List<ARTransactionMatchDTO> payerMatches;
  private final List<ARTransactionMatchDTO> payeeMatches;
  private final PersonKey customerKey;
  private final FederatedIntegerSubKey paymentRequestKey;
  private final SimpleDate originalDueDate;
  private final BigDecimal openAmount;
  private final PaidState paidState;
  private final BigDecimal originalRequestedAmount;
  private final String uuid;
  private final String fiscalReference;
  
  
  /**
   * The parameter order differs from the field order: deductionDate comes before dueDate, so a
   * caller that swaps the two SimpleDate arguments still compiles but stores each date in the
   * other field.
   */
  public PaymentRequestExportDTO(FederatedIntegerSubKey specificationKey,
	  String invoiceCollectionReference, String invoiceText,
	  SimpleDate deductionDate, SimpleDate dueDate, long transTime,
	  BigDecimal requestedAmount, long fromDate, long toDate,
	  BigDecimal includedOverdueAmount, BigDecimal fromBalance, BigDecimal toBalance,
	  Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> includedTransactions,
	  Set<FederatedIntegerSubKey> excludedTransactions,
	  Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap, List<ARTransactionMatchDTO> payerMatches,
	  List<ARTransactionMatchDTO> payeeMatches,
	  PersonKey customerKey, FederatedIntegerSubKey paymentRequestKey, SimpleDate originalDueDate, BigDecimal openAmount, PaidState paidState,
	  BigDecimal originalRequestedAmount, String uuid, String fiscalReference)
  {
	this.specificationKey = specificationKey;
	this.invoiceCollectionReference = invoiceCollectionReference;
	this.invoiceText = invoiceText;
	this.dueDate = dueDate;
	this.deductionDate = deductionDate;
	this.transTime = transTime;
	this.requestedAmount = requestedAmount;
	this.fromDate = fromDate;
	this.toDate = toDate;
	this.includedOverdueAmount = includedOverdueAmount;
	this.fromBalance = fromBalance;
	this.toBalance = toBalance;
	// The collections are kept as passed in, not copied, so later changes made by the caller or
	// through the getters are seen by this object.
	this.includedTransactions = includedTransactions;
	this.excludedTransactions = excludedTransactions;
	this.subscriptionProductInformationMap = subscriptionProductInformationMap;
	this.payerMatches = payerMatches;
	this.payeeMatches = payeeMatches;
	this.customerKey = customerKey;
	this.paymentRequestKey = paymentRequestKey;
	this.originalDueDate = originalDueDate;
	this.openAmount = openAmount;
	this.paidState = paidState;
	this.originalRequestedAmount = originalRequestedAmount;
	this.uuid = uuid;
	this.fiscalReference = fiscalReference;
  }
  
  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -7440484908281038249L;

  public SimpleDate getDueDate()
  {
	return dueDate;
  }

  public SimpleDate getDeductionDate()
  {
	return deductionDate;
  }

  @Override
  public FederatedIntegerSubKey getSpecificationKey()
  {
	return specificationKey;
  }

  public String getInvoiceCollectionReference()
  {
	return invoiceCollectionReference;
  }

  public SimpleDate getTransTime()
  {
	// The date is rebuilt on every call from the stored long and specificationKey's cmpCenter
	// field, so a null specificationKey throws a NullPointerException here.
	return new SimpleDate(transTime, specificationKey.cmpCenter);
  }

  public long getFromDate()
  {
	return fromDate;
  }

  public long getToDate()
  {
	return toDate;
  }

  public String getInvoiceText()
  {
	return invoiceText;
  }

  public List<AccountReceivableTransactionExportDTO> getTransactions()
  {
	// Returns a fresh list of the map's values, so adding or removing items in it leaves
	// includedTransactions unchanged; the order follows the map's iteration order.
	return Lists.newArrayList(includedTransactions.values());
  }

  public Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> getIncludedTransactions()
  {
	// Unlike getTransactions, this hands out the stored map itself.
	return includedTransactions;
  }

  public Set<FederatedIntegerSubKey> getExcludedTransactions()
  {
	return excludedTransactions;
  }

  public BigDecimal getTotalInvoiceAmount()
  {
    // Starts at Prices.ZERO, so an empty map yields zero; a transaction may carry both an invoice
    // and a credit note, and both are applied. For example, one invoice of 100 and one credit note
    // of 30 give 100 - 30 = 70.
    BigDecimal amount = Prices.ZERO;
    for (AccountReceivableTransactionExportDTO t : includedTransactions.values())
    {
      if (t.getInvoiceDTO() != null)
        amount = amount.add(t.getInvoiceDTO().getTotalAmount());
      
      if (t.getCreditNoteDTO() != null)
        amount = amount.subtract(t.getCreditNoteDTO().getTotalAmount());
    }
    
    return amount;
  }
  
  public BigDecimal getTotalInvoiceAmountBeforeDiscounts()
  {
    // Only invoices count here, through getTotalNormal; credit notes are not subtracted, so an
    // invoice plus a credit note of 30 still yields the invoice's getTotalNormal value unchanged.
    BigDecimal amount = Prices.ZERO;
    for (AccountReceivableTransactionExportDTO t : includedTransactions.values())
    {
      if (t.getInvoiceDTO() != null)
        amount = amount.add(t.getInvoiceDTO().getTotalNormal());
    }
    return amount;
  }

  public BigDecimal getTotalInvoiceVAT()
  {
    // Same walk as getTotalInvoiceAmount but on VAT: each invoice's getTotalVAT is added and each
    // credit note's getVATAmount subtracted.
    BigDecimal amount = Prices.ZERO;
    for (AccountReceivableTransactionExportDTO t : includedTransactions.values())
    {
      if (t.getInvoiceDTO() != null)
        amount = amount.add(t.getInvoiceDTO().getTotalVAT());
      
      if (t.getCreditNoteDTO() != null)
        amount = amount.subtract(t.getCreditNoteDTO().getVATAmount());
    }
    return amount;
  }

  public PersonKey getCustomerKey()
  {
	return customerKey;
  }
  
  public Scope getScope()
  {
    // The scope is the center itself, so both methods end in the same lookup.
    return getCenter();
  }
  
  public CenterInfo getCenter()
  {
    // Looked up anew on each call from the customer's center key; a null customerKey throws a
    // NullPointerException here.
    return ScopeProvider.getGlobal().getCenter(getCustomerKey().getCenterKey());
  }

  @Override
  public FederatedIntegerSubKey getPaymentRequestKey()
  {
	return paymentRequestKey;
  }
  
  public List<ARTransactionMatchDTO> getPayerMatches()
  {
    return payerMatches;
  }
  
  public List<ARTransactionMatchDTO> getPayeeMatches()
  {
    return payeeMatches;
  }

  public SimpleDate getOriginalDueDate()
  {
    return originalDueDate;
  }

  public BigDecimal getIncludedOverdueAmount()
  {
    return includedOverdueAmount;
  }

  public PaidState getPaidState()
  {
    return paidState;
  }

  public BigDecimal getOriginalRequestedAmount()
  {
    // Routed through BigDecimals.nullToZero, while getRequestedAmount and getOpenAmount return
    // their fields as stored.
    return BigDecimals.nullToZero(originalRequestedAmount);
  }
  
  public BigDecimal getRequestedAmount()
  {
    return requestedAmount;
  }

  public BigDecimal getOpenAmount()
  {
	return openAmount;
  }

  public String getUUID()
  {
	return uuid;
  }
  
  public Map<FederatedIntegerKey, SubscriptionProductInformationDTO> getSubscriptionProductInformationMap()
  {
	return subscriptionProductInformationMap;
  }

  public BigDecimal getBalanceFrom()
  {
	return fromBalance;
  }

  public BigDecimal getBalanceTo()
  {
	return toBalance;
  }

}
