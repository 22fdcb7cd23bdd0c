/*
 * Builds the contract list window. A group holds a three-column table of contract id, name and
 * description above a row with Add and Edit, and Close sits in the dialog's button area. The
 * table's input is bound to the model's contracts list and its single selection to
 * selectedContract, so controller reloads appear in the table and the chosen row feeds the Edit
 * action. Add is enabled by the security condition alone, while Edit also needs a selected row.
 * Every action only forwards to ContractController.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.license.ContractDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class ContractDialog extends BaseDialogView<ContractModel, ContractController> {

  // misc
  private TableComposite<ContractDTO> tbContracts;
  private ButtonComposite cpTableBtns;

  // conditions
  private ICondition condRowSelected =
      new FieldNotNullCondition(getModel().selectedContract, getCustomText("condRowSelected"));
  /**
   * Shared by Edit and Add, so both buttons follow the same security check.
   */
  private ICondition condDorvirenEmployee = new DorvirenSecurityCondition();

  // actions
  private ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
    @Override
    public void run() {
      ContractDialog.this.getController().actionClose();
    }
  };

  private ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
    @Override
    public void run() {
      ContractDialog.this.getController().actionEdit();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condRowSelected, condDorvirenEmployee);
    }
  };

  private ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD")) {
    @Override
    public void run() {
      ContractDialog.this.getController().actionAdd();
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
      return Arrays.asList(condDorvirenEmployee);
    }
  };

  /**
   * Constructor.
   * 
   * @param parent shell
   * @param controller controller
   */
  ContractDialog(Shell parent, ContractController controller) {
    super(parent, controller);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getTitleKey() {
    ViewMode viewMode = getModel().getViewMode();
    // The title key comes from the view mode; for example, EDIT gives title.edit.
    return "title." + viewMode.name().toLowerCase();
  }

  protected void fillMainComposite(Composite mainComposite) {
    FormLayout formLayout = new FormLayout();
    formLayout.marginLeft = 10;
    formLayout.marginRight = 10;
    mainComposite.setLayout(formLayout);

    Group gpContacts = new Group(mainComposite, SWT.NONE);
    gpContacts.setLayout(new FormLayout());
    gpContacts.setLayoutData(UITools.getFormData());
    gpContacts.setText(getGeneralText("_eClub_CONTRACTS"));

    // button table
    cpTableBtns = new ButtonComposite(gpContacts);
    // The button row is created first because the table's layout data below attaches to it.
    cpTableBtns.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, null, UITools.HUNDRED));
    cpTableBtns.addRight(actionAdd);
    cpTableBtns.addRight(actionEdit);

    // table
    tbContracts = new TableComposite<ContractDTO>(gpContacts);
    // The table's bottom is attached to the top of the button row, so the table fills the space
    // above the buttons.
    tbContracts.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(cpTableBtns, 0, SWT.TOP)));

    // columns
    TableViewerColumnFactory.addFieldColumn(tbContracts.getTableViewer(), getGeneralText("_eClub_ID"), "id");
    TableViewerColumnFactory.addFieldColumn(tbContracts.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
    TableViewerColumnFactory.addFieldColumn(tbContracts.getTableViewer(), getGeneralText("_eClub_DESCRIPTION"), "description");
  }

  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    buttonComposite.addRight(actionClose);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void initListeners() {
    super.initListeners();

    tbContracts.addDoubleClickListener(new IDoubleClickListener() {
      @Override
      public void doubleClick(@SuppressWarnings("unused") DoubleClickEvent event) {
        // Going through runIfValid instead of run makes a double-click obey the same enablement
        // conditions as the Edit button.
        actionEdit.runIfValid();
      }
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void bindModel(ModelBinder binder) {
    super.bindModel(binder);

    // Binding the input to the contracts field lets setContracts in the model refresh the table
    // after each add or edit.
    binder.bindInput(tbContracts.getTableViewer(), getModel().contracts);
    binder.bindSingleSelection(tbContracts.getTableViewer(), getModel().selectedContract);
  }
}
