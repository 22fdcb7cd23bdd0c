/*
 * Picks the default consolidation cycle config for a subscription from a list of candidates.
 * getDefault sorts the list given to the constructor using comparatorForDefaultPaymentCycle and
 * returns its first element, or absent when the list is empty. The comparator puts a config ahead
 * of one whose scope contains its own. It then prefers the earlier next collection date as of the
 * stored today, and finally orders by name. PaymentCycleConfigSelectableImpl pairs a config DTO
 * with the PaymentCycleProvider that yields its cycles, so the comparator can ask each candidate
 * for its collection date.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleProvider;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Encapsulates algorithm that determines best consolidation cycle for a
 * subscription.
 */
public final class PaymentCycleSelector {

  private final List<PaymentCycleConfigSelectable> configs;
  private final SimpleDate today;

  PaymentCycleSelector(final List<PaymentCycleConfigSelectable> configs, final SimpleDate today) {
    super();
    this.configs = Preconditions.checkNotNull(configs);
    this.today = Preconditions.checkNotNull(today);
  }

  /**
   * Select default consolidation cycle config.
   *
   * @return default consolidation cycle config.
   */
  Optional<PaymentCycleConfigSelectable> getDefault() {
    if (this.configs.isEmpty()) {
      return Optional.absent();
    }
    // Sorts the constructor's list in place, since checkNotNull returns the same reference, so the
    // caller's list is reordered too; the first element after sorting is the selected default.
    Collections.sort(this.configs, this.comparatorForDefaultPaymentCycle);
    return Optional.of(this.configs.iterator().next());
  }

  final Comparator<PaymentCycleConfigSelectable> comparatorForDefaultPaymentCycle =
      new Comparator<PaymentCycleConfigSelectable>() {
        @Override
        public int compare(final PaymentCycleConfigSelectable pcc1,
            final PaymentCycleConfigSelectable pcc2) {
          // Scope containment is tested only when the scope keys differ, and a config whose scope
          // is contained in the other's sorts first, so the narrower scope wins; if neither scope
          // contains the other, the order falls through to the collection dates.
          if (!pcc1.getScopeKey().equals(pcc2.getScopeKey())) {
            if (pcc2.getScope().contains(pcc1.getScope())) {
              return -1;
            }
            if (pcc1.getScope().contains(pcc2.getScope())) {
              return 1;
            }
          }
          // Each call recomputes the date by walking cycles from today, so a single sort may
          // repeat that walk for the same config many times.
          final SimpleDate nextPaymentCollectionDatePcc1 =
              pcc1.getCollectionDate(PaymentCycleSelector.this.today);
          final SimpleDate nextPaymentCollectionDatePcc2 =
              pcc2.getCollectionDate(PaymentCycleSelector.this.today);
          final int compare = nextPaymentCollectionDatePcc1.compareTo(nextPaymentCollectionDatePcc2);
          if (compare != 0) {
            return compare;
          }
          // In case of equality - pick up first by name.
          return pcc1.getName().compareTo(pcc2.getName());
        }
      };

  /**
   * Consolidation cycle config that is prepared to be selected for the new
   * agreement subscription period.
   */
  static class PaymentCycleConfigSelectableImpl implements PaymentCycleConfigSelectable {
    private final PaymentCycleConfigDTO config;
    private final PaymentCycleProvider paymentCycleProvider;

    public PaymentCycleConfigSelectableImpl(final PaymentCycleProvider paymentCycleProvider,
        final PaymentCycleConfigDTO config) {
      this.paymentCycleProvider = Preconditions.checkNotNull(paymentCycleProvider);
      this.config = Preconditions.checkNotNull(config);
    }

    @Override
    public PaymentCycleConfigDTO get() {
      return this.config;
    }

    @Override
    public ScopeKey getScopeKey() {
      return this.config.getScope().getScopeKey();
    }

    @Override
    public Scope getScope() {
      return this.config.getScope();
    }

    @Override
    public SimpleDate getCollectionDate(final SimpleDate today) {
      // Starts from the cycle the provider gives for today and steps forward one cycle at a time
      // while its sign-up deadline is in the past relative to today, so the returned date belongs
      // to the first cycle whose deadline has not passed.
      PaymentCycle cycle = this.paymentCycleProvider.getCycle(today);
      while (cycle.getSignUpDeadline().isInThePast(today)) {
        cycle = this.paymentCycleProvider.getNextPaymentCycle(cycle);
      }
      final SimpleDate nextPaymentCollectionDate = cycle.getPaymentCollectionDate();
      return nextPaymentCollectionDate;
    }

    @Override
    public String getName() {
      return this.config.getName();
    }
  }

  /**
   * Used to match config with the payment cycle provider that has to be used to
   * get consolidation cycle.
   */
  interface PaymentCycleConfigSelectable {

    PaymentCycleConfigDTO get();

    ScopeKey getScopeKey();

    Scope getScope();

    SimpleDate getCollectionDate(SimpleDate today);

    String getName();
  }
}
