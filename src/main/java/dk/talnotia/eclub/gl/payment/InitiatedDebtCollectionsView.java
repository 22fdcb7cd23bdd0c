/*
 * Shows debt collection cases that have been started, filtered by scope, date interval and person
 * type, in one of two tables, with only one table visible at a time. create() builds the widgets,
 * and bindModel ties the three filter inputs to model fields. The controller then fills a table
 * through setCompanyCollectionCases or setPersonCollectionCases, and each of these also swaps
 * which table's parent composite is visible. The view action runs from the button or from a
 * double-click on either table, and passes the controller the key of the selected row in whichever
 * table is visible.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.TableComposer;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InitiatedDebtCollectionsView extends BaseView<InitiatedDebtCollectionsModel, InitiatedDebtCollectionsController>
{
  @SuppressWarnings("unused")
  private static final Logger log = LoggerFactory.getLogger(InitiatedDebtCollectionsView.class);
  
  
  /**
   * One action instance serves the button and both tables' double-click listeners, so any of them
   * makes the same controller call.
   */
  private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16)
  {
    @Override
    public void run()
    {
      // The key can come from the company table or the person table, depending on which one is
      // visible at the time.
      getController().actionView(getSelectedKey());
    }
  };

  private ScopeComponent scopeComponent;
  private DateIntervalComponent dateIntervalComponent;
  private ComboViewer cvPersonTypes;
  private TableViewer tableViewPerson;
  private TableViewer tableViewCompany;


  /**
   * @param parent
   * @param controller
   */
  public InitiatedDebtCollectionsView(Composite parent, InitiatedDebtCollectionsController controller)
  {
    super(parent, controller);
  }

  @Override
  protected void create()
  {
    // The children are placed with form attachments, and the table composite is attached between
    // the filter row and the button row at the end of create().
    setLayout(UITools.getFormLayout(5));

    /** top composite */
    Composite cmTop = new Composite(this, SWT.NONE);
    cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));
    // The row layout wraps, so the scope, date and person-type groups flow onto a new row when the
    // view is narrow.
    cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).create());

    /** scope */
    Composite cmScope = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
    new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE"));
    scopeComponent = new ScopeComponent(cmScope, TreeType.ACCOUNTING);

    /** date interval */
    Composite cmDate = UITools.getGridLayoutComposite(cmTop, 4, 5, 0);
    dateIntervalComponent = new DateIntervalComponent(cmDate);

    /** person type */
    Composite cmType = UITools.getGridLayoutComposite(cmTop, 2, 5, 0);
    new ClubLeadLabel(cmType, getGeneralText("_eClub_PERSON_TYPE"));
    cvPersonTypes = ComponentFactory.getCombo(cmType);
    cvPersonTypes.setLabelProvider(new LabelProvider()
    {
      @Override
      public String getText(Object element)
      {
        // Each combo element is cast to PersonTypeValue, and its person type is used as a
        // general-text key, so the combo input may only hold PersonTypeValue objects.
        return getGeneralText(((InitiatedDebtCollectionsController.PersonTypeValue) element).getPersonType());
      }
    });

    /** table composite */
    Composite tableComposite = new Composite(this, SWT.NONE);

    /** tables */
    tableViewPerson = getPersonTable(tableComposite);
    tableViewCompany = getCompanyTable(tableComposite);
    // The company table starts hidden, which makes the person table the default, and
    // getSelectedKey depends on this starting state.
    tableViewCompany.getTable().getParent().setVisible(false);
    tableComposite.setLayout(UITools.getFormLayout());

    /** actions */
    ButtonComposite buttonComposite = new ButtonComposite(this);
    buttonComposite.addRight(actionView);

    // This attachment is set after the button composite exists because its bottom edge refers to
    // it, and the -10 offset leaves a gap above the buttons.
    tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10), new FormAttachment(buttonComposite, -10)));
  }

  /**
   * Return a TableViewer for the Companys table 
   * @param composite
   */
  private TableViewer getCompanyTable(Composite composite)
  {
    TableDataDTO tableDataDTO = new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_COMPANYOVERVIEW_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASES_COMPANYOVERVIEW_HEADER);
    TableComposer tableComposer = new TableComposer(composite, SWT.FULL_SELECTION | SWT.BORDER, tableDataDTO);
    return tableComposer.getTableViewer();
  }

  /**
   * Return a TableViewer for the Persons table 
   * @param composite
   */
  private TableViewer getPersonTable(Composite composite)
  {
    TableDataDTO tableDataDTO = new TableDataDTO(CashCollectionFacadeInterface.CASHCOLLECTIONCASES_PERSONOVERVIEW_TYPES, CashCollectionFacadeInterface.CASHCOLLECTIONCASES_PERSONOVERVIEW_HEADER);
    TableComposer tableComposer = new TableComposer(composite, SWT.FULL_SELECTION | SWT.BORDER, tableDataDTO);
    // Only the person table draws grid lines.
    tableComposer.getTableViewer().getTable().setLinesVisible(true);
    return tableComposer.getTableViewer();
  }

  @Override
  protected void initListeners()
  {
    super.initListeners();
    tableViewCompany.addDoubleClickListener(new ActionDoubleClickAdapter(actionView));
    tableViewPerson.addDoubleClickListener(new ActionDoubleClickAdapter(actionView));
  }

  @Override
  protected void bindModel(ModelBinder binder)
  {
    super.bindModel(binder);
    binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
    binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
    // The combo takes its choices from personTypes and writes the single chosen element to
    // selectedPersonType.
    binder.bindInputAndSingleSelection(cvPersonTypes, getModel().personTypes, getModel().selectedPersonType);
  }

  /**
   * Show the collection cases of all companies
   * @param tableDTO
   */
  public void setCompanyCollectionCases(TableDataDTO tableDTO)
  {
    // The new rows are set before the company table is shown, and the person table is hidden so
    // that getSelectedKey reads from the company table.
    tableViewCompany.setInput(tableDTO);
    tableViewPerson.getTable().getParent().setVisible(false);
    tableViewCompany.getTable().getParent().setVisible(true);
  }

  /**
   * Show the collection cases of all persons
   * @param table
   */
  public void setPersonCollectionCases(final TableDataDTO table)
  {
    // This mirrors setCompanyCollectionCases, so after either call exactly one table is visible.
    tableViewPerson.setInput(table);
    tableViewPerson.getTable().getParent().setVisible(true);
    tableViewCompany.getTable().getParent().setVisible(false);
  }

  /**
   * return the selected row
   * @return "federatedKey"
   */
  @SuppressWarnings("unchecked")
  private FederatedIntegerKey getSelectedKey()
  {
    // The company table's visibility decides the source; before either setter has run, it is
    // hidden and the person table is read.
    if( tableViewCompany.getTable().getParent().isVisible() )
      return TableTools.getSelectedKeyFromTable(tableViewCompany);
    
    return TableTools.getSelectedKeyFromTable(tableViewPerson);
  }


}
