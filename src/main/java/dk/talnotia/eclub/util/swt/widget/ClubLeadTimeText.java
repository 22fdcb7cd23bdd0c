/*
 * Reads and writes a time of day as text: setters format a SimpleTime, Date or epoch milliseconds
 * into the field, and getTime parses the field back into a SimpleTime.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Date;

import org.eclipse.swt.widgets.Composite;

public class ClubLeadTimeText extends ClubLeadText {

	public ClubLeadTimeText(Composite composite) {
		super(composite, Integer.valueOf(5));
	}

	public ClubLeadTimeText(Composite composite, int style) {
		super(composite, Integer.valueOf(5), style);

	}

	/**
	 * Returns null instead of throwing when SimpleTime rejects the text with
	 * IllegalArgumentException.
	 */
	public SimpleTime getTime() {
		String timeString = this.getText();
		try {
			return new SimpleTime(timeString);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * A null time throws NullPointerException.
	 */
	public void setTime(SimpleTime time) {
		setText(time.toString());
	}

	public void setTime(Date dateTime) {
		setText(DateTools.timeToString(dateTime));
	}

	public void setTime(long timeMillis) {
		setText(DateTools.timeToString(Long.valueOf(timeMillis)));
	}

}
