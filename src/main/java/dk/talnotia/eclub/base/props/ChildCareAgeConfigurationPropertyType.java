/*
 * Adapts the child-care age configuration to the PropertyType contract by storing it as an XML
 * MIME document. format and parse each build a fresh XStream that may only deserialize the
 * configuration and range classes. The default defines two age ranges, and the display lists the
 * range names.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.booking.participation.ChildCareAgeConfigurationDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeRangeDTO;
import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class ChildCareAgeConfigurationPropertyType implements PropertyType<ChildCareAgeConfigurationDTO>  {

	public ChildCareAgeConfigurationPropertyType() {
	}

	@Override
	public boolean useDocument() {
		// True means the value lives in a MIME document, which is why parse reads getMimeDocument
		// and not the text value.
		return true;
	}

	@Override
	public PropertyValue format(ChildCareAgeConfigurationDTO value) {
		if (value == null) {
			return null;
		}

		final XStream xs = getXStreamer();
		
		final String xml = xs.toXML(value);
		
		return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
	}


	@Override
	public ChildCareAgeConfigurationDTO parse(PropertyValue value)  throws PropertyParseException {
		// A missing value or a missing document both map to null.
		if (value == null || value.getMimeDocument() == null) {
			return null;
		}
		
		final XStream xs = getXStreamer();
		
		// The cast holds because the permitted types let no other root class through.
		return (ChildCareAgeConfigurationDTO) xs.fromXML(value.getMimeDocument().getValueAsString());
	}

	@Override
	public ChildCareAgeConfigurationDTO getDefaultValue() {
		// A new default is built on each call: ages 0 to 3 named "Baby" and ages 4 to 12 named
		// "Child".
		final ChildCareAgeRangeDTO defaultBaby = new ChildCareAgeRangeDTO(0, 3, "Baby", 3);
		
		final ChildCareAgeRangeDTO defaultChild = new ChildCareAgeRangeDTO(4, 12, "Child", 2);

		return new ChildCareAgeConfigurationDTO(Arrays.asList(defaultBaby, defaultChild));
	}

	@Override
	public String toDisplayString(ChildCareAgeConfigurationDTO value, BundleHandle bundle) {
		// The names are joined in list order. The default renders as "Baby, Child", and null
		// renders as an empty string.
		return value == null ? ""
				:
				value
						.getAgeRanges()
						.stream()
						.map(ChildCareAgeRangeDTO::getName)
						.collect(Collectors.joining(", "));
	}
	
	/**
	 * Returns a new {@link XStream} used to serialise and deserialise the configuration, limited to the configuration types.
	 */
	private XStream getXStreamer() {
		final XStream xs = new XStream();
		// The default security setup runs first and sets a restrictive baseline. allowTypes then
		// adds the two DTO classes on top of it.
		XStream.setupDefaultSecurity(xs);
		xs.allowTypes(new Class[] { ChildCareAgeConfigurationDTO.class, ChildCareAgeRangeDTO.class });
		return xs;
	}
}
