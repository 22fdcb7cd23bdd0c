/*
 * Fetches the report periods from the server facade for the current scope and lets the combo base
 * class show them by name. A selection is stored as the period ID, and an ID is turned back into a
 * period by searching the last loaded list. init must run before getInput so the hard-closed flag
 * is set.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.ReportPeriodPropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

/**
 * Combo of the report periods covering the scope (only the hard-closed ones when the type asks for
 * that), stored as the period ID.
 */
public class ReportPeriodPropertyTypeComponent
    extends BaseComboViewerPropertyTypeComponent<Integer, ReportPeriodDTO> {

  private boolean onlyHardClosed;
  /**
   * Holds the full, unfiltered list from the last load, so wrap can resolve any loaded ID even
   * when the combo shows only hard-closed periods.
   */
  private List<ReportPeriodDTO> periods;

  @Override
  public void init(final PropertyType<Integer> type, final ClientRef clientRef, final Object input) {
    ReportPeriodPropertyType rpType = (ReportPeriodPropertyType) type;
    onlyHardClosed = rpType.isOnlyHardClosed();
  }

  /**
   * The facade is released in the finally block whether or not the call succeeds; on an
   * EJBException the error goes to the shared handler and null is returned.
   */
  private List<ReportPeriodDTO> loadPeriods(final Scope scope) {
    ReportPeriodFacade facade = FacadeFactory.getFacade(ReportPeriodFacade.class);
    try {
      return facade.getCoveringReportPeriods(scope);
    } catch (EJBException fx) {
      SystemExceptionHandler.getSingleton().handle(fx);
    } finally {
      FacadeFactory.releaseFacade(facade);
    }
    return null;
  }

  @Override
  protected Object getInput(final Scope scope) {
    periods = loadPeriods(scope);
    // If loading failed, the null list is passed on as the input unchanged and no filtering is
    // done.
    if (onlyHardClosed && periods != null) {
      return periods.stream().filter(ReportPeriodDTO::isHardClosed).collect(Collectors.toList());
    }
    return periods;
  }

  @Override
  protected String getLabel(final ReportPeriodDTO value) {
    return value.getName();
  }

  @Override
  protected Integer unwrap(final ReportPeriodDTO value) {
    return value.getID();
  }

  @Override
  protected ReportPeriodDTO wrap(final Integer type) {
    // Uses equals on the IDs, so a null type matches no period and the method returns null.
    for (ReportPeriodDTO period : periods) {
      if (period.getID().equals(type)) {
        return period;
      }
    }
    return null;
  }

  @Override
  protected boolean includeAllSelection() {
    return false;
  }

}
