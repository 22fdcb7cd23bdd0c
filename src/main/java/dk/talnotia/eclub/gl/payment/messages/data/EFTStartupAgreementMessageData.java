/*
 * Carries the data for a template message about a payment agreement sent to one receiver.
 * toTemplateData turns the constructor values into a node tree for the template engine.
 * getSessionId derives the session from the agreement's formatted key. The static test factories
 * give a fixed sample for template previews.
 */
package dk.talnotia.eclub.gl.payment.messages.data;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/** Wrapper holding necessary data for a message about a payment agreement. */
public class EFTStartupAgreementMessageData extends EventData {
    private static final long serialVersionUID = 8527028332891070670L;

    private PaymentAgreementDTO paymentAgreementDTO;
    private int centerId;
    private String centerName;
    private String bankRef;
    private String bankAccount;

    public EFTStartupAgreementMessageData(final PersonTO receiver, final PaymentAgreementDTO paymentAgreementDTO, final int centerId,
                                          final String centerName, final String bankRef, final String bankAccount) {
        super(receiver);
        this.paymentAgreementDTO = paymentAgreementDTO;
        this.centerId = centerId;
        this.centerName = centerName;
        this.bankRef = bankRef;
        this.bankAccount = bankAccount;
    }

    @Override
    public Data toTemplateData() {
        // Builds four top-level nodes: "person" holds the receiver, "account" the agreement,
        // "center" the id and name, and "creditor" the bank reference and account.
        final Data res = new Data();
        res.addNode("person", getReceiver());
        res.addNode("account", paymentAgreementDTO);
        final Data center = new Data();
        center.addNode("id", centerId);
        center.addNode("name", centerName);
        res.addNode("center", center);
        final Data creditorNode = new Data();
        creditorNode.addNode("bankRef", bankRef);
        creditorNode.addNode("bankAccount", bankAccount);
        res.addNode("creditor", creditorNode);
        return res;
    }

    @Override
    public String getSessionId() {
        // Needs a non-null agreement, since the key is read from it on every call.
        return paymentAgreementDTO.getKey().getFormatted();
    }

    public static EFTStartupAgreementMessageData getDefaultTestInstance() {
        // Sample values: center 100 named "Test Center", bank reference "1111" and account "1111
        // 1111 1111".
        return new EFTStartupAgreementMessageData(PersonTO.getDefaultTestInstance(), PaymentAgreementDTO.getDefaultTestInstance(), 100, "Test Center", "1111", "1111 1111 1111");
    }

    public static TestData[] getTestDataInstances() {
        // Wraps the single default instance with a label and an empty third argument.
        return new TestData[] {new TestData(EFTStartupAgreementMessageData.getDefaultTestInstance(), "Default test instance", "")};
    }

}
