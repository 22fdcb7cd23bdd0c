/*
 * Immutable privilege granter for one receiver group, holding its reference, scope, availability,
 * name, web text, validity window, type and campaign-codes flag. Identity rests only on the
 * integer reference, so the copies made by withTranslatedName and withTranslatedWebText stay equal
 * to the original and hash the same. The reference state is set to ACTIVE in the constructor and
 * cannot change afterwards.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.privilege.grant.GranterReferenceState;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.LocalizedString;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

public class ReceiverGroupPrivilegeGranter implements PrivilegeGranter<Integer> {
    private static final long serialVersionUID = 1L;

    private final int reference;
    private final Scope scope;
    private final ScopeList availability;
    private final String name;
    private final TimeInterval validity;
    private final ReceiverGroupType type;
    private final GranterReferenceState referenceState;
    private final String webText;
    private final boolean campaignWithCodes;

    public ReceiverGroupPrivilegeGranter(int reference, Scope scope, ScopeList availability, String name, String webText, TimeInterval validity, ReceiverGroupType type, boolean campaignWithCodes) {
        this.reference = reference;
        this.scope = scope;
        this.availability = availability;
        this.name = name;
        this.webText = webText;
        this.validity = validity;
        this.type = type;
        this.referenceState = GranterReferenceState.ACTIVE;
        this.campaignWithCodes = campaignWithCodes;
    }

    @Override
    public int hashCode() {
        // The hash uses only the reference, which keeps it consistent with equals; for example,
        // reference 7 gives 31 * 1 + 7 = 38.
        final int prime = 31;
        int result = 1;
        result = prime * result + reference;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes must match exactly, so a subclass instance is never equal to this class,
        // even when the references are the same.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ReceiverGroupPrivilegeGranter other = (ReceiverGroupPrivilegeGranter) obj;
        // Name, scope, validity and the other fields are deliberately not compared; two granters
        // with the same reference are equal even if their translated texts differ.
        if (reference != other.reference) {
            return false;
        }
        return true;
    }

    @Override
    public Integer getReference() {
        return reference;
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    @Override
    public String getName() {
        return name;
    }

    public TimeInterval getValidity() {
        return validity;
    }

    public ReceiverGroupType getType() {
        return type;
    }

    @Override
    public FederatedIntegerKey getProductReference(int center) {
        return null;
    }

    @Override
    public ScopeList getAvailability() {
        return availability;
    }

    @Override
    public GranterReferenceState getReferenceState() {
        return referenceState;
    }

    @Override
    public String getWebText() {
        return webText;
    }

    @Override
    public String toString() {
        // Availability and the campaign-codes flag are left out of this text.
        return "ReceiverGroupPrivilegeGranter [reference=" + reference + ", scope=" + scope + ", name=" + name + ", validity=" + validity + ", type=" + type + ", referenceState=" + referenceState
                + ", webText=" + webText + "]";
    }

    @Override
    public Localizable getService() {
        // Every instance reports the same localized service key, whatever its type or name.
        return new LocalizedString("_eClub_PRIVILEGE_RECEIVERGROUP");
    }

    public boolean isCampaignWithCodes() {
        return this.campaignWithCodes;
    }

    /**
     * Returns a new granter with only the name replaced and leaves this one unchanged; because
     * equality uses only the reference, the copy equals the original.
     */
    public ReceiverGroupPrivilegeGranter withTranslatedName(String translatedName) {
        return new ReceiverGroupPrivilegeGranter(this.reference, this.scope, this.availability, translatedName, this.webText, this.validity, this.type, this.campaignWithCodes);
    }

    /**
     * Like withTranslatedName, but replaces only the web text; every other field, including the
     * campaign flag, is carried over.
     */
    public ReceiverGroupPrivilegeGranter withTranslatedWebText(String translatedWebText) {
        return new ReceiverGroupPrivilegeGranter(this.reference, this.scope, this.availability, this.name, translatedWebText, this.validity, this.type, this.campaignWithCodes);
    }

}
