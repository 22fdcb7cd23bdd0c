/*
 * Holds the state of the bundle campaign list screen as observable fields: the chosen scope, two
 * filters for including blocked and expired campaigns, the loaded campaigns and the one campaign
 * selected in the table.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.product.bundle.BundleCampaignDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignListModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(BundleCampaignListModel.class);

    @SecondaryState
    final ScopeField scope = new ScopeField();

    @SecondaryState
    final BooleanField includeBlocked = new BooleanField();

    @SecondaryState
    final BooleanField includeExpired = new BooleanField();

    /**
     * The view binds this as the table's input and binds selectedCampaign to the table's single
     * selection.
     */
    @SecondaryState
    final CollectionField<BundleCampaignDTO> campaigns = new CollectionField<>();

    @SecondaryState
    final Field<BundleCampaignDTO> selectedCampaign = new Field<>(BundleCampaignDTO.class);

}
