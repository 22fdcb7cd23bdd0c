/*
 * Supplies extra bank account validation rules for a list of country codes. It reads a globally
 * scoped bank validation file from system properties and parses it with a country-specific parser.
 * Only one country is served per call, chosen by checking CA, then AU, then GB.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.BankValidationFile;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.AU.AUValidationRulesParser;
import dk.talnotia.eclub.localization.CA.CAValidationRulesParser;
import dk.talnotia.eclub.localization.GB.GBValidationRulesParser;
import dk.talnotia.eclub.localization.bank.BankAccountRule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemPropertyBankAccountAdditionalRuleProvider implements BankAccountAdditionalRuleProvider {
    private static final Logger log = LoggerFactory.getLogger(SystemPropertyBankAccountAdditionalRuleProvider.class);

    @Override
    public List<BankAccountRule> getAdditionalBankAccountRules(String[] countries) {
        log.debug("Getting additional bank account rules for countries {} ", countries);

        // Arrays.asList needs a non-null array, so a null countries argument throws
        // NullPointerException here.
        List<String> countriesList = Arrays.asList(countries);

        // The branches are exclusive. For {"GB", "CA"} only the CA file is used and GB rules are
        // not returned. If the CA property is unset, the result is empty even though GB is listed.
        if (countriesList.contains("CA")) {
            BankValidationFile bankValidationFileDTO = SystemPropertyProviderUtil.getValue(SystemPropertyKey.BANK_VALIDATION_FILE_CA, ScopeProvider.getGlobal());
            if (bankValidationFileDTO != null) {
                return bankValidationFileDTO.getValidationRules(new CAValidationRulesParser());
            }
        } else if (countriesList.contains("AU")) {
            BankValidationFile bankValidationFileDTO = SystemPropertyProviderUtil.getValue(SystemPropertyKey.BANK_VALIDATION_FILE_AU, ScopeProvider.getGlobal());
            if (bankValidationFileDTO != null) {
                return bankValidationFileDTO.getValidationRules(new AUValidationRulesParser());
            }

        } else if (countriesList.contains("GB")) {
            BankValidationFile bankValidationFileDTO = SystemPropertyProviderUtil.getValue(SystemPropertyKey.BANK_VALIDATION_FILE_GB, ScopeProvider.getGlobal());
            if (bankValidationFileDTO != null) {
                return bankValidationFileDTO.getValidationRules(new GBValidationRulesParser());
            }
        }

        // Reached when no supported code is listed or the chosen property holds no file; the
        // returned list is immutable.
        return Collections.emptyList();
    }
}
