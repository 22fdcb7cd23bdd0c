/*
 * Lays out the example entity screen with SWT form attachments. A scope picker and from/to date
 * pickers run across the top, a table takes the left 60% above a row of buttons, and a read-only
 * details text sits to the right of the table. Each button runs a ClubLeadAction that forwards to
 * the matching controller method. Create actions require a selected scope, while edit, view and
 * delete require a selected row. bindModel ties the widgets to the model's fields, and a selection
 * listener fills the details text.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.example.server.ExampleEntityDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * View showing the example entity table.
 * 
 */
public class ExampleTableView extends BaseView<ExampleTableModel, ExampleTableController>
{
  /**
   * Holds while the model's scope field is non-null. Its message comes from this view's custom
   * resources, and bindConditions attaches it as a decoration on the scope component.
   */
  private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().scope,
          getCustomText("condScopeSelected"));

  /**
   * Holds while a table row is selected, because the table's single selection is bound to
   * selectedDTO.
   */
  private final ICondition condRowSelected = new FieldNotNullCondition(getModel().selectedDTO,
          getCustomText("condRowSelected"));

  /**
   * Both create actions are enabled only under condScopeSelected, since the create path in the
   * controller starts from the current scope.
   */
  private final ClubLeadAction actionCreateWizard = new ClubLeadAction(getCustomText("createWizard"))
  {
    @Override
    public void run()
    {
      controller.actionCreateWizard();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condScopeSelected);
    }
  };

  private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"))
  {
    @Override
    public void run()
    {
      controller.actionCreate();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condScopeSelected);
    }
  };

  /**
   * Edit, view and delete share condRowSelected, because each matching controller method reads the
   * selected row.
   */
  private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"))
  {
    @Override
    public void run()
    {
      controller.actionEdit();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condRowSelected);
    }
  };

  private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"))
  {
    @Override
    public void run()
    {
      controller.actionView();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condRowSelected);
    }
  };

  private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"))
  {
    @Override
    public void run()
    {
      controller.actionDelete();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condRowSelected);
    }
  };

  /**
   * Has no enablement conditions and uses a literal label instead of a resource key. It is added
   * to the button row but is not returned by getActions.
   */
  private final ClubLeadAction actionPageCentral = new ClubLeadAction("Page central")
  {
    @Override
    public void run()
    {
      controller.actionPageCentral();
    }
  };

  /**
   * Assigned after super returns. The action run methods above read it only when invoked, by which
   * point it is set.
   */
  private final ExampleTableController controller;


  /** Filter components */
  private ClubLeadLabel lbScope;

  private ScopeComponent scopeComponent;

  private DateIntervalComponent dateIntervalComponent;

  private TableComposite<ExampleEntityDTO> cmTable;

  private ClubLeadText txDetails;

  private ClubLeadButton btCreateWizard;

  private ClubLeadButton btCreate;

  private ClubLeadButton btEdit;

  private ClubLeadButton btView;

  private ClubLeadButton btDelete;

  public ExampleTableView(final Composite parent, final ExampleTableController controller)
  {
    super(parent, controller);
    this.controller = controller;
  }

  protected void create()
  {
    final FormAttachment zero = UITools.ZERO;

    // Passed twice to getFormLayout and reused as the gap between the table and the details text.
    int sizeControlSpaceEvene = 3;

    // Full-width attachment. The details text's right edge is pinned to it.
    FormAttachment separator = UITools.HUNDRED;

    setLayout(UITools.getFormLayout(sizeControlSpaceEvene, sizeControlSpaceEvene));

    lbScope = new ClubLeadLabel(this, getGeneralText("_eClub_SCOPE"));
    lbScope.setLayoutData(UITools.getFormDataLeftTop(zero, zero));

    scopeComponent = new ScopeComponent(this, ScopeProvider.getGlobal(), TreeType.SYSTEM);
    // Placed 10 pixels right of the scope label, with its top at zero and no right or bottom
    // attachment.
    scopeComponent.setLayoutData(UITools.getFormData(new FormAttachment(lbScope.getControl(), 10), null, zero, null));

    dateIntervalComponent = new DateIntervalComponent(this);
    // Each date part attaches to the right of the previous control. The gap is 40 pixels after the
    // scope component and between the from and to pairs, and 10 pixels between a label and its
    // combo.
    dateIntervalComponent.getFromLabel().setLayoutData(
            UITools.getFormDataLeftTop(new FormAttachment(scopeComponent, 40), zero));
    dateIntervalComponent.getFromCombo().setLayoutData(
            UITools.getFormDataLeftTop(new FormAttachment(dateIntervalComponent.getFromLabel().getControl(), 10), zero));
    dateIntervalComponent.getToLabel().setLayoutData(
            UITools.getFormDataLeftTop(new FormAttachment(dateIntervalComponent.getFromCombo().getControl(), 40), zero));
    dateIntervalComponent.getToCombo().setLayoutData(
            UITools.getFormDataLeftTop(new FormAttachment(dateIntervalComponent.getToLabel().getControl(), 10), zero));

    // Buttons are added left to right in this order. The returned buttons are kept in fields,
    // except the page-central one.
    final ButtonComposite buttonComposite = new ButtonComposite(this);
    btCreateWizard = buttonComposite.addLeft(actionCreateWizard);
    btCreate = buttonComposite.addLeft(actionCreate);
    btEdit = buttonComposite.addLeft(actionEdit);
    btView = buttonComposite.addLeft(actionView);
    btDelete = buttonComposite.addLeft(actionDelete);
    buttonComposite.addLeft(actionPageCentral);

    cmTable = new TableComposite<ExampleEntityDTO>(this);
    // The table spans from the left edge to 60% of the width, and from 3 pixels below the scope
    // component down to 3 pixels above the button row.
    cmTable.setLayoutData(UITools.getFormData(zero, new FormAttachment(60), new FormAttachment(scopeComponent, 3),
            new FormAttachment(buttonComposite, -3)));

    // Each column is named by a DTO property string. The key column also gets
    // LoginNameType.BOOKING, the same type the details text uses to render the key.
    TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(),
            ClientBundleHandleFactory.getCustom(getClass()).getText("key"), "key", LoginNameType.BOOKING);
    TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"), "name");
    TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"), "type");
    TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_DATE"), "date");
    TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_COUNT"), "count");
    TableViewerColumnFactory.addFieldColumn(cmTable.getTableViewer(),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_AMOUNT"), "amount");

    txDetails = new ClubLeadText(this, Integer.valueOf(1000000), SWT.BORDER | SWT.WRAP);
    // Read-only: it only displays the details of the selected row.
    txDetails.setEditable(false);
    // Sits right of the table after the spacing gap and stretches to the right edge. Its top and
    // bottom match the table's, so both keep the same height.
    txDetails.setLayoutData(UITools.getFormData(new FormAttachment(cmTable, sizeControlSpaceEvene), separator,
            new FormAttachment(cmTable, 0, SWT.TOP), new FormAttachment(cmTable, 0, SWT.BOTTOM)));

  }

  @Override
  protected void initListeners()
  {
    // Double-clicking a row runs the same action as the Edit button.
    cmTable.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));

    getModel().selectedDTO.addListener(new IFieldListener<ExampleEntityDTO>()
    {
      @Override
      public void valueChanged(final ExampleEntityDTO oldValue, final ExampleEntityDTO newValue)
      {
        // Show details of the selected row
        if(newValue != null)
        {
          // Fills the custom txDetails message with nine values in this order: key as booking
          // login name, name, scope name, formatted date, choice, localized type, formatted
          // amount, count and comment. When the selection is cleared, the text keeps the last
          // details shown.
          txDetails.setText(getCustomText("txDetails", newValue.getKey().toLoginName(LoginNameType.BOOKING),
                  newValue.getName(), newValue.getScope().getName(), DateTools.dateToString(newValue.getDate()),
                  newValue.getChoice(), getGeneralText(newValue.getType().getResourceKeyName()),
                  CurrencyTools.amountToString(newValue.getAmount()), String.valueOf(newValue.getCount()),
                  newValue.getComment()));
        }
      }
    });

  }

  @Override
  protected void bindConditions(final ConditionBinder binder)
  {
    // Only the scope condition is decorated here. The row condition is used only through the
    // actions' enablement.
    binder.bindDecoration(scopeComponent, condScopeSelected);
  }

  @Override
  protected void bindModel(final ModelBinder binder)
  {
    binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
    binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
    // The table's input follows dtos, and its single selection writes selectedDTO, which drives
    // the row-based actions and the details text.
    binder.bindInputAndSingleSelection(cmTable.getTableViewer(), getModel().dtos, getModel().selectedDTO);

  }

  /**
   * Returns the five entity actions in button order, without the page-central action. The list
   * comes from Arrays.asList and is fixed-size.
   */
  public List<ClubLeadAction> getActions()
  {
    return Arrays.asList(actionCreateWizard, actionCreate, actionEdit, actionView, actionDelete);
  }

}
