/*
 * Kinds of usage point source chosen by UsagePointSourceDTO.getType; resource keys look like
 * UsagePointSourceType.kiosk_main_menu.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.Localizable;

public enum UsagePointSourceType implements Localizable
{
    CLIENT_QUICK_MENU, KIOSK_MAIN_MENU, DEVICE_DIRECTLY, API;

    @Override
    public String getResourceKeyName()
    {
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }
}
