/*
 * Builds a screen for searching and listing bank account blocks. A search panel picks a scope, a
 * clearing house and a creditor, and a table lists the matching blocks with add, edit and remove
 * buttons. The view binds each widget to a model field, so selections and table rows flow through
 * the model, and action buttons hand off to the controller. Conditions on those model fields
 * switch widgets on and off: the search inputs and the search button are enabled only while the
 * table holds no rows, and the table and the filter toggle only while it does. Whenever the
 * selected clearing house changes, the table's bank-field columns are rebuilt from that clearing
 * house's bank account configuration.
 */
package com.dorviren.clublead.client.gl.block;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.gl.block.BankAccountBlockDTO;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.SystemPropertyBankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.TableColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BlockBankAccountListView extends BaseView<BlockBankAccountListModel, BlockBankAccountListController>
    implements VisibilityLayoutChangeHandler
{
  // ==================================================
  private static final int HINT_SCOPE_GROUP = 340;

  // ==================================================
  private static final Logger log = LoggerFactory.getLogger(BlockBankAccountListView.class);

  // ==================================================
  private ScopeComponent scopeComponent;
  private ComboViewer clearingHouseTypeCombo;
  private ComboViewer creditorCombo;
  private ClubLeadText accountHolder;
  private ClubLeadText regNumber;
  private ClubLeadText branchNumber;
  private ClubLeadText bankName;
  private ClubLeadText accountNumber;
  private ClubLeadText controlDigits;
  private ClubLeadText ibanNumber;
  private ClubLeadText bicNumber;
  /**
   * Filled by createBankField with one text and one label per field type; a repeated type replaces
   * the earlier entry.
   */
  private Map<BankAccountFieldType, ClubLeadText> fieldTypeToClubLeadText = Maps.newHashMap();
  private Map<BankAccountFieldType, ClubLeadLabel> fieldTypeToClubLeadLabel = Maps.newHashMap();

  /**
   * Maps each bank field type to the BankAccountBlockDTO property its table column reads;
   * updateBankAccountColumns looks names up here when it builds columns.
   */
  private static Map<BankAccountFieldType, String> fieldTypeToPropertyName;
  static {
    // Guava's ImmutableMap builder keeps insertion order and fails at build() on a duplicate key,
    // so each field type can appear only once.
    ImmutableMap.Builder<BankAccountFieldType, String> builder = ImmutableMap.builder();
    fieldTypeToPropertyName = builder.put(BankAccountFieldType.ACCOUNT_HOLDER, "bankAccountHolder")
      .put(BankAccountFieldType.REGISTRATION_NUMBER, "bankRegNo")
      .put(BankAccountFieldType.BRANCH_NUMBER, "bankBranchNo")
      .put(BankAccountFieldType.BANK_NAME, "bankName")
      .put(BankAccountFieldType.ACCOUNT_NUMBER, "bankAccNo")
      .put(BankAccountFieldType.CONTROL_DIGITS, "bankControlDigits")
      .put(BankAccountFieldType.IBAN, "iban")
      .put(BankAccountFieldType.BIC, "bic")
      .build();
  }

  /**
   * Holds only the columns derived from the clearing house configuration, so they can be disposed
   * and rebuilt without touching the three fixed columns.
   */
  private List<TableColumn> bankFieldColumns = Lists.newArrayList();

  // ==================================================
  private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().scope, getCustomText("condNoScopeSelected"));
  private final ICondition condClearingHouseSelected = new FieldNotNullCondition(getModel().selectedClearingHouse, getCustomText("condNoClearingHouseSelected"));
  private final ICondition condCreditorSelected = new FieldNotNullCondition(getModel().selectedCreditor, getCustomText("condNoCreditorSelected"));
  /**
   * condHasData and condNoData are opposites on the same list, splitting the screen into a search
   * state (no rows) and a result state (rows shown).
   */
  private final ICondition condHasData = new FieldCollectionNotEmptyCondition(getModel().bankAccountBlocks, getCustomText("condNoData"));
  private final ICondition condNoData = new FieldCollectionEmptyCondition(getModel().bankAccountBlocks, getCustomText("condHasData"));
  private final ICondition condRowSelected = new FieldNotNullCondition(getModel().selectedBankAccountBlock, getCustomText("condNoRowSelected"));

  // ==================================================
  private final ClubLeadAction actionReset = new ClubLeadAction(getGeneralText("_eClub_RESET"),
    ShockIconsImageDescriptor.RELOAD_16)
  {
    // Closes the filter composite after the controller resets, so the filter row does not stay
    // open over the cleared table.
    @Override
    public void run()
    {
      getController().actionReset();
      table.closeFilterComposite();
    }
  };

  /**
   * Search is enabled only when a creditor, a clearing house and a scope are all selected.
   */
  private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"),
    ShockIconsImageDescriptor.ZOOM_16)
  {
    @Override
    public void run()
    {
      getController().actionSearch();
    }

    @Override
    public List<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condCreditorSelected, condClearingHouseSelected, condScopeSelected);
    }
  };

  /**
   * Opens the table's filter composite if it is closed, and closes it if it is open.
   */
  private final ClubLeadAction actionToggleFilter = new ClubLeadAction(getGeneralText("_eClub_TOGGLE_FILTER"))
  {
    @Override
    public void run()
    {
      if (table.isFilterCompositeShowing()) {
        table.closeFilterComposite();
      } else {
        table.showFilterComposite(true);
      }
    }

    // Returns no conditions, so the action never disables itself; its button is gated separately
    // by condHasData in bindConditions.
    @Override
    public List<ICondition> getEnablementConditions()
    {
      return Arrays.asList();
    }
  };

  private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"),
    ShockIconsImageDescriptor.ADD_16)
  {
    @Override
    public void run()
    {
      getController().actionAdd();
    }

    // Adding needs the same three selections as searching, since a new block belongs to a scope, a
    // clearing house and a creditor.
    @Override
    public List<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condCreditorSelected, condClearingHouseSelected, condScopeSelected);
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

    // Edit needs a selected row; it is also wired to a table double-click in createTableComposite.
    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condRowSelected);
    }
  };

  private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
    ShockIconsImageDescriptor.TRASH_CAN_16)
  {
    @Override
    public void run()
    {
      // Remove delegates to the controller's actionDelete.
      getController().actionDelete();
    }

    @Override
    public Collection<ICondition> getEnablementConditions()
    {
      return Arrays.asList(condRowSelected);
    }
  };

  // ==================================================
  private ClubLeadButton btToggleFilter;
  /**
   * Rows are BankAccountBlockDTO objects; the columns read their properties by name.
   */
  private TableComposite<BankAccountBlockDTO> table;
  private Group filterFieldsGroup;
  private Composite searchComposite;
  private ClubLeadButton btReset;
  private ClubLeadButton btSearch;

  // ==================================================
  public BlockBankAccountListView(Composite parent, BlockBankAccountListController controller)
  {
    // This class does not call create, bindModel, bindConditions or initListeners itself; the
    // overrides below supply them.
    super(parent, controller);
  }

  // ==================================================
  protected void create()
  {
    // A single-column grid, so the search composite sits above the table.
    GridLayoutFactory.swtDefaults().numColumns(1).applyTo(this);

    createSearchComposite(this);
    createTableComposite(this);

    // Must run after createTableComposite because it uses table. It builds columns for a clearing
    // house already selected in the model, since the listener in initListeners only reacts to
    // later changes; a null selection gives no bank columns.
    updateBankAccountColumns(getModel().selectedClearingHouse.get());
  }

  // ==================================================
  private void createSearchComposite(Composite parent)
  {
    searchComposite = new Composite(parent, SWT.NONE);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(searchComposite);
    GridLayoutFactory.fillDefaults().numColumns(2).applyTo(searchComposite);

    //*************************************
    // Search panel

    Composite searchGroup = new Composite(searchComposite, SWT.NONE);
    GridDataFactory.fillDefaults().applyTo(searchGroup);
    // Two columns: each label in the left column, its control in the right.
    GridLayoutFactory.fillDefaults().numColumns(2).applyTo(searchGroup);

    new ClubLeadLabel(searchGroup, getGeneralText("_eClub_SCOPE"));

    scopeComponent = new ScopeComponent(searchGroup, TreeType.CLEARINGHOUSES);
    // Only AREA and CENTER scopes can be selected from the clearing-house tree.
    scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(Arrays.asList(ScopeType.AREA, ScopeType.CENTER)));
    GridDataFactory.fillDefaults().grab(true, false).applyTo(scopeComponent);

    //*************************************

    new ClubLeadLabel(searchGroup, getGeneralText("_eClub_CLEARING_HOUSE"));
    clearingHouseTypeCombo = ComponentFactory.getCombo(searchGroup);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(clearingHouseTypeCombo.getControl());
    // Elements are cast to ClearingHouseData, so the combo input must hold only that type.
    clearingHouseTypeCombo.setLabelProvider(new LabelProvider()
    {
      @Override
      public String getText(Object element)
      {
        ClearingHouseData clearingHouseData = (ClearingHouseData) element;
        ClearingHouseDTO clearingHouseDTO = clearingHouseData.getClearingHouse();
        String name = clearingHouseDTO.getName();
        boolean hasNoCreditors = clearingHouseData.getCreditors().isEmpty();
        // A clearing house whose creditor list is empty gets the noCreditors text appended, for
        // example "Name (noCreditors text)".
        if (hasNoCreditors) {
          name += " (" + getCustomText("noCreditors") + ")";
        }
        return name;
      }
    });

    new ClubLeadLabel(searchGroup, getGeneralText("_eClub_CLEARING_HOUSE_CREDITOR"), SWT.WRAP);
    creditorCombo = ComponentFactory.getCombo(searchGroup);
    // Aligned to the top of its cell, because the wrapping label beside it may be taller.
    GridDataFactory.fillDefaults().align(GridData.FILL, GridData.BEGINNING).grab(true, false).applyTo(creditorCombo
      .getControl());
    creditorCombo.setLabelProvider(new LabelProvider()
    {
      @Override
      public String getText(Object element)
      {
        return ((ClearingHouseCreditorDTO) element).getName();
      }
    });

    //*************************************
    // button panel
    ButtonComposite searchButtonsComposite = new ButtonComposite(searchGroup);
    btReset = searchButtonsComposite.addRight(actionReset);
    btToggleFilter = searchButtonsComposite.addRight(actionToggleFilter);
    // Search is added as the composite's default button.
    btSearch = searchButtonsComposite.addRightAsDefault(actionSearch);
    // Spans both columns of searchGroup and sits at the bottom right.
    GridDataFactory.fillDefaults().span(2, 1).align(SWT.END, SWT.END).grab(true, true).applyTo(searchButtonsComposite);
  }

  // ==================================================
  private ClubLeadText createBankField(Composite parent, BankAccountFieldType fieldType)
  {
    // The label text comes from the field type's resource key, the same key createColumn uses for
    // column headers.
    ClubLeadLabel label = new ClubLeadLabel(parent, getGeneralText(fieldType.getResourceKeyName()));
    GridDataFactory.fillDefaults().applyTo(label.getControl());

    ClubLeadText text = new ClubLeadText(parent);
    GridDataFactory.fillDefaults().grab(true, false).applyTo(text.getControl());

    fieldTypeToClubLeadLabel.put(fieldType, label);
    fieldTypeToClubLeadText.put(fieldType, text);

    return text;
  }

  // ==================================================
  private void createTableComposite(Composite parent)
  {
    table = new TableComposite<BankAccountBlockDTO>(parent);
    // Grabs all remaining space in both directions, so the table takes whatever the search panel
    // leaves.
    GridDataFactory.fillDefaults().span(2, 1).grab(true, true).applyTo(table);
    table.addDoubleClickAction(actionEdit);

    // add columns

    TableViewerColumnFactory.addFieldColumn(table.getTableViewer(), getCustomText("createdAt"), "createdAt");
    TableViewerColumnFactory.addFieldColumn(table.getTableViewer(), getCustomText("createdBy"), "createdBy");
    TableViewerColumnFactory.addFieldColumn(table.getTableViewer(), getCustomText("reason"), "reason");

    // Created after the table in the same parent, so the add, edit and remove buttons sit below
    // it.
    ButtonComposite buttonComposite = new ButtonComposite(parent);
    buttonComposite.addLeft(actionAdd);
    buttonComposite.addLeft(actionEdit);
    buttonComposite.addLeft(actionRemove);

    GridDataFactory.fillDefaults().grab(true, false).span(2, 1).applyTo(buttonComposite);
  }

  // ==================================================
  private TableColumn createColumn(TableViewer tableViewer, BankAccountFieldType fieldType, String propertyName)
  {
    // Adds a property-bound column to the table's viewer with a header from the field type's
    // resource key, and returns the SWT column so updateBankAccountColumns can dispose it later.
    TableViewerColumn tableViewercolumn = TableViewerColumnFactory.addPropertyColumn(table.getTableViewer(),
      getGeneralText(fieldType.getResourceKeyName()), propertyName);
    return tableViewercolumn.getColumn();
  }

  // ==================================================
  @Override
  protected void bindModel(ModelBinder binder)
  {
    // The scope field is cast to AbstractField for the binder, as it is for condScopeSelected.
    binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
    // The combo shows the model's clearingHouses list, and a selection is written to
    // selectedClearingHouse, which fires the column rebuild registered in initListeners.
    binder.bindInputAndSingleSelection(clearingHouseTypeCombo, getModel().clearingHouses,
      getModel().selectedClearingHouse);
    binder.bindInputAndSingleSelection(creditorCombo, getModel().creditors, getModel().selectedCreditor);

    // Table rows come from bankAccountBlocks, and the selected row goes to
    // selectedBankAccountBlock, which drives condRowSelected for edit and remove.
    binder.bindInputAndSingleSelection(table.getTableViewer(), getModel().bankAccountBlocks,
      getModel().selectedBankAccountBlock);
  }

  // ==================================================
  @Override
  protected void bindConditions(ConditionBinder binder)
  {
    // Because condHasData and condNoData are opposites, the search inputs lock while results are
    // shown, and the table unlocks only then.
    binder.bindEnablement(table, condHasData);

    binder.bindEnablement(scopeComponent, condNoData);
    binder.bindEnablement(clearingHouseTypeCombo.getControl(), condNoData);
    binder.bindEnablement(creditorCombo.getControl(), condNoData);

    binder.bindEnablement(btToggleFilter, condHasData);
    // actionSearch also has its own selection conditions.
    binder.bindEnablement(btSearch, condNoData);
  }

  @Override
  // ==================================================
  protected void initListeners()
  {
    // The base listeners are registered first, before this view adds its own.
    super.initListeners();

    getModel().selectedClearingHouse.addListener(new IFieldListener<ClearingHouseData>()
    {
      @Override
      public void valueChanged(ClearingHouseData oldValue, ClearingHouseData newValue)
      {
        // Each change to the selected clearing house, including a change to null, rebuilds the
        // bank-field columns.
        updateBankAccountColumns(newValue);
      }
    });
  }

  // ==================================================
  private void updateBankAccountColumns(ClearingHouseData clearingHouseData)
  {
    List<BankAccountFieldType> fields;
    // With no clearing house selected there are no bank fields, so every bank column is removed.
    if (clearingHouseData == null) {
      fields = Collections.emptyList();
    } else {
      ClearingHouseDTO clearingHouse = clearingHouseData.getClearingHouse();
      IClearingHouseConfiguration configuration = clearingHouse.getConfiguration();

      // A new rule provider is created on each call and passed to the configuration lookup.
      BankAccountAdditionalRuleProvider bankAccountRuleProviderImpl =
        new SystemPropertyBankAccountAdditionalRuleProvider();
      BankAccountConfiguration bankAccountConfiguration = configuration
        .getBankAccountConfiguration(bankAccountRuleProviderImpl);

      // A clearing house whose configuration yields no bank account configuration also gets no
      // bank columns.
      if (bankAccountConfiguration != null)
        fields = bankAccountConfiguration.getFields();
      else
        fields = Collections.emptyList();
    }

    // Set redraw to false to avoid flickering
    table.getTableViewer().getTable().setRedraw(false);

    // Old bank columns are disposed before new ones are added, and the list is cleared so no
    // column is disposed twice. For example, switching from a clearing house with five fields to
    // one with three disposes five columns and creates three, and the three fixed columns stay
    // throughout.
    for (TableColumn tableColumn : bankFieldColumns)
      tableColumn.dispose();
    bankFieldColumns.clear();

    for (BankAccountFieldType fieldType : fields) {
      // EXTRA_INFO is the one field type skipped here.
      if (fieldType == BankAccountFieldType.EXTRA_INFO)
        continue; // EXTRA_INFO is never used as a column!

      // Returns null for any field type that is not one of the eight keys in
      // fieldTypeToPropertyName.
      String propertyName = fieldTypeToPropertyName.get(fieldType);

      TableColumn tableColumn = createColumn(table.getTableViewer(), fieldType, propertyName);
      // Kept in the list so the next rebuild can dispose it.
      bankFieldColumns.add(tableColumn);
    }

    // Set redraw to true because we have new columns
    table.getTableViewer().getTable().setRedraw(true);

    // Do a pack on the table
    table.pack();

    // Relayout this view because visibility might change
    layout();
  }
}
