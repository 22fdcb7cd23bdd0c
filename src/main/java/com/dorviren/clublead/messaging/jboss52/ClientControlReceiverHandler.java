/*
 * Receiving side of client control messaging over the JBoss JMS transport: a thin subclass of
 * AbstractControlReceiverListener that only fixes the warning argument and offers a factory
 * method.
 */
package com.dorviren.clublead.messaging.jboss52;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;
import dk.talnotia.eclub.util.jms.AbstractJMSListener;
import dk.talnotia.eclub.util.jms.control.AbstractControlReceiverListener;

final class ClientControlReceiverHandler extends AbstractControlReceiverListener {

    private ClientControlReceiverHandler(ClientInstanceRef clientInstanceRef,
                                         ClientHandlerFactory clientHandlerFactory,
                                         ClientType clientType){
        // The superclass takes clientType before clientHandlerFactory, the reverse of this
        // constructor's order, and always receives an AbstractJMSListener.IgnoreWarnings instance.
        super(clientInstanceRef, clientType, clientHandlerFactory, new AbstractJMSListener.IgnoreWarnings());
    }

    public static ClientControlReceiverHandler getInstance(ClientInstanceRef clientInstanceRef,
                                                           ClientHandlerFactory clientHandlerFactory,
                                                           ClientType clientType) {
        // Each call builds a new handler; nothing is cached.
        return new ClientControlReceiverHandler(clientInstanceRef, clientHandlerFactory, clientType);
    }
}
