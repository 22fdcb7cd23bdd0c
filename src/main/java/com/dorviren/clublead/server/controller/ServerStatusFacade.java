/*
 * Remote EJB interface with one call returning ServerStatusDTO, the type that
 * ControllerFacade.ping also returns.
 */
package com.dorviren.clublead.server.controller;

import javax.ejb.Remote;

@Remote
public interface ServerStatusFacade {
    
    public ServerStatusDTO getServerStatus();

}
