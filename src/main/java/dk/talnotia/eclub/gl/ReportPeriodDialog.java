/*
 * Builds the dialog for creating a report period in the controller's scope. The scope is shown
 * read-only. The end-date picker only allows dates from the day after the latest period end up to
 * yesterday, and there is a name field. initEndDate pre-fills a suggested end date and, when that
 * date is the last day of a month, a month-and-year name. Create is enabled only while a name is
 * entered, and the dialog closes only when the controller returns a non-null result from creating
 * the period.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Shell;

public class ReportPeriodDialog extends UIDialog {

    /**
     * Supplies the scope and the latest period end date, and performs the actual creation when
     * Create is pressed.
     */
    private ReportPeriodCTR control;
    private ClubLeadLabel lbScope;
    private ClubLeadText txScope;

    private ClubLeadLabel lbEndDate;
    private DateComboBox dcEndDate;

    private ClubLeadLabel lbPeriodName;
    private ClubLeadText txPeriodName;

    private ClubLeadButton btCreate;
    private ClubLeadButton btCancel;

    public ReportPeriodDialog(Shell parent, ReportPeriodCTR control) {
        super(parent);
        this.control = control;
    }

    @Override
    protected void createUI() {
        shell.setSize(ScalingTools.scaleSize(300, 200));
        shell.setText(getCustomText("titleCreateReportPeriod"));
        shell.setLayout(UITools.getFormLayout(5, 5));

        // scope
        lbScope = new ClubLeadLabel(shell, ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
        txScope = new ClubLeadText(shell, 1000);
        txScope.setText(control.getScope().getName());
        // Disabled so the scope is only displayed; the period is always created for the
        // controller's scope.
        txScope.setEnabled(false);

        // end date
        lbEndDate = new ClubLeadLabel(shell, ClientBundleHandleFactory.getGeneral().getText("_eClub_END_DATE"));
        dcEndDate = new DateComboBox(shell);
        // With no earlier period there is no lower bound; otherwise a new period must start after
        // the latest one ends, so its end date can be no earlier than that day's next day.
        if (control.getLatestPeriodEndDate() != null) {
            dcEndDate.setEarliestDate(control.getLatestPeriodEndDate().getNextDay());
        }

        // The latest selectable end date is yesterday, so a period never includes today.
        dcEndDate.setLatestDate(DateTools.today().getPreviousDay());

        // period name
        lbPeriodName = new ClubLeadLabel(shell, ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"));
        txPeriodName = new ClubLeadText(shell, 30);

        // buttons
        btCreate = new ClubLeadButton(shell);
        btCreate.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CREATE"));
        btCancel = new ClubLeadButton(shell);
        btCancel.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

        final int FIRST_COLUMN_WIDTH = 40;
        final int SECOND_COLUMN_WIDTH = 100;

        // build rows
        RowBuilder rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenControls(5);
        rb.setSpaceBetweenRows(5);

        // scope
        rb.addLeadingControl(lbScope.getLabel(), FIRST_COLUMN_WIDTH);
        rb.addControl(txScope.getTextControl(), SECOND_COLUMN_WIDTH);

        rb.setSpaceBetweenRows(15);

        // end date
        rb.addLeadingControl(lbEndDate.getLabel(), FIRST_COLUMN_WIDTH);
        rb.addControl(dcEndDate.getControl(), SECOND_COLUMN_WIDTH);

        // name
        rb.addLeadingControl(lbPeriodName.getLabel(), FIRST_COLUMN_WIDTH);
        rb.addControl(txPeriodName.getTextControl(), SECOND_COLUMN_WIDTH);

        // buttons
        rb.setSpaceBetweenRows(0);
        rb.addVerticalAlignedLeadingControl(btCreate.getControl(), 0, 50, SWT.BOTTOM);
        rb.addControl(btCancel.getControl(), SECOND_COLUMN_WIDTH);

        // Runs after the picker and name field exist and before the listeners are added, so
        // filling in the suggested name does not go through the modify listener; updateEnablements
        // is then called directly to reflect that name.
        initEndDate();
        
        initListeners();
        updateEnablements();
    }

    private void initListeners() {
        txPeriodName.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                updateEnablements();
            }
        });

        btCreate.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                // create
                if (control.createReportPeriod(dcEndDate.getDate(), txPeriodName.getText()) != null) {
                    close();
                }
            }
        });

        btCancel.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                close();
            }
        });
    }

    /**
     * Initialize the end date and name.<br />
     * Only suggest a name if the selected end date produces a valid period.
     */
    private void initEndDate() {
        SimpleDate suggestedEndDate;

        // If today is the 15th of a month, rounding down gives the 1st, and the previous day is
        // the last day of the prior month.
        if (control.getLatestPeriodEndDate() == null) {
            // first report period
            suggestedEndDate = DateTools.today().roundDown(TimeUnit.MONTH).getPreviousDay();
        } else {
            // all other periods
            suggestedEndDate = control.getLatestPeriodEndDate().getNextDay().roundUp(TimeUnit.MONTH);

            // A suggestion of today or later is replaced by yesterday, the same upper limit the
            // picker enforces.
            if (!suggestedEndDate.before(DateTools.today())) {
                // this should not be after today (this does not makes sense)
                suggestedEndDate = DateTools.today().getPreviousDay();
            }
        }

        // set the end date
        dcEndDate.setDate(suggestedEndDate);

        // A name is suggested only when the end date is the last day of its month, because the
        // next day then falls in another month. If the date was clamped to yesterday in mid-month,
        // the name stays empty and Create stays disabled.
        if (suggestedEndDate.getMonth() != suggestedEndDate.getNextDay().getMonth()) {
            // valid period
            SimpleDateFormat fm = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.FULL);
            // Gives the full month name followed by the four-digit year, formatted in the default
            // locale.
            fm.applyPattern("MMMMMMMMM yyyy");

            String name = fm.format(suggestedEndDate.getDateForDisplay());
            txPeriodName.setText(name);
        }
    }

    protected void updateEnablements() {
        // is a name is entered
        btCreate.setCondition(txPeriodName.hasText(), "condNoNameEntered");
    }
}
