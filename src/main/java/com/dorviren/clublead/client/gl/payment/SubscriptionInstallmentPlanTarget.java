/*
 * Adapts a subscription to InstallmentPlanTarget by exposing its name, amount and product key, and
 * the installment plan type that its subscription type maps to. Only the type is checked for null
 * at construction; the other values are stored and returned as given.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.server.payment.InstallmentPlanType;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

public class SubscriptionInstallmentPlanTarget implements InstallmentPlanTarget {
  
  private final String subscriptionName;
  private final BigDecimal installmentPlanAmount;
  private final SubscriptionTypeType type;
  private final ProductKey productKey;
  
  public SubscriptionInstallmentPlanTarget(String subscriptionName, BigDecimal installmentPlanAmount, SubscriptionTypeType type,
      ProductKey productKey) {
    this.subscriptionName = subscriptionName;
    this.installmentPlanAmount = installmentPlanAmount;
    this.type = Preconditions.checkNotNull(type);
    this.productKey = productKey;
  }
  
  @Override
  public Optional<FederatedIntegerKey> getProductKey() {
    // The Guava Optional is absent when the key converts to null.
    return Optional.fromNullable(productKey.toFederatedIntegerKey());
  }
  
  @Override
  public String getName() {
    return subscriptionName;
  }
  
  @Override
  public Collection<InstallmentPlanType> getPlanTypes() {
    // Cash subscriptions map to CASH_SUBSCRIPTION and every other type maps to SUBSCRIPTION. The
    // result always holds exactly one entry, in the fixed-size list that Arrays.asList returns.
    InstallmentPlanType t;
    if (type == SubscriptionTypeType.CASH) {
      t = InstallmentPlanType.CASH_SUBSCRIPTION;
    } else {
      t = InstallmentPlanType.SUBSCRIPTION;
    }
    return Arrays.asList(t);
  }
  
  @Override
  public BigDecimal getAmount() {
    return installmentPlanAmount;
  }
}
