/*
 * Search handler that treats the trimmed query as a person external id and asks the family facade
 * for families holding that id.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.FamilyDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SearchFamilyByPersonExternalIdHandler
        implements ISearchHandler<String, FamilyDTO>
{
    @Override
    public String parse(String query) {
        String trimmedText = query.trim();
        // Whitespace-only input such as "   " trims to an empty string and yields null; the query
        // itself must not be null, since trim is called on it.
        return StringUtils.isNotBlank(trimmedText) ? trimmedText : null;
    }

    @Override
    public List<FamilyDTO> getMatches(String externalId)
    {
        return FacadeClient.blocking(FamilyFacade.class).searchByPersonExternalId(externalId);
    }
}
