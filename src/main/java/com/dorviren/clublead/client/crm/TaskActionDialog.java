/*
 * Builds and binds an SWT dialog for editing a task action: name and external id text fields, an
 * automatic-action checkbox and a check-list table of requirement types. The base view drives the
 * work through fillMainComposite, fillButtonComposite, bindConditions and bindModel, and the two
 * bind methods use widgets that fillMainComposite must already have created. Values flow through
 * TaskActionModel fields via the model binder, while OK and Cancel hand control to the
 * TaskActionController. Requirement types that carry properties get an in-row Edit button that
 * asks the controller to configure that type.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.prospecting.RequirementType;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The condition and action fields call getModel() in their initializers, which Java runs only
 * after the BaseDialogView constructor has returned.
 */
public final class TaskActionDialog extends
		BaseDialogView<TaskActionModel, TaskActionController> {

	// ---- Layout constants
	private static final int WIDTH_HINT_LABEL = 135;
	/**
	 * Horizontal gap between the grid's two columns; the resize listener also subtracts it from
	 * the requirement column width.
	 */
	private static final int WIDTH_SPACING = 15;
	private static final int WIDTH_DEFAULT_WINDOW = 400;
	/**
	 * Row height for the requirements table, set above the Edit button's 20-pixel height hint so
	 * the overlaid composite fits in a row.
	 */
	private static final int ROW_HEIGHT = 25;
	// ---- Fields
	private static final Logger log = LoggerFactory.getLogger(TaskActionDialog.class);
	// Custom Conditions
	private final ICondition condCreate = new FieldEqualsCondition(
			getModel().viewModeNew, "", ViewMode.CREATE);
	/**
	 * Compares viewModeNew against EDIT and CREATE, and drives the name field's enablement and
	 * tooltip in bindConditions.
	 */
	private final ICondition condEditMode = new FieldEqualsCondition(
			getModel().viewModeNew, getCustomText("condNotEditMode"),
			ViewMode.EDIT, ViewMode.CREATE);
	/**
	 * Condition on taskActionName, used both as the name field's decoration and as one of OK's
	 * enablement conditions.
	 */
	private final ICondition condNameNotEmpty = new FieldNotNullCondition(
			(AbstractField) getModel().taskActionName,
			getCustomText("condNameNotEmpty"));
	/**
	 * Condition on taskActionExternalId, used as the external id field's decoration and as OK's
	 * other enablement condition.
	 */
	private final ICondition condExternalIdNotEmpty = new FieldNotNullCondition(
			(AbstractField) getModel().taskActionExternalId,
			getCustomText("condExternalIdNotEmpty"));
	// Actions
	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}

		// OK is enabled only while both the name and external id conditions hold; run() then
		// delegates to the controller's ok().
		@Override
		public List getEnablementConditions() {
			return Arrays.asList(condNameNotEmpty,
													condExternalIdNotEmpty);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	// Widgets
	private ClubLeadText txName;
	private ClubLeadText txExternalId;
	/**
	 * Check-list of every requirement type; checked items are bound to actionRequirementTypes, and
	 * rows whose type has properties are covered by a label-and-Edit composite.
	 */
	private CheckboxTableViewer cbTvRequirements;
	private Composite cmPropertyConfigurations;
	private ClubLeadButton chAutomaticAction;

	public TaskActionDialog(Shell parent, TaskActionController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {

		// Two-column grid with labels on the left and editors on the right; each label and editor
		// pair below fills one row.
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(WIDTH_SPACING, 5).margins(10, 10)
				.numColumns(2).create());

		// NAME

		new ClubLeadLabel(mainComposite,
				getGeneralText("_eClub_NAME"));

		txName = new ClubLeadText(mainComposite, 50);
		txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// External id

		new ClubLeadLabel(mainComposite,
				getGeneralText("_eClub_EXTERNAL_ID"));

		txExternalId = new ClubLeadText(mainComposite, 50);
		txExternalId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Automatic

		new ClubLeadLabel(mainComposite, getCustomText("lbAutomaticAction"));
		chAutomaticAction = new ClubLeadButton(mainComposite, SWT.CHECK);

		// Requirements, label aligned to the top

		final ClubLeadLabel lbRequirements = new ClubLeadLabel(mainComposite, getCustomText("lbRequirements"), SWT.NONE);

		// Top-aligns the label so it sits beside the table's first row when the table is taller
		// than one line.
		GridData gridDataRequirements = GridDataFactory.defaultsFor(lbRequirements.getControl()).align(SWT.BEGINNING, SWT.TOP).create();
		lbRequirements.setLayoutData(gridDataRequirements);

		cbTvRequirements = CheckboxTableViewer.newCheckList(mainComposite,
				SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		final Table table = cbTvRequirements.getTable();
		UITools.setTableItemHeight(table, ROW_HEIGHT);

		// A single column holds both the check box and the row text; its starting width of 230 is
		// replaced by the resize listener.
		final TableColumn column = new TableColumn(table, SWT.NONE);
		column.setWidth(230);

		// Recomputes the column width whenever mainComposite resizes, so the column fills the
		// table without a horizontal scrollbar. Example: client width 400, table x 160, no
		// composite border and table border 1 give tableWidth 240 and columnWidth 240 - 15 - 2 - 8
		// = 215, or 198 when a 17-pixel vertical bar is showing.
		mainComposite.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				final Rectangle clientArea = mainComposite.getClientArea();
				int tableWidth = clientArea.width
						- table.getBounds().x // Left-most part (mainly margins).
						- 2 * mainComposite.getBorderWidth(); // Borders.
				int columnWidth = tableWidth
						- WIDTH_SPACING
						- 2
						* table.getBorderWidth() // Borders.
						- 8; // Just an additional spacing amount...

				// Decrease column width by vertical bar size, if it exists.  If you don't do
				// this it will seem like there is a random scrollbar in the horizontal
				// direction that should not exist.
				Point preferredSize = table.computeSize(SWT.DEFAULT,
						SWT.DEFAULT);
				// The preferred height exceeds the visible height plus the header only when the
				// rows overflow, which is when the vertical bar is shown.
				if (preferredSize.y > table.getSize().y
						+ table.getHeaderHeight()) {
					Point vBarSize = table.getVerticalBar().getSize();
					columnWidth -= vBarSize.x;
				}
				column.setWidth(columnWidth);
			}
		});
		// Grabs horizontal space only, so the table keeps its computed height.
		cbTvRequirements.getControl().setLayoutData(GridDataFactory.fillDefaults().grab( true, false).create());
		cbTvRequirements.setContentProvider(new ArrayContentProvider());
		cbTvRequirements
				.setLabelProvider(new ColumnLabelProvider() {
					// Text for rows without properties; rows with properties are covered by their
					// composite, whose label shows the same name.
					@Override
					public String getText(Object element) {
						RequirementType requirementType = (RequirementType) element;
						return getGeneralRequirementTypeText(requirementType);
					}

					// Caches one composite per requirement type, so repeated update calls reuse
					// its widgets and the table listener is added only once per type.
					final Map<Object, Composite> compositeMaps = new HashMap<Object, Composite>();

					@Override
					public void update(ViewerCell cell) {
						final TableItem item = (TableItem) cell.getItem();

						// shared cell editor
						Composite cm = null;
						final RequirementType requirementType = (RequirementType) cell.getElement();

						// Types without properties render as plain text with the check box and get
						// no Edit button.
						if (requirementType.getProperties().isEmpty()) {
							super.update(cell);
							return;
						}

						if (compositeMaps.containsKey(cell.getElement())) {
							cm = compositeMaps.get(cell.getElement());
						} else {
							Composite parent = (Composite) cbTvRequirements.getControl();
							// INHERIT_FORCE makes the table's children, including each new
							// composite, take the table's background.
							parent.setBackgroundMode(SWT.INHERIT_FORCE);

							cm = new Composite(parent, SWT.NONE);
							// INHERIT_DEFAULT lets children such as the label follow the
							// composite's background when the selection listener recolours it.
							cm.setBackgroundMode(SWT.INHERIT_DEFAULT);

							Layouts.applyGridLayout(cm).fillDefaults().numColumns(2).margins(2, 0);

							final Label lbName = new Label(cm, SWT.NONE);
							lbName.setText(getGeneralText(requirementType));
							Layouts.applyGridData(lbName).align(SWT.DEFAULT, SWT.CENTER).grab( true, false);


							final Button button = new Button(cm, SWT.NONE);
							Layouts.applyGridData(button).grab(true, false).heightHint(20).horizontalAlignment(SWT.END);

							button.setText(getGeneralText("_eClub_EDIT"));
							// Edit opens the property configuration for this row's requirement
							// type through the controller.
							button.addSelectionListener(new SelectionAdapter() {
								@Override
								public void widgetSelected(SelectionEvent e) {
									getController().createPropertyConfigurationController(requirementType);
								}
							});
							// cm is reassigned above, so this final copy is what the anonymous
							// listener can capture.
							final Composite parentComposite = cm;

							// On each table selection, including check toggles, which SWT reports
							// as Selection with detail CHECK, this paints the composite with the
							// selection colour only when the event is for this row's item, and
							// enables Edit only while this row is checked.
							cbTvRequirements.getControl().addListener(SWT.Selection, new Listener() {
								@Override
								public void handleEvent(Event event) {

									if (item.equals(event.item)) {
										parentComposite.setBackground(ColorMap.getInstance().getSystemColor(SWT.COLOR_LIST_SELECTION));
									}else {
										parentComposite.setBackground(cbTvRequirements.getControl().getBackground());
									}
									button.setEnabled(item.getChecked());
								}
							});
							// Initial enablement comes from the saved requirements map rather than
							// from the check state, so Edit starts enabled for types the task
							// action already has a requirement for.
							button.setEnabled(getModel().actionTaskRequirements.get().containsKey(requirementType));
							compositeMaps.put(cell.getElement(), cm);
						}
						// A new TableEditor on each update places the cached composite over the
						// cell, stretched to the cell's width and height and left-aligned.
						TableEditor editor = new TableEditor(item.getParent());
						editor.grabHorizontal = true;
						editor.grabVertical = true;
						editor.setEditor(cm, item, cell.getColumnIndex());
						editor.horizontalAlignment = SWT.LEFT;
						editor.layout();
					}
				});
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is added on the right as the default button, followed by Cancel.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Name is editable in EDIT and CREATE modes but the external id only under condCreate, so
		// outside CREATE mode the external id cannot be changed here.
		binder.bindEnablementAndTooltip(txName.getControl(), condEditMode);
		binder.bindEnablementAndTooltip(txExternalId.getControl(), condCreate);
		binder.bindDecoration(txName, condNameNotEmpty);
		binder.bindDecoration(txExternalId, condExternalIdNotEmpty);
	}

	public Composite getCmPropertyConfigurations() {
		return cmPropertyConfigurations;
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txName, getModel().taskActionName);
		binder.bindText(txExternalId, getModel().taskActionExternalId);

		// Table rows come from allRequirementTypes, and their check marks mirror
		// actionRequirementTypes.
		binder.bindInput(cbTvRequirements, getModel().allRequirementTypes);
		binder.bindChecked(cbTvRequirements, getModel().actionRequirementTypes);
		binder.bindCheck(chAutomaticAction, getModel().automaticAction);
	}

	/**
	 * Overridable hook for the row text; the label provider calls it for every row.
	 */
	protected String getGeneralRequirementTypeText(
			RequirementType requirementType) {
		return getGeneralText(requirementType);
	}
}
