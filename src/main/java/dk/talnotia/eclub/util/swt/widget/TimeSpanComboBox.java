package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * Combo box that allows selection of a {@link TimeSpan}.
 *
 */
public class TimeSpanComboBox extends ClubLeadCombo<TimeSpan> {

    /**
     * Creates the combo box.
     *
     * @param composite         parent composite
     * @param timeUnit          time unit
     * @param numberOfPeriods   number of time periods to add (starting from 1)
     */
    public TimeSpanComboBox(Composite composite, TimeUnit timeUnit, int numberOfPeriods) {
        // The minimum is fixed at 1, so the entries run from 1 to numberOfPeriods. A value below 1
        // leaves the list empty.
        this(composite, timeUnit, 1, numberOfPeriods);
    }

    /**
     * Creates the combo box.
     *
     * @param composite             parent composite
     * @param timeUnit              time unit
     * @param minNumberOfPeriods    minimum number of time periods to add
     * @param maxNumberOfPeriods    maximum number of time periods to add
     */
    public TimeSpanComboBox(Composite composite, TimeUnit timeUnit, int minNumberOfPeriods, int maxNumberOfPeriods) {
        super(composite);
        // Both bounds are inclusive. For example, min 2 and max 4 give three entries: 2, 3 and 4
        // units. If min is greater than max, nothing is added.
        for (int period = minNumberOfPeriods; period <= maxNumberOfPeriods; period++) {
            addPeriods(period, timeUnit);
        }
        resetSelection();
    }

    /**
     * Reconfigures the number of time periods to display.
     *
     * @param minDuration   minimum duration (inclusive) to select
     * @param maxDuration   maximum duration (inclusive) to select
     * @param timeUnit      time unit
     */
    public void reconfigurePeriods(int minDuration, int maxDuration, TimeUnit timeUnit) {
        // Unlike the constructor, this does not reset the selection after repopulating.
        removeAll();
        for (int period = minDuration; period <= maxDuration; period++) {
            addPeriods(period, timeUnit);
        }
    }

    /**
     * Get the selected time span
     *
     * @return the selected time span
     */
    public TimeSpan getSelectedTimeSpan() {
        return (TimeSpan) getData(getSelectionIndex());
    }

    // adds one entry for the given number of periods
    private void addPeriods(int period, TimeUnit timeUnit) {
        // The label is the localized display string, and the entry's data is the TimeSpan itself,
        // which getSelectedTimeSpan reads back.
        TimeSpan spanPeriod = new TimeSpan(period, timeUnit);
        add(spanPeriod.toDisplayString(ClientBundleHandleFactory.getGeneral()), spanPeriod);
    }

}
