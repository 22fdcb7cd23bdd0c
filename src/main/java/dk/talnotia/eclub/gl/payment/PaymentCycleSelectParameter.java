package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

/**
 * Parameter object for selecting consolidation cycle.
 */
public class PaymentCycleSelectParameter implements Serializable {
  /**
   * Only cycleInterval is null-checked. isCompany is primitive, and centerKey is stored exactly as
   * given.
   */
  private final boolean isCompany;
  private final CenterKey centerKey;
  private final Optional<TimeSpan> cycleInterval;

  /**
   * Create data holder for parameters to select consolidation cycle.
   *
   * @param isCompany
   *            If customer is company
   * @param centerKey
   *            Center key
   * @param cycleInterval
   *            Consolidation cycle's interval
   */
  public PaymentCycleSelectParameter(final boolean isCompany, final CenterKey centerKey,
      final Optional<TimeSpan> cycleInterval) {
    super();
    this.isCompany = isCompany;
    this.centerKey = centerKey;
    // A missing interval must be passed as Optional.absent(), never null, so getCyclePeriod always
    // returns an Optional.
    this.cycleInterval = Preconditions.checkNotNull(cycleInterval, "Optional CycleInterval should be initialized");
  }

  /**
   * @return true if customer is company.
   */
  public boolean isCompany() {
    return this.isCompany;
  }

  /**
   * @return center key.
   */
  public CenterKey getCenterKey() {
    return this.centerKey;
  }

  /**
   * @return consolidation cycle's interval.
   */
  public Optional<TimeSpan> getCyclePeriod() {
    return this.cycleInterval;
  }

  /**
   * @return center
   */
  public CenterInfo getCenter() {
    // Only the key is held. The center is looked up through the global scope provider on every
    // call, so the result depends on that provider at call time.
    return ScopeProvider.getGlobal().getCenter(this.centerKey);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("isCompany", this.isCompany)
        .add("centerKey", this.centerKey)
        .add("cycleInterval", this.cycleInterval).toString();
  }
}
