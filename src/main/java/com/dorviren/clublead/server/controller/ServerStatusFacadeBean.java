/*
 * Answers server-status requests by delegating directly to the controller service, the same call
 * ControllerFacadeBean.ping falls back to when no client instance reference is present.
 */
package com.dorviren.clublead.server.controller;

import dk.talnotia.eclub.base.FacadeBeanBase;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
public class ServerStatusFacadeBean extends FacadeBeanBase implements ServerStatusFacade {
  private static final Logger log = LoggerFactory.getLogger(ServerStatusFacadeBean.class);

  @EJB
  private ControllerService controllerService;

  @Override
  public ServerStatusDTO getServerStatus() {
    return controllerService.getServerStatus();
  }

}
