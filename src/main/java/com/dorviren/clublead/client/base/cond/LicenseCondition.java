/*
 * Checks whether a license type is enabled for a scope through the application's license resolver,
 * and yields an error with a localized message when it is not. With requiredInAllChild set, the
 * check is isLicenseEnabled on the scope; otherwise it is isLicenseEnabledInAnyCenter. The scope
 * constructor and the license-only constructor set that flag to true, while the center-key
 * constructor resolves the center's scope and sets it to false.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public class LicenseCondition extends AbstractCondition
{

    /**
     * Protected so that subclasses can check other rights against the same scope.
     */
    protected final Scope scope;
    private final LicenseType licenseType;
    protected final boolean requiredInAllChild;

    public LicenseCondition( final Scope scope, final LicenseType licenseType )
    {
        this( scope, licenseType, true );
    }

    public LicenseCondition( final CenterKey centerKey, final LicenseType licenseType )
    {
        this( ScopeProvider.getGlobal().getCenter( centerKey ), licenseType, false );
    }

    public LicenseCondition( final Scope scope, final LicenseType licenseType, final boolean requiredInAllChild )
    {
        super();
        this.scope = scope;
        this.licenseType = licenseType;
        this.requiredInAllChild = requiredInAllChild;
    }

    public LicenseCondition( final LicenseType licenseType )
    {
        this( FrontControl.getApplicationResources().getLocalCenter(), licenseType );

    }

    @Override
    public IStatus validate()
    {
        // The resolver is queried on every call rather than once at construction.
        boolean clubLeadEnabled =
                requiredInAllChild ? FrontControl.getApplicationResources().getLicenseResolver().isLicenseEnabled( licenseType, scope) : FrontControl
                        .getApplicationResources().getLicenseResolver().isLicenseEnabledInAnyCenter( licenseType, scope );
        if ( clubLeadEnabled )
        {
            return ValidationStatus.ok();
        }
        return ValidationStatus.error( getMessage() );
    }

    /**
     * Fills the custom bundle text condLicenseNotAvailable with the scope's name and the general
     * bundle's name for the license type. The message is rebuilt on every call.
     */
    private String getMessage()
    {
        String scopeName = scope.getName();
        String licenseName = getGeneralBundle().getText( licenseType );
        String errMsg = getCustomBundle().getText( "condLicenseNotAvailable", scopeName, licenseName );
        return errMsg;
    }

    private static BundleHandle getGeneralBundle()
    {
        return CommonBundleHandleFactory.getGeneral();
    }

    private static BundleHandle getCustomBundle()
    {
        return FrontControl.getApplicationResources().getCustomBundleHandle( LicenseCondition.class );
    }

    @Override
    public ConditionDescription getConditionDescription()
    {
        // Uses the same message as the error status, so the description matches what validate
        // reports.
        return new ConditionDescription( 4, getMessage() );
    }

}
