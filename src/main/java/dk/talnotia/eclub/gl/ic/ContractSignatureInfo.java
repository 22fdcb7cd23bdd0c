package dk.talnotia.eclub.gl.ic;

public interface ContractSignatureInfo
{
    /**
     * A signature is required when at least one contract signature is required.
     */
    default boolean isContractSignatureRequired()
    {
        // A count of zero or less means no signature is required.
        return contractSignaturesRequiredCount() > 0;
    }

    boolean isContractFullySigned();

    boolean isContractSigningStarted();

    int contractSignaturesRequiredCount();
}
