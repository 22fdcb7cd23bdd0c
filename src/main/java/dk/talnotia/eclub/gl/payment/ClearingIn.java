package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/** An incoming clearing file */
public interface ClearingIn extends KeyedEntity<Integer> {

  /** Gets the clearing house associated with this entity */
  public Integer getClearingHousePk();

  /** Sets the state of this clearingin */
  public void setState(ClearingInState clearingInState);

  /**
   * Set the state to internal states.
   *
   * @param clearingInState internal clearing state
   */
  public void setStateInternal(ClearingInState clearingInState);

  /** Set date on file */
  public void setGeneratedDate(SimpleDate date);

  /** Set reference from file */
  public void setRef(String ref);
  /** Get reference from file */
  public String getRef();

  /** Get a checksum that identifies this ClearingIn */
  public String getChecksum();

  /** Update the checksum attribute for the current entity */
  public void setChecksum();

  /** Get totalamount */
  public java.math.BigDecimal getTotalAmount();
  /** Set totalamount */
  public void setTotalAmount(java.math.BigDecimal amount);

  /**
   * Name of the delivered clearing file.
   */
  public String getFileName();

  /**
   * Boxed Integer, so readers of getPaymentCount must allow for null.
   */
  public void setPaymentCount(Integer count);
  public Integer getPaymentCount();


  /** Get date when received */
  public SimpleDate getReceivedDate();

  /** Get date when generated */
  public SimpleDate getGeneratedDate();

  /** Get the file ready */
  public DeliveryFileDTO getDeliveryFile();

  /** Get the current errorlist as a readable string */
  public String getErrors();

  /** Marks this file as cleaned */
  public void markAsCleaned();

  /** Add an error */
  public void addError(String errorMessage);

  /** Add an error */
  public void addError(int stackDepth,String errorMessage);

  /**
   * Sub-state is a plain Integer with no typed values, unlike getState.
   */
  public Integer getSubState();

  public void setSubState(Integer val);

  /**
   * Typed state, set through setState or setStateInternal.
   */
  public ClearingInState getState();

  /**
   * Checks if two clearing ins are the same
   */
  public boolean isIdentical(ClearingIn clearingin);

  /**
   * Takes an exchanged file key; findByExchangedFile and findUnhandledByExchangedFile in
   * ClearingInEntityService search by that key.
   */
  public void setExchangedFile(Integer exchangefile);
}
