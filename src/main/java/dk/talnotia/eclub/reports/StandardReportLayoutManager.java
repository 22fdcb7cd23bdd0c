/*
 * Places report parameter widgets on rows through one RowBuilder, using fixed column ranges for
 * labels, controls and options. Instances come only from getDefault, which sets labels to 0–25,
 * controls to 26–60 and options to 61–100, with 5 between controls and 15 between rows.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.util.swt.composite.RowBuilder;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class StandardReportLayoutManager extends ReportLayoutManager {

    private final int labelStart, labelEnd, controlStart, controlEnd, optionStart, optionEnd;

    private final RowBuilder rb;

    private StandardReportLayoutManager(int labelStart, int labelEnd, int controlStart, int controlEnd, int optionStart, int optionEnd) {
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;

        this.controlStart = controlStart;
        this.controlEnd = controlEnd;

        this.optionStart = optionStart;
        this.optionEnd = optionEnd;

        // Zero margins on all four sides.
        this.rb = new RowBuilder(0, 0, 0, 0);
        rb.setSpaceBetweenControls(5);
        rb.setSpaceBetweenRows(15);
    }

    public RowBuilder getRowBuilder() {
        return rb;
    }

    @Override
    public void addRow(Control button) {
        // A control-only row, such as a checkbox, starts one position after controlStart, so 27–60
        // with the default values, and is added as the row's leading control because there is no
        // label.
        rb.addLeadingControl(button, controlStart + 1, controlEnd);
    }

    @Override
    public void addRow(Label label) {
        rb.addLeadingControl(label, labelStart, labelEnd);
    }

    @Override
    public void addRow(Label label, Control control) {
        rb.addLeadingControl(label, labelStart, labelEnd);
        rb.addControl(control, controlStart, controlEnd);
    }

    /**
     * The controlEnd parameter overrides the field for this row only, so a control can reach, for
     * example, 100 instead of 60 with the default layout.
     */
    @Override
    public void addRow(Label label, Control control, int controlEnd) {
        rb.addLeadingControl(label, labelStart, labelEnd);
        rb.addControl(control, controlStart, controlEnd);
    }

    @Override
    public void addRow(Label label, Control control, int controlEnd, int rowHeight) {
        // The same row height goes to both the label and the control.
        rb.addLeadingControl(label, labelStart, labelEnd, rowHeight);
        rb.addControl(control, controlStart, controlEnd, rowHeight);
    }

    @Override
    public void addRow(Label label, Control control, Control option) {
        // Fills all three ranges in one row: the label, then the control, then the option after
        // it.
        rb.addLeadingControl(label, labelStart, labelEnd);
        rb.addControl(control, controlStart, controlEnd);
        rb.addControl(option, optionStart, optionEnd);
    }

    public static StandardReportLayoutManager getDefault() {
        return new StandardReportLayoutManager(0, 25, 26, 60, 61, 100);
    }
}
