/*
 * Carries the price of a clipcard product under a privilege, adding the clip count, instalment and
 * campaign details, staff assignment, pack size and minimum price to the product privilege price
 * data held by the superclass. Most fields are fixed by the constructor. The web sales
 * description, the most-popular flag and the selected staff member are mutable and can be set
 * after construction.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Clipcard Privilege price transfer object
 */
public class ClipcardPrivilegePriceDTO extends ProductPrivilegePriceDTO<FederatedIntegerKey> implements Serializable, Nameable {
    private static final long serialVersionUID = 1L;
    /**
     * Number of clips the card grants; boxed and not checked, so it can be null.
     */
    private final Integer clips;
    private final Boolean installmentPlanConfigAvailable;
    private final String campaignText;
    private WebSalesDescription webSalesDescription;
    private boolean mostPopular;
    /**
     * Key of the staff group the clipcard is assigned to; stored as given, so null when the caller
     * passes none.
     */
    private final Integer assignedStaffGroup;
    private FederatedIntegerKey selectedStaff;//The staff member selected for this clipcard, if any
    /**
     * Never null itself: the constructor rejects a null Optional, so a missing pack size is
     * Optional.absent().
     */
    private final Optional<PackSize> clipsPackSize;
    /**
     * Null means no minimum price was supplied, and getMinPrice returns that null unchanged.
     */
    private final @Nullable BigDecimal minPrice;

    public ClipcardPrivilegePriceDTO(FederatedIntegerKey key, SimpleProductDTO simpleProductDTO, String externalId, FederatedIntegerKey productKey,
                                     TimeSpan period, boolean showOnWeb, boolean shownOnMobileAPI, boolean isBlocked,
                                     ProductPrice price, Integer clips, String productGroupName, Integer productGroupKey, Integer requiredSalesRole,
                                     Boolean installmentPlanConfigAvailable, String campaignText, Integer assignedStaffGroup, Optional<PackSize> clipsPackSize, @Nullable BigDecimal minPrice, String globalId) {
        // Shared product, period, visibility, sales-role and price data is passed to the
        // superclass; only the clipcard-specific values are kept in this class.
        super(key, simpleProductDTO, externalId, productKey, period, showOnWeb, shownOnMobileAPI, isBlocked, price, productGroupName, productGroupKey, requiredSalesRole,globalId);
        this.clips = clips;
        this.installmentPlanConfigAvailable = installmentPlanConfigAvailable;
        this.campaignText = campaignText;
        this.assignedStaffGroup = assignedStaffGroup;
        // Throws a NullPointerException at construction when the pack size Optional itself is
        // null, so later reads need no null check.
        this.clipsPackSize = Preconditions.checkNotNull(clipsPackSize);
        this.minPrice = minPrice;
    }

    public Integer getClips() {
        return clips;
    }

    public Boolean getInstallmentPlanConfigAvailable() {
        return installmentPlanConfigAvailable;
    }

    public String getCampaignText() {
        return campaignText;
    }

    public WebSalesDescription getWebSalesDescription() {
        return webSalesDescription;
    }

    public void setWebSalesDescription(WebSalesDescription webSalesDescription) {
        this.webSalesDescription = webSalesDescription;
    }
    public boolean isMostPopular() {
        return mostPopular;
    }

    public void setMostPopular(boolean mostPopular) {
        this.mostPopular = mostPopular;
    }

    public Integer getAssignedStaffGroup() {
        return assignedStaffGroup;
    }

    public FederatedIntegerKey getSelectedStaff() {
        return selectedStaff;
    }

    public void setSelectedStaff(FederatedIntegerKey selectedStaff) {
        this.selectedStaff = selectedStaff;
    }

    public Optional<PackSize> getClipsPackSize() {
        return clipsPackSize;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }
}
