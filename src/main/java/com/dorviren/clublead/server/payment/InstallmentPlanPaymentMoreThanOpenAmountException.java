/*
 * Rejects paying more than an installment's open amount. Both amounts are printed with two
 * decimals: a payment of 12.5 against 10 gives "12.50 > 10.00".
 */
package com.dorviren.clublead.server.payment;

import java.math.BigDecimal;

public final class InstallmentPlanPaymentMoreThanOpenAmountException extends IllegalArgumentException
{
   public InstallmentPlanPaymentMoreThanOpenAmountException(final BigDecimal payAmount, final BigDecimal openAmount)
   {
      super(String.format("Cannot pay more than the installment open amount: %.2f > %.2f", payAmount, openAmount));
   }
}
