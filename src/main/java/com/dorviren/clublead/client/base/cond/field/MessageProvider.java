package com.dorviren.clublead.client.base.cond.field;

/**
 * Provides a message representation of some entity by a single call {@link #getMessage()}.
 * Intended mainly to provide an entity representation for i18n purposes, which is in an incompatible string format (for string interpolation) and needs extra micro processing.
 */
@FunctionalInterface
public interface MessageProvider {

	/**
	 * Called each time the message is needed, so it can reflect current state.
	 * SecurityRoleMessageProvider returns null when its field is empty.
	 */
	String getMessage();

}
