/*
 * A combo box listing cash collection services after a leading "Not sent" entry, with each service
 * stored as widget data under its displayed name. setCashCollectionList rebuilds the items. The
 * two setters select by object or by id, with null meaning "Not sent". The getter maps the
 * selected item's text back to its service.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.google.common.base.Strings;

import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;
import dk.talnotia.eclub.util.AttributeStringConstants;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * A ComboBox with a list of CollectionServices
 * 
 */
public class CashCollectionServiceComboBox extends ClubLeadCombo implements AttributeStringConstants {

    public CashCollectionServiceComboBox(Composite composite) {
        super(composite);
    }

    public void setCashCollectionList(Collection<?> collection) {
        combo.removeAll();
        ArrayList<?> list = new ArrayList<>(collection);
        // Index 0 is always this entry and has no data attached, so when it is selected the getter
        // returns null.
        combo.add("Not sent");
        for (int i = 0; i < list.size(); i++) {
            CashCollectionServiceDTO cashCollectionService = (CashCollectionServiceDTO) list.get(i);
            combo.add(Strings.nullToEmpty(cashCollectionService.getName()));
            // Data is keyed by name, so two services with the same name, or with null and empty
            // names, share one key. The later service wins for both items.
            combo.setData(Strings.nullToEmpty(cashCollectionService.getName()), cashCollectionService);
        }
        resetSelection();
    }

    public void setSelectedCashCollectionService(CashCollectionServiceDTO cashCollectionService) {
        if (cashCollectionService == null) {
            combo.select(0);
        }
        else {
            setSelectedCashCollectionService(cashCollectionService.getId());
        }
    }

    public void setSelectedCashCollectionService(Integer id) {
        if (id == null) {
            combo.select(0);
        }
        else {
            int size = combo.getItemCount();
            // The loop does not stop at a match, so the last matching index is selected. If
            // nothing matches, the previous selection remains.
            for (int i = 0; i < size; i++) {
                CashCollectionServiceDTO cashCollectionService = (CashCollectionServiceDTO) combo
                    .getData(combo.getItem(i));
                if (cashCollectionService != null && id.equals(cashCollectionService.getId())) {
                    combo.select(i);
                }
            }
        }
    }

    public CashCollectionServiceDTO getSelectedCashCollectionServiceDTO() {
        if (combo.getSelectionIndex() != -1) {
            return (CashCollectionServiceDTO) combo.getData(combo.getItem(combo.getSelectionIndex()));
        }
        else {
            return null;
        }
    }
}
