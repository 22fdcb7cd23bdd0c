/*
 * Computes per-country zipcode length bounds: one query selects the country column with the
 * minimum and maximum length of the zipcode column, and a row callback turns each returned row
 * into a restriction keyed by that row's country.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

/**
 * Retrieves data for the Federation Service.
 */
public class FederationDAO
{
    public FederationDAO()
    {
    }


    public ZipcodeRestrictionsDTO getZipcodeRestrictions()
    {
        SQLQuery query = new SQLQuery();

        query.select( ClubLeadDataModel.ZIPCODES.COUNTRY );
        // One length projection feeds both aggregates; the aliases let the callback read the two
        // ints back by name.
        Projection<Integer> zipcodeLenProj = Projections.length( Projections
            .column( ClubLeadDataModel.ZIPCODES.ZIPCODE ) );
        query.select( Projections.min( zipcodeLenProj ), "minLength" );
        query.select( Projections.max( zipcodeLenProj ), "maxLength" );

        // Final so the anonymous callback can fill it; the method returns it once execute has come
        // back.
        final ZipcodeRestrictionsDTO dto = new ZipcodeRestrictionsDTO();

        query.execute( new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow( SQLQueryRow row )
            {
                String countryId = row.get( ClubLeadDataModel.ZIPCODES.COUNTRY );
                ZipcodeRestriction restriction = new ZipcodeRestriction( row.getAliasedInt( "minLength" ),
                    row.getAliasedInt( "maxLength" ) );
                dto.addRestriction( countryId, restriction );
                return true;
            }
        } );

        return dto;
    }
}
