/*
 * Shows shortcut options in a table with context and shortcut columns, with Add, Edit and Remove
 * buttons whose run methods call the controller. Add needs viewModeNew to be EDIT; Edit and Remove
 * also need a non-null selectedOption. A double-click on a row runs the Edit action. bindModel
 * ties the table's input to the options field and its single selection to selectedOption, and that
 * selection feeds condOptionSelected.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShortcutOptionsView extends SimpleView<ShortcutOptionsModel, ShortcutOptionsController>
{
  private final static Logger log = LoggerFactory.getLogger(StringOptionsView.class);
  /**
   * Holds while selectedOption is not null; it guards the actions that read the selection.
   */
  private final ICondition condOptionSelected = new FieldNotNullCondition(getModel().selectedOption,
      getCustomText("condNoOptionSelected"));
  /**
   * Holds only while viewModeNew equals ViewMode.EDIT, the value the controller's setViewMode
   * writes.
   */
  private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew,
      getCustomText("condViewing"), ViewMode.EDIT);
  private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"),
      ShockIconsImageDescriptor.ADD_16)
  {
    @Override
    public void run()
    {
      getController().actionAdd();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // Add needs no selection, because actionAdd only appends to the list and also copes with a
      // null list.
      return Arrays.asList(condEditing);
    }
  };
  private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),
      ShockIconsImageDescriptor.GEAR_16)
  {
    @Override
    public void run()
    {
      getController().actionEdit();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // Edit needs a selection because actionEdit calls equals on the selected option.
      return Arrays.asList(condEditing, condOptionSelected);
    }
  };
  private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
      ShockIconsImageDescriptor.TRASH_CAN_16)
  {
    @Override
    public void run()
    {
      getController().actionRemove();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      // Remove needs a selection because actionRemove removes the selected option and then clears
      // the selection.
      return Arrays.asList(condEditing, condOptionSelected);
    }
  };

  private TableComposite tcOptions;

  /**
   * Instantiates a new ShortcutOptionsView.
   *
   * @param parent the parent
   * @param controller the controller
   */
  public ShortcutOptionsView(final Composite parent, final ShortcutOptionsController
                             controller)
  {
    super(parent, controller);
  }

  protected void fillMainComposite(final Composite mainComposite)
  {
    mainComposite.setLayout(UITools.getFillLayout(0));
    tcOptions = new TableComposite<>(mainComposite);
    // Each column is given a property name, context or shortcut, to show for a row's option.
    TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), getCustomText("thContext"),
        "context");
    TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), getCustomText("thShortcut"),
        "shortcut");
  }

  protected void fillButtonComposite(ButtonComposite buttonComposite)
  {
    buttonComposite.addLeft(actionAdd);
    buttonComposite.addLeft(actionEdit);
    buttonComposite.addLeft(actionRemove);
  }

  @Override
  protected void initListeners()
  {
    super.initListeners();
    // Double-click reuses actionEdit, so it opens the same edit dialog as the Edit button.
    tcOptions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
  }

  @Override
  protected void bindModel(ModelBinder binder)
  {
    // This uses tcOptions, so it must run after fillMainComposite has created the table.
    binder.bindInputAndSingleSelection(tcOptions.getTableViewer(), getModel().options,
        getModel().selectedOption);
  }
}
