/*
 * Pairs two DateComboBox controls with labels to edit a from/to date interval. The widgets are
 * built either by create, which also sets the composite's layout, or by the overridable createUI,
 * and both end in initListeners. A selection in either combo moves the other one when from would
 * come after to, then refreshes enablement and notifies IDateIntervalComponentListener instances.
 * Earliest and latest bounds are copied onto both combos, and the stored enabled flag is reapplied
 * after every selection.
 */
package com.dorviren.clublead.client.base.comp.date;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * A component with from and to dates represented by {@code DateComboBox}.
 * Holds sensible behavior on update, constraints ({@code earliestDate} and
 * {@code latestDate}) and change listeners.
 *
 */
public class DateIntervalComponent {

    protected final Composite composite;

    private final String fromLabel;

    private ClubLeadLabel lbFrom;

    private DateComboBox dcFrom;

    private ClubLeadLabel lbTo;

    private DateComboBox dcTo;

    /**
     * Notified in insertion order after each user selection; duplicates are kept and each copy is
     * called.
     */
    private final List<IDateIntervalComponentListener> listeners = new ArrayList<IDateIntervalComponentListener>();

    /**
     * Requested enablement; updateEnablements pushes it to both combos, and subclasses may refine
     * it.
     */
    private boolean enabled = true;

    /**
     *
     * @param composite
     * @param vertical
     */
    public DateIntervalComponent(final Composite composite, final boolean vertical) {
        // Only this constructor sets the composite's layout; the other two leave the layout to the
        // caller and always use the createUI arrangement.
        this.composite = composite;
        this.fromLabel = CommonBundleHandleFactory.getGeneral().getText("_eClub_FROM");
        create(vertical);
    }

    /**
     * Convenience constructor.
     */
    public DateIntervalComponent(final Composite composite) {
        this.composite = composite;
        this.fromLabel = CommonBundleHandleFactory.getGeneral().getText("_eClub_FROM");
        // createUI runs from the constructor, so an override runs before the subclass's own field
        // initialisers.
        createUI();
    }

    /**
     *
     * @param composite
     * @param fromLabel
     */
    public DateIntervalComponent(final Composite composite, final String fromLabel) {
        this.composite = composite;
        this.fromLabel = fromLabel;
        createUI();
    }

    public Composite getComposite() {
        return composite;
    }

    /**
     * Creates the UI in a vertical or horizontal layout.
     *
     * @param vertical
     */
    private void create(final boolean vertical) {

        if (vertical) {

            // Vertical: a two-column grid with one label-and-combo row each for from and to,
            // filled by createUI.
            composite.setLayout(UITools.getGridLayout(2));
            createUI();

        } else {

            composite.setLayout(UITools.getGridLayout(2, 0, 0, 20, 10));

            // Horizontal: each label and its combo share a two-column sub-composite, and the two
            // sub-composites sit side by side in the outer grid. This branch always uses the
            // bundle's from text rather than the fromLabel field.
            final Composite cmFrom = UITools.getGridLayoutComposite(composite, 2, 10, 0);
            lbFrom = new ClubLeadLabel(cmFrom, CommonBundleHandleFactory.getGeneral().getText("_eClub_FROM"));
            lbFrom.setLayoutData(GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).create());
            dcFrom = new DateComboBox(cmFrom);

            final Composite cmTo = UITools.getGridLayoutComposite(composite, 2, 10, 0);
            lbTo = new ClubLeadLabel(cmTo, CommonBundleHandleFactory.getGeneral().getText("_eClub_TO"));
            lbTo.setLayoutData(GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).create());
            dcTo = new DateComboBox(cmTo);

            initListeners();

        }

    }

    /**
     * Overridable method for creating UI.
     */
    protected void createUI() {

        // From
        lbFrom = new ClubLeadLabel(composite, fromLabel);
        dcFrom = new DateComboBox(composite);

        // To
        lbTo = new ClubLeadLabel(composite, CommonBundleHandleFactory.getGeneral().getText("_eClub_TO"));
        dcTo = new DateComboBox(composite);

        initListeners();

    }

    private void initListeners() {

        dcFrom.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {

                // Moving from past to pushes to forward to the same date. Example: to is 10 May
                // and from is picked as 12 May, so to becomes 12 May and the interval is 12 to 12
                // May.
                if (getFromDate() != null && getToDate() != null
                    && getFromDate().after(getToDate())) {

                    dcTo.setDate(getFromDate());

                }

                // Enablement is refreshed before listeners run, so they see the updated state.
                updateEnablements();
                notifyListeners();

            }

        });

        dcTo.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {

                if (getFromDate() != null && getToDate() != null
                    && getFromDate().after(getToDate())) {

                    // Mirror case: picking a to date before from pulls from back to the new to
                    // date.
                    dcFrom.setDate(getToDate());

                }

                updateEnablements();
                notifyListeners();

            }

        });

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

    public SimpleDate getFromDate() {
        return dcFrom.getDate();
    }

    public SimpleDate getToDate() {
        return dcTo.getDate();
    }

    /**
     * Either end is null when its combo is empty.
     */
    public SimpleDateInterval getDateInterval() {
        return new SimpleDateInterval(getFromDate(), getToDate());
    }

    /**
     * A null interval clears both combos. From is set before to and no order check is made. Each
     * setDate can throw IllegalArgumentException outside that combo's bounds and snaps to its
     * allowed list. This method does not call notifyListeners.
     */
    public void setDateInterval(final SimpleDateInterval dateInterval) {
        dcFrom.setDate(dateInterval == null ? null : dateInterval.getFromDate());
        dcTo.setDate(dateInterval == null ? null : dateInterval.getToDate());
    }

    /**
     * The earliest bound is read from the from combo and the latest from the to combo; the two
     * setters below write the same bounds to both combos.
     */
    public SimpleDate getEarliestDate() {
        return dcFrom.getEarliestDate();
    }

    /**
     * Each combo's latest bound is cleared first so that its own ordering check cannot throw, and
     * is restored afterwards, so both bounds stay in force through these two setters.
     */
    public void setEarliestDate(final SimpleDate earliestDate) {
        SimpleDate latestDate = getLatestDate();
        // The check uses the to combo's latest bound, which is then written to both combos.
        if (latestDate != null && earliestDate.after(latestDate)) {
            throw new IllegalArgumentException("Earliest date (" + earliestDate + ") is after latest date (" + latestDate + ")");
        }
        dcFrom.setLatestDate(null);
        dcFrom.setEarliestDate(earliestDate);
        dcFrom.setLatestDate(latestDate);
        dcTo.setLatestDate(null);
        dcTo.setEarliestDate(earliestDate);
        dcTo.setLatestDate(latestDate);
    }

    public SimpleDate getLatestDate() {
        return dcTo.getLatestDate();
    }

    /**
     * Mirrors setEarliestDate: the earliest date is cleared and then restored on both combos.
     */
    public void setLatestDate(final SimpleDate latestDate) {
        SimpleDate earliestDate = getEarliestDate();
        if (earliestDate != null && latestDate.before(earliestDate)) {
            throw new IllegalArgumentException("Latest date (" + latestDate + ") is before earliest date (" + earliestDate + ")");
        }
        dcTo.setEarliestDate(null);
        dcTo.setLatestDate(latestDate);
        dcTo.setEarliestDate(earliestDate);
        dcFrom.setEarliestDate(null);
        dcFrom.setLatestDate(latestDate);
        dcFrom.setEarliestDate(earliestDate);
    }

    /**
     * These five helpers set the whole interval from a DateTools interval for the given time unit,
     * under the same rules as setDateInterval.
     */
    public void setThisFull(final TimeUnit timeUnit) {
        setDateInterval(DateTools.getThisFull(timeUnit));
    }

    public void setLastFull(final TimeUnit timeUnit) {
        setDateInterval(DateTools.getLastFull(timeUnit));
    }

    public void setNextFull(final TimeUnit timeUnit) {
        setDateInterval(DateTools.getNextFull(timeUnit));
    }

    public void setIntervalFromNow(final TimeUnit timeUnit) {
        setDateInterval(DateTools.getIntervalFromNow(timeUnit));
    }

    public void setIntervalUntilNow(final TimeUnit timeUnit) {
        setDateInterval(DateTools.getIntervalUntilNow(timeUnit));
    }

    public void addListener(final IDateIntervalComponentListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes only the first equal entry, as ArrayList.remove does.
     */
    public void removeListener(final IDateIntervalComponentListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        // Listeners must not add or remove listeners inside dateIntervalChanged, because the
        // for-each over an ArrayList would then throw ConcurrentModificationException.
        for (final IDateIntervalComponentListener listener : listeners) {
            listener.dateIntervalChanged();
        }
    }

    /**
     * Overridable method for updating enablements on certain conditions.
     */
    protected void updateEnablements() {
        dcFrom.setEnabled(enabled);
        dcTo.setEnabled(enabled);
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Sets the enablement status of all composite's widgets.
     *
     * @param enabled
     *          {@code true} if controls should be enabled;
     *          {@code false} otherwise.
     */
    public void setEnabled(final boolean enabled) {
        // The flag is stored first so that later selections keep reapplying it through
        // updateEnablements.
        this.enabled = enabled;
        updateEnablements();
    }

    /**
     * Sets the visibility of all composite's widgets.
     *
     * @param visible
     *          {@code true} if controls should be visible;
     *          {@code false} otherwise.
     */
    public void setVisible(final boolean visible) {
        // Only the four widgets are hidden; the composite itself stays visible.
        lbFrom.setVisible(visible);
        dcFrom.setVisible(visible);
        lbTo.setVisible(visible);
        dcTo.setVisible(visible);
    }

}
