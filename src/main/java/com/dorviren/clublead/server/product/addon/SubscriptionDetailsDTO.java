/*
 * Carries a read-only snapshot of one subscription and its member, pairing keys, name and type
 * with price, state, binding and freeze dates, contact details and an address. All fourteen values
 * are set once in the constructor and exposed through getters, with nothing checked or derived, so
 * any of them may be null. toString is the only behaviour beyond the getters and is built to skip
 * whatever is missing.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class SubscriptionDetailsDTO implements Serializable {
    private final FederatedIntegerKey subscriptionKey;
    private final FederatedIntegerKey memberId;
    private final String member;
    private final PersonType personType;
    private final String subscriptionName;
    private final SimpleDate bindExp;

    private final BigDecimal price;
    private final SubscriptionState state;

    /**
     * Freeze start and stop are independent fields; nothing here requires both to be set or
     * requires the start to come before the stop.
     */
    private final SimpleDate freezeStart;
    private final SimpleDate freezeStop;

    private final PhoneNumber mobilePhone;
    private final String email;

    private final AddressRecordDTO address;

    private final SimpleDate priceChangeDate;

    /**
     * Parameters map one to one onto the fields in declaration order; several adjacent ones share
     * a type (two FederatedIntegerKey, several SimpleDate, several String), so swapped arguments
     * still compile.
     */
    public SubscriptionDetailsDTO(FederatedIntegerKey subscriptionKey,
            FederatedIntegerKey memberId,
            String member,
            PersonType personType,
            String subscriptionName,
            SimpleDate bindExp,
            BigDecimal price,
            SubscriptionState state,
            SimpleDate freezeStart,
            SimpleDate freezeStop,
            PhoneNumber mobilePhone,
            String email,
            AddressRecordDTO address,
            SimpleDate priceChangeDate) {
        this.subscriptionKey = subscriptionKey;
        this.memberId = memberId;
        this.member = member;
        this.personType = personType;
        this.subscriptionName = subscriptionName;
        this.bindExp = bindExp;
        this.price = price;
        this.state = state;

        this.freezeStart = freezeStart;
        this.freezeStop = freezeStop;

        this.mobilePhone = mobilePhone;
        this.email = email;

        this.address = address;
        this.priceChangeDate = priceChangeDate;
    }

    @Override
    public String toString() {
        // Each field is printed as name=value only when non-null, followed by a comma and space
        // except for priceChangeDate, which comes last and has no separator. For example, with
        // only price 100 set the result is SubscriptionDetailsDTO [price=100, ], and with every
        // field null it is SubscriptionDetailsDTO []. Email, mobile phone and address appear in
        // the output whenever they are set.
        return "SubscriptionDetailsDTO ["
                + (subscriptionKey != null ? "subscriptionKey=" + subscriptionKey + ", " : "")
                + (memberId != null ? "memberId=" + memberId + ", " : "")
                + (member != null ? "member=" + member + ", " : "")
                + (personType != null ? "personType=" + personType + ", " : "")
                + (subscriptionName != null ? "subscriptionName=" + subscriptionName + ", " : "")
                + (bindExp != null ? "bindExp=" + bindExp + ", " : "") + (price != null ? "price=" + price + ", " : "")
                + (state != null ? "state=" + state + ", " : "")
                + (freezeStart != null ? "freezeStart=" + freezeStart + ", " : "")
                + (freezeStop != null ? "freezeStop=" + freezeStop + ", " : "")
                + (mobilePhone != null ? "mobilePhone=" + mobilePhone + ", " : "")
                + (email != null ? "email=" + email + ", " : "")
                + (address != null ? "address=" + address + ", " : "")
                + (priceChangeDate != null ? "priceChangeDate=" + priceChangeDate : "") + "]";
    }


    public FederatedIntegerKey getSubscriptionKey() {
        return subscriptionKey;
    }

    public FederatedIntegerKey getMemberId() {
        return memberId;
    }

    public String getMember() {
        return member;
    }

    public PersonType getPersonType() {
        return personType;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public SimpleDate getBindExp() {
        return bindExp;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public SubscriptionState getState() {
        return state;
    }

    public SimpleDate getFreezeStart() {
        return freezeStart;
    }

    public SimpleDate getFreezeStop() {
        return freezeStop;
    }

    public PhoneNumber getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public AddressRecordDTO getAddress() {
        return address;
    }

    public SimpleDate getPriceChangeDate() {
        return priceChangeDate;
    }
}
