/*
 * Implements the scope manager on the client by delegating to a remote scope facade that it
 * obtains from the facade factory for each call. Server and transport failures are logged instead
 * of thrown, and the facade is handed back to the factory in every case.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.ScopeManager;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientScopeManager implements ScopeManager {

    private final static Logger log = LoggerFactory.getLogger(ClientScopeManager.class);

    @Override
    public void flush() {

        final ScopeFacade facade = FacadeFactory.getFacade(ScopeFacade.class);
        try {
            // The local scope provider is flushed only after the server-side flush succeeds. If
            // the remote call throws, it is skipped.
            facade.flushScope();
            ScopeProvider.flush();
        } catch (EJBException e) {
            log.warn("Error flushing scope", e);
        } catch (RuntimeException e) {
            log.warn("Error flushing scope", e);
        } finally {
            // Releasing in finally returns the facade even when the call fails.
            FacadeFactory.releaseFacade(facade);
        }

    }

    @Override
    public void blockFlush() {
        // On the client a blocking flush does the same work as a normal flush.
        flush();
    }

    @Override
    public Global getGlobal() {
        Global global = null;

        final ScopeFacade facade = FacadeFactory.getFacade(ScopeFacade.class);
        try {
            // On any failure the result is null, so callers must handle a missing global.
            global = facade.getGlobal();
            if (log.isDebugEnabled()) {
                log.debug("getGlobal():" + global.asString());
            }
        } catch (EJBException e) {
            log.warn("Error getting global", e);
            global = null;
        } catch (RuntimeException e) {
            log.warn("Error getting global", e);
            global = null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        return global;
    }

    @Override
    public boolean isServerSide() {
        // Tells callers this manager runs on the client and reaches scopes through the remote
        // facade.
        return false;
    }
}
