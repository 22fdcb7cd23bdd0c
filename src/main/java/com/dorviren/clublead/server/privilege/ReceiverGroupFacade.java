/*
 * Declares the remote EJB contract for managing receiver groups. Clients can list them by type and
 * scope, look one up by id or by name and scope, create, update, block and unblock them, list
 * plugins, and bulk-import groups. Create, update and import can fail with
 * ReceiverGroupConfigurationException.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupCreateDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupUpdateDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 * Remote EJB interfaces pass arguments and results by value through serialization, so the DTOs
 * crossing this boundary must be serializable.
 */
@Remote
public interface ReceiverGroupFacade {

    List<ReceiverGroupDTO> getReceiverGroups(ReceiverGroupType type, Scope scope, boolean includeScopeTypeParent);

    List<ReceiverGroupDTO> getTargetGroupsForSubscriptions(int centerId, PersonType personType);
    
    ReceiverGroupDTO getReceiverGroup(Integer receiverGroupId);
    
    ReceiverGroupDTO getReceiverGroup(String name, int scope);

    ReceiverGroupDTO createReceiverGroup(ReceiverGroupCreateDTO create) throws ReceiverGroupConfigurationException;

    ReceiverGroupDTO updateReceiverGroup(ReceiverGroupUpdateDTO update) throws ReceiverGroupConfigurationException;

    void blockReceiverGroup(int receiverGroupId);
    
    void unblockReceiverGroup(int receiverGroupId);

    Collection<ReceiverGroupPlugin> getPlugins();

    void importReceiverGroups(Collection<ReceiverGroupImportDTO> map) throws ReceiverGroupConfigurationException;
}
