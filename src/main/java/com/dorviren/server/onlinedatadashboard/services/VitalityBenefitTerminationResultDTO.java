/*
 * Serializable carrier for one terminated partner benefit, holding identifiers, cancellation and
 * access-end dates, reason and status, with every field mutable through setters.
 */
package com.dorviren.server.onlinedatadashboard.services;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class VitalityBenefitTerminationResultDTO implements Serializable {
    /**
     * Fixed serial version: serialized copies stay readable only while the field layout remains
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String benefitId;

    /**
     * Holds the partner membership number taken from the source benefit.
     */
    private String partnerShipNum;

    /**
     * Both dates are null when the source benefit carried no date; otherwise
     * VitalityServiceGetTerminated parses them from yyyy-MM-dd text.
     */
    private SimpleDate cancellationDate;

    private SimpleDate accessEffectiveToDate;

    private String cancellationReason;

    private String status;

    public VitalityBenefitTerminationResultDTO(String benefitId, String partnerShipNum, SimpleDate cancellationDate, SimpleDate accessEffectiveToDate, String cancellationReason, String status) {
        this.benefitId = benefitId;
        this.partnerShipNum = partnerShipNum;
        this.cancellationDate = cancellationDate;
        this.accessEffectiveToDate = accessEffectiveToDate;
        this.cancellationReason = cancellationReason;
        this.status = status;
    }

    public String getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    public String getPartnerShipNum() {
        return partnerShipNum;
    }

    public void setPartnerShipNum(String partnerShipNum) {
        this.partnerShipNum = partnerShipNum;
    }

    public SimpleDate getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(SimpleDate cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public SimpleDate getAccessEffectiveToDate() {
        return accessEffectiveToDate;
    }

    public void setAccessEffectiveToDate(SimpleDate accessEffectiveToDate) {
        this.accessEffectiveToDate = accessEffectiveToDate;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
