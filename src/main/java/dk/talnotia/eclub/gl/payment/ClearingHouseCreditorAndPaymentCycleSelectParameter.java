/*
 * Carries the criteria for choosing a clearing house creditor and payment cycle: company flag,
 * center key, clearing house type, web availability and active-only filtering. The center is
 * stored as a key and resolved on demand through the global ScopeProvider. The same flag and key
 * also seed a PaymentCycleSelectParameter.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public class ClearingHouseCreditorAndPaymentCycleSelectParameter implements Serializable {

  /**
   * The only field that is not final, so the clearing house type can be changed after construction
   * through its setter.
   */
  private ClearingHouseType clearingHouseType;
  private final boolean webAvailabilityRequired;
  private final boolean onlyActiveCreditors;
  private final boolean isCompany;
  private final CenterKey centerKey;

  public ClearingHouseCreditorAndPaymentCycleSelectParameter(boolean isCompany, CenterKey centerKey,
      ClearingHouseType clearingHouseType, boolean webAvailabilityRequired, boolean onlyActiveCreditors) {
    this.isCompany = isCompany;
    this.centerKey = centerKey;
    this.clearingHouseType = clearingHouseType;
    this.webAvailabilityRequired = webAvailabilityRequired;
    this.onlyActiveCreditors = onlyActiveCreditors;
  }

  public ClearingHouseType getClearingHouseType() {
    return clearingHouseType;
  }

  public boolean isWebAvailabilityRequired() {
    return webAvailabilityRequired;
  }

  public boolean isOnlyActiveCreditors() {
    return onlyActiveCreditors;
  }

  /**
   * Only isCompany and centerKey are carried over, together with the given period. The clearing
   * house type and both filter flags are not passed on.
   */
  public PaymentCycleSelectParameter getPaymentCycleSelectParameter(Optional<TimeSpan> subscriptionPeriod) {
    return new PaymentCycleSelectParameter(isCompany, centerKey, subscriptionPeriod);
  }

  public boolean isCompany() {
    return isCompany;
  }

  public CenterKey getCenterKey() {
    return centerKey;
  }

  /**
   * Looks up the center afresh through the global ScopeProvider on each call instead of storing
   * it, so only the key is part of the serialized state.
   */
  public CenterInfo getCenter() {
    return ScopeProvider.getGlobal().getCenter(centerKey);
  }

  /**
   * This setter changes what later selections using the same parameter will match.
   */
  public void setClearingHouseType(ClearingHouseType clearingHouseType) {
    this.clearingHouseType = clearingHouseType;
  }

  @Override
  public String toString() {
    return "ClearingHouseCreditorAndPaymentCycleSelectParameter [clearingHouseType=" + clearingHouseType
        + ", webAvailabilityRequired=" + webAvailabilityRequired + ", onlyActiveCreditors="
        + onlyActiveCreditors + ", isCompany=" + isCompany + ", centerKey=" + centerKey + "]";
  }
}
