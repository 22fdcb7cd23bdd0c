/*
 * Holds one process-wide JMS Connection and creates it lazily on the first getConnection call,
 * using credentials for the configured client instance, the default client, or a legacy path. It
 * registers itself as the connection's ExceptionListener. onException drops the connection, tells
 * every IJMSConnectionListener, and closes the old connection on a new thread. stop and reset
 * close the connection between connectionClosing and connectionClosed notifications, and a
 * shutdown hook calls stop once.
 */
package dk.talnotia.eclub.util.jms;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.JmsCredentials;
import dk.talnotia.eclub.jms.JMSConnectionProvider;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton class providing one shared {@link javax.jms.Connection} per client. The connection is
 * created the first time it is needed.
 *
 * <p>Connection is closed when application shuts down.
 *
 */
public class ClientJMSConnectionProvider implements ExceptionListener {

    /**
     * READY is the state at first and after reset. CONNECTION_UP follows a successful start,
     * CONNECTION_DOWN follows onException, and STOPPED is final.
     */
    private enum State {
        READY,
        CONNECTION_UP,
        CONNECTION_DOWN,
        STOPPED
    }

    private static final Logger log = LoggerFactory.getLogger(ClientJMSConnectionProvider.class);
    private static final ClientJMSConnectionProvider INSTANCE = new ClientJMSConnectionProvider();

    private transient State state = State.READY;
    private Connection connection;
    private ClientInstanceRef clientInstanceRef;

    /**
     * Copy-on-write iteration works on a snapshot, so listeners can add or remove themselves
     * during a notification loop. AbstractJMSListener does exactly that: stopping calls
     * removeListener and a later start calls addListener.
     */
    private final List<IJMSConnectionListener> connectionListeners
            = new CopyOnWriteArrayList<IJMSConnectionListener>();

    private ClientJMSConnectionProvider() {
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                // The state is checked first because stop throws when it is already STOPPED.
                if (ClientJMSConnectionProvider.this.state != ClientJMSConnectionProvider.State.STOPPED) {
                    ClientJMSConnectionProvider.this.stop();
                }
            }
        });
    }

    /**
     * Returns the shared connection, starting it if it is not up.
     *
     * @return the connection
     * @throws IllegalStateException if already stopped
     */
    public synchronized Connection getConnection() {
        if (state == State.STOPPED) {
            throw new IllegalStateException("Cannot get connection after stop");
        } else if (state != State.CONNECTION_UP) {
            startConnection();
        }

        return connection;
    }

    private void startConnection() {
        log.info("JMS Connection starting");

        final ClientFacade facade = FacadeFactory.getFacade(ClientFacade.class);

        try {
            String isLegacy = System.getProperty("DORVIREN_JMS_LEGACY_SECURITY");
            // The system property DORVIREN_JMS_LEGACY_SECURITY set to yes, in any case, creates
            // the client without credentials.
            if (isLegacy != null && isLegacy.equalsIgnoreCase("yes")) {
                log.debug("Using legacy connection to JMS");
                connection = JMSConnectionProvider.getInstance().createClient();
            } else {
                // When setClientInstanceRef has supplied a reference, the credentials are looked
                // up by its id, and otherwise the default client credentials are used.
                if (clientInstanceRef != null) {
                    final JmsCredentials credentials = facade.findJmsCredentialsForClientId(clientInstanceRef.getId());
                    connection = JMSConnectionProvider.getInstance().createClient(credentials.getUser(),
                            credentials.getPassword());
                } else {
                    final JmsCredentials credentials = facade.findJmsCredentialsForClient();
                    connection = JMSConnectionProvider.getInstance().createClient(credentials.getUser(),
                            credentials.getPassword());
                }
            }
            connection.setExceptionListener(this);
            connection.start();
        } catch (JMSException e) {
            log.error("JMSException", e);
            return;
        } finally {
            // The facade is released on every path, including the early return after a
            // JMSException.
            FacadeFactory.releaseFacade(facade);
        }

        // Reached only when no JMSException was thrown, so a failed start never marks the
        // connection as up.
        state = State.CONNECTION_UP;
        log.info("JMS connection started: connectionClass={}, connection={}",
                connection.getClass().getName(), connection);

        for (IJMSConnectionListener listener : connectionListeners) {
            // This runs while the monitor is held, so other getConnection callers wait until every
            // listener has been told.
            listener.connectionUp(connection);
        }
    }

    /**
     * Adds a {@link IJMSConnectionListener} which will be notified if any problems occur with the connection.
     *
     * @param listener the listener to add
     */
    public void addListener(IJMSConnectionListener listener) {
        connectionListeners.add(listener);
    }

    /**
     * Removes a {@link IJMSConnectionListener}.
     *
     * @param listener the listener to remove
     */
    public void removeListener(IJMSConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * Marks the connection as down, informs the listeners and closes the old connection in the background.
     *
     * @param e the exception reported by the connection
     */
    public synchronized void onException(JMSException e) {
        // With the state no longer CONNECTION_UP, the next getConnection builds a new connection.
        state = State.CONNECTION_DOWN;

        log.warn("Got JMSException in connection - Informing listeners", e);
        final Connection oldConnection = connection;
        connection = null;

        for (IJMSConnectionListener listener : connectionListeners) {
            // The listeners run while this monitor is held, so any getConnection call they trigger
            // on other threads waits until onException returns.
            listener.connectionDown(oldConnection);
        }

        // The old connection is closed on its own thread, so onException does not wait for it to
        // close.
        new Thread() {
            @Override
            public void run() {
                try {
                    oldConnection.close();
                } catch (JMSException e)  {
                    log.warn("Could not close topic connection", e);
                }
            }
        }.start();
    }

    /**
     * Stops the manager, closing all connection objects etc.
     *
     * @throws IllegalStateException if already stopped
     */
    public synchronized void stop() {
        if (state == State.STOPPED) {
            throw new IllegalStateException("Already stopped");
        } else if (state == State.CONNECTION_UP)  {

            for (IJMSConnectionListener listener : connectionListeners) {
                // Listeners are told before the close, so AbstractJMSListener can stop a started
                // handler while the connection still exists.
                listener.connectionClosing(connection);
            }

            try {
                connection.close();
            } catch (JMSException e) {
                log.warn("Could not close topic connection", e);
            }

            for (IJMSConnectionListener listener : connectionListeners) {
                listener.connectionClosed(connection);
            }
        }

        state = State.STOPPED;
    }

    /**
     * Reset connection.
     */
    public void reset() {
        // Closes the connection the same way stop does but returns to READY, so a later
        // getConnection starts a fresh connection rather than throwing.
        synchronized (this) {
            if (state == State.CONNECTION_UP) {
                for (IJMSConnectionListener listener : connectionListeners) {
                    listener.connectionClosing(connection);
                }

                try {
                    connection.close();
                } catch (JMSException e) {
                    log.warn("Could not close topic connection", e);
                }

                for (IJMSConnectionListener listener : connectionListeners) {
                    listener.connectionClosed(connection);
                }
            }
            state = State.READY;
        }
    }

    /**
     * The reference is read only in startConnection, so a change takes effect at the next
     * connection start.
     */
    public synchronized void setClientInstanceRef(ClientInstanceRef clientInstanceRef) {
        this.clientInstanceRef = clientInstanceRef;
    }

    public static ClientJMSConnectionProvider getInstance() {
        return INSTANCE;
    }
}
