/*
 * Immutable pair of an agreement DTO and optional encrypted card details, declared Serializable
 * and compared by value.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Objects;

/**
 * DTO containing information required when approving a Payment Agreement.
 *
 */
public final class ApprovePaymentAgreementDTO implements Serializable {
    private final PaymentAgreementDTO agreementDTO;
    /**
     * Absent card details are expressed with Optional.absent, since null is rejected.
     */
    private final Optional<EncryptedCardDetailsDTO> encryptedCardDetailsDTO;
    
    //TODO not really DTO since none of the fields are modifiable

    public ApprovePaymentAgreementDTO(PaymentAgreementDTO agreementDTO,
                              Optional<EncryptedCardDetailsDTO> encryptedCardDetailsDTO) {
        // checkNotNull throws NullPointerException on null, so neither getter ever returns null.
        this.agreementDTO = Preconditions.checkNotNull(agreementDTO);
        this.encryptedCardDetailsDTO = Preconditions.checkNotNull(encryptedCardDetailsDTO);
    }

    public PaymentAgreementDTO getAgreementDTO() {
        return agreementDTO;
    }

    public Optional<EncryptedCardDetailsDTO> getEncryptedCardDetailsDTO() {
        return encryptedCardDetailsDTO;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances always have equal
        // hash codes.
        return Objects.hash(agreementDTO, encryptedCardDetailsDTO);
    }

    @Override
    public boolean equals(Object object) {
        // The class is final, so instanceof admits no subclasses and equality stays symmetric.
        if (object instanceof ApprovePaymentAgreementDTO) {
            ApprovePaymentAgreementDTO that = (ApprovePaymentAgreementDTO) object;
            return Objects.equals(this.agreementDTO, that.agreementDTO) &&
                   Objects.equals(this.encryptedCardDetailsDTO, that.encryptedCardDetailsDTO);
        } else {
            // A null argument also ends up here, because instanceof is false for null.
            return false;
        }
    }

}
