/*
 * Builds and binds an SWT/JFace screen for browsing extracts and inspecting the one selected. The
 * left half holds a table of extracts under a row of search widgets (scope, free text, target
 * type, group, include blocked) and a bar with add, view changes and run buttons. The right half
 * shows the selected extract's settings, its SQL and usage statistics, all read-only, each with an
 * edit button. create() builds the widgets, then bindModel ties each widget to a field of the
 * model; the view never copies the selection into the detail widgets itself. Every action only
 * forwards to the controller, and the edit, run and view-changes actions are enabled through
 * conditions on the model's selectedExtract.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.LongToDateTimeConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;
import dk.talnotia.eclub.util.swt.widget.SQLExtendedModifyListener;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Widgets are created in create() and its fill methods, so every widget field stays null until
 * then and bindModel relies on all of them being set.
 */
public final class ExtractManagementView extends BaseView<ExtractManagementModel, ExtractManagementController> {
	
	private static final Logger log = LoggerFactory.getLogger(ExtractManagementView.class);
	
	/**
	 * Search scope for the extract list, bound to the model's searchScope.
	 */
	private ScopeComponent scopeComponent;
	
	private ComboViewer cvTargetTypeSearch;
	private ClubLeadText txName;
	private ClubLeadButton btIncludeBlocked;
	private TableComposite<ExtractDTO> tableComposite;
	private ClubLeadText txDescription;
	private ClubLeadButton btEnableForApi;
	private ClubLeadButton btBlockExtract;
	/**
	 * Read-only editor showing the selected extract's SQL; changes go through actionEditSql
	 * instead.
	 */
	private StyledText sqlEditor;
	private ClubLeadText txTargetType;
	private ClubLeadButton btFrequentExport;
	
	/**
	 * Valid only when an extract is selected; while it fails, the custom text is the reason shown
	 * for the disabled action.
	 */
	private final ICondition condExtractSelected = new FieldNotNullCondition<>(getModel().selectedExtract, getCustomText("condExtractNotSelected"));
	/**
	 * Accepts a null selection on purpose, so on its own it never requires a selection; it only
	 * rejects a selected extract whose type is the easy-extract design type.
	 */
	private	final ICondition condEasyExtractNotSelected = new FieldCondition<ExtractDTO>(getModel().selectedExtract, getCustomText("condEasyExtractNotSupported")) {
		
		@Override
		protected boolean isValid(ExtractDTO value) {
			return value == null || value.getType() != TargetType.TARGET_TYPE_EASYEXTRACTDESIGN;
		}
	};
	
	/**
	 * Both edit actions share label, icon and the single selection condition; they are separate
	 * instances because each is placed on a different button bar.
	 */
	private ClubLeadAction actionEditSettings = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16){

		@Override
		public void run() {
			getController().actionEditSettings();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condExtractSelected);
		}
	};

	private ClubLeadAction actionEditSql = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16){

		@Override
		public void run() {
			getController().actionEditSql();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condExtractSelected);
		}
	};
	
	/**
	 * Declares no enablement conditions of its own, so adding works with or without a selection.
	 */
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		
		@Override
		public void run() {
			getController().actionAddExtract();
		}
	};
	
	private final ClubLeadAction actionRun = new ClubLeadAction(getGeneralText("_eClub_RUN"), ShockIconsImageDescriptor.PLAY_16) {
		
		@Override
		public void run() {
			getController().actionRunExtract();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// With no selection, the easy-extract check passes anyway because it accepts null, so
			// the selection check is what disables Run. With an easy-extract design selected, the
			// selection check passes and the type check fails, and the action stays disabled.
			return Arrays.asList(new FirstInvalidCondition(condExtractSelected, condEasyExtractNotSelected));
		}
	};
	
	private final ClubLeadAction actionViewChanges = new ClubLeadAction(getGeneralText("_eClub_VIEW_CHANGES"), ShockIconsImageDescriptor.GEAR_16) {
		
		@Override
		public void run() {
			getController().actionViewChanges();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condExtractSelected);
		}
	};

	private ClubLeadText txGroups;
	private ComboViewer cvGroups;
	private ClubLeadText txLastUsed;
	/**
	 * Usage count and average seconds are bound as integers; the last-used field shows a long
	 * value through a date-time converter.
	 */
	private ClubLeadNumberText txUsageCount;
	private ClubLeadNumberText txAverageTimeUsed;
	private ClubLeadText txReport;
	private ClubLeadNumberText txTimeout;
	/**
	 * Produces the filtered collection that is used as the table's input in place of the model's
	 * extract list.
	 */
	private FreeTextCollectionFilter<ExtractDTO> freeTextFilter;

	public ExtractManagementView(Composite parent, ExtractManagementController controller) {
		super(parent, controller);
	}

	/**
	 * Order matters: form attachments can only refer to siblings that already exist, so
	 * settingsGroup and infoGroup are created before sqlGroup is attached between them.
	 */
	@Override
	protected void create() {
		
		// With PADDING 5, the list group ends 10 px left of the middle, the separator's right edge
		// is 5 px right of it and the right-hand groups start 10 px right of it.
		final int PADDING = 5;
		final int MARGIN = 10;
		setLayout(UITools.getFormLayout(PADDING));
		
		fillListGroup(this, PADDING, MARGIN);
		DorvirenGroup settingsGroup = fillSettingGroup(this, PADDING);
		DorvirenGroup sqlGroup = fillSqlGroup(this, PADDING);
		DorvirenGroup infoGroup = fillInfoGroup(this, PADDING);
		
		Label separator = new Label(this, SWT.VERTICAL | SWT.SEPARATOR);
		separator.setLayoutData(UITools.getFormData(UITools.FIFTY, new FormAttachment(50, PADDING), UITools.ZERO, UITools.HUNDRED));
		
		// The info group is pinned to the bottom with no top attachment, so it keeps its preferred
		// height.
		infoGroup.setLayoutData(UITools.getFormData(new FormAttachment(50, 2*PADDING), new FormAttachment(100), null, new FormAttachment(100)));
	
		// The SQL group takes whatever height is left between the settings group above and the
		// info group below, so it grows and shrinks with the window.
		sqlGroup.setLayoutData(UITools.getFormData(new FormAttachment(50, 2*PADDING), new FormAttachment(100), new FormAttachment(settingsGroup, PADDING), new FormAttachment(infoGroup, -PADDING)));
	}

	/**
	 * Returns the group without layout data; create() positions it once the settings and info
	 * groups exist.
	 */
	private DorvirenGroup fillSqlGroup(Composite mainComposite, final int PADDING) {
		DorvirenGroup composite = new DorvirenGroup(mainComposite, SWT.NONE);
		composite.setText(getCustomText("grpQuery"));
		composite.setLayout(UITools.getFormLayout(0));
		
		ButtonComposite buttonComposite = new ButtonComposite(composite);
		buttonComposite.setLayoutData(UITools.getFormData(null, UITools.HUNDRED));
		buttonComposite.addRight(actionEditSql);
		
		sqlEditor = new StyledText(composite, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		// The editor fills from the top of the group down to just above the button bar.
		sqlEditor.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(buttonComposite, -PADDING)));
		// With editing disabled, every change this listener sees comes from code, such as the
		// binding setting the SQL.
		sqlEditor.addExtendedModifyListener(new SQLExtendedModifyListener());
		sqlEditor.setEditable(false);
		Font font = Fonts.receipt();
		sqlEditor.setFont(font);
		return composite;
	}

	/**
	 * Every field here is read-only; changing settings goes through actionEditSettings. The group
	 * is attached to the top and right half of the view but has no bottom, so it takes its
	 * preferred height.
	 */
	private DorvirenGroup fillSettingGroup(Composite mainComposite, final int PADDING) {
		DorvirenGroup composite = new DorvirenGroup(mainComposite, SWT.NONE);
		composite.setText(getGeneralText("_eClub_EXTRACT"));
		composite.setLayoutData(UITools.getFormData(new FormAttachment(50, 2*PADDING), new FormAttachment(100), new FormAttachment(0), null));
		composite.setLayout(UITools.getFormLayout(0));
		
		FormBuilder formBuilder = new FormBuilder(composite);
		txName = new ClubLeadText(composite);
		txName.setEditable(false);
		formBuilder.addFullRow(getGeneralText("_eClub_NAME"), txName);
		
		txDescription = new ClubLeadText(composite, null, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		txDescription.setEditable(false);
		// The description row is given a height of 65 so several lines of the wrapping text show.
		formBuilder.addFullRow(getGeneralText("_eClub_DESCRIPTION"), txDescription, 65);
		
		txTargetType = new ClubLeadText(composite);
		txTargetType.setEditable(false);
		formBuilder.addFullRow(getCustomText("lbTargetType"), txTargetType);
		
		txReport = new ClubLeadText(composite);
		txReport.setEditable(false);
		formBuilder.addFullRow(getCustomText("lbReport"), txReport);
		
		txTimeout = new ClubLeadNumberText(composite, 1, null);
		txTimeout.setEditable(false);
		// A fixed row of width 60, as the timeout only needs a short number field.
		formBuilder.addFixedRow(getCustomText("lbTimeout"), txTimeout, 60);
		
		txGroups = new ClubLeadText(composite);
		txGroups.setEditable(false);
		formBuilder.addFullRow(getGeneralText("_eClub_GROUPS"), txGroups);

		Composite checkBoxComposite = new Composite(composite, SWT.NONE);
		// Four grid columns hold check box and label pairs, so the third pair (frequent export)
		// wraps onto a second row.
		checkBoxComposite.setLayout(GridLayoutFactory.swtDefaults().margins(0, PADDING).numColumns(4).create());
		checkBoxComposite.setLayoutData(UITools.getFormData(new FormAttachment(txTargetType.getControl(), 0, SWT.LEFT), new FormAttachment(100), new FormAttachment(txTargetType.getControl()), new FormAttachment(100, -25)));
		
		btEnableForApi = new ClubLeadButton(checkBoxComposite, SWT.CHECK);
		// Each check box gets a condition fixed to false under a not-editable key, in line with
		// the read-only text fields.
		btEnableForApi.setCondition(false, "condNotEditable");
		new ClubLeadLabel(checkBoxComposite, getCustomText("lbEnableForApi"));
		
		btBlockExtract = new ClubLeadButton(checkBoxComposite, SWT.CHECK);
		btBlockExtract.setCondition(false, "condNotEditable");
		new ClubLeadLabel(checkBoxComposite, getCustomText("lbBlockExtract"));
		
		btFrequentExport = new ClubLeadButton(checkBoxComposite, SWT.CHECK);
		btFrequentExport.setCondition(false, "condNotEditable");
		new ClubLeadLabel(checkBoxComposite, getCustomText("lbFrequentExport"), SWT.NONE);
		
		checkBoxComposite.setLayoutData(UITools.getFormData(new FormAttachment(txGroups.getControl()), null));

		// The edit button sits below the check boxes.
		ButtonComposite buttonComposite = new ButtonComposite(composite);
		buttonComposite.setLayoutData(UITools.getFormData(new FormAttachment(checkBoxComposite), null));
		buttonComposite.addRight(actionEditSettings);
		return composite;
	}

	/**
	 * Fills the left half of the view from top to bottom: search widgets in a row layout at the
	 * top, the button bar at the bottom and the table between them.
	 */
	private void fillListGroup(Composite mainComposite, final int PADDING, final int MARGIN) {
		DorvirenGroup composite = new DorvirenGroup(mainComposite, SWT.NONE);
		composite.setText(getCustomText("grpExtractList"));
		composite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(50, -2*PADDING), new FormAttachment(0), new FormAttachment(100)));
		composite.setLayout(UITools.getFormLayout(0));
		
		Composite topComposite = new Composite(composite, SWT.NONE);		
		topComposite.setLayout(UITools.getRowLayout());		
		topComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), null));		
		
		Composite scopeComposite = UITools.getGridLayoutComposite(topComposite, 2, 5, 0);
		new ClubLeadLabel(scopeComposite, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(scopeComposite, TreeType.SYSTEM);
		scopeComponent.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(150), SWT.DEFAULT).create());
		
		// Besides the default matching, a search text equal to the extract id also matches
		freeTextFilter = new FreeTextCollectionFilter<>(topComposite, getModel().extracts, (element, search) -> 
		freeTextFilter.matchesDefault(element, search) || Integer.toString(element.getId()).equals(search));
		
		// The type combo starts with the all-values dummy entry; bindModel later supplies the
		// model's target types with the same dummy as the choice for no restriction.
		Composite targetTypeComposite = UITools.getGridLayoutComposite(topComposite, 2, 5, 0);
		new ClubLeadLabel(targetTypeComposite, getCustomText("lbTargetType"));
		cvTargetTypeSearch = ComponentFactory.getTypeCombo(targetTypeComposite, DummyValueFactory.getAll());
		
		Composite groupComposite = UITools.getGridLayoutComposite(topComposite, 2, 5, 0);
		new ClubLeadLabel(groupComposite, getGeneralText("_eClub_GROUP"));
		cvGroups = ComponentFactory.getCombo(groupComposite, DummyValueFactory.getAll());
		// Any element that is not an ExtractGroupDTO, such as the all-values dummy entry, is shown
		// with the general All text.
		cvGroups.setLabelProvider(new LabelProvider() {
			
			@Override
			public String getText(Object element) {
				return element instanceof ExtractGroupDTO ? ((ExtractGroupDTO)element).getName() : getGeneralText("_eClub_ALL");
			}
			
		});
		
		btIncludeBlocked = new ClubLeadButton(topComposite, SWT.CHECK);
		btIncludeBlocked.setText(getGeneralText("_eClub_INCLUDE_BLOCKED"));
		
		// Buttons are added left to right as Add, View changes, Run.
		ButtonComposite buttonComposite = new ButtonComposite(composite);
		buttonComposite.setLayoutData(UITools.getFormData(null, UITools.HUNDRED));
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionViewChanges);
		buttonComposite.addLeft(actionRun);
		
		// Called last because the table is attached to both the search row above and the button
		// bar below, which must already exist.
		fillTableComposite(PADDING, composite, topComposite, buttonComposite);
	}

	/**
	 * The table stretches between the search row and the button bar, each with PADDING of spacing.
	 */
	private void fillTableComposite(final int PADDING, Composite composite, Composite topComposite, Composite buttonComposite) {
		tableComposite = new TableComposite<>(composite);
		tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(topComposite, PADDING), new FormAttachment(buttonComposite, -PADDING)));
		
		// Columns read the extract's properties by name; the name column gets weight 2, so it gets
		// more width than the other columns.
		TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
		tableComposite.setColumnLayoutWeighted(column, 2);
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scope");
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getCustomText("lbTargetType"), "type");
		// The blocked flag is shown as a check column rather than as text.
		TableViewerColumnFactory.addCheckFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_BLOCKED"), "blocked");
		TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_ID"), "id");
	}

	/**
	 * Returns the group without layout data; create() pins it to the bottom right.
	 */
	private DorvirenGroup fillInfoGroup(Composite mainComposite, final int PADDING) {
		DorvirenGroup composite = new DorvirenGroup(mainComposite, getGeneralText("_eClub_INFO"));
		// Four columns hold label and field pairs, so the third pair (average seconds) wraps onto
		// a second row.
		composite.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING, PADDING).numColumns(4).create());

		new ClubLeadLabel(composite, getCustomText("lbLastUsed"));
		txLastUsed = new ClubLeadText(composite);
		txLastUsed.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txLastUsed.setEditable(false);
		
		new ClubLeadLabel(composite, getCustomText("lbUsageCount"));
		txUsageCount = new ClubLeadNumberText(composite);
		txUsageCount.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txUsageCount.setEditable(false);
		
		new ClubLeadLabel(composite, getCustomText("lbAverageSecondsUsed"));
		txAverageTimeUsed = new ClubLeadNumberText(composite);
		txAverageTimeUsed.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txAverageTimeUsed.setEditable(false);
		
		return composite;
	}

	/**
	 * Search widgets write the model's search fields, the table writes selectedExtract, which the
	 * action conditions watch, and the remaining widgets display detail fields of the model.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, getModel().searchScope);
		binder.bindCheck(btIncludeBlocked, getModel().searchIncludeBlocked);
		binder.bindInputAndSingleSelection(cvTargetTypeSearch, getModel().targetTypes, getModel().searchTargetType, DummyValueFactory.getAll());
		// The table input is the free-text filter's result, not the model's extract list directly,
		// so rows not matching the search text are hidden while the other search fields stay in
		// the model.
		binder.bindInputAndSingleSelection(tableComposite.getTableViewer(), freeTextFilter.getFilteredField(), getModel().selectedExtract);
		binder.bindText(txDescription, getModel().description);
		binder.bindText(txTargetType, getModel().targetTypeName);
		binder.bindText(txName, getModel().name);
		binder.bindText(txDescription, getModel().description);
		binder.bindCheck(btBlockExtract, getModel().blockExtract);
		binder.bindStyledText(sqlEditor, getModel().sql);
		binder.bindText(txReport, getModel().reportName);
		binder.bindInteger(txTimeout, getModel().timeout);
		binder.bindCheck(btEnableForApi, getModel().enableForApi);
		binder.bindText(txGroups, getModel().groupNames);
		
		// Group choices come from the model's groups plus the all-values dummy, and the choice is
		// written to searchGroup.
		binder.bindInputAndSingleSelection(cvGroups, getModel().groups, getModel().searchGroup, DummyValueFactory.getAll());
		binder.bindInteger(txAverageTimeUsed, getModel().averageTimeUsed);
		binder.bindInteger(txUsageCount, getModel().usageCount);
		// lastUsed holds a long value that the converter turns into date-time text for display.
		binder.bindText(txLastUsed, getModel().lastUsed, new LongToDateTimeConverter());
		binder.bindCheck(btFrequentExport, getModel().frequentExport);
	}

}
