/*
 * Serializable base type for messaging configurations returned to remote clients.
 */
package com.dorviren.clublead.server.messaging;

import java.io.Serializable;

public abstract class MessagingSystemConfigurationDTO implements Serializable {

}
