/*
 * Implements FacadeAccess by passing each call straight to the static FacadeFactory methods, so
 * callers can depend on the interface alone.
 */
package com.dorviren.common.client.facade;

import com.dorviren.clublead.server.FacadeFactory;

public final class FacadeFactoryFacadeAccess implements FacadeAccess {

    @Override
    public <F> F acquire(Class<F> facadeClass) {
        return FacadeFactory.getFacade(facadeClass);
    }

    @Override
    public <F> void release(F facade) {
        FacadeFactory.releaseFacade(facade);
    }
}
