/*
 * Local EJB contract for creating and updating receiver groups from DTOs, for blocking and
 * unblocking a group's campaign, and for fetching a group by reference. Create and update may
 * reject an invalid configuration with a checked exception.
 */
package com.dorviren.clublead.server.privilege.group;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface ReceiverGroupService {
    ReceiverGroup createReceiverGroup(ReceiverGroupCreateDTO dto) throws ReceiverGroupConfigurationException;

    ReceiverGroup updateReceiverGroup(ReceiverGroupUpdateDTO dto) throws ReceiverGroupConfigurationException;

    void blockCampaign(ReceiverGroup receiverGroup);

    void unblockCampaign(ReceiverGroup receiverGroup);

    public @NonNull ReceiverGroup getReceiverGroup(Integer reference);
}
