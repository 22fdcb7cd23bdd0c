/*
 * Converts a throttle configuration to and from its text form for the property framework; null
 * stands for no throttling at all. format writes each network with the private helper and joins
 * the two with a semicolon, and parse splits on it and reads each half with parsePerformance, so a
 * value such as 1000,100,50;- round-trips to the same networks.
 */
package com.dorviren.clublead.server.io;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Property type for a {@link NetworkThrottleSimulationConfiguration}, stored as text
 * "simulated;base", where each network is "-" when unconstrained or "download,upload,latency" (kbit/s,
 * kbit/s, ms) when constrained.
 */
public class NetworkThrottleSimulationConfigurationPropertyType implements PropertyType<NetworkThrottleSimulationConfiguration>
{
	private static final String UNCONSTRAINED = "-";

	@Override
	public boolean useDocument()
	{
		return false;
	}

	@Override
	public NetworkThrottleSimulationConfiguration getDefaultValue()
	{
		// No configuration by default, which formats as a null text value.
		return null;
	}

	@Override
	public String toDisplayString(NetworkThrottleSimulationConfiguration value, BundleHandle bundle)
	{
		return value == null ? bundle.getText("_eClub_NONE") : value.toString();
	}

	@Override
	public PropertyValue format(NetworkThrottleSimulationConfiguration value)
	{
		if (value == null) {
			return new PropertyValue((String) null);
		}
		return new PropertyValue(format(value.getSimulatedNetworkPerformance()) + ";" + format(value.getBaseNetworkPerformance()));
	}

	@Override
	public NetworkThrottleSimulationConfiguration parse(PropertyValue value) throws PropertyParseException
	{
		// A missing or empty text parses to null, matching what format writes for null.
		if (value == null || value.getTextValue() == null || value.getTextValue().isEmpty()) {
			return null;
		}
		String[] networks = value.getTextValue().split(";");
		// split drops a trailing empty part, so text such as 1000,100,50; fails here too.
		if (networks.length != 2) {
			throw new PropertyParseException("Not a network throttle simulation: " + value.getTextValue());
		}
		return new NetworkThrottleSimulationConfiguration(parsePerformance(networks[0]), parsePerformance(networks[1]));
	}

	private static String format(NetworkPerformance performance)
	{
		if (!performance.isConstrained()) {
			return UNCONSTRAINED;
		}
		// The get calls cannot fail because a constrained network has all three parts.
		return performance.getDownload().get().getKiloBitsPerSecond() + "," + performance.getUpload().get().getKiloBitsPerSecond()
				+ "," + performance.getLatency().get().getMillis();
	}

	private static NetworkPerformance parsePerformance(String text) throws PropertyParseException
	{
		if (UNCONSTRAINED.equals(text.trim())) {
			return NetworkPerformance.unconstrained();
		}
		String[] parts = text.split(",");
		if (parts.length != 3) {
			throw new PropertyParseException("Not a network performance: " + text);
		}
		try {
			return NetworkPerformance.constrained(
					Bandwidth.ofKilobitsPerSecond(Long.parseLong(parts[0].trim())),
					Bandwidth.ofKilobitsPerSecond(Long.parseLong(parts[1].trim())),
					Latency.ofMilliseconds(Long.parseLong(parts[2].trim())));
		}
		catch (IllegalArgumentException e) {
			// NumberFormatException is an IllegalArgumentException, so this catches bad digits as
			// well as the range checks of Bandwidth and Latency, such as a zero bandwidth.
			throw new PropertyParseException("Not a network performance: " + text);
		}
	}
}
