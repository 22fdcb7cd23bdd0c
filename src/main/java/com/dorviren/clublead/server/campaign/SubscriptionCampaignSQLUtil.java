/*
 * Builds a reusable SQL condition that matches a startup campaign subscription row to a
 * subscription's subscription type, for queries where both tables are in scope. A row matches when
 * its reference type and reference columns point at that product directly, at a product carrying
 * the referenced global id, or at a product group containing it. The three cases are joined with
 * OR.
 */
package com.dorviren.clublead.server.campaign;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STARTUP_CAMPAIGN_SUBSCRIPTION;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.SUBSCRIPTIONS;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;

import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

public class SubscriptionCampaignSQLUtil {

    /**
     * Holds static helpers only; the private constructor blocks instances.
     */
    private SubscriptionCampaignSQLUtil() {
        super();
    }

    public static Expression getProductExpression() {
        // Local product: the row's reference center and id must equal the subscription type's
        // center and id.
        Expression localProduct = Expressions.and(
                Expressions.equal(STARTUP_CAMPAIGN_SUBSCRIPTION.REF_TYPE, ProductPrivilegeRefType.LOCAL_PRODUCT.name()),
                Expressions.equal(STARTUP_CAMPAIGN_SUBSCRIPTION.REF_CENTER, SUBSCRIPTIONS.SUBSCRIPTIONTYPE_CENTER),
                Expressions.equal(STARTUP_CAMPAIGN_SUBSCRIPTION.REF_ID, SUBSCRIPTIONS.SUBSCRIPTIONTYPE_ID));

        // Global product: a correlated subquery checks that the subscription type product carries
        // the global id named in the row.
        SQLQuery globalProductSubQuery = new SQLQuery();
        globalProductSubQuery.select(Projections.all(PRODUCTS));
        globalProductSubQuery.where(PRODUCTS.CENTER, SUBSCRIPTIONS.SUBSCRIPTIONTYPE_CENTER);
        globalProductSubQuery.where(PRODUCTS.ID, SUBSCRIPTIONS.SUBSCRIPTIONTYPE_ID);
        globalProductSubQuery.where(PRODUCTS.GLOBALID, STARTUP_CAMPAIGN_SUBSCRIPTION.REF_GLOBALID);
        Expression globalProduct = Expressions.and(
                Expressions.equal(STARTUP_CAMPAIGN_SUBSCRIPTION.REF_TYPE, ProductPrivilegeRefType.GLOBAL_PRODUCT.name()),
                Expressions.exists(globalProductSubQuery));

        // Product group: a correlated subquery checks for a link from the subscription type
        // product to the group whose id is in REF_ID.
        SQLQuery groupProductSubQuery = new SQLQuery();
        groupProductSubQuery.select(Projections.all(PRODUCT_AND_PRODUCT_GROUP_LINK));
        groupProductSubQuery.where(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER, SUBSCRIPTIONS.SUBSCRIPTIONTYPE_CENTER);
        groupProductSubQuery.where(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID, SUBSCRIPTIONS.SUBSCRIPTIONTYPE_ID);
        groupProductSubQuery.where(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, STARTUP_CAMPAIGN_SUBSCRIPTION.REF_ID);
        Expression productGroup = Expressions.and(
                Expressions.equal(STARTUP_CAMPAIGN_SUBSCRIPTION.REF_TYPE, ProductPrivilegeRefType.PRODUCT_GROUP.name()),
                Expressions.exists(groupProductSubQuery));

        return Expressions.or(localProduct, globalProduct, productGroup);
    }
}
