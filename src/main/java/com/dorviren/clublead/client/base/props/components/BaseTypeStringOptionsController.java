/*
 * Edits a list of BaseTypeStringOption values through add, edit and remove actions that the view
 * triggers. Each action builds a dialog model from the current options and the fixed candidate
 * list, opens a BaseTypeStringOptionController on the view's shell and, once the dialog returns
 * uncancelled, writes a new list into the model's options field and updates the selected option.
 * Outside callers read the list through getOptions and write it through setOptions. The view is
 * created in the constructor with this controller, so it can read the model and call back into the
 * actions.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.exap.param.BaseTypeStringOption;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class BaseTypeStringOptionsController<T extends BaseType> extends BaseController<BaseTypeStringOptionsModel<T>> {

    private final BaseTypeStringOptionsView<T>  view;

    /**
     * Candidate base-type values handed to every option dialog; the reference is stored as given.
     */
    private final List<T> all;

    public BaseTypeStringOptionsController(Composite parent, List<T> all) {
        super(new BaseTypeStringOptionsModel<T>());

        this.all = all;
        getModel().setViewMode(ViewMode.EDIT);

        // Built after the model exists, because the view's field initializers read the model's
        // fields while the view is being constructed.
        view = new BaseTypeStringOptionsView<>(parent, this);
        initController();
    }

    @Override
    public BaseTypeStringOptionsView<T> getView() {
        return view;
    }

    void actionAdd() {
        BaseTypeStringOptionModel<T> optionModel = new BaseTypeStringOptionModel<>(getModel().options.get(), all);
        BaseTypeStringOptionController<T> controller = new BaseTypeStringOptionController<>(getView().getShell(),
                optionModel);
        controller.open();
        if (!controller.wasCancelled()) {
            // Builds a new list instead of changing the stored one, and treats a null options
            // field as an empty list.
            List<BaseTypeStringOption<T>> options = new ArrayList<>();
            if (!getModel().options.isNull()) {
                options.addAll(getModel().options.get());
            }
            BaseTypeStringOption<T> newOption = controller.getOption();
            options.add(newOption);
            getModel().options.set(options);
            // The option just added becomes the selected row.
            getModel().selectedOption.set(newOption);
        }
    }

    void actionEdit() {
        // Copies the current options before the dialog opens, so a cancelled edit leaves the model
        // untouched.
        List<BaseTypeStringOption<T>> options = new ArrayList<>(getModel().options.get());
        BaseTypeStringOption<T> option = getModel().selectedOption.get();
        BaseTypeStringOptionModel<T> optionModel = new BaseTypeStringOptionModel<>(getModel().options.get(), all);
        BaseTypeStringOptionController<T> controller = new BaseTypeStringOptionController<>(getView().getShell(),
                optionModel);
        controller.setOption(option);
        controller.open();
        if (!controller.wasCancelled()) {
            BaseTypeStringOption<T> newOption = controller.getOption();
            // Only a changed option replaces the old one, and the replacement goes to the end. For
            // example, editing a in [a, b, c] to a2 gives [b, c, a2].
            if (!option.equals(newOption)) {
                options.remove(option);
                options.add(newOption);
                getModel().options.set(options);
                getModel().selectedOption.set(newOption);
            }
        }
    }

    void actionRemove() {
        List<BaseTypeStringOption<T>> options = new ArrayList<>(getModel().options.get());
        BaseTypeStringOption<T> option = getModel().selectedOption.get();
        // Removes the first entry equal to the selection. Clearing the selection afterwards makes
        // condOptionSelected fail, which disables Edit and Remove.
        options.remove(option);
        getModel().options.set(options);
        getModel().selectedOption.set(null);
    }

    public void setViewMode(ViewMode viewMode) {
        getModel().viewModeNew.set(viewMode);
    }

    /**
     * Returns a new list, empty when no options are set, so changes by the caller do not reach the
     * model.
     */
    public List<BaseTypeStringOption<T>> getOptions() {
        if (getModel().options.isNull()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(getModel().options.get());
    }

    public void setOptions(List<BaseTypeStringOption<T>> options) {
        getModel().options.set(options);
    }

}
