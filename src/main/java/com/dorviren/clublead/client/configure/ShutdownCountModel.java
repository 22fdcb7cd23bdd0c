package com.dorviren.clublead.client.configure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the shutdown dialog {@link ShutdownCountDialog}.
 * 
 * 
 */
public final class ShutdownCountModel extends TimerCountModel {

	/**
	 * This class adds nothing to TimerCountModel.
	 */
	private static final Logger log = LoggerFactory.getLogger(ShutdownCountModel.class);

}
