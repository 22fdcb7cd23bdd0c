/*
 * Static helper that builds a PhoneNumberCheckerConfiguration for a scope. A null scope falls back
 * to defaultBackwards. Otherwise the DISABLE_NANP_AREA_CODE_VALIDATION system property, read for
 * that scope, decides whether the area-code check is turned off. The CenterKey overload looks up
 * the center through the global ScopeProvider and passes it to the Scope version.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.PhoneNumberCheckerConfiguration;

public final class PhoneNumberCheckerConfigurationLoader
{

    /**
     * The private constructor keeps this static-only class from being instantiated.
     */
    private PhoneNumberCheckerConfigurationLoader()
    {

    }

    public static PhoneNumberCheckerConfiguration get( Scope scope )
    {
        if ( scope == null )
        {
            return PhoneNumberCheckerConfiguration.defaultBackwards();
        }
        else
        {
            boolean disableAreaCodeCheck = SystemPropertyProviderUtil.getValue( SystemPropertyKey.DISABLE_NANP_AREA_CODE_VALIDATION, scope ).booleanValue();
            return new PhoneNumberCheckerConfiguration( disableAreaCodeCheck );
        }
    }

    public static PhoneNumberCheckerConfiguration get( CenterKey centerKey )
    {
        return get( ScopeProvider.getGlobal().getCenter( centerKey ) );
    }

}
