/*
 * Shows the available apply steps in a single-column table and makes choosing one a condition of
 * the page. The constructor builds the selection condition over the shared model's
 * selectedApplyStep field. create lays out a label and the table. bindModel feeds the table from
 * the model's applySteps list and writes the single selection back to selectedApplyStep.
 * bindConditions decorates the table with that condition, which getNextConditions and
 * getHeaderConditions also return.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;

class ExtractAndApplyAutomationSelectApplyStepWizardPageView
    extends BaseWizardPageView<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationSelectApplyStepWizardPageController> {

  private final ICondition condApplyStepSelected;
  /**
   * Set only in create, so bindConditions and bindModel dereference it and need create to have run
   * first.
   */
  private TableViewer tvApplySteps;

  ExtractAndApplyAutomationSelectApplyStepWizardPageView(
      final Composite parentComposite, final ExtractAndApplyAutomationSelectApplyStepWizardPageController controller) {
    super(parentComposite, controller);

    // Kept in a final field so the same condition instance decorates the table and serves as both
    // the next and the header condition.
    this.condApplyStepSelected = new FieldNotNullCondition(getModel().selectedApplyStep,
        getCustomText("condApplyStepSelected"));
  }

  @Override
  protected void create() {
    setLayout(UITools.getGridLayout(2, 50, 30, 20, 10));

    new ClubLeadLabel(this, getCustomText("lbApplySteps"));

    final TableComposite<PluginDescriptor> tcApplySteps = new TableComposite<>(this);
    // Grabs extra space in both directions so the table fills whatever the label leaves.
    tcApplySteps.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL,
        VerticalAlignment.FILL));
    this.tvApplySteps = tcApplySteps.getTableViewer();
    addApplyStepTableColumns();
  }

  private void addApplyStepTableColumns() {
    // The only column reads the name property of each PluginDescriptor row and is headed by the
    // general name text.
    TableViewerColumnFactory.addFieldColumn(this.tvApplySteps, getGeneralText("_eClub_NAME"),
        "name");
  }

  @Override
  protected void bindConditions(final ConditionBinder binder) {
    super.bindConditions(binder);

    binder.bindDecoration(this.tvApplySteps.getTable(), new ICondition[] { this.condApplyStepSelected });
  }

  @Override
  protected void bindModel(final ModelBinder binder) {
    super.bindModel(binder);

    binder.bindInputAndSingleSelection(this.tvApplySteps, getModel().applySteps, getModel().selectedApplyStep);
  }

  @Override
  protected Collection<ICondition> getNextConditions() {
    return Arrays.asList(this.condApplyStepSelected);
  }

  @Override
  protected Collection<ICondition> getHeaderConditions() {
    return getNextConditions();
  }

}
