package com.dorviren.clublead.server.hook.cami.event.model;

public enum CamiRequestType {
	/** normal communication with Cami */
	REGISTRATION,

	/**
	 * An alternative to the normal registration exchange.
	 */
	REPRINT
}
