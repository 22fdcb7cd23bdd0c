package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.util.swt.composite.RowBuilder;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Places the rows of a parameter area in percentage columns: label, control and an optional extra
 * control.
 */
public class AdvancedReportLayoutManager extends ReportLayoutManager {

    private final int  labelStart;

    private final int  labelEnd;

    private final int  controlStart;

    private final int  controlEnd;

    private final int  optionStart;

    private final int  optionEnd;

    private final RowBuilder rb;

    /**
     * All positions are given in percents.
     * @param labelStart The start percentage of the label.
     * @param labelEnd The end percentage of the label.
     * @param controlStart The start percentage of the control.
     * @param controlEnd The end percentage of the control.
     * @param optionStart The start percentage of the option.
     * @param optionEnd The end percentage of the option.
     */
    private AdvancedReportLayoutManager(int labelStart, int labelEnd, int controlStart, int controlEnd, int optionStart, int optionEnd) {
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
        this.controlStart = controlStart;
        this.controlEnd = controlEnd;
        this.optionStart = optionStart;
        this.optionEnd = optionEnd;
        rb = new RowBuilder(0, 0, 15, 0);
        rb.setSpaceBetweenControls(5);    
    } 

    @Override
    public void addRow(Control button) {
        // A lone control starts 2% inside the control column and runs to the option end. For the
        // left layout that is 33% to 100%.
        rb.addLeadingControl(button, controlStart + 2, optionEnd);
    }


    @Override
    public void addRow(Label label) {
        rb.addLeadingControl(label, labelStart, labelEnd);
    }


    @Override
    public void addRow(Label label, Control control) {
        rb.addLeadingControl(label, labelStart, labelEnd);
        // Without an option, the control stretches across the option column. For the left layout
        // that is 31% to 100%.
        rb.addControl(control, controlStart, optionEnd);
    }


    @Override
    public void addRow(Label label, Control control, int controlEnd) {
        rb.addLeadingControl(label, labelStart, labelEnd);
        // The caller's controlEnd overrides the column end stored in this manager.
        rb.addControl(control, controlStart, controlEnd);
    }


    @Override
    public void addRow(Label label, Control control, int controlEnd, int rowHeight) {
        rb.addLeadingControl(label, labelStart, labelEnd, rowHeight);
        rb.addControl(control, controlStart, controlEnd, rowHeight);
    }


    @Override
    public void addRow(Label label, Control control, Control option) {
        rb.addLeadingControl(label, labelStart, labelEnd);
        rb.addControl(control, controlStart, controlEnd);
        rb.addControl(option, optionStart, optionEnd);
    }

    public static AdvancedReportLayoutManager getLeft() {
        // Left columns: label 0–30%, control 31–65%, option 67–100%.
        return new AdvancedReportLayoutManager(0, 30, 31, 65, 67, 100);
    }


    public static AdvancedReportLayoutManager getRight() {
        // Right columns: label 0–40%, control 41–80%, option 82–100%.
        return new AdvancedReportLayoutManager(0, 40, 41, 80, 82, 100);
    }
}
