/*
 * Search handler that turns a query into an email address with the shared person e-mail parser,
 * then asks the family facade in a blocking call for families matching that address.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonSearchEmailParser;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.FamilyDTO;

import java.util.List;

public class SearchFamilyByEmailHandler
    implements ISearchHandler< String, FamilyDTO>
{
    private final PersonSearchEmailParser emailParser = new PersonSearchEmailParser();
    
    @Override
    public String parse(String query)
    {
        return emailParser.parse(query);
    }

    @Override
    public List<FamilyDTO> getMatches(String email)
    {
        return FacadeClient.blocking(FamilyFacade.class).searchByEmail(email);
    }
}
