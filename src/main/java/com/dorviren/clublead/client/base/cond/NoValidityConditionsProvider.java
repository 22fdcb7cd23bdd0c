/*
 * Provider that supplies no validity conditions: every call returns an immutable empty list.
 */
package com.dorviren.clublead.client.base.cond;

import java.util.Collection;
import java.util.Collections;

public final class NoValidityConditionsProvider implements ValidityConditionsProvider {

    @Override
    public Collection<ICondition> getValidityConditions() {
        return Collections.emptyList();
    }

}
