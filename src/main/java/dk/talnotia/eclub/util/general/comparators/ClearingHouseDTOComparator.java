package dk.talnotia.eclub.util.general.comparators;

import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;

import java.util.Comparator;

/**
 * compare provided parameter in order to sort the items in a manner that support business logic
 */
public final class ClearingHouseDTOComparator implements Comparator<ClearingHouseDTO> {

    /**
     * Settle the difference between two ClearingHouseDTO.
     * ClearingHouseDTO will be sorted according to their name.
     * By default the sort ignore the case.
     *
     * @param chA the first ClearingHouseDTO
     * @param chB the second ClearingHouseDTO
     *
     * @return value < 0 put chA before chB. value > 0 otherwise. 0 keep the same order
     */
    @Override
    public int compare(final ClearingHouseDTO chA, final ClearingHouseDTO chB){
        // Sorts by name without regard to case, so names differing only in case compare as equal.
        // A null name on either side throws.
        return chA.getName().compareToIgnoreCase(chB.getName());
    }
}
