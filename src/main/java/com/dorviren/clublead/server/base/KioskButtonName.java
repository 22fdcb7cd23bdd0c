/*
 * Kiosk buttons as ButtonName values. Each resource key is the constructor text with "ButtonName."
 * in front, and the key is the constant name.
 */
package com.dorviren.clublead.server.base;

public enum KioskButtonName implements ButtonName
{
    ACCESS( "Access" ),
    SHOW_UP( "ShowUp" ),
    QUICK_SHOW_UP( "QuickShowUp" ),
    BOOKINGS( "Bookings" ),
    NEW_BOOKING( "NewBooking" ),
    MESSAGES( "Messages" ),
    PINCODE("Pincode");

    private final String resourceKeyName;

    private KioskButtonName( String resourceKeyName )
    {
        // For example, QUICK_SHOW_UP gets "ButtonName.QuickShowUp", while getKey returns
        // "QUICK_SHOW_UP".
        this.resourceKeyName = "ButtonName." + resourceKeyName;
    }

    @Override
    public String getResourceKeyName()
    {
        return resourceKeyName;
    }

    @Override
    public String getKey()
    {
        return name();
    }

}
