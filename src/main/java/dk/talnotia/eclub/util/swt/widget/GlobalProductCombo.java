package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * This composite will load all the available global products.
 * The selected global product is reported back.
 */
public class GlobalProductCombo extends ClubLeadCombo {

    public GlobalProductCombo(Composite composite) {
        super(composite);
    }

    /*****************************************************************************
     * Add and setup the global product list from a list
     *******************************************************************************/
    public void setGlobalProductList(List globalProducts) {
        // Shows global ids, without a 'none' entry.
        setGlobalProductList(globalProducts, false, false);
    }

    /*****************************************************************************
    * Add and setup the global product list from a list
    *******************************************************************************/
    public void setGlobalProductList(List globalProducts, boolean includeNone, boolean displayName) {

        removeAll();

        // Do none?
        if (includeNone) {
            // The 'none' entry carries null data and always sits at index 0, which
            // setSelectedGlobalProduct(String) relies on when given null.
            add(ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"), null);
        }

        for (int i = 0; i < globalProducts.size(); i++) {
            // Every list element must implement MasterProductInterface, otherwise the cast throws.
            MasterProductInterface product = (MasterProductInterface) globalProducts.get(i);
            add(displayName ? product.getName() : product.getGlobalId(), product);
        }
        // Default to first element...
        resetSelection();
    }

    /******************************************************************************
     * Set the selection to a global product
     ******************************************************************************/
    public void setSelectedGlobalProduct(MasterProductInterface globalProduct) {
        // Matches by global id rather than object identity. Null selects the 'none' entry.
        setSelectedGlobalProduct(globalProduct != null ? globalProduct.getGlobalId() : null);
    }

    /******************************************************************************
     * Set the selection to a global product
     ******************************************************************************/
    public void setSelectedGlobalProduct(String globalName) {
        // If nothing matches, the current selection stays as it was.
        Object objs[] = getDataItems();

        for (int i = 0; i < objs.length; i++) {
            // allow selection of 'none'!
            if (objs[i] == null) {
                if (globalName == null) {
                    select(i);
                    return;
                }
            } else {
                // A null name only matches a 'none' entry placed before the first product.
                // Reaching a product means there is none, and the selection is left unchanged.
                if (globalName == null)
                    return;
                else {
                    MasterProductInterface product = (MasterProductInterface) objs[i];
                    if (globalName.equals(product.getGlobalId())) {
                        select(i);
                        return;
                    }
                }
            }
        }
    }

    /******************************************************************************
     * Get the selection a global product
     ******************************************************************************/
    public MasterProductInterface getSelectedGlobalProduct() {
        return (MasterProductInterface) getSelectionData();
    }
}
