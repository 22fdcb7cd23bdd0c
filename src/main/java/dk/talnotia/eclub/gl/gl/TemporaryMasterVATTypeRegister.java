/*
 * Updates or creates a center's VAT types from the master VAT type definitions for its scope.
 * apply() first maps the center's open-period accounts by global ID. It then looks up each
 * master's local VAT type by center ID and global ID, updating its account, external ID, rates and
 * name, or creating it when the lookup throws ObjectNotFoundException. A master whose account
 * global ID is not in that map gets a null account, which is passed on unchanged.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemporaryMasterVATTypeRegister {

    private static final Logger log = LoggerFactory.getLogger(TemporaryMasterVATTypeRegister.class);

    private final Collection<MasterVATTypeDTO> vatTypes;
    private final CenterInfo center;

    TemporaryMasterVATTypeRegister(Collection<MasterVATTypeDTO> vatTypes, CenterInfo center) {
        this.vatTypes = vatTypes;
        this.center = center;
    }

    public void apply() {

        // Built once so that resolving each VAT type's account is a map lookup.
        final Map<String, Account> accountsByGlobalIds = fetchAllAccounts();

        for (final MasterVATTypeDTO masterDTO : vatTypes) {

            log.debug("apply(" + center.getId() + ") : " + masterDTO);

            // The master refers to its account by global ID, the key of the map built above.
            String globalId = masterDTO.getAccount();
            Account account = accountsByGlobalIds.get(globalId);

            try {

                VATType vatType = VATTypeUtil.getLocalHome().findByCenterAndGlobalId(center.getId(), masterDTO.getGlobalId());
                vatType.setAccountEntity(account);
                vatType.setExternalId(masterDTO.getExternalId());
                vatType.setRates(masterDTO.getRate(), masterDTO.getOriginalRate());
                vatType.setExternalId(masterDTO.getExternalId());
                vatType.setName(masterDTO.getName());
            } catch (ObjectNotFoundException e) {
                // Creation takes name, account and rates; the global ID is set afterwards, which
                // lets the next apply() find this VAT type and update it.
                VATType vatType = VATTypeUtil.getLocalHome().create(center, masterDTO.getName(), account, masterDTO.getRate(), masterDTO.getOriginalRate());
                vatType.setExternalId(masterDTO.getExternalId());
                vatType.setGlobalId(masterDTO.getGlobalId());
            }
        }
    }

    /**
     * Fetches the accounts of the open period in this center, keyed by global ID.
     */
    private Map<String, Account> fetchAllAccounts() {
        // Only accounts of the center's open period are included; if two share a global ID, the
        // last one read wins.
        Collection<? extends Account> allAccounts = AccountUtil.getLocalHome().findByCenterAndOpenPeriod(center.getId());
        Map<String, Account> accounts = new HashMap<>();

        for (Account accountLocal : allAccounts) {
            accounts.put(accountLocal.getGlobalId(), accountLocal);
        }
        return accounts;
    }
}
