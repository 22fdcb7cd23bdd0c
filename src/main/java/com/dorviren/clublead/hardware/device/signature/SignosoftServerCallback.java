package com.dorviren.clublead.hardware.device.signature;

import com.dorviren.clublead.hardware.device.DeviceCallback;

/**
 * <p>
 * Method for sending error messages to the calling application.
 * Necessary for processing fall-back not allowed exceptions.
 * </p>
 */
public interface SignosoftServerCallback extends DeviceCallback {
	
	/**
	 * <p>
	 * Will log, and show error message to user, if an exception
	 * occur in the Signosoft signature page listener in the driver.
	 * </p>
	 * <p>
	 * 
	 * Exceptions in the driver thread should not be sent upwards
	 * nor swallowed by the driver according to Signosoft. This
	 * method should then be used instead.
	 * </p>
	 * @param e Exception to be handled
	 */
	void logSignosoftException(Exception e, SignosoftLogDTO signosoftLog);

}
