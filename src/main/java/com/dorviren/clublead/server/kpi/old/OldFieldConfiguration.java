/*
 * Describes a field taken from another field's values over a time window that ends before or on
 * the calculation date. It serves as both the stored configuration and the dependency that
 * requests those values. toByteArray writes the key, offset, length and aggregation to XML bytes.
 * fromByteArray reads them back and expects the same element names and integer encodings.
 */
package com.dorviren.clublead.server.kpi.old;

import com.dorviren.clublead.server.kpi.FieldConfiguration;
import com.dorviren.clublead.server.kpi.FieldDependency;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.TimeAggregation;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public final class OldFieldConfiguration implements FieldConfiguration, FieldDependency {
	private final String key;
	/**
	 * Distance back from the calculation date to the last day of the window.
	 */
	private final TimeSpan offset;
	/**
	 * Span of the window that ends on that last day.
	 */
	private final TimeSpan length;
	private final TimeAggregation aggregation;
	
	public OldFieldConfiguration(String key, TimeSpan offset, TimeSpan length, TimeAggregation aggregation) {
		this.key = key;
		this.offset = offset;
		this.length = length;
		this.aggregation = aggregation;
	}
	
	@Override
	public String getKey() {
		return key;
	}
	
	public TimeSpan getOffset() {
		return offset;
	}
	
	public TimeSpan getLength() {
		return length;
	}

	@Override
	public SimpleDateInterval getInterval(SimpleDate date) {
		SimpleDate end = date.remove(offset);
		// If remove steps back by the span, then offset 0 days, length 7 days and a date on the
		// 10th give an end on the 10th and a start on the 4th, seven days in all; getNextDay keeps
		// the window from holding one day too many.
		SimpleDate start = end.remove(length).getNextDay();
		
		return new SimpleDateInterval(start, end);
	}

	@Override
	public TimeAggregation getAggregation() {
		return aggregation;
	}

	@Override
	public FieldDisplayType getDisplayType() {
		return null;
	}

	@Override
	public byte[] toByteArray() {
		Element rootElement = new Element("old");
		rootElement.addContent(new Element("key").setText(key));
		rootElement.addContent(toXml("offset", offset));
		rootElement.addContent(toXml("length", length));
		// aggregation must be non-null here, since its enum name is written.
		rootElement.addContent(new Element("aggregation").setText(aggregation.name()));
		
		return XmlUtil.toByteArray(rootElement);
	}
	
	private static Element toXml(String name, TimeSpan timeSpan) {
		Element element = new Element(name);
		// A time span is saved as its integer value and its unit's numeric id, not as the unit
		// name.
		element.addContent(new Element("value").setText(Integer.toString(timeSpan.getValue())));
		element.addContent(new Element("unit").setText(Integer.toString(timeSpan.getUnit().getId())));
		return element;
	}
	
	private static TimeSpan fromXml(Element element) {
		// Non-numeric text in value or unit makes parseInt throw NumberFormatException.
		int value = Integer.parseInt(element.getChildText("value"));
		TimeUnit unit = TimeUnit.get(Integer.parseInt(element.getChildText("unit")));
		return new TimeSpan(value, unit);
	}
	
	public static OldFieldConfiguration fromByteArray(byte[] data) {
		Element rootElement = XmlUtil.getRootElement(data);
		String key = rootElement.getChildText("key");
		TimeSpan offset = fromXml(rootElement.getChild("offset"));
		TimeSpan length = fromXml(rootElement.getChild("length"));
		// An aggregation name the enum does not know makes valueOf throw IllegalArgumentException.
		TimeAggregation aggregation = TimeAggregation.valueOf(rootElement.getChildText("aggregation"));
		
		return new OldFieldConfiguration(key, offset, length, aggregation);
	}	
	
}
