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
}
