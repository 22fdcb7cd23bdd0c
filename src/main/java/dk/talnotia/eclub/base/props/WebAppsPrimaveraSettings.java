/*
 * Holds three text settings, user name, password key and company name, behind a single shared
 * instance, and returns all three from getProperties in declaration order. It implements
 * PropertyHolder directly rather than extending the gateway settings type.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsPrimaveraSettings implements PropertyHolder
{
	private static final long serialVersionUID = 1L;
	
	private static final WebAppsPrimaveraSettings INSTANCE = new WebAppsPrimaveraSettings();

	public static final WebAppsPrimaveraSettings getInstance()
	{
		return INSTANCE;
	}

	private WebAppsPrimaveraSettings()
	{
		
	}
	
	public static final Property<String> USER_NAME = new StringProperty("UserName");
	public static final Property<String> PASSWORD_KEY = new StringProperty("PasswordKey");
	public static final Property<String> COMPANY_NAME = new StringProperty("CompanyName");

	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		return Arrays.asList(USER_NAME, PASSWORD_KEY, COMPANY_NAME);
	}
}
