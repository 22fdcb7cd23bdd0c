/*
 * Runs a card refund on a payment terminal and keeps the terminal's answer for the caller to read
 * afterwards. The constructors collect the customer, amount, VAT, purchase type, entry mode,
 * refund breakdown and cash register key, and the two shell-based ones build the callback
 * themselves. runWithDevice hands all of this to the device's doRefund in one call and stores the
 * result. The nested callback is what the terminal talks back to: it asks the operator through a
 * blocking confirm dialog whether a manual refund should go ahead, and it fetches transaction
 * references from the server.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.cards.creditcard.TerminalRefundResultDTO;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.hardware.device.creditcardterm.CashRegisterInfo;
import com.dorviren.clublead.hardware.device.creditcardterm.ClientRefundCallback;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardEntryMode;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalException;
import com.dorviren.clublead.hardware.device.creditcardterm.PurchaseType;
import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.dorviren.clublead.server.gl.cr.PaymentFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class CreditCardRefundAction extends AbstractCreditCardTerminalAction
{
  /**
   * Passed, with the previous authorization code and the entry mode, into the info provider the
   * terminal reads during the refund.
   */
  private final FederatedIntegerKey customerKey;

  private final BigDecimal amount;

  private final BigDecimal vat;

  private final ClientRefundCallback clientCallback;
  private PurchaseType purchaseType;
  /**
   * Guava Optional, handed unchanged to the info provider; absent when there is no earlier card
   * payment code to refer to.
   */
  private Optional<CardTransactionAuthorizationCode> previousCreditCardPaymentAuthorizationCode;

  private final Collection<RefundInformationDTO> refundInformation;

  private final CreditCardEntryMode creditCardEntryMode;

  /**
   * May be null, as the first constructor passes it, and goes straight to doRefund.
   */
  private final List<String> creditCardTransactionReference;

  private final CashRegisterKey cashRegisterKey;

  /**
   * Written only by runWithDevice, so it stays null until a refund call has returned.
   */
  private @Nullable TerminalRefundResultDTO refundResult;

  /**
   * Constructor to be used when interactive GUI is Required
   *
   * @param customerKey
   * @param amount                       The total amount to refund
   * @param vat                          The vat related to the amount to refund
   * @param terminal                     The terminal to use to make the refund
   * @param shell                        The shell for creating a dialog
   * @param refundInformation            The refund information (type and amounts)
   */
  public CreditCardRefundAction(final FederatedIntegerKey customerKey, final BigDecimal amount, final BigDecimal vat, final CreditCardTerminalDevice terminal,
      final Optional<CardTransactionAuthorizationCode> previousCreditCardPaymentAuthorizationCode, final Shell shell,
      final Collection<RefundInformationDTO> refundInformation)
  {
    // Fills in the defaults for an interactive refund: STANDARD purchase type, AUTOMATIC entry
    // mode, no transaction reference, and the cash register key taken from the shop configuration.
    this(customerKey, amount, vat, PurchaseType.STANDARD, terminal, previousCreditCardPaymentAuthorizationCode,
        new DefaultClientRefundCallback(shell, amount, vat), refundInformation, CreditCardEntryMode.AUTOMATIC, null, DataCache.getShopConfiguration().getCashRegisterKey());
  }

  public CreditCardRefundAction(final FederatedIntegerKey customerKey, final BigDecimal amount, final BigDecimal vat, final PurchaseType purchaseType,
      final CreditCardTerminalDevice terminal, final Optional<CardTransactionAuthorizationCode> previousCreditCardPaymentAuthorizationCode, final Shell shell,
      final Collection<RefundInformationDTO> refundInformation, @NonNull final CreditCardEntryMode creditCardEntryMode,
      final List<String> creditCardTransactionReference, final CashRegisterKey cashRegisterKey)
  {
    this(customerKey, amount, vat, purchaseType, terminal, previousCreditCardPaymentAuthorizationCode,
        new DefaultClientRefundCallback(shell, amount, vat), refundInformation, creditCardEntryMode, creditCardTransactionReference, cashRegisterKey);
  }

  public CreditCardRefundAction(final FederatedIntegerKey customerKey, final BigDecimal amount, final BigDecimal vat, final PurchaseType purchaseType,
      final CreditCardTerminalDevice terminal, final Optional<CardTransactionAuthorizationCode> previousCreditCardPaymentAuthorizationCode,
      final ClientRefundCallback clientCallback, final Collection<RefundInformationDTO> refundInformation, @NonNull final CreditCardEntryMode creditCardEntryMode,
      final List<String> creditCardTransactionReference, final CashRegisterKey cashRegisterKey)
  {
    super(terminal);
    this.customerKey = customerKey;
    this.amount = amount;
    this.vat = vat;
    this.purchaseType = purchaseType;
    this.clientCallback = clientCallback;
    this.previousCreditCardPaymentAuthorizationCode = previousCreditCardPaymentAuthorizationCode;
    // The refund breakdown and entry mode are checked here, so a null fails at construction rather
    // than while the terminal is in use; the other arguments are stored unchecked.
    this.refundInformation = Objects.requireNonNull(refundInformation);
    this.creditCardEntryMode = Objects.requireNonNull(creditCardEntryMode);
    this.creditCardTransactionReference = creditCardTransactionReference;
    this.cashRegisterKey = cashRegisterKey;
  }

  @Override
  protected boolean runWithDevice(final CreditCardTerminalDevice device) throws CreditCardTerminalException
  {
    final DefaultCreditCardInfoProvider infoProvider = new DefaultCreditCardInfoProvider(customerKey, previousCreditCardPaymentAuthorizationCode, creditCardEntryMode);

    // The factory's merchant data is copied into a new CashRegisterInfo with the formatted
    // cashRegisterKey in the last position, so the refund is tied to this action's register rather
    // than whatever the factory supplies there.
    final CashRegisterInfo shopInfo = CashRegisterInfoFactory.get();
    refundResult = device.doRefund(purchaseType, amount, vat, DataCache.getCurrency(), infoProvider,
        new CashRegisterInfo(shopInfo.getCenterKey(), shopInfo.getMerchantName(), shopInfo.getMerchantAddress(), cashRegisterKey.format()), clientCallback, refundInformation,
        creditCardTransactionReference);
    // Always true; a failed refund reaches the caller only as an exception thrown out of doRefund.
    return true;
  }

  @Override
  public String toString()
  {
    return "CreditCardRefundAction [customerKey=" + customerKey + ", amount=" + amount + ", vat=" + vat + ", clientCallback=" + clientCallback + ", purchaseType=" + purchaseType
        + ", previousCreditCardPaymentAuthorizationCode=" + previousCreditCardPaymentAuthorizationCode + ", refundInformation=" + refundInformation + "]";
  }

  /**
   * The refundResult will only be available after the action has been run - it will be null before.
   *
   * @return the refund result
   */
  public java.util.Optional<TerminalRefundResultDTO> getRefundResult()
  {
    // Converts to the JDK Optional, unlike the Guava Optional used for the authorization code, so
    // callers see empty until a refund has been run.
    return java.util.Optional.ofNullable(refundResult);
  }

  /**
   * Callback used by the shell-based constructors; it keeps the amount and VAT only to fill in the
   * manual refund prompt.
   */
  private static class DefaultClientRefundCallback implements ClientRefundCallback
  {
    private final Shell shell;
    private final BigDecimal amount;
    private final BigDecimal vatAmount;

    /**
     * @param shell
     * @param amount    The total amount that will be refunded, used for showing a user if a manual refund is needed.
     * @param vatAmount The vat that will be refunded, used for showing a user if a manual refund is needed.
     */
    public DefaultClientRefundCallback(final Shell shell, final BigDecimal amount, final BigDecimal vatAmount)
    {
      this.shell = shell;
      this.amount = amount;
      this.vatAmount = vatAmount;
    }

    @Override
    public boolean showManualRefundDialog()
    {
      // Both texts are looked up under this class and formatted with the amount and VAT, so the
      // operator sees the sums to refund by hand.
      BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(getClass());
      String title = bundleHandle.getText("refund.title", amount, vatAmount);
      String text = bundleHandle.getText("refund.text", amount, vatAmount);

      // Carries the answer out of the Runnable, which can only capture effectively final locals;
      // it starts as false, the same as a declined dialog.
      final AtomicBoolean dialogConfirmation = new AtomicBoolean(false);
      // syncExec runs the dialog on the UI thread and blocks the calling thread until the operator
      // answers, so the terminal flow waits for the decision.
      Display.getDefault().syncExec(new Runnable()
      {
        @Override
        public void run()
        {
          dialogConfirmation.set(MessageDialog.openConfirm(shell, title, text));
        }
      });
      return dialogConfirmation.get();
    }

    @Override
    public long getNextTransactionReference()
    {
      // Blocking server call, so each reference comes from the server's purchase sequence and not
      // from a local counter.
      return FacadeClient.blocking(PaymentFacade.class).getNextPurchaseTransactionSequenceId();
    }
  }
}
