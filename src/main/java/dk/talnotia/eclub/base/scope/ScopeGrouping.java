/*
 * Defines how a report over a scope is split into groups. isValidFor says whether the grouping
 * applies, getAllGroups lists the groups, and getGroup places each center's data in one of them.
 * The name doubles as the localization key through getResourceKeyName.
 */
package dk.talnotia.eclub.base.scope;

import java.io.Serializable;
import java.util.Collection;

/**
 * A rule by which the data of a report over a scope is summed up in groups.
 */
public interface ScopeGrouping extends Serializable, dk.talnotia.eclub.base.Localizable
{
    /**
     * @return the grouping's name, also the resource key of its text
     */
    String getName();

    @Override
    default String getResourceKeyName()
    {
        return getName();
    }

    /**
     * @return whether reports over the scope can use the grouping
     */
    boolean isValidFor( Scope scope );

    /**
     * @return the groups of a report over the scope
     */
    Collection<? extends Scope> getAllGroups( Scope scope );

    /**
     * @return the group of a report over the scope that the center's data belongs to
     */
    Scope getGroup( Scope scope, CenterInfo center );
}
