package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * <p>This class represents a receipt for a transaction added to a person</p>
 */
public final class TransactionReceipt implements Serializable {

    /**
     * Only the fields are final. The list and template data they point to can still change.
     */
    private final int centerId;
    private final String text;
    private final BigDecimal amount;
    private final long time;
    private final TemplateType templateType;
    private final Formattable templateData;
    private final FederatedIntegerKey personKey;
    private final List<FederatedIntegerKey> purchaserKeys;
    /**
     * Boxed, so a receipt can be built without a print time and this can be null.
     */
    private final Long printTime;
    private final String invoiceReference;

    /**
     * Constructor
     *
     * @param centerId         The center id that the receipt applies to
     * @param text             The text of the receipt
     * @param amount           The amount
     * @param time             The time the receipt was registered
     * @param templateType     The type of receipt. Is used get the template
     * @param templateData     The data to be printed in the template
     * @param purchaserKeys     The payer to the person associated with the receipt
     * @param invoiceReference The reference to an invoice
     */

    public TransactionReceipt(int centerId, String text, BigDecimal amount, long time, TemplateType templateType, Formattable templateData, FederatedIntegerKey personKey, List<FederatedIntegerKey> purchaserKeys, Long printTime, String invoiceReference) {
        // Values are stored as given. The purchaser list and template data are not copied, so
        // later changes by the caller show through the getters.
        this.centerId = centerId;
        this.text = text;
        this.amount = amount;
        this.time = time;
        this.templateType = templateType;
        this.templateData = templateData;
        this.personKey = personKey;
        this.purchaserKeys = purchaserKeys;
        this.printTime = printTime;
        this.invoiceReference = invoiceReference;
    }

    public int getCenterId() {
        return centerId;
    }

    public String getText() {
        return text;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }

    public TemplateType getTemplateType() {
        return templateType;
    }

    public Formattable getTemplateData() {
        return templateData;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public List<FederatedIntegerKey> getPurchaserKeys() {
        return purchaserKeys;
    }

    public Long getPrintTime() {
        return printTime;
    }

    public String getInvoiceReference() {
        return invoiceReference;
    }

    /**
     * <p> Adds VAT specification print option to the existing template</p>
     *
     * @param printVatSpecification The boolean to determine printing
     */

    public Formattable getTemplateData(boolean printVatSpecification) {

        // Only InvoiceDTO carries the flag, and any other template data is returned unchanged. The
        // flag is set on the stored object itself, so it remains for later calls to either
        // getTemplateData method.
        if (templateData instanceof InvoiceDTO) {
            InvoiceDTO invoice = (InvoiceDTO) templateData;
            invoice.setPrintVatSpecification(printVatSpecification);
        }

        return templateData;
    }
}
