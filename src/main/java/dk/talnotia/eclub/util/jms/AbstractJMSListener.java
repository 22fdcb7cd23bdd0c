package dk.talnotia.eclub.util.jms;

import dk.talnotia.eclub.jms.DestinationProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.naming.NamingException;

import org.apache.activemq.artemis.api.core.client.ClientSession;
import org.apache.activemq.artemis.jms.client.ActiveMQSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * General JMS listener framework.
 *
 * <p>Deals with starting and stopping, managing resources and handling reconnections. See
 * {@link AbstractJMSConsumerListener} and {@link AbstractJMSProducerListener}.
 *
 */
public abstract class AbstractJMSListener implements IJMSConnectionListener {

    private static final Logger log = LoggerFactory.getLogger(AbstractJMSListener.class);

    /**
     * One cached pool shared by all listeners runs every start and stop task. Threads are created
     * on demand, so a start that keeps retrying holds one thread until it succeeds or is
     * cancelled.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newCachedThreadPool();

    /** State of this JMS Listener. */
    protected enum State {
        /**
         * Cycle: STOPPED, STARTING, STARTED, STOPPING, STOPPED. start needs STOPPED and stop needs
         * STARTED.
         */
        STARTING, STARTED, STOPPING, STOPPED
    }

    /**
     * Set by connectionDown and cleared by the next postStart, so the restored warning is given
     * once per outage.
     */
    private transient boolean connectionWasDown = false;

    private transient Destination destination;
    private transient Session session;

    /** The state of this listener. */
    protected transient State state = State.STOPPED;

    private final WarningHandler warningHandler;

    protected AbstractJMSListener(WarningHandler warningHandler) {
        this.warningHandler = warningHandler;
    }

    /**
     * Return a logger for internal messages.
     *
     * @return a logger to be used for internal messages.
     */
    protected abstract Logger getLog();

    /** Invoked before the start is attempted. */
    protected void preStart() {
        // Do nothing
    }

    /**
     * Performs start of internal fields.
     *
     * <p>The internal implementation should have everything it needs in the Destination and Session.
     *
     * @return true if the local start succeeded
     */
    protected abstract boolean localStart();

    /** Invoked after the handler has started. */
    protected void postStart() {
        log.debug("Adding connection listener: " + this.getClass());
        // The listener registers with the provider only once it has started, so connection events
        // only restart running listeners. preStop removes it again.
        ClientJMSConnectionProvider.getInstance().addListener(this);
        if (connectionWasDown) {
            connectionWasDown = false;
            getLog().warn("Connected to JMS server again");
            warnConnectionRestored();
        }
    }

    /** Invoked before the stopping starts. */
    protected void preStop() {
        log.debug("Removing connection listener: " + this.getClass());
        ClientJMSConnectionProvider.getInstance().removeListener(this);
    }

    /**
     * Stops internal fields and do other necessary cleanup, such as releasing resources and stopping threads.
     *
     * @return true if the local stop succeeded
     */
    protected abstract boolean localStop();

    /** Invoked after the handler has stopped. */
    protected void postStop() {
        // Do nothing
    }

    /**
     * Get the Destination.
     *
     * @return the destination for the messages.
     */
    protected final Destination getDestination() {
        return destination;
    }

    /**
     * Get the Session.
     *
     * @return the session
     */
    protected final Session getSession() {
        return session;
    }

    /**
     * Starts this handler - returning a future. Will keep trying to start until the start succeeds or
     * the future is cancelled.
     *
     * @return a future for the start - returns true when this handler is successfully created
     * @throws IllegalStateException if called while handler is not stopped.
     */
    public final Future<Boolean> start() {
        if (state != State.STOPPED) {
            throw new IllegalStateException("Cannot start when state is " + state);
        }

        return startInternally();
    }

    private final Future<Boolean> startInternally() {
        Callable<Boolean> callable = new Callable<Boolean>() {
            public Boolean call() throws Exception {
                preStart();

                state = State.STARTING;
                // Retries every second with no limit. Only cancelling the future ends the loop:
                // the interrupt breaks the sleep, and the listener then returns to STOPPED.
                while (!attemptStart()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        abandonStart();
                        return false;
                    }
                }

                state = State.STARTED;
                postStart();
                return true;
            }
        };

        return EXECUTOR_SERVICE.submit(callable);
    }

    private void abandonStart() {
        final Session oldSession = session;
        session = null;
        destination = null;
        if (oldSession != null) {
            try {
                oldSession.close();
            } catch (JMSException e) {
                getLog().warn("Unable to close JMS session", e);
            }
        }
        state = State.STOPPED;
    }

    /**
     * Starts this handler - returning a future. Retries starting the handler up to "maxRetries"
     * times. Gives up afterwards and returns false.
     *
     * @param maxRetries
     *          - the maximum number of retries before start gives up
     * @return a future for the start - returns true when this handler is successfully created
     * @throws IllegalStateException
     *           if called while handler is not stopped.
     */
    public final Future<Boolean> startWithMaxRetries(final int maxRetries) {
        if (state != State.STOPPED) {
            throw new IllegalStateException("Cannot start when state is " + state);
        }

        return startInternallyWithMaxRetries(maxRetries);
    }

    private final Future<Boolean> startInternallyWithMaxRetries(final int maxRetries) {
        final int finalMaxRetries = maxRetries;
        final Callable<Boolean> callable = new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {

                int retries = 0;
                boolean started;

                preStart();
                state = State.STARTING;
                while (!(started = attemptStart())) {
                    // retries counts sleeps, so attemptStart runs up to maxRetries + 2 times.
                    // Example: maxRetries 3 gives 5 attempts with 4 one-second sleeps between
                    // them.
                    if (retries > finalMaxRetries) {
                        break;
                    } else {
                        retries++;
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            abandonStart();
                            return false;
                        }
                    }
                }
                // The loop ends without a start only through the break. A success leaves the
                // loop with started set.
                if (!started) {
                    if (getLog().isInfoEnabled()) {
                        getLog().info("Giving up starting JMS handler after retrying: "
                                + retries + " times. Stopping instead.");
                    }

                    // Giving up returns to STOPPED so start can be called again. postStart is
                    // skipped, so no connection listener is registered.
                    state = State.STOPPED;
                    return false;
                } else {
                    state = State.STARTED;
                    postStart();
                    return true;
                }
            }
        };
        return EXECUTOR_SERVICE.submit(callable);
    }

    private final boolean attemptStart() {
        getLog().info("Starting JMS Handler");
        // destination and session survive a failed attempt, so a retry only redoes the steps that
        // failed. stopInternally clears both so the next start looks them up fresh.
        if (destination == null) {
            try {
                destination = DestinationProvider.getClient(getDestinationName());
            } catch (NamingException e) {
                getLog().warn("Got unexpected NamingException", e);
                return false;
            }
        }

        try {
            if (session == null) {
                final Connection connection;
                try {
                    // Provider problems arrive as RuntimeException, for example
                    // IllegalStateException once the provider is stopped. They count as a failed
                    // attempt.
                    connection = ClientJMSConnectionProvider.getInstance().getConnection();
                } catch (RuntimeException e) {
                    getLog().warn("Unable to obtain JMS connection", e);
                    return false;
                }
                // Non-transacted session; messages are acknowledged automatically on receipt.
                session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
                logJmsSessionEstablished(connection, session);
            }
            return localStart();
        } catch (JMSException e) {
            getLog().warn("Got unexpected JMSException", e);
            return false;
        }
    }

    private void logJmsSessionEstablished(final Connection connection, final Session session) {
        // Skips building the message when info logging is off.
        if (!getLog().isInfoEnabled()) {
            return;
        }
        final StringBuilder message = new StringBuilder();
        message.append("JMS session established");
        message.append(": sessionClass=").append(session.getClass().getName());
        message.append(", session=").append(session);
        message.append(", connectionClass=").append(connection.getClass().getName());
        message.append(", connection=").append(connection);
        // Artemis core session details are only added when the session is the Artemis
        // implementation.
        if (session instanceof ActiveMQSession) {
            final ActiveMQSession activeMQSession = (ActiveMQSession) session;
            final ClientSession coreSession = activeMQSession.getCoreSession();
            message.append(", artemisCoreSessionClass=");
            message.append(coreSession == null ? null : coreSession.getClass().getName());
            message.append(", artemisCoreSession=");
            message.append(coreSession);
        }
        getLog().info(message.toString());
    }

    /**
     * Stops this handler - returning a future, that will return true when the stopping is done.
     *
     * @return a future for the stopping process
     * @throws IllegalStateException
     *           if not currently started, i.e. can only stop when state is {@link State#STARTED}
     */
    public final synchronized Future<Boolean> stop() {
        if (state != State.STARTED) {
            throw new IllegalStateException("State should be STARTED before stop, was " + state);
        }

        return stopInternally();
    }

    private final Future<Boolean> stopInternally() {
        // The fields are cleared before the task is submitted, so the next start looks up a new
        // destination and session. The old session is closed inside the task.
        final Session oldSession = session;

        session = null;
        destination = null;

        Callable<Boolean> callable = new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Order: deregister from the provider, close the producer or consumer, then close
                // the session. STOPPED is set last, so start keeps throwing until cleanup is done.
                preStop();

                state = State.STOPPING;
                boolean stoppedSuccessfully = localStop();

                try {
                    if (oldSession != null) {
                        oldSession.close();
                    }
                } catch (JMSException e) {
                    getLog().warn("Unable to close JMS session", e);
                    stoppedSuccessfully = false;
                }

                state = State.STOPPED;
                postStop();
                return stoppedSuccessfully;
            }
        };
        return EXECUTOR_SERVICE.submit(callable);
    }

    /**
     * Get the name of the destination that this JMS Listener is listening to.
     *
     * @return the name of the destination
     */
    protected abstract String getDestinationName();

    /**
     * Shows a warning to the user with the given title and message.
     *
     * <p>The warning is passed on to the <code>WarningHandler</code> currently in use.
     *
     * @param title A simple title of the problem
     * @param message A message with a short description of the problem
     */
    protected final void showWarningDialog(final String title, final String message) {
        warningHandler.showWarning(title, message);
    }

    /** Show a warning about a broken network connection. */
    protected void warnConnectionGoneBad() {
        // Do nothing
    }

    /** Show a warning about a restored connection. */
    protected void warnConnectionRestored() {
        // Do nothing
    }

    @Override
    public void connectionUp(Connection conn) {
        getLog().warn("Restored JMS connection to server: connectionUp");
    }

    /**
     * Stops this handler and starts it again once the connection has gone down.
     *
     * @param conn the connection that went down
     */
    @Override
    public final void connectionDown(Connection conn) {
        // Set first so the postStart of the restart below reports that the connection is back.
        connectionWasDown = true;
        getLog().warn("Lost JMS connection to server: connectionDown");
        warnConnectionGoneBad();

        try {
            // Waits for the stop to finish because start requires STOPPED. stop throws
            // IllegalStateException when not STARTED; it is caught and logged here.
            stop().get();
        } catch (Exception e) {
            getLog().warn("Could not stop JMS Handler", e);
        }

        // The restart is not awaited. It retries every second until the provider hands out a new
        // connection.
        start();
    }

    /**
     * Stops this handler if it is started.
     *
     * @param conn the connection about to be closed
     */
    @Override
    public void connectionClosing(Connection conn) {
        if (state == State.STARTED) {
            // The stop is not awaited; the provider closes the connection right after notifying
            // listeners.
            stop();
        }
    }

    /**
     * {@inheritDoc}
     *
     * @see IJMSConnectionListener#connectionClosed(javax.jms.Connection)
     */
    @Override
    public final void connectionClosed(Connection conn) {
        // ignore
    }

    /**
     * Determines whether this handler is currently started.
     *
     * @return <code>true</code> if the handler is started, <code>false</code> otherwise
     */
    public final boolean isStarted() {
        return state == State.STARTED;
    }

    /**
     * A WarningHandler that does nothing.
     */
    public static class IgnoreWarnings implements WarningHandler {
        @Override
        public void showWarning(String title, String message) { // Do nothing intentionally.
        }
    }

    /**
     * Handler that receives warning messages.
     */
    public interface  WarningHandler {
        void showWarning(String title, String message);
    }
}
