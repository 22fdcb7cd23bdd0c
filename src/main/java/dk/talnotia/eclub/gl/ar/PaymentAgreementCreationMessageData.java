/*
 * Wraps the creation template data for a payment agreement as an event payload. The constructor
 * takes the receiver from the template data's person. toTemplateData layers the template nodes and
 * a context node on top of the base event data. The session id is the agreement key in its
 * formatted form. The two static factories supply a sample with fixed context strings for template
 * tests.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

@SuppressWarnings("NullableProblems")
public class PaymentAgreementCreationMessageData extends EventData {

    private final PaymentAgreementCreationTemplateData templateData;
    private String contextInfo;
    private String contextSource;

    public PaymentAgreementCreationMessageData(PaymentAgreementCreationTemplateData templateData, String context, String contextInfo) {
        super(templateData.getPerson());
        this.templateData = templateData;
        this.contextSource = context;
        this.contextInfo = contextInfo;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // Merges the template data's nodes into the base event data, so templates see the
        // agreement, clearing house and token values next to whatever the base class supplies.
        data.merge(templateData);
        // contextSource and contextInfo are nested under a single "context" node instead of
        // sitting at the top level. Either may be null, because the constructor does not check
        // them.
        Data context = new Data();
        context.addNode("contextSource", contextSource);
        context.addNode("contextInfo", contextInfo);
        data.addNode("context", context);
        return data;
    }

    public PaymentAgreementDTO getPaymentAgreementDTO() {
        return templateData.getAgreement();
    }

    @Override
    public String getSessionId() {
        // Uses the same agreement key as PaymentAgreementEventData.getSessionId.
        return getPaymentAgreementDTO().getKey().getFormatted();
    }

    public static PaymentAgreementCreationMessageData getDefaultTestInstance() {
        return new PaymentAgreementCreationMessageData(PaymentAgreementCreationTemplateData.getDefaultTestInstance(),
                "SubscriptionSale","Gold EFT 12 Month");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default test instance", ""),
        };
    }
}
