/*
 * Thrown by validation when a receiver group configuration has no sections.
 */
package com.dorviren.clublead.server.privilege.group;

public final class NoConfigurationReceiverGroupConfigurationException extends ReceiverGroupConfigurationException {
	
}
