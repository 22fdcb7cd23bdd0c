/*
 * Callback interface that reports whether a participation show-up succeeded.
 */
package com.dorviren.clublead.client.booking.quick;

public interface ParticipationShowUpListener {

	void completed(boolean success);

}
