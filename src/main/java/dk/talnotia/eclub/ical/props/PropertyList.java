/*
 * Collects repeatable properties in an ArrayList and writes them back through the writer in
 * insertion order; duplicates are kept and written twice.
 */
package dk.talnotia.eclub.ical.props;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.ical.ICalendarWriter;

/**
 * A property that may occur several times in a component, such as ATTENDEE or COMMENT. The
 * properties are written in the order they were added.
 */
public class PropertyList {

	private final List<ICalendarProperty> properties = new ArrayList<>();

	public void add(final ICalendarProperty property) {
		properties.add(property);
	}

	/**
	 * An empty list writes nothing, so the property is simply absent from the output.
	 */
	public void write(final ICalendarWriter writer) throws IOException {
		for (ICalendarProperty property : properties) {
			writer.write(property);
		}
	}
}
