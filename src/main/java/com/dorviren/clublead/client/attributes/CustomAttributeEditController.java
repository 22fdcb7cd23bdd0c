/*
 * Drives the dialog that lets the user pick custom attribute values. The dialog calls
 * createSelectionController while filling its main composite, and the
 * CustomAttributeValueController made there holds the selection. ok() only closes the dialog, and
 * getAttributes then reads the chosen attributes from that controller.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;

import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/** Controller for selection of customAttributes */
public final class CustomAttributeEditController extends BaseDialogController<CustomAttributeEditModel> {

    private final CustomAttributeEditDialog dialog;
    /**
     * Null until createSelectionController runs, so getAttributes depends on the dialog having
     * built its main composite.
     */
    private CustomAttributeValueController controller;

    public CustomAttributeEditController(final Shell parent,
            final Collection<CustomAttributeConfigDTO> allAttributeConfigs,
            final Collection<CustomAttributeDTO> selectedAttributes, @Nullable final String explainBundleKey) {
        super(new CustomAttributeEditModel(explainBundleKey));
        this.dialog = new CustomAttributeEditDialog(parent, this, allAttributeConfigs, selectedAttributes);
        initController();
    }

    @Override
    public CustomAttributeEditDialog getDialog() {
        return dialog;
    }

    public CustomAttributeValueController createSelectionController(final Composite mainComposite) {
        this.controller = new CustomAttributeValueController(mainComposite);
        return controller;
    }

    public void ok() {
        close();
    }

    public Collection<CustomAttributeDTO> getAttributes() {
        // No result is stored here; the attributes are read from the value controller at call
        // time.
        return controller.getAttributes();
    }
}
