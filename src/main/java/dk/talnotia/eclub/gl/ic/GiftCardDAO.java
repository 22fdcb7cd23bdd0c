/*
 * Finds gift cards for a set of centers, filtered by optional state, purchase-time, expiry-date
 * and remaining-amount ranges, and returns them as DTOs. It builds one SQL query that selects only
 * the card keys. Each non-null argument adds one inclusive condition, and a null argument leaves
 * that condition out. Each returned key is then loaded through the gift card entity home and
 * turned into a DTO, so the result follows the row order of the query.
 */
package dk.talnotia.eclub.gl.ic;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.GIFT_CARDS;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Database access done with JDBC queries.
 */
public class GiftCardDAO
{
    /**
     * callerCenterId does not filter anything. It only picks the center whose calendar turns the
     * purchase dates into day boundaries. Both ends of every range are inclusive.
     */
    public static List<GiftCardDTO> searchGiftCards(int callerCenterId, List<CenterInfo> centers,
            Integer stateId, SimpleDate purchaseFromDate, SimpleDate purchaseToDate,
            SimpleDate expiryFromDate, SimpleDate expiryToDate, BigDecimal amountRemainingFrom,
            BigDecimal amountRemainingTo)
    {
        final List<GiftCardDTO> result = new ArrayList<GiftCardDTO>();
        SQLQuery query = new SQLQuery();

        // Only the key columns are read here. The full card data comes from one entity lookup per
        // matched row in the callback below.
        query.select(GIFT_CARDS.getPrimaryKey());
        query.whereIn(GIFT_CARDS.CENTER, centers);

        if (stateId != null)
        {
            query.where(GIFT_CARDS.STATE, stateId);
        }

        if (purchaseFromDate != null)
        {
            // Purchase time is a point in time, so the from-date is widened to the start of that
            // day at the caller's center. With purchaseFromDate and purchaseToDate set to the same
            // day, any purchase during that day matches.
            query.where(Expressions.greaterOrEqual(GIFT_CARDS.PURCHASE_TIME, purchaseFromDate.getStartOfDay(callerCenterId)));
        }

        if (purchaseToDate != null)
        {
            query.where(Expressions.lessOrEqual(GIFT_CARDS.PURCHASE_TIME, purchaseToDate.getEndOfDay(callerCenterId)));
        }

        if (expiryFromDate != null)
        {
            // Expiration is compared as a plain date with no day-boundary conversion, unlike
            // purchase time.
            query.where(Expressions.greaterOrEqual(GIFT_CARDS.EXPIRATIONDATE, expiryFromDate));
        }

        if (expiryToDate != null)
        {
            query.where(Expressions.lessOrEqual(GIFT_CARDS.EXPIRATIONDATE, expiryToDate));
        }

        // Should we use these two attributes, or use state instead?
        if (amountRemainingFrom != null)
        {
            query.where(Expressions.greaterOrEqual(GIFT_CARDS.AMOUNT_REMAINING, amountRemainingFrom));
        }

        if (amountRemainingTo != null)
        {
            query.where(Expressions.lessOrEqual(GIFT_CARDS.AMOUNT_REMAINING, amountRemainingTo));
        }

        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                try
                {
                    // CENTER and ID together form the primary key selected above, so they rebuild
                    // the federated card key.
                    FederatedIntegerKey giftCardKey = row.getFederatedIntegerKey(GIFT_CARDS.CENTER, GIFT_CARDS.ID);

                    GiftCard giftCardLocal = GiftCardUtil.getLocalHome().findByPrimaryKey(giftCardKey);
                    result.add(giftCardLocal.getGiftCardDTO());

                    return true;
                }
                catch (ObjectNotFoundException e)
                {
                    // A key just read from the table that the entity home cannot find is turned
                    // into an unchecked EJBException, which ends the search.
                    throw new EJBException(e);
                }
            }
        });

        return result;
    }
}
