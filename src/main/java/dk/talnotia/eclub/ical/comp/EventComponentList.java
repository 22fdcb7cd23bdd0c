/*
 * Ordered container of events; write emits them in insertion order by passing each to the writer,
 * which skips null entries.
 */
package dk.talnotia.eclub.ical.comp;

import dk.talnotia.eclub.ical.ICalendarWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EventComponentList
{
	private final List<EventComponent> events = new ArrayList<EventComponent>();

	public void add(EventComponent event)
	{
		events.add(event);
	}
	
	public int size()
	{
		return events.size();
	}
	
	public EventComponent get(int idx)
	{
		return events.get(idx);
	}
	
	public void write(ICalendarWriter writer) throws IOException
	{
		for(int i = 0; i < size(); i++)
		{
			writer.write(get(i));
		}
	}
}
