/*
 * Builds the SWT form for starting a batch job and links its widgets to RunBatchJobModel fields
 * through the model binder. OK is enabled only when the selected scope grants the run-batch-jobs
 * permission. The timeout field shows only while the override box is ticked. The override box is
 * enabled only when an entity is entered, and the scope picker only when none is. Listeners clear
 * the override when the entity is emptied and repack the shell whenever the override changes.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.AutoCompleteComboViewer;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class RunBatchJobDialog extends BaseDialogView<RunBatchJobModel, RunBatchJobController> {
  // conditions
  private final ICondition condRunBatchjobsAction = new AbstractFieldCondition<Scope>(getModel().scope) {
      @Override
      public IStatus validate() {
          return SecurityConditionUtil.validate(new Actions[] {Actions.RUN_BATCHJOBS}, getValue());
      }

      @Override
      public ConditionDescription getConditionDescription() {
          return SecurityConditionUtil.getDescription(new Actions[] {Actions.RUN_BATCHJOBS},
                                                      getValue());
      }
  };

  /**
   * True only while the override flag equals true; it drives visibility, not enablement.
   */
  private final ICondition condOverrideTimeOut =
          new FieldEqualsCondition(getModel().overrideTimeOut, "", true);

  // Actions
  private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
      @Override
      public void run() {
          getController().ok();
      }

      @Override
      public List getEnablementConditions() {
          // The permission check is the only enablement condition for OK; a job name or entity is
          // not required by this condition.
          return Arrays.asList(condRunBatchjobsAction);
      }
  };

  private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
      @Override
      public void run() {
          getController().cancel();
      }
  };

  private AutoCompleteComboViewer cvJobNames;

  private ScopeComponent scopeComponent;

  private ClubLeadText txEntity;
  /**
   * Field initializers run in declaration order after the superclass constructor, so this one must
   * stay above condEntityNotPresent, which wraps it.
   */
  private final ICondition condEntityPresent =
          new FieldNotNullCondition(getModel().entity, getCustomText("condEntityPresent"));

  private final ICondition condEntityNotPresent =
          new NegateCondition(condEntityPresent, getCustomText("condEntityNotPresent"));

  private ClubLeadButton chOverrideTimeout;
  private ClubLeadLabel lbTransactionTimeout;
  private ClubLeadNumberText txTransactionTimeout;

  /**
   * Creates the {@link RunBatchJobDialog}.
   */
  public RunBatchJobDialog(Shell parent, RunBatchJobController controller) {
    super(parent, controller);
  }

  @Override
  protected void initListeners() {
    super.initListeners();
    // Repacking resizes the shell to fit the timeout row as it is shown or hidden.
    getModel().overrideTimeOut.addListener(new IFieldListener<Boolean>() {
        @Override
        public void valueChanged(Boolean oldValue, Boolean newValue) {
            getShell().pack();
        }
    });

    // if entity is empty, we can't override time out
    getModel().entity.addListener(new IFieldListener<String>() {
        @Override
        public void valueChanged(String oldValue, String newValue) {
            // With condEntityPresent enabling the checkbox, this keeps an override from staying
            // set when no entity is entered.
            if (StringUtils.isEmpty(newValue)) {
                getModel().overrideTimeOut.set(false);
            }
        }
    });
  }

  protected void fillMainComposite(final Composite mainComposite) {
    // Two columns: each row is a label followed by its control.
    mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

    // Job Name
    new ClubLeadLabel(mainComposite, getCustomText("lbJobName"));
    cvJobNames = ComponentFactory.getAutoCompleteCombo(mainComposite);
    TestAutomationIDs.setAutomationID(() -> cvJobNames.getControl(), "jobsList");

    // Scope
    new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
    scopeComponent = new ScopeComponent(mainComposite, ScopeProvider.getGlobal(), TreeType.SYSTEM);

    // entity
    new ClubLeadLabel(mainComposite, getCustomText("lbEntity"));
    txEntity = new ClubLeadText(mainComposite);


    // A nested two-column grid spanning both outer columns. The checkbox fills its first row, and
    // the timeout label and number field share the second.
    Composite cmTransactionTimeout = new Composite(mainComposite, SWT.NONE);
    Layouts.applyGridLayout(cmTransactionTimeout).numColumns(2).noMargins();
    Layouts.applyGridData(cmTransactionTimeout).horizontalSpan(2);
    chOverrideTimeout =
            new ClubLeadButton(cmTransactionTimeout, getCustomText("chOverrideTimeout"), SWT.CHECK);
    Layouts.applyGridData(chOverrideTimeout).horizontalSpan(2);

    // transaction time out
    lbTransactionTimeout = new ClubLeadLabel(cmTransactionTimeout, getCustomText("lbTransactionTimeout"));
    txTransactionTimeout = new ClubLeadNumberText(cmTransactionTimeout, SWT.NONE);
  }

  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    // OK is the default button of the dialog.
    final ClubLeadButton okButton = buttonComposite.addRightAsDefault(actionOk);
    TestAutomationIDs.setAutomationID(() -> okButton, "OK");
    buttonComposite.addRight(actionCancel);
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    // The combo lists the allJobs values and writes the selection into jobName.
    binder.bindInputAndSingleSelection(cvJobNames, getModel().allJobs, getModel().jobName);
    binder.bindScope(scopeComponent, getModel().scope);

    binder.bindText(txEntity, getModel().entity);

    // transaction timeout
    binder.bindCheck(chOverrideTimeout, getModel().overrideTimeOut);
    binder.bindInteger(txTransactionTimeout, getModel().transactionTimeOut);
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    // Superclass bindings come first; the calls below add the timeout, entity and scope rules.
    super.bindConditions(binder);
    binder.bindVisibility(condOverrideTimeOut, lbTransactionTimeout.getControl(),
                          txTransactionTimeout.getControl());
    binder.bindEnablementAndTooltip(chOverrideTimeout.getControl(), condEntityPresent);
    // While an entity is entered the scope picker is disabled, so the scope stays as it was before
    // the entity was typed.
    binder.bindEnablementAndTooltip(scopeComponent, condEntityNotPresent);

  }
}
