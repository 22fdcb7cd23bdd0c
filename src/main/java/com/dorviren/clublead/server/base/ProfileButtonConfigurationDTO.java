/*
 * Serializable pair, with final fields, of a ButtonName and whether it is shown.
 * ProfileConfigurationDTO searches a list of these by reference equality on the button name.
 */
package com.dorviren.clublead.server.base;

import java.io.Serializable;

public class ProfileButtonConfigurationDTO implements Serializable
{

    private final ButtonName buttonName;
    private final boolean isVisible;

    public ProfileButtonConfigurationDTO( ButtonName buttonName, boolean isVisible )
    {
        this.buttonName = buttonName;
        this.isVisible = isVisible;
    }

    public ButtonName getButtonName()
    {
        return buttonName;
    }

    public boolean isVisible()
    {
        return isVisible;
    }
}
