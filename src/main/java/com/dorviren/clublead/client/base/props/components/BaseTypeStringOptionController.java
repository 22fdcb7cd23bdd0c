/*
 * Drives the dialog that edits one type-to-label option and keeps the model's type and label
 * fields in step. A listener replaces the label with the localized name of each newly chosen type.
 * setOption and getOption convert between an option object and those two fields, and ok closes the
 * dialog.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.exap.param.BaseTypeStringOption;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller for adding an item to the list of {@link BaseTypeStringOption} options.
 */
public class BaseTypeStringOptionController<T extends BaseType> extends BaseDialogController<BaseTypeStringOptionModel<T>> {

    /**
     * The main dialog for this controller - or rather what it displays.
     */
    private final BaseTypeStringOptionDialog<T> dialog;

    /**
     * Standard constructor.
     */
    public BaseTypeStringOptionController(Shell parent, BaseTypeStringOptionModel<T> model) {
        super(model);
        dialog = new BaseTypeStringOptionDialog<>(parent, this);
        // Runs only after the dialog field is assigned, so getDialog already returns the dialog
        // from this point on.
        initController();
    }

    @Override
    public void initListeners() {
        getModel().type.addListener(new IFieldListener<T>() {

            @Override
            public void valueChanged(T oldValue, T newValue) {
                // Every type change overwrites the label with the localized text for the new
                // type's resource key, discarding any label typed earlier.
                getModel().label.set(CommonBundleHandleFactory.getGeneral().getText(newValue.getResourceKeyName()));
            }
        });
    }

    @Override
    public BaseTypeStringOptionDialog<T> getDialog() {
        return dialog;
    }

    // ////////////////////////////////////////
    // Public methods.
    // ////////////////////////////////////////

    public void setOption(BaseTypeStringOption<T> option) {
        // Type is set before label because the type listener replaces the label; setting the label
        // second keeps the option's own label.
        getModel().type.set(option.getType());
        getModel().label.set(option.getLabel());
    }

    public BaseTypeStringOption<T> getOption() {
        return new BaseTypeStringOption<T>(getModel().type.get(), getModel().label.get());
    }

    public void ok() {
        close();
    }
}
