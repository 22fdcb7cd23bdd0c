/*
 * Dashboard data source that lists Vitality benefit terminations between two dates for a scope.
 * fetchData resolves the scope and validates the FromDate and ToDate lookup values against
 * getLookupProperties, then checks the range. It next builds a VitalityService from the scope's
 * stored configuration through the inherited methods and maps each returned benefit into a
 * VitalityBenefitTerminationResultDTO. Property validation failures surface as EJBException, bad
 * dates or missing configuration as client exceptions, and Vitality errors as
 * OnlineDataDashBoardFetchException.
 */
package com.dorviren.server.onlinedatadashboard.services;

import com.dorviren.clublead.plugin.partner.vitality.VitalityException;
import com.dorviren.clublead.plugin.partner.vitality.VitalityService;
import com.dorviren.clublead.plugins.partner.BenefitsItem;
import com.dorviren.clublead.plugins.partner.PartnerBenefitTerminationResult;
import com.dorviren.server.onlinedatadashboard.OnlineDataDashBoardFetchException;
import com.dorviren.server.onlinedatadashboard.OnlineDataSearchParameterException;
import com.dorviren.server.onlinedatadashboard.OnlineDataService;

import dk.talnotia.eclub.base.props.DateProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VitalityServiceGetTerminated extends VitalityOnlineService implements OnlineDataService, PropertyHolder {

    private static final Logger log = LoggerFactory.getLogger(VitalityServiceGetTerminated.class);

    /**
     * These are public so that callers can fill these keys in the PropertyConfiguration passed to
     * fetchData.
     */
    public static final Property<SimpleDate> FROM =  new DateProperty("FromDate");
    public static final Property<SimpleDate> TO =  new DateProperty("ToDate");

    @Override
    public List<VitalityBenefitTerminationResultDTO> fetchData(ScopeKey scopeKey, PropertyConfiguration lookupProperties) throws ClientException {
        log.debug("Fetching terminated benefits data for scope: {}", scopeKey);

        Scope scope = getScopeFromProvider(scopeKey);

        try {
            // The scope is needed here only for its general message bundle, and a validation
            // failure is rethrown unchecked rather than as a ClientException.
            lookupProperties.validate(new SimplePropertyHolder(getLookupProperties()), ServerBundleHandleFactory.getGeneral(scope));
        } catch (PropertyValidationException e) {
            log.error("Property validation failed", e);
            throw new EJBException(e);
        }

        SimpleDate fromDate = lookupProperties.getValue(FROM);
        SimpleDate toDate = lookupProperties.getValue(TO);

        // Rejects a missing date, or a from date after the to date, before any remote call is
        // made; equal dates pass.
        validateDateRange(fromDate, toDate);

        VitalityService vitalityService;
        PartnerBenefitTerminationResult partnerBenefitTerminationResult = null;
        try {
            // Throws OnlineDataConfigurationException when the scope has no Vitality
            // configuration, and that exception propagates unchanged to the caller.
            vitalityService = getVitalityService(scope);
        } catch (PropertyValidationException e) {
            log.error("Property validation of lookup properties failed", e);
            throw new EJBException(e);
        }

        try {
            partnerBenefitTerminationResult = vitalityService.lookupBenefitTerminationResult(new SimpleDateInterval(fromDate, toDate));
        } catch (VitalityException e) {
            // The Vitality error message becomes the details argument shown to the client.
            throw new OnlineDataDashBoardFetchException(e, e.getMessage());
        }

        // A null result or a null benefit list is treated like no matches and yields an empty
        // list.
        if (partnerBenefitTerminationResult != null && partnerBenefitTerminationResult.getBenefits() != null) {
            return partnerBenefitTerminationResult.getBenefits().stream()
                    .map(this::convertToDTO)
                    .collect(Collectors.toList());
        }

        log.info("No terminated benefits found for the specified date range");
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends Property<?>> getLookupProperties() {
        return Arrays.asList(FROM, TO);
    }

    private void validateDateRange(SimpleDate fromDate, SimpleDate toDate) throws ClientException {
        if (fromDate == null || toDate == null) {
            throw new OnlineDataSearchParameterException("Date cannot be null");
        }

        // For example, a from date one day after the to date compares greater than zero and is
        // rejected.
        if (fromDate.compareTo(toDate) > 0) {
            throw new OnlineDataSearchParameterException( "From date cannot be after to date");
        }
    }


    /**
     * Dates arrive as text. A null date stays null, while text not in yyyy-MM-dd form raises
     * ParseException, which aborts the whole fetch as an EJBException instead of skipping that
     * benefit.
     */
    private VitalityBenefitTerminationResultDTO convertToDTO(BenefitsItem benefit){
        try {
            return new VitalityBenefitTerminationResultDTO(
                    benefit.getBenefitId(),
                    benefit.getPartnerMembershipNum(),
                    benefit.getCancellationDate() == null ? null : new SimpleDate(benefit.getCancellationDate(), "yyyy-MM-dd"),
                    benefit.getAccessEffectiveToDate() == null ? null : new SimpleDate(benefit.getAccessEffectiveToDate(), "yyyy-MM-dd"),
                    benefit.getCancellationReason(),
                    benefit.getStatus()
            );
        } catch (ParseException e) {
            log.error("Failed to parse date", e);
            throw new EJBException(e);
        }
    }

    /**
     * Looks the scope up through the global ScopeProvider; fetchData calls it first because
     * validation and service creation both need the Scope, not just its key.
     */
    public Scope getScopeFromProvider(ScopeKey scopeKey) {
        return ScopeProvider.getGlobal().getScope(scopeKey);
    }
}
