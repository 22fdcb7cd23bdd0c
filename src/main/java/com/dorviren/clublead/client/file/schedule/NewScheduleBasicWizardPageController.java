/*
 * Drives the wizard's basic page. It first fills the model's scope-group list with all groupings
 * before the view is built. Afterwards, each change to a non-null scope narrows that list to the
 * groupings valid for the new scope. If the current grouping is no longer in the list, it switches
 * to the first remaining one.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewScheduleBasicWizardPageController extends BaseWizardPageController<NewScheduleWizardModel, NewScheduleWizardController> {

  private static final Logger log = LoggerFactory.getLogger(NewScheduleBasicWizardPageController.class);

  private NewScheduleBasicWizardPageView view;

  protected NewScheduleBasicWizardPageController(NewScheduleWizardController wizardController,
      Composite wizardPageParentComposite) {
    super(wizardController);

    // Set before the view exists, so the grouping combo has input when it is bound.
    getModel().scopeGroups.set(ScopeGroupingFactory.getAll());

    this.view = new NewScheduleBasicWizardPageView(wizardPageParentComposite, this);

    initController();
  }

  @Override
  public NewScheduleBasicWizardPageView getView() {
    return view;
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    getModel().scope.addListener(new IFieldListener<Scope>() {
      @Override
      public void valueChanged(Scope oldValue, final Scope newValue) {
        // A null scope leaves both the group list and the selected grouping unchanged.
        if (newValue != null) {
          Collection<ScopeGrouping> groups = ScopeGroupingFactory.getAll();
          // CollectionUtils.filter removes the groupings that are not valid for the new scope, in
          // place, from the collection just fetched.
          CollectionUtils.filter(groups, new Predicate() {
            @Override
            public boolean evaluate(Object obj) {
              return ((ScopeGrouping) obj).isValidFor(newValue);
            }
          });

          getModel().scopeGroups.set(groups);
          // Example: if the selected grouping is still valid for the new scope, it stays;
          // otherwise the first remaining grouping is selected. This assumes at least one grouping
          // is valid for every non-null scope, since next() throws on an empty collection.
          if (!groups.contains(getModel().scopeGrouping.get())) {
            getModel().scopeGrouping.set(groups.iterator().next());
          }
        }
      }
    });
  }
}
