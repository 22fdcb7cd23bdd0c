/*
 * Holds the editable settings of a vending machine as sent for an update: name, external ID, two
 * RF card ID handling flags, cash register key, slide list and operator ID. Instances sort by name
 * ignoring case. toString lists every field, including the slide list through that list's own
 * string form.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.List;

/**
 * @ClubLeadComponent->(Vending machines (VMS))
 */
public class VendingMachineUpdateDTO implements Serializable, Comparable<VendingMachineUpdateDTO> {
    private final String name;
    private final String externalId;
    /**
     * Boxed Boolean, so null is possible alongside true and false; the getter returns it as given.
     */
    private final Boolean reverseIdRFCard;
    /**
     * Unlike the other fields this one is not final, though no method in the class assigns it
     * after construction.
     */
    private Boolean convDecToHexIdRFCard;
    private final FederatedIntegerKey cashRegisterKey;
    /**
     * Slides arrive as creation data without slide keys; the list is stored as passed, not copied.
     */
    private final List<VendingMachineSlideCreateDTO> vendingMachineSlideDTOs;

    private final String operatorId;

    public VendingMachineUpdateDTO(String name, String externalId,
                    Boolean reverseIdRFCard, Boolean convDecToHexIdRFCard,
                    FederatedIntegerKey cashRegisterKey,
                    List<VendingMachineSlideCreateDTO> vendingMachineSlideDTOs, String operatorId) {
        this.name = name;
        this.externalId = externalId;
        this.reverseIdRFCard = reverseIdRFCard;
        this.convDecToHexIdRFCard = convDecToHexIdRFCard;
        this.cashRegisterKey = cashRegisterKey;
        this.vendingMachineSlideDTOs = vendingMachineSlideDTOs;
        this.operatorId = operatorId;
    }

    public String getName() {
        return name;
    }

    public FederatedIntegerKey getCashRegisterKey() {
        return cashRegisterKey;
    }

    public List<VendingMachineSlideCreateDTO> getVendingMachineSlideDTOs() {
        return vendingMachineSlideDTOs;
    }

    public String getExternalId() {
        return externalId;
    }

    public Boolean getReverseIdRFCard() {
        return reverseIdRFCard;
    }

    public Boolean getConvDecToHexIdRFCard() {
        return convDecToHexIdRFCard;
    }

    public String getOperatorId() {
        return operatorId;
    }

    /**
     * Throws NullPointerException if either name is null; names differing only in case compare as
     * 0.
     */
    @Override
    public int compareTo(VendingMachineUpdateDTO o) {
        return name.compareToIgnoreCase(o.name);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":VendingMachineUpdateDTO [name=" + name
                        + ", externalId=" + externalId + ", reverseIdRFCard=" + reverseIdRFCard
                        + ", convDecToHexIdRFCard=" + convDecToHexIdRFCard + ", cashRegisterKey="
                        + cashRegisterKey + ", vendingMachineSlideDTOs=" + vendingMachineSlideDTOs
                        + ", operatorId=" + operatorId + "]";
    }

}
