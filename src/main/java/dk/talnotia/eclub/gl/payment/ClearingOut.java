package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.gl.payment.eft.interfaces.OutgoingFileName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * An outgoing clearing file, whose lifecycle is tracked with ClearingOutState values.
 */
public interface ClearingOut extends KeyedEntity<Integer> {

  /** Gets the clearing house associated with this entity */
  public Integer getClearingHousePk();

  /** Marks this clearingout as sent */
  public void markAsSent();


  /** Sets the state of this clearingout */
  public void setState(ClearingOutState clearingOutState);

  /**
   * Get reference
   */
  public String getRef();

  /**
   * Set reference
   */
  public void setRef(String reference);

  /** Get date when created */
  public SimpleDate getGeneratedDate();

  public SimpleDate getSentDate();
  
  public SimpleDate getConfirmedDate();

  public BigDecimal getTotalAmount();
  public void setTotalAmount(BigDecimal amount);
  
  /**
   * Invoice count and total amount are kept separately from reversal count and amount.
   */
  public Integer getInvoiceCount();

  public BigDecimal getTotalReversalAmount();
  public void setTotalReversalAmount(BigDecimal reversalAmount);

  public SimpleDate getRequestedDate();

  public void setRequestedDate(SimpleDate date);

  public Integer getReversalCount();

  public void setReversalCount(Integer count);

  public void setInvoiceCount(Integer count);

  public DeliveryFileDTO getDeliveryFile();

  /**
   * Takes raw file bytes, while getDeliveryFile returns a DeliveryFileDTO.
   */
  public void setDelivery(byte []file);

  /** Set the buffer with errors */
  public void setErrors(String errors);

  /** Add an error */
  public void addError(String errorMessage);
     
  /** Get the current errorlist as a readable string */
  public String getErrors();

  /**
   * Payment requests included in this clearing out.
   */
  public Collection<? extends PaymentRequest> getIncludedPaymentRequests();

  /**
   * State from ClearingOutState, which can also be resolved by external name.
   */
  public ClearingOutState getState();

  /**
   * The output file name determined by a concrete handler implementation.
   */
  Optional<OutgoingFileName> getFileNameProvidedByHandler();

  /**
   * Set output a file name, determined by a concrete handler implementation.
   */
  void setFileNameProvidedByHandler(OutgoingFileName name);

  /**
   * Return a concrete or a fallback, default implementation of the output file name.
   */
  String getFileName();

  /**
   * Same type as the deliveryType argument of ClearingOutEntityService.create.
   */
  PaymentRequestDeliveryType getDeliveryType();

  /**
   * Sets the key of the exchanged file.
   */
  void setExchangedFileId(Integer id);
}
