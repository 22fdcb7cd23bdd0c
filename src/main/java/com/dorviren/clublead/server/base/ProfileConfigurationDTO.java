package com.dorviren.clublead.server.base;

import java.io.Serializable;
import java.util.List;

public class ProfileConfigurationDTO implements Serializable
{
    private final List<ProfileButtonConfigurationDTO> buttonConfigurations;
    private Integer profileId;

    public ProfileConfigurationDTO( List<ProfileButtonConfigurationDTO> buttonConfigurations, Integer profileId )
    {
        this.buttonConfigurations = buttonConfigurations;
        this.profileId = profileId;
    }

    public List<ProfileButtonConfigurationDTO> getButtonConfigurations()
    {
        return buttonConfigurations;
    }

    /**
     *
     * @param buttonName - button in the kiosk system
     * @return true, if the button should be visible, if it has no configuration or if the button configurations are null
     */
    public boolean isButtonVisible( ButtonName buttonName )
    {
        if ( this.buttonConfigurations == null )
        {
            return true;
        }
        else
        {
            for ( ProfileButtonConfigurationDTO buttonConfiguration : this.buttonConfigurations )
            {
                // Compared by identity, which holds for enum constants such as KioskButtonName. If
                // a button is listed twice, the first entry wins.
                if ( buttonConfiguration.getButtonName() == buttonName )
                {
                    return buttonConfiguration.isVisible();
                }
            }
            return true;
        }
    }

    public Integer getProfileId()
    {
        return profileId;
    }
}
