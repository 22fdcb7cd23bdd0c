package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Contains information needed to display the product selection popup when
 * filling in a member product
 */
public class ConfigureAddOnProductModel extends BaseModel {

    /**
     * Contains the product purchased with the rules of the product to configure
     */
    final Field<AvailableAddOnProduct> addOnProduct = new Field<AvailableAddOnProduct>(AvailableAddOnProduct.class);

    /** Contains the selected center for each possible addon product */
    final List<CenterField> centers = Lists.newArrayList();

    /**
     * Contains the quantity of the purchase for each possible addon product.
     * Size is same as <code>isChecked</code>
     */
    final List<IntegerField> quantities = Lists.newArrayList();

    /** Must the user select a quantity? */
    final BooleanField mustSelectQuantity = new BooleanField();

    /** Must the user select a center? */
    final BooleanField mustSelectCenter = new BooleanField();

    /** The maximum quantity allowed */
    final IntegerField maxQuantity = new IntegerField();

    /** The minimum quantity allowed */
    final IntegerField minQuantity = new IntegerField();

    /**
     * Contains the booleans which determines if an addon product should be
     * subscribed to the possible subscription. Size equal to
     * <code>quantities</code> and <code>centers</code>
     * */
    final List<BooleanField> isChecked = Lists.newArrayList();

    /**
     * List of member products that must be created together with the current
     * one
     **/
    ListField<SelectedSubscriptionProduct> selectedForSubscriptions = ListField
            .createDefaultEmptyNotPersisted(SelectedSubscriptionProduct.class);

    /** List of member products that could be added to with the current one */
    ListField<SelectedSubscriptionProduct> possibleSubscriptions = ListField
            .createDefaultEmptyNotPersisted(SelectedSubscriptionProduct.class);
}
