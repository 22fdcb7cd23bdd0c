/*
 * Holds the observable fields that the price controller and view share. Each fact is kept as a
 * field the two sides read, set and listen to: the center, a company with its agreements, the
 * receiver groups with their checked subset, two option flags and the loaded price rows. The
 * fields are package-private, so classes in this package reach them directly.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;

import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.subscription.SubscriptionPrivilegePriceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model
 */
public final class SubscriptionPrivilegePriceModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SubscriptionPrivilegePriceModel.class);

    final CenterField center = new CenterField();

    final Field<CompanyDTO> company = new Field<CompanyDTO>(
            CompanyDTO.class);
    /**
     * The agreements offered for the chosen company, which the controller keeps in step with
     * selectedCompanyAgreement.
     */
    final CollectionField<CompanyAgreementDTO> companyAgreements = new CollectionField<CompanyAgreementDTO>();
    final Field<CompanyAgreementDTO> selectedCompanyAgreement = new Field<CompanyAgreementDTO>(
            CompanyAgreementDTO.class);

    /**
     * All groups of the center go into receiverGroups; the checked ones go into
     * selectedReceiverGroups, and only those are sent to the price query.
     */
    final CollectionField<ReceiverGroupDTO> receiverGroups = new CollectionField<ReceiverGroupDTO>();
    final ListField<ReceiverGroupDTO> selectedReceiverGroups = new ListField<ReceiverGroupDTO>(
            ReceiverGroupDTO.class);
    final BooleanField onlyWithPrivilege = new BooleanField();

    /**
     * Controls only which price table the view builds; it is not passed to the server.
     */
    final BooleanField detailed = new BooleanField();

    /**
     * Null when no center is set.
     */
    final CollectionField<SubscriptionPrivilegePriceDTO> prices = new CollectionField<SubscriptionPrivilegePriceDTO>();
}
