/*
 * Tests the tax-invoice model classes on their own: value equality of amounts and tax categories,
 * invoice type codes, JSON field names, and how a generation reply decides failure and PDF
 * readiness. mapper() sets Jackson up so that only fields are seen and nulls are dropped. As a
 * result, the expected JSON strings show exactly the fields the model declares.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ClearTaxModelTest {

    /** Configured like the mapper of ClearTaxGenerateEInvoiceHttpExecutor: fields only, no nulls. */
    private static ObjectMapper mapper() {
        ObjectMapper result = new ObjectMapper();
        // NON_NULL drops null fields, which is why the expected JSON holds only set values.
        result.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Unknown properties, such as extra in the reply below, are skipped instead of failing the
        // read.
        result.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Turning all accessors off first and then allowing fields of any visibility keeps getters
        // such as isFailed and isPdfReady out of the output.
        result.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
        result.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
        return result;
    }

    @Test
    void amountsAddUpAndCompareByValue() {
        // 10.50 plus 4.5 gives 15.00, and adding null leaves the amount unchanged; it still equals
        // 15 at scale 0, so CTAmount compares the number by value, and hashCode agrees, as map
        // keys need.
        CTAmount sum = new CTAmount(new BigDecimal("10.50")).add(new BigDecimal("4.5")).add(null);
        assertEquals(new CTAmount(new BigDecimal("15")), sum);
        assertEquals(new CTAmount(new BigDecimal("15")).hashCode(), sum.hashCode());
        // Amounts with different currencies differ; the JSON test below shows the one-argument
        // constructor uses SAR.
        assertNotEquals(new CTAmount(BigDecimal.TEN, "EUR"), new CTAmount(BigDecimal.TEN));
    }

    @Test
    void taxCategoriesWithEqualRatesGroupTogether() {
        Map<ClassifiedTaxCategory, Integer> lines = new HashMap<>();
        // 15 and 15.00 land in the same entry, so two keys remain: S at 15 with count 2, and O at
        // zero with count 1.
        lines.merge(new TaxCategory("S", new VatRate(new BigDecimal("15")), TaxScheme.VAT), 1, Integer::sum);
        lines.merge(new TaxCategory("S", new VatRate(new BigDecimal("15.00")), TaxScheme.VAT), 1, Integer::sum);
        lines.merge(new TaxCategory("O", new VatRate(BigDecimal.ZERO), TaxScheme.VAT), 1, Integer::sum);
        assertEquals(2, lines.size());
        // A lookup with 15.0 finds that entry, so hashCode must ignore the rate's scale as well.
        assertEquals(2, lines.get(new TaxCategory("S", new VatRate(new BigDecimal("15.0")), TaxScheme.VAT)));
        // a plain classified category is not equal to the subclass used for subtotals
        assertNotEquals(new ClassifiedTaxCategory("S", new VatRate(BigDecimal.TEN), TaxScheme.VAT),
                new TaxCategory("S", new VatRate(BigDecimal.TEN), TaxScheme.VAT));
    }

    @Test
    void invoiceAndCreditNoteTypesDiffer() {
        // invoice() yields equal values on every call.
        assertEquals(InvoiceTypeCode.invoice(), InvoiceTypeCode.invoice());
        assertNotEquals(InvoiceTypeCode.invoice(), InvoiceTypeCode.creditNote());
        assertEquals("381", InvoiceTypeCode.creditNote().getValue());
    }

    @Test
    void serializesWithUblNames() throws Exception {
        ObjectMapper mapper = mapper();
        // An amount without a currency is written with currencyID SAR, and value keeps its scale
        // of 12.50.
        assertEquals("{\"currencyID\":\"SAR\",\"value\":12.50}", mapper.writeValueAsString(new CTAmount(new BigDecimal("12.50"))));
        assertEquals("{\"en\":\"Gym\"}", mapper.writeValueAsString(new DualString("Gym")));
        // The rate is written flat as Percent 15, not as a nested object.
        assertEquals("{\"ID\":\"S\",\"Percent\":15,\"TaxScheme\":\"VAT\"}",
                mapper.writeValueAsString(new ClassifiedTaxCategory("S", new VatRate(new BigDecimal("15")), TaxScheme.VAT)));
        assertEquals("{\"schemeID\":\"CRN\",\"value\":\"101\"}", mapper.writeValueAsString(PartyIdentificationID.crn("101")));
    }

    @Test
    void generationReplyDecidesFailureAndPdfReadiness() throws Exception {
        ObjectMapper mapper = mapper();
        GenerateEInvoiceResponse cleared = mapper.readValue(
                "{\"Status\":\"GENERATED\",\"ReportingStatus\":\"CLEARED\",\"InvoiceNumber\":\"INV-1\",\"IssueDate\":\"2024-01-02\",\"VAT\":\"300\",\"extra\":1}",
                GenerateEInvoiceResponse.class);
        // GENERATED with CLEARED is not failed and has its PDF ready, and the invoice number
        // carries over into the PDF query.
        assertFalse(cleared.isFailed());
        assertTrue(cleared.isPdfReady());
        assertEquals("INV-1", GetEInvoicePDFRequestQueryParameters.from(cleared).getInvoiceNumber());

        GenerateEInvoiceResponse pending = mapper.readValue("{\"Status\":\"GENERATED\",\"ReportingStatus\":\"PENDING\"}",
                GenerateEInvoiceResponse.class);
        // A PENDING reporting status is not yet ready for a PDF.
        assertFalse(pending.isPdfReady());

        GenerateEInvoiceResponse failed = mapper.readValue(
                "{\"Status\":\"GENERATION_FAILED\",\"ErrorCode\":\"400\",\"ErrorList\":[{\"ErrorMessage\":\"bad vat\"}]}",
                GenerateEInvoiceResponse.class);
        // GENERATION_FAILED counts as failed, and the error list is read from ErrorList.
        assertTrue(failed.isFailed());
        assertEquals("bad vat", failed.getErrorList().get(0).getErrorMessage());

        // A reply with nothing set counts as failed, so a missing status is never taken as
        // success.
        assertTrue(new GenerateEInvoiceResponse().isFailed());
    }
}
