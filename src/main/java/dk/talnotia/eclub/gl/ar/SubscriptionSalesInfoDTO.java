/*
 * Describes one sold subscription as sales info tied to an invoice line: the subscription key, its
 * owner, an optional clipcard, the contract document, the sale event data, campaign code info and
 * an optional contract journal entry. All fields are set once in the constructor and exposed
 * read-only, with two deprecated getters that convert the subscription and owner keys to federated
 * integer keys on each call.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.campaign.CampaignCodeInfo;
import com.dorviren.clublead.server.events.SubscriptionSaleEventData;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.templates.FormattedDocument;

import org.eclipse.jdt.annotation.Nullable;

@SuppressWarnings("serial")
public final class SubscriptionSalesInfoDTO extends SalesInfoTO {
    private final SubscriptionKey subscriptionKey;
    /**
     * The only field annotated nullable; getClipCard passes null through, so callers must check
     * it.
     */
    private final @Nullable ClipcardDTO clipCard;
    private final PersonKey ownerKey;
    private final FormattedDocument contract;
    private final SubscriptionSaleEventData templateData;
    private final CampaignCodeInfo codeInfo;
    /**
     * Already an Optional and stored as given; the constructor neither wraps nor checks it.
     */
    private final Optional<JournalEntryDTO> subscriptionContractJournalEntry;

    public SubscriptionSalesInfoDTO(final InvoiceLine invoiceLine,
                                    final SubscriptionKey subscriptionKey,
                                    final @Nullable ClipcardDTO clipCard,
                                    final PersonKey ownerKey,
                                    final FormattedDocument contract,
                                    final SubscriptionSaleEventData templateData,
                                    final CampaignCodeInfo codeInfo,
                                    final Optional<JournalEntryDTO> subscriptionContractJournalEntry) {
        // The invoice line is handed to the SalesInfoTO superclass and is not kept in a field
        // here.
        super(invoiceLine);
        this.subscriptionKey = subscriptionKey;
        this.ownerKey = ownerKey;
        this.clipCard = clipCard;
        this.contract = contract;
        this.templateData = templateData;
        this.codeInfo = codeInfo;
        this.subscriptionContractJournalEntry = subscriptionContractJournalEntry;
    }

    public FormattedDocument getContract() {
        return contract;
    }

    public SubscriptionSaleEventData getTemplateData() {
        return templateData;
    }

    /**
     * @deprecated migrating to {@link #getSubscriptionKey()}
     */
    @Deprecated
    public FederatedIntegerKey getSubscriptionId() {
        // The conversion runs on every call, so a null subscriptionKey fails with
        // NullPointerException only when this getter is used, not at construction.
        return subscriptionKey.toFederatedIntegerKey();
    }

    public SubscriptionKey getSubscriptionKey() {
        return subscriptionKey;
    }

    public Optional<JournalEntryDTO> getSubscriptionContractJournalEntry() {
        return subscriptionContractJournalEntry;
    }

    /**
     * @deprecated migrating to {@link #getOwnerKey()}
     */
    @Deprecated
    public FederatedIntegerKey getOwnerId() {
        return ownerKey.toFederatedIntegerKey();
    }

    public PersonKey getOwnerKey() {
        return ownerKey;
    }

    public @Nullable ClipcardDTO getClipCard() {
        return clipCard;
    }

    public CampaignCodeInfo getCodeInfo() {
        return codeInfo;
    }

    /**
     * Same object as getTemplateData, but wrapped so a null templateData reads as absent instead
     * of null.
     */
    public Optional<SubscriptionSaleEventData> getSaleEventData() {
        return Optional.fromNullable(templateData);
    }

    @Override
    public String toString() {
        // Lists only this class's own fields; the invoice line held by the superclass does not
        // appear in the output.
        return MoreObjects.toStringHelper(this).
                add("subscriptionKey", subscriptionKey).
                add("clipCard", clipCard).
                add("ownerKey", ownerKey).
                add("contract", contract).
                add("templateData", templateData).
                add("codeInfo", codeInfo).
				add("subscriptionContractJournalEntry", subscriptionContractJournalEntry).
				toString();
	}
}
