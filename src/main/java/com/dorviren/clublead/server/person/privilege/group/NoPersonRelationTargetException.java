/*
 * A bare ReceiverGroupConfigurationException subtype with no fields or methods of its own.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;

public class NoPersonRelationTargetException extends ReceiverGroupConfigurationException {

}
