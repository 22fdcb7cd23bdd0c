/*
 * Describes persons as targets of the shared entity-target mechanism: fixed id 1, a single target,
 * references as federated integer keys. A reference's display name comes from the person full name
 * cache, its scope from the global scope provider, and its formatted key is the person login name.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.identifier.EntityTargetService;

public final class PersonEntityTargetService implements EntityTargetService<FederatedIntegerKey>
{
    public PersonEntityTargetService()
    {
        super();
    }

    @Override
    public short getId()
    {
        return 1;
    }

    @Override
    public boolean allowMultiple()
    {
        return false;
    }

    @Override
    public String getResourceKeyName()
    {
        return "_eClub_PERSON";
    }

    @Override
    public RefType<FederatedIntegerKey> getRefType()
    {
        return RefType.FIK;
    }

    @Override
    public String getTargetName(FederatedIntegerKey reference)
    {
        // A null reference, or one the cache has no name for, yields the fixed text "Unkown"
        // instead of an exception.
        if (reference == null)
            return "Unkown";

        PersonName personName = PersonFullNameCache.getInstance().getPersonName(reference);
        if (personName == null)
            return "Unkown";
        else
            return personName.getFull();
    }

    @Override
    public Scope getTargetScope(FederatedIntegerKey reference)
    {
        // Without a reference the scope is the whole members tree; otherwise it is the person's
        // center.
        if (reference == null)
            return ScopeProvider.getGlobal().getTree(TreeType.MEMBERS);
        else
            return ScopeProvider.getGlobal().getCenter(reference);
    }

    @Override
    public boolean useSandBoxScope()
    {
        return true;
    }

    @Override
    public String formatTargetKey(FederatedIntegerKey reference)
    {
        // Needs a non-null reference, since it is dereferenced directly.
        return reference.toLoginName(LoginNameType.PERSON);
    }
}
