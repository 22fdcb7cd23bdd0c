/*
 * Supplies the wait before the first and each later reconnect attempt.
 */
package com.dorviren.clublead.messaging.activemq.errorhandling;

public interface PeriodsBetweenReconnects {
	long initialPeriod();
	long nextPeriod();
}
