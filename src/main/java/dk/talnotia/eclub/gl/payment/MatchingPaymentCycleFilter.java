/*
 * Narrows a collection of payment cycle configurations to those whose scope contains the selected
 * center and whose interval the default matcher accepts for the selected cycle period.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;

import java.util.Collection;

public final class MatchingPaymentCycleFilter implements IMatchingPaymentCycleFilter {

  private final Collection<PaymentCycleConfigDTO> cycleConfigDTOs;
  private final PaymentCycleSelectParameter cycleSelectParameter;
  private final IPaymentCycleIntervalMatcher intervalMatcher;

  public MatchingPaymentCycleFilter(final Collection<PaymentCycleConfigDTO> cycleConfigDTOs, final PaymentCycleSelectParameter cycleSelectParameter) {
    this.intervalMatcher = new PaymentCycleIntervalDefaultMatcher();
    this.cycleConfigDTOs = Preconditions.checkNotNull(cycleConfigDTOs);
    this.cycleSelectParameter = Preconditions.checkNotNull(cycleSelectParameter);
  }

  @Override
  public Collection<PaymentCycleConfigDTO> apply() {
    // Collections2.filter returns a live view, so this predicate runs again on each iteration and
    // later changes to the source collection show through.
    Collection<PaymentCycleConfigDTO> collection = Collections2.filter(this.cycleConfigDTOs, cycleConfigDTO -> {
      if (!cycleConfigDTO.getScope().contains(this.cycleSelectParameter.getCenter())) {
        return false;
      }
      // An absent cycle period reaches the matcher as null.
      return this.intervalMatcher.isMatch(this.cycleSelectParameter.getCyclePeriod().orNull(), cycleConfigDTO);
    });
    return collection;
  }
}
