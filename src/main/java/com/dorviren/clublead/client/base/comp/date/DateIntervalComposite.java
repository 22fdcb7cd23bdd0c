package com.dorviren.clublead.client.base.comp.date;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.common.base.date.IStandardDateInterval;
import com.dorviren.clublead.common.base.date.StandardDateInterval;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateIntervalComposite extends Composite {

	private static final Logger	log						= LoggerFactory.getLogger(DateIntervalComposite.class);

	public static final List<IStandardDateInterval>	ALL_DATE_INTERVALS			= ImmutableList.of(StandardDateInterval.TODAY, StandardDateInterval.THIS_WEEK, StandardDateInterval.THIS_MONTH,
																				StandardDateInterval.THIS_YEAR, StandardDateInterval.LAST_WEEK, StandardDateInterval.LAST_MONTH,
																				StandardDateInterval.LAST_3_MONTHS, StandardDateInterval.LAST_6_MONTHS, StandardDateInterval.LAST_YEAR,
																				StandardDateInterval.NEXT_WEEK, StandardDateInterval.NEXT_TWO_WEEKS, StandardDateInterval.NEXT_MONTH,
																				StandardDateInterval.NEXT_3_MONTHS, StandardDateInterval.NEXT_6_MONTHS, StandardDateInterval.NEXT_YEAR);

	public static final List<IStandardDateInterval>	LAST_DATE_INTERVALS			= ImmutableList.of(StandardDateInterval.TODAY, StandardDateInterval.LAST_WEEK, StandardDateInterval.LAST_MONTH,
																				StandardDateInterval.LAST_3_MONTHS, StandardDateInterval.LAST_6_MONTHS, StandardDateInterval.LAST_YEAR);

	public static final List<IStandardDateInterval>	RECENT_DATE_INTERVALS		= ImmutableList.of(StandardDateInterval.TOMORROW, StandardDateInterval.TODAY, StandardDateInterval.YESTERDAY,
																				StandardDateInterval.LAST_WEEK, StandardDateInterval.LAST_MONTH, StandardDateInterval.LAST_3_MONTHS);

	public static final List<IStandardDateInterval>	NEXT_DATE_INTERVALS			= ImmutableList.of(StandardDateInterval.NEXT_WEEK, StandardDateInterval.NEXT_TWO_WEEKS, StandardDateInterval.NEXT_MONTH,
																				StandardDateInterval.NEXT_3_MONTHS, StandardDateInterval.NEXT_6_MONTHS, StandardDateInterval.NEXT_YEAR);

	// Widgets
	private ClubLeadLabel								lbStandardIntervals			= null;
	private ComboViewer									cvStandardIntervals;
	private ClubLeadLabel								lbFrom;
	private DateComboBox								dcFrom;
	private ClubLeadLabel								lbTo;
	private DateComboBox								dcTo;

	private List<IStandardDateInterval>					usedStandardIntervals;

	private final List<IDateIntervalCompositeListener>	listeners					= new ArrayList<IDateIntervalCompositeListener>();

	private final Alignment								alignment;
	private final Behaviour								behaviour;

	private SimpleDate									oldFromDate;
	private SimpleDate									oldToDate;

	public @NonNull
	List<Control> getAllControls() {
		// Assumes every inner widget exists: standard intervals were given and the behaviour is
		// SHOW_WITH_LABEL. Otherwise the label or combo getter returns null and calling
		// getControl() on it throws.
		return Arrays.asList(getStandardIntervalsLabel().getControl(), getStandardIntervalsCombo().getControl(), getFromCombo().getControl(), getToCombo().getControl(), getFromLabel().getControl(), getToLabel().getControl());

	}

	/**
	 * Parameter, which controls the type of layout
	 */
	public enum Alignment {
		/**
		 * The inner components of the widget are ordered in a row
		 */
		HORIZONTAL,

		/**
		 * The inner components of the widget are ordered under each other
		 */
		VERTICAL;

		/**
		 * Convenience method, which returns the alignment, which corresponds to the vertical flag.
		 * 
		 * @param vertical
		 *            a flag that indicates whether the widget will be vertical or horizontal
		 * @return the corresponding alignment
		 */
		public static Alignment valueOf(final boolean vertical) {
			return vertical ? VERTICAL : HORIZONTAL;
		}
	}

	/**
	 * Parameter, which defines if and how the intervals combo should be shown
	 */
	public enum Behaviour {
		/**
		 * Do not show the intervals combo
		 */
		DO_NOT_SHOW,

		/**
		 * Show the intervals combo with a label
		 */
		SHOW_WITH_LABEL,

		/**
		 * Show the intervals combo without a label
		 */
		SHOW_WITHOUT_LABEL;

		public boolean showLabel() {
			return equals(SHOW_WITH_LABEL);
		}

		public boolean show() {
			return equals(SHOW_WITH_LABEL) || equals(SHOW_WITHOUT_LABEL);
		}
	}

	/**
	 * Creates a new DateIntervalComposite. If showStandardIntervals is true, a select box containing standard date intervals is shown.
	 * 
	 * @param parent
	 *            the parent of this widget
	 * @param showStandardIntervals
	 *            a flag that indicates whether widget will have intervals selector
	 * @param vertical
	 *            a flag that indicates whether the widget will be vertical or horizontal
	 */
	@Deprecated
	public DateIntervalComposite(final Composite parent, final boolean showStandardIntervals, final boolean vertical) {
		// Optional.fromNullable turns the null for a false flag into absent(), so no intervals
		// combo is built. The behaviour is always SHOW_WITH_LABEL here.
		this(parent, Alignment.valueOf(vertical), Behaviour.SHOW_WITH_LABEL, Optional.fromNullable(showStandardIntervals ? ALL_DATE_INTERVALS : null));
	}

	/**
	 * Creates a new DateIntervalComposite with a custom list of the standard date intervals. Standard Intervals combo will be shown containing the
	 * standard date intervals.
	 * 
	 * @param parent
	 *            the parent of this widget
	 * @param standardIntervals
	 *            a list of standard date intervals
	 * @param vertical
	 *            a flag that indicates whether the widget will be vertical or horizontal
	 */
	@Deprecated
	public DateIntervalComposite(final Composite parent, final List<IStandardDateInterval> standardIntervals, final boolean vertical) {
		this(parent, Alignment.valueOf(vertical), Behaviour.SHOW_WITH_LABEL, Optional.of(standardIntervals));
	}

	public static DateIntervalComposite createWithoutStandardIntervals(final Composite parent, final Alignment alignment, final Behaviour behaviour) {
		return new DateIntervalComposite(parent, alignment, behaviour, Optional.<List<IStandardDateInterval>> absent());
	}

	public static DateIntervalComposite createWithStandardIntervals(final Composite parent, final Alignment alignment, final Behaviour behaviour) {
		return new DateIntervalComposite(parent, alignment, behaviour, Optional.<List<IStandardDateInterval>> of(ALL_DATE_INTERVALS));
	}

	public static DateIntervalComposite createWithPastIntervals(final Composite parent, final Alignment alignment, final Behaviour behaviour) {
		return new DateIntervalComposite(parent, alignment, behaviour, Optional.<List<IStandardDateInterval>> of(LAST_DATE_INTERVALS));
	}

	public static DateIntervalComposite createWithRecentIntervals(final Composite parent, final Alignment alignment, final Behaviour behaviour) {
		return new DateIntervalComposite(parent, alignment, behaviour, Optional.<List<IStandardDateInterval>> of(RECENT_DATE_INTERVALS));
	}

	public static DateIntervalComposite createWithFutureIntervals(final Composite parent, final Alignment alignment, final Behaviour behaviour) {
		return new DateIntervalComposite(parent, alignment, behaviour, Optional.<List<IStandardDateInterval>> of(NEXT_DATE_INTERVALS));
	}

	public static DateIntervalComposite createLazy() {
		return new DateIntervalComposite();
	}

	/**
	 * Used by createLazy(): creates an empty composite on a new shell, without any inner widgets.
	 */
	private DateIntervalComposite() {
		// Builds only a bare composite on its own new Shell. No inner widgets are created and
		// alignment and behaviour stay null, so the date, widget and limit accessors must not be
		// used on this instance.
		super(new Shell(), 0);
		behaviour = null;
		alignment = null;
	}

	private DateIntervalComposite(final Composite parent, final Alignment alignment, final Behaviour behaviour, final Optional<List<IStandardDateInterval>> standardIntervals) {
		super(Preconditions.checkNotNull(parent), SWT.NONE);

		Preconditions.checkNotNull(alignment);
		Preconditions.checkNotNull(behaviour);
		Preconditions.checkNotNull(standardIntervals);

		this.alignment = alignment;
		this.behaviour = behaviour;
		// Stays null unless the intervals combo is built. While it is null, setDateInterval does
		// not try to sync a combo selection.
		this.usedStandardIntervals = null;
		// create() must run before initListeners(). The listeners are attached to dcFrom and dcTo,
		// and the intervals combo gets one only if create() built it.
		create(standardIntervals);
		initListeners();
	}

	private void create(final Optional<List<IStandardDateInterval>> standardIntervals) {
		Preconditions.checkNotNull(standardIntervals);

		if (alignment == Alignment.VERTICAL) {
			// Vertical layout uses two columns, so each label sits beside its widget on the same
			// row.
			setLayout(UITools.getGridLayout(2, 0, 0, 5, 10));
			if (standardIntervals.isPresent() && behaviour.show()) {
				createIntervals(this, standardIntervals);
			}

			createFromLabel(this);
			createFrom(this);
			createToLabel(this);
			createTo(this);
		} else {
			// Horizontal layout uses three cells: the intervals group, the From pair and the To
			// pair. Without standard intervals only the first two cells are filled.
			setLayout(UITools.getGridLayout(3, 0, 0, 20, 0));
			if (standardIntervals.isPresent() && behaviour.show()) {
				final Composite c = UITools.getGridLayoutComposite(this, 2, 10, 0);
				createIntervals(c, standardIntervals);
			}
			Composite c = UITools.getGridLayoutComposite(this, 2, 10, 0);
			createFromLabel(c);
			createFrom(c);

			c = UITools.getGridLayoutComposite(this, 2, 10, 0);
			createToLabel(c);
			createTo(c);
		}
	}

	private void createIntervals(final Composite cmStandardIntervals, final Optional<List<IStandardDateInterval>> standardIntervals) {
		Preconditions.checkNotNull(standardIntervals);
		Preconditions.checkArgument(standardIntervals.isPresent());

		if (behaviour.showLabel()) {
			createDateIntervalLabel(cmStandardIntervals);
		}
		// Besides the standard intervals, the combo offers the customized dummy value. That entry
		// is shown whenever the dates match no standard interval.
		cvStandardIntervals = ComponentFactory.getTypeCombo(cmStandardIntervals, DummyValueFactory.getCustomized());
		usedStandardIntervals = standardIntervals.get();
		cvStandardIntervals.setInput(standardIntervals.get());
	}

	public void createFrom(final Composite cmFrom) {
		dcFrom = new DateComboBox(cmFrom, SWT.BORDER);
	}

	public void createTo(final Composite cmTo) {
		dcTo = new DateComboBox(cmTo, SWT.BORDER);
	}

	public void initListeners() {
		if (cvStandardIntervals != null) {
			cvStandardIntervals.addSelectionChangedListener(new ISelectionChangedListener() {
				@Override
				public void selectionChanged(final SelectionChangedEvent event) {
					final Object selection = ((StructuredSelection) event.getSelection()).getFirstElement();

					if (selection instanceof IStandardDateInterval) {
						// The first check keeps getDateInterval() non-null for the equals call.
						// The second skips reapplying an interval that the dates already show.
						if ((dcFrom.getDate() == null || dcTo.getDate() == null)
								|| !getDateInterval().equals(standardIntervalToSimpleDateInterval((IStandardDateInterval) selection))) {
							// setDateInterval also records the previous dates, which
							// notifyDateIntervalChanged compares against.
							setDateInterval(((IStandardDateInterval) selection).getDateInterval(FrontControl.getApplicationResources().getLocalCenter()));
							notifyDateIntervalChanged();
						}
					}

				}
			});
		}

		dcFrom.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// A manual date edit switches the combo to the customized entry. That entry is not
				// an IStandardDateInterval, so the combo's own listener ignores the resulting
				// selection event.
				setSelectedStandardDateInterval(null);
				// Keeps From on or before To. Picking a From later than the current To moves To
				// onto the same day, which gives a one-day interval.
				if (getFromDate() != null && getToDate() != null && getFromDate().after(getToDate())) {
					dcTo.setDate(getFromDate());
				}
				notifyDateIntervalChanged();
			}
		});

		dcTo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				setSelectedStandardDateInterval(null);
				// Mirror of the From rule: a To earlier than From pulls From back onto the same
				// day.
				if (getFromDate() != null && getToDate() != null && getFromDate().after(getToDate())) {
					dcFrom.setDate(getToDate());
				}
				notifyDateIntervalChanged();
			}
		});
	}

	public ClubLeadLabel getStandardIntervalsLabel() {
		return lbStandardIntervals;
	}

	public ComboViewer getStandardIntervalsCombo() {
		return cvStandardIntervals;
	}

	public ClubLeadLabel getFromLabel() {
		return lbFrom;
	}

	public DateComboBox getFromCombo() {
		return dcFrom;
	}

	public ClubLeadLabel getToLabel() {
		return lbTo;
	}

	public DateComboBox getToCombo() {
		return dcTo;
	}

	/**
	 * Sets the list of standard date intervals of the select box
	 * 
	 * @param standardDateIntervals
	 *            list of standard date intervals
	 */
	public void setStandardDateIntervals(final List<IStandardDateInterval> standardDateIntervals) {
		if (cvStandardIntervals != null) {
			cvStandardIntervals.setInput(standardDateIntervals);
			usedStandardIntervals = standardDateIntervals;
		}
	}

	/**
	 * Sets the date interval that will be selected in the drop down list.
	 * 
	 * @param standardDateInterval
	 *            the date interval that should be selected
	 */
	public void setSelectedStandardDateInterval(final IStandardDateInterval standardDateInterval) {
		if (cvStandardIntervals != null) {
			cvStandardIntervals.setSelection(new StructuredSelection(standardDateInterval == null ? (Object) DummyValueFactory.getCustomized() : (Object) standardDateInterval));
		}
	}

	/**
	 * Returns the From-date from the selected date interval. If no date is selected, null is returned.
	 * 
	 * @return the From-date of the selected date interval, or null
	 */
	public SimpleDate getFromDate() {
		return dcFrom.getDate();
	}

	/**
	 * Returns the To-date from the selected date interval. If no date is selected, null is returned.
	 * 
	 * @return the To-date of the selected date interval, or null
	 */
	public SimpleDate getToDate() {
		return dcTo.getDate();
	}

	/**
	 * Returns the selected date interval from to dates. If no date is selected, null is returned.
	 * 
	 * @return the selected date interval from to dates, or null
	 */
	public SimpleDateInterval getDateInterval() {
		if (dcFrom.getDate() != null && dcTo.getDate() != null) {
			return new SimpleDateInterval(dcFrom.getDate(), dcTo.getDate());
		}
		return null;
	}

	/**
	 * Sets the date interval. A search through the standard date intervals is made and updates the selection accordingly.
	 * 
	 * @param dateInterval
	 *            the date interval that should be selected
	 */
	public void setDateInterval(final SimpleDateInterval dateInterval) {
		// Remembers the dates before the change so that notifyDateIntervalChanged can tell whether
		// anything actually changed. dateInterval must not be null.
		oldFromDate = dcFrom.getDate();
		oldToDate = dcTo.getDate();
		dcFrom.setDate(dateInterval.getFromDate());
		dcTo.setDate(dateInterval.getToDate());

		if (usedStandardIntervals != null) {
			// The first standard interval whose dates match is selected, so list order decides
			// between intervals that resolve to the same dates.
			for (final IStandardDateInterval standardInterval : usedStandardIntervals) {

				if (dateInterval.equals(standardIntervalToSimpleDateInterval(standardInterval))) {
					setSelectedStandardDateInterval(standardInterval);
					return;
				}
			}
			// No standard interval matches, so the combo falls back to the customized entry.
			setSelectedStandardDateInterval(null);
		}
	}

	public SimpleDate getEarliestDate() {
		return dcFrom.getEarliestDate();
	}

	public void setEarliestDate(final SimpleDate earliestDate) {
		final SimpleDate latestDate = getLatestDate();
		// earliestDate must be non-null whenever a latest date is set. The latest date is read
		// from dcTo, and both combos receive the same limits.
		if (latestDate != null && earliestDate.after(latestDate)) throw new IllegalArgumentException("Earliest date (" + earliestDate + ") is after latest date (" + latestDate + ")");

		dcFrom.setEarliestDate(earliestDate);
		dcTo.setEarliestDate(earliestDate);
	}

	public SimpleDate getLatestDate() {
		return dcTo.getLatestDate();
	}

	public void setLatestDate(final SimpleDate latestDate) {
		final SimpleDate earliestDate = getEarliestDate();
		// latestDate must be non-null whenever an earliest date is set. The earliest date is read
		// from dcFrom.
		if (earliestDate != null && latestDate.before(earliestDate)) throw new IllegalArgumentException("Latest date (" + latestDate + ") is before earliest date (" + earliestDate + ")");

		dcTo.setLatestDate(latestDate);
		dcFrom.setLatestDate(latestDate);
	}

	/**
	 * Applies both limits to both combos without the ordering check that setEarliestDate and
	 * setLatestDate make.
	 */
	public void setAllowedDateInterval(final SimpleDateInterval allowedDateInterval) {
		dcFrom.setEarliestDate(allowedDateInterval.getFromDate());
		dcFrom.setLatestDate(allowedDateInterval.getToDate());

		dcTo.setEarliestDate(allowedDateInterval.getFromDate());
		dcTo.setLatestDate(allowedDateInterval.getToDate());
	}

	public void addListener(final IDateIntervalCompositeListener listener) {
		Util.checkAgainstNull(listener, "listener");
		listeners.add(listener);
	}

	public void removeListener(final IDateIntervalCompositeListener listener) {
		Util.checkAgainstNull(listener, "listener");
		listeners.remove(listener);
	}

	private void notifyDateIntervalChanged() {
		final SimpleDate newFromDate = dcFrom.getDate();
		final SimpleDate newToDate = dcTo.getDate();

		// While either remembered date is null, every call notifies and the remembered dates are
		// left unchanged. Listeners keep being notified until setDateInterval records non-null
		// dates.
		if (oldFromDate == null || oldToDate == null) {
			notifyListenersDateIntervalChanged();
		} else if (newFromDate == null || newToDate == null || oldFromDate.compareTo(newFromDate) != 0 || oldToDate.compareTo(newToDate) != 0) {
			oldFromDate = newFromDate;
			oldToDate = newToDate;
			notifyListenersDateIntervalChanged();
		}

	}

	private void notifyListenersDateIntervalChanged() {
		// Iterates over a copy so that a listener can add or remove listeners during notification.
		for (final IDateIntervalCompositeListener listener : new ArrayList<IDateIntervalCompositeListener>(listeners)) {
			listener.dateIntervalChanged();
		}
	}

	private SimpleDateInterval standardIntervalToSimpleDateInterval(final IStandardDateInterval standardInterval) {
		// Standard intervals are resolved against the local center of the application resources,
		// so the same interval can give different dates per center.
		return standardInterval.getDateInterval(FrontControl.getApplicationResources().getLocalCenter());
	}

	public void createDateIntervalLabel(final Composite composite) {
		lbStandardIntervals = new ClubLeadLabel(composite, CommonBundleHandleFactory.getGeneral().getText("DateIntervalComposite.lbStandardInterval"));
	}

	public void createDateIntervalFuture(final Composite composite) {
		// Replaces any existing intervals combo with one limited to NEXT_DATE_INTERVALS and keeps
		// usedStandardIntervals in step with it. The new combo gets no selection listener unless
		// initListeners runs afterwards.
		cvStandardIntervals = ComponentFactory.getTypeCombo(composite, DummyValueFactory.getCustomized());
		usedStandardIntervals = NEXT_DATE_INTERVALS;
		cvStandardIntervals.setInput(NEXT_DATE_INTERVALS);
	}

	public void createFromLabel(final Composite composite) {
		lbFrom = new ClubLeadLabel(composite, CommonBundleHandleFactory.getGeneral().getText("_eClub_FROM"));
	}

	public void createToLabel(final Composite composite) {
		lbTo = new ClubLeadLabel(composite, CommonBundleHandleFactory.getGeneral().getText("_eClub_TO"));
	}

}
