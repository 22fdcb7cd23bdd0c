/*
 * Carries product information for an access product, adding an optional single-access record to
 * the base product info. Equality and hashing first defer to the superclass and then compare the
 * single-access record, so two instances match only when both parts agree.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.util.Objects;

public class AccessProductInfoTO extends ProductInfoTO {
    private final SingleAccessInfoTO singleAccessInfo;

    public AccessProductInfoTO(SingleAccessInfoTO singleAccessInfo) {
        this.singleAccessInfo = singleAccessInfo;
    }

    @Override
    public Optional<SingleAccessInfoTO> getSingleAccessInfo() {
        // A null record passed to the constructor comes back as an absent Optional, so callers
        // never receive null here.
        return Optional.fromNullable(singleAccessInfo);
    }

    @Override
    public boolean supportsLineAggregation() {
        // Always true for this type, whatever the single-access record holds.
        return true;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("singleAccessInfo", singleAccessInfo)
                .toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), singleAccessInfo);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof AccessProductInfoTO) {
            if (!super.equals(object)) {
                return false;
            } else {
                AccessProductInfoTO that = (AccessProductInfoTO) object;
                return (Objects.equals(this.singleAccessInfo, that.singleAccessInfo));
            }
        } else {
            return false;
        }
    }
}
