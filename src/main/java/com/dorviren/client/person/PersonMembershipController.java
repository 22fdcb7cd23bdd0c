/*
 * Controller for a person's membership tab: it builds its model and view, then a tab folder on
 * that view with one tab, the subscriptions controller. initData does nothing, and both tab hooks
 * always return true, so switching tabs is never blocked.
 */
package com.dorviren.client.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.tab.TabFolderController;
import com.dorviren.clublead.client.base.tab.TabItemController;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class PersonMembershipController extends BaseController<PersonMembershipModel> implements TabItemController  {

  private final @NonNull PersonMembershipView view;

  public PersonMembershipController(Composite parent) {
    super(new PersonMembershipModel());
    view = new PersonMembershipView(parent, this);
    // The view is assigned before initController and before the tab folder, which is built on this
    // view.
    initController();
    createTabFolderController();
  }

  private void createTabFolderController() {
    TabFolderController tabFolderController = new TabFolderController(view);
    // The constructor reference serves as the tab's factory; the label comes from the
    // "tiSubscriptions" resource key.
    tabFolderController.addTabItem(PersonSubscriptionsController::new, getCustomText("tiSubscriptions"));
  }

  @Override
  public @NonNull PersonMembershipView getView() {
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
