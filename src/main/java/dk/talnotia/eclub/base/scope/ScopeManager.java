/*
 * Lets code on either side drop its held scope structure, read it back through getGlobal, and tell
 * whether it runs on the server.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Drops the scope structure held by a side (client or server), so it is read again.
 */
public interface ScopeManager
{
    void flush();

    /**
     * Like {@link #flush()}, but returns only when the structure has been dropped everywhere it is
     * held.
     */
    void blockFlush();

    /**
     * @return the scope structure as this side reads it (null when it cannot be read)
     */
    Global getGlobal();

    /**
     * @return whether this is the server's manager
     */
    boolean isServerSide();
}
