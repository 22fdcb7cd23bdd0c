package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.ShoppingSessionClient;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * Checks commissionable items in the basket against the sales person. After run(), callers read
 * getResult() to see whether the sale may go on, and clearSellOnBehalf() to see whether the user
 * declined.
 */
public class SaleValidationAction extends ClubLeadAction
{

  final List<ShoppingBasketItemDTO> items;

  final ShoppingSessionClient shoppingSessionClient;

  Shell composite;

  /**
   * Starts as true, so a run that skips the checks (null items or null session) lets the sale go
   * on.
   */
  boolean result = true;

  boolean clearSellOnBehalf = false;

  /**
   * The action is enabled only while this center's system property holds the value true.
   */
  ICondition condSystemPropertyEnabled =
      new SystemPropertyValueCondition<Boolean>(
          SystemPropertyKey.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS, DataCache.getCenterInfo(),
          "Commissions not enabled", Boolean.valueOf(true));

  SaleValidationAction(List<ShoppingBasketItemDTO> items, ShoppingSessionClient shoppingSessionClient, Shell composite)
  {
    this.items = items;
    this.shoppingSessionClient = shoppingSessionClient;
    this.composite = composite;
  }

  @Override
  public void run()
  {
    if (items != null && shoppingSessionClient != null)
    {
      // An overridden sales employee is checked instead of the logged-in user.
      SimpleEmployeeDTO salesEmployee =
          shoppingSessionClient.getStatusWithoutPriceUpdate().getOverridenSalesEmployee().orNull();
      SimplePersonDTO salesPerson;
      if (salesEmployee != null)
      {
        salesPerson = salesEmployee.getPerson();
      }
      else
      {
        // Default sales employee is the logged in user
        salesPerson = SecurityHandlerManager.getInstance().getCurrent().getPerson().toSimplePerson();
      }

      // With no person to check, run returns without touching result.
      if (salesPerson == null)
        return;

      CenterKey centerKey = DataCache.getCenterKey();

      boolean canEarnCommissions = FacadeClient.blocking(PersonStaffGroupFacade.class)
          .isPersonEligibleForCommissions(salesPerson.getPersonKey(), centerKey);

      boolean hasCommissionableProducts = items.stream().anyMatch(ShoppingBasketItemDTO::isCommissionable);

      if (hasCommissionableProducts)
      {
        // 1. Sale contains commissionable items & the sales person cannot earn commission
        if (!canEarnCommissions)
        {
          // 1.a. If sale contains commissionable items & the sales person cannot earn commission
          // and the user has system permissions to override not earning commission,
          // then remove all commissions for the items
          if (SecurityHandlerManager.getInstance().getCurrent()
              .hasRoleInScope(Actions.OVERRIDE_COMMISSIONABLE_PRODUCT_SALE, centerKey))
          {
            // A failed clear blocks the sale. On success the items are no longer commissionable
            // and the sale continues.
            if (!shoppingSessionClient.clearCommissionability())
            {
              result = false;
              return;
            }

            result = true;

            SimpleDialogFactory.openInformationDialog(composite, "CommissionableItemsRemoved");

            return;
          }
          else
          {
            SimpleDialogFactory.openErrorDialog(composite, "CommissionableSaleFailed");
            result = false;
            return;
          }
        }
        else
        {
          // 2. Otherwise ask the user if sale of commissionable items on behalf of the sales person
          // is correct (Yes) responding ok
          boolean employeeConfirmation = SimpleDialogFactory.openConfirmDialog(
              composite, "CommissionableEmployeeConfirmation", salesPerson.getName());

          // 2 a. If employeeConfirmation == cancel then clear sell on behalf
          if (!employeeConfirmation)
          {
            // Declining both blocks the sale and tells the caller to drop the sell-on-behalf
            // person.
            clearSellOnBehalf = true;
            result = false;
            return;
          }
        }
      }
    }

    // Reached when there are no commissionable items, when the person can earn commission and the
    // user confirmed, or when items or session is null.
    result = true;
  }

  public boolean getResult()
  {
    return result;
  }

  /**
   * If true, then user has chosen to clear sell on behalf
   */
  public boolean clearSellOnBehalf()
  {
    return clearSellOnBehalf;
  }

  @Override
  public Collection<ICondition> getEnablementConditions()
  {
    return Collections.singleton(condSystemPropertyEnabled);
  }
}
