/*
 * Answers VAT questions for an optional VAT type group. A null group id yields neutral answers
 * without touching the service: zero total rate, one zero rate, no types. Otherwise each call goes
 * straight to VatService.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.gl.VATType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper class to calculate field values related to vat from the vatTypeGroup
 */
public class VatTypeGroupCalculator
{
    private final Integer vatTypeGroupId;
    private final VatService vatService;

    /**
     * Looks the service up through ServiceLookup even when the id is null; the two-argument
     * constructor lets a caller supply the service instead.
     */
    public VatTypeGroupCalculator(Integer vatTypeGroupId)
    {
        this(vatTypeGroupId, ServiceLookup.byType(VatService.class));
    }

    public VatTypeGroupCalculator(Integer vatTypeGroupId, VatService vatService)
    {
        this.vatTypeGroupId = vatTypeGroupId;
        this.vatService = vatService;
    }

    public BigDecimal getTotalVatRate()
    {
        if (vatTypeGroupId == null)
        {
            return BigDecimal.ZERO;
        }
        return vatService.getTotalVatRateForGroup(vatTypeGroupId);
    }

    public List<VATRate> getVatRates()
    {
        if (vatTypeGroupId == null)
        {
            // A new mutable list holding only VATRate.ZERO, so callers always get at least one
            // rate to work with.
            List<VATRate> result = new ArrayList<VATRate>();
            result.add(VATRate.ZERO);

            return result;

        }

        return vatService.getVatRates(vatTypeGroupId);

    }

    public List<VATType> getVatTypes()
    {
        if (vatTypeGroupId == null)
        {
            // Collections.emptyList() is immutable, so callers that add to the result get
            // UnsupportedOperationException.
            return Collections.emptyList();
        }

        return vatService.getVatTypesForVatTypeGroup(vatTypeGroupId);
    }

    public Integer getVatTypeGroupId()
    {
        return vatTypeGroupId;
    }
}
