/*
 * Holds the dialog's state: whether code generation is allowed, the three counter values kept as
 * strings for the text bindings, the plugin that sizes and generates codes, and the campaign id.
 * The controller writes these in init and after generation, and the dialog reads them for
 * conditions and display.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CampaignCodesModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(CampaignCodesModel.class);
    @SecondaryState
    public final BooleanField enableCampaignCodeGeneration = new BooleanField(false);
    @SecondaryState
    final StringField freeCampaignCodes = new StringField();
    @SecondaryState
    final StringField usedCampaignCodes = new StringField();
    @SecondaryState
    final StringField totalCampaignCodes = new StringField();
    /**
     * Raw typed field with a class token, set by the controller's init and read for every facade
     * call.
     */
    final Field<CampaignCodesPlugin> campaignCodesPlugin = new Field(CampaignCodesPlugin.class);
    /**
     * Campaign id passed to the facade for both counting and generating codes.
     */
    final IntegerField id = new IntegerField();
}
