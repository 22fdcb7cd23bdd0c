/*
 * Extends the license check with a role shortcut. The condition is OK as soon as the current user
 * holds any listed role in the scope, checking the roles in the given order; only when none
 * matches does it fall back to the parent's license check. Without roles it behaves exactly like
 * the license condition.
 */
package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Condition that is valid if the current user has one of the given roles in the scope,
 * otherwise falls back to checking whether the license is enabled.
 * 
 */
public class LicenseRoleCondition extends LicenseCondition
{
    
    /**
     * Stays null when no roles or an empty array is given, which makes validate skip the role
     * loop.
     */
    private Collection<Roles> roles = null;
    
    public LicenseRoleCondition( final LicenseType licenseType, final Roles...roles )
    {
        // Uses the local center as the scope, with the license required in all children through
        // the delegated constructor.
        this( FrontControl.getApplicationResources().getLocalCenter(), licenseType, roles );
    }
    
    public LicenseRoleCondition( final Scope scope, final LicenseType licenseType, final boolean requiredInAllChild, final Roles...roles  )
    {
        super(scope, licenseType, requiredInAllChild);
        if ( roles != null && roles.length > 0)
        {
            this.roles = Arrays.asList( roles );
        }
    }
    
    public LicenseRoleCondition( final Scope scope, final LicenseType licenseType, final Roles...roles )
    {
        this( scope, licenseType, true, roles );
    }

    @Override
    public IStatus validate()
    {
        if( roles != null )
        {
            for ( Roles role : roles )
            {
                if( FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().hasRoleInScope( role.getExternalName(), scope ) )
                {
                    return ValidationStatus.ok();
                }
            }   
        }
        return super.validate();
    }
  
}
