/*
 * Drives the payment group of a sale, listening both to a payment session client and to the credit
 * card device. The constructor registers with the client, and sessionStarted loads the customer's
 * payment and cash accounts and the configurable payment methods the user may use. create builds
 * the PaymentGroupComponent and registers for card reads, and that registration is removed when
 * the composite is disposed. Session callbacks check for a missing component, but
 * setGiftcardAction, getControl, selectGiftCardPayment and the credit card handler assume create
 * has already run. A card read starts a server card payment for the entered amount, or for the
 * whole remainder if nothing was entered.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.gl.cr.IPaymentListener;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;
import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.PaymentAmounts;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UICreditCardDeviceListener;
import dk.talnotia.eclub.util.swt.dialogs.ServerCreditCardPaymentAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentCTR extends UIControl implements UICreditCardDeviceListener, IPaymentListener
{
  private static final Logger log = LoggerFactory.getLogger(PaymentCTR.class);

  /**
   * The session client is shared with the rest of the sale; this controller adds itself as its
   * listener in the constructor.
   */
  private final PaymentSessionClient client;
  // the info component
  private PaymentGroupComponent component;
  /**
   * Payment accounts are rebuilt on each session start and stay null until the first one.
   */
  private List<AccountReceivableDTO> paymentAccounts;
  /**
   * Cash accounts are filled by the same loop as paymentAccounts; accounts of any other type are
   * left out of both lists.
   */
  private List<AccountReceivableDTO> cashAccounts;

  private List<ConfigurablePaymentMethodDTO> configurablePaymentMethodDTOs;

  public enum PayFor
  {
    CHANGE_MEMBERSHIP;
  }

  /**
   * This value picks where accounts come from; with any value other than CHANGE_MEMBERSHIP,
   * including null, the general account list is used.
   */
  private PayFor payFor;

  /**
   * @param client
   * @param payFor
   */
  public PaymentCTR(PaymentSessionClient client, PayFor payFor)
  {
    super();
    this.client = client;
    this.payFor = payFor;
    client.addListener(this);
  }

  @Override
  public void customerChanged(FederatedIntegerKey customerKey)
  {
    // Do nothing
  }

  /**
   *
   * @see com.dorviren.clublead.client.gl.cr.IPaymentListener#isPersistentListener()
   */
  @Override
  public boolean isPersistentListener()
  {
    return true;
  }

  @Override
  public void sessionStarted()
  {
    setCustomerAccounts();
  }

  @Override
  public void remainingAmountChanged(PaymentAmounts remaining, boolean started)
  {
    if( component != null )
    {
      // The remainder and the started flag are passed straight to the component, and nothing
      // happens before create().
      component.setRemainder(remaining.getAmount(), started);
    }
  }

  @Override
  public void sessionCompleted()
  {
    resetView();
  }

  @Override
  public boolean handleSoldItem(SalesInfoTO infoTO)
  {
    return false;
  }

  /**
   *
   * @see com.dorviren.clublead.client.gl.cr.IPaymentListener#sessionCancelled()
   */
  @Override
  public void sessionCancelled()
  {
    resetView();
  }

  /**
   *
   * @see com.dorviren.clublead.client.gl.cr.IPaymentListener#sessionReset()
   */
  @Override
  public void sessionReset()
  {
    // Do nothing
  }

  private void resetView()
  {
    if( component == null )
    {
      return;
    }
    component.resetUI();
  }

  /**
   * Get all available payment and cash accounts, and the configurable payment methods the current user
   * is allowed to use.
   */
  private void setCustomerAccounts()
  {
    // Example: a controller built with CHANGE_MEMBERSHIP asks only for accounts allowed in
    // membership-change payments.
    List<AccountReceivableDTO> accounts = payFor == PayFor.CHANGE_MEMBERSHIP
        ? client.getAvailableAccountsForChangeMembershipPayment() : client.getAvailableAccountsForPayment();

    log.warn("accounts: " + accounts);
    // A null list returns at once, so earlier accounts and payment methods stay in place and the
    // pay-on-account buttons are not reset.
    if( accounts == null )
    {
      return;
    }
    try
    {
      // New lists are made on every call, so accounts from a previous session never mix into the
      // new one.
      paymentAccounts = new ArrayList<AccountReceivableDTO>();
      cashAccounts = new ArrayList<AccountReceivableDTO>();
      for( AccountReceivableDTO account : accounts )
      {
        if( account.getAccountType() == AccountReceivableType.PAYMENT )
        {
          paymentAccounts.add(account);
        }
        else if( account.getAccountType() == AccountReceivableType.CASH )
        {
          cashAccounts.add(account);
        }

        log.error("setAvailalableAccount:" + account);
      }
    }
    catch( Exception e )
    {
    }

    configurablePaymentMethodDTOs = new ArrayList<ConfigurablePaymentMethodDTO>();
    Collection<ConfigurablePaymentMethodDTO> dtos = DataCache.getShopConfiguration().getConfigurablePaymentMethods();
    for( ConfigurablePaymentMethodDTO dto : dtos )
    {
      boolean allowed;
      // A method tied to a role is kept only if the current user holds that role in the current
      // center; a method without a role is always kept.
      if( dto.getRoleId().isPresent() )
      {
        allowed = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope(dto.getRoleId().get(), DataCache.getCenter());
      }
      else
      {
        allowed = true;
      }
      if( allowed )
        configurablePaymentMethodDTOs.add(dto);
    }
    // Sorting by id in ascending order gives the buttons a fixed order; for example, ids 7 and 3
    // become 3 then 7.
    Collections.sort(configurablePaymentMethodDTOs, new Comparator<ConfigurablePaymentMethodDTO>()
    {
      @Override
      public int compare(ConfigurablePaymentMethodDTO o1, ConfigurablePaymentMethodDTO o2)
      {
        return Integer.compare(o1.getId(), o2.getId());
      }
    });
    // The component is null until create() runs; the buttons are only reset once it exists.
    if( component != null )
    {
      component.resetPayOnAccountButtons();
    }

  }

  /**
   *
   * @see com.dorviren.clublead.client.gl.cr.IPaymentListener#handleBeforeSellingItem(java.util.List)
   */
  @Override
  public void handleBeforeSellingItem(List<ShoppingBasketItemDTO> shoppingBasketItemDTOs)
  {
    // Do nothing
  }

  /**
   * Create the payment ui
   *
   * @param composite
   */
  @Override
  public void create(Composite composite)
  {
    component = new PaymentGroupComponent(this, composite);
    // The card listener lives as long as the composite, because the dispose listener below removes
    // it again.
    DirectVirtualDevice.getInstance().addCreditCardDeviceListener(this);
    composite.addDisposeListener(new DisposeListener()
    {

      @Override
      public void widgetDisposed(DisposeEvent evt)
      {
        DirectVirtualDevice.getInstance().removeCreditCardDeviceListener(PaymentCTR.this);
      }
    });
  }

  BigDecimal getCashRegisterBalance()
  {
    CashRegisterFacade facade = FacadeFactory.getFacade(CashRegisterFacade.class);
    try
    {
      // Returns the balance of the configured cash register; on an EJBException the error goes to
      // the system handler and the method returns null, and the facade is released on both paths.
      BigDecimal cashRegisterBalance = facade.getCashBalance(DataCache.getShopConfiguration().getCashRegisterId());
      return cashRegisterBalance;
    }
    catch( EJBException e )
    {
      SystemExceptionHandler.getSingleton().handle(e);
    }
    finally
    {
      FacadeFactory.releaseFacade(facade);
    }
    return null;
  }

  public void setEnabled(boolean enabled)
  {
    if( component != null )
      component.setEnabled(enabled);
  }

  public boolean isPayByCashAccountEnabled()
  {
    // Returns false both before the first session start, when the list is null, and when no cash
    // account was found.
    return cashAccounts != null && !cashAccounts.isEmpty();
  }

  public boolean isPayByPOthertEnabled()
  {
    return configurablePaymentMethodDTOs != null && !configurablePaymentMethodDTOs.isEmpty();
  }

  public boolean isPayByPaymentAccountEnabled()
  {
    return paymentAccounts != null && !paymentAccounts.isEmpty();
  }

  public FederatedIntegerKey getCashAccountKey()
  {
    // This takes the first cash account, so callers must check isPayByCashAccountEnabled first,
    // because a null or empty list throws here.
    return cashAccounts.get(0).getAccountKey();
  }

  public FederatedIntegerKey getPaymentAccountKey()
  {
    // The same first-element rule applies as in getCashAccountKey, guarded by
    // isPayByPaymentAccountEnabled.
    return paymentAccounts.get(0).getAccountKey();
  }

  public void cancelSale()
  {
    client.cancel();
  }

  /**
   * @return the client
   */
  public PaymentSessionClient getClient()
  {
    return client;
  }

  /**
   * @return the customer
   */
  FederatedIntegerKey getCustomer()
  {
    return client.getCustomerKey();
  }

  /**
   * @param giftcardAction
   */
  public void setGiftcardAction(Actions giftcardAction)
  {
    component.setGiftcardAction(giftcardAction);
  }

  PaymentAmounts getRemainingAmount()
  {
    return client.getRemainingAmount();
  }

  @Override
  public boolean eventOccurred(final CreditCardReadEvent event)
  {
    final PaymentAmounts remainingAmount = getRemainingAmount();
    // A card read starts a payment only while the rounded remainder is positive, yet the method
    // returns true in every case.
    if( remainingAmount.getRoundedAmount().signum() == 1 )
    {
      // syncExec runs the block on the display's UI thread and waits for it, because the component
      // and the shells are widgets.
      Display.getDefault().syncExec(new Runnable()
      {

        @Override
        public void run()
        {
          Shell commissioningWizardDialog = component.getShell();
          Shell activeShell = commissioningWizardDialog.getDisplay().getActiveShell();
          // Only if the shell of the payment component is the active one.
          if( commissioningWizardDialog == activeShell )
          {
            // An amount typed into the component takes priority; example: remainder 250 with no
            // typed amount, so the card is charged 250.
            BigDecimal amount = component.getAmount();
            if( amount == null )
            {
              amount = remainingAmount.getAmount();
            }
            new ServerCreditCardPaymentAction(client, amount, event.getCard()).runIfValid();
          }
        }
      });
    }
    return true;
  }

  /**
   *
   * @see com.dorviren.clublead.client.gl.cr.IPaymentListener#sessionFailed()
   */
  @Override
  public void sessionFailed()
  {

  }

  public void selectGiftCardPayment(IDReadEvent event)
  {
    // Unlike the card handler, this checks the unrounded remainder, and it needs create() to have
    // run.
    if( getRemainingAmount().getAmount().signum() > 0 )
    {
      component.actionSelectPaymentGiftCard(event);
    }
  }

  public Control getControl()
  {
    // This depends on create() having built the component.
    return component.getPaymentGroup();
  }

  @Override
  public void preHandleSoldItems()
  {
    // Do nothing
  }

  @Override
  public void postHandleSoldItems()
  {
    // Do nothing
  }

  /**
   *
   * @see com.dorviren.clublead.client.gl.cr.IPaymentListener#preRegisterPayment()
   */
  @Override
  public void preRegisterPayment()
  {
    // Do nothing
  }

  @Override
  public void postRegisterPayment()
  {
    // Do nothing
  }

  /**
   * @return the configurablePaymentMethodDTOs
   */
  public List<ConfigurablePaymentMethodDTO> getConfigurablePaymentMethodDTOs()
  {
    return configurablePaymentMethodDTOs;
  }

  /**
   * @param configurablePaymentMethodDTOs the configurablePaymentMethodDTOs to set
   */
  public void setConfigurablePaymentMethodDTOs(List<ConfigurablePaymentMethodDTO> configurablePaymentMethodDTOs)
  {
    this.configurablePaymentMethodDTOs = configurablePaymentMethodDTOs;
  }
}
