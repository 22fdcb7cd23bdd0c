package dk.talnotia.eclub.util.jms;

import javax.jms.Connection;

/**
 * A listener that is able to handle events from the JMS Connection.
 *
 * @see ClientJMSConnectionProvider
 */
public interface IJMSConnectionListener {
    /** Connection has been established. */
    void connectionUp(Connection conn);

    /** Connection has gone down. */
    void connectionDown(Connection conn);

    /** Connection is right about to be closed. */
    void connectionClosing(Connection conn);

    /** Connection has been closed. */
    void connectionClosed(Connection conn);
}
