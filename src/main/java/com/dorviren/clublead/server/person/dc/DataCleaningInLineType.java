/*
 * The three kinds of incoming data-cleaning line, as returned by DataCleaningInLine.getLineType.
 */
package com.dorviren.clublead.server.person.dc;

public enum DataCleaningInLineType {
	SIGN_UP,
	UPDATE,
	SIGN_OFF
}
