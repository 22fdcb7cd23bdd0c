/*
 * Loads person log lines from PersonFacade according to filters held in a PersonLogModel and
 * exposes them to a PersonLogView. The constructor fills every filter field before building the
 * view. Listeners on perspective, scope, date interval, employee and customer rerun updateLogLines
 * on any change. Each reload replaces the line list and clears the selected line. A customer given
 * to the constructor marks the model as showing one particular person, which the view reads to
 * leave out its scope, employee and customer inputs.
 */
package com.dorviren.clublead.client.person.log;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;
import com.dorviren.clublead.server.person.log.PersonLogSourceType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller of {@link PersonLogView}.
 */
public class PersonLogController extends BaseController<PersonLogModel> {

  /** The view. */
  private final PersonLogView view;

  /**
   * Default constructor.
   * <p>
   * If customer is specified the sandbox of the security configuration is used as scope instead of the center.
   *
   * @param parent Parent {@link Composite}.
   * @param center The center used as scope if no customer is given.
   * @param employee Restriction on employee persons, may be <code>null</code>.
   * @param customer Restriction on customer persons, may be <code>null</code>.
   */
  public PersonLogController(Composite parent, CenterInfo center, PersonDTO employee, PersonBasedDTO customer) {
    super(new PersonLogModel());
    // The view reads this flag to decide which inputs and columns to build, so it must be set
    // before the view is created at the end of this constructor.
    getModel().particularPerson.set(customer != null);
    getModel().selectedLogPerspective.set(PersonLogPerspective.ALL);
    // With a customer the center argument is not used and the sandbox of the security
    // configuration becomes the scope; without one the given center is the scope.
    getModel().scope.set(customer == null ? center : DataCache.getSecurityConfiguration().getSandbox());
    // The default date filter is an interval up to now measured in months, computed by DateTools.
    getModel().dateInterval.set(DateTools.getIntervalUntilNow(TimeUnit.MONTH));
    getModel().employee.set(employee);
    getModel().customer.set(customer);
    view = new PersonLogView(parent, this);
    initController();
  }


  @Override
  public PersonLogView getView() {
    return view;
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    // One shared listener ignores the old and new values and simply reloads with the current model
    // state.
    IFieldListener<Object> listener = new IFieldListener<Object>() {

      @Override
      public void valueChanged(Object oldValue, Object newValue) {
        updateLogLines();
      }
    };
    // Only these five fields are watched; logLines and selectedLogLine are not, so the sets at the
    // end of updateLogLines do not trigger another reload.
    getModel().selectedLogPerspective.addListener(listener);
    getModel().scope.addListener(listener);
    getModel().dateInterval.addListener(listener);
    getModel().employee.addListener(listener);
    getModel().customer.addListener(listener);
  }

  /**
   * Selects log lines. Parameters like scope, employee, and customer are set in model.
   */
  public void updateLogLines() {
    List<PersonLogLineDTO> logLines = null;
    // Without an employee or a customer no facade call is made and logLines becomes null, so an
    // unrestricted filter shows no lines.
    if (getModel().employee.get() != null || getModel().customer.get() != null) {
      logLines =
          FacadeCaller.callFacade(PersonFacade.class, "Getting log lines",
              new IFacadeCallerProvider<PersonFacade, List<PersonLogLineDTO>>() {

                @Override
                public List<PersonLogLineDTO> callFacade(PersonFacade facade) throws EJBException {
                  // The fields are read again inside the provider, so the call uses whatever
                  // values the model holds when FacadeCaller invokes it.
                  PersonDTO employee = getModel().employee.get();
                  PersonBasedDTO customer = getModel().customer.get();
                  // Only federated integer keys are sent. For example, with a customer set and no
                  // employee, the call gets the customer's key and null for the employee.
                  return facade.getPersonLogLines(getModel().selectedLogPerspective.get(), getModel().scope.get(),
                      getModel().dateInterval.get(), customer == null ? null : customer.getFederatedIntegerKey(),
                      employee == null ? null : employee.getFederatedIntegerKey());
                }
              });
    }

    getModel().logLines.set(logLines);
    // The selection is cleared on every reload because the previously selected line may not be in
    // the new list.
    getModel().selectedLogLine.set(null);
  }

  /**
   * Called by the view action on the selected log line.
   */
  void viewAction() {
    // Precondition: a log line is selected in the model.
    PersonLogLineDTO logLine = getModel().selectedLogLine.get();
    PersonLogSourceType sourceType = logLine.getSourceType();

    if (sourceType == PersonLogSourceType.ACCOUNT_RECEIVABLE_TRANSACTION
        || sourceType == PersonLogSourceType.BLOCKED_PERIOD || sourceType == PersonLogSourceType.CASH_COLLECTION_JOURNAL
        || sourceType == PersonLogSourceType.FREE_PERIOD || sourceType == PersonLogSourceType.FREEZE_PERIOD
        || sourceType == PersonLogSourceType.JOURNAL_ENTRY
        || sourceType == PersonLogSourceType.PAYMENT_AGREEMENT_CHANGE_LOG
        || sourceType == PersonLogSourceType.PAYMENT_REQUEST_SPECIFICATION
        || sourceType == PersonLogSourceType.PAYMENT_REQUEST || sourceType == PersonLogSourceType.PRIVILEGE_CACHE
        || sourceType == PersonLogSourceType.STATE_CHANGE_LOG || sourceType == PersonLogSourceType.CHANGE_LOG) {
      // Not implemented yet.
    } else {
      // Any source type outside the listed ones ends in a RuntimeException that names the type.
      throw new RuntimeException("Unsupported source type " + sourceType + "!");
    }
  }

}
