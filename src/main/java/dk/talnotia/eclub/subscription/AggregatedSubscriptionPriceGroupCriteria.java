/*
 * Immutable grouping key for subscription prices: prices whose criteria are equal fall into one
 * group, and two criteria are equal only when all ten fields match. The constructor runs the
 * binding date through roundDown(TimeUnit.MONTH), so binding dates in the same month give equal
 * criteria and equal hashes. equals, hashCode and toString each cover the same ten fields, so a
 * new field must be added to all three or grouping in hash maps and sets will split or merge
 * groups wrongly.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * An instance of this class captures the various criteria that can be used to group a list of
 * subscription price into meaningful managerial groups.
 *
 */
public final class AggregatedSubscriptionPriceGroupCriteria implements Serializable {
    /**
     * Kept fixed so serialized criteria stay readable; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long  serialVersionUID = -2992951881128572933L;

    /**
     * Filled from the constructor's center parameter and compared with CenterInfo.equals, so club
     * grouping depends on how that class defines equality.
     */
    private final CenterInfo club;
    private final String productName;
    /**
     * Both prices are compared with BigDecimal.equals, which also compares scale: 100.0 and 100.00
     * give different criteria and therefore different groups.
     */
    private final BigDecimal productPrice;
    private final BigDecimal currentPrice;
    private final boolean legacy;
    private final PersonType personType;
    /** the binding date is always rounded down so the grouping is by month only */
    private final Optional<SimpleDate> bindingEndDate;
    private final SubscriptionPriceState state;
    private final boolean priceUpdateExcluded;

    /** The price change affecting the grouped prices, if any; never null */
    private final Optional<PriceChangeGroupCriteria> priceChange;

    public AggregatedSubscriptionPriceGroupCriteria(
            final CenterInfo center,
            final String productName,
            final BigDecimal productPrice,
            final BigDecimal currentPrice,
            final boolean legacy,
            final PersonType personType,
            final Optional<SimpleDate> bindingDate,
            final SubscriptionPriceState state,
            final boolean priceUpdateExcluded,
            final Optional<PriceChangeGroupCriteria> priceChange) {
        super();
        this.club = center;
        this.productName = productName;
        this.productPrice = productPrice;
        this.currentPrice = currentPrice;
        this.legacy = legacy;
        this.personType = personType;
        // bindingDate must itself be non-null, since isPresent is called on it; pass
        // Optional.absent() when there is no binding date.
        if(bindingDate.isPresent()) {
            // The stored value is the month-rounded date, so two binding dates in the same month
            // produce equal criteria.
            this.bindingEndDate = Optional.of(bindingDate.get().roundDown(TimeUnit.MONTH));
        } else {
            this.bindingEndDate = Optional.absent();
        }
        this.state = state;
        this.priceUpdateExcluded = priceUpdateExcluded;
        // Only this field is null-checked; a null priceChange throws NullPointerException, and the
        // other fields accept null, which Objects.equals and Objects.hash handle.
        this.priceChange = Preconditions.checkNotNull(priceChange);
    }

    @Override
    public int hashCode() {
        // The booleans are boxed for Objects.hash; the field list must match equals exactly, or
        // equal criteria could hash apart.
        return Objects.hash(club, productName, productPrice, currentPrice, legacy, personType, bindingEndDate, state, priceUpdateExcluded, priceChange);
    }

    @Override
    public boolean equals(final Object object) {
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // no subclass can break symmetry.
        if(object instanceof AggregatedSubscriptionPriceGroupCriteria) {
            AggregatedSubscriptionPriceGroupCriteria that = (AggregatedSubscriptionPriceGroupCriteria) object;
            return Objects.equals(this.club, that.club) &&
                    Objects.equals(this.productName, that.productName) &&
                    Objects.equals(this.productPrice, that.productPrice) &&
                    Objects.equals(this.currentPrice, that.currentPrice) &&
                    Objects.equals(this.legacy, that.legacy) &&
                    Objects.equals(this.personType, that.personType) &&
                    Objects.equals(this.bindingEndDate, that.bindingEndDate) &&
                    Objects.equals(this.state, that.state) &&
                    Objects.equals(this.priceUpdateExcluded, that.priceUpdateExcluded) &&
                    Objects.equals(this.priceChange, that.priceChange);
        }
        return false;
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("club", club)
                .add("productName", productName)
                .add("productPrice", productPrice)
                .add("currentPrice", currentPrice)
                .add("legacy", legacy)
                .add("personType", personType)
                .add("bindingEndDate", bindingEndDate)
                .add("state", state)
                .add("priceUpdateExcluded", priceUpdateExcluded)
                .add("priceChange", priceChange)
                .toString();
    }

    /**
     * @return the club
     */
    public CenterInfo getClub() {
        return club;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @return the productPrice
     */
    public BigDecimal getProductPrice() {
        return productPrice;
    }

    /**
     * @return the currentPrice
     */
    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    /**
     * @return the legacy
     */
    public boolean isLegacy() {
        return legacy;
    }

    /**
     * @return the personType
     */
    public PersonType getPersonType() {
        return personType;
    }

    /**
     * @return the bindingEndDate rounded down so the grouping is by month
     */
    public Optional<SimpleDate> getBindingDate() {
        // Returns the month-rounded value, not the date passed to the constructor.
        return bindingEndDate;
    }

    /**
     * @return the state
     */
    public SubscriptionPriceState getState() {
        return state;
    }

    /**
     * @return the priceUpdateExcluded
     */
    public boolean isPriceUpdateExcluded() {
        return priceUpdateExcluded;
    }

    /**
     * @return a price change affecting this criteria
     */
    public Optional<PriceChangeGroupCriteria> getPriceChange() {
        return priceChange;
    }
}
