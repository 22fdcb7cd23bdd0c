/*
 * Controller for the subscriptions tab nested in the membership tab. It builds an empty model and
 * view, then calls initController once the view exists. Its data load does nothing, and both tab
 * hooks always allow the switch.
 */
package com.dorviren.client.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.tab.TabItemController;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

class PersonSubscriptionsController extends BaseController<PersonSubscriptionsModel> implements TabItemController  {

  private final @NonNull PersonSubscriptionsView view;

  PersonSubscriptionsController(Composite parent) {
    super(new PersonSubscriptionsModel());
    view = new PersonSubscriptionsView(parent, this);
    initController();
  }

  @Override
  public @NonNull PersonSubscriptionsView getView() {
    return view;
  }

  public void initData() {

  }

  public boolean enteringTab() {
    return true;
  }

  public boolean leavingTab() {
    return true;
  }
}
