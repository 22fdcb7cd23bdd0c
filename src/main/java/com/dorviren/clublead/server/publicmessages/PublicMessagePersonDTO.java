/*
 * Carries one public message as one member sees it: the message content from PublicMessageDTO plus
 * three flags taken from that member's copy. Instances cannot change once built.
 */
package com.dorviren.clublead.server.publicmessages;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * A public message as one member sees it: the message plus whether it was delivered to, read by or
 * deleted by that member.
 */
public class PublicMessagePersonDTO extends PublicMessageDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Each flag is false when the member has no copy of the message, as toPersonDTO in the service
     * bean builds it.
     */
    private final boolean delivered;
    private final boolean read;
    private final boolean deleted;

    /**
     * The first ten arguments go to the parent unchanged; the last three set the member's flags.
     */
    public PublicMessagePersonDTO(int id, Scope scope, DefinitionState state, String subject, String body, SimpleDateTime validFrom,
            SimpleDateTime validTo, boolean important, long createdAt, FederatedIntegerKey createdBy, boolean delivered, boolean read,
            boolean deleted) {
        super(id, scope, state, subject, body, validFrom, validTo, important, createdAt, createdBy);
        this.delivered = delivered;
        this.read = read;
        this.deleted = deleted;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
