package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.TimeUnit;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Combo box that allows selection of a {@link TimeUnit}.
 *
 */
public class TimeUnitComboBox extends ClubLeadTypeCombo<TimeUnit> {

    /**
     * Creates and populates the combo box.
     *
     * @param composite parent composite
     * @param timeUnits time units to add
     */
    public TimeUnitComboBox(Composite composite, List<TimeUnit> timeUnits) {
        super(composite);
        // The selection is reset only after all the given units have been added.
        addTypes(timeUnits, false);
        resetSelection();
    }

    /**
     * Creates the combo box with default types.
     *
     * @param composite parent composite
     */
    public TimeUnitComboBox(Composite composite) {
        super(composite);
        // addDefaultTypes resets the selection itself.
        addDefaultTypes();
    }

    /**
     * Adds default types (day, week, month and year).
     */
    public void addDefaultTypes() {
        // The entries appear in the order added: day, week, month, year.
        addType(TimeUnit.DAY);
        addType(TimeUnit.WEEK);
        addType(TimeUnit.MONTH);
        addType(TimeUnit.YEAR);
        resetSelection();
    }
}
