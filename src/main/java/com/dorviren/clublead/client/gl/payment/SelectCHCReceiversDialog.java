/*
 * A dialog view that lists the candidate receiver creditors in a checkbox table with ID, name and
 * clearing house type columns. The table's rows are bound to the model's otherCreditors, and its
 * checked rows to selectedReceivers. The OK button asks the controller to copy those checked rows
 * back to the parent. Both the OK button and the table are enabled only in create or edit mode.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SelectCHCReceiversDialog
    extends BaseDialogView<SelectCHCReceiversModel, SelectCHCReceiversController>
{

  private CheckboxTableComposite<ClearingHouseCreditorDTO> tcReceivers;

  /**
   * Enabled only while condNotViewMode holds, so in view mode the only way out is cancel.
   */
  final private ClubLeadAction actionOk = new ClubLeadAction( getGeneralText("_eClub_OK") )
  {
    @Override
    public void run()
    {
      getController().ok();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // The condition is read here, at call time, and not in the initialiser. The condNotViewMode
      // field is declared further down and is still null while this action is being constructed.
      return Arrays.asList(condNotViewMode);
    }

  };

  final private ClubLeadAction actionCancel = new ClubLeadAction( getGeneralText("_eClub_CANCEL") )
  {
    @Override
    public void run()
    {
      getController().cancel();
    }
  };

  /**
   * Holds only when the model's view mode is CREATE or EDIT. Any other mode, such as VIEW,
   * disables what it is bound to.
   */
  private final ICondition condNotViewMode =
      new FieldViewModeCondition(getModel().viewModeNew, // View mode field
          getCustomText("condNotViewMode"), // Name of condition
          ViewMode.CREATE, ViewMode.EDIT);


  protected SelectCHCReceiversDialog(Shell parent, SelectCHCReceiversController controller)
  {
    super(parent, controller);
  }

  protected void fillMainComposite(Composite mainComposite)
  {
    mainComposite.setLayout(GridLayoutFactory.fillDefaults().create());

    tcReceivers = new CheckboxTableComposite<>(mainComposite, SWT.BORDER | SWT.FULL_SELECTION);
    tcReceivers.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

    // The ID column shows the clearing house id from each creditor's key, typed as Integer.
    TableViewerColumn column =
        TableViewerColumnFactory.addColumn(tcReceivers.getTableViewer(),
            getGeneralText("_eClub_ID"),
            new IColumnContentProvider<ClearingHouseCreditorDTO, Integer>()
            {
              @Override
              public Integer getContent(ClearingHouseCreditorDTO element)
              {
                return element.getKey().getClearingHouseId();
              }

              @Override
              public Class<? extends Integer> getType(ClearingHouseCreditorDTO element)
              {
                return Integer.class;
              }
            });
    // The column weights 1, 2 and 2 give the ID column a fifth of the width and the name and type
    // columns two fifths each.
    tcReceivers.setColumnLayoutWeighted(column, 1);

    // These columns read the DTO property named by the string. Renaming the property means
    // updating the string too.
    column = TableViewerColumnFactory.addFieldColumn(tcReceivers.getTableViewer(),
        getGeneralText("_eClub_NAME"), "name");
    tcReceivers.setColumnLayoutWeighted(column, 2);

    column = TableViewerColumnFactory.addFieldColumn(tcReceivers.getTableViewer(),
        getGeneralText("_eClub_CLEARING_HOUSE_TYPE"), "clearingHouseType" );
    tcReceivers.setColumnLayoutWeighted(column, 2);

    tcReceivers.getTableViewer().getTable().setHeaderVisible(true);
  }

  protected void fillButtonComposite(ButtonComposite buttonComposite)
  {
    buttonComposite.addRightAsDefault(actionOk);
    buttonComposite.addRight(actionCancel);
  }

  @Override
  protected void bindModel(ModelBinder binder)
  {
    // Rows come from otherCreditors, which the controller filled with the parent's own key
    // removed.
    binder.bindInput(tcReceivers.getTableViewer(),getModel().otherCreditors);
    // Checking or unchecking a row updates selectedReceivers. That is the collection ok() copies
    // to the parent.
    binder.bindChecked(tcReceivers.getCheckboxTableViewer(), getModel().selectedReceivers);
  }

  @Override
  protected void bindConditions(ConditionBinder binder)
  {
    super.bindConditions(binder);

    // Disables the whole table outside create and edit mode, so the selection can't change in view
    // mode.
    binder.bindEnablement(tcReceivers, condNotViewMode);
  }

}
