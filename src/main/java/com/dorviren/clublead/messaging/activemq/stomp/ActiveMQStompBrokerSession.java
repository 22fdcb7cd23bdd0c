/*
 * Implements a broker session over a STOMP client: initialize binds a session handler to the
 * listener, connect opens the STOMP connection through that handler, and send and subscribeToTopic
 * are delegated to the handler. The handler and the connected StompSession are mutable state
 * guarded by one lock, and isConnected needs a running client and an existing, connected session.
 * Transport errors reported by the handler come back here and trigger the recovery strategy, while
 * disconnect tears down the session and the client and deactivates that strategy.
 */
package com.dorviren.clublead.messaging.activemq.stomp;

import com.dorviren.clublead.messaging.activemq.BrokerSession;
import com.dorviren.clublead.messaging.activemq.BrokerSessionListener;
import com.dorviren.clublead.messaging.activemq.errorhandling.NetworkFailureRecoveryStrategy;
import com.dorviren.clublead.messaging.activemq.marshalling.MessageMarshaller;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.JdkFutureAdapters;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.Serializable;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.messaging.simp.stomp.StompSession;

final class ActiveMQStompBrokerSession implements BrokerSession, TransportFailureListener {

    private static final Logger log = LoggerFactory.getLogger(ActiveMQStompBrokerSession.class);

    private final StompClient stompClient;
    private final MessageMarshaller messageMarshaller;
    private final NetworkFailureRecoveryStrategy failureRecoveryStrategy;
	private final Object lock = new Object();
	
	/**
	 * Null until initialize runs; connect checks for it, and send and subscribeToTopic call
	 * through it.
	 */
	private ActiveMQStompSessionHandler sessionHandler;
	/**
	 * Set only when the connect future completes, so isConnected stays false while a connection is
	 * still pending.
	 */
	private StompSession stompSession;

	public ActiveMQStompBrokerSession(final StompClient stompClient, final MessageMarshaller messageMarshaller, final NetworkFailureRecoveryStrategy failureRecoveryStrategy) {
		this.messageMarshaller = messageMarshaller;
        this.failureRecoveryStrategy = failureRecoveryStrategy;
        this.stompClient = stompClient;
	}
	
	@Override
	public void initialize(BrokerSessionListener sessionListener) {
		synchronized (lock) {
			sessionHandler = new ActiveMQStompSessionHandler(this, sessionListener, messageMarshaller, this);
		}		
	}

	@Override
	public Future<Void> connect()  {
        getNetworkFailureRecoveryStrategy().activate();
		// checkState throws IllegalStateException, so calling connect while already connected, or
		// before initialize, fails here.
		Preconditions.checkState(!isConnected(), "Already connected");
		Preconditions.checkState(initialized(), "Not initialized yet. Call initialize() before connecting");
		
		final Future<StompSession> futureSession = stompClient.connect(getSessionHandler());
		// The client's Future is adapted to a listenable one by a pool thread that waits on it;
		// the direct executor then runs the transformation on that thread, which stores the
		// session and completes the returned future with null.
		return Futures.transform(JdkFutureAdapters.listenInPoolThread(futureSession), new Function<StompSession, Void>() {
			@Override
			public Void apply(StompSession input) {
				log.info("Successfully connected to broker");
				synchronized (lock) {
					stompSession = input;
				}
				return null;
			}
		}, MoreExecutors.directExecutor());
	}

	@Override
	public boolean isConnected() {
		synchronized (lock) {
			return stompClient.isRunning() && stompSession != null && stompSession.isConnected();
		}
	}

	@Override
	public void disconnect() {
        synchronized (lock) {
            // Clearing the session makes isConnected false even if the client were still running.
            if (stompSession != null) {
                if (stompSession.isConnected()) {
                    stompSession.disconnect();
                }

                stompSession = null;
            }

            if (stompClient.isRunning()) {
                stompClient.stop();
            }

            failureRecoveryStrategy.deactivate();
        }
	}
	
	@Override
	public String send(final Serializable object, String destination) {
		return getSessionHandler().send(object, destination);
	}

	@Override
	public void subscribeToTopic(String destination, String messageSelector) {
		getSessionHandler().subscribeToTopic(destination, messageSelector);		
	}
	
    @Override
    public void onTransportError(StompSession session, Throwable exception) {
        log.error("Transport exception with error: ", exception);
        getNetworkFailureRecoveryStrategy().recover();
    }

    private NetworkFailureRecoveryStrategy getNetworkFailureRecoveryStrategy() {
        synchronized (lock) {
            return failureRecoveryStrategy;
        }
    }
	private ActiveMQStompSessionHandler getSessionHandler() {
		synchronized (lock) {
			return sessionHandler;
		}
	}

	private boolean initialized() {
		return getSessionHandler() != null;
	}
}
