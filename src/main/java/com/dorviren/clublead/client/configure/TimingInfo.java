package com.dorviren.clublead.client.configure;

/**
 * Supplies the countdown settings. The time is in seconds, and isForced decides whether continuing
 * is allowed.
 */
public interface TimingInfo {

	/**
	 * Get the countdown time
	 * @return time in seconds
	 */
	public int getTime();
	
	
	/**
	 * Get if the client can continue when timer runs out
	 * @return true if you are forced to shutdown
	 */
	public boolean isForced();
	
	
	/**
	 * Get the message
	 * @return message to display
	 */
	public String getMessage();
	
	
}
