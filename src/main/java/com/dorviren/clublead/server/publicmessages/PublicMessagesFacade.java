/*
 * Remote EJB contract for public messages. Callers can look up, create, update and delete
 * messages, and list them within a scope, optionally including deleted ones. They can also fetch
 * the messages valid for some scopes and a delivery code.
 */
package com.dorviren.clublead.server.publicmessages;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;

import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface PublicMessagesFacade {

    public PublicMessagePersonDTO find(Integer publicMessageId);

    public void create(PublicMessageCreateDTO publicMessageCreateDTO);

    public void update(PublicMessageUpdateDTO publicMessageUpdateDTO);

    public void delete(Integer publicMessageId);

    public List<PublicMessageDTO> list(Scope scope, boolean getDeleted);

    public List<PublicMessagePersonDTO> findValidForMember(ScopeList scopes, MessageDeliveryCode deliveryCode);

    /**
     * This method and the three below take message-member ids, not the public message ids that
     * find and delete use.
     */
    public void markMessageReadForMember(Integer messageMemberId);

    public void markMessagesReadForMember(Set<Integer> messageMemberIds);

    public void markMessageDeletedForMember(Integer messageMemberId);

    public void markMessagesDeletedForMember(Set<Integer> messageMemberIds);
}
