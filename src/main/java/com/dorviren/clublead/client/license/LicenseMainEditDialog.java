/*
 * Builds a license-editing dialog with two parts: a table listing centers with one column per
 * license type, and a side panel holding a change-log table and a comments field. Clicking a cell
 * with the table cursor sends that column's license type and the row's center id to the
 * controller. The controller then updates the selection maps in the model, and property-change
 * listeners refresh the table so the color provider repaints marked and changed cells. The Edit
 * action opens a LicenseEntityController for the last selection and passes its result back through
 * updateChangeLog. Save and Cancel both depend on the model's modelChanged flag.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.BaseModelFieldCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.model.ModelFieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog view to show selected License/Facility
 */
public class LicenseMainEditDialog extends BaseDialogView<LicenseMainEditModel, LicenseMainEditController> {

	private static final Logger log = LoggerFactory.getLogger(LicenseMainEditDialog.class);
	/**
	 * Kept in its own field because the anonymous actions, formatters and color providers all
	 * reach the model through controller.getModel().
	 */
	private final LicenseMainEditController controller;


	private Group gpLeft;
	private Composite cpRightComposite;
	private ButtonComposite	cpLeftButtons;
	private TableComposite<LicenseCenterViewDTO> tbLicenses;

	private Group gpChanges;
	private TableComposite<LicenseMainEditModel.LicenseChangeLog> tbChanges;
	private Group gpComments;
	private TableCursor cursor;
	/**
	 * Watches the model's "description" property, which bindModel ties to the comments text field,
	 * so typing a comment changes this condition.
	 */
	private ICondition condDescriptionNotSet = new ModelFieldNotNullCondition(getModel(), getCustomText("condDescriptionNotSet"), "description");

	//Condition to determine if something has been altered.
	private ICondition condModelChanged = new ModelFieldEqualsCondition(getModel(), getCustomText("condModelChanged"), "modelChanged", new Object[] { true });

	/**
	 * Cancel action.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		public void run() {
			// An unchanged model closes at once; a changed model goes through controller.cancel()
			// instead.
			if (!controller.getModel().isModelChanged()){
				controller.close();
			}else{
				controller.cancel();
			}
		}
	};


	/**
	 * Keeps Edit disabled until at least one feature cell has been picked in the left table.
	 */
	private ICondition condFeaturesSelected = new BaseModelFieldCondition<Object>(getModel(), getCustomText("condFeaturesSelected"), "lastSelectedLicenses") {
		protected boolean isValid(Object fieldValue) {
			// A null field value fails the condition at once; otherwise the map read back from the
			// model must be non-null and non-empty.
			if (fieldValue == null){
				return false;
			}
			return controller.getModel().getLastSelectedLicenses() != null && controller.getModel().getLastSelectedLicenses().size() != 0;
		}
	};

	/**
	 * Save action.
	 */
	private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
		public void run() {
			controller.save();
		}

		public Collection<ICondition> getEnablementConditions() {
			// Save's enablement combines condModelChanged on its own with a GateCondition built
			// from condModelChanged and the description check.
			return Arrays.asList(condModelChanged, new GateCondition(condModelChanged, condDescriptionNotSet));
		}

	};


	//Marked features selected in left table.
	private final Color markedColor = Display.getCurrent().getSystemColor(26);

	//Selected features from all centers.
	private final Color changedColor = Display.getCurrent().getSystemColor(SWT.COLOR_BLACK);

	private ClubLeadText txComments;

	/**
	 * Edit action.
	 */
	private ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {

		// Gives the entity editor the current selection plus every contract except the first.
		public void run() {

			//Skip the first contract.
			List<ContractDTO> contracts = new ArrayList<ContractDTO>(controller.getModel().contracts.get());
			// Works on a copy, so the model's contract list keeps its first entry. The list must
			// hold at least one contract, or remove(0) throws IndexOutOfBoundsException.
			contracts.remove(0);

			//Open edit.
			LicenseEntityController subController = new LicenseEntityController(getShell(), controller.getModel().getLastSelectedLicenses(), contracts);
			subController.open();
			// Changes reach the change log only when the sub-dialog was not cancelled.
			if (!subController.wasCancelled()){
				LicenseEntityController.ChangeDTO changeDTO = subController.getChanges();
					controller.updateChangeLog(changeDTO);
			}
		}

		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condFeaturesSelected);
		}
	};

	/**
	 * Format the column (center) with feature created, changed and expired
	 */
	private class FeatureColumnFormatter extends AbstractColumnFormatter<LicenseCenterViewDTO> {


		/**
		 * Each license-type column gets its own formatter instance, bound to that column's type.
		 */
		private final LicenseType licenseType;

		public FeatureColumnFormatter(LicenseType licenseType) {
			this.licenseType = licenseType;
		}

		/**
		 * Is the feature present, started before the search interval and not ended before its end.
		 */
		private boolean displayCheck(LicenseCenterViewDTO object) {
			// Returns true only for a present feature that covers the whole search interval. Its
			// from date must be before the interval start, and its to date must be null
			// (open-ended) or after the interval end. Example: with a January interval, a feature
			// from Dec 1 with no end passes, while one from Jan 10 fails.
			if (!object.isLicensePresent(licenseType)){
				return false;
			}
			else{
				LicenseMainEditModel model = controller.getModel();
				SimpleDateInterval searchInterval = model.getSearchinterval();

				// No null check here, so a present license is expected to have a from date.
				SimpleDate featureFrom = object.getLicenseFromDate(licenseType);
				SimpleDate featureTo = object.getLicenseToDate(licenseType);
				boolean featureHasStartedBeforeSearchInterval = featureFrom.before(searchInterval.getFromDate());
				boolean featureEndsAfterSearchInterval = featureTo == null || featureTo.after(searchInterval.getToDate());
				return featureHasStartedBeforeSearchInterval && featureEndsAfterSearchInterval;
			}
		}

		/**
		 * Does the feature start in the search interval.
		 */
		private boolean startsInInterval(SimpleDate startDate) {
			return startDate != null && controller.getModel().getSearchinterval().includes(startDate);
		}

		/**
		 * Does the feature end in the search interval.
		 */
		private boolean stopsInInterval(SimpleDate stopDate) {
			return stopDate != null && controller.getModel().getSearchinterval().includes(stopDate);
		}

		/**
		 * Does the feature apply for the selected contract (id -1 matches all).
		 */
		private boolean rightContract(LicenseCenterViewDTO object) {

			// A license with no contract id never matches. Otherwise its id is compared with the
			// id of the contract selected in the model.
			boolean contractEqualsFeatureType = object.getContractIdFromLicense(licenseType) == null ? false : object.getContractIdFromLicense(licenseType).equals(controller.getModel().selectedContract.get().getId());
			// The special id -1 stands for all contracts, so every license passes no matter what
			// contractEqualsFeatureType holds.
			boolean rightContract  = controller.getModel().selectedContract.get().getId().equals(Integer.valueOf(-1)) ? true : contractEqualsFeatureType;
			return rightContract;
		}

		@Override
		public String getText(LicenseCenterViewDTO object) {

			// Text appears only in cells that match the contract but do not cover the whole
			// interval. A start date inside the interval wins over an end date inside it. Example:
			// a feature running Jan 10 to Jan 20 under a January interval shows the Jan 10 date.
			if (!displayCheck(object) && rightContract(object)){
				if (startsInInterval(object.getLicenseFromDate(licenseType))){
					return DateTools.dateToString(object.getLicenseFromDate(licenseType));
				}else if(stopsInInterval(object.getLicenseToDate(licenseType))){
					return DateTools.dateToString(object.getLicenseToDate(licenseType));
				}else{
					return null;
				}
			}else{
				return null;
			}
		}

		@Override
		public Image getImage(LicenseCenterViewDTO object) {
			// The image is chosen from a single flag: whether the feature covers the whole
			// interval and matches the contract. This is the opposite case from the one that shows
			// text.
			return TableImageUtil.getImage(displayCheck(object) && rightContract(object));
		}
	}

	/**
	 * Format the marked feature from left table
	 */
	private class FeatureColorProvider extends BaseColumnColorProvider<LicenseCenterViewDTO> {


		private final LicenseType licenseType;

		FeatureColorProvider(LicenseType licenseType){
			this.licenseType = licenseType;
		}
		private boolean startsInIntervall(SimpleDate startDate) {
			return controller.getModel().getSearchinterval().includes(startDate);
		}

		private boolean stopsInIntervall(SimpleDate stopDate) {
			return stopDate != null && controller.getModel().getSearchinterval().includes(stopDate);
		}

		/**
		 * The last selection takes precedence. Cells in it get markedColor; cells found only in
		 * the all-selections map get changedColor; any other cell keeps the default background
		 * (null).
		 */
		public Color getBackground(LicenseCenterViewDTO element) {

			Map<LicenseCenterViewDTO, List<LicenseType>> lastSelectedLicenses = controller.getModel().getLastSelectedLicenses();
			if (containsLicense(element, lastSelectedLicenses)){
				return markedColor;
			}else{
				Map<LicenseCenterViewDTO, List<LicenseType>> allSelectedLicenses = controller.getModel().getAllSelectedLicenses();
				if (containsLicense(element, allSelectedLicenses)){
					return changedColor;
				}else{
					return null;
				}
			}
		}

		/**
		 * Contains the map the facility for the given center.
		 */
		private boolean containsLicense(LicenseCenterViewDTO center, Map<LicenseCenterViewDTO, List<LicenseType>> licensesByCenter) {
			// A null map or a center with no entry counts as not selected. The lookup relies on
			// LicenseCenterViewDTO's equals and hashCode, because the DTO is the map key.
			if (licensesByCenter == null){
				return false;
			}else{
				List<LicenseType> licenseTypes = licensesByCenter.get(center);

				if (licenseTypes == null){
					return false;
				}else{
					return licenseTypes.contains(licenseType);
				}
			}
		}


		/**
		 * Format the feature start and stop date.
		 */
		public Color getForeground(LicenseCenterViewDTO element) {

			// Green marks a feature whose start date falls in the search interval, and red marks
			// one whose end date falls in it. The start check runs first, so a feature that both
			// starts and ends inside the interval is shown green.
			if (!element.isLicensePresent(licenseType)){
				return null;
			}
			else if (startsInIntervall(element.getLicenseFromDate(licenseType))){
				return Display.getCurrent().getSystemColor(SWT.COLOR_GREEN);
			}else if (stopsInIntervall(element.getLicenseToDate(licenseType))){
				return Display.getCurrent().getSystemColor(SWT.COLOR_RED);

			}else{
				return null;
			}
		}

	}

	/**
	 * Creates a new instance
	 *
	 * @param parent the shell to be used to create the dialog view
	 * @param controller the controller responible for this dialog
	 */
	public LicenseMainEditDialog(Shell parent, LicenseMainEditController controller) {
		// The numeric style value is passed unchanged to BaseDialogView.
		super(parent, controller, 68720);
		this.controller = controller;
	}

	/**
	 * Build controls in main composite
	 */
	protected void fillMainComposite(Composite mainComposite) {

		// The same layout instance is set on cpRightComposite as well, so both composites share
		// these spacing and margin values.
		FormLayout mainLayout = new FormLayout();
		mainLayout.spacing = 5;
		mainLayout.marginLeft = 5;
		mainLayout.marginRight = 5;


		mainComposite.setLayout(mainLayout);

		gpLeft = new Group(mainComposite, SWT.NONE);
		gpLeft.setText(getCustomText("Licenses"));
		gpLeft.setLayout(UITools.getFormLayout(5));
		// Judging from the right panel, which attaches to this group's right edge, the arguments
		// appear to be left, right, top, bottom. That places the group from the left edge to 70%
		// of the width, at full height.
		gpLeft.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(70), UITools.ZERO, UITools.HUNDRED));

		cpLeftButtons = new ButtonComposite(gpLeft);
		cpLeftButtons.addLeft(actionEdit);
		// No top attachment is given, so the buttons sit along the bottom at full width and the
		// table above takes the remaining space.
		cpLeftButtons.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, null, UITools.HUNDRED));
		tbLicenses = new TableComposite<LicenseCenterViewDTO>(gpLeft, SWT.BORDER);

		tbLicenses.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(cpLeftButtons, -5)));

		TableViewerColumn centerIdField = TableViewerColumnFactory.addFieldColumn(tbLicenses.getTableViewer(), getGeneralText("_eClub_CENTER"), "centerId");
		TableViewerColumnFactory.addFieldColumn(tbLicenses.getTableViewer(), getGeneralText("_eClub_NAME"), "centerName");
		TableViewerColumnFactory.addBlockedFieldColumn(tbLicenses.getTableViewer(), getGeneralText("_eClub_BLOCKED"), "centerBlocked");

		// Adds one raw column per license type. Each column has its own formatter and color
		// provider for that type.
		for (LicenseType licenseType : LicenseType.getAll()){
			TableViewerColumn column = TableViewerColumnFactory.addRawColumn(tbLicenses.getTableViewer(), getGeneralText(licenseType), LicenseCenterViewDTO.class, new FeatureColumnFormatter(licenseType), new FeatureColorProvider(licenseType));
			// The license type is stored on the column so the cursor listener can tell which type
			// a clicked cell belongs to. The center, name and blocked columns carry no data, so
			// clicks on them are ignored.
			column.getColumn().setData(licenseType);
			column.getColumn().setToolTipText(getGeneralText(licenseType));
		}


		tbLicenses.sort(centerIdField);

		// A TableCursor allows selecting single cells rather than whole rows; its selection
		// handling is set up in initListeners.
		cursor = new TableCursor(tbLicenses.getTableViewer().getTable(), SWT.NONE);
		cursor.setBackground(Display.getCurrent().getSystemColor(26));


		cpRightComposite = new Composite(mainComposite, SWT.NONE);
		cpRightComposite.setLayout(mainLayout);
		cpRightComposite.setLayoutData(UITools.getFormData(new FormAttachment(gpLeft, 0, SWT.RIGHT), UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

		gpComments = new Group(cpRightComposite, SWT.NONE);
		gpComments.setLayout(UITools.getFormLayout(5));
		gpComments.setText(getGeneralText("_eClub_COMMENTS"));
		// The comments group fills the bottom 30% of the right panel, from 70% of its height down
		// to the bottom.
		gpComments.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(70), UITools.HUNDRED));

		txComments = new ClubLeadText(gpComments, 500, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		txComments.setLayoutData(UITools.getFormData());


		gpChanges = new Group(cpRightComposite, SWT.NONE);
		gpChanges.setLayout(UITools.getFormLayout(5));
		gpChanges.setText(getGeneralText("_eClub_CHANGES"));
		// The changes group runs from the top of the right panel down to the top edge of the
		// comments group.
		gpChanges.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, new FormAttachment(gpComments, 0, SWT.TOP)));

		tbChanges = new TableComposite<LicenseMainEditModel.LicenseChangeLog>(gpChanges);
		tbChanges.setLayoutData(UITools.getFormData());

		TableViewerColumnFactory.addFieldColumn(tbChanges.getTableViewer(), getGeneralText("_eClub_CENTER"), "centerId");
		TableViewerColumnFactory.addFieldColumn(tbChanges.getTableViewer(), getCustomText("licenseType"), "licenseType");
		TableViewerColumnFactory.addFieldColumn(tbChanges.getTableViewer(), getGeneralText("_eClub_CHANGE"), "changeType");
		TableViewerColumnFactory.addFieldColumn(tbChanges.getTableViewer(), getGeneralText("_eClub_CHANGED_FROM"), "valueBefore");
		TableViewerColumnFactory.addFieldColumn(tbChanges.getTableViewer(), getGeneralText("_eClub_CHANGED_TO"), "valueAfter");

	}

	/**
	 * Fill button composite.
	 */
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionSave);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void initListeners() {
		cursor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Row data is cast straight to LicenseCenterViewDTO, the element type of
				// tbLicenses.
				TableItem row = cursor.getRow();
				LicenseCenterViewDTO center = (LicenseCenterViewDTO) row.getData();

				int columnIdx = cursor.getColumn();
				Object licenseType = tbLicenses.getTableViewer().getTable().getColumn(columnIdx).getData();

				// Checks that the clicked column carries a license type before casting; only
				// feature columns reach the controller.
				if (licenseType != null && licenseType instanceof LicenseType){
					controller.handleFeatureSelection((LicenseType)licenseType, center.getCenterId());
				}

			}
		});

		// A single listener serves both properties. It calls refresh(true) so labels, images and
		// colors are all worked out again after the selection maps change.
		PropertyChangeListener refreshListener = new PropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent evt) {
				tbLicenses.getTableViewer().refresh(true);
			}
		};

		getModel().addPropertyChangeListener("lastSelectedLicenses", refreshListener);
		getModel().addPropertyChangeListener("allSelectedFeatures", refreshListener);
	}

	/**
	 * Left empty; Save and Edit get their enablement from their own getEnablementConditions.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {

	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binds the license table's input and single selection to model properties. The last
		// argument is passed as null.
		binder.bindInputAndSingleSelection(tbLicenses.getTableViewer(), getModel().licenseChangeLogs, getModel().selectedLicenseChangeLog, null);
		binder.bindInput(tbChanges.getTableViewer(), getModel().licenseChanges);
		// Writes the comments text into the model's "description" field, which the description
		// condition checks for null.
		binder.bindText(txComments, "description");
	}
}
