package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonSearchPhoneParser;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.localization.PhoneNumber;

import java.util.ArrayList;
import java.util.List;

public class SearchFamilyByPhoneNumberHandler
    implements ISearchHandler<List<PhoneNumber>, FamilyDTO>
{
    private final IScopeProvider scopeProvider;
    private final PersonSearchPhoneParser phoneParser;

    public SearchFamilyByPhoneNumberHandler(IScopeProvider scopeProvider)
    {
        this.scopeProvider = scopeProvider;
        // The parser is given the same scope provider that is passed in.
        phoneParser = new PersonSearchPhoneParser(scopeProvider);
    }

    @Override
    public List<PhoneNumber> parse(String query)
    {
        return phoneParser.parse(query);
    }

    /**
     * Gets the families matching any of the given phone numbers. It goes through the whole list of phone numbers
     * in the parameter and collects all matches.
     * @param phone List of phone numbers.
     * @return All family matches, possibly empty.
     */
    @Override
    public List<FamilyDTO> getMatches(List<PhoneNumber> phone)
    {
        List<FamilyDTO> allFamilies = new ArrayList<>();

        // One blocking server call per number, so three numbers mean three round trips. An empty
        // list makes no call and returns an empty list.
        for (PhoneNumber phoneNumber : phone)
        {
            List<FamilyDTO> families = FacadeClient.blocking(FamilyFacade.class).searchByPhoneNumber(phoneNumber);

            // Add all matches to the list. Note: It is possible to get duplicates.
            allFamilies.addAll(families);
        }

        return allFamilies;
    }
}
