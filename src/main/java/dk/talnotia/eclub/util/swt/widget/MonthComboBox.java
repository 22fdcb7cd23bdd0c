/*
 * Fills a combo with localized month names and stores each month's number, 1 to 12, as data keyed
 * by its displayed name, which getSelectedMonth reads back through the combo text. On construction
 * the full year is listed with the running month selected. Once a YearComboBox is attached, every
 * year selection rebuilds the list, cutting it off after the running month when the chosen year is
 * the current year and keeping the previous index where it still fits.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Calendar;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class MonthComboBox extends ClubLeadCombo implements AttributeStringConstants {

    private YearComboBox yearComboBox;
    /**
     * Assigned after buildCombo in the constructor; that works because yearComboBox is still null
     * then, so setMonthList never compares against it before it is set.
     */
    int thisYear;

    public MonthComboBox(Composite composite) {
        super(composite);

        buildCombo();

        thisYear = DateTools.today().getYear();

    }

    private void buildCombo() {
        log.debug("BuildCombo");
        combo.removeAll();
        setMonthList();

        //select running month
        Calendar c = Calendar.getInstance();

        // Calendar.MONTH is zero-based, matching the combo index: in March it returns 2, the third
        // item.
        combo.select(c.get(Calendar.MONTH));
    }

    public void addYearCombo(YearComboBox yearComboBox) {
        this.yearComboBox = yearComboBox;
        // The listener is registered and the list rebuilt at once so it matches the year already
        // selected; each call adds another listener.
        initYearListener();
        setMonthList();
    }

    public void initYearListener() {
        this.yearComboBox.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                setMonthList();
            }
        });

    }

    private void setMonthList() {
        // Example: December (index 11) selected, current year chosen in April gives four items, 11
        // exceeds 3, so April is selected; choosing another year later keeps index 3.
        int selected = combo.getSelectionIndex();
        combo.removeAll();

        if (yearComboBox != null && thisYear == yearComboBox.getSelectedYear().intValue()) {

            Calendar c = Calendar.getInstance();
            // Adding one turns the zero-based month into a count, so April lists months 1 to 4.
            for (int i = 1; i <= c.get(Calendar.MONTH) + 1; i++) {
                combo.add(getMonthAsString(i) + "");
                combo.setData(getMonthAsString(i), i);
            }


        }
        else
        {

            for (int i = 1; i < 13; i++) {
                combo.add(getMonthAsString(i) + "");
                combo.setData(getMonthAsString(i), i);
            }

        }

        //if previous selected index exceeds number of months... select the last month
        if (selected > combo.getItemCount() - 1) {
            combo.select(combo.getItemCount() - 1);
        }
        //else select previously selected
        else {
            combo.select(selected);
        }

    }

    public Integer getSelectedMonth() {
        // Returns null when the displayed text is not one of the stored month names.
        return (Integer) combo.getData(combo.getText());
    }

    public String getSelectedMonthAsString() {
        // Unboxes the Integer, so a null from getSelectedMonth throws NullPointerException.
        return getMonthAsString(getSelectedMonth());
    }

    /**
     * Takes a 1-based month; any value outside 1 to 12 returns an empty string.
     */
    public String getMonthAsString(int i) {

        String month = "";

        switch (i) {
            case 1:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_JANUARY");
                break;
            case 2:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_FEBRUARY");
                break;
            case 3:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_MARCH");
                break;
            case 4:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_APRIL");
                break;
            case 5:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_MAY");
                break;
            case 6:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_JUNE");
                break;
            case 7:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_JULY");
                break;
            case 8:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_AUGUST");
                break;
            case 9:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_SEPTEMBER");
                break;
            case 10:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_OCTOBER");
                break;
            case 11:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_NOVEMBER");
                break;
            case 12:
                month = ClientBundleHandleFactory.getGeneral().getText("_eClub_DECEMBER");
                break;
            default:
                break;

        }

        return month;
    }

}
