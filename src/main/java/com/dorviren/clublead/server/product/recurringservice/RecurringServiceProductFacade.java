/*
 * Remote EJB interface for recurring service product definitions, their per-scope overrides, and
 * turning them into sale options. Definitions and overrides are created from the create DTOs,
 * which return a RecurringServiceDefinitionKey, and changed through the update DTOs. Selection
 * data groups the selectable products by product group, for a person or for a product.
 * getRecurringServiceBasketItem turns a chosen sale product into a shopping basket item.
 */
package com.dorviren.clublead.server.product.recurringservice;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.gl.ic.ForcedPayment;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface RecurringServiceProductFacade
{

  /**
   * Reads a definition as it applies in the given scope.
   */
  RecurringServiceProductDefinitionDTO getRecurringServiceProductDefinition(RecurringServiceDefinitionKey definitionKey, ScopeKey scopeKey);

  RecurringServiceDefinitionKey createRecurringServiceProductDefinition(RecurringServiceProductDefinitionCreateDTO createData);

  void updateRecurringServiceProductDefinition(RecurringServiceProductDefinitionUpdateDTO updateDTO);
  RecurringServiceDefinitionKey createRecurringServiceProductOverride(RecurringServiceProductOverrideCreateDTO createData);
  void updateRecurringServiceProductOverride(RecurringServiceProductOverrideUpdateDTO updateData);

  RecurringServiceSelectionDataDTO getRecurringServiceSelectionDataForPerson(PersonKey personKey);
  /**
   * Every argument after the product key may be null, which covers sales with no known person,
   * sponsor, agreement or comment.
   */
  RecurringServiceSelectionDataDTO getRecurringServiceSelectionDataForProduct(ProductKey productKey, @Nullable PersonKey personKey, @Nullable PersonType sponsorPersonType, @Nullable CompanyKey sponsorCompanyKey, @Nullable  CompanyAgreementKey sponsorCompanyAgreementKey, @Nullable String comment, @Nullable UserInterfaceType sponsorUserInterfaceType);

  SelectableRecurringServiceProductDTO getSelectableRecurringServiceProductForTest(RecurringServiceDefinitionKey definitionKey, CenterKey centerKey, @Nullable String comment);

  /**
   * exclusiveProductKey and forcedPayment may both be null.
   */
  ShoppingBasketItemDTO getRecurringServiceBasketItem(PersonKey personKey, CenterKey centerKey, SaleRecurringServiceProductDTO recurringService, @Nullable ProductKey exclusiveProductKey, @Nullable ForcedPayment forcedPayment );
}
