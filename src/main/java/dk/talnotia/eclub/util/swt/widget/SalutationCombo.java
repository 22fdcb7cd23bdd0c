/*
 * A salutation combo box filled from the cached SALUTATIONS system property of a center,
 * optionally headed by a "select" placeholder with null data. The constructor fills the list once,
 * and updateSalutationTranslations rebuilds it for another center while trying to keep the current
 * choice. Selection is matched on the Salutation objects stored as item data, not on the display
 * text.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;

/**
 * A combo box for selecting a Salutation.
 */
public class SalutationCombo extends ClubLeadCombo {


    /**
     * Fixed at construction; decides whether index 0 is the null-data placeholder, which affects
     * both list building and hasDefaultSelection.
     */
    private boolean includeSelect = false;

    public SalutationCombo(Composite composite, CenterInfo center, boolean includeSelect) {
        super(composite);
        this.includeSelect = includeSelect;
        updateSalutationList(center, null);
        // Without the placeholder nothing would be selected, so the first salutation is chosen;
        // with it, updateSalutationList has already selected the placeholder.
        if (!includeSelect && getDataItems().length > 0) setSelection((Salutation) getDataItems()[0]);
    }

    public void updateSalutationTranslations(CenterInfo center) {
        Salutation oldSelection = getSelection();
        // The list is cleared before the null check, so a null center leaves the combo empty
        // rather than showing the old center's entries.
        removeAll();

        if (center == null) {
            return;
        }

        updateSalutationList(center, oldSelection);
    }


    /**
     * The placeholder is added first so it sits at index 0; setSelection(null) then selects it,
     * because its data is null.
     */
    private void updateSalutationList(CenterInfo center, Salutation oldSelection) {
        if (includeSelect) {
            add(ClientBundleHandleFactory.getGeneral().getText("_eClub_COMBO_SELECT"), null);
            setSelection(null);
        }

        List<Salutation> salutations = DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, center);
        if (salutations != null) {
            for (Salutation salutation : salutations) {
                add(salutation.getSalute(), salutation);

                // Uses identity, so the earlier choice is restored only when the cache returns the
                // very same Salutation instance; otherwise the placeholder, if any, stays
                // selected.
                if (oldSelection != null && salutation == oldSelection) {
                    setSelection(salutation);
                }
            }
        }
    }

    /**
     * True when index 0 is chosen: the placeholder if includeSelect is set, otherwise the first
     * salutation.
     */
    public boolean hasDefaultSelection() {
        return combo.getSelectionIndex() == 0;
    }

    /**
     * Returns selected SalutationType
     *
     * @return selected SalutationType.
     */
    public Salutation getSelection() {
        return (Salutation) getSelectionData();
    }

    /**
     * Set the selected SalutationType
     *
     * @param salutation selected SalutationType.
     */
    public void setSelection(Salutation salutation) {
        // Compares every item's data with Objects.equals, so null selects the placeholder; if
        // nothing matches the selection is left unchanged, and with duplicates the last match
        // wins.
        Object[] dataItems = getDataItems();
        for (int i = 0; i < dataItems.length; i++) {
            Salutation item = (Salutation) dataItems[i];
            if (Objects.equals(salutation, item)) combo.select(i);
        }
    }

    public boolean isIncludeSelect() {
        return includeSelect;
    }
}
