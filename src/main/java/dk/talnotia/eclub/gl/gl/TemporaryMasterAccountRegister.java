/*
 * Brings a center's general-ledger accounts in line with the master account definitions for its
 * scope. apply() looks up each master's local account by center ID and global ID and updates it,
 * or creates it in the center's open accounting period when none exists. applyVATTypes() loads the
 * sales tax configurations visible to the center once, then gives each available master account
 * that names a configuration a VAT type group. Its problems are logged and returned as warning
 * strings rather than thrown. A master whose account does not exist yet only yields a warning
 * there, so running apply() first lets newly created accounts receive their group.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.SalesTaxConfigurationService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemporaryMasterAccountRegister {

    private static final Logger log = LoggerFactory.getLogger(TemporaryMasterAccountRegister.class);
    /**
     * Master definitions to apply; the factory can hand the same collection to several registers
     * for one center, and this class only iterates it.
     */
    private final Collection<MasterAccountDTO> accounts;
    private final CenterInfo center;

    /**
     * Package-private, so registers are obtained through TemporaryMasterAccountRegisterFactory,
     * which supplies the scope's masters.
     */
    TemporaryMasterAccountRegister(Collection<MasterAccountDTO> accounts, CenterInfo center) {
        this.accounts = accounts;
        this.center = center;
    }

    public void apply() {
        for (final MasterAccountDTO masterDTO : accounts) {

            log.debug("apply(" + center + ") - " + masterDTO);

            try {

                // The global ID links a local account to its master; ObjectNotFoundException here
                // means there is no local copy yet and sends control to the create branch.
                Account accountLocal = AccountUtil.getLocalHome().findByCenterAndGlobalId(center.getId(), masterDTO.getGlobalId());
                accountLocal.setName(masterDTO.getName());
                accountLocal.setType(masterDTO.getType());
                accountLocal.setExternalId(masterDTO.getExternalId());
                // On this update path the blocked flag is the negation of isAvailable(), so an
                // unavailable master blocks the account.
                accountLocal.setBlocked(!masterDTO.isAvailable());
                accountLocal.setTransactionRebookRuleType(masterDTO.getTransactionRebookRuleType());
                accountLocal.setTransactionRebookRuleConfiguration(masterDTO.getTransactionRebookRuleConfiguration());
            } catch (ObjectNotFoundException e) {

                // A new account must belong to an accounting period: the open one is used, and if
                // finding it throws ObjectNotFoundException a new period is created for the
                // center.
                AccountingPeriod period;
                try {
                    period = AccountingPeriodUtil.getLocalHome().findOpenPeriod(center.getId());
                } catch (ObjectNotFoundException e2) {
                    period = AccountingPeriodUtil.getLocalHome().create(center);
                }

                // Storing the master's global ID on the new account means the next apply() finds
                // it and takes the update path instead of creating a duplicate.
                Account account = AccountUtil.getLocalHome().create(center, period, masterDTO.getType(), masterDTO.getName(), masterDTO.getExternalId(), masterDTO.getGlobalId(), null, masterDTO.getTransactionRebookRuleType(), masterDTO.getTransactionRebookRuleConfiguration());
                account.setBlocked(masterDTO.isBlocked());
            }
        }
    }

    public List<String> applyVATTypes() {
        List<String> warnings = new ArrayList<>();
        // Built once before the loop, so each account's configuration is a map lookup rather than
        // a service call.
        Map<String, SalesTaxConfigurationDTO> globalIdToConfigurations = fetchConfigurationsForScope();

        for (MasterAccountDTO masterAccountDTO : accounts) {
            String salesTaxConfigurationGlobalId = masterAccountDTO.getSalesTaxConfigurationGlobalId();
            // Unavailable masters and those without a configuration reference are skipped
            // silently: no group and no warning.
            if (masterAccountDTO.isAvailable() && salesTaxConfigurationGlobalId != null) {

                log.debug("salesTaxConfigurationGlobalId: " + salesTaxConfigurationGlobalId);

                Account accountLocal;
                try {
                    accountLocal = AccountUtil.getLocalHome().findByCenterAndGlobalId(center.getId(), masterAccountDTO.getGlobalId());
                } catch (ObjectNotFoundException e2) {
                    logAccountError(warnings, masterAccountDTO);
                    // A missing local account only adds a warning; processing continues with the
                    // next master.
                    continue;
                }

                // The key's ID and center identify the account to the group creator.
                FederatedIntegerKey accountKey = (FederatedIntegerKey) accountLocal.getPrimaryKey_2();

                SalesTaxConfigurationDTO salesTaxConfigurationDTO = globalIdToConfigurations.get(salesTaxConfigurationGlobalId);

                log.debug("salesTaxConfigurationDTO: " + salesTaxConfigurationDTO);

                // The referenced configuration is not among those visible to this center's scope,
                // so the account is left without a new group.
                if (salesTaxConfigurationDTO == null) {
                    logSalesTaxConfigurationError(warnings, salesTaxConfigurationGlobalId);
                    continue;
                }

                // The creator receives the same warnings list and configuration map, so any
                // warnings it adds end up in the list returned to the caller.
                AccountVatTypeGroupCreator vatTypeGroupCreator = new AccountVatTypeGroupCreator(salesTaxConfigurationGlobalId, accountKey.getId(), accountKey.getCenter(), warnings, globalIdToConfigurations);

                Integer vatTypeGroupId = vatTypeGroupCreator.createAccountVatTypeGroup();
                accountLocal.setVatTypeGroupId(vatTypeGroupId);
            }
        }
        return warnings;
    }

    /**
     * Configurations come from this center's scope or higher; if two share a global ID, the later
     * one in the list overwrites the earlier in the map.
     */
    private Map<String, SalesTaxConfigurationDTO> fetchConfigurationsForScope() {
        final SalesTaxConfigurationService salesTaxConfigurationService = ServiceLookup.byType(SalesTaxConfigurationService.class);
        List<SalesTaxConfigurationDTO> configurationByScope = salesTaxConfigurationService.fetchSalesTaxConfigurationForScopeOrHigher(center, false);
        Map<String, SalesTaxConfigurationDTO> globalIdToConfigurations = new HashMap<>();
        for (SalesTaxConfigurationDTO salesTaxConfigurationDTO : configurationByScope) {
            globalIdToConfigurations.put(salesTaxConfigurationDTO.getGlobalId(), salesTaxConfigurationDTO);
        }
        return globalIdToConfigurations;
    }

    private void logAccountError(List<String> errors, MasterAccountDTO masterAccountDTO) {
        // Produces, for example, "no account with global ID: 'X' in center: 5", which is logged
        // and collected.
        String errorMessage = "no account with global ID: '" + masterAccountDTO.getGlobalId() + "' in center: " + center.getId();
        log.error("applyVATTypes() - " + errorMessage);
        errors.add(errorMessage);
    }

    private void logSalesTaxConfigurationError(List<String> errors, String salesTaxConfigurationGlobalId) {
        String errorMessage = "no salesTaxConfiguration with global ID: '" + salesTaxConfigurationGlobalId + "' in center: " + center.getId();
        log.error("applyVATTypes() - " + errorMessage);
        errors.add(errorMessage);
    }

}
