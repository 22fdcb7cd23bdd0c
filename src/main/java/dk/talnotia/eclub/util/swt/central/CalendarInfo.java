/*
 * Adapts a CalendarEntry to PageCentralInfo, passing null to every superclass argument and
 * forwarding getObject and updateView to the entry.
 */
package dk.talnotia.eclub.util.swt.central;

public class CalendarInfo extends PageCentralInfo {
	private final CalendarEntry entry;

	public CalendarInfo(CalendarEntry entry) {
		super(null, null, null, null);
		this.entry = entry;
	}

	public Object getObject() {
		return entry.getData();
	}

	public void updateView() {
		entry.updateView();
	}

}
