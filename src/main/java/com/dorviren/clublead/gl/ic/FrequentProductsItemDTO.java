package com.dorviren.clublead.gl.ic;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;

import java.io.Serializable;

/**
 * Frequent products item
 */
public class FrequentProductsItemDTO implements Serializable {
    
    private final Colour color;
    
    private final int rank;
    
    private final SimpleProductDTO simpleProductDTO;
    
    private final FrequentProductsListDTO listDTO;
    
    /**
     * Not final, yet it has no setter. It is left out of equals, hashCode and toString, so items
     * that differ only in profile compare equal.
     */
    private Integer clientProfileId;
    
    /**
     * Constructor
     * 
     * @param simpleProductDTO The product associated with the item
     * @param rank The rank of the item, its position in the list
     * @param color The color of the item (used in drawing order panel)
     * @param listDTO The list (menu) the item is associated with
     * @param profileId The profile ID the item is associated with
     */
    public FrequentProductsItemDTO(SimpleProductDTO simpleProductDTO, int rank, Colour color, FrequentProductsListDTO listDTO, Integer profileId) {
        this.simpleProductDTO = simpleProductDTO;
        this.color = color;
        this.rank = rank;
        this.listDTO = listDTO;
        this.clientProfileId = profileId;
    }

    /**
     * Returns the simple product DTO
     * 
     * @return The simple product DTO
     */
    public SimpleProductDTO getSimpleProductDTO() {
        return simpleProductDTO;
    }

    /**
     * Returns the rank of the item
     * 
     * @return The rank of the item, its position in the list
     */
    public int getRank() {
        return rank;
    }

    /**
     * Returns the color of the item (used in drawing order panel)
     * 
     * @return The color
     */
    public Colour getColor() {
        return color;
    }
    
    /**
     * Returns the list the item is associated with (used in drawing order panel)
     * 
     * @return The list
     */
    public FrequentProductsListDTO getListDTO() {
        return listDTO;
    }

    @Override
    public String toString() {
        // clientProfileId is not shown.
        return "FrequentProductsItemDTO [color=" + color + ", rank=" + rank + ", simpleProductDTO=" + simpleProductDTO + ", listDTO=" + listDTO + "]";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the same four fields that equals compares, null-safely. clientProfileId must
        // stay out of both or both must change together.
        result = prime * result + ((color == null) ? 0 : color.hashCode());
        result = prime * result + ((listDTO == null) ? 0 : listDTO.hashCode());
        result = prime * result + rank;
        result = prime * result + ((simpleProductDTO == null) ? 0 : simpleProductDTO.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so an instance of a subclass is never equal to a plain
        // FrequentProductsItemDTO.
        if (getClass() != obj.getClass())
            return false;
        FrequentProductsItemDTO other = (FrequentProductsItemDTO) obj;
        if (color == null) {
            if (other.color != null)
                return false;
        } else if (!color.equals(other.color))
            return false;
        // listDTO equality includes the list's lastRefresh. The same product at the same rank,
        // read from a list refreshed on another date, is therefore not equal.
        if (listDTO == null) {
            if (other.listDTO != null)
                return false;
        } else if (!listDTO.equals(other.listDTO))
            return false;
        if (rank != other.rank)
            return false;
        if (simpleProductDTO == null) {
            if (other.simpleProductDTO != null)
                return false;
        } else if (!simpleProductDTO.equals(other.simpleProductDTO))
            return false;
        return true;
    }

    /**
     * Checks if the frequent product has the same product identifier as another item (primary key).
     *
     * @param obj the item to be compared with
     * @return true if the items has the same product id, else false
     */
    public boolean sameProduct(FrequentProductsItemDTO obj) {
        // Compares only the product, ignoring rank, colour and list. A null argument gives false.
        // This item's own product must be non-null, or equals is called on null.
        return obj != null && this.getSimpleProductDTO().equals(obj.getSimpleProductDTO());
    }
    
    /**
     * Returns the profile ID the item is associated with
     * 
     * @return The profile ID
     */
    public Integer getClientProfileId() {
        return clientProfileId;
    }
    
}
