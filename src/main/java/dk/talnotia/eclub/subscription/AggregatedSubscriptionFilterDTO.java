/*
 * Immutable holder for seven filter settings, namely the binding and excluded flags, price state,
 * person type, center id, and the type and state lists. AggregatedSubscriptionParamDTO carries it
 * in every variant. Values are stored as given without checks, and toString lists all of them.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;

import java.io.Serializable;
import java.util.List;

public class AggregatedSubscriptionFilterDTO implements Serializable {

    private static final long serialVersionUID = 629997416906751648L;
    private final boolean showBinding;
    private final boolean showExcluded;
    private final SubscriptionPriceState subscriptionPriceState;
    private final PersonType personType;
    /**
     * A primitive int, so there is no way to express "no center" other than by a chosen number.
     */
    private final int centerId;
    /**
     * The lists are kept by reference as passed, so any change to them made by the caller shows
     * through the getters.
     */
    private final List<SubscriptionTypeType> types;
    private final List<SubscriptionState> states;

    public AggregatedSubscriptionFilterDTO(boolean showBinding, boolean showExcluded, SubscriptionPriceState subscriptionPriceState, PersonType personType, int centerId, List<SubscriptionTypeType> types, List<SubscriptionState> states) {
        this.showBinding = showBinding;
        this.showExcluded = showExcluded;
        this.subscriptionPriceState = subscriptionPriceState;
        this.personType = personType;
        this.centerId = centerId;
        this.types = types;
        this.states = states;
    }

    public boolean isShowBinding() {
        return showBinding;
    }

    public boolean isShowExcluded() {
        return showExcluded;
    }

    public PersonType getPersonType() {
        return personType;
    }

    public SubscriptionPriceState getSubscriptionPriceState() {
        return subscriptionPriceState;
    }

    public int getCenterId() {
        return centerId;
    }

    public List<SubscriptionTypeType> getTypes() {
        return types;
    }

    public List<SubscriptionState> getStates() {
        return states;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("showBinding", showBinding)
                .add("showExcluded", showExcluded)
                .add("subscriptionPriceState", subscriptionPriceState)
                .add("personType", personType)
                .add("centerId", centerId)
                .add("types", types)
                .add("states", states)
                .toString();
    }

}
