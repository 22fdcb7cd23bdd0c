/*
 * Plugs booking restrictions into the privilege sanction framework as a sanction type with a fixed
 * id and resource key and seven configurable properties. getPunisher reads the duration and the
 * four per-interface in-advance limits from a configuration, with the mobile API limit falling
 * back to the web limit. It packs the limits into a PrivilegeTimeSpanConfig and builds the
 * punisher reflectively from its class name. All instances compare equal and accept any granter
 * service.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.sanction.PrivilegePunisher;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionService;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;

public class BookingRestrictionPrivilegeSanctionService implements PrivilegeSanctionService
{
	
	/**
	 * Each property is one shared static instance; getPunisher passes these same objects to
	 * configuration.getValue to read their values.
	 */
	public static final Property<TimeSpan> PROPERTY_DURATION = new DurationProperty();
	public static final Property<TimeSpan> PROPERTY_IN_ADVANCE_LIMIT_CLIENT = new InAdvanceLimitProperty(UserInterfaceType.CLIENT);
	public static final Property<TimeSpan> PROPERTY_IN_ADVANCE_LIMIT_KIOSK = new InAdvanceLimitProperty(UserInterfaceType.KIOSK);
	public static final Property<TimeSpan> PROPERTY_IN_ADVANCE_LIMIT_WEB = new InAdvanceLimitProperty(UserInterfaceType.WEB);
	public static final Property<TimeSpan> PROPERTY_IN_ADVANCE_LIMIT_MOBILE_API = new InAdvanceLimitProperty(UserInterfaceType.MOBILE_API_MEMBER);
	public static final Property<Boolean> PREVENT_BOOKINGS_WITHIN_SANCTION_DURATION = new PreventBookingWithinSanctionDurationProperty();
	public static final Property<Boolean> CANCEL_ALL_FUTURE_BOOKINGS = new CancelAllFutureBookingsProperty();

	/**
	 * Every instance equals every other, and hashCode uses the class hash, so equal instances
	 * always share a hash code.
	 */
	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof BookingRestrictionPrivilegeSanctionService;
	}
	
	@Override
	public int hashCode()
	{
		return getClass().hashCode();
	}
	
	@Override
	public String getId()
	{
		return "BookingRestriction";
	}

	@Override
	public String getResourceKeyName()
	{
		return "PrivilegeService.BookingRestriction";
	}

	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		// Lists all seven properties, the duration first, then the client, kiosk, web and mobile
		// API limits, then the two boolean flags.
		return Arrays.asList(PROPERTY_DURATION, PROPERTY_IN_ADVANCE_LIMIT_CLIENT, PROPERTY_IN_ADVANCE_LIMIT_KIOSK, PROPERTY_IN_ADVANCE_LIMIT_WEB, PROPERTY_IN_ADVANCE_LIMIT_MOBILE_API, PREVENT_BOOKINGS_WITHIN_SANCTION_DURATION, CANCEL_ALL_FUTURE_BOOKINGS);
	}

	@Override
	public PrivilegePunisher getPunisher(PropertyConfiguration configuration)
	{
		TimeSpan duration = configuration.getValue(PROPERTY_DURATION);
		
		TimeSpan inAdvanceLimitClient = configuration.getValue(PROPERTY_IN_ADVANCE_LIMIT_CLIENT);
		TimeSpan inAdvanceLimitKiosk = configuration.getValue(PROPERTY_IN_ADVANCE_LIMIT_KIOSK);
		TimeSpan inAdvanceLimitWeb = configuration.getValue(PROPERTY_IN_ADVANCE_LIMIT_WEB);
		TimeSpan inAdvanceLimitMobileApi = configuration.getValue(PROPERTY_IN_ADVANCE_LIMIT_MOBILE_API);
		
		// fall-back for mobile api
		if (inAdvanceLimitMobileApi == null)
			inAdvanceLimitMobileApi = inAdvanceLimitWeb;

		// Each non-null limit becomes a TimeSetting with no rounding; a null limit leaves that
		// interface without a setting. Example: web set to 2 days and mobile API unset gives both
		// WEB and MOBILE_API_MEMBER 2 days, while web also unset gives neither a setting.
		PrivilegeTimeSpanConfig inAdvance = new PrivilegeTimeSpanConfig();
		if (inAdvanceLimitClient != null)
			inAdvance.setTimeSetting(UserInterfaceType.CLIENT, new TimeSetting(inAdvanceLimitClient, TimeSettingRoundType.NONE.createTimeSettingRound()));
		if (inAdvanceLimitKiosk != null)
			inAdvance.setTimeSetting(UserInterfaceType.KIOSK, new TimeSetting(inAdvanceLimitKiosk, TimeSettingRoundType.NONE.createTimeSettingRound()));
		if (inAdvanceLimitWeb != null)
			inAdvance.setTimeSetting(UserInterfaceType.WEB, new TimeSetting(inAdvanceLimitWeb, TimeSettingRoundType.NONE.createTimeSettingRound()));
		if (inAdvanceLimitMobileApi != null)
			inAdvance
					.setTimeSetting(UserInterfaceType.MOBILE_API_MEMBER, new TimeSetting(
							inAdvanceLimitMobileApi, TimeSettingRoundType.NONE
									.createTimeSettingRound()));

		// the punisher class is loaded reflectively by name
		try
		{
			// The name must match the punisher's fully qualified class name, and getConstructor
			// finds only a public constructor taking exactly (TimeSpan, PrivilegeTimeSpanConfig).
			Class<?> clazz = Class.forName("com.dorviren.clublead.server.privilege.sanction.BookingRestrictionPrivilegePunisher");
			Constructor<?> constructor = clazz.getConstructor(TimeSpan.class, PrivilegeTimeSpanConfig.class);
			return (PrivilegePunisher)constructor.newInstance(duration, inAdvance);
		}
		catch (SecurityException e)
		{
			// Each reflective failure, including an exception thrown inside the punisher
			// constructor and wrapped in InvocationTargetException, is rethrown as an unchecked
			// RuntimeException, so a bad class name or signature surfaces only when getPunisher is
			// called.
			throw new RuntimeException(e);
		}
		catch (NoSuchMethodException e)
		{
			throw new RuntimeException(e);
		}
		catch (ClassNotFoundException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalArgumentException e)
		{
			throw new RuntimeException(e);
		}
		catch (InstantiationException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Accepts every granter service without looking at it.
	 */
	@Override
	public boolean isValid(GranterServiceInfo granterService)
	{
		return true;
	}
}
