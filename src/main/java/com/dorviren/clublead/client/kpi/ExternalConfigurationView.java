/*
 * Shows a sortable table of dated values with a valid-until date picker above it and Add, View,
 * Edit, Remove and Import buttons below. Every button only forwards to the controller. The table's
 * input and single selection are bound to the model's dates and selectedDate. The condition fields
 * are built from model fields when the view is constructed and combined into the enablement lists
 * of Edit and Remove. Double-clicking a row tries Edit first and falls back to View.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.kpi.FieldState;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExternalConfigurationView extends BaseView<ExternalConfigurationModel, ExternalConfigurationController> {

	private static final Logger log = LoggerFactory.getLogger(ExternalConfigurationView.class);

	/**
	 * Listens to both selectedDate and validUntil so that enablement is re-evaluated whenever
	 * either changes. validate passes when no valid-until date is set. Otherwise it returns a
	 * warning, not an error, unless the selected date is strictly after validUntil. For example, a
	 * selected date equal to validUntil gives the warning, and a date one day later passes.
	 */
	private final class DateCondition extends AbstractCondition {

		public DateCondition() {
			IFieldListener<Object> changeListener = new IFieldListener<Object>() {
				@Override
				public void valueChanged(Object oldValue, Object newValue) {
					fireChange();
				}
			};
			getModel().selectedDate.addListener(changeListener);
			getModel().validUntil.addListener(changeListener);
		}

		@Override
		public IStatus validate() {
			SimpleDate validUntil = getModel().validUntil.get();
			if (validUntil == null) {
				return ValidationStatus.ok();
			}
			// This dereferences the selected row with no null check, so selectedDate must hold a
			// row whenever validUntil is set and validation runs.
			SimpleDate date = getModel().selectedDate.get().getDate();
			if (!date.after(validUntil)) {
				return ValidationStatus.warning(getCustomText("condDateNotAfterValidUntil", DateTools.dateToString(date), DateTools.dateToString(validUntil)));
			}
			return ValidationStatus.ok();
		}

		@Override
		public ConditionDescription getConditionDescription() {
			return null;
		}

	}

	/**
	 * Built over the model's view mode with the CREATE and EDIT modes passed in; its message key
	 * is condNotCreateMode.
	 */
	private final ICondition condCreateEditMode = new ModelViewModeCondition(getModel(), getCustomText("condNotCreateMode"),
		ViewMode.CREATE, ViewMode.EDIT);

	private final ICondition condStateDraft = new FieldEqualsCondition(getModel().fieldState,
		getCustomText("condNotInDraft"), FieldState.DRAFT);

	private final ICondition condDateSelected = new FieldNotNullCondition(getModel().selectedDate,
		getCustomText("condNoDateSelected"));

	/**
	 * The draft-or-date check is nested inside two gates, first create/edit mode and then a
	 * selected date. Both Edit and Remove reuse this composite.
	 */
	private final ICondition condDateNotBeforeValidUntil = new GateCondition(condCreateEditMode, new GateCondition(condDateSelected,
			new OrCondition(condStateDraft, new DateCondition())));

	//
	// Actions
	//
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionAdd();
		}
	};

	/**
	 * This action is not placed on a button; only the table's double-click listener uses it. When
	 * Edit's runIfValid returns false, View's runIfValid is tried instead.
	 */
	private ClubLeadAction actionOpenExternalDate = new ClubLeadAction() {
		public void run() {
			if (!actionEdit.runIfValid()) {
				actionView.runIfValid();
			}
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionEdit();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
				new OrCondition(condStateDraft, condCreateEditMode),
				condDateSelected,
				condDateNotBeforeValidUntil
			);
		}
	};

	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			getController().actionView();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
				condDateSelected
			);
		}
	};

	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionRemove();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
				new OrCondition(condStateDraft, condCreateEditMode),
				condDateSelected,
				condDateNotBeforeValidUntil
			);
		}
	};

	private final ClubLeadAction actionImport = new ClubLeadAction(getGeneralText("_eClub_IMPORT"), ShockIconsImageDescriptor.DOWNLOAD_16) {
		@Override
		public void run() {
			getController().actionImport();
		}
	};

	//
	// View fields
	//
	private TableComposite<DateValueDTO> tcDate;
	private DateComboBox dcbValidUntil;

	public ExternalConfigurationView(Composite parent, ExternalConfigurationController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		new ClubLeadLabel(this, getCustomText("lbValidUntil"));
		dcbValidUntil = new DateComboBox(this);

		new ClubLeadLabel(this, getCustomText("lbDates"));
		tcDate = new TableComposite<>(this);
		tcDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		TableViewerColumn dateColumn = TableViewerColumnFactory.addFieldColumn(tcDate.getTableViewer(), getGeneralText("_eClub_DATE"), "date");
		// Rows are sorted by the "date" property column.
		tcDate.sort(dateColumn);
		TableViewerColumnFactory.addRawColumn(tcDate.getTableViewer(), getCustomText("thValues"), DateValueDTO.class, new AbstractColumnFormatter<DateValueDTO>() {
			@Override
			public String getText(DateValueDTO object) {
				// The second column shows the count returned by getTotalValues on the row's value,
				// not an amount.
				return Integer.toString(object.getValue().getTotalValues());
			}
		});

		ButtonComposite bc = new ButtonComposite(this);
		// Add, View, Edit and Remove go on the left and Import goes on the right.
		bc.addLeft(actionAdd);
		bc.addLeft(actionView);
		bc.addLeft(actionEdit);
		bc.addLeft(actionRemove);
		bc.addRight(actionImport);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// earliestValidUntil sets the lowest date the valid-until picker allows. The table binding
		// pushes row selection into selectedDate, and DateCondition listens to that field.
		binder.bindDate(dcbValidUntil, getModel().validUntil);
		binder.bindEarliestDate(dcbValidUntil, getModel().earliestValidUntil);
		binder.bindInputAndSingleSelection(tcDate.getTableViewer(), getModel().dates, getModel().selectedDate);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// The adapter runs actionOpenExternalDate, so a double-click ends in Edit or View
		// depending on their conditions.
		tcDate.addDoubleClickListener(new ActionDoubleClickAdapter(actionOpenExternalDate));
	}

}
