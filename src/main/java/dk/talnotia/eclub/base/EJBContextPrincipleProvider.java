/*
 * Adapts an EJBContext to PrincipleProvider, answering name and role questions from the
 * container's view of the caller. Each getInstance call wraps the given context in a new provider.
 */
package dk.talnotia.eclub.base;

import javax.ejb.EJBContext;

/**
 * The caller as the EJB container knows it.
 */
public final class EJBContextPrincipleProvider implements PrincipleProvider
{
    private final EJBContext context;

    private EJBContextPrincipleProvider( EJBContext context )
    {
        this.context = context;
    }

    public static EJBContextPrincipleProvider getInstance( EJBContext context )
    {
        return new EJBContextPrincipleProvider( context );
    }

    @Override
    public String getPrincipalName()
    {
        return this.context.getCallerPrincipal().getName();
    }

    @Override
    public boolean isCallerInRole( SecurityRole role )
    {
        // Roles are handed to the container by their role name.
        return this.context.isCallerInRole( role.getRoleName() );
    }
}
