/*
 * Builds the shared booking-activation screen, stacked top to bottom: a search bar that subclasses
 * fill, a checkbox tree of bookings, select-all and select-none buttons, an accumulation group
 * with a column combo and a results table, and activate and cancel buttons. create() assigns the
 * widget fields that bindModel later dereferences, so widgets must be built before binding.
 * bindModel ties the tree's input and checked elements, the combo's input and selection, and the
 * table's input to model fields. The actions only forward to the controller. Subclasses supply the
 * search widgets, one state column, the tree content provider and the check-state listener.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.StaffUsageViewDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * M must expose bookings, activations, accumulationColumns, selectedAccumulationColumn,
 * accumulationResults and scope. C must offer activate, selectAll, selectNone and cancel.
 */
public abstract class BaseBookingActivationView<M extends BaseBookingActivationModel, C extends BaseBookingActivationController<M>>
		extends BaseView<M, C> {

	/**
	 * Assigned in createTree and null before create() runs. Its input is the model's bookings, and
	 * its checked elements are kept in step with the model's activations set.
	 */
	protected CheckboxTreeViewer ctvBookings;

	/**
	 * Created in createAccumulationGroup. Its single selection is bound to
	 * selectedAccumulationColumn.
	 */
	private ComboViewer cvAccumulationColumns;

	/**
	 * Rows are AccumulationResult objects bound to the model's accumulationResults. Columns read
	 * fields by name, such as "timeActive" and "totalSalary".
	 */
	private TableComposite<BaseBookingActivationModel.AccumulationResult> tcAccumulationResults;

	protected BaseBookingActivationView(Composite parent, C controller) {
		super(parent, controller);
	}

	/**
	 * Field initializers run after the BaseView constructor returns, so getModel() here depends on
	 * the model already being set by then.
	 */
	private final ICondition condNoActivations = new FieldCondition<Set<BookingViewDTO>>(
			getModel().activations,
			getCustomText("condNoActivations")) {

		@Override
		protected boolean isValid(Set<BookingViewDTO> value) {
			// Passes only when at least one activation is present. Both a null set and an empty
			// set disable anything that depends on this condition.
			return value != null && !value.isEmpty();
		}

	};

	/**
	 * Runs the controller's activate, and is enabled only while condNoActivations holds, which
	 * means while at least one booking is checked.
	 */
	private final ClubLeadAction actionActivate = new ClubLeadAction(getCustomText("activate")) {
		@Override
		public void run() {
			getController().activate();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.<ICondition> asList(condNoActivations);
		}

	};

	/**
	 * Delegates to the controller. The tree's checks change through the activations binding, not
	 * by direct changes to the tree here.
	 */
	private final ClubLeadAction actionSelectAll = new ClubLeadAction(getCustomText("actionSelectAll")) {
		@Override
		public void run() {
			getController().selectAll();
		}
	};

	private final ClubLeadAction actionSelectNone = new ClubLeadAction(getCustomText("actionSelectNone")) {
		@Override
		public void run() {
			getController().selectNone();
		}
	};

	/**
	 * Uses the shared general cancel text rather than a view-specific key.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	/**
	 * Orders bookings by time interval. Bookings without an interval come first and are ordered
	 * by name, ignoring case.
	 */
	protected final Comparator<BookingViewDTO> bookingComparator = new Comparator<BookingViewDTO>() {
		@Override
		public int compare(BookingViewDTO o1, BookingViewDTO o2) {
			// When both bookings lack an interval, they are ordered by name, ignoring case. For
			// example, "yoga" against "Boxing" gives a positive result, so Boxing comes first.
			if (o1.getBookingDTO().getTimeInterval() == null && o2.getBookingDTO().getTimeInterval() == null) {
				return o1.getBookingDTO().getName().compareToIgnoreCase(o2.getBookingDTO().getName());
			}
			else if (o1.getBookingDTO().getTimeInterval() == null) {
				return -1;
			}
			else if (o2.getBookingDTO().getTimeInterval() == null) {
				return 1;
			}
			else {
				// When both bookings have intervals, the order is the intervals' own compareTo.
				return o1.getBookingDTO().getTimeInterval().compareTo(o2.getBookingDTO().getTimeInterval());
			}
		}
	};

	protected void create() {
		// The default single-column grid stacks every child below created here in creation order,
		// so the order of these blocks is the on-screen order.
		setLayout(GridLayoutFactory.swtDefaults().create());

		// Searchbar
		Composite cmTop = new Composite(this, SWT.NONE);
		// A ten-column grid gives fillSearch room to lay its controls out in one row.
		GridLayout gridLayout = new GridLayout(10, false);
		cmTop.setLayout(gridLayout);
		fillSearch(cmTop);

		Composite treeComposite = new Composite(this, SWT.NONE);
		// Only the tree grabs both directions, so it takes all spare space when the window grows.
		treeComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		treeComposite.setLayout(new FillLayout());
		createTree(treeComposite);

		ButtonComposite bcSelect = new ButtonComposite(this);
		bcSelect.addLeft(actionSelectAll);
		bcSelect.addLeft(actionSelectNone);
		// With null layout data, GridLayout applies default GridData, so this button row keeps its
		// preferred size and is not stretched.
		bcSelect.setLayoutData(null);

		DorvirenGroup gpAccumulation = createAccumulationGroup(this);
		// Fills the width at a fixed height hint of 150 pixels, scaled for display density. It
		// does not grab vertically, so extra height goes to the tree.
		gpAccumulation.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(-1, ScalingTools.scalePixel(150)).create());

		ButtonComposite bcActivate = new ButtonComposite(this);
		bcActivate.addRight(actionActivate);

		// Both actions are added on the right in this order: activate, then cancel.
		bcActivate.addRight(actionCancel);
	}

	/**
	 * Fills the ten-column search composite that create() prepares.
	 */
	protected abstract void fillSearch(Composite parent);

	@Override
	protected void bindModel(ModelBinder binder) {
		// Tree
		binder.bindInput(ctvBookings, getModel().bookings);
		// Checking or unchecking a tree node updates the activations set, which in turn toggles
		// actionActivate through condNoActivations.
		binder.bindChecked(ctvBookings, getModel().activations);

		// Accumulation
		binder.bindInput(cvAccumulationColumns, getModel().accumulationColumns);
		binder.bindSingleSelection(cvAccumulationColumns, getModel().selectedAccumulationColumn);

		binder.bindInput(tcAccumulationResults.getTableViewer(), getModel().accumulationResults);

	}

	/**
	 * Builds the checkbox tree with nine columns. The state column comes from the subclass. Each
	 * column is followed by one equal ColumnWeightData(1), so all nine columns share the width
	 * evenly.
	 */
	private void createTree(Composite treeComposite) {

		// Create checkbox list
		ctvBookings = ComponentFactory.getCheckboxTree(treeComposite);
		ctvBookings.getTree().setHeaderVisible(true);
		ctvBookings.getTree().setLinesVisible(true);
		// Hash lookup maps elements to tree items by equals and hashCode, so BookingViewDTO
		// equality must stay stable while the tree shows them.
		ctvBookings.setUseHashlookup(true);
		ctvBookings.setContentProvider(getTreeContentProvider());
		ctvBookings.addCheckStateListener(getCheckStateListener());
		// This sorter controls the tree's display order, separately from bookingComparator.
		// Bookings with the same cmpCenter are ordered by name, case-sensitive. Otherwise they are
		// ordered by the names of their centers, resolved through the global scope provider.
		ctvBookings.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				BookingDTO b1 = ((BookingViewDTO) e1).getBookingDTO();
				BookingDTO b2 = ((BookingViewDTO) e2).getBookingDTO();
				if (b1.getKey().cmpCenter == b2.getKey().cmpCenter) {
					return b1.getName().compareTo(b2.getName());
				}
				else {
					return ScopeProvider.getGlobal().getCenter(b1.getKey()).getName()
							.compareTo(ScopeProvider.getGlobal().getCenter(b2.getKey()).getName());
				}
			}
		});

		// Each addColumnData call below must follow the column it describes in the same order. The
		// adapter is attached to the composite only after all columns exist.
		TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(ctvBookings.getTree());

		// Create columns
		final TreeViewerColumn nameColumn = new TreeViewerColumn(ctvBookings, SWT.NONE);
		nameColumn.getColumn().setText(getGeneralText("_eClub_NAME"));
		nameColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				BookingViewDTO bookingViewDTO = (BookingViewDTO) element;
				return bookingViewDTO.getBookingDTO().getName();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		final TreeViewerColumn conflictColumn = new TreeViewerColumn(ctvBookings, SWT.NONE);
		conflictColumn.getColumn().setText(getCustomText("thConflict"));
		conflictColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// This column shows only an icon, so the text is always empty.
				return "";
			}

			public Image getImage(Object element) {
				BookingViewDTO dto = (BookingViewDTO) element;
				// Bookings flagged as conflicting show the trash-can icon. All others show no
				// image.
				if (dto.getBookingDTO().isConflict()) {
					return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.TRASH_CAN_16);
				}
				return null;
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		final TreeViewerColumn centerColumn = new TreeViewerColumn(ctvBookings, SWT.NONE);
		centerColumn.getColumn().setText(getGeneralText("_eClub_CENTER"));
		centerColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {

				BookingViewDTO bookingViewDTO = (BookingViewDTO) element;
				return ScopeProvider.getGlobal().getCenter(bookingViewDTO.getBookingDTO().getKey()).getName();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		final TreeViewerColumn activityGroupNameColumn = new TreeViewerColumn(ctvBookings, SWT.NONE);
		activityGroupNameColumn.getColumn().setText(getGeneralText("_eClub_ACTIVITY_GROUP"));
		activityGroupNameColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {

				BookingViewDTO bookingViewDTO = (BookingViewDTO) element;
				// Bookings without an activity leave the activity group cell blank.
				if (bookingViewDTO.getBookingDTO().getActivity() == null) {
					return null;
				}
				return bookingViewDTO.getBookingDTO().getActivity().getActivityGroupName();
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		final TreeViewerColumn dateColumn = new TreeViewerColumn(ctvBookings, SWT.RIGHT);
		dateColumn.getColumn().setText(getGeneralText("_eClub_DATE"));
		dateColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Rows where isFakeMainBooking is true leave date, start time and duration blank,
				// and the next two columns repeat this guard.
				if (isFakeMainBooking(element)) {
					return null;
				}

				BookingViewDTO bookingViewDTO = (BookingViewDTO) element;
				return DateTools.dateToString(bookingViewDTO.getBookingDTO().getStartDate());
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		final TreeViewerColumn startTimeColumn = new TreeViewerColumn(ctvBookings, SWT.RIGHT);
		startTimeColumn.getColumn().setText(getGeneralText("_eClub_START_TIME"));
		startTimeColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (isFakeMainBooking(element)) {
					return null;
				}

				BookingViewDTO bookingViewDTO = (BookingViewDTO) element;
				return DateTools.timeToString(bookingViewDTO.getBookingDTO().getStartTime());
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		final TreeViewerColumn durationColumn = new TreeViewerColumn(ctvBookings, SWT.RIGHT);
		durationColumn.getColumn().setText(getGeneralText("_eClub_DURATION"));
		durationColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				if (isFakeMainBooking(element)) {
					return null;
				}

				BookingViewDTO bookingViewDTO = (BookingViewDTO) element;
				// The interval length in minutes is formatted by minutesToString. For example, 90
				// minutes becomes DateTools' text for one and a half hours.
				return DateTools.minutesToString(bookingViewDTO.getBookingDTO().getTimeInterval().getMinutes());
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		// The subclass must add exactly one column here, because exactly one weight entry follows
		// it.
		getStateColumn(ctvBookings);
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		final TreeViewerColumn salaryColumn = new TreeViewerColumn(ctvBookings, SWT.RIGHT);
		salaryColumn.getColumn().setText(getGeneralText("_eClub_SALARY"));
		salaryColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				BookingViewDTO bookingViewDTO = (BookingViewDTO) element;
				// The salary cell stays blank when there is no staff list or when the current user
				// lacks ADMINISTER_SALARY in the model's current scope.
				if (bookingViewDTO.getStaffs() == null ||
						!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.ADMINISTER_SALARY, getModel().scope.get())) {
					return null;
				}

				BigDecimal totalAmount = BigDecimal.ZERO;

				// Sums every person's salary across all staff usages and skips null salaries. For
				// example, salaries 200, null and 150 show as 350.
				for (StaffUsageViewDTO staffUsageViewDTO : bookingViewDTO.getStaffs()) {
					for (StaffUsagePersonViewDTO staffUsagePersonViewDTO : staffUsageViewDTO.getPersons()) {
						if (staffUsagePersonViewDTO.getSalary() != null) {
							totalAmount = totalAmount.add(staffUsagePersonViewDTO.getSalary());
						}
					}
				}
				return CurrencyTools.amountToString(totalAmount);
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		// From now on the adapter resizes the columns whenever the composite changes size.
		treeComposite.addControlListener(resizeAdapter);
	}

	protected abstract void getStateColumn(CheckboxTreeViewer checkboxTreeViewer);

	/**
	 * A booking with a null state counts as a fake main booking. The date and time columns leave
	 * such rows blank.
	 */
	protected boolean isFakeMainBooking(Object element) {
		BookingViewDTO bookingViewDTO = (BookingViewDTO) element;
		return bookingViewDTO.getBookingDTO().getState() == null;
	}

	/**
	 * Uses a form layout. The label sits at top left, the combo sits 10 pixels to its right, and
	 * the table sits 5 pixels below the combo and stretches to the bottom.
	 */
	private DorvirenGroup createAccumulationGroup(Composite composite) {
		DorvirenGroup gpAccumulation = new DorvirenGroup(composite, SWT.NONE);
		gpAccumulation.setText(getCustomText("gpAccumulation"));
		gpAccumulation.setLayout(UITools.getFormLayout());

		ClubLeadLabel lbAccumulateBy = new ClubLeadLabel(gpAccumulation, getCustomText("lbAccumulateBy"));
		lbAccumulateBy.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));

		cvAccumulationColumns = ComponentFactory.getTypeCombo(gpAccumulation);
		cvAccumulationColumns.getControl().setLayoutData(
				UITools.getFormDataLeftTop(new FormAttachment(lbAccumulateBy.getControl(), 10), UITools.ZERO));

		// One right-aligned formatter instance is shared by the four time columns. Each of those
		// fields holds a minute count as an Integer.
		IColumnFormatter minuteColumnType = new AbstractColumnFormatter<Integer>() {

			@Override
			public int getAlignment() {
				return SWT.RIGHT;
			}

			@Override
			public String getText(Integer object) {
				return DateTools.minutesToString(object);
			}
		};

		tcAccumulationResults = new TableComposite<BaseBookingActivationModel.AccumulationResult>(gpAccumulation);
		tcAccumulationResults.setLayoutData(
				UITools.getFormData(new FormAttachment(cvAccumulationColumns.getControl(), 5), UITools.HUNDRED));

		// An accumulation key that is a SimpleDate is formatted as a date. Any other key is shown
		// as a String.
		TableViewerColumn accumulationColumn = TableViewerColumnFactory.addFieldColumn(
				tcAccumulationResults.getTableViewer(), getCustomText("accumulation"),
				"accumulation", new AbstractColumnFormatter() {
					@Override
					public String getText(Object object) {
						if (object instanceof SimpleDate) {
							return DateTools.dateToString((SimpleDate) object);
						}
						else {
							return (String) object;
						}
					}
				});
		TableViewerColumnFactory.addFieldColumn(tcAccumulationResults.getTableViewer(), getCustomText("timeActive"),
				"timeActive", minuteColumnType);
		TableViewerColumnFactory.addFieldColumn(tcAccumulationResults.getTableViewer(), getCustomText("timePlanned"),
				"timePlanned", minuteColumnType);
		TableViewerColumnFactory.addFieldColumn(tcAccumulationResults.getTableViewer(),
				getCustomText("timeToActivate"), "timeToActivate",
				minuteColumnType);
		TableViewerColumnFactory.addFieldColumn(tcAccumulationResults.getTableViewer(), getCustomText("totalTime"),
				"totalTime", minuteColumnType);

		// Each salary column gets its own SalaryColumnFormatter, and each of them applies the same
		// permission check.
		TableViewerColumnFactory.addFieldColumn(tcAccumulationResults.getTableViewer(),
				getCustomText("salaryActive"), "salaryActive",
				new SalaryColumnFormatter());
		TableViewerColumnFactory.addFieldColumn(tcAccumulationResults.getTableViewer(),
				getCustomText("salaryPlanned"), "salaryPlanned",
				new SalaryColumnFormatter());
		TableViewerColumnFactory.addFieldColumn(tcAccumulationResults.getTableViewer(),
				getCustomText("salaryToActivate"), "salaryToActivate",
				new SalaryColumnFormatter());
		TableViewerColumnFactory.addFieldColumn(tcAccumulationResults.getTableViewer(),
				getCustomText("totalSalary"), "totalSalary",
				new SalaryColumnFormatter());

		// The table starts sorted by the accumulation column, so rows appear in key order.
		tcAccumulationResults.sort(accumulationColumn);

		return gpAccumulation;
	}

	/**
	 * Checks the salary role each time a cell is rendered, against the model's scope at that
	 * moment, so a scope change takes effect on the next refresh.
	 */
	private class SalaryColumnFormatter extends AbstractColumnFormatter {
		@Override
		public int getAlignment() {
			return SWT.RIGHT;
		}

		@Override
		public String getText(Object object) {
			if (!SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.ADMINISTER_SALARY, getModel().scope.get())) {
				return null;
			}

			return CurrencyTools.amountToString((BigDecimal) object);
		}
	}

	/**
	 * The listener returned here is attached to the tree in createTree.
	 */
	protected abstract ICheckStateListener getCheckStateListener();

	/**
	 * Supplies the tree's roots and children from the bound bookings input.
	 */
	protected abstract ITreeContentProvider getTreeContentProvider();
}
