/*
 * Reverses an earlier card purchase on a terminal. The purchase is either the one given to the
 * constructor or, when that is null, the last payment the data cache has registered for the
 * device. Its amount and reference are sent to doReversal, along with any authorization code from
 * the server's response, and no client callback.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalException;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.jdt.annotation.Nullable;

public final class CreditCardReverseAction extends AbstractCreditCardTerminalAction
{
  private final FederatedIntegerKey customerKey;
  private final @Nullable CreditCardPurchaseResult transactionToReverse;

  public CreditCardReverseAction(final FederatedIntegerKey customerKey, final CreditCardTerminalDevice terminal, @Nullable final CreditCardPurchaseResult transactionToReverse)
  {
    super(terminal);
    this.customerKey = customerKey;
    this.transactionToReverse = transactionToReverse;
  }

  @Override
  protected boolean runWithDevice(final CreditCardTerminalDevice device) throws CreditCardTerminalException
  {
    // With transactionToReverse null, the terminal's last registered payment is reversed.
    final CreditCardPurchaseResult lastPurchase = (transactionToReverse != null) ? transactionToReverse : DataCache.getLastRegisteredPaymentByTerminal(device);
    // Stays absent when the purchase carries no server response; otherwise it takes the code from
    // that response.
    Optional<CardTransactionAuthorizationCode> previousPurchaseAuthorizationCode = Optional.absent();
    if (lastPurchase.getServerPaymentTransactionResponse() != null)
    {
      previousPurchaseAuthorizationCode = lastPurchase.getServerPaymentTransactionResponse().getAuthorizationCode();
    }

    // The amount and reference come from the purchase itself, and entry mode is always AUTOMATIC
    // since the card is not read again.
    device.doReversal(lastPurchase.getAmount(), DataCache.getCurrency(), lastPurchase.getReference(),
        new DefaultCreditCardInfoProvider(customerKey, previousPurchaseAuthorizationCode, CreditCardEntryMode.AUTOMATIC), CashRegisterInfoFactory.get(), /*clientCallback*/
        null);
    return true;
  }
}
