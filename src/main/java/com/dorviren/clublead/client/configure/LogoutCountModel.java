package com.dorviren.clublead.client.configure;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the logout dialog {@link LogoutCountDialog}.
 * 
 */
public class LogoutCountModel extends TimerCountModel {

	/**
	 * This class adds nothing to TimerCountModel.
	 */
	private static final Logger log = LoggerFactory.getLogger(LogoutCountModel.class);

}
