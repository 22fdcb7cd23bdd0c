/*
 * Shows the report's user event log as a five-column table of time, view name, widget type, event
 * type and description. createUI builds the viewer with an empty table so the columns exist. init,
 * called after createUI, replaces the input with one row per logged event.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.UserEventLog;
import dk.talnotia.eclub.base.UserEventLogLine;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.TableComposer;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ErrorReportClientEventsUI extends UIComposer {

	private ErrorReportClientEventsCTR control;

	public ErrorReportClientEventsUI(Composite composite, ErrorReportClientEventsCTR control) {
		super(composite);
		this.control = control;
	}

	private TableViewer tvUserEvents;

	@Override
	protected void createUI() {
		Composite userEventsTableComposite = new Composite(composite, SWT.BORDER);
		userEventsTableComposite.setLayoutData(UITools.getFormData());

		// An empty table is passed here so the viewer gets its column types and headers before any
		// data is loaded.
		final TableComposer tcErrorReports = new TableComposer(userEventsTableComposite,
				SWT.FULL_SELECTION, getEmptyTable());

		tvUserEvents = tcErrorReports.getTableViewer();
		tvUserEvents.getTable().setLinesVisible(true);
	}
	
	protected void init() {
		updateTable();
	}

	private void updateTable() {
		// The table is rebuilt from scratch on each call, so calling init again replaces the rows
		// instead of appending to them.
		TableDataDTO tableData = getEmptyTable();

		UserEventLog userEventLog = control.getErrorReportDTO().getUserEventLog();
		for (UserEventLogLine userEvent : userEventLog.getUserEvents()) {
			// Each row is keyed by its event object, and its values follow the column order of
			// getEmptyTable, so the timestamp lands in the DATETIME column.
			tableData.addTableRow(userEvent,
				new Object[] {
						userEvent.getTimeStamp(),
						userEvent.getViewName(),
						userEvent.getWidgetType(),
						userEvent.getEventType(),
						userEvent.getDescription(),
				});
		}
		tvUserEvents.setInput(tableData);
	}

	private TableDataDTO getEmptyTable() {
		// Column types and header keys are paired by index, so both arrays must keep the same
		// length and order as the row values built in updateTable.
		return new TableDataDTO(
			new ColumnType[] {
					ColumnType.DATETIME,
					ColumnType.STRING,
					ColumnType.STRING,
					ColumnType.STRING,
					ColumnType.STRING },
			new String[] { "_eClub_TIME",
					"_eClub_VIEW_NAME",
					"_eClub_WIDGET_TYPE",
					"_eClub_EVENT_TYPE",
					"_eClub_DESCRIPTION" });
	}
}
