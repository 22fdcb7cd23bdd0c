/*
 * Stores a staff app booking start time configuration as a small XML document whose root element
 * holds startTimeInterval and overlapStartTimes children. format writes both values as text and
 * converts the element with XmlUtil. parse reads the root element back and rebuilds the
 * configuration from the two child texts.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.booking.StaffAppBookingStartTimeConfiguration;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class StaffAppBookingStartTimeConfigurationType implements PropertyType<StaffAppBookingStartTimeConfiguration> {
	
	private static final String START_TIME_INTERVAL = "startTimeInterval";
	private static final String OVERLAP_START_TIMES = "overlapStartTimes";
	
	/**
	 * Returned as is by getDefaultValue, so the object the constructor received is shared with
	 * every caller.
	 */
	private final StaffAppBookingStartTimeConfiguration defaultValue;
	
	public StaffAppBookingStartTimeConfigurationType(final StaffAppBookingStartTimeConfiguration defaultValue) {
		this.defaultValue = defaultValue;
	}
	
	@Override
	public boolean useDocument() {
		return true;
	}

	@Override
	public StaffAppBookingStartTimeConfiguration getDefaultValue() {
		return defaultValue;
	}

	@Override
	public PropertyValue format(final StaffAppBookingStartTimeConfiguration fields) {
		Element rootElement = new Element("staffAppBookingStartTimeConfiguration");
		rootElement.addContent(createElement(START_TIME_INTERVAL, Integer.toString(fields.getStartTimeInterval())));
		rootElement.addContent(createElement(OVERLAP_START_TIMES, Boolean.toString(fields.isOverlapStartTimes())));
		
		final MIMEDocument document = XmlUtil.toMIMEDocument(rootElement);
		
		return new PropertyValue(document);
	}
	
	private Element createElement(String tag, String value) {
		Element element = new Element(tag);
		element.setText(String.valueOf(value));
		return element;
	}

	@Override
	public StaffAppBookingStartTimeConfiguration parse(final PropertyValue value) throws PropertyParseException {
		if (value == null || value.getMimeDocument() == null) {
			return null;
		}
		Element root = XmlUtil.getRootElement(value.getMimeDocument().getValue());
		
		XMLOutputter outter = new XMLOutputter();
		outter.outputString(root);

		// A missing or non-numeric startTimeInterval child makes Integer.parseInt throw
		// NumberFormatException rather than PropertyParseException.
		int startTimeInterval = Integer.parseInt(root.getChildText(START_TIME_INTERVAL));
		// parseBoolean yields true only for "true" ignoring case, so a missing child reads as
		// false.
		boolean overlapStartTimes = Boolean.parseBoolean(root.getChildText(OVERLAP_START_TIMES));

		return new StaffAppBookingStartTimeConfiguration(startTimeInterval, overlapStartTimes);
	}

	@Override
	public String toDisplayString(final StaffAppBookingStartTimeConfiguration value, final BundleHandle bundle) {
		// Shows raw values without using the bundle; e.g. interval 15 without overlap gives "15,
		// false".
		return value.getStartTimeInterval() + ", " + value.isOverlapStartTimes();
	}
	
}
