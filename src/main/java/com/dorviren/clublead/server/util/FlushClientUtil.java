/*
 * Sends cache flush messages through ServerControlUtil, choosing recipients from the caller's
 * client instance reference held by SecurityUtil. The message can go to the caller's own client,
 * to every client of the caller's center, or to that center without the caller. Each method sends
 * nothing when there is no client instance reference.
 */
package com.dorviren.clublead.server.util;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;

import java.io.Serializable;

public final class FlushClientUtil {
    
    private FlushClientUtil() {
        // prevent constructing
    }

    /**
     * Targets only the caller's own client; nothing is sent when there is no client instance
     * reference or it has no client.
     */
    public static void sendFlushToClient(Serializable flushData, ClientCacheType clientCacheType) {
        if (SecurityUtil.getClientInstanceRefNullable() != null) {
            ClientRef clientRef = SecurityUtil.getClientInstanceRefNullable().getClient();
            if (clientRef != null) {
                ServerControlUtil.sendFlushToClient(clientRef, clientCacheType, flushData);
            }
        }
    }

    /**
     * Send flush data to all clients in the current center.
     */
    public static void sendFlushToClientsInScope(Serializable flushData, ClientCacheType clientCacheType) {
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
        if (clientInstanceRef != null) {
            // Recipients are all clients of the caller's center, the caller included.
            ServerControlUtil.sendFlushToClients(clientInstanceRef.getCenter(), clientCacheType, flushData);
        }
    }

    /**
     * Send flush data to all clients in the current center except the caller.
     */
    public static void sendFlushToClientsInScopeButNotCaller(Serializable flushData, ClientCacheType clientCacheType) {
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
        if (clientInstanceRef != null) {
            CenterInfo centerInfo = clientInstanceRef.getCenter();
            // Builds recipients from the center's id minus this client instance, so every other
            // client in the center is flushed but not the caller.
            final ControlRecipient controlRecipients = ControlRecipientFactory.getCenterAndNotClientInstance(centerInfo.getId(), clientInstanceRef);
            ServerControlUtil.sendFlush(clientCacheType, flushData, controlRecipients);
        }
    }
    
}
