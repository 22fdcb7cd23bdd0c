/*
 * Persisting BigDecimal field that uses the default equality comparator.
 */
package com.dorviren.clublead.client.base.field;

import java.math.BigDecimal;

public class BigDecimalField extends AbstractField<BigDecimal> {

    public BigDecimalField() {
        super(BigDecimal.class);
    }
}
