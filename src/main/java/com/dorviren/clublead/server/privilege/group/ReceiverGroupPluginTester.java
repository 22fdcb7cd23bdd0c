package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Collection;

/**
 * Decides over time whether a receiver belongs to a group. It extends Serializable, so an
 * implementation's fields must be serializable too.
 */
public interface ReceiverGroupPluginTester extends Serializable {

    /** Validate the configuration for the tester */
    void validate() throws ReceiverGroupConfigurationException;

    /** Returns the periods in which the given receiver is valid within the requested interval. */
    Collection<LimitedValidity> getValidity(PrivilegeReceiver privilegeReceiver, TimeInterval requestedValidity) throws ReceiverGroupPluginException;

}
