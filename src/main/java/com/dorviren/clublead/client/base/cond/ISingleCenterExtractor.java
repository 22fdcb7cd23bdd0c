package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * Used to extract a single center from a value. Used if the conditions validates a single value
 * that may be a {@link CenterInfo}.
 *
 * @param <V> the type to extract a center from.
 */
public interface ISingleCenterExtractor<V> {

    /**
     * FieldTemplateCondition only calls this with a non-null value.
     */
    public CenterInfo getCenter(final V value);
}
