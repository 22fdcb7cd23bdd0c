/*
 * Evaluates a receiver against several receiver group plugins at once. Each section key of the
 * configuration is taken as a plugin id, that plugin's tester is built from the same
 * configuration, and the validities it returns are intersected with those of the earlier keys.
 * validate should succeed before getValidity is called, because getValidity fails on an empty
 * configuration with an IllegalStateException rather than the configuration exception.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.privilege.LimitedValidities;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class CombinatorialReceiverGroupPluginTester implements ReceiverGroupPluginTester {
	private final MultiplePropertyConfiguration configuration;

	/**
	 * Creates a new CombinatorialReceiverGroupPluginTester.
	 *
	 * @param configuration	a MultiplePropertyConfiguration containing configurations for the multiple plugins used in our privilege group
	 */
	public CombinatorialReceiverGroupPluginTester(MultiplePropertyConfiguration configuration) {
		this.configuration = Preconditions.checkNotNull(configuration);
	}

	public MultiplePropertyConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	public void validate() throws ReceiverGroupConfigurationException {
		// An empty configuration has no sections to combine, so it is reported as a client
		// configuration error.
		if (configuration.isEmpty())
			throw new NoConfigurationReceiverGroupConfigurationException();
	}
	
	@Override
	public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver, TimeInterval timeInterval) throws ReceiverGroupPluginException {
		Preconditions.checkState(!configuration.isEmpty());
		Collection<LimitedValidity> result = new ArrayList<>();
		try {
			// Key order decides which plugin is evaluated first; with keys A, B, C and an empty
			// A-B intersection, C's tester is never built or queried.
			final Iterator<String> keys = configuration.getSectionKeys().iterator();
			if (keys.hasNext()) {
				// initialize result with the first plugins hit, then intersect the next ones
				result = getValidities(receiver, timeInterval, keys.next());
				while (keys.hasNext()) {
					result = getIntersectedValidities(receiver, timeInterval, keys.next(), result);
					if (result.isEmpty()) {
						// further intersections cannot make an empty result non-empty
						break;
					}
				}
			}
		}
		catch (PropertyParseException e) {
			// A parse failure while building any sub-plugin's tester is rethrown as the checked
			// plugin exception, with the original as its cause.
			throw new ReceiverGroupPluginException(e);
		}
		return result;
	}

	private Collection<LimitedValidity> getIntersectedValidities(PrivilegeReceiver receiver, TimeInterval timeInterval, String key, Collection<LimitedValidity> result) throws ReceiverGroupPluginException, PropertyParseException {
		final Collection<LimitedValidity> validities = getValidities(receiver, timeInterval, key);
		return LimitedValidities.intersect(result, validities);
	}

	private Collection<LimitedValidity> getValidities(PrivilegeReceiver receiver, TimeInterval timeInterval, String key) throws ReceiverGroupPluginException, PropertyParseException {
		final ReceiverGroupPluginTester tester = getTester(key);
		return tester.getValidity(receiver, timeInterval);
	}

	private ReceiverGroupPluginTester getTester(String key) throws PropertyParseException {
		// The section key is used directly as the plugin id.
		final ReceiverGroupPlugin plugin = ReceiverGroupPluginFactory.getById(key);
		return plugin.getTester(configuration);
	}
}
