/*
 * Holds the fixed set of objects that templates receive while a payment agreement is being
 * created, and turns them into a Data tree. toTemplateData adds one node per field under a fixed
 * name, except the person. The person is only exposed through getPerson, which
 * PaymentAgreementCreationMessageData passes to its base event. All fields are set once in the
 * constructor. The static factories build a sample from each collaborator's own test instance.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Data that is always present for templates in the creation process of payment
 * agreements.
 */
@NonNullByDefault
public final class PaymentAgreementCreationTemplateData implements Formattable, Serializable {

    private static final long serialVersionUID = 1L;

    private final DeductionInfo deductionInfo;
    private final PaymentAgreementDTO agreement;

    private final PersonTO person;
    private final ClearingHouseDTO clearingHouse;
    private final ClearingHouseCreditorDTO clearingHouseCreditor;
    /**
     * This is the only field annotated as nullable. It is still added as a node in toTemplateData,
     * so templates may receive a null token.
     */
    private final @Nullable String memberWebToken;

    /**
     * chDto is stored as clearingHouse and chcDto as clearingHouseCreditor. Apart from the
     * NonNullByDefault contract, no argument is checked here.
     */
    public PaymentAgreementCreationTemplateData(PersonTO person, DeductionInfo deductionInfo,
            PaymentAgreementDTO agreement, ClearingHouseDTO chDto, ClearingHouseCreditorDTO chcDto, @Nullable String memberWebToken) {
        this.person = person;
        this.deductionInfo = deductionInfo;
        this.agreement = agreement;
        this.clearingHouse = chDto;
        this.clearingHouseCreditor = chcDto;
        this.memberWebToken = memberWebToken;
    }

    @Override
    public Data toTemplateData() {
        // Builds a new Data on each call. The person is not added as a node, so callers that need
        // it read getPerson.
        Data data = new Data();
        data.addNode("deductionInfo", deductionInfo);
        data.addNode("agreement", agreement);
        data.addNode("clearingHouse", clearingHouse);
        data.addNode("clearingHouseCreditor", clearingHouseCreditor);
        data.addNode("memberWebToken", memberWebToken);
        return data;
    }

    public static PaymentAgreementCreationTemplateData getDefaultTestInstance() {
        // Passes a fixed token so that the sample has a non-null memberWebToken node.
        return new PaymentAgreementCreationTemplateData(PersonTO.getDefaultTestInstance(), DeductionInfo.getDefaultTestInstance(),
                PaymentAgreementDTO.getDefaultTestInstance(), ClearingHouseDTO.getTestClearingHouseDTO(),
                ClearingHouseCreditorDTO.getDefaultTestInstance(), "2fb2f09b-d6ef-4ad2-97b7-2b47b26c7f0c");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default", ""),
        };
    }

    public PersonTO getPerson() {
        return person;
    }

    public PaymentAgreementDTO getAgreement() {
        return agreement;
    }
}
