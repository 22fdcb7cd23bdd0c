/*
 * Holds an immutable reference to a credit line: its key, a non-negative quantity, and net and
 * total amounts that may each be null. The constructor checks its arguments before assigning any
 * field, and every getter but the key getter returns the stored value unchanged.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Reference to a credit line together with its quantity and amounts.
 */
public class InvoiceLineCreditReference implements Serializable
{

  private static final long serialVersionUID = -8827411708129957644L;

  private final FederatedIntegerSubKey creditLineKey;

  private final int quantity;

  @Nullable
  private final BigDecimal netAmount;

  @Nullable
  private final BigDecimal totalAmount;


  public InvoiceLineCreditReference(FederatedIntegerSubKey creditLineKey, int quantity, @Nullable BigDecimal netAmount, @Nullable BigDecimal totalAmount)
  {
    // Zero is allowed. A quantity of -1 fails here with IllegalArgumentException before any field
    // is assigned.
    Preconditions.checkArgument(quantity >= 0, "Quantity must not be negative.");
    this.creditLineKey = Preconditions.checkNotNull(creditLineKey);
    this.quantity = quantity;
    this.netAmount = netAmount;
    this.totalAmount = totalAmount;
  }

  public FederatedIntegerSubKey getCreditLineKey()
  {
    // Returns the result of validCopy() instead of the stored key object.
    return creditLineKey.validCopy();
  }

  public int getQuantity()
  {
    return quantity;
  }

  @Nullable
  public BigDecimal getNetAmount()
  {
    return netAmount;
  }

  @Nullable
  public BigDecimal getTotalAmount()
  {
    return totalAmount;
  }
}
