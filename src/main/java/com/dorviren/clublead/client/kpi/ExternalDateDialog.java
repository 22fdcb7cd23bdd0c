/*
 * Shows a date picker and a two-column tree of scope names and decimal values for one dated entry.
 * The tree's input is the model's ScopeValueHolder: its single value is the root, and each node's
 * child values are its children. Values can be edited in place only in EDIT mode, and edits are
 * written straight into the tree's objects. View mode gets a Close button, and other modes get OK
 * and Cancel, with OK enabled only once a date is set. The earliest-date limit applies only
 * outside draft state and view mode.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.FieldState;

import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.BigDecimalCellEditor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExternalDateDialog extends BaseDialogView<ExternalDateModel, ExternalDateController> {

	private static final Logger log = LoggerFactory.getLogger(ExternalDateDialog.class);

	/**
	 * Controls OK enablement and the header conditions, and is shown as a decoration on the date
	 * picker.
	 */
	private final ICondition condDateSelected = new FieldNotNullCondition(getModel().date,
		getCustomText("condNoDateSelected"));

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
				condDateSelected
			);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private DateComboBox dcbDate;
	private TreeViewer tvValues;

	public ExternalDateDialog(Shell parent, ExternalDateController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().margins(10, 0).spacing(15, 5).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DATE"));
		dcbDate = new DateComboBox(mainComposite);

		new ClubLeadLabel(mainComposite, getCustomText("lbValues"));

		Composite cmValues = new Composite(mainComposite, SWT.NONE);
		TreeColumnLayout layout = new TreeColumnLayout();
		cmValues.setLayout(layout);
		cmValues.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

		tvValues = new TreeViewer(cmValues, SWT.FULL_SELECTION | SWT.BORDER);
		tvValues.getTree().setHeaderVisible(true);
		tvValues.getTree().setLinesVisible(true);
		// Configure cell edit
		ColumnViewerEditorActivationStrategy activationStrategy = new ColumnViewerEditorActivationStrategy(tvValues) {
			@Override
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				boolean bEnableKey = event.keyCode == SWT.CR ||
						event.keyCode == SWT.KEYPAD_CR ||
						event.keyCode == SWT.F2 ||
						Character.isDigit(event.character);
				boolean result = event.eventType == ColumnViewerEditorActivationEvent.TRAVERSAL
						|| event.eventType == ColumnViewerEditorActivationEvent.MOUSE_DOUBLE_CLICK_SELECTION
						|| (event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED && bEnableKey)
						|| event.eventType == ColumnViewerEditorActivationEvent.PROGRAMMATIC;
				return result;
			}
		};
		activationStrategy.setEnableEditorActivationWithKeyboard(true);
		// Vertical tabbing moves the editor between rows, and the focused cell is drawn
		// highlighted.
		TreeViewerEditor.create(tvValues, new TreeViewerFocusCellManager(tvValues, new FocusCellOwnerDrawHighlighter(tvValues)),
			activationStrategy, ColumnViewerEditor.TABBING_VERTICAL |
				ColumnViewerEditor.KEYBOARD_ACTIVATION);

		TreeViewerColumn tvc = new TreeViewerColumn(tvValues, SWT.NONE);
		tvc.getColumn().setText(getGeneralText("_eClub_SCOPE"));
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return ((ScopeValueDTO) element).getScope().getName();
			}
		});
		layout.setColumnData(tvc.getColumn(), new ColumnWeightData(1));

		tvc = new TreeViewerColumn(tvValues, SWT.NONE);
		tvc.getColumn().setText(getGeneralText("_eClub_VALUE"));
		tvc.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// A null value gives a null label, so the cell appears empty rather than showing
				// zero.
				BigDecimal value = ((ScopeValueDTO) element).getValue();
				if (value != null) {
					return CurrencyTools.amountToStringWithoutCurrencySymbol(value);
				}
				return null;
			}
		});
		layout.setColumnData(tvc.getColumn(), new ColumnWeightData(1));
		// Set editor support on the second column
		if (getModel().getViewMode().equals(ViewMode.EDIT)) {
			tvc.setEditingSupport(new ValueEditorSupport(tvValues));
		}

		tvValues.setContentProvider(new ITreeContentProvider() {

			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}

			@Override
			public Object[] getElements(Object input) {
				// The input must be a ScopeValueHolder. The tree always has exactly one root, the
				// holder's value.
				return new ScopeValueDTO[] { ((ScopeValueHolder) input).getValue() };
			}

			@Override
			public boolean hasChildren(Object element) {
				// Builds the child array again just to test whether it is empty. getChildValues
				// must not return null.
				return getChildren(element).length > 0;
			}

			@Override
			public Object getParent(Object element) {
				// Returning null means the viewer cannot look up a node's parent.
				return null;
			}

			@Override
			public Object[] getChildren(Object element) {
				List<ScopeValueDTO> childValues = ((ScopeValueDTO) element).getChildValues();
				return childValues.toArray();
			}
		});
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// The default button is Close in view mode and OK otherwise.
		if (getModel().getViewMode() == ViewMode.VIEW) {
			buttonComposite.addRightAsDefault(actionClose);
		} else {
			buttonComposite.addRightAsDefault(actionOk);
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The header reports the same conditions that enable OK.
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().value.addListener(new IFieldListener<ScopeValueHolder>() {
			@Override
			public void valueChanged(ScopeValueHolder oldValue, ScopeValueHolder newValue) {
				// Expansion is queued on the UI thread and runs after the current change has been
				// handled, so the tree is expanded after its new input is in place.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						tvValues.expandAll();
					}
				});
			}
		});
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(condDateSelected, dcbDate);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindDate(dcbDate, getModel().date);
		binder.bindInput(tvValues, getModel().value);
		// Expands the initial tree right away, because the listener only reacts to later changes
		// of the value.
		tvValues.expandAll();

		// Bind minimum date only if not in draft state, and not in view mode
		if (!getModel().fieldState.get().equals(FieldState.DRAFT) && getModel().getViewMode() != ViewMode.VIEW) {
			binder.bindEarliestDate(dcbDate, getModel().earliestDate);
		}
	}

	/**
	 * One shared BigDecimalCellEditor serves every row, and every row can be edited. setValue
	 * changes the ScopeValueDTO in place and refreshes only that row. The model's value field is
	 * never reassigned, so its listeners do not fire on edits.
	 */
	private static final class ValueEditorSupport extends EditingSupport {

		private final CellEditor editor;

		private ValueEditorSupport(TreeViewer viewer) {
			super(viewer);
			this.editor = new BigDecimalCellEditor(viewer.getTree());
		}

		@Override
		protected boolean canEdit(Object element) {
			return true;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			return editor;
		}

		@Override
		protected Object getValue(Object element) {
			return ((ScopeValueDTO) element).getValue();
		}

		@Override
		protected void setValue(Object element, Object value) {
			((ScopeValueDTO) element).setValue((BigDecimal) value);
			getViewer().refresh(element);
		}

	}
}
