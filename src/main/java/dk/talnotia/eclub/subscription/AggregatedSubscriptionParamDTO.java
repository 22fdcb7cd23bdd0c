/*
 * Request parameters for aggregated subscriptions: a filter plus one selector that names the
 * subscriptions to look at. Each constructor fills exactly one of scope, extract specification or
 * company agreement key and leaves the other two absent, so callers can branch on which Optional
 * is present.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

public class AggregatedSubscriptionParamDTO implements Serializable {

    /**
     * Exactly one of these three Optionals is present, fixed by the constructor that was used.
     */
    private final Optional<Scope> scope;
    private final Optional<ExtractSpecification> extractSpecification;
    private final Optional<FederatedIntegerSubKey> companyAgreementKey;
    private final AggregatedSubscriptionFilterDTO filter;

    /**
     * Guava's Optional.of throws NullPointerException on null, so a null scope fails here; the
     * same holds for the selector in the other two constructors.
     */
    public AggregatedSubscriptionParamDTO(Scope scope, AggregatedSubscriptionFilterDTO filter) {
        this.scope = Optional.of(scope);
        // The filter is not checked and may be null in any variant.
        this.filter = filter;
        this.extractSpecification = Optional.absent();
        this.companyAgreementKey = Optional.absent();
    }

    public AggregatedSubscriptionParamDTO(ExtractSpecification extractSpecification, AggregatedSubscriptionFilterDTO filter) {
        this.scope = Optional.absent();
        this.filter = filter;
        this.extractSpecification = Optional.of(extractSpecification);
        this.companyAgreementKey = Optional.absent();
    }

    public AggregatedSubscriptionParamDTO(FederatedIntegerSubKey companyAgreementKey, AggregatedSubscriptionFilterDTO filter) {
        this.scope = Optional.absent();
        this.filter = filter;
        this.extractSpecification = Optional.absent();
        this.companyAgreementKey = Optional.of(companyAgreementKey);
    }

    public Optional<ExtractSpecification> getExtractSpecification() {
        return extractSpecification;
    }

    public AggregatedSubscriptionFilterDTO getFilter() {
        return filter;
    }

    public Optional<Scope> getScope() {
        return scope;
    }

    public Optional<FederatedIntegerSubKey> getCompanyAgreementKey() {
        return companyAgreementKey;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("scope", scope)
                .add("extractSpecification", extractSpecification)
                .add("companyAgreementKey", companyAgreementKey)
                .add("filter", filter)
                .toString();
    }

}
