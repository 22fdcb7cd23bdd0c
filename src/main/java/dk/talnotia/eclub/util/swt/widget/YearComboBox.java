package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.DateTools;

import org.eclipse.swt.widgets.Composite;

/**
 * Shows a list of years backwards n number of years and forwards n number of years from this year.
 *
 */
public class YearComboBox extends ClubLeadCombo<Integer> implements AttributeStringConstants {

    private final int numberOfYearsBack;
    private final int numberOfYearsForward;

    /**
     * Constructor
     *
     * @param composite             parent composite
     * @param numberOfYearsBack     number of years back
     * @param numberOfYearsForward  number of years forward
     */
    public YearComboBox(Composite composite, int numberOfYearsBack, int numberOfYearsForward) {
        super(composite);
        this.numberOfYearsBack = numberOfYearsBack;
        this.numberOfYearsForward = numberOfYearsForward;
        buildCombo();
    }

    private void buildCombo() {
        combo.removeAll();

        int thisYear = DateTools.today().getYear();
        int year = thisYear + numberOfYearsForward;
        int defaultSelection = thisYear;

        // Adds back + forward entries, descending from thisYear + forward. For example, with back
        // 2, forward 1 and current year Y, the entries are Y+1, Y and Y-1.
        for (int i = 0; i < numberOfYearsBack + numberOfYearsForward; i++) {
            combo.add(String.valueOf(year));
            // The data is keyed by the year's text, which getSelectedYear looks up.
            combo.setData(String.valueOf(year), year);
            if (year == thisYear) {
                defaultSelection = i;
            }
            year--;
        }
        combo.select(defaultSelection);
    }

    /**
     * Get the selected year
     *
     * @return selected year
     */
    public Integer getSelectedYear() {
        // Looks the year up by the displayed text, not by the selection index.
        return (Integer) combo.getData(combo.getText());
    }
}
