/*
 * Holds one label and one hours text, built by Schedule.toScheduleDisplayRows and joined by
 * toDisplayString.
 */
package dk.talnotia.eclub.time.schedule;

/**
 * One line of a schedule shown to people: the days it is for and their hours.
 */
public final class ScheduleDisplayRow {

	private final String label;
	private final String interval;

	public ScheduleDisplayRow(String label, String interval) {
		this.label = label;
		this.interval = interval;
	}

	public String getLabel() {
		return label;
	}

	public String getInterval() {
		return interval;
	}
}
