/*
 * Collects the name, description, scope and scope grouping of a new schedule. When the wizard's
 * agency changes, the scope picker's filters are rebuilt from that agency and a default scope is
 * selected. The scope and grouping controls are hidden when the agency fixes the scope. Next is
 * gated on a name and a scope.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.file.ExchangedFileAgency;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class NewScheduleBasicWizardPageView extends BaseWizardPageView<NewScheduleWizardModel, NewScheduleBasicWizardPageController> {

  private final ICondition condNameEntered = new FieldNotNullCondition(getModel().name,
      getCustomText("condNoNameEntered"));
  private final ICondition condScopeSelected = new FieldNotNullCondition(getModel().scope,
      getCustomText("condScopeNotSelected"));
  /**
   * Holds while the scope is not fixed; it drives visibility of the scope and grouping controls,
   * not validation.
   */
  private final ICondition condIsScopeSelectable = new FieldEqualsCondition(getModel().isScopeFixed,
      getCustomText("condScopeIsFixed"), false);

  private ClubLeadLabel lbScope;
  private ScopeComponent scScope;
  private ClubLeadText txName;
  private ClubLeadText txDescription;
  private ClubLeadLabel lbScopeGrouping;
  private ComboViewer cvScopeGrouping;

  public NewScheduleBasicWizardPageView(Composite parent, NewScheduleBasicWizardPageController controller) {
    super(parent, controller);
  }

  @Override
  protected void create() {
    setLayout(GridLayoutFactory.swtDefaults().margins(50, 30).numColumns(2).create());

    new ClubLeadLabel(this, getGeneralText("_eClub_NAME"));
    this.txName = new ClubLeadText(this, Integer.valueOf(80));
    // Width hint of 250 pixels, with the default height.
    this.txName.setLayoutData(GridDataFactory.swtDefaults().hint(250, SWT.DEFAULT).create());

    new ClubLeadLabel(this, getGeneralText("_eClub_DESCRIPTION"));
    this.txDescription = new ClubLeadText(this, null, SWT.MULTI | SWT.BORDER);
    // The multi-line description grabs the spare width and has a 60-pixel height hint.
    this.txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 60).create());

    this.lbScope = new ClubLeadLabel(this, getGeneralText("_eClub_SCOPE"));
    this.scScope = new ScopeComponent(this, ScopeProvider.getGlobal(), TreeType.SYSTEM);

    this.lbScopeGrouping = new ClubLeadLabel(this, getGeneralText("_eClub_GROUPS"));
    // Its input and selection are bound to the model's group list and grouping in bindModel.
    this.cvScopeGrouping = ComponentFactory.getTypeCombo(this);
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    getModel().agency.addListener(new IFieldListener<ExchangedFileAgency>() {
      @Override
      public void valueChanged(ExchangedFileAgency oldValue, ExchangedFileAgency newValue) {
        // Filters are reset first so filters from a previously chosen agency do not pile up.
        scScope.resetFilters();

        ExchangedFileAgency agency = getModel().agency.get();
        if (agency != null) {
          Collection<Actions> requiredActions = agency.getService().getRequiredActions();
          // Each action required by the agency's service becomes a view filter; select filters
          // come from the agency for the current security resolver.
          for (Actions action : requiredActions) {
            scScope.addViewFilter(action);
          }

          Collection<? extends ScopeFilter> scopeFilters = agency.getScopeFilters(SecurityHandlerManager.getInstance().getSecurityResolver());
          for (ScopeFilter scopeFilter : scopeFilters) {
            scScope.addSelectFilter(scopeFilter);
          }

          // Only updated for a non-null agency, so clearing the agency keeps the previous
          // fixed-scope flag.
          getModel().isScopeFixed.set(agency.isScopeFixed());
        }

        // Runs for a null agency too, after any filters are in place, so the default is picked
        // under the new filter set.
        scScope.selectDefault();
      }
    });
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

    binder.bindDecoration(txName, condNameEntered);
    binder.bindDecoration(scScope, condScopeSelected);
    // The scope label, picker, grouping label and grouping combo are hidden together when the
    // scope is fixed.
    binder.bindVisibility(lbScope, condIsScopeSelectable);
    binder.bindVisibility(scScope, condIsScopeSelectable);
    binder.bindVisibility(lbScopeGrouping, condIsScopeSelectable);
    binder.bindVisibility(cvScopeGrouping.getControl(), condIsScopeSelectable);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    binder.bindText(txName, getModel().name);
    binder.bindText(txDescription, getModel().description);
    // The same component feeds both the selected scope and the root scope fields.
    binder.bindScope(scScope, getModel().scope);
    binder.bindRootScope(scScope, getModel().rootScope);
    // Shows the controller's narrowed group list and keeps the combo selection in step with the
    // model's grouping.
    binder.bindInputAndSingleSelection(cvScopeGrouping, getModel().scopeGroups, getModel().scopeGrouping);
  }

  @Override
  protected Collection<ICondition> getNextConditions() {
    // Description and grouping are not required; the grouping is chosen by the controller whenever
    // a non-null scope is set.
    return Arrays.asList(
        condNameEntered, condScopeSelected
    );
  }
}
