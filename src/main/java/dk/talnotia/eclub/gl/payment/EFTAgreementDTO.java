/*
 * Bundles what a template needs about one EFT agreement: the agreement itself, its deduction
 * details, the creditor and another payer. toTemplateData exposes the four parts under node names
 * that match the getters. getDefaultTestInstance builds an instance from each part's own default
 * test instance.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class EFTAgreementDTO implements Serializable, Formattable {

    private final PaymentAgreementDTO paymentAgreementDTO;
    private final DeductionInfo deductionInfo;
    private final ClearingHouseCreditorDTO creditorDTO;
    private final PersonBasedDTO otherPayer;

    public EFTAgreementDTO(PaymentAgreementDTO paymentAgreementDTO, DeductionInfo deductionInfo,
                           ClearingHouseCreditorDTO creditorDTO, PersonBasedDTO otherPayer) {
        this.paymentAgreementDTO = paymentAgreementDTO;
        this.deductionInfo = deductionInfo;
        this.creditorDTO = creditorDTO;
        this.otherPayer = otherPayer;
    }

    public PaymentAgreementDTO getPaymentAgreementDTO() {
        return paymentAgreementDTO;
    }

    public ClearingHouseCreditorDTO getCreditorDTO() {
        return creditorDTO;
    }

    public DeductionInfo getDeductionInfo() {
        return deductionInfo;
    }

    public PersonBasedDTO getOtherPayer() {
        return otherPayer;
    }

    @Override
    public String toString() {
        // Uses reflection, so every field is listed, and fields added later appear in the output
        // without changes here.
        return ToStringBuilder.reflectionToString(this);
    }


    // generates TemplateData
    @SuppressWarnings("squid:S2110")
    @Override
    public Data toTemplateData() {
        // The node names are the keys that templates use to reach each part, so renaming one
        // breaks any template that uses the old name.
        Data data = new Data();
        data.addNode("paymentAgreementDTO", paymentAgreementDTO);
        data.addNode("deductionInfo", deductionInfo);
        data.addNode("creditorDTO", creditorDTO);
        data.addNode("otherPayer", otherPayer);
        return data;
    }

    public static EFTAgreementDTO getDefaultTestInstance() {
        // The other payer is filled with a PersonDTO test instance, which the constructor accepts
        // in place of a PersonBasedDTO.
        return new EFTAgreementDTO(PaymentAgreementDTO.getDefaultTestInstance(),
                DeductionInfo.getDefaultTestInstance(),
                ClearingHouseCreditorDTO.getDefaultTestInstance(),
                PersonDTO.getDefaultTestInstance());
    }
}
