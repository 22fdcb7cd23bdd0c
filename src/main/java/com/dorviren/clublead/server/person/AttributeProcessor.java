package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.util.AttributeName;

/**
 * Interface used to process values in {@link AttributeContainer}s. It allows you to look at values without knowing their IDs.
 */
public interface AttributeProcessor
{
    /**
     * Perform an operation using the specified attribute and value
     *
     * @param id    the attribute id
     * @param value the attribute value
     */
    <I> void process(AttributeName<I> id, I value);
}
