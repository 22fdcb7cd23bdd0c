/*
 * Builds the log screen: a parameter area with log perspective, optional scope, date interval and
 * optional employee and customer search fields, placed above a table of log lines and a view
 * button. Each input is bound to a field of PersonLogModel. Edits flow into the model, where the
 * controller's listeners reload logLines; the table shows them and writes its selection back to
 * selectedLogLine. The particularPerson flag is checked in fillMainComposite,
 * fillParametersComposite, bindConditions and bindModel. The scope, employee and customer widgets
 * and the person columns exist only when it is false, so every guard must agree.
 */
package com.dorviren.clublead.client.person.log;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.dorviren.clublead.server.person.log.PersonLogLineDTO;
import com.dorviren.clublead.server.person.log.PersonLogPerspective;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/** View of {@link PersonLogController}. */
public class PersonLogView extends SimpleView<PersonLogModel, PersonLogController> {

  /** Condition on selection of a log line. */
  private final ICondition condLogLineSelected;

  /** Action viewing the selected log line. */
  private final ClubLeadAction viewAction;

  /** Log perspective combo. */
  private ComboViewer cvLogPerspective;

  /** Component with scope. */
  private ScopeComponent scopeComponent;

  /** Component for selecting times and dates. */
  private DateIntervalComposite dateIntervalComposite;

  /** Search component for differing employees. */
  private SearchComponent<PersonDTO> scEmployee;

  /** Search component for differing customers. */
  private SearchComponent<PersonBasedDTO> scCustomer;

  /** Table containing visible log lines. */
  private TableComposite<PersonLogLineDTO> tcLogLines;

  /**
   * Default constructor.
   *
   * @param parent The parent {@link Composite}.
   * @param controller The controller.
   */
  protected PersonLogView(Composite parent, PersonLogController controller) {
    super(parent, controller);

    // Holds while selectedLogLine is non-null; viewAction uses it for enablement.
    condLogLineSelected =
        new FieldNotNullCondition(getModel().selectedLogLine, getCustomText("condLogLineSelected"));
    viewAction = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ImageButtonType.VIEW.getImageDescriptor()) {

      @Override
      public Collection<ICondition> getEnablementConditions() {
        // Enablement lists a StaticCondition built with false next to the selection condition, so
        // selecting a line satisfies only the second of the two.
        return Arrays.asList(new ICondition[] { new StaticCondition(false, "Not implemented yet"),
            condLogLineSelected });
      }

      @Override
      public void run() {
        getController().viewAction();
      }
    };
  }


  protected void fillMainComposite(Composite mainComposite) {
    // Sets a grid layout on the view itself; the children of mainComposite below are placed with
    // form data instead.
    setLayout(GridLayoutFactory.swtDefaults().create());

    Composite cmParameters = UITools.getGridLayoutComposite(mainComposite, 1, 0, 10);
    cmParameters.setLayoutData(UITools.getFormData(UITools.ZERO, null));
    fillParametersComposite(cmParameters);

    tcLogLines = new TableComposite<>(mainComposite);
    // The table is attached 5 pixels below the parameter area and reaches to the bottom, so it
    // takes the height the parameters leave free.
    tcLogLines.setLayoutData(UITools.getFormData(new FormAttachment(cmParameters, 5), UITools.HUNDRED));
    TableResizeAdapter tableResizeAdapter = new TableResizeAdapter(tcLogLines.getTableViewer());
    // Each column is followed by its weight, keeping columns and weight entries in the same order.
    TableViewerColumnFactory.addFieldColumn(tcLogLines.getTableViewer(), getGeneralText("_eClub_TIME"), "time");
    tableResizeAdapter.addColumnData(new ColumnWeightData(1));

    // A single person's log needs no person ID and name columns, so they are added only for the
    // general log.
    if (!getModel().particularPerson.get()) {
      TableViewerColumnFactory.addFieldColumn(tcLogLines.getTableViewer(), getGeneralText("_eClub_PERSON_ID"),
          "personKey", LoginNameType.PERSON);
      tableResizeAdapter.addColumnData(new ColumnWeightData(1));

      TableViewerColumnFactory.addFieldColumn(tcLogLines.getTableViewer(), getGeneralText("_eClub_PERSON"),
          "personName");
      tableResizeAdapter.addColumnData(new ColumnWeightData(1));
    }

    TableViewerColumnFactory.addFieldColumn(tcLogLines.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");
    tableResizeAdapter.addColumnData(new ColumnWeightData(1));

    TableViewerColumnFactory.addFieldColumn(tcLogLines.getTableViewer(), getGeneralText("_eClub_TEXT"), "text");
    // Text gets weight 3. With the person columns the weights sum to 9, giving it a third of the
    // width; without them they sum to 7, giving it 3/7.
    tableResizeAdapter.addColumnData(new ColumnWeightData(3));

    TableViewerColumnFactory.addFieldColumn(tcLogLines.getTableViewer(), getGeneralText("_eClub_EMPLOYEE_ID"),
        "employeeKey", LoginNameType.EMPLOYEE);
    tableResizeAdapter.addColumnData(new ColumnWeightData(1));

    TableViewerColumnFactory.addFieldColumn(tcLogLines.getTableViewer(), getGeneralText("_eClub_EMPLOYEE"),
        "employeeName");
    tableResizeAdapter.addColumnData(new ColumnWeightData(1));

    tcLogLines.addTableResizeAdapter(tableResizeAdapter);
  }

  /** Fills parameters composite with search parameters like scope, date interval, customer, employee. */
  private void fillParametersComposite(Composite cmParameters) {
    Composite cmFirstRow = new Composite(cmParameters, 0);
    // The row layout wraps, so the perspective, scope and, for a particular person, date interval
    // groups flow onto further lines when space is narrow.
    cmFirstRow.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).create());
    cmFirstRow.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

    Composite cmLogPerspective = UITools.getGridLayoutComposite(cmFirstRow, 2, 10, 0);
    new ClubLeadLabel(cmLogPerspective, getCustomText("lbLogPerspective"));
    cvLogPerspective = ComponentFactory.getTypeCombo(cmLogPerspective);
    // Offers every PersonLogPerspective value; the controller preselects ALL.
    cvLogPerspective.setInput(PersonLogPerspective.values());

    // For a particular person the date interval joins the first row. Otherwise the scope takes
    // that place and the date interval moves to a new second row.
    Composite cmSecondRow = cmFirstRow;
    if (!getModel().particularPerson.get()) {
      Composite cmScope = UITools.getGridLayoutComposite(cmFirstRow, 2, 10, 0);
      new ClubLeadLabel(cmScope, getGeneralText("_eClub_SCOPE"));
      scopeComponent = new ScopeComponent(cmScope, TreeType.MEMBERS);
      cmSecondRow = UITools.getGridLayoutComposite(cmParameters, 1);
    }

    dateIntervalComposite = new DateIntervalComposite(cmSecondRow, true, false);
    dateIntervalComposite.setStandardDateIntervals(DateIntervalComposite.LAST_DATE_INTERVALS);
    // The standard choices are the last-intervals set, with last month preselected.
    dateIntervalComposite.setSelectedStandardDateInterval(StandardDateInterval.LAST_MONTH);

    if (!getModel().particularPerson.get()) {
      Composite cmThirdRow = UITools.getGridLayoutComposite(cmParameters, 2, 40, 0);

      Composite cmEmployee = UITools.getGridLayoutComposite(cmThirdRow, 2, 10, 0);
      new ClubLeadLabel(cmEmployee, getGeneralText("_eClub_EMPLOYEE"));
      // Both search components take their scope from the model's scope field through
      // FieldScopeProvider, so searches follow the scope chosen in the scope component.
      scEmployee =
          ExtendedComponentFactory.getPersonEmployeeSearchComponent(cmEmployee,
              new FieldScopeProvider((AbstractField) getModel().scope), true, false, null);

      Composite cmCustomer = UITools.getGridLayoutComposite(cmThirdRow, 2, 10, 0);
      new ClubLeadLabel(cmCustomer, getGeneralText("_eClub_CUSTOMER"));
      scCustomer =
          ExtendedComponentFactory.getPersonAndCompanySearchComponent(cmCustomer,
              new FieldScopeProvider((AbstractField) getModel().scope), null, true, true);
    }
  }

  protected void fillButtonComposite(ButtonComposite buttonComposite) {
    buttonComposite.addLeft(viewAction);
  }

  @Override
  protected void bindConditions(ConditionBinder binder) {
    super.bindConditions(binder);

    if (!getModel().particularPerson.get()) {
      // Decorates the employee search while no employee is selected; no decoration is bound for
      // the customer search.
      binder.bindDecoration(scEmployee,
          new ICondition[] { new FieldNotNullCondition(getModel().employee, getCustomText("condEmployeeSelected")) });
    }
  }

  @Override
  protected void bindModel(ModelBinder binder) {
    super.bindModel(binder);
    // The perspective combo and date interval exist in both modes, so they are always bound.
    binder.bindSingleSelection(cvLogPerspective, getModel().selectedLogPerspective);
    binder.bindDateInterval(dateIntervalComposite, getModel().dateInterval);
    // The scope, employee and customer widgets are null for a particular person, hence the same
    // guard that was used when creating them.
    if (!getModel().particularPerson.get()) {
      binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
      binder.bindSearchSelection(scEmployee, getModel().employee);
      binder.bindSearchSelection(scCustomer, getModel().customer);
    }
    // The table takes logLines as input and writes its single selection to selectedLogLine, which
    // drives condLogLineSelected.
    binder.bindInputAndSingleSelection(tcLogLines.getTableViewer(), getModel().logLines, getModel().selectedLogLine);
  }
}
