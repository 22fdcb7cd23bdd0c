/*
 * Builds a dialog for changing the end dates of recurring bookings. It has a filter row along the
 * top, a panel of three change options pinned to the bottom left, selection buttons beside it, and
 * a checkbox table of bookings between them. fillMainComposite creates and lays out the widgets.
 * bindModel then ties them to BookingRecurrenceModel fields, so it depends on the widget fields
 * being assigned first. The actions hand their work to the controller. The table reads proposed
 * end dates from the model's changeEndDates map, and its editable new-end-date column writes back
 * into that same map.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.recurrence.Recurrence;
import com.dorviren.clublead.server.booking.recurrence.RecurrenceType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.DateCellEditor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookingRecurrenceDialog extends BaseDialogView<BookingRecurrenceModel, BookingRecurrenceController> {

	private static final Logger log = LoggerFactory.getLogger(BookingRecurrenceDialog.class);

	private ScopeComponent scopeComponent;
	private DateIntervalComponent dateIntervalComponent;
	private ComboViewer cvBookingStates;
	private CheckboxTableComposite<BookingViewDTO> tcBookings;
	private ClubLeadButton rdSetEndDate;
	private DateComboBox dcSetEndDate;
	private ClubLeadButton rdChangeByTimeUnit;
	private ClubLeadNumberText txChangeTimeUnits;
	private ComboViewer cvChangeTimeUnit;
	private ClubLeadButton rdDoNotChange;
	private ClubLeadRadioGroup changeGroup;
	private ClubLeadLabel lbChangeCount;

	/**
	 * Condition over the model's checked-bookings list. It is shared as the sole enablement
	 * condition of both the apply-to-selection and clear-selection actions.
	 */
	private final ICondition condNoBookingsSelected = new FieldListNotEmptyCondition(getModel().selectedBookings,
			getCustomText("condNoBookingsSelected"));

	private final ClubLeadAction actionFilter = new ClubLeadAction(getCustomText("btFilter")) {

		@Override
		public void run() {
			// Toggles the filter panel by inverting whatever visibility it has now.
			tcBookings.showFilterComposite(!tcBookings.isFilterCompositeShowing());
		}

	};

	private final ClubLeadAction actionApplyToSelection = new ClubLeadAction(getCustomText("btApplyToSelection")) {

		@Override
		public void run() {
			getController().actionApplyToSelection();
			// Refreshes the table after the controller runs, so any model data the controller
			// changed is re-read into the rows.
			tcBookings.getTableViewer().refresh();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoBookingsSelected);
		}

	};

	private final ClubLeadAction actionClearSelection = new ClubLeadAction(getCustomText("btClearSelection")) {

		@Override
		public void run() {
			getController().actionClearSelection();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNoBookingsSelected);
		}

	};

	private final ClubLeadAction actionSelectAll = new ClubLeadAction(getCustomText("btSelectAll")) {

		@Override
		public void run() {
			getController().actionSelectAll();
		}

	};

	private final ClubLeadAction actionChange = new ClubLeadAction(getGeneralText("_eClub_CHANGE")) {

		@Override
		public void run() {
			getController().actionChange();
		}

	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};

	public BookingRecurrenceDialog(Shell parent, BookingRecurrenceController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		// The top row is a nine-column grid with zero vertical margin. Each widget created below
		// on cmTop takes grid cells in creation order.
		Composite cmTop = new Composite(mainComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(9, false);
		gridLayout.horizontalSpacing = 10;
		gridLayout.marginHeight = 0;
		cmTop.setLayout(gridLayout);

		new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(cmTop, TreeType.BOOKING);
		dateIntervalComponent = new DateIntervalComponent(cmTop);
		// Fixes both date combos at 120 scaled pixels wide; the -1 height hint is SWT.DEFAULT,
		// leaving the height at its natural size.
		dateIntervalComponent.getFromCombo()
				.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(120), -1).create());
		dateIntervalComponent.getToCombo()
				.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(120), -1).create());
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_STATE"));
		// The same DummyValueFactory.getAll() value is passed again when this combo's selection is
		// bound in bindModel.
		cvBookingStates = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());

		new ClubLeadButton(cmTop, actionFilter);

		// Change panel anchored at left 0% and bottom 100%, so it sits in the bottom-left corner;
		// the separator, buttons, table and count label are all positioned relative to it.
		Composite cmChange = new Composite(mainComposite, SWT.NONE);
		cmChange.setLayoutData(UITools.getFormData(UITools.ZERO, null, null, UITools.HUNDRED));
		cmChange.setLayout(UITools.getFormLayout());

		rdSetEndDate = new ClubLeadButton(cmChange, SWT.RADIO);
		rdSetEndDate.setText(getCustomText("rdSetEndDate"));
		rdSetEndDate.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
		dcSetEndDate = new DateComboBox(cmChange);
		dcSetEndDate.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(rdSetEndDate.getControl(), 10),
				new FormAttachment(rdSetEndDate.getControl(), 0, SWT.TOP)));

		// Each radio sits 10 pixels below the previous one, and its input control is attached to
		// its right and aligned with its top.
		rdChangeByTimeUnit = new ClubLeadButton(cmChange, SWT.RADIO);
		rdChangeByTimeUnit.setText(getCustomText("rdChangeByTimeUnit"));
		rdChangeByTimeUnit.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO,
				new FormAttachment(rdSetEndDate.getControl(), 10)));
		txChangeTimeUnits = new ClubLeadNumberText(cmChange);
		// The text runs from 10 pixels past the radio's right edge to 50 scaled pixels past it, so
		// at scale 1 it is 40 pixels wide.
		txChangeTimeUnits.setLayoutData(UITools.getFormData(new FormAttachment(rdChangeByTimeUnit.getControl(), 10),
				new FormAttachment(rdChangeByTimeUnit.getControl(), ScalingTools.scalePixel(50),
						SWT.RIGHT),
				new FormAttachment(rdChangeByTimeUnit.getControl(), 0, SWT.TOP), null));
		// Created with no items; its options come from the timeUnits binding in bindModel.
		cvChangeTimeUnit = ComponentFactory.getTypeCombo(cmChange);
		cvChangeTimeUnit.getCombo()
				.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(txChangeTimeUnits.getControl(), 10),
						new FormAttachment(txChangeTimeUnits.getControl(), 0, SWT.TOP)));

		rdDoNotChange = new ClubLeadButton(cmChange, SWT.RADIO);
		rdDoNotChange.setText(getCustomText("rdDoNotChange"));
		rdDoNotChange.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO,
				new FormAttachment(rdChangeByTimeUnit.getControl(), 10)));

		// Maps each radio to a BookingRecurrenceChangeType value; bindRadio later ties the chosen
		// value to the model field.
		changeGroup = new ClubLeadRadioGroup();
		changeGroup.add(rdSetEndDate, BookingRecurrenceChangeType.SET_END_DATE);
		changeGroup.add(rdChangeByTimeUnit, BookingRecurrenceChangeType.CHANGE_BY_TIME_UNIT);
		changeGroup.add(rdDoNotChange, BookingRecurrenceChangeType.DO_NOT_CHANGE);

		Label lbSeparator = new Label(mainComposite, SWT.SEPARATOR);
		// Attached 5 pixels right of the change panel and stretched from the panel's top to its
		// bottom.
		lbSeparator.setLayoutData(UITools.getFormData(new FormAttachment(cmChange, 5), null,
				new FormAttachment(cmChange, 0, SWT.TOP), new FormAttachment(cmChange, 0, SWT.BOTTOM)));

		ClubLeadButton btApplyToSelection = new ClubLeadButton(mainComposite, actionApplyToSelection);
		btApplyToSelection.setLayoutData(UITools.getFormData(
				new FormAttachment(lbSeparator, 5), null,
				new FormAttachment(lbSeparator, 0, SWT.TOP), null));

		ClubLeadButton btSelectAll = new ClubLeadButton(mainComposite, actionSelectAll);
		// Select-all is placed 50 scaled pixels right of apply-to-selection, and clear-selection
		// follows 5 pixels after it, all top-aligned.
		btSelectAll.setLayoutData(UITools.getFormDataLeftTop(
				new FormAttachment(btApplyToSelection.getControl(), ScalingTools.scalePixel(50)),
				new FormAttachment(btApplyToSelection.getControl(), 0, SWT.TOP)));
		ClubLeadButton btClearSelection = new ClubLeadButton(mainComposite, actionClearSelection);
		btClearSelection.setLayoutData(UITools.getFormDataLeftTop(
				new FormAttachment(btSelectAll.getControl(), 5, SWT.RIGHT),
				new FormAttachment(btSelectAll.getControl(), 0, SWT.TOP)));

		tcBookings = new CheckboxTableComposite<>(mainComposite, SWT.BORDER | SWT.FULL_SELECTION);
		// The table spans vertically from 10 pixels below the top row to 10 pixels above the
		// change panel.
		tcBookings.setLayoutData(UITools.getFormData(
				new FormAttachment(cmTop, 10),
				new FormAttachment(cmChange, -10)));

		// The scope column is kept in a variable because the table is sorted by it once all
		// columns exist.
		TableViewerColumn scopeColumnViewer = TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getGeneralText("_eClub_SCOPE"),
				new SimpleColumnContentProvider<BookingViewDTO, Scope>(Scope.class) {

					@Override
					public Scope getContent(BookingViewDTO element) {
						// The scope is looked up by the row's own booking key, not by the main
						// booking key used in the recurrence columns.
						return ScopeProvider.getGlobal().getCenter(element.getBookingDTO().getKey());
					}

				}, null);
		TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getGeneralText("_eClub_NAME"),
				new SimpleColumnContentProvider<BookingViewDTO, String>(String.class) {

					@Override
					public String getContent(BookingViewDTO element) {
						return element.getBookingDTO().getName();
					}

				}, null);
		TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getGeneralText("_eClub_ACTIVITY_GROUP"),
				new SimpleColumnContentProvider<BookingViewDTO, String>(String.class) {

					@Override
					public String getContent(BookingViewDTO element) {
						return element.getBookingDTO().getActivity().getActivityGroupName();
					}

				}, null);
		TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getGeneralText("_eClub_STATE"),
				new SimpleColumnContentProvider<BookingViewDTO, String>(String.class) {

					@Override
					public String getContent(BookingViewDTO element) {
						// The raw state value is used as a key into the general text bundle for
						// display.
						return getGeneralText(element.getBookingDTO().getState());
					}

				}, null);
		TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getCustomText("recurrenceType"),
				new SimpleColumnContentProvider<BookingViewDTO, RecurrenceType>(RecurrenceType.class) {

					@Override
					public RecurrenceType getContent(BookingViewDTO element) {
						// getRecurrence prefers the main booking's recurrence, so an occurrence
						// shows its series' recurrence; it returns null when there is none.
						Recurrence recurrence = getRecurrence(element);
						return recurrence == null ? null : recurrence.getType();
					}

				}, null);
		TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getCustomText("recurrenceDetails"),
				new SimpleColumnContentProvider<BookingViewDTO, String>(String.class) {

					@Override
					public String getContent(BookingViewDTO element) {
						Recurrence recurrence = getRecurrence(element);
						if (recurrence == null) return null;
						return recurrence.getData().toDisplayString(ClientBundleHandleFactory.getGeneral());
					}

				}, null);
		TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getGeneralText("_eClub_START_TIME"),
				new SimpleColumnContentProvider<BookingViewDTO, SimpleTime>(SimpleTime.class) {

					@Override
					public SimpleTime getContent(BookingViewDTO element) {
						return element.getBookingDTO().getStartTime();
					}

				}, null);
		TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getGeneralText("_eClub_DURATION"),
				new SimpleColumnContentProvider<BookingViewDTO, String>(String.class) {

					@Override
					public String getContent(BookingViewDTO element) {
						// The duration is shown in minutes as plain text; a 90-minute interval
						// shows "90".
						return "" + element.getBookingDTO().getTimeInterval().getMinutes();
					}

				}, null);
		TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getGeneralText("_eClub_END_DATE"),
				new SimpleColumnContentProvider<BookingViewDTO, SimpleDate>(SimpleDate.class) {

					@Override
					public SimpleDate getContent(BookingViewDTO element) {
						Recurrence recurrence = getRecurrence(element);
						return recurrence == null ? null : recurrence.getEndDate();
					}

				}, null);
		TableViewerColumn changedEndDateColumnViewer = TableViewerColumnFactory.addColumn(tcBookings.getTableViewer(),
				getCustomText("newEndDate"),
				new SimpleColumnContentProvider<BookingViewDTO, SimpleDate>(SimpleDate.class) {

					@Override
					public SimpleDate getContent(BookingViewDTO element) {
						BookingDTO booking = element.getBookingDTO();
						// Occurrences of a series resolve to their main booking's key, so all rows
						// of one series share a single map entry. For example, two occurrences
						// with main booking K both read changeEndDates.get(K).
						FederatedIntegerKey mainBookingKey = booking.getMainBooking() == null
								? booking.getKey()
								: booking.getMainBooking().getKey();
						// Dereferences the field's value directly, so the model must hold a map
						// before the table renders.
						return getModel().changeEndDates.get().get(mainBookingKey);
					}

				}, null);
		changedEndDateColumnViewer.setEditingSupport(new EditingSupport(tcBookings.getTableViewer()) {

			@Override
			protected boolean canEdit(Object element) {
				// Only rows whose booking, or its main booking, has a recurrence can be edited.
				return getRecurrence((BookingViewDTO) element) != null;
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				log.info("getCellEditor: element=" + element);
				// Each edit gets a new date editor on the table.
				return new DateCellEditor(tcBookings.getTableViewer().getTable());
			}

			@Override
			protected Object getValue(Object element) {
				log.info("getValue: element=" + element);
				BookingDTO booking = ((BookingViewDTO) element).getBookingDTO();
				FederatedIntegerKey mainBookingKey = booking.getMainBooking() == null
						? booking.getKey()
						: booking.getMainBooking().getKey();
				// A pending change wins. Otherwise the editor opens on the current recurrence end
				// date, so an untouched row starts from its existing end.
				SimpleDate changeEndDate = getModel().changeEndDates.get().get(mainBookingKey);
				if (changeEndDate != null) return changeEndDate;
				Recurrence recurrence = getRecurrence((BookingViewDTO) element);
				log.info("getValue: recurrence=" + recurrence);
				return recurrence == null ? null : recurrence.getEndDate();
			}

			@Override
			protected void setValue(Object element, Object value) {
				log.info("setValue: element=" + element + " value=" + value);
				BookingDTO booking = ((BookingViewDTO) element).getBookingDTO();
				FederatedIntegerKey mainBookingKey = booking.getMainBooking() == null
						? booking.getKey()
						: booking.getMainBooking().getKey();
				// Stores under the series key into the map the field already holds, then refreshes
				// only the edited row.
				getModel().changeEndDates.get().put(mainBookingKey, (SimpleDate) value);
				tcBookings.getTableViewer().refresh(element);
			}

		});

		// Initial sort is by the scope column.
		tcBookings.sort(scopeColumnViewer);

		lbChangeCount = new ClubLeadLabel(mainComposite, "", SWT.RIGHT);
		// The count label sits 50 scaled pixels right of clear-selection, stretches to the right
		// edge, and is placed 10 pixels below the table.
		lbChangeCount.setLayoutData(UITools.getFormData(
				new FormAttachment(btClearSelection.getControl(), ScalingTools.scalePixel(50)),
				UITools.HUNDRED,
				new FormAttachment(tcBookings, 10), null));
	}

	/**
	 * A booking with a main booking always uses the main booking's recurrence, and its own
	 * recurrence is ignored.
	 */
	private Recurrence getRecurrence(BookingViewDTO bookingViewDTO) {
		if (bookingViewDTO.getBookingDTO().getMainBooking() != null)
			return bookingViewDTO.getBookingDTO().getMainBooking().getRecurrence();
		else
			return bookingViewDTO.getBookingDTO().getRecurrence();
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Change and cancel are added to the right side in this order.
		buttonComposite.addRight(actionChange);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
		binder.bindDateInterval(dateIntervalComponent, getModel().dateInterval);
		// The states list supplies the combo items and selectedState holds the choice; the getAll
		// value matches the one used to build the combo.
		binder.bindInput(cvBookingStates, getModel().states);
		binder.bindSingleSelection(cvBookingStates, getModel().selectedState, DummyValueFactory.getAll());
		binder.bindInput(tcBookings.getTableViewer(), getModel().bookings);
		// Checked rows feed selectedBookings, which in turn drives condNoBookingsSelected and so
		// the enablement of two actions.
		binder.bindChecked(tcBookings.getCheckboxTableViewer(), getModel().selectedBookings);
		binder.bindRadio(changeGroup, getModel().bookingRecurrenceChangeType);
		binder.bindDate(dcSetEndDate, getModel().endDate);
		binder.bindInteger(txChangeTimeUnits, getModel().changeTimeUnits);
		binder.bindInput(cvChangeTimeUnit, getModel().timeUnits);
		binder.bindSingleSelection(cvChangeTimeUnit, getModel().selectedTimeUnit);
		// Counts map entries, which are series keys, not rows. Editing three occurrences of one
		// series shows 1. A null map yields null text.
		binder.bindLabel(lbChangeCount, getModel().changeEndDates, new ObjectToStringConverter(Map.class) {
			@Override
			public String convert(Object source) {
				Map changeEndDates = (Map) source;
				return changeEndDates == null ? null
						: getCustomText("lbChangeCount", changeEndDates.size());
			}
		});
	}

}
