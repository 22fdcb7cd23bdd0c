package com.dorviren.clublead.server.hook;

/**
 * Enumeration of hook types.
 */
public enum IntegrationHookType {
	
	/**
	 * An event based hook.
	 */
	EVENT,
	
	/**
	 * A web hook that responds to a HTTP Servlet request.
	 */
	WEB,
}
