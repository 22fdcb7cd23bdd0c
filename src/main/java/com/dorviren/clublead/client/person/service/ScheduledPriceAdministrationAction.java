/*
 * Menu action that opens scheduled price administration filtered by one company agreement. Running
 * it calls the main window's member-service app with the agreement stored at construction.
 */
package com.dorviren.clublead.client.person.service;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.person.CompanyAgreementDTO;

public class ScheduledPriceAdministrationAction extends ClubLeadAction {

    private final CompanyAgreementDTO companyAgreement;

    public ScheduledPriceAdministrationAction(CompanyAgreementDTO companyAgreement) {
        this.companyAgreement = companyAgreement;
    }

    @Override
    public void run() {
        // The agreement is forwarded unchanged, with no null check here.
        Main.getInstance().getMainWindow().getMemberServiceApp()
                .showScheduledPriceAdministration(companyAgreement);
    }
}
