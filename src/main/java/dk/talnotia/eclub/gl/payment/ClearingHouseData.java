/*
 * Holds one clearing house DTO together with its creditors and payment cycle configurations, and
 * answers lookups over them. Creditors are re-sorted on every add, so the default creditor is the
 * first usable one in that order. Configurations are split by the company flag. To pick a default,
 * the code filters the matching group with MatchingPaymentCycleFilter, sorts it, and lets
 * PaymentCycleSelector choose for the center's current date. Equality and hashing use only the
 * clearing house id, while ordering delegates to the DTO's own comparison.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.time.SimpleDate;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearingHouseData implements Serializable, Comparable<ClearingHouseData> {

    private static final Logger log = LoggerFactory.getLogger(ClearingHouseData.class);

    private final Integer clearingHouseId;
    private final ClearingHouseDTO clearingHouse;
    private final List<ClearingHouseCreditorDTO> creditors = new ArrayList<>();
    /**
     * Keyed by the company flag. Both keys are created in the constructor, so the get calls below
     * always find a list for TRUE or FALSE.
     */
    private final Map<Boolean, ArrayList<PaymentCycleConfigDTO>> paymentCycleConfigs = new HashMap<>();

    public ClearingHouseData(final ClearingHouseDTO clearingHouse) {
        this.clearingHouse = clearingHouse;
        this.clearingHouseId = clearingHouse.getId_2();
        this.paymentCycleConfigs.put(Boolean.FALSE, new ArrayList<PaymentCycleConfigDTO>());
        this.paymentCycleConfigs.put(Boolean.TRUE, new ArrayList<PaymentCycleConfigDTO>());
    }

    public boolean addCreditor(final ClearingHouseCreditorDTO creditor) {
        boolean add = creditors.add(creditor);
        // Sorting after each add keeps getDefaultCreditor's first-match scan in sorted order. The
        // list does not reject duplicates, so adding the same creditor twice stores it twice.
        Collections.sort(creditors);
        return add;
    }

    public boolean addPaymentCycleConfig(final PaymentCycleConfigDTO paymentCycleConfig) {
        return paymentCycleConfigs.get(paymentCycleConfig.isCompany()).add(paymentCycleConfig);
    }

    @WithSpan
    public ClearingHouseDTO getClearingHouse() {
        return clearingHouse;
    }

    public List<ClearingHouseCreditorDTO> getCreditors() {
        // Returns the internal list itself, so anything added through it skips the sort done in
        // addCreditor.
        return creditors;
    }

    /**
     * @return the first creditor that can be used for creating new agreements, or null if there is none
     */
    public ClearingHouseCreditorDTO getDefaultCreditor() {
        for (final ClearingHouseCreditorDTO creditor : creditors) {
            if (creditor.getState().canBeUsedForCreatingNewAgreements()) {
                return creditor;
            }
        }
        return null;
    }

    @Override
    public int compareTo(final ClearingHouseData other) {
        return clearingHouse.compareTo(other.clearingHouse);
    }

    public PaymentCycleConfigDTO getDefaultPaymentCycleConfig(final PaymentCycleSelectParameter param) {
        final SimpleDate today = SimpleDate.getToday(param.getCenterKey());
        // The filtered, sorted candidates are wrapped with a PaymentCycleFactory each, so
        // PaymentCycleSelector can judge them against today's date for the center in param.
        ArrayList<PaymentCycleConfigDTO> configs = new ArrayList<>(getPaymentCycleConfigs(param));

        List<PaymentCycleSelector.PaymentCycleConfigSelectable> list = Lists.newArrayListWithCapacity(configs.size());
        for (PaymentCycleConfigDTO config : configs) {
            list.add(new PaymentCycleSelector.PaymentCycleConfigSelectableImpl(new PaymentCycleFactory(config), config));
        }

        Optional<PaymentCycleSelector.PaymentCycleConfigSelectable> config = new PaymentCycleSelector(list, today).getDefault();
        // When there are no candidates, or the selector picks none, the result is null rather than
        // an exception.
        if (config.isPresent()) {
            return config.get().get();
        } else {
            return null;
        }
    }

    public Collection<PaymentCycleConfigDTO> getPaymentCycleConfigs(final PaymentCycleSelectParameter param) {
        List<PaymentCycleConfigDTO> list = new ArrayList<>();
        // Only the group matching param.isCompany() is considered, so a company request never sees
        // private configurations.
        ArrayList<PaymentCycleConfigDTO> candidateList = paymentCycleConfigs.get(param.isCompany());

        MatchingPaymentCycleFilter filter = new MatchingPaymentCycleFilter(candidateList, param);
        list.addAll(filter.apply());

        Collections.sort(list);

        // A new list is built on every call, so callers may change it without touching the stored
        // groups.
        return list;
    }

    public PaymentCycleConfigDTO getPaymentCycleConfig(final int id) {
        // Linear scan over both groups. If no key equals id, the method throws instead of
        // returning null, unlike getDefaultPaymentCycleConfig.
        for (PaymentCycleConfigDTO dto : getAllPaymentCycleConfigs()) {
            if (dto.getKey() == id) {
                return dto;
            }
        }
        throw new InvalidPaymentCycleException("No payment cycle configuration with id " + id + " for clearing house "
                + clearingHouse.getName());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hash and equals depend only on clearingHouseId. Two instances for the same id are
        // therefore equal even when their creditors or configurations differ, while compareTo goes
        // by the DTO instead.
        result = prime * result + (getClearingHouseId() == null ? 0 : getClearingHouseId().hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ClearingHouseData other = (ClearingHouseData) obj;
        if (getClearingHouseId() == null) {
            if (other.getClearingHouseId() != null) {
                return false;
            }
        } else if (!getClearingHouseId().equals(other.getClearingHouseId())) {
            return false;
        }
        return true;
    }

    public Integer getClearingHouseId() {
        return clearingHouseId;
    }

    public Collection<PaymentCycleConfigDTO> getAllPaymentCycleConfigs() {
        // Company configurations are copied before private ones, but the sort that follows decides
        // the final order.
        final List<PaymentCycleConfigDTO> list = new ArrayList<>(paymentCycleConfigs.get(Boolean.TRUE));
        list.addAll(paymentCycleConfigs.get(Boolean.FALSE));
        Collections.sort(list);
        return list;
    }

    @Override
    public String toString() {
        return "ClearingHouseData [clearingHouseId=" + clearingHouseId + ", clearingHouse=" + clearingHouse + ", creditors=" + creditors
                + ", paymentCycleConfigs=" + paymentCycleConfigs + "]";
    }

}
