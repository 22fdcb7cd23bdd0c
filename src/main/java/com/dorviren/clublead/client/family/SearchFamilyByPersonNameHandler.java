/*
 * Search handler that turns a query into a name with the shared person name parser, then asks the
 * family facade in a blocking call for families with a person of that name.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonSearchNameParser;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.FamilyDTO;

import java.util.List;

public class SearchFamilyByPersonNameHandler
    implements ISearchHandler< String, FamilyDTO>
{
    private final PersonSearchNameParser nameParser = new PersonSearchNameParser();

    @Override
    public String parse(String query)
    {
        return nameParser.parse(query);
    }

    @Override
    public List<FamilyDTO> getMatches(String reference)
    {
        return FacadeClient.blocking(FamilyFacade.class).searchByPersonName(reference);
    }
}
