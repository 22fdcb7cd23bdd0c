package dk.talnotia.eclub.util.swt.widget;

/**
 * Observer for week navigator
 */
public interface WeekNavigatorListener {
	/**
	 * Called with the selection after it has been moved across year boundaries.
	 */
	public void weekChanged(int week, int year);
}
