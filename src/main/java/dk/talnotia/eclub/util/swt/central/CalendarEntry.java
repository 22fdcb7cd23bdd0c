/*
 * Base for one item in a calendar list: it holds a display title, the CalendarKey that identifies
 * it and an arbitrary data object, and subclasses define updateView.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.common.client.uitest.TestAutomationShorcutCharactersProvider;
import com.dorviren.common.client.uitest.TestAutomationShortcutCharacters;

public abstract class CalendarEntry implements TestAutomationShorcutCharactersProvider {

	private final String title;
	private final Object data;
	private final CalendarKey key;

	public CalendarEntry(String title, CalendarKey key, Object data) {
		this.title = title;
		this.data = data;
		this.key = key;
	}

	public CalendarKey getKey() {
		return key;
	}

	public Object getData() {
		return data;
	}

	public String getTitle() {
		return title;
	}

	public abstract void updateView();

	public TestAutomationShortcutCharacters getShorcutCharacters() {
		// Derives the shortcut characters from the lower-cased title, so the title must be
		// non-null.
		return new TestAutomationShortcutCharacters(getTitle().toLowerCase());
	}
}
