/*
 * Drives the dialog that edits one ShortcutOption, a context string paired with a ClientShortcut,
 * with its state kept in a ShortcutOptionModel. The constructor fills the shortcut choices with
 * every ClientShortcut value. setOption loads an option into the model before the dialog is shown,
 * and getOption builds a new option from the model's current fields.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.shortcut.ClientShortcut;

import dk.talnotia.eclub.exap.param.ShortcutOption;

import java.util.Arrays;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShortcutOptionController extends BaseDialogController<ShortcutOptionModel> {

    private static final Logger log = LoggerFactory.getLogger(StringOptionController.class);

    private final ShortcutOptionDialog dialog;

    public ShortcutOptionController(Shell parent) {
        super(new ShortcutOptionModel());
        dialog = new ShortcutOptionDialog(parent, this);

        getModel().shortcuts.set(Arrays.asList(ClientShortcut.values()));

        // Runs last, once the model, the dialog and the list of choices exist.
        initController();
    }

    @Override
    public ShortcutOptionDialog getDialog() {
        return dialog;
    }

    public void setOption(ShortcutOption option) {
        getModel().context.set(option.getContext());
        getModel().shortcut.set(option.getShortcut());
    }

    public ShortcutOption getOption() {
        return new ShortcutOption(getModel().context.get(), getModel().shortcut.get());
    }

    public void ok() {
        close();
    }

}
