/*
 * Builds the batch job log screen: a four-column filter area, a tree of BatchLogLine rows, and a
 * button bar whose three actions hand off to the controller. All data goes through
 * BatchJobsLogModel: bindModel ties each widget to a model field, and the tree takes batchLogLines
 * as input and writes its selection to selectedBatchLogLine. The enablement conditions read that
 * selection. Status filtering happens on the client in a ViewerFilter that reads model.state, and
 * a listener on state refreshes the tree. initListeners and bindModel use the widgets built in
 * create, so they rely on create having run first.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.AutoCompleteComboViewer;
import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableOrToStringLabelProvider;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.BaseSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.DorvirenColumnFactory;
import com.dorviren.clublead.client.base.table.TreeComposite;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.jobs.BatchExecutionState;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeUtil;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.TimeZone;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class BatchJobsLogView extends BaseView<BatchJobsLogModel, BatchJobsLogController> {

	private TreeViewer tvBatchLogs;
	private ScopeComponent scopeComponent;
	private DateComboBox cbDate;
	private AutoCompleteComboViewer cvJobName;
	private ComboViewer cvJobType;
	private ClubLeadButton chSensitive;
	private ClubLeadButton chErrors;

	private ComboViewer cvStatus;
	private ComboViewer cvAggregation;

	BatchJobsLogView(Composite parent, BatchJobsLogController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// A single column stacks the filter area, the tree and the button bar from top to bottom.
		this.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(5, 5).create());
		Composite topComposite = new Composite(this, SWT.NONE);
		fillTopComposite(topComposite);

		Composite tableComposite = new Composite(this, SWT.NONE);
		buildTable(tableComposite);
		// Only the tree area grabs extra space, so resizing the view stretches the tree while the
		// filters and buttons keep their natural height.
		Layouts.applyGridData(tableComposite).grab(true, true).fillDefaults();

		ButtonComposite buttonComposite = new ButtonComposite(this);
		Layouts.applyGridData(buttonComposite);
		buttonComposite.addLeft(actionViewErrorLog);
		buttonComposite.addLeft(actionReRun);

		ClubLeadButton runBatchJobBtn = buttonComposite.addRight(actionRunBatchJob);
		// The automation ID is attached through a supplier of the button created just above.
		TestAutomationIDs.setAutomationID(() -> runBatchJobBtn, "RunBatchJob");

	}

	private void fillTopComposite(Composite topComposite) {
		// Four columns hold two label and control pairs per row: scope and date, then job name and
		// type.
		topComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).create());
		/* Line 1 - Scope & Date */
		new ClubLeadLabel(topComposite, getGeneralText("_eClub_SCOPE"));
		

		scopeComponent = new ScopeComponent(topComposite, ScopeProvider.getGlobal(), TreeType.SYSTEM);

		new ClubLeadLabel(topComposite, getGeneralText("_eClub_DATE"));
		cbDate = new DateComboBox(topComposite);

		/* Line 2 - Job name & Type */
		new ClubLeadLabel(topComposite, getCustomText("lbJobName"));
		// The same DummyValueFactory.getAll() entry is passed again when bindModel binds this
		// combo to allJobs and jobName.
		cvJobName = ComponentFactory.getAutoCompleteCombo(topComposite, DummyValueFactory.getAll());
		cvJobName.setLabelProvider(new LocalizableOrToStringLabelProvider());

		new ClubLeadLabel(topComposite, getGeneralText("_eClub_TYPE"));
		cvJobType = ComponentFactory.getTypeCombo(topComposite, DummyValueFactory.getAll());

		chSensitive = new ClubLeadButton(topComposite, getCustomText("lbSensitiveJobs"), SWT.CHECK);
		// Spanning two cells fills the left half of the third row, so the Status label and combo
		// take the right half.
		Layouts.applyGridData(chSensitive).horizontalSpan(2);

		new ClubLeadLabel(topComposite, getGeneralText("_eClub_STATUS"));
		// Unlike the job name and type combos, this one gets no dummy entry.
		cvStatus = ComponentFactory.getTypeCombo(topComposite);

		chErrors = new ClubLeadButton(topComposite, getCustomText("lbOnlyErrors"), SWT.CHECK);
		// Spanning all four cells puts this check box on its own row, so the aggregation label
		// starts a new row.
		Layouts.applyGridData(chErrors).horizontalSpan(4);

		/* Line 5 Aggregation */
		new ClubLeadLabel(topComposite, getCustomText("lbAggregationType"));
		cvAggregation = ComponentFactory.getTypeCombo(topComposite);
		
	}

	/**
	 * Valid only for a selected leaf line, meaning getChildren() is null. A line with an empty but
	 * non-null children list still counts as aggregated. This gates re-running a single execution.
	 */
	private final ICondition condSelectedLogNotAggregated = new BaseFieldCondition<BatchLogLine>(getModel().selectedBatchLogLine, getCustomText("condSelectedLogAggregated")) {

		@Override
		protected boolean isValid(BatchLogLine value) {
			return value != null && value.getChildren() == null;
		}
	};

	/**
	 * Valid when the selected line has at least one batch log key. The error-log action and the
	 * tree's double-click handler both check it.
	 */
	private final ICondition condSelectedHasLog = new BaseFieldCondition<BatchLogLine>(getModel().selectedBatchLogLine, getCustomText("condSelectedHasLog")) {
		@Override
		protected boolean isValid(BatchLogLine value) {
			return value != null && !value.getBatchLogKeys().isEmpty();
		}
	};

	/**
	 * The security part dereferences the selected line's scope, so it is paired with a not-null
	 * condition on the same field. RUN_BATCHJOBS is checked against the scope of the selected
	 * line, not the scope filter.
	 */
	private final ICondition condReRunBatchjobsAction = new GateCondition(new FieldNotNullCondition(getModel().selectedBatchLogLine, ""), new BaseSecurityCondition() {
        @Override
        public ConditionDescription getConditionDescription() {
            return SecurityConditionUtil.getDescription(new Actions[]{Actions.RUN_BATCHJOBS}, BatchJobsLogView.this.getModel().selectedBatchLogLine.get().getScope());
		}

		@Override
		public IStatus validate() {
            return SecurityConditionUtil.validate(new Actions[]{Actions.RUN_BATCHJOBS}, BatchJobsLogView.this.getModel().selectedBatchLogLine.get().getScope());
		}
	});

	/**
	 * Enabled only under condSelectedHasLog, the same check the double-click handler uses, so the
	 * button and the double-click agree.
	 */
	private final ClubLeadAction actionViewErrorLog = new ClubLeadAction(getCustomText("actionViewErrorLog")) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSelectedHasLog);
		}

		@Override
		public void run() {
			getController().viewErrorLog();
		}
	};
	
	/**
	 * Needs both a non-aggregated selection and the RUN_BATCHJOBS permission on that line's scope.
	 */
	private final ClubLeadAction actionReRun = new ClubLeadAction(getCustomText("actionReRun")) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSelectedLogNotAggregated, condReRunBatchjobsAction);
		}

		@Override
		public void run() {
			getController().reRun();
		}
	};

	/**
	 * Does not override getEnablementConditions, so unlike the other two actions it adds no
	 * condition on the tree selection.
	 */
	private final ClubLeadAction actionRunBatchJob = new ClubLeadAction(getCustomText("actionRunBatchJob")) {
		@Override
		public void run() {
			getController().runBatchJob();
		}
	};

	/**
	 * Expects the viewer input to be a Collection of BatchLogLine roots. Non-null children mark a
	 * group row, and leaves return null from getChildren.
	 */
	private final IContentProvider logContentProvider = new ITreeContentProvider() {

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getChildren(Object element) {
			BatchLogLine logLine = (BatchLogLine) element;
			return logLine.getChildren() == null ? null : logLine.getChildren().toArray();
		}

		@Override
		public Object[] getElements(Object inputElement) {
			Collection<BatchLogLine> logLines = (Collection<BatchLogLine>) inputElement;
			return logLines.toArray();
		}

		@Override
		public Object getParent(Object element) {
			BatchLogLine logLine = (BatchLogLine) element;
			// Only the top-level lines of the model are scanned, so parents are found one level
			// deep and roots get null. contains uses equals, and each call is a linear scan.
			for (BatchLogLine other : getModel().batchLogLines.get()) {
				if (other.getChildren() != null && other.getChildren().contains(logLine)) {
					return other;
				}
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return ((BatchLogLine) element).getChildren() != null;
		}
	};

	private void buildTable(Composite composite) {
		composite.setLayout(GridLayoutFactory.fillDefaults().create());
		TreeComposite<BatchLogLine> treeComposite = new TreeComposite<BatchLogLine>(composite, logContentProvider);
		treeComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		tvBatchLogs = treeComposite.getViewer();
		// Runs on every refresh. With no state selected everything passes; otherwise a row stays
		// only if its state is in the selection's getStates(). JFace applies filters level by
		// level, so a hidden group also hides its children.
		tvBatchLogs.addFilter(new ViewerFilter() {

			@Override
			public boolean select(Viewer viewer, Object parent, Object element) {
				if (getModel().state.isNull()) {
					return true;
				}
				BatchExecutionState compare = ((BatchLogLine) element).getState();
				Collection<BatchExecutionState> allowed = getModel().state.get().getStates();
				return allowed.contains(compare);
			}
		});

		ViewerColumn column;
		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<BatchLogLine, String>(String.class) {

			@Override
			public String getContent(BatchLogLine element) {
				return element.getJobName();
			}
		});
		// Weights are relative to the total of all columns, which is 18 (3+2+1+1+1+2+3+3+2), so
		// this name column gets 3/18, about a sixth of the width.
		treeComposite.setColumnLayout(column, new ColumnWeightData(3));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_SCOPE"), new SimpleColumnContentProvider<BatchLogLine, String>(String.class) {

			@Override
			public String getContent(BatchLogLine element) {
				return element.getScope().getName();
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getCustomText("lbEntity"), new SimpleColumnContentProvider<BatchLogLine, String>(String.class) {
			@Override
			public String getContent(BatchLogLine element) {
				// show a blank when there is no entity
				return element.getEntity() == null ? "" : element.getEntity();
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(1));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getCustomText("lbFatalErrors"), new SimpleColumnContentProvider<BatchLogLine, Integer>(Integer.class) {

			@Override
			public Integer getContent(BatchLogLine element) {
				return element.getFatalErrors() == null ? null : element.getFatalErrors();
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(1));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getCustomText("lbErrors"), new SimpleColumnContentProvider<BatchLogLine, Integer>(Integer.class) {

			@Override
			public Integer getContent(BatchLogLine element) {
				return element.getErrors() == null ? null : element.getErrors();
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(1));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getGeneralText("_eClub_STATUS"), new SimpleColumnContentProvider<BatchLogLine, String>(String.class) {

			@Override
			public String getContent(BatchLogLine element) {
				// The execution state is shown through its general localized text rather than its
				// raw value.
				return BatchJobsLogView.getGeneralText(element.getState());
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getCustomText("colClientTime"), new SimpleColumnContentProvider<BatchLogLine, String>(String.class) {

			@Override
			public String getContent(BatchLogLine element) {
				// Formats the interval in the time zone that DataCache gives for the center, which
				// is the same for every row.
				TimeZone timeZone = DataCache.getCenter().getTimeZone();
				return toTimeIntervalString(element, timeZone);
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(3));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getCustomText("colScopeTime"), new SimpleColumnContentProvider<BatchLogLine, String>(String.class) {

			@Override
			public String getContent(BatchLogLine element) {
				// Formats the same interval in the row's own scope time zone, so rows from
				// different scopes can show different clock times for one instant.
				TimeZone timeZone = element.getScope().getLatestTimeZone();
				return toTimeIntervalString(element, timeZone);
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(3));

		column = DorvirenColumnFactory.addColumn(treeComposite.getViewer(), getCustomText("lbTotalTime"), new SimpleColumnContentProvider<BatchLogLine, String>(String.class) {

			@Override
			public String getContent(BatchLogLine element) {
				// A null total time leaves the cell empty. Otherwise the value is formatted as
				// hours, minutes and seconds with the general bundle.
				return element.getTotalTime() == null ? null : TimeUtil.toHoursMinutesSeconds(element.getTotalTime().longValue(), CommonBundleHandleFactory.getGeneral());
			}
		});
		treeComposite.setColumnLayout(column, new ColumnWeightData(2));
	}

	/**
	 * Builds "start - completion" from whichever ends exist: both give "10:00 - 10:05", only a
	 * start gives "10:00", only a completion gives " - 10:05", and neither gives "".
	 */
	private String toTimeIntervalString(BatchLogLine element, TimeZone timezone) {

		StringBuffer value = new StringBuffer();
		if (element.getStartTime() != null) {
			value.append(DateTools.timeToString(new SimpleTime(element.getStartTime(), timezone)));
		}
		if (element.getCompletionTime() != null) {
			value.append(" - ");
			value.append(DateTools.timeToString(new SimpleTime(element.getCompletionTime(), timezone)));
		}
		return value.toString();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// The tree filter reads model.state only when it runs, so without this refresh a new
		// status choice would not change the visible rows.
		getModel().state.addListener(new IFieldListener<BatchExecutionStateForSelection>() {

			@Override
			public void valueChanged(BatchExecutionStateForSelection oldValue, BatchExecutionStateForSelection newValue) {
				tvBatchLogs.refresh();
			}
		});
		tvBatchLogs.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Opens the error log only when condSelectedHasLog holds, matching the error-log
				// button's enablement; other double-clicks are ignored.
				if (condSelectedHasLog.validate().isOK()) {
					getController().viewErrorLog();
				}
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Fills the tree from batchLogLines and writes its single selection to
		// selectedBatchLogLine, which drives all three enablement conditions.
		binder.bindInputAndSingleSelection(tvBatchLogs, getModel().batchLogLines, getModel().selectedBatchLogLine);
		binder.bindScope(scopeComponent, getModel().scope);
		binder.bindDate(cbDate, getModel().date);
		// The dummy value passed here matches the one given when the combo was created.
		binder.bindInputAndSingleSelection(cvJobName, getModel().allJobs, getModel().jobName, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(cvJobType, getModel().allJobTypes, getModel().batchjobType, DummyValueFactory.getAll());
		binder.bindCheck(this.chSensitive, getModel().showOnlySensitive);
		binder.bindCheck(this.chErrors, getModel().showOnlyErrors);
		// No dummy entry is given, and a null state means the tree filter shows every row.
		binder.bindInputAndSingleSelection(cvStatus, getModel().allStates, getModel().state);
		binder.bindInputAndSingleSelection(cvAggregation, getModel().allAggregationTypes, getModel().aggregationType);
	}

}
