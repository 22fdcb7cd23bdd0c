/*
 * Builds the company employees screen: a right-aligned row of three read-only count boxes, a table
 * of employee rows, and a button bar whose view, stop and import actions all delegate to the
 * controller. create builds the widgets and bindModel then ties them to the model's fields, so the
 * counts and rows follow the model and the table selection writes back into selectedEmployee. That
 * field drives the shared enablement condition, so view and stop are enabled only with a row
 * selected. Stop and import also require the EDIT_COMPANY security action, and double-clicking a
 * row runs the view action.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The company employees view.
 */
public final class CompanyEmployeesView
		extends
			BaseView<CompanyEmployeesModel, CompanyEmployeesController> {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory
			.getLogger(CompanyEmployeesView.class);

	//
	// conditions
	//
	private final ICondition condEmployeeSelected = new FieldNotNullCondition(
			getModel().selectedEmployee,
			getCustomText("condNoEmployeeSelected"));

	//
	// actions
	//
	private final ClubLeadAction actionViewEmployee = new ClubLeadAction(
			getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			getController().actionViewEmployee();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condEmployeeSelected);
		}
	};
	/**
	 * Needs both a selected row and the EDIT_COMPANY right; a new ActionSecurityCondition is built
	 * on each call of getEnablementConditions.
	 */
	private final ClubLeadAction actionStopEmployee = new ClubLeadAction(
			getGeneralText("_eClub_STOP"), ShockIconsImageDescriptor.STOP_16) {
		@Override
		public void run() {
			getController().actionStopEmployee();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condEmployeeSelected,
					new ActionSecurityCondition(Actions.EDIT_COMPANY));
		}
	};
	/**
	 * Depends only on EDIT_COMPANY and not on the selection, so it stays usable with an empty
	 * table; unlike the other two actions it has no icon.
	 */
	private final ClubLeadAction actionImportEmployees = new ClubLeadAction(
			getGeneralText("_eClub_IMPORT")) {
		@Override
		public void run() {
			getController().actionImportEmployees();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(new ActionSecurityCondition(
					Actions.EDIT_COMPANY));
		}
	};

	//
	// widgets
	//
	private ClubLeadNumberText txLead;
	private ClubLeadNumberText txActive;
	private ClubLeadNumberText txInactive;
	/**
	 * Created in create and used later by initListeners and bindModel, so those must run after
	 * create or they meet a null table.
	 */
	private TableComposite<CompanyEmployeeDTO> tcEmployees;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            the parent composite
	 * @param controller
	 *            the controller
	 */
	public CompanyEmployeesView(final Composite parent,
			final CompanyEmployeesController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().create());

		final Composite cmTop = new Composite(this, SWT.NONE);
		// Six columns hold the three label and text pairs side by side; the composite is aligned
		// right and top instead of filling the width.
		cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(6).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults()
				.align(SWT.RIGHT, SWT.TOP).create());

		// top:
		final ClubLeadLabel lbLead = new ClubLeadLabel(cmTop,
				getGeneralText(RelationStatus.LEAD));
		// The 20-pixel left indent separates each pair from the text box before it; the same
		// indent is repeated for all three labels.
		lbLead.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0)
				.create());
		txLead = createCountText(cmTop);

		final ClubLeadLabel lbActive = new ClubLeadLabel(cmTop,
				getGeneralText(RelationStatus.ACTIVE));
		lbActive.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0)
				.create());
		txActive = createCountText(cmTop);

		final ClubLeadLabel lbInactive = new ClubLeadLabel(cmTop,
				getGeneralText(RelationStatus.INACTIVE));
		lbInactive.setLayoutData(GridDataFactory.swtDefaults().indent(20, 0)
				.create());
		txInactive = createCountText(cmTop);

		//
		// center:
		//
		tcEmployees = new TableComposite<>(this);
		// The last string in each call names the CompanyEmployeeDTO property shown in that column.
		TableViewerColumnFactory.addPropertyColumn(
				tcEmployees.getTableViewer(), getGeneralText("_eClub_PERSON_ID"),
				"personKey");
		TableViewerColumnFactory.addPropertyColumn(
				tcEmployees.getTableViewer(), getGeneralText("_eClub_NAME"),
				"personName");
		TableViewerColumnFactory.addPropertyColumn(
				tcEmployees.getTableViewer(),
				getGeneralText("_eClub_RELATION_STATUS"), "employmentStatus");
		TableViewerColumnFactory.addPropertyColumn(
				tcEmployees.getTableViewer(),
				getGeneralText("_eClub_EMPLOYEE_NUMBER"), "employeeNumber");
		TableViewerColumnFactory.addPropertyColumn(
				tcEmployees.getTableViewer(), getGeneralText("_eClub_TYPE"),
				"corporateRelationType");
		TableViewerColumnFactory.addPropertyColumn(
				tcEmployees.getTableViewer(),
				getGeneralText("_eClub_LINKED_EMPLOYEE"),
				"familyThatIsEmployeeOrNull");
		// Only the table grabs spare space in both directions, so it takes all the height left
		// between the counts row and the button bar.
		tcEmployees.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, true).create());

		//
		// bottom:
		//
		final ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, false).create());
		// Buttons appear on the left in the order they are added: view, stop, import.
		buttonComposite.addLeft(actionViewEmployee);
		buttonComposite.addLeft(actionStopEmployee);
		buttonComposite.addLeft(actionImportEmployees);
	}

	/**
	 * Shared by the three counts: a read-only number box whose width hint is 30 pixels scaled for
	 * the display, while -1 leaves the height at its default.
	 */
	private ClubLeadNumberText createCountText(final Composite cmTop) {
		final ClubLeadNumberText tx = new ClubLeadNumberText(cmTop);
		tx.setEditable(false);
		tx.setLayoutData(GridDataFactory.swtDefaults()
				.hint(ScalingTools.scalePixel(30), -1).create());
		return tx;
	}

	@Override
	protected void initListeners() {
		// The base listeners are installed first; a double-click on a row then runs
		// actionViewEmployee, so it only acts when that action is enabled.
		super.initListeners();

		// add listeners:
		tcEmployees.addDoubleClickListener(new ActionDoubleClickAdapter(
				actionViewEmployee));
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		// Each count box shows one IntegerField; the boxes are read-only, so the data flows from
		// the model to the screen.
		binder.bindInteger(txLead, getModel().lead);
		binder.bindInteger(txActive, getModel().active);
		binder.bindInteger(txInactive, getModel().inactive);
		// The employees collection becomes the table input, and the single selected row is written
		// into selectedEmployee, which in turn switches condEmployeeSelected.
		binder.bindInputAndSingleSelection(tcEmployees.getTableViewer(),
				getModel().employees, getModel().selectedEmployee);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.dorviren.clublead.client.base.BaseView#getHelpContext()
	 */
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.COMPANY_EMPLOYEES_PAGE;
	}

}
