/*
 * Declares the three configuration properties a Syna lookup needs: a customer number, a server URL
 * picked from a fixed list of two choices, and an API user. It builds a SynaPlugin from a stored
 * configuration.
 */
package com.dorviren.clublead.personaldata.syna;

import com.dorviren.clublead.properties.SelectSingleStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

/**
 * Swedish public data lookup service.
 *
 */
public class SynaPluginDescriptor extends ClubLeadPluginDescriptor<SynaPlugin> {

	private static final long serialVersionUID = -7756903423355082273L;

	public static final Property<String> CUSTOMER_NUMBER = new StringProperty("CustomerNumber",
			"Customer number", "Customer number for using the service");

	/**
	 * A SelectSingleStringProperty limits the URL to the values in the list, so the URL setting
	 * cannot be free text.
	 */
	public static final Property<String> REQUEST_URL = new SelectSingleStringProperty("SynaUrl",
			"Server URL", "URL to use to contact Syna service", Arrays.asList("https://arkivet.syna.se/", "https://apitest.syna.se/"));
	public static final Property<String> USER_ID = new StringProperty("APIUser", "API user", 
			"Username to use in the request to Syna service", "API");
	

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// This list decides which settings are offered for configuration, so a new property must
		// be added here as well as read in getPluginInstance.
		return Arrays.asList(CUSTOMER_NUMBER, REQUEST_URL, USER_ID);
	}

	@Override
	public SynaPlugin getPluginInstance(PropertyConfiguration configuration)
			throws PropertyParseException {
		// Values are read in a different order than the SynaPlugin constructor takes them.
		String customerNumber = configuration.getValue(CUSTOMER_NUMBER);
		String url = configuration.getValue(REQUEST_URL);
		String user = configuration.getValue(USER_ID);
		
		// The constructor order is customer number, user, URL, so the last two arguments are
		// swapped relative to how they were read above.
		return new SynaPlugin(customerNumber, user, url);
	}

}
