/*
 * Maps a phone number's do-not-call level to a background colour. A null number gets white, the
 * INTERNAL level gets red, the EXTERNAL level gets orange, and any other level gets no colour. The
 * colour instances come from the shared ColorMap.
 */
package com.dorviren.clublead.client.person.donotcontact.bycalls;

import com.google.common.base.Optional;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.graphics.Color;

public class DefaultDoNotCallBackgroundHolder implements DoNotCallBackgroundHolder
{
    private final PhoneNumber phoneNumber;
    
    public DefaultDoNotCallBackgroundHolder(final PhoneNumber phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }
    
    @Override
    public Optional<Color> get()
    {
        if (phoneNumber == null)
        {
            return Optional.of(ColorMap.getInstance().getWhiteColor());
        }
        else if (phoneNumber.getDoNotCallLevel() == PhoneNumber.DoNotCallLevel.INTERNAL)
        {
            return Optional.of(ColorMap.getInstance().getRedColor());
        }
        else if (phoneNumber.getDoNotCallLevel() == PhoneNumber.DoNotCallLevel.EXTERNAL)
        {
            return Optional.of(ColorMap.getInstance().getOrangeColor());
        }
        // A null level also reaches this point, because it matches neither comparison above.
        return Optional.absent();
    }
}
