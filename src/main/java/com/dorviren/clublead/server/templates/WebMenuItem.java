package com.dorviren.clublead.server.templates;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.Locale;

/**
 * Web menu items
 * 
 */
public enum WebMenuItem implements Localizable, Formattable
{
	/**
	 * The first sub item's URL is the default frame URL, so reordering the sub items changes where
	 * each menu opens.
	 */
	PROFILE(SystemPropertyKey.WEB_PROFILE_ENABLED, WebSubMenuItem.DETAILS, WebSubMenuItem.MESSAGES, WebSubMenuItem.PASSWORD, WebSubMenuItem.PINCODE, WebSubMenuItem.MANAGE_FRIENDLIST, WebSubMenuItem.PASSWORD_TOKEN),
	
	BOOKING(SystemPropertyKey.WEB_BOOKING,  WebSubMenuItem.BOOKINGS, WebSubMenuItem.SEARCH, WebSubMenuItem.SEARCH_TEMP, WebSubMenuItem.SCHEDULE, WebSubMenuItem.COURT_SCHEDULE),
	
	MEMBERSHIP(SystemPropertyKey.WEB_MEMBERSHIP_ENABLED, WebSubMenuItem.SUBSCRIPTIONS, WebSubMenuItem.INVOICES, WebSubMenuItem.DOCUMENTS, WebSubMenuItem.ACCOUNT_RECEIVABLES),
	
	WEB_LEAD_CONTACT(SystemPropertyKey.WEB_LEAD_ENABLED,  WebSubMenuItem.WEB_LEAD_CONTACT),
    
    /**
     * Built with no enabled property, so isEnabled always returns true for it.
     */
    LOGOUT(WebSubMenuItem.LOGOUT);

    /**
     * Null means the item is always enabled.
     */
    private final SystemPropertyKey<Boolean> enabledProperty;
    
    private WebSubMenuItem[] subMenuItems;
        
    /**
	 * @param subMenuItems
	 */
	private WebMenuItem(SystemPropertyKey<Boolean> enabledProperty, WebSubMenuItem... subMenuItems) 
	{
		this.enabledProperty = enabledProperty;
		this.subMenuItems = subMenuItems;
	}
	
	/**
	 * @param subMenuItems
	 */
	private WebMenuItem(WebSubMenuItem... subMenuItems) 
	{
		//Always enabled
		this(null, subMenuItems);
	}

	/**
	 * @see dk.talnotia.eclub.base.Localizable#getResourceKeyName()
	 */
	@Override
	public String getResourceKeyName()
	{
		// Uses the constant name, for example "WebMenuItem.BOOKING".
		return "WebMenuItem." + this.toString();
	}

	
	
	
	
	/**
	 * @return the subMenuItems
	 */
	public WebSubMenuItem[] getSubMenuItems()
	{
		// The array itself is returned, not a copy.
		return subMenuItems;
	}

	/**
	 * Returns <code>true</code> if web item is enabled
	 * @param scope scope 
	 * @return <code>true</code> if web item is enabled
	 */
    public boolean isEnabled(Scope scope)
    {
    	// Items with no enabled property skip the property lookup.
    	if (enabledProperty == null) return true;
    	// Read for the given scope, so an item can be enabled for one scope and disabled for
    	// another.
    	Boolean enabled =  SystemPropertyProviderUtil.getValue(enabledProperty, scope);
    	return enabled.booleanValue();
    }
    
    public String getDefaultFrameURL()
	{
    	// Empty string when there are no sub items.
    	if (subMenuItems != null && subMenuItems.length > 0)
    	{
    		return subMenuItems[0].getUrl();
    	}
    	return "";
	}

    /**
     * @see dk.talnotia.eclub.templates.Formattable#toTemplateData()
     */
    @Override
    public Data toTemplateData()
    {
        Data data = new Data();
        data.addNodes("subMenuItems", subMenuItems);
        // Uses the locale from this thread's last setLocale call; until then it is null and the
        // title is the resource key name.
        data.addNode("title", getTitle(locale.get()));
        data.addNode("name", this.toString());

        return data;
    }

    /**
     * Returns the localized title, or the resource key name if no locale is given
     */
    public String getTitle(Locale locale)
    {
        if (locale != null)
        {
            return ServerBundleHandleFactory.getCustom(WebMenuItem.class, locale).getText(getResourceKeyName());
        }
        return getResourceKeyName();
    }
    
    public static WebMenuItem getDefaultTestInstance()
    {
        // BOOKING serves as the default test instance.
        return BOOKING;
    }

    public static TestData[] getTestDataInstances()
    {
        return new TestData[]
        {
            new TestData(getDefaultTestInstance(), "Default test instance", "")          
        };
    }
    
    /** Locale for text fields, kept per thread because enum constants are shared **/
    private final ThreadLocal<Locale> locale = new ThreadLocal<Locale>();
    
    /**
     * Sets the locale on this item and all its sub menu items
     */
    public void setLocale(Locale locale)
    {
        // Enum constants are single shared instances, so the locale is kept for the calling thread
        // only.
        this.locale.set(locale);
        for (WebSubMenuItem subitem : subMenuItems)
        {
            subitem.setLocale(locale);
        }
    }

    /**
     * Sets the scope on all sub menu items
     */
    public void setScope(Scope scope)
    {
        // The scope is only passed to the sub items; this item itself does not store it.
        for (WebSubMenuItem subitem : subMenuItems)
        {
            subitem.setScope(scope);
        }
        
    }
}
