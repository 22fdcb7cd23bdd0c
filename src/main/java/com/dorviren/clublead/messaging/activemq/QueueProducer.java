/*
 * Marker type for the producer's lifecycle.
 */
package com.dorviren.clublead.messaging.activemq;

public interface QueueProducer extends Lifecycle {
}
