/*
 * Connects one client instance to JMS. The constructor configures the connection providers, builds
 * a receiver for incoming control messages and a sender for outgoing ones, and hands both to one
 * JMSController that starts and stops them together. clientControl gives callers a sender whose
 * requests go out through that same transport and whose replies are awaited through the control
 * manager. Both restart variants stop first and then start again.
 */
package com.dorviren.clublead.messaging.jboss52;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.messaging.ClientControlMessageSender;
import com.dorviren.clublead.messaging.MessagingSystem;
import com.dorviren.clublead.messaging.common.CommonClientControlMessageSender;

import dk.talnotia.eclub.jms.JMSConnectionProvider;
import dk.talnotia.eclub.time.Timeout;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.ControlManager;
import dk.talnotia.eclub.util.control.client.ClientControlManagerFactory;
import dk.talnotia.eclub.util.control.client.ClientHandlerFactory;
import dk.talnotia.eclub.util.jms.AbstractJMSListener;
import dk.talnotia.eclub.util.jms.ClientJMSConnectionProvider;
import dk.talnotia.eclub.util.jms.JMSController;
import dk.talnotia.eclub.util.jms.control.ControlSenderHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class JBossJMSMessagingSystem implements MessagingSystem {

    /**
     * Retry budget for start(Timeout); startWithoutWaiting does not use it.
     */
    private static final int MAX_STARTUP_RETRIES = 5;
    private final JMSController jmsController;
    private final ControlSenderHandler clientTransport;
    private final ClientControlReceiverHandler messageReceiver;
    private final List<AbstractJMSListener> handlers;
    private final ClientInstanceRef clientInstanceRef;
    private final ControlManager controlManager;

    public JBossJMSMessagingSystem(ClientInstanceRef clientInstanceRef,
                                   ClientHandlerFactory clientHandlerFactory,
                                   ClientType clientType,
                                   boolean useHttp) {
        // These settings go to objects reached through getInstance rather than to fields of this
        // class, and they are applied before any handler is created.
        JMSConnectionProvider.getInstance().setUseHttp(useHttp);
        this.clientInstanceRef = clientInstanceRef;
        ClientJMSConnectionProvider.getInstance().setClientInstanceRef(clientInstanceRef);
        messageReceiver = ClientControlReceiverHandler.getInstance(clientInstanceRef, clientHandlerFactory, clientType);
        clientTransport = ControlSenderHandler.getInstance();
        controlManager = ClientControlManagerFactory.getControlManager();
        handlers = new ArrayList<>();
        // The controller receives both handlers in one list, receiver first, and every start and
        // stop call acts on that list.
        handlers.add(messageReceiver);
        handlers.add(clientTransport);
        jmsController = new JMSController(handlers);
    }

    @Override
    public ClientControlMessageSender clientControl() {
        // Each call builds a new sender and requestor, but all of them share this instance's
        // transport and control manager.
        return new CommonClientControlMessageSender(new JbossJMSRequestor(
                clientInstanceRef,
                clientTransport,
                controlManager));
    }

    @Override
    public void stop() {
        jmsController.stopAll(true);
        // Reset comes only after the handlers are stopped; restart and restartWithoutWaiting both
        // go through here first.
        ClientJMSConnectionProvider.getInstance().reset();
    }

    @Override
    public void restart(Timeout timeout) throws TimeoutException, InterruptedException {
        stop();
        start(timeout);
    }

    @Override
    public void restartWithoutWaiting() {
        stop();
        startWithoutWaiting();
    }

    @Override
    public void start(Timeout timeout) throws TimeoutException, InterruptedException {
        // Allows up to MAX_STARTUP_RETRIES (5) attempts within the timeout; TimeoutException or
        // InterruptedException may propagate as declared.
        jmsController.startWithMaximumRetryAndTimeout(MAX_STARTUP_RETRIES, timeout);
    }

    @Override
    public void startWithoutWaiting() {
        // Unlike start(Timeout), no retry count or timeout is given and no checked exception is
        // declared.
        jmsController.startAll(false);
    }
}
