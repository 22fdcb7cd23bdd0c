/*
 * Event payload that tells a person about a payment agreement. The receiver goes to the base
 * class. toTemplateData then adds the center's expanded attributes, the agreement and the member
 * web token to the base data. The formatted agreement key serves as the session id. The static
 * factories build a sample from fixed test constants.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

@SuppressWarnings("NullableProblems")
public class PaymentAgreementEventData extends EventData {

    private static final long serialVersionUID = 1L;

    private final PaymentAgreementDTO agreement;

    private final CenterInfo center;
    private final String memberWebToken;

    public PaymentAgreementEventData(PersonTO receiver, CenterInfo center, PaymentAgreementDTO agreement, String memberWebToken) {
        super(receiver);
        this.center = center;
        this.agreement = agreement;
        this.memberWebToken = memberWebToken;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // The center is passed through CenterAttributesProvider.expand instead of being added as
        // the raw CenterInfo, so templates receive the expanded attributes.
        data.addNode("center", CenterAttributesProvider.expand(center));
        data.addNode("agreement", agreement);
        data.addNode("memberWebToken", memberWebToken);
        return data;
    }

    @Override
    public String getSessionId() {
        // Nothing checks agreement for null, so a null agreement given at construction surfaces
        // here as a NullPointerException.
        return agreement.getKey().getFormatted();
    }

    public static PaymentAgreementEventData getDefaultTestInstance() {
        return new PaymentAgreementEventData(PersonTO.getDefaultTestInstance(), TestDataConstants.CENTER,
                PaymentAgreementDTO.getDefaultTestInstance(), "2fb2f09b-d6ef-4ad2-97b7-2b47b26c7f0c");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{new TestData(getDefaultTestInstance(), "Default")};
    }
}
