/*
 * Holds the state of one partner benefit status as separate fields that the status dialog binds to
 * its widgets. setStatus copies a PartnerBenefitStatusDTO into those fields and keeps the DTO
 * itself in currentStatus. getStatus goes the other way and builds a new DTO from the fields'
 * current values. So an edit cycle is setStatus, then changes made through the bound widgets, then
 * getStatus.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.partner.PartnerBenefitActivationResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitStatusDTO;

public final class PartnerBenefitStatusModel extends BaseModel {

    /**
     * Holds the DTO last passed to setStatus. getStatus never reads it, so it stays as the last
     * one set until setStatus is called again.
     */
    public final Field<PartnerBenefitStatusDTO> currentStatus = Field.create(PartnerBenefitStatusDTO.class);

    /**
     * Lookup fields, one per lookup property of the DTO. Each one is bound to the matching widget
     * in the dialog.
     */
    public final StringField lookupPartnerPersonId = new StringField();
    public final StringField lookupAuthorizationCode = new StringField();
    public final StringField lookupAuthorizationCodeOverride = new StringField();
    public final Field<PartnerBenefitLookupResultDTO.ResultType> lookupResultType = Field.create(PartnerBenefitLookupResultDTO.ResultType.class);
    public final StringField lookupPartnerErrorCode = new StringField();
    public final StringField lookupPartnerErrorMessage = new StringField();
    public final StringField lookupEligibleBenefitId = new StringField();
    public final DateField lookupEarliestStartDate = new DateField();
    public final DateField lookupLatestStartDate = new DateField();

    /**
     * Activation fields follow the same pattern as the lookup fields.
     */
    public final StringField activationAuthorizationCode = new StringField();
    public final StringField activationAuthorizationCodeOverride = new StringField();
    public final Field<PartnerBenefitActivationResultDTO.ResultType> activationResultType = Field.create(PartnerBenefitActivationResultDTO.ResultType.class);
    public final StringField activationPartnerErrorCode = new StringField();
    public final StringField activationPartnerErrorMessage = new StringField();

    /**
     * status must not be null. currentStatus is set first and the getters are called on status
     * afterwards, so a null throws NullPointerException after currentStatus has already been
     * replaced and before any other field has changed.
     */
    public void setStatus(PartnerBenefitStatusDTO status) {
        this.currentStatus.set(status);

        this.lookupPartnerPersonId.set(status.getLookupPartnerPersonId());
        this.lookupAuthorizationCode.set(status.getLookupAuthorizationCode());
        this.lookupAuthorizationCodeOverride.set(status.getLookupAuthorizationCodeOverride());
        this.lookupResultType.set(status.getLookupResultType());
        this.lookupPartnerErrorCode.set(status.getLookupPartnerErrorCode());
        this.lookupPartnerErrorMessage.set(status.getLookupPartnerErrorMessage());
        this.lookupEligibleBenefitId.set(status.getLookupEligibleBenefitId());
        this.lookupEarliestStartDate.set(status.getLookupEarliestStartDate());
        this.lookupLatestStartDate.set(status.getLookupLatestStartDate());

        this.activationAuthorizationCode.set(status.getActivationAuthorizationCode());
        this.activationAuthorizationCodeOverride.set(status.getActivationAuthorizationCodeOverride());
        this.activationResultType.set(status.getActivationResultType());
        this.activationPartnerErrorCode.set(status.getActivationPartnerErrorCode());
        this.activationPartnerErrorMessage.set(status.getActivationPartnerErrorMessage());
    }

    public PartnerBenefitStatusDTO getStatus() {
        // A fresh builder is filled from every editable field, so the returned DTO carries
        // whatever values the bound widgets have written. Each call builds a new DTO and leaves
        // currentStatus untouched.
        PartnerBenefitStatusDTO.Builder builder = new PartnerBenefitStatusDTO.Builder();

        builder.setLookupAuthorizationCode(this.lookupAuthorizationCode.get());
        builder.setLookupAuthorizationCodeOverride(this.lookupAuthorizationCodeOverride.get());
        builder.setLookupEligibleBenefitId(this.lookupEligibleBenefitId.get());
        builder.setLookupPartnerErrorCode(this.lookupPartnerErrorCode.get());
        builder.setLookupPartnerErrorMessage(this.lookupPartnerErrorMessage.get());
        builder.setLookupPartnerPersonId(this.lookupPartnerPersonId.get());
        builder.setLookupResultType(this.lookupResultType.get());
        builder.setLookupEarliestStartDate(this.lookupEarliestStartDate.get());
        builder.setLookupLatestStartDate(this.lookupLatestStartDate.get());

        builder.setActivationAuthorizationCode(this.activationAuthorizationCode.get());
        builder.setActivationAuthorizationCodeOverride(this.activationAuthorizationCodeOverride.get());
        builder.setActivationPartnerErrorCode(this.activationPartnerErrorCode.get());
        builder.setActivationPartnerErrorMessage(this.activationPartnerErrorMessage.get());
        builder.setActivationResultType(this.activationResultType.get());

        return builder.build();
    }
}
