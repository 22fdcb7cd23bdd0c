/*
 * Picks the settlement setting for a person from cached system properties. Companies read
 * AR_TRANSACTION_MATCH_SETTING_COMPANY and all other persons read
 * AR_TRANSACTION_MATCH_SETTING_PRIVATE, both looked up for the cmpCenter of the person's primary
 * key, so the result can differ per center.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;

public class ArTransactionMatchSettingProvider {


    public ArTransactionMatchSetting getSettlementRules(final Person person) {
        boolean isCompany = person.isCompany();

        FederatedIntegerKey key = person.getPrimaryKey();

        if (isCompany) {

            return SystemPropertyCache.getInstance().getValue(
                    SystemPropertyKey.AR_TRANSACTION_MATCH_SETTING_COMPANY, key.cmpCenter
            );
        } else {

            return SystemPropertyCache.getInstance().getValue(
                    SystemPropertyKey.AR_TRANSACTION_MATCH_SETTING_PRIVATE, key.cmpCenter
            );
        }
    }

}
