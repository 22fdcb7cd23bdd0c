package com.dorviren.clublead.server.aws;

import java.util.Collection;

/**
 * Queue consumer. Initialize once, then fetch requests, process each one and delete it.
 */
public interface AmazonSQSProvider<T> {

    /** Initialize the provider
     * @return this for chaining
     */
    AmazonSQSProvider<T> initialize();

    /** Fetch and consume messages, converting them to request objects
     * @return the messages
     */
    Collection<T> fetch();

    /** Delete the referenced request, removing it from the queue
     * @param request
     */
    void delete(T request);

    void process(T request);

}
