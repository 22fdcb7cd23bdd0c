/*
 * Provides the modal editor for one cash collection procedure: two amount fields, a
 * cash-collection-account check box and an ordered table of steps, all kept in the controller's
 * edited settings DTO. The constructor builds the widgets and applies the mode and tab order. The
 * step table and every listener registered here are created only when initData runs. Amounts and
 * the check box reach the DTO only on save or during a modification check. Step adds, edits,
 * removals and moves write into the DTO at once and then refresh the table. Each step type is
 * edited in its own dialog, which getDialog selects.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.main.Main;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.IllegalStepException;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepBlockDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepCashCollectionDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepMessageDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepPushDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepReminderDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepRequestAndStopDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepRequestBuyoutAndStopDTO;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepType;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionStepWaitDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;

import java.math.BigDecimal;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * The UI of the Cash Collection Procedure editor
 */
public class CashCollectionProcedureEditorDialog extends UIDialog {
  private final static String BT_MOVE_DOWN = "BT_MOVE_DOWN";
  private final static String BT_MOVE_UP = "BT_MOVE_UP";
  private final static String BT_ADD_CASH_COLLECTION = "BT_ADD_CASH_COLLECTION";
  private final static String BT_ADD_REQUEST_BUYOUT = "BT_ADD_REQUEST_BUYOUT";
  private final static String BT_ADD_BLOCKING = "BT_ADD_BLOCKING";
  private final static String BT_ADD_REMINDER = "BT_ADD_REMINDER";
  private final static String BT_ADD_MESSAGE = "BT_ADD_MESSAGE";
  private final static String BT_ADD_WAIT = "BT_ADD_WAIT";
  private final static String BT_ADD_PUSH_ACTION_STEP = "BT_PUSH_ACTION_STEP";

  /**
   * Bundle keys resolved through getCustomText; the two confirmation keys are handed to the base
   * dialog for its close confirmation.
   */
  private final static String LB_USE_CASH_COLLECTION_ACCOUNT = "LB_USE_CASH_COLLECTION_ACCOUNT";
  private static final String TEXT_CONFIRM_REMINDER_CC_CANCEL = "TEXT_Confirm_Reminder_CC_Cancel";
  private static final String TITLE_CONFIRM_REMINDER_CC_CANCEL = "TITLE_Confirm_Reminder_CC_Cancel";
  /**
   * Bordered holder inside tableComposite that the TableComposer builds the step table into.
   */
  private Composite tempComp;
  private Composite headComposite;
  private Composite tableComposite;
  private Composite buttonComposite;
  private Composite paymentComp;
  private ButtonComposite subTableButtonComposite;

  private Group procedureGroup;
  private TableViewer tbv;
  private Label lbProcedureFor;
  private Label lbMinimumAmount;
  private Label lbClosingAmount;
  private ClubLeadButton btAddMessageStep;
  private ClubLeadButton btAddReminderStep;
  private ClubLeadButton btAddBlockingStep;
  private ClubLeadButton btAddRequestBuyoutStep;
  private ClubLeadButton btAddCashCollectionStep;
  private ClubLeadButton btEditStep;
  private ClubLeadButton btRemoveStep;
  private ClubLeadButton btMoveUp;
  private ClubLeadButton btMoveDown;
  private ClubLeadButton btSave;
  private ClubLeadButton btCancel;
  private ClubLeadButton btAddWaitStep;
  private ClubLeadButton btAddPushActionStep;

  private ClubLeadCurrencyText txMinimumAmount;
  private ClubLeadCurrencyText txClosingAmount;

  private ClubLeadButton btUseCashCollectionAccount;

  /**
   * Supplies both the edited DTO that every action mutates and the untouched original DTO used for
   * comparison and for the agreement check.
   */
  private CashCollectionSettingsEditorCTR control = null;

  /**
   * Remembered so the cancel handler knows whether to close directly or go through closeOnCancel.
   */
  private UIMode mode;

  /**
   * Guards initListeners so listeners are attached once even if createTableUI runs again.
   */
  private boolean isFirstLoad = true;

  private String titleBundleKey;
  /**
   * Only passed on to the push step dialog.
   */
  private CashCollectionSettingsType cashCollectionSettingsType;

  public CashCollectionProcedureEditorDialog(CashCollectionSettingsEditorCTR control, UIMode mode, CashCollectionSettingsType cashCollectionSettingsType, String titleBundleKey) {
    super(Main.getInstance().getMainWindow().getShell());
    this.control = control;
    this.cashCollectionSettingsType = cashCollectionSettingsType;
    this.titleBundleKey = Preconditions.checkNotNull(titleBundleKey);
    // Widgets must exist before setMode disables them and before setTabOrder builds tab lists from
    // them.
    createUI();
    setMode(mode);
    setTabOrder();
    super.setConfirmOnDefaultCloseActions(TITLE_CONFIRM_REMINDER_CC_CANCEL, TEXT_CONFIRM_REMINDER_CC_CANCEL);
  }

  /**
   * Copies the amount fields and the check box into the edited DTO; steps need no copying because
   * every step action already changes the DTO. An unparsable minimum becomes zero, and an
   * unparsable closing amount falls back to the minimum just stored, so entering "abc" in both
   * fields gives 0 for each.
   */
  private void updateEditedDTO() {
    CashCollectionSettingsDTO dto = control.getEditMeDTO();
    try {
      dto.setMinimumAmount(txMinimumAmount.getBigDecimal().orNull());
    } catch (NumberFormatException ne) {
      dto.setMinimumAmount(new BigDecimal(0));
    }
    try {
      dto.setClosingAmount(txClosingAmount.getBigDecimal().orNull());
    } catch (NumberFormatException ne) {
      // Reads the minimum set a few lines above, which is why the minimum is handled first.
      dto.setClosingAmount(dto.getMinimumAmount());
    }
    dto.setUseCashCollectionAccount(btUseCashCollectionAccount.getSelection());
    // tables are updated in DTO
  }

  /**
   * Syncs the fields first so the comparison with the original DTO also covers unsaved text input,
   * not just step changes.
   */
  public boolean contentModified() {
    updateEditedDTO();
    // check to see if anything differs from source DTO.
    return !control.getEditMeDTO().equals(control.getOriginalDTO());
  }


  /**
   * Called from createTableUI because the move, remove and double-click handlers use tbv, which
   * exists only after the table is created.
   */
  private void initListeners() {

    btSave.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        updateEditedDTO();
        // The dialog stays open when the controller reports the update failed, so the user can
        // correct the input.
        if (control.updateProcedure()) {
          close();
        }
      }
    });

    btCancel.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        // In view mode nothing can have changed, so the dialog closes without going through
        // closeOnCancel.
        if (mode == UIMode.VIEW) {
          close();
        } else {
          closeOnCancel();
        }
      }
    });

    btRemoveStep.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        int selectedItem = tbv.getTable().getSelectionIndex();
        // Selection index -1 means no row is selected, and nothing is removed.
        if (selectedItem != -1) {
          actionRemoveStep(selectedItem);
        }
      }
    });

    btAddCashCollectionStep.addSelectionListener(new AddStepListeners(CashCollectionStepType.CASHCOLLECTION));
    btAddReminderStep.addSelectionListener(new AddStepListeners(CashCollectionStepType.REMINDER));
    btAddWaitStep.addSelectionListener(new AddStepListeners(CashCollectionStepType.WAIT));
    btAddRequestBuyoutStep.addSelectionListener(new AddStepListeners(CashCollectionStepType.REQUESTBUYOUTANDSTOP));
    btAddMessageStep.addSelectionListener(new AddStepListeners(CashCollectionStepType.MESSAGE));
    btAddBlockingStep.addSelectionListener(new AddStepListeners(CashCollectionStepType.BLOCKMEMBERSHIP));
    btAddPushActionStep.addSelectionListener(new AddStepListeners(CashCollectionStepType.PUSH));

    btEditStep.addSelectionListener(new EditStepListener());

    btMoveUp.addSelectionListener(new SelectionAdapter() {
      // Table rows are 0-based while DTO steps are 1-based, hence the +1. After the refresh the
      // moved step is selected again at its new row: row 2 (step 3) becomes step 2, and row 1 is
      // selected, so repeated clicks keep moving the same step.
      public void widgetSelected(SelectionEvent e) {
        int itemToMove = tbv.getTable().getSelectionIndex();
        control.getEditMeDTO().moveStepUp(itemToMove + 1);
        updateTable();
        tbv.getTable().setSelection(itemToMove - 1);
      }
    });

    btMoveDown.addSelectionListener(new SelectionAdapter() {
      // Same 1-based conversion as moving up; the selection follows the step down one row so it
      // can be moved again.
      public void widgetSelected(SelectionEvent e) {
        int itemToMove = tbv.getTable().getSelectionIndex();
        control.getEditMeDTO().moveStepDown(itemToMove + 1);
        updateTable();
        tbv.getTable().setSelection(itemToMove + 1);
      }
    });

    // A double-click on a row does the same as the edit button.
    tbv.addDoubleClickListener(new EditStepListener());

  }


  /**
   * Runs after createUI, so the focus moves from the cancel button (set at the end of createUI) to
   * the minimum amount field. The tab lists are nested: the procedure group steps through the
   * payment fields, then the add buttons, then the table buttons.
   */
  private void setTabOrder() {
    txMinimumAmount.setFocus();

    Control[] controlsTabOrder;

    controlsTabOrder = new Control[]{paymentComp, buttonComposite, subTableButtonComposite};
    procedureGroup.setTabList(controlsTabOrder);

    controlsTabOrder = new Control[]{txMinimumAmount.getTextControl(), txClosingAmount.getTextControl(), btUseCashCollectionAccount.getControl()};
    paymentComp.setTabList(controlsTabOrder);

    controlsTabOrder = new Control[]{btAddMessageStep.getControl(), btAddReminderStep.getControl(), btAddBlockingStep.getControl(), btAddWaitStep.getControl(),
        btAddRequestBuyoutStep.getControl(), btAddCashCollectionStep.getControl(), btAddPushActionStep.getControl()};
    buttonComposite.setTabList(controlsTabOrder);

    controlsTabOrder = new Control[]{btMoveUp.getControl(), btMoveDown.getControl(), btEditStep.getControl(), btRemoveStep.getControl()};
    subTableButtonComposite.setTabList(controlsTabOrder);
  }

  private void setMode(UIMode mode) {
    this.mode = mode;
    // View mode disables every input and step button and hides save, leaving a single button that
    // is relabelled to close.
    if (mode == UIMode.VIEW) {
      txMinimumAmount.setEnabled(false);
      txClosingAmount.setEnabled(false);
      btUseCashCollectionAccount.setEnabled(false);
      btAddBlockingStep.setEnabled(false);
      btAddReminderStep.setEnabled(false);
      btAddWaitStep.setEnabled(false);
      btAddCashCollectionStep.setEnabled(false);
      btAddMessageStep.setEnabled(false);
      btAddRequestBuyoutStep.setEnabled(false);
      btAddPushActionStep.setEnabled(false);
      btRemoveStep.setEnabled(false);
      btEditStep.setEnabled(false);
      btMoveDown.setEnabled(false);
      btMoveUp.setEnabled(false);
      btSave.setEnabled(false);
      btSave.setVisible(false);
      btCancel.setText(getGeneralText("_eClub_CLOSE"));
    }
    // If this is an agreement then disable blocking and wait steps
    if (control.getOriginalDTO().getType().isAgreement()) {
      btAddBlockingStep.setEnabled(false);
      btAddWaitStep.setEnabled(false);
    }
  }

  /**
   * Builds the widgets only; the step table is left to createTableUI, because initData creates it
   * once the controller data is in place.
   */
  public void createUI() {
    String title = getCustomText(titleBundleKey);

    shell.setSize(ScalingTools.scalePixel(650), ScalingTools.scalePixel(700));
    shell.setText(title);

    ViewBuilder viewBuilder = new ViewBuilder(shell);
    viewBuilder.setTitle(title);

    btSave = viewBuilder.getButtonComposite().addRight(getGeneralText("_eClub_SAVE"));
    btCancel = viewBuilder.getButtonComposite().addRight(getGeneralText("_eClub_CANCEL"));

    Composite mainComposite = viewBuilder.getMainComposite();

    headComposite = new Composite(mainComposite, SWT.NONE);
    headComposite.setLayout(new FormLayout());

    // headline ------------------------------------------

    RowBuilder builder = new RowBuilder(0, 0);
    lbProcedureFor = new Label(headComposite, SWT.CENTER);
    FontFactory.changeFontStyle(lbProcedureFor, SWT.BOLD);
    FontFactory.changeFontSize(lbProcedureFor, 12);
    builder.addLeadingControl(lbProcedureFor, 0, 100);

    // procedure group------------------------------------

    procedureGroup = new Group(mainComposite, SWT.NONE);
    procedureGroup.setText(getCustomText("GP_PROCEDURE"));
    procedureGroup.setLayout(new FormLayout());

    paymentComp = new Composite(procedureGroup, SWT.NONE);
    paymentComp.setLayout(new FormLayout());

    tableComposite = new Composite(procedureGroup, SWT.NONE);
    tableComposite.setLayout(new FormLayout());

    buttonComposite = new Composite(procedureGroup, SWT.NONE);
    buttonComposite.setLayout(new FormLayout());

    subTableButtonComposite = new ButtonComposite(procedureGroup);
    // The table buttons are attached to the bottom of the procedure group, and the table stretches
    // between the payment fields and this row.
    subTableButtonComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), null, new FormAttachment(100)));
    // layout -------------------------------------------

    headComposite.setLayoutData(UITools.getFormData(UITools.ZERO, null));
    procedureGroup.setLayoutData(UITools.getFormData(new FormAttachment(headComposite, 3), UITools.HUNDRED));
    paymentComp.setLayoutData(UITools.getFormData(UITools.ZERO, null));
    // The table is attached to the payment fields, the add-button column and the table-button row,
    // with 3-pixel offsets leaving small gaps between them.
    tableComposite.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttonComposite, -3), new FormAttachment(paymentComp, 3), new FormAttachment(
        subTableButtonComposite, -3)));
    tempComp = new Composite(tableComposite, SWT.BORDER);
    tempComp.setLayout(new FormLayout());
    tempComp.setLayoutData(UITools.getFormData());

    // Attached at 100% minus 300 pixels, so the add buttons form a fixed-width column on the
    // right, starting level with the top of the table.
    buttonComposite.setLayoutData(UITools
        .getFormData(new FormAttachment(100, -300), UITools.HUNDRED, new FormAttachment(tableComposite, 0, SWT.TOP), null));

    // Payment composite

    builder = new RowBuilder(0, 5, 10, 5);
    builder.setSpaceBetweenControls(5);

    txMinimumAmount = new ClubLeadCurrencyText(paymentComp);
    lbMinimumAmount = new Label(paymentComp, SWT.NONE);
    lbMinimumAmount.setText(getCustomText("LB_MINIMUM_AMOUNT"));

    builder.addLeadingControl(lbMinimumAmount, 0, 15);
    builder.addControl(txMinimumAmount.getTextControl(), 16, 26);

    Label label = new Label(paymentComp, SWT.NONE);
    label.setText(getCustomText(LB_USE_CASH_COLLECTION_ACCOUNT));

    btUseCashCollectionAccount = new ClubLeadButton(paymentComp, SWT.CHECK);

    builder.addControl(btUseCashCollectionAccount.getControl(), 40, 42);
    builder.addControl(label, 43, 70);

    txClosingAmount = new ClubLeadCurrencyText(paymentComp);
    lbClosingAmount = new Label(paymentComp, SWT.NONE);
    lbClosingAmount.setText(getCustomText("LB_CLOSING_AMOUNT"));

    builder.addLeadingControl(lbClosingAmount, 0, 15);
    builder.addControl(txClosingAmount.getTextControl(), 16, 26);

    // Action buttons

    builder = new RowBuilder(7, 5);
    builder.setSpaceBetweenControls(5);
    builder.setSpaceBetweenRows(3);

    btAddMessageStep = new ClubLeadButton(buttonComposite, SWT.PUSH);
    btAddMessageStep.setText(getCustomText(BT_ADD_MESSAGE));
    btAddMessageStep.getControl().setToolTipText(getCustomText("ReminderCashCollectionEditProcedureUI.tooltip.MessageStep"));

    btAddReminderStep = new ClubLeadButton(buttonComposite, SWT.PUSH);
    btAddReminderStep.setText(getCustomText(BT_ADD_REMINDER));
    btAddReminderStep.getControl().setToolTipText(getCustomText("ReminderCashCollectionEditProcedureUI.tooltip.ReminderStep"));

    btAddWaitStep = new ClubLeadButton(buttonComposite, SWT.PUSH);
    btAddWaitStep.setText(getCustomText(BT_ADD_WAIT));
    btAddWaitStep.getControl().setToolTipText(getCustomText("ReminderCashCollectionEditProcedureUI.tooltip.WaitStep"));

    btAddBlockingStep = new ClubLeadButton(buttonComposite, SWT.PUSH);
    btAddBlockingStep.setText(getCustomText(BT_ADD_BLOCKING));
    btAddBlockingStep.getControl().setToolTipText(getCustomText("ReminderCashCollectionEditProcedureUI.tooltip.BlockingStep"));

    btAddCashCollectionStep = new ClubLeadButton(buttonComposite, SWT.PUSH);
    btAddCashCollectionStep.setText(getCustomText(BT_ADD_CASH_COLLECTION));
    btAddCashCollectionStep.getControl().setToolTipText(getCustomText("ReminderCashCollectionEditProcedureUI.tooltip.CashCollectionStep"));

    btAddRequestBuyoutStep = new ClubLeadButton(buttonComposite, SWT.PUSH);
    btAddRequestBuyoutStep.setText(getCustomText(BT_ADD_REQUEST_BUYOUT));
    btAddRequestBuyoutStep.getControl().setToolTipText(getCustomText("ReminderCashCollectionEditProcedureUI.tooltip.RequestBuyoutAndStopStep"));

    btAddPushActionStep = new ClubLeadButton(buttonComposite, SWT.PUSH);
    btAddPushActionStep.setText(getCustomText(BT_ADD_PUSH_ACTION_STEP));
    btAddPushActionStep.getControl().setToolTipText(getCustomText("ReminderCashCollectionEditProcedureUI.tooltip.CashCollectionPushStep"));

    // The add buttons are stacked as leading controls of rows inside the right-hand column.
    builder.addLeadingControl(btAddMessageStep.getControl(), 90);
    builder.addLeadingControl(btAddReminderStep.getControl(), 90);
    builder.addLeadingControl(btAddBlockingStep.getControl(), 90);
    builder.addLeadingControl(btAddWaitStep.getControl(), 90);
    builder.addLeadingControl(btAddCashCollectionStep.getControl(), 90);
    builder.addLeadingControl(btAddRequestBuyoutStep.getControl(), 90);
    builder.addLeadingControl(btAddPushActionStep.getControl(), 90);


    btMoveUp = subTableButtonComposite.addLeft(getCustomText(BT_MOVE_UP), ShockIconsImageDescriptor.ARROW_UP_16);
    btMoveDown = subTableButtonComposite.addLeft(getCustomText(BT_MOVE_DOWN), ShockIconsImageDescriptor.ARROW_DOWN_16);

    btEditStep = subTableButtonComposite.addLeft(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16);
    btRemoveStep = subTableButtonComposite.addLeft(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16);

    // Overridden later by setTabOrder, which focuses the minimum amount field.
    btCancel.setFocus();
  }

  /**
   * Must be called after construction: it creates the table, connects all listeners on the first
   * call, and fills the headline, fields and check box from the edited DTO. The headline joins the
   * localised type name and the scope name, as in "<type> - <scope>".
   */
  public void initData() {

    CashCollectionSettingsDTO editDTO = control.getEditMeDTO();
    createTableUI();
    updateTable();


    String headlineType = getCustomText("LB_" + editDTO.getType().getSystemPropertyKey());
    String headlineScope = editDTO.getScope().getName();
    lbProcedureFor.setText(headlineType + " - " + headlineScope);

    txMinimumAmount.setBigDecimal(editDTO.getMinimumAmount());
    txClosingAmount.setBigDecimal(editDTO.getClosingAmount());
    btUseCashCollectionAccount.setSelection(editDTO.getUseCashCollectionAccount());

    // For agreements, cash collection and request buyout steps cannot be added either, on top of
    // the blocking and wait steps disabled in setMode.
    if (editDTO.getType().isAgreement()) {
      btAddCashCollectionStep.setEnabled(false);
      btAddRequestBuyoutStep.setEnabled(false);
    }
  }

  /**
   * Resetting the viewer input redraws the table from the DTO's current steps; every step action
   * calls this after changing the DTO.
   */
  private void updateTable() {
    TableDataDTO tableDTO = control.getEditMeDTO().getSteps();
    tbv.setInput(tableDTO);
  }

  private void createTableUI() {
    // The composer is built on the original DTO's steps, but updateTable in initData immediately
    // replaces the input with the edited DTO's steps.
    TableComposer tableComposer = new TableComposer(tempComp, SWT.FULL_SELECTION, control.getOriginalDTO().getSteps(), true);
    tbv = tableComposer.getTableViewer();
    tbv.getTable().setLinesVisible(true);
    if (isFirstLoad) {
      initListeners();
      isFirstLoad = false;
    }
  }

  /**
   * One instance per add button, each fixed to a step type; it creates a new step of that type
   * starting at the type's minimum dap and runs it through actionCreateStep.
   */
  private class AddStepListeners extends SelectionAdapter {
    private final CashCollectionStepType type;

    public AddStepListeners(CashCollectionStepType type) {
      this.type = type;
    }

    @Override
    public void widgetSelected(SelectionEvent e) {
      CashCollectionStepDTO step = CashCollectionStepDTO.createStep(type, type.getMinimumDap(), null);
      actionCreateStep(step);
    }
  }

  /**
   * Shared by the edit button and table double-clicks; the selected row is converted to its
   * 1-based step number before the step is looked up.
   */
  class EditStepListener extends SelectionAdapter implements IDoubleClickListener {

    @Override
    public void widgetSelected(SelectionEvent e) {
      editStepAction();
    }

    @Override
    public void doubleClick(DoubleClickEvent event) {
      editStepAction();
    }

    private void editStepAction() {
      int selectedIndex = tbv.getTable().getSelectionIndex();
      if (selectedIndex == -1)
        return;


      CashCollectionStepDTO dto = control.getEditMeDTO().getStep(selectedIndex + 1);
      actionEditStep(dto, selectedIndex + 1);
    }
  }

  /**
   * The 0-based table index is shifted to the DTO's 1-based step number.
   */
  private void actionRemoveStep(int idx) {
    control.getEditMeDTO().removeStep(idx + 1);
    updateTable();
  }

  /**
   * The new step is first added to the DTO as a trial, so an IllegalStepException rejects it with
   * a warning before any dialog opens. The trial step is last, so its number equals the step
   * count. It is removed again whatever the user does, and only a step returned by the dialog is
   * added for good. With 3 steps: trial add gives 4, the dialog edits step 4, removal gives 3, and
   * a confirmed step makes 4 again.
   */
  private void actionCreateStep(CashCollectionStepDTO step) {
    try {
      control.getEditMeDTO().addStep(step);
    } catch (IllegalStepException e) {
      DialogFactory
          .openWarningDialogDeprecated(
              shell,
              getCustomText("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionProcedureEditorDialog.IllegalStepException.title"),
              getCustomText("dk.talnotia.eclub.gl.payment.cashcollection.configuration.CashCollectionProcedureEditorDialog.IllegalStepException.message"));
      return;
    }
    CashCollectionStepDialog dialog = getDialog(step, control, control.getEditMeDTO().getNumberOfSteps());
    CashCollectionStepDTO createdStep = dialog.openIt();
    control.getEditMeDTO().removeStep(control.getEditMeDTO().getNumberOfSteps()); // I just added the step to test it so it needs to be removed again after the user has finalized (or canceled)
    // it.
    if (createdStep != null) {
      try {
        control.getEditMeDTO().addStep(createdStep);
      } catch (IllegalStepException e) {
        // The step passed the trial add a moment ago, so a failure here goes to the global
        // exception handler rather than a user warning.
        SystemExceptionHandler.getSingleton().handleEx(e);
      }
    }
    updateTable();
  }

  /**
   * A null result from the dialog leaves the stored step untouched, and changes are written back
   * only when the controller is in edit mode.
   */
  private void actionEditStep(CashCollectionStepDTO step, final int stepNumber) {
    final CashCollectionStepDialog dialog = getDialog(step, control, stepNumber);
    step = dialog.openIt();
    if (control.getMode() == UIMode.EDIT && step != null) {
      control.getEditMeDTO().updateStep(stepNumber, step);
      updateTable();
    }
  }

  /**
   * Chooses the dialog class from the step type and casts the step to that type's DTO. The cash
   * collection and push dialogs also get the edited DTO's scope, and the push dialog additionally
   * gets the settings type. A null step or a type without a branch raises a RuntimeException.
   */
  private CashCollectionStepDialog getDialog(CashCollectionStepDTO step, CashCollectionSettingsEditorCTR control, final int stepNumber) {
    CashCollectionStepDialog dialog = null;

    if (step != null) {
      if (step.getType() == CashCollectionStepType.MESSAGE) {
        dialog = new CashCollectionMessageStepDialog(Main.getInstance().getMainWindow().getShell(), control, (CashCollectionStepMessageDTO) step, stepNumber);
      } else if (step.getType() == CashCollectionStepType.BLOCKMEMBERSHIP) {
        dialog = new CashCollectionBlockingStepDialog(Main.getInstance().getMainWindow().getShell(), control, (CashCollectionStepBlockDTO) step, stepNumber);
      } else if (step.getType() == CashCollectionStepType.CASHCOLLECTION) {
        dialog =
            new CashCollectionExternalAgencyStepDialog(Main.getInstance().getMainWindow().getShell(), control, (CashCollectionStepCashCollectionDTO) step, stepNumber,
                control.getEditMeDTO().getScope());
      } else if (step.getType() == CashCollectionStepType.REMINDER) {
        dialog = new CashCollectionReminderStepDialog(Main.getInstance().getMainWindow().getShell(), control, (CashCollectionStepReminderDTO) step, stepNumber);
      } else if (step.getType() == CashCollectionStepType.WAIT) {
        dialog = new CashCollectionWaitStepDialog(Main.getInstance().getMainWindow().getShell(), control, (CashCollectionStepWaitDTO) step, stepNumber);

      } else if (step.getType() == CashCollectionStepType.REQUESTANDSTOP) {
        dialog = new CashCollectionRequestStepDialog(Main.getInstance().getMainWindow().getShell(), control, (CashCollectionStepRequestAndStopDTO) step, stepNumber);

      } else if (step.getType() == CashCollectionStepType.REQUESTBUYOUTANDSTOP) {
        dialog = new CashCollectionRequestBuyoutStepDialog(Main.getInstance().getMainWindow().getShell(), control, (CashCollectionStepRequestBuyoutAndStopDTO) step,
            stepNumber);
      } else if (step.getType() == CashCollectionStepType.PUSH) {

        dialog =
            new CashCollectionPushStepDialog(Main.getInstance().getMainWindow().getShell(), control, (CashCollectionStepPushDTO) step, stepNumber, control.getEditMeDTO()
                .getScope(), this.cashCollectionSettingsType);
      }
    }
    if (dialog == null) {
      throw new RuntimeException("not able to get dialog for step " + step);
    }
    // Common data is loaded before the type-specific data, and both before the caller opens the
    // dialog.
    dialog.initCommonData();
    dialog.initData();
    return dialog;
  }
}
