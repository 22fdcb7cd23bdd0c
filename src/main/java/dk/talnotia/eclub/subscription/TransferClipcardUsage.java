/*
 * Pairs the clip usage recorded on the old clipcard with the usage on the new one; both references
 * are fixed at construction.
 */
package dk.talnotia.eclub.subscription;

public class TransferClipcardUsage {
    private final CardClipUsage usageOnOldClipcard;
    private final CardClipUsage usageOnNewClipcard;

    public TransferClipcardUsage(CardClipUsage usageOnOldClipcard, CardClipUsage usageOnNewClipcard) {
        this.usageOnOldClipcard = usageOnOldClipcard;
        this.usageOnNewClipcard = usageOnNewClipcard;
    }

    public CardClipUsage getUsageOnOldClipcard() {
        return usageOnOldClipcard;
    }

    public CardClipUsage getUsageOnNewClipcard() {
        return usageOnNewClipcard;
    }
}
