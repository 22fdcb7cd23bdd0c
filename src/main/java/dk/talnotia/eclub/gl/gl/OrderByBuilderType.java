/*
 * Each constant adds a two-column sort over aggregated transactions to an SQLQuery. CENTER orders
 * by center and then book date, while BOOK_DATE orders by book date and then center.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

public enum OrderByBuilderType
{
    CENTER
    {
        @Override
        public void buildFor(final SQLQuery query)
        {
            // The order of the orderBy calls sets priority, so the second column only breaks ties
            // within equal values of the first.
            query.orderBy((ClubLeadColumn) ClubLeadDataModel.AGGREGATED_TRANSACTIONS.CENTER);
            query.orderBy((ClubLeadColumn) ClubLeadDataModel.AGGREGATED_TRANSACTIONS.BOOK_DATE);
        }
    }, 
    BOOK_DATE
    {
        @Override
        public void buildFor(final SQLQuery query)
        {
            query.orderBy((ClubLeadColumn) ClubLeadDataModel.AGGREGATED_TRANSACTIONS.BOOK_DATE);
            query.orderBy((ClubLeadColumn) ClubLeadDataModel.AGGREGATED_TRANSACTIONS.CENTER);
        }
    };

    /**
     * Every constant must supply its own body for this method.
     */
    public abstract void buildFor(final SQLQuery query);
}
