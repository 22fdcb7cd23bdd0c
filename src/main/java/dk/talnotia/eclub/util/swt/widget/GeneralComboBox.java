package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;

/**
 * This class is used to create a general combo box (kind of a <select class="combo"> in HTML) using a ClubLeadCombo.
 * Each displayed text is paired with an int type, such as:
 * Mon: 1, Tue: 2, Wed: 3
 * The texts can be shown as given or be looked up as bundle text ids.
 */
@Deprecated
public class GeneralComboBox extends ClubLeadCombo {

    /**
     * Parallel to the combo items: types[i] is the value of the item at index i. setItemsAndData
     * replaces both together.
     */
    protected int[] types;
    private boolean useBundleText;

    /********************************************************************************
     * Constructor
     * Input: Composite, String text[], int types[]
     * if no selection information is supplied remember to set an item at index 0
     ********************************************************************************/
    public GeneralComboBox(Composite composite, String[] text, int[] types) {

        this(composite, text, types, false);

    }

    /********************************************************************************
     * Constructor with boolean check
     * Input: Composite, String text[], int types[]
     * if no selection information is supplied remember to set an item at index 0
     ********************************************************************************/
    public GeneralComboBox(Composite composite, String[] text, int[] types, boolean useBundleText) {

        super(composite);
        this.types = types;
        this.useBundleText = useBundleText;

        /* Check if text and types are matched */
        if (text.length != types.length) {
            // Lengths must match before any item is added, since an item's index is used to look
            // up its type.
            throw new IllegalArgumentException("Texts and types has to have same length (text:" + text.length + " , type:" + types.length + ")");
        } else {
            for (int i = 0; i < text.length; i++) {
                // Null texts are rejected up front, so the combo never receives a null item.
                if (text[i] == null) {
                    throw new IllegalArgumentException("Text in idx " + i + " is null (value is " + types[i] + ")");
                }
            }
        }

        /* Init combo */
        init(composite, text, types, useBundleText);
    }

    /********************************************************************************
     * Initialize the initial combo box
     * Assign types and add all existing textId's
     ********************************************************************************/
    private void init(Composite composite, String[] text, int[] types, boolean useBundleText) {

        this.types = types;
        int selectedIndex = 0;

        // With useBundleText each text is taken as a bundle text id and the looked-up text is
        // shown instead.
        for (int i = 0; i < types.length; i++) {
            if (!useBundleText)
                combo.add(text[i]);
            else
                combo.add(getExternalBundleText(text[i]));
        }
        // Index 0 is preselected. With no items SWT ignores the out-of-range index and nothing is
        // selected.
        combo.select(selectedIndex);
    }

    /********************************************************************************
     * Set selected type in element
     ********************************************************************************/
    public void setSelectedType(int id) {
        int selectedIndex = 0;
        // If several items share the type, the last match wins. If none matches, the first item is
        // selected.
        for (int i = 0; i < types.length; i++) {
            if (id == types[i])
                selectedIndex = i;
        }
        combo.select(selectedIndex);
    }

    /********************************************************************************
     * Get the selected type!
     ********************************************************************************/
    public int getSelectedType() {
        // Requires a selection: with none, getSelectionIndex returns -1 and the array access
        // throws.
        return types[combo.getSelectionIndex()];
    }

    /*******************************************************************************
     * Removes all internal items and set new one with object types
     ********************************************************************************/
    public void setItemsAndData(String[] text, int[] types) {
        // Unlike the constructor, this does no length or null check: text needs at least
        // types.length entries. The bundle lookup choice made at construction still applies.
        this.types = types;
        combo.removeAll();
        int selectedIndex = 0;

        for (int i = 0; i < types.length; i++) {
            combo.add(useBundleText ? getExternalBundleText(text[i]) : text[i]);
        }
        combo.select(selectedIndex);
    }

    private String getExternalBundleText(String s) {
        return ClientBundleHandleFactory.getGeneral().getText(s);
    }
}
