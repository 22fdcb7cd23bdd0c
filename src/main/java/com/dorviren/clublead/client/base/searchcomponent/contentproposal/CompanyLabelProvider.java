/*
 * Labels company matches for a search component. compare ranks companies by the closest-center
 * comparator applied to each company's center, measured against the client's current center, and
 * breaks ties by name ignoring case. getDescription builds multi-line text with
 * DescriptionBuilder. It writes one localized "label: value" line per present company id, address
 * part, contact person detail and key account manager detail, and skips any whose source is null.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.bind.conv.AddressRecordToAddress1Converter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToAddress2Converter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToAddress3Converter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToCityConverter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToZipConverter;
import com.dorviren.clublead.client.base.bind.conv.EmailToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.PersonNameToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.PhoneNumberToStringConverter;
import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

public class CompanyLabelProvider implements IMatchLabelProvider<CompanyDTO> {

    @Override
    public int compare(CompanyDTO o1, CompanyDTO o2) {
        // The center part of each company's primary key is resolved to a CenterInfo through the
        // global scope, so the closest-center comparator can rank it.
        CenterInfo c1 = ScopeProvider.getGlobal().getCenter(o1.getPk().getCenter());
        CenterInfo c2 = ScopeProvider.getGlobal().getCenter(o2.getPk().getCenter());
        // The comparator is built on every call from DataCache.getCenter(), so the order follows
        // the current center at sort time. Any nonzero result decides the order without looking at
        // names.
        int res = CenterInfo.getClosestComparator(DataCache.getCenter()).compare(c1, c2);
        if (res != 0) {
            return res;
        }
        return o1.getName().compareToIgnoreCase(o2.getName());
    }

    @Override
    public String getText(CompanyDTO match, List<? extends CompanyDTO> list) {
        return match.getName();
    }

    @Override
    public String getDescription(CompanyDTO match) {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        DescriptionBuilder db = new DescriptionBuilder();
        if (match.getId() != null) {
            db.add(general.getText("_eClub_COMPANY_ID"), match.getId().getFormatted()); //$NON-NLS-1$
        }
        if (match.getAddress() != null) {
            // The null check is on the raw address field, while the line text comes from a
            // converter given the whole address record.
            if (match.getAddress().getAddress1() != null) {
                db.add(general.getText("_eClub_ADDRESS_1"), (String) new AddressRecordToAddress1Converter(true).convert(match.getAddress())); //$NON-NLS-1$
            }
            if (match.getAddress().getAddress2() != null) {
                db.add(general.getText("_eClub_ADDRESS_2"), (String) new AddressRecordToAddress2Converter(true).convert(match.getAddress())); //$NON-NLS-1$
            }
            if (match.getAddress().getAddress3() != null) {
                db.add(general.getText("_eClub_ADDRESS_3"), (String) new AddressRecordToAddress3Converter(true).convert(match.getAddress())); //$NON-NLS-1$
            }
            // The city line needs both zip and zip name. Its value is the zip converter output, a
            // space, then the city converter output.
            if (match.getAddress().getZip() != null && match.getAddress().getZipName() != null) {
                db.add(general.getText("_eClub_CITY"), new AddressRecordToZipConverter(true).convert(match.getAddress()) + " " + //$NON-NLS-1$ //$NON-NLS-2$
                        new AddressRecordToCityConverter(true).convert(match.getAddress()));
            }
        }
        // The contact person's name line is written whenever a contact person key exists. The
        // email and phone lines follow only when those values are present.
        if (match.getContactPersonKey() != null) {
            db.add(general.getText("_eClub_CONTACT_PERSON"), (String) new PersonNameToStringConverter(true).convert(match.getContactPersonName())); //$NON-NLS-1$
            if (match.getContactPersonEmail() != null) {
                db.add(general.getText("_eClub_E_MAIL"), (String) new EmailToStringConverter(true).convert(match.getContactPersonEmail())); //$NON-NLS-1$
            }
            if (match.getContactPersonPhone() != null) {
                db.add(general.getText("_eClub_WORK_PHONE"), (String) new PhoneNumberToStringConverter(true).convert(match.getContactPersonPhone())); //$NON-NLS-1$
            }
        }

        if (match.getKeyAccountManagerKey() != null) {
            db.add(general.getText("_eClub_KEY_ACCOUNT_MANAGER"), (String) new PersonNameToStringConverter(true).convert(match.getKeyAccountManagerName())); //$NON-NLS-1$
            if (match.getKeyAccountManagerPhone() != null) {
                // The key account manager's phone reuses the work phone label, so a description
                // can show that label twice, once per person.
                db.add(general.getText("_eClub_WORK_PHONE"), (String) new PhoneNumberToStringConverter(true).convert(match.getKeyAccountManagerPhone())); //$NON-NLS-1$
            }
        }

        return db.getDescription();
    }

}
