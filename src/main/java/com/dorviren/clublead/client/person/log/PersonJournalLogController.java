/*
 * Provides a journal tab that lists the log lines of one customer. create builds an empty view and
 * hands it to a PersonLogController restricted to the parent's customer, and initTab reloads that
 * controller's lines. create must run before initTab, since logController stays null until then.
 */
package com.dorviren.clublead.client.person.log;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonJournalCTR;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller of {@link PersonJournalLogView}.
 */
public class PersonJournalLogController extends BaseController<PersonJournalLogModel> implements TabCTR {

  /** Parent {@link PersonJournalCTR}. */
  private PersonJournalCTR parent;

  /** The {@link PersonJournalLogView}. */
  private PersonJournalLogView view;

  /** Shows the log lines of the customer. */
  private PersonLogController logController;


  /**
   * Default constructor.
   *
   * @param parent Parent {@link PersonJournalCTR}.
   */
  public PersonJournalLogController(PersonJournalCTR parent) {
    super(new PersonJournalLogModel());
    this.parent = parent;
  }


  @Override
  public PersonJournalLogView getView() {
    return view;
  }

  @Override
  public String getTabKey() {
    // Uses the simple class name, so every instance of this controller yields the same tab key.
    return getClass().getSimpleName();
  }

  @Override
  public String getTabText() {
    return ClientBundleHandleFactory.getCustom(getClass()).getText("header");
  }


  @Override
  public void create(Composite parentComposite) {
    view = new PersonJournalLogView(parentComposite, this);
    initController();

    // Because a customer is passed, PersonLogController takes the security sandbox as scope, so
    // the center looked up from the customer's person key does not decide the scope; no employee
    // restriction is given.
    logController = new PersonLogController(view, ScopeProvider.getGlobal().getCenter(parent.getCustomer().getPersonKey()),
        null, parent.getCustomer());
  }

  @Override
  public boolean selectingTab() {
    return true;
  }

  @Override
  public void initTab() {
    // Reloads the lines whenever the tab is initialised, so the list reflects the current state of
    // the customer's log.
    logController.updateLogLines();
}

  @Override
  public boolean leavingTab() {
    return true;
  }

  @Override
  public IHelpContext getHelpContext() {
    return null;
  }

}
