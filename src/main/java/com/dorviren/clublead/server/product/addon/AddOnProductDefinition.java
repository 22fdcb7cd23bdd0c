/*
 * Declares an add-on product definition keyed by an Integer primary key. It exposes the
 * definition's price and binding periods, scope selection, quantity bounds, secondary-membership
 * settings and linked master products. Data is replaced in bulk through update, while
 * setBindingPeriodSpan changes only the binding period. calculateBindingPeriodEndDate takes a
 * reference date and a start date and returns an end date; how that date is computed is left to
 * the implementing class.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.priv.AddonPrivilegeGranter;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

public interface AddOnProductDefinition extends KeyedEntity<Integer> {
  TimeSpan getPricePeriodSpan();

  ScopeSelection getScopeSelection();

  boolean getIncludeHomeCenter();

  boolean getRequired();

  AddOnProductDefinitionData getAddOnProductDefinitionData();

  MasterProductRegister getProductDefinition();

  MasterProductRegister getFreezeFeeProduct();

  void update(AddOnProductDefinitionData data);

  AddonPrivilegeGranter getPrivilegeGranter();

  boolean isSecondaryMembershipAddOn();

  SecondaryMembershipType getSecondaryMembershipType();

  int getMinimumQuantity();

  int getMaximumQuantity();

  int getDefaultQuantity();

  int getNumberOfSecondaryMembersAllowedPerUnit();

  boolean getUseIndividualPrice();

  ProductRestrictionDTO getSecondaryMembershipProductRestriction();
  
  TimeSpan getBindingPeriodSpan();
  
  void setBindingPeriodSpan(TimeSpan bindingPeriod);
  
  SimpleDate calculateBindingPeriodEndDate(SimpleDate referenceDate, SimpleDate startDate);
  
  boolean getIncludeInProRataPeriod();
  
  StartDateRestriction getStartDateRestriction();

  boolean getDefault();
}
