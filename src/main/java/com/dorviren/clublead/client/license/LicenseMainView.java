/*
 * Builds the license center screen: a row of search fields (scope, date interval, contract) above
 * a license table on the left and a change history table on the right, with a bar of buttons
 * below. The widgets are bound to `LicenseMainModel` in `bindModel`, and the table formatters read
 * the model's search interval and selected contract every time a cell is drawn. The license table
 * has one column per `LicenseType`. Each cell shows a check image, or the date a license started
 * or stopped inside the interval, coloured green or red. Button actions delegate to the controller
 * and are enabled only while their conditions hold.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryShortDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class LicenseMainView extends BaseView<LicenseMainModel, LicenseMainController> {

	/**
	 * Kept in a field so the actions, formatters and listeners can reach the controller and,
	 * through it, the current model.
	 */
	private final LicenseMainController controller;

	private Composite cpSearchFields;

	private DorvirenGroup gpLeft;
	private Composite cpRightComposite;
	private Label lbContract;
	private ComboViewer cvContract;
	private Label lbScope;
	private ScopeComponent scope;
	private TableComposite<LicenseCenterViewDTO> tbLicenses;
	private DateIntervalComponent historyTime;

	private DorvirenGroup gpHistory;
	private TableComposite<LicenseChangeLogHistoryShortDTO> tbHistory;

	// Conditions
	private ICondition condDorvirenEmployee = new DorvirenSecurityCondition();
	/**
	 * Holds only while the model's `selectedHistoryEntry` has a value; otherwise the given "no row
	 * selected" text is offered as the reason.
	 */
	private ICondition condHistoryRowSelected = new FieldNotNullCondition((getModel()).selectedHistoryEntry, getGeneralText("_eClub_NO_ROW_SELECTED"));

	/**
	 * The three button actions below differ only in the controller method they call; each is
	 * enabled solely by the security condition.
	 */
	private ClubLeadAction actionEditContract = new ClubLeadAction(getCustomText("actionEditContract")) {

		@Override
		public void run() {
			controller.actionOpenContract();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condDorvirenEmployee);
		}
	};
	
	private ClubLeadAction actionEditLicenses = new ClubLeadAction(getCustomText("actionEditLicenses")) {

		@Override
		public void run() {
			controller.actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condDorvirenEmployee);
		}
	};

	private ClubLeadAction actionAssignFeatures = new ClubLeadAction(getCustomText("actionAssignFeatures")) {

		@Override
		public void run() {
			controller.assignFeatures();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condDorvirenEmployee);
		}
	};
	
	/**
	 * Opens a separate change dialog over the model's history details, so it needs both a selected
	 * history row and the security condition.
	 */
	private ClubLeadAction actionViewLicenseChangeHistory = new ClubLeadAction(getGeneralText("_eClub_VIEW_CHANGES")) {

		@Override
		public void run() {
			LicenseChangesController licenseChangesController = new LicenseChangesController(getShell(), controller.getModel().getHistoryDetails());
			licenseChangesController.open();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condHistoryRowSelected, condDorvirenEmployee);
		}
	};

	/**
	 * Formats one license type's column: an image telling whether the license covers the whole
	 * search interval for the chosen contract, or else a date text for a start or stop inside the
	 * interval.
	 */
	private class FeatureColumnFormatter extends AbstractColumnFormatter<LicenseCenterViewDTO> {

		private final LicenseType licenseType;

		public FeatureColumnFormatter(LicenseType licenseType) {
			super();
			this.licenseType = licenseType;
		}

		/**
		 * True only when the license exists, began strictly before the interval's start and has no
		 * end or ends strictly after the interval's end. With an interval of Jan 1 to Jan 31, a
		 * license from Dec 15 with no end gives true; one from Jan 10 gives false. A present
		 * license is expected to have a from date.
		 */
		private boolean displayCheck(LicenseCenterViewDTO object) {
			if (!object.isLicensePresent(licenseType)) {
				return false;
			}

			
			LicenseMainModel model = controller.getModel();
			
			SimpleDateInterval searchInterval = model.getSearchinterval();
			SimpleDate featureFrom = object.getLicenseFromDate(licenseType);
			SimpleDate featureTo = object.getLicenseToDate(licenseType);
			
			boolean featureHasStartedBeforeSearchInterval = featureFrom.before(searchInterval.getFromDate());
			boolean featureEndsAfterSearchInterval = featureTo == null || featureTo.after(searchInterval.getToDate());
			
			return featureHasStartedBeforeSearchInterval && featureEndsAfterSearchInterval;
		}

		/**
		 * Both helpers return false on a null date, so an open-ended license never counts as
		 * stopping inside the interval.
		 */
		private boolean startsInIntervall(SimpleDate startDate) {
			return startDate != null && controller.getModel().getSearchinterval().includes(startDate);
		}

		private boolean stopsInIntervall(SimpleDate stopDate) {
			return stopDate != null && controller.getModel().getSearchinterval().includes(stopDate);
		}
		
		/**
		 * A selected contract with id -1 (see `getDummyContract`) accepts every license. Otherwise
		 * the license's contract id must equal the selected contract's id, and a null contract id
		 * never matches. The model must hold a selected contract when this runs.
		 */
		private boolean rightContract(LicenseCenterViewDTO object) {
			boolean featureEqualsContract = object.getContractIdFromLicense(licenseType) == null ? false : object.getContractIdFromLicense(licenseType).equals( controller.getModel().selectedContract.get().getId() );
			boolean rightContract = controller.getModel().selectedContract.get().getId().equals( -1 ) ? true : featureEqualsContract;
			return rightContract;
			
		}

		@Override
		public String getText(LicenseCenterViewDTO object) {
			// displayCheck(object) checks if a license exists and if the license was existing over the entire selected date period
			// otherwise the cell shows the date the license was added or terminated within the search period (green (from) or red (to) cells)
			if (!displayCheck(object)  && rightContract(object)) {
				// The start date is checked first, so a license that both starts and stops inside
				// the interval shows only its start date.
				if (startsInIntervall(object.getLicenseFromDate(licenseType))) {
					return DateTools.dateToString(object.getLicenseFromDate(licenseType));
				}
				if (stopsInIntervall(object.getLicenseToDate(licenseType))) {
					return DateTools.dateToString(object.getLicenseToDate(licenseType));
				}
				return null;
			} 
			return null;
		}

		@Override
		public Image getImage(LicenseCenterViewDTO object) {
			// The check image appears only when the text path of `getText` is not taken, so a cell
			// carries either an image state or a date.
			return TableImageUtil.getImage(displayCheck(object) && rightContract(object));
		}

		@Override
		public String getCSVValue(LicenseCenterViewDTO object) {
			// In export, a cell with a date exports that date and any other cell exports "true" or
			// "false", matching the image.
			String text = getText(object);
			if (text == null) {
				return Boolean.toString(displayCheck(object) && rightContract(object));
			} else {
				return text;
			}
		}
	}

	/**
	 * Marks centers whose `CLUB_LEAD` license is absent, not yet begun or already ended with a
	 * closed lock icon; active centers get no image.
	 */
	private class BlockedColumnFormatter extends AbstractColumnFormatter<LicenseCenterViewDTO> {

		@SuppressWarnings("boxing")
		private final LicenseType licenseType = LicenseType.CLUB_LEAD;

		private boolean displayCheck(LicenseCenterViewDTO object) {
			if (!object.isLicensePresent(licenseType)) {
				return true;
			}

			Integer centerId = object.getCenterId();
			SimpleDate featureFrom = object.getLicenseFromDate(licenseType);
			SimpleDate featureTo = object.getLicenseToDate(licenseType);
			// Dates are judged against the row's center id. A license starting today counts as
			// begun, but one whose to date is today has no future left and so counts as ended; for
			// example, from yesterday to today gives blocked.
			boolean hasBegun = featureFrom != null && (featureFrom.isInThePast(centerId) || featureFrom.isToday(centerId));
			boolean hasNotEnded = featureTo == null || featureTo.isInTheFuture(centerId);
			return !hasBegun || !hasNotEnded;
		}

		@Override
		public Image getImage(LicenseCenterViewDTO object) {
			boolean blocked = displayCheck(object);
			if (blocked) {
				return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.LOCK_CLOSED_16);
			} else {
				return null;
			}
		}
	}

	/**
	 * Colours one license type's cells: green when the from date falls inside the search interval,
	 * red when the to date does. Green wins if both do, in line with the text
	 * `FeatureColumnFormatter` shows.
	 */
	@SuppressWarnings("boxing")
	private class FeatureColorProvider extends BaseColumnColorProvider<LicenseCenterViewDTO> {

		private final LicenseType licenseType;

		FeatureColorProvider(LicenseType licenseType) {
			this.licenseType = licenseType;
		}

		private boolean startsInIntervall(SimpleDate startDate) {
			return controller.getModel().getSearchinterval().includes(startDate);
		}

		private boolean stopsInIntervall(SimpleDate stopDate) {
			return stopDate != null && controller.getModel().getSearchinterval().includes(stopDate);
		}

		@Override
		public Color getForeground(LicenseCenterViewDTO element) {
			if (!element.isLicensePresent(licenseType)) {
				return null;
			}
			if (startsInIntervall(element.getLicenseFromDate(licenseType))) {
				return Display.getCurrent().getSystemColor(SWT.COLOR_GREEN);
			}
			if (stopsInIntervall(element.getLicenseToDate(licenseType))) {
				return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
			}
			return null;
		}
	}

	public LicenseMainView(Composite parent, LicenseMainController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void create() {

		// The spacing and margins of this form layout give the 5-pixel gaps between the button
		// bar, search row and groups.
		FormLayout mainLayout = new FormLayout();
		mainLayout.spacing = 5;
		mainLayout.marginLeft = 5;
		mainLayout.marginRight = 5;
		setLayout(mainLayout);

		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionEditContract);
		buttonComposite.addLeft(actionEditLicenses);
		buttonComposite.addLeft(actionAssignFeatures);

		cpSearchFields = new Composite(this, SWT.NONE);
		cpSearchFields.setLayout(UITools.getRowLayout());
		// Attaches the search row to the top edge across the full width, leaving its bottom free
		// so its height follows its content.
		cpSearchFields.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

		// Scope selection
		Composite cmScope = UITools.getGridLayoutComposite(cpSearchFields, 2, 5, 0);
		lbScope = new Label(cmScope, SWT.NONE);
		lbScope.setText(getGeneralText("_eClub_SCOPE"));
		scope = new ScopeComponent(cmScope, TreeType.CLIENT);
		scope.setRootScope(ScopeProvider.getGlobal());
		scope.setLayoutData(UITools.getGridData(150));

		// Date period selection
		Composite cmDate = UITools.getGridLayoutComposite(cpSearchFields, 4, 5, 0);
		historyTime = new DateIntervalComponent(cmDate);
		historyTime.setThisFull(TimeUnit.MONTH);
		// Contract selection
		Composite cmContract = UITools.getGridLayoutComposite(cpSearchFields, 2, 5, 0);
		lbContract = new Label(cmContract, SWT.NONE);

		lbContract.setText(getGeneralText("_eClub_CONTRACTS"));

		cvContract = ComponentFactory.getCombo(cmContract);
		cvContract.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				ContractDTO contract = (ContractDTO) element;
				return contract.getName();
			}

		});

		// License table

		gpLeft = new DorvirenGroup(this, getCustomText("Licenses"));
		gpLeft.setLayout(UITools.getFormLayout(0));
		// The license group takes the left 70 percent, from the bottom of the search row down to 5
		// pixels above the button bar.
		gpLeft.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(70), new FormAttachment(cpSearchFields, 0, SWT.BOTTOM), new FormAttachment(buttonComposite, -5)));

		tbLicenses = new TableComposite<LicenseCenterViewDTO>(gpLeft);
		// At first the table is attached only at its left and top, so it takes its natural size
		// while the columns are being sized.
		tbLicenses.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.ZERO));

		TableViewerColumn centerIdField = TableViewerColumnFactory.addFieldColumn(tbLicenses.getTableViewer(), getGeneralText("_eClub_CENTER"), "centerId");
		TableViewerColumnFactory.addFieldColumn(tbLicenses.getTableViewer(), getGeneralText("_eClub_NAME"), "centerName");

		TableViewerColumnFactory.addRawColumn(tbLicenses.getTableViewer(), getGeneralText("_eClub_BLOCKED"), LicenseCenterViewDTO.class, new BlockedColumnFormatter(), null);

		TableViewerColumn addRawColumn = null;
		// `lastColumn` ends up as the column of the final type returned by `getAll`, which is
		// where the resize listener is hung.
		for (LicenseType licenseType : LicenseType.getAll()) {
			addRawColumn = TableViewerColumnFactory.addRawColumn(tbLicenses.getTableViewer(), getGeneralText(licenseType), LicenseCenterViewDTO.class, new FeatureColumnFormatter(licenseType), new FeatureColorProvider(licenseType));
			addRawColumn.getColumn().setToolTipText((getGeneralText(licenseType)));
		}
		final TableViewerColumn lastColumn = addRawColumn;
		// Once the last column has been sized, let the license table fill the group
		final ControlAdapter controlListener = new ControlAdapter() {

			@Override
			public void controlResized(ControlEvent e) {

				// `layout(true, true)` lays out every descendant again with the new data. The
				// listener then removes itself, so the switch happens on the first resize only.
				tbLicenses.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED));
				LicenseMainView.this.layout(true, true);
				lastColumn.getColumn().removeControlListener(this);
			}
		};

		lastColumn.getColumn().addControlListener(controlListener);

		// Sorts the license table by center id from the start.
		tbLicenses.sort(centerIdField);

		// Right composite containing the history and change history information.
		cpRightComposite = new Composite(this, SWT.NONE);
		cpRightComposite.setLayout(UITools.getFormLayout(0));
		// The right side runs from the license group's right edge to the view's right edge,
		// between the same top and bottom attachments as the license group.
		cpRightComposite.setLayoutData(UITools.getFormData(new FormAttachment(gpLeft, 0, SWT.RIGHT), UITools.HUNDRED, new FormAttachment(cpSearchFields, 0, SWT.BOTTOM), new FormAttachment(buttonComposite, -5)));
		
		// History table
		gpHistory = new DorvirenGroup(cpRightComposite, getGeneralText("_eClub_HISTORY"));
		gpHistory.setLayout(UITools.getFormLayout(0));
		// Its top is attached to the bottom of the date interval widget rather than to the search
		// row itself.
		gpHistory.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(historyTime.getComposite(), 0, SWT.BOTTOM), UITools.HUNDRED));

		ButtonComposite cpHistoryDetails = new ButtonComposite(gpHistory);
		cpHistoryDetails.addLeft(actionViewLicenseChangeHistory);

		tbHistory = new TableComposite<LicenseChangeLogHistoryShortDTO>(gpHistory);
		TableViewerColumnFactory.addFieldColumn(tbHistory.getTableViewer(), getGeneralText("_eClub_CREATED"), "logCreation");
		// Shows the employee's full name followed by the employee login name in brackets, or the
		// anonymous text when no name is stored.
		TableViewerColumnFactory.addRawColumn(tbHistory.getTableViewer(), getGeneralText("_eClub_EMPLOYEE"), LicenseChangeLogHistoryShortDTO.class, new AbstractColumnFormatter<LicenseChangeLogHistoryShortDTO>() {

			@Override
			public String getText(LicenseChangeLogHistoryShortDTO object) {
				if(object.getEmployeeName() != null) {
					return object.getEmployeeName().getFull() + " (" + object.getEmployeeKey().toLoginName(LoginNameType.EMPLOYEE) + ")";
				}
				else {
					return getGeneralText("_eClub_ANONYMOUS");
				}
			}

		}, null);
		// The string names the DTO property that the column reads, so it has to match that
		// property exactly.
		TableViewerColumnFactory.addFieldColumn(tbHistory.getTableViewer(), getGeneralText("_eClub_COMMENT"), "desciption");
		// The history table fills the group above its button bar, with a 5-pixel gap.
		tbHistory.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, new FormAttachment(cpHistoryDetails, -5, SWT.TOP)));
		

	}

	@Override
	protected void initListeners() {

		tbHistory.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent arg0) {
				// A double click goes through `runIfValid`, so it opens the change dialog only
				// when the action's enablement conditions are met.
				actionViewLicenseChangeHistory.runIfValid();
			}
		});
		
		tbLicenses.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clicking the row that was last selected again clears the model's license
				// selection and forgets that row, so the second click toggles it off. Any other
				// click just records the row as the new last selection.
				if(tbLicenses.getSelectedRow() != null && tbLicenses.getSelectedRow().equals(controller.getLastSelectedRow())) {
					getModel().setSelectedLicenseChangeLog(null);
					controller.setLastSelectedRow(null);
				}
				else {
					controller.setLastSelectedRow(tbLicenses.getSelectedRow());
				}
				
			}
			
		});

	}

	@Override
	protected void bindConditions(ConditionBinder binder) {

	}

	@Override
	protected void bindModel(ModelBinder binder) {

		// Each viewer gets its input list and single selection from model fields. Scope and
		// interval are bound by property name, and the formatters read that interval back through
		// the model.
		binder.bindInputAndSingleSelection(cvContract, getModel().contracts, getModel().selectedContract, null);
		binder.bindInputAndSingleSelection(tbHistory.getTableViewer(), getModel().historyEntries, getModel().selectedHistoryEntry, null);
		binder.bindScope(scope, "selectedScope");
		binder.bindInputAndSingleSelection(tbLicenses.getTableViewer(), getModel().licenseChangeLogs, getModel().selectedLicenseChangeLog, null);
		binder.bindDateInterval(historyTime, "searchinterval");
	}

	/**
	 * Builds the "all" entry with id -1, the value `rightContract` treats as matching every
	 * contract.
	 */
	public ContractDTO getDummyContract() {
		ContractDTO contract = new ContractDTO(-1, getGeneralText("_eClub_ALL"), "");
		return contract;
	}
}
