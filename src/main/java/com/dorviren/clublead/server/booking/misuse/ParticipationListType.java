package com.dorviren.clublead.server.booking.misuse;

/**
 * Represents a list type onto which customers can be placed.
 */
public enum ParticipationListType {

	/**
	 * Both values are offered by services that support every type through values().
	 */
	NORMAL,
	WAITING;

}
