/*
 * Pairs a list of payment agreements with an other EFT payer, which may be absent. Both are stored
 * and returned exactly as passed in.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;

import java.io.Serializable;
import java.util.List;

/**
 * DTO representing the active payment agreements for a person with an optional OtherEFTPayer attached.
 */
public class PaymentAgreementsViewDTO implements Serializable {

    private final OtherEFTPayerDTO otherEFTPayerDTO;
    private final List<PaymentAgreementDTO> paymentAgreementDTOs;

    public PaymentAgreementsViewDTO(OtherEFTPayerDTO otherEFTPayerDTO, List<PaymentAgreementDTO> paymentAgreementDTOs) {
        this.otherEFTPayerDTO = otherEFTPayerDTO;
        this.paymentAgreementDTOs = paymentAgreementDTOs;
    }

    public OtherEFTPayerDTO getOtherEFTPayerDTO() {
        return otherEFTPayerDTO;
    }

    public List<PaymentAgreementDTO> getPaymentAgreementDTOs() {
        return paymentAgreementDTOs;
    }

    @Override
    public String toString() {
        // Prints both fields; an absent payer appears as "null".
        return "PaymentAgreementsViewDTO [otherEFTPayerDTO=" + otherEFTPayerDTO + ", paymentAgreementDTOs="
                + paymentAgreementDTOs + "]";
    }
}
