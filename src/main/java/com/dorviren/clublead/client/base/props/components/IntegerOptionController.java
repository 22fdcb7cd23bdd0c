/*
 * Drives the dialog that edits a single IntegerOption. setOption copies an option into the model's
 * value and label fields before the dialog opens, and getOption builds a new option from them
 * afterwards. IntegerOptionDialog binds its inputs to the same model fields, so edits arrive there
 * directly.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.exap.param.IntegerOption;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IntegerOptionController extends BaseDialogController<IntegerOptionModel> {
    private static final Logger log = LoggerFactory.getLogger(IntegerOptionController.class);

    private final IntegerOptionDialog dialog;

    public IntegerOptionController(Shell parent) {
        super(new IntegerOptionModel());
        dialog = new IntegerOptionDialog(parent, this);
        initController();
    }

    @Override
    public IntegerOptionDialog getDialog() {
        return dialog;
    }

    public void setOption(IntegerOption option) {
        // Reads the option's getters directly, so passing null throws.
        getModel().value.set(option.getValue());
        getModel().label.set(option.getLabel());
    }

    public IntegerOption getOption() {
        // Builds a new option on every call from whatever the model fields hold at that moment.
        return new IntegerOption(getModel().value.get(), getModel().label.get());
    }

    public void ok() {
        // Closing is all ok does; callers read the result through getOption after checking
        // wasCancelled.
        close();
    }
}
