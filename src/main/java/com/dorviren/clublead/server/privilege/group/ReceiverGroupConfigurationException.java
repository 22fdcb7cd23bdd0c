/*
 * Abstract base for receiver group configuration errors, built on ClientException.
 */
package com.dorviren.clublead.server.privilege.group;

import dk.talnotia.eclub.util.ClientException;

public abstract class ReceiverGroupConfigurationException extends ClientException {
	
}
