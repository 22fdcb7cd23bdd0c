/*
 * An immutable value passed to and from the list editor: an ordered list of signature
 * configurations plus the flag saying whether positions are required. The constructor renumbers
 * each entry's rank by list position, starting at 1. With three entries the ranks become 1, 2 and
 * 3, whatever they held before.
 */
package dk.talnotia.eclub.base.template.signature;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.templates.SignatureConfigurationData;

import java.util.List;

public final class SignatureConfigurations {

    private final ImmutableList<SignatureConfigurationData> signatureConfigurations;

    private final boolean positionRequired;

    public SignatureConfigurations(List<SignatureConfigurationData> signatureConfigurations, boolean positionRequired) {

        ImmutableList.Builder<SignatureConfigurationData> b = ImmutableList.builder();

        int rank = 1;

        // A null list or a null element throws NullPointerException here.
        for (SignatureConfigurationData s : signatureConfigurations) {
            b.add(s.withRank(rank++));
        }

        this.signatureConfigurations = b.build();

        this.positionRequired = positionRequired;
    }

    /**
     * Returns the immutable list, so any attempt to add or remove entries through it throws.
     */
    public List<SignatureConfigurationData> getSignatureConfigurations() {
        return signatureConfigurations;
    }

    public boolean isPositionRequired() {
        return positionRequired;
    }
}
