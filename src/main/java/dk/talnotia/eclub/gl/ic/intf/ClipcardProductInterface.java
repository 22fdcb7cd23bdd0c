/*
 * Adds clipcard settings to an add-on product: the clipcard type, the number of clips, an optional
 * validity, a buyout fee product with an optional percentage, an optional usage commission and an
 * optional pack size. It also declares validate for checking that configuration.
 */
package dk.talnotia.eclub.gl.ic.intf;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.util.TimeSetting;

public interface ClipcardProductInterface extends AddOnProductInterface
{
    ClipcardTypeType getType();
    void setType(ClipcardTypeType type);

    int getNumberOfClips();
    void setNumberOfClips(int numberOfClips);

    /**
     * These are Guava Optionals, not java.util.Optional, so an empty value is Optional.absent()
     * rather than Optional.empty().
     */
    Optional<TimeSetting> getValidity();
    void setValidity(Optional<TimeSetting> validity);

    void validate();

    void setBuyoutFeeProduct(ProductDTO buyoutFeeProduct);
    ProductDTO getBuyoutFeeProduct();

    void setClipcardUsageCommission(Optional<Integer> usageCommission);
    Optional<Integer> getClipcardUsageCommission();

    void setBuyoutFeePercentage(Optional<Integer> buyoutFeePercentage);
    Optional<Integer> getBuyoutFeePercentage();

    Optional<PackSize> getClipsPackSize();
    void setClipsPackSize(Optional<PackSize> packSize);
}
