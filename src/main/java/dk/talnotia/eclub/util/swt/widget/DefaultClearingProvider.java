/*
 * Loads clearing-house data once, at construction, through the given filter and indexes it by
 * clearing-house id. Every later lookup of houses and creditors is answered from that map without
 * reloading. Defaults are taken from HashMap iteration order, so they are not tied to the order in
 * which the data was loaded.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.payment.BasePaymentControl;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseFilterDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultClearingProvider
        implements ClearingProvider {

    private final Map<Integer, ClearingHouseData> clearingHouseDatas = new HashMap<Integer, ClearingHouseData>();

    public DefaultClearingProvider(final ClearingHouseFilterDTO filter) {
        final Collection<ClearingHouseData> clearingHouseData = BasePaymentControl.getClearingData(filter);
        for (final ClearingHouseData houseData : clearingHouseData) {
            // If two entries share an id, the later one replaces the earlier.
            clearingHouseDatas.put(houseData.getClearingHouseId(), houseData);
        }
    }

    @Override
    public List<ClearingHouseData> getAvailableClearingHouses() {
        // Returns a new list on each call, ordered by HashMap iteration, so callers may change it
        // without touching the map.
        final List<ClearingHouseData> list = new ArrayList<ClearingHouseData>();
        for (final ClearingHouseData clearingHouseData : clearingHouseDatas.values()) {
            list.add(clearingHouseData);
        }
        return list;
    }

    @Override
    public ClearingHouseData getDefaultClearingHouse() {
        // Returns null when nothing was loaded; otherwise it returns the first key in HashMap
        // iteration, which can differ from the order getClearingData returned.
        return clearingHouseDatas.isEmpty() ? null : clearingHouseDatas.get(clearingHouseDatas.keySet().iterator().next());
    }

    @Override
    public List<ClearingHouseCreditorDTO> getAvailableCreditors(final ClearingHouseDTO clearingHouse) {
        // A null house, or one whose id was not loaded, gives an empty list rather than null.
        if ((clearingHouse == null) || (getClearingHouseData(clearingHouse) == null)) {
            return Collections.emptyList();
        }
        final ClearingHouseData clearingHouseData = getClearingHouseData(clearingHouse);
        return clearingHouseData.getCreditors();
    }

    private ClearingHouseData getClearingHouseData(final ClearingHouseDTO clearingHouse) {
        if (clearingHouse == null) {
            return null;
        }
        return clearingHouseDatas.get(clearingHouse.getId());
    }

    @Override
    public ClearingHouseCreditorDTO getDefaultCreditor(final ClearingHouseDTO clearingHouse) {
        final List<ClearingHouseCreditorDTO> availableCreditors = getAvailableCreditors(clearingHouse);
        // The first creditor of the house, or null when the house is unknown or has no creditors.
        return availableCreditors.isEmpty() ? null : availableCreditors.get(0);
    }
}
