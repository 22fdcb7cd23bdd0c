/*
 * Builds the seat list screen: a center picker and resource combo, the instructor's coordinates
 * above a seat table, and a row of buttons. Each button is an action that calls one controller
 * method, and its enablement comes from conditions over model fields such as selectedSeat and
 * seats. bindModel ties the pickers, table and coordinate labels to the model, so picking a center
 * or resource sets the field whose controller listener reloads the data below it. Double-clicking
 * a seat row runs the same edit action as the Edit button.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.SeatDTO;
import com.dorviren.clublead.server.booking.resource.SeatStatus;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SeatsListView extends BaseView<SeatsListModel, SeatsListController> {

	private ScopeComponent scopeComponent;
	private ComboViewer cvResources;

	TableComposite<SeatDTO> tcSeats;

	ClubLeadLabel lbInstructorX;
	ClubLeadLabel lbInstructorY;

	protected SeatsListView(Composite parent, SeatsListController controller) {
		super(parent, controller);
	}

	/**
	 * True while a seat row is selected; the edit, delete, ready and maintenance actions all
	 * require it.
	 */
	private final ICondition condSeatSelected = new FieldNotNullCondition(getModel().selectedSeat, getCustomText("condSeatSelected")); //$NON-NLS-1$

	/**
	 * True only when a seat is selected and its status is not MAINTENANCE. With no selection, both
	 * this and the next condition are false.
	 */
	private final ICondition condSeatNotUnderMaintenance = new SimpleCondition("") { //$NON-NLS-1$
		protected boolean isValid() {
			return (getModel().selectedSeat.get() != null && !getModel().selectedSeat.get().getStatus().equals(SeatStatus.MAINTENANCE));
		}
	};

	/**
	 * Pairs with the previous condition, so for a selected seat at most one of Ready and
	 * Maintenance can be enabled.
	 */
	private final ICondition condSeatUnderMaintenance = new SimpleCondition("") { //$NON-NLS-1$
		protected boolean isValid() {
			return (getModel().selectedSeat.get() != null && getModel().selectedSeat.get().getStatus().equals(SeatStatus.MAINTENANCE));
		}
	};

	/**
	 * True when seats is null, which the controller sets when no resource is selected, or when
	 * seats is empty. For a resource with zero seats it enables New configuration and, through the
	 * negation below, disables Delete all.
	 */
	private final ICondition condNoSeatForResource = new OrCondition(Arrays.asList((ICondition) new FieldNullCondition(getModel().seats, ""), new FieldListEmptyCondition(getModel().seats, "") //$NON-NLS-1$ //$NON-NLS-2$
	), getCustomText("condNoSeatForResource")); //$NON-NLS-1$
	/**
	 * Negation of the no-seats condition: true only when seats is a non-empty list.
	 */
	private final ICondition condSeatsInResource = new NegateCondition(condNoSeatForResource, getCustomText("condSeatsInResource")); //$NON-NLS-1$

	protected final ClubLeadAction actionAddSeat = new ClubLeadAction(getGeneralText("_eClub_ADD")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().addSeat();
		}

		// No conditions are returned, so adding a seat is not restricted by any condition here.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList();

		}
	};

	protected final ClubLeadAction actionNewSeatConfiguration = new ClubLeadAction(getCustomText("actionNewSeatConfig")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().newSeatConfiguration();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// A full seat configuration can only be created while the resource has no seats.
			return Arrays.asList(condNoSeatForResource);

		}
	};

	protected final ClubLeadAction actionEditSeat = new ClubLeadAction(getGeneralText("_eClub_EDIT")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().editSeat();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSeatSelected);

		}
	};

	protected final ClubLeadAction actionDeleteSeat = new ClubLeadAction(getGeneralText("_eClub_DELETE")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().deleteSeat();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSeatSelected);

		}
	};

	protected final ClubLeadAction actionDeleteAll = new ClubLeadAction(getCustomText("actionDeleteAll")) { //$NON-NLS-1$
		@Override
		public void run() {
			// The confirmation lives here; the controller's deleteAll deletes without asking.
			boolean confirm = MessageDialog.openConfirm(getShell(), getCustomText("SeatsListView.confirmDeleteAll.title"), //$NON-NLS-1$
									getCustomText("SeatsListView.confirmDeleteAll.txt")); //$NON-NLS-1$
			if (confirm) {
				getController().deleteAll();
			}
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Delete all needs at least one seat in the list.
			return Arrays.asList(condSeatsInResource);

		}
	};

	protected final ClubLeadAction actionPlaceInstructor = new ClubLeadAction(getCustomText("actionPlaceInstructor")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().setInstructorPosition();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList();
		}
	};

	private ClubLeadAction actionReadySeat = new ClubLeadAction(getCustomText("actionReadySeat")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().setSeatAsReady();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSeatSelected, condSeatUnderMaintenance);
		}
	};

	private ClubLeadAction actionMaintenanceSeat = new ClubLeadAction(getCustomText("actionMaintenanceSeat")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().setSeatAsMaintenance();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Maintenance is offered only for a selected seat that is not already in maintenance;
			// Ready, above, only for one that is.
			return Arrays.asList(condSeatSelected, condSeatNotUnderMaintenance);
		}
	};

	private ClubLeadAction actionViewSeatLayout = new ClubLeadAction(getCustomText("actionViewSeatLayout")) { //$NON-NLS-1$
		@Override
		public void run() {
			getController().viewSeatLayout();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList();
		}
	};

	/**
	 * Adds four children in order: the top pickers, the draw label, the seat table area, which
	 * takes the free space, and the draw area.
	 */
	protected void create() {
		// layout
		setLayout(UITools.getGridLayout(2, 5, 5, 5, 5));

		{
			// top: center and resource selection
			Composite cmTop = UITools.getGridLayoutComposite(this, 3, 5, 5);
			fillTopComposite(cmTop);
		}
		{
			// draw label
			new ClubLeadLabel(this, getCustomText("lbDraw")); //$NON-NLS-1$
		}
		{
			// table
			Composite cmTable = UITools.getGridLayoutComposite(this, 1, 0, 5);
			cmTable.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
			fillTableComposite(cmTable);
		}
		{
			// draw
			Composite cmDraw = UITools.getGridLayoutComposite(this, 1, 0, 5);
			cmDraw.setLayoutData(UITools.getGridData(null, null, false, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
			fillDrawComposite(cmDraw);
		}

	}

	private void fillTopComposite(Composite cmTop) {
		//center
		final Composite cmScope = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
		new ClubLeadLabel(cmScope, getGeneralText("_eClub_CENTER")); //$NON-NLS-1$
		// Only center-type nodes can be selected in the booking tree, matching the CenterInfo held
		// in the model's center field; the tree is filtered by the EDIT_RESOURCE action.
		scopeComponent = new ScopeComponent(cmScope, TreeType.BOOKING);
		scopeComponent.addViewFilter(Actions.EDIT_RESOURCE);
		scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		scopeComponent.setLayoutData(UITools.getGridData(180));
		final Composite cmResource = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);
		new ClubLeadLabel(cmResource, getGeneralText("_eClub_RESOURCE")); //$NON-NLS-1$
		cvResources = ComponentFactory.getCombo(cmResource);
		cvResources.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof ResourceDTO) {
					final ResourceDTO resource = (ResourceDTO) element;
					return resource.getName();
				} else {
					return getGeneralText((Localizable) element);
				}
			}
		});
	}

	private void fillTableComposite(Composite cmTable) {
		{
			//instructor
			final Composite cmInstructor = new Composite(cmTable, SWT.NONE);
			// Six columns keep everything on one row: title, Y caption, Y value, X caption, X
			// value and the place button. Y comes before X, as in the table columns.
			cmInstructor.setLayout(GridLayoutFactory.fillDefaults().numColumns(6).create());
			{
				new ClubLeadLabel(cmInstructor, getCustomText("lbInstructor")); //$NON-NLS-1$
				new ClubLeadLabel(cmInstructor, getCustomText("lbY")); //$NON-NLS-1$
				lbInstructorY = new ClubLeadLabel(cmInstructor);
				new ClubLeadLabel(cmInstructor, getCustomText("lbX")); //$NON-NLS-1$
				lbInstructorX = new ClubLeadLabel(cmInstructor);
				new ClubLeadButton(cmInstructor, actionPlaceInstructor);
			}
		}
		{
			//table
			tcSeats = new TableComposite<SeatDTO>(cmTable);
			tcSeats.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
			TableViewerColumnFactory.addFieldColumn(tcSeats.getTableViewer(), getCustomText("reference"), "reference"); //$NON-NLS-1$ //$NON-NLS-2$
			AbstractColumnFormatter floatFormatter = new AbstractColumnFormatter<Float>() {
				@Override
				public String getText(Float value) {
					// Shows at most two decimals with no forced zeros, e.g. 3.14159 shows as 3.14,
					// 2.5 as 2.5 and 12.0 as 12.
					NumberFormat nf = new DecimalFormat("##.##"); //$NON-NLS-1$
					return nf.format(value);
				}
			};
			TableViewerColumnFactory.addFieldColumn(tcSeats.getTableViewer(), getCustomText("y"), "y", floatFormatter); //$NON-NLS-1$ //$NON-NLS-2$
			TableViewerColumnFactory.addFieldColumn(tcSeats.getTableViewer(), getCustomText("x"), "x", floatFormatter); //$NON-NLS-1$ //$NON-NLS-2$
			TableViewerColumnFactory.addFieldColumn(tcSeats.getTableViewer(), getGeneralText("_eClub_STATUS"), "status"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		{
			// buttons
			ButtonComposite buttonComposite = new ButtonComposite(cmTable);
			buttonComposite.addLeft(actionNewSeatConfiguration);
			buttonComposite.addLeft(actionAddSeat);
			buttonComposite.addLeft(actionEditSeat);
			buttonComposite.addLeft(actionMaintenanceSeat);

			buttonComposite.addLeft(actionReadySeat);

			buttonComposite.addLeft(actionDeleteSeat);
			buttonComposite.addLeft(actionDeleteAll);
			buttonComposite.addLeft(actionViewSeatLayout);
		}

	}

	private void fillDrawComposite(Composite cmDraw) {
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		tcSeats.getTableViewer().addDoubleClickListener(new ActionDoubleClickAdapter(actionEditSeat));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindScope(scopeComponent, getModel().center);
		// The combo lists the model's resources, and its selection is bound to selectedResource;
		// the seat table is bound the same way to seats and selectedSeat.
		binder.bindInputAndSingleSelection(cvResources, getModel().resources, getModel().selectedResource);
		binder.bindInputAndSingleSelection(tcSeats.getTableViewer(), getModel().seats, getModel().selectedSeat);
		// BigDecimal values are formatted with "##.##", e.g. 1.10000002384185791015625 shows as
		// 1.1. Anything else, including null when no resource or position is set, converts to
		// null.
		binder.bindLabel(lbInstructorX, getModel().instructorX, new ObjectToStringConverter() {
			@Override
			public String convert(Object source) {
				if (source instanceof BigDecimal) {
					NumberFormat nf = new DecimalFormat("##.##"); //$NON-NLS-1$
					return nf.format(source);
				}
				return null;
			}
		});
		binder.bindLabel(lbInstructorY, getModel().instructorY, new ObjectToStringConverter() {
			@Override
			public String convert(Object source) {
				if (source instanceof BigDecimal) {
					NumberFormat nf = new DecimalFormat("##.##"); //$NON-NLS-1$
					return nf.format(source);
				}
				return null;
			}
		});
	}
}
