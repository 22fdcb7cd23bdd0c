/*
 * Search handler that accepts a query only when it parses as a person key whose center is known to
 * the global scope. It then asks the family facade for families that have that person as a member.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;

import java.util.List;

public class SearchFamilyByPersonKeyHandler
        implements ISearchHandler<PersonKey, FamilyDTO>
{

    @Override
    public PersonKey parse(String query)
    {
        // Any exception from parsing or from the center lookup, such as one thrown for a malformed
        // key, is swallowed and turned into null, the same result as an unknown center.
        try
        {
            PersonKey personKey = PersonKey.fromString(query);
            CenterKey centerKey = personKey.getCenterKey();
            CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerKey);
            if(centerInfo==null){
                return null;
            }
            return personKey;
        }
        catch (Exception e)
        {
            return null;
        }

    }

    @Override
    public List<FamilyDTO> getMatches(PersonKey personKey)
    {
        // Blocking facade call with the already validated person key.
        return FacadeClient.blocking(FamilyFacade.class).searchByFamilyMember(personKey);
    }
}
