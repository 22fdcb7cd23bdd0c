/*
 * Tests that EfstaEInvoiceBody turns its builder's values into request JSON nested under Tra and
 * ESR. The first test builds a credit note with register identity, line, total, open payment,
 * recipient, buyer and a reference to the original, then reads each value back from the parsed
 * JSON. The second shows that a null recipient leaves DDto out and makes hasRecipient false.
 */
package com.dorviren.clublead.server.hook.efsta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaRegisterIdentity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

class EfstaEInvoiceBodyTest {

    /**
     * The second and third values of this identity reappear as TL and TT in the body.
     */
    private static final EfstaRegisterIdentity REGISTER = new EfstaRegisterIdentity("BE0123", "12", "3");

    @Test
    void creditNoteBodyCarriesRegisterLinesPaymentsBuyerAndOriginal() {
        EfstaEInvoiceBody body = EfstaEInvoiceBody.builder(REGISTER).deliveryRoute("BE")
                .documentNumber("CN-7").documentTime("2026-12-14T10:00:00")
                .line(new EfstaEInvoiceLine("1", "Membership", "-1", "25.00", "A", "-25.00"))
                .total("-25.00")
                .payment(EfstaEInvoicePayment.open("-25.00"))
                .recipient("0208:0123456789")
                .buyer(new EfstaEInvoiceBuyer("BE0123456789", "Company", "Street 1", null, "1000", "Brussels", "BE", "100p5"))
                .original("100inv7", new EfstaEInvoiceReference("12", "3", "457"), "2026-12-01T09:00:00")
                .build();

        // The body is parsed back rather than compared as a string, so field order and spacing
        // don't matter.
        JsonObject esr = JsonParser.parseString(body.toRequestBody()).getAsJsonObject()
                .getAsJsonObject("Tra").getAsJsonObject("ESR");
        assertEquals("12", esr.get("TL").getAsString());
        assertEquals("3", esr.get("TT").getAsString());
        assertEquals("CN-7", esr.get("DN").getAsString());
        assertEquals("-25.00", esr.get("T").getAsString());
        assertEquals("0208:0123456789", esr.get("DDto").getAsString());
        // Lines and payments are arrays whose entries carry a "_" field naming their kind, Pos or
        // Pay.
        JsonObject line = esr.getAsJsonArray("PosA").get(0).getAsJsonObject();
        assertEquals("Pos", line.get("_").getAsString());
        assertEquals("Membership", line.get("Dsc").getAsString());
        assertEquals("Pay", esr.getAsJsonArray("PayA").get(0).getAsJsonObject().get("_").getAsString());
        JsonObject buyer = esr.getAsJsonObject("Ctm");
        assertEquals("BE0123456789", buyer.get("TaxId").getAsString());
        // The buyer's only null constructor value is the fourth, and Adr2 is the field absent from
        // the output.
        assertFalse(buyer.has("Adr2"), "null fields are left out");
        JsonObject original = esr.getAsJsonObject("Ref");
        // The original's document number and the third value of its reference appear as DN and TN
        // under Ref.
        assertEquals("100inv7", original.get("DN").getAsString());
        assertEquals("457", original.get("TN").getAsString());
        assertTrue(body.hasRecipient());
    }

    @Test
    void bodyWithoutEnterpriseNumberHasNoRecipient() {
        // Only the register and the route are set, so the body has no lines, payments or buyer.
        EfstaEInvoiceBody body = EfstaEInvoiceBody.builder(REGISTER).deliveryRoute("BE").recipient(null).build();

        assertFalse(body.hasRecipient());
        assertFalse(JsonParser.parseString(body.toRequestBody()).getAsJsonObject()
                .getAsJsonObject("Tra").getAsJsonObject("ESR").has("DDto"));
    }
}
