/*
 * A combo box of cash registers, optionally preceded by a localized "all" entry.
 * setCaseRegisterList replaces the items and resets the selection. Registers can be selected by
 * DTO or by federated key.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * A combo box of CashRegister
 */
public class CashRegisterComboBox extends ClubLeadCombo<CashRegisterDTO> implements AttributeStringConstants {

    private boolean includeAll;

    public CashRegisterComboBox(Composite composite, boolean includeAll) {
        super(composite);
        this.includeAll = includeAll;
    }

    public CashRegisterComboBox(Composite composite) {
        this(composite, false);
    }

    public void setCaseRegisterList(Collection<CashRegisterDTO> cashRegisterDTOs) {
        removeAll();
        if (includeAll) {
            // The "all" entry is added without a data object, unlike the registers that follow it.
            add(ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL"));
        }
        for (CashRegisterDTO cashRegisterDTO : cashRegisterDTOs) {
            add(cashRegisterDTO.getName(), cashRegisterDTO);
        }
        resetSelection();
    }

    public void setSelectedCaseRegister(CashRegisterDTO caseRegisterDTO) {
        selectByData(caseRegisterDTO);
    }

    public void setSelectedCaseRegisterKey(FederatedIntegerKey cashRegisterKey) {
        // A null key, or a key that matches no register, leaves the selection unchanged. Otherwise
        // the first register whose key equals the given one is selected and the search stops.
        if (cashRegisterKey == null) { return; }
        Object[] items = super.getDataItems();
        if (items != null && items.length > 0) {
            for (Object item : items) {
                if (item != null) {
                    CashRegisterDTO cashRegister = (CashRegisterDTO) item;
                    if (cashRegister.getKey().equals(cashRegisterKey)) {
                        selectByData(cashRegister);
                        return;
                    }
                }
            }
        }
    }

    public CashRegisterDTO getSelectedCaseRegisterDTO() {
        return getSelectionData();
    }
}
