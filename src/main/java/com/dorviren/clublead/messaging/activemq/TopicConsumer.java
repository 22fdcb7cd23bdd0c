/*
 * Marker type for the consumer's lifecycle.
 */
package com.dorviren.clublead.messaging.activemq;

public interface TopicConsumer extends Lifecycle {

}
