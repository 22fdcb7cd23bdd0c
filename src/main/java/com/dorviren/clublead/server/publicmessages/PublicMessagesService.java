/*
 * Declares the local operations on public messages. Employee code lists, creates, updates and
 * deletes messages. Member-facing code fetches the messages valid for a member and records that
 * member's delivery, reading and deletion. The three mark methods take a copy key made of the
 * message id and the person key, and act on that member's copy.
 */
package com.dorviren.clublead.server.publicmessages;

import com.dorviren.clublead.server.core.entities.ReferredIdAndFederatedIntegerKeyPK;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;

import java.util.List;

import javax.ejb.Local;

/**
 * Public messages and their delivery to members. A member's copy of a message is keyed by the
 * message id and the member's person key.
 */
@Local
public interface PublicMessagesService {

    PublicMessagePersonDTO find(Integer id);

    /** The messages of the scope, with expired ones when asked. */
    List<PublicMessageDTO> list(Scope scope, boolean includeExpired);

    void create(PublicMessageCreateDTO dto);

    void update(PublicMessageUpdateDTO dto);

    /** Marks the message deleted by the employee. */
    void delete(Integer id, FederatedIntegerKey employeeKey);

    /** The active messages valid now in one of the scopes, as the member sees them. */
    List<PublicMessagePersonDTO> findValidForMember(FederatedIntegerKey personKey, ScopeList scopes);

    /**
     * Records how the member's copy was delivered; a later call replaces the earlier code.
     */
    void markMessageDelivered(ReferredIdAndFederatedIntegerKeyPK key, MessageDeliveryCode deliveryCode);

    void markMessageRead(ReferredIdAndFederatedIntegerKeyPK key);

    void markMessageDeleted(ReferredIdAndFederatedIntegerKeyPK key);
}
