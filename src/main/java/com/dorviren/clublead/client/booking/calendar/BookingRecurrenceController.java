/*
 * Lets the user change the recurrence end dates of many recurring bookings at once from a dialog.
 * A search over the model's scope, date interval and state fills the booking list, reduced to one
 * row per main booking that has a recurrence. Applying to a selection records a new end date per
 * main booking key in the model's changeEndDates map. actionChange sends that map to the booking
 * facade inside a cancellable progress dialog, relaying server progress through a nested listener,
 * and then closes the dialog.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.ProgramTypeResolver;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.recurrence.BookingRecurrenceUpdateDTO;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;
import com.dorviren.clublead.server.booking.search.SearchFacade;
import com.dorviren.clublead.server.booking.search.SearchResultDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.control.IReportClientProgressListener;
import dk.talnotia.eclub.util.appframework.server.control.ReportProgressHandler;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BookingRecurrenceController extends BaseDialogController<BookingRecurrenceModel> {

	private static final Logger log = LoggerFactory.getLogger(BookingRecurrenceController.class);

	private final BookingRecurrenceDialog dialog;

	public BookingRecurrenceController(final Shell parent, final SimpleDateInterval dateInterval, final BookingViewDTO bookingViewDTO) {
		super(new BookingRecurrenceModel());
		// changeEndDates must be non-null before the first updateBookings call below, because that
		// method copies its key set and would fail on null.
		getModel().changeEndDates.set(new HashMap<>());
		dialog = new BookingRecurrenceDialog(parent, this);
		// Without a booking the user's current center is the scope; otherwise the scope is the
		// center that owns the given booking's key.
		if (bookingViewDTO == null) {
			getModel().scope.set(DataCache.getCenter());
		} else {
			getModel().scope.set(ScopeProvider.getGlobal().getCenter(bookingViewDTO.getBookingDTO().getKey()));
		}
		getModel().dateInterval.set(dateInterval);
		getModel().states.set(Arrays.asList(BookingState.PLANNED, BookingState.ACTIVE));

		// Starts with no pending change type; editing the end date or the time-unit fields
		// switches it through the listeners below.
		getModel().bookingRecurrenceChangeType.set(BookingRecurrenceChangeType.DO_NOT_CHANGE);

		// The default target end date is one month ahead of today in the current center, rounded
		// up to a month boundary.
		getModel().endDate.set(SimpleDate.getToday(DataCache.getCenter()).getNext(TimeUnit.MONTH).roundUp(TimeUnit.MONTH));
		final List<TimeUnit> timeUnits = Arrays.asList(TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH);
		getModel().timeUnits.set(timeUnits);
		getModel().selectedTimeUnit.set(TimeUnit.MONTH);
		getModel().changeTimeUnits.set(1);

		initController();
		// The first search runs here, after every default above is set; resetModelStatus comes
		// last, once those values and the loaded list are in place.
		updateBookings();
		resetModelStatus();
	}

	@Override
	public BookingRecurrenceDialog getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Any change to scope, date interval or selected state reruns the search, so the list
		// always matches the filter fields.
		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(final Scope oldValue, final Scope newValue) {
				updateBookings();
			}
		});
		getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>() {
			@Override
			public void valueChanged(final SimpleDateInterval oldValue, final SimpleDateInterval newValue) {
				updateBookings();
			}
		});
		getModel().selectedState.addListener(new IFieldListener<BookingState>() {
			@Override
			public void valueChanged(final BookingState oldValue, final BookingState newValue) {
				updateBookings();
			}
		});
		// Editing the end date picks the fixed-date mode, and editing either the count or the unit
		// picks the relative mode, so the last field touched decides how actionApplyToSelection
		// computes dates.
		getModel().endDate.addListener(new IFieldListener<SimpleDate>() {
			@Override
			public void valueChanged(final SimpleDate oldValue, final SimpleDate newValue) {
				getModel().bookingRecurrenceChangeType.set(BookingRecurrenceChangeType.SET_END_DATE);
			}
		});
		getModel().changeTimeUnits.addListener(new IFieldListener<Integer>() {
			@Override
			public void valueChanged(final Integer oldValue, final Integer newValue) {
				getModel().bookingRecurrenceChangeType.set(BookingRecurrenceChangeType.CHANGE_BY_TIME_UNIT);
			}
		});
		getModel().selectedTimeUnit.addListener(new IFieldListener<TimeUnit>() {
			@Override
			public void valueChanged(final TimeUnit oldValue, final TimeUnit newValue) {
				getModel().bookingRecurrenceChangeType.set(BookingRecurrenceChangeType.CHANGE_BY_TIME_UNIT);
			}
		});
	}

	protected Point getSizeHint() {
		return new Point(950, 700);
	}

	/**
	 * Reloads the booking list from the search facade and drops pending end-date changes for main
	 * bookings that no longer appear in it.
	 */
	private void updateBookings() {
		// Without a scope there is nothing to search, so the previous list is kept.
		if (getModel().scope.get() == null) {
			return;
		}
		final BookingSearchSpecification specification = new BookingSearchSpecification();
		// A chosen state narrows the search to that state alone; with none chosen both ACTIVE and
		// PLANNED are searched.
		if (getModel().selectedState.get() != null) {
			final Set<BookingState> states = new HashSet<>();
			states.add(getModel().selectedState.get());
			specification.setStates(states);
		} else {
			final Set<BookingState> states = new HashSet<>();
			states.add(BookingState.ACTIVE);
			states.add(BookingState.PLANNED);
			specification.setStates(states);
		}
		final SearchFacade facade = FacadeFactory.getFacade(SearchFacade.class);
		try {
			final SearchResultDTO searchResultDTO = facade.search(Collections.singleton(getModel().scope.get()), getModel().dateInterval.get(), specification, null, new CenterKey(DataCache.getCenter().getId()), null);
			// Keep only planned bookings and courses that are not camps
			final List<BookingViewDTO> bookings = searchResultDTO.getBookings().stream()
					.filter(x -> ProgramTypeResolver.getInstance().isPlannedOrNotCampCourse(x.getBookingDTO().getBookingProgram().orNull()))
					.collect(Collectors.toList());
			// A list with linear contains is used, so duplicate checks cost more as the result
			// grows.
			final List<FederatedIntegerKey> mainBookingKeys = new ArrayList<>();
			// Starts with every key that has a pending change; each key found in the results is
			// removed, so only stale keys remain after the loop.
			final Set<FederatedIntegerKey> changeEndDatesToRemove = new HashSet<>(getModel().changeEndDates.get().keySet());
			for(final Iterator<BookingViewDTO> iter = bookings.iterator(); iter.hasNext();) {
				final BookingViewDTO bookingViewDTO = iter.next();
				// Only main bookings with a recurrence can be updated. Non-recurring and sessions should be filtered out.
				BookingDTO mainBooking = bookingViewDTO.getBookingDTO();
				// A session row is judged by its main booking, which carries the recurrence and
				// the key used for changes.
				if (mainBooking.getMainBooking() != null) {
					mainBooking = mainBooking.getMainBooking();
				}
				if (mainBooking.getRecurrence() == null) {
					iter.remove();
					continue;
				}
				// No duplicate main bookings allowed in selection
				final FederatedIntegerKey mainBookingKey = mainBooking.getKey();
				// A later row for an already seen main booking is dropped, so the first row found
				// stays, even if it is a session rather than the main booking itself.
				if (mainBookingKeys.contains(mainBookingKey)) {
					iter.remove();
				}
				mainBookingKeys.add(mainBookingKey);
				changeEndDatesToRemove.remove(mainBookingKey);
			}
			// Cleanup any change end dates that are not selected anymore
			final Map<FederatedIntegerKey, SimpleDate> changeEndDates = new HashMap<>(getModel().changeEndDates.get());
			changeEndDates.keySet().removeAll(changeEndDatesToRemove);
			getModel().changeEndDates.set(changeEndDates);

			getModel().bookings.set(bookings);
		} catch (final EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
			return;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@SuppressWarnings("unused")
	protected void actionApplyToSelection() {
		// For each selected row, computes a new end date for its main booking from the current
		// change type and stores or clears it in a copy of changeEndDates.
		final List<BookingViewDTO> selectedBookings = getModel().selectedBookings.get();
		final Map<FederatedIntegerKey, SimpleDate> changeEndDates = new HashMap<>(getModel().changeEndDates.get());
		for (final BookingViewDTO selectedBooking : selectedBookings) {
			// Get the main booking
			BookingDTO mainBooking = selectedBooking.getBookingDTO();
			if (mainBooking.getMainBooking() != null) {
				mainBooking = mainBooking.getMainBooking();
			}
			SimpleDate changeEndDate = null;
			// With SET_END_DATE every selected booking gets the same date; with
			// CHANGE_BY_TIME_UNIT each recurrence end moves by count times unit, for example 2 and
			// WEEK move an end date two weeks later.
			if (getModel().bookingRecurrenceChangeType.get() == BookingRecurrenceChangeType.SET_END_DATE) {
				changeEndDate = getModel().endDate.get();
			} else if (getModel().bookingRecurrenceChangeType.get() == BookingRecurrenceChangeType.CHANGE_BY_TIME_UNIT) {
				// The list only holds rows whose main booking has a recurrence, so the recurrence
				// is expected to be non-null here.
				changeEndDate = mainBooking.getRecurrence().getEndDate();
				changeEndDate = changeEndDate.add(getModel().selectedTimeUnit.get(), getModel().changeTimeUnits.get());
			}
			// With DO_NOT_CHANGE no date is computed, so any pending change for that booking is
			// removed.
			if (changeEndDate == null) {
				changeEndDates.remove(mainBooking.getKey());
			} else {
				changeEndDates.put(mainBooking.getKey(), changeEndDate);
			}
		}
		getModel().changeEndDates.set(changeEndDates);
	}

	@SuppressWarnings({ "deprecation", "unused" })
	protected void actionChange() {
		final ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(getView().getShell());
		try {
			// Session timeout is switched off for the long update and switched back on in the
			// finally block below.
			SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(false);
			// Runs forked and cancellable; the work runs off the UI thread, so error handling is
			// posted back with syncExec.
			progressMonitorDialog.run(true, true, new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) {
					ReportProgressHandler.getInstance().setListener(new ReportClientProgressListener(monitor));
					final List<BookingRecurrenceUpdateDTO> bookingRecurrenceUpdateDTOs = new ArrayList<>();
					// Every pending entry becomes one update request, keyed by main booking and
					// carrying its new end date.
					for (final Map.Entry<FederatedIntegerKey, SimpleDate> changeEntry : getModel().changeEndDates.get().entrySet()) {
						bookingRecurrenceUpdateDTOs.add(new BookingRecurrenceUpdateDTO(changeEntry.getKey(), changeEntry.getValue()));
					}
					final BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
					try {
						facade.updateRecurrences(bookingRecurrenceUpdateDTOs, false, UserInterfaceType.CLIENT);
					} catch(final EJBException e) {
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								SystemExceptionHandler.getSingleton().handle(e);
							}
						});
						return;
					} catch(final ClientException e) {
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								SystemExceptionHandler.getSingleton().handle(e);
							}
						});
						return;
					} finally {
						FacadeFactory.releaseFacade(facade);
						monitor.done();
						ReportProgressHandler.getInstance().removeListener();
					}
				}
			});
		} catch(final InvocationTargetException e) {
			// Failures of the progress dialog itself are rethrown as EJBException after the
			// finally block has restored the session and closed the dialog.
			throw new EJBException(e);
		} catch(final InterruptedException e) {
			throw new EJBException(e);
		} finally {
			progressMonitorDialog.close();
			SessionHandler.getInstance().getActiveSession().setTimeoutEnabled(true);
			// The dialog closes whether or not the update succeeded.
			close();
		}
	}

	public void actionClearSelection() {
		getModel().selectedBookings.set(new ArrayList<>());
	}

	public void actionSelectAll() {
		// Selects exactly the rows currently shown in the list.
		getModel().selectedBookings.set(getModel().bookings.get());
	}

	/**
	 * Forwards server progress to the progress monitor and reports back whether the user
	 * cancelled.
	 */
	private static final class ReportClientProgressListener implements IReportClientProgressListener {

		private final IProgressMonitor monitor;

		/**
		 * Both callbacks lock on this object, so updates to the name, total and counter are never
		 * interleaved.
		 */
		private final Object lock = new Object();

		private String name;

		private Integer totalRows;

		private int totalRowsProcessed;

		private ReportClientProgressListener(final IProgressMonitor monitor) {
			this.monitor = monitor;
		}

		@Override
		public boolean rowsProcessed(final int rows) {
			synchronized (lock) {
				totalRowsProcessed += rows;
				updateTaskName();
				monitor.worked(rows);
				return monitor.isCanceled();
			}
		}

		@Override
		public void batchStarted(final String name, final Integer rows) {
			synchronized (lock) {
				this.name = name;
				this.totalRows = rows;
				totalRowsProcessed = 0;
				updateTaskName();
			}
		}

		private void updateTaskName() {
			// For example, name "Update", 40 rows done and a total of 120 give "Update (40 /
			// 120)"; an unknown total shows "?".
			monitor.setTaskName(name + " (" + totalRowsProcessed + " / " + (totalRows != null ? totalRows : "?") + ")");
		}
	}

}
