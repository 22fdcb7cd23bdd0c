/*
 * Offers every quick channel as a selectable value, storing each channel by its resource key name
 * and displaying it by looking that key up in the bundle.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.base.QuickChannel;

import dk.talnotia.eclub.util.general.BundleHandle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectQuickChannelPropertyType extends SelectStringSinglePropertyType {

	private static final Logger log = LoggerFactory
			.getLogger(SelectQuickChannelPropertyType.class);

	/**
	 * Filled once at class load with the key names of all channels, in the order getAll returns
	 * them.
	 */
	private static String[] channelKeyNames = new String[QuickChannel
			.getAll().length];

	static {
		for (int i = 0; i < QuickChannel.getAll().length; i++) {
			channelKeyNames[i] = QuickChannel.getAll()[i].getResourceKeyName();
		}
	}

	public SelectQuickChannelPropertyType(QuickChannel defaultQuickChannel) {
		super(defaultQuickChannel != null ? defaultQuickChannel
				.getResourceKeyName() : null, channelKeyNames);
	}

	@Override
	public String toDisplayString(String value, BundleHandle bundle) {
		return bundle.getText(value);
	}

}
