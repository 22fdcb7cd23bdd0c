package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;

/**
 * Exception thrown when a person relation groups are configured without any
 * person targets.
 */
public class NoPersonTargetSetException extends ReceiverGroupConfigurationException {

}
