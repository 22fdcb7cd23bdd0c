/*
 * Manages an editable list of IntegerOption entries in IntegerOptionsModel, with add, edit and
 * remove actions called from IntegerOptionsView. Each action copies the current options into a
 * fresh list, changes and sorts the copy, and sets it back on the model. The selection then moves
 * to the new option or is cleared. Add and edit open an IntegerOptionController dialog and return
 * without changes if it was cancelled.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;

import dk.talnotia.eclub.exap.param.IntegerOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IntegerOptionsController extends BaseController<IntegerOptionsModel> {
    private static final Logger log = LoggerFactory.getLogger(IntegerOptionsController.class);

    private final IntegerOptionsView view;

    public IntegerOptionsController(Composite parent) {
        super(new IntegerOptionsModel());
        // The model starts in EDIT mode before the view is built on it.
        getModel().setViewMode(ViewMode.EDIT);
        view = new IntegerOptionsView(parent, this);
        initController();
    }

    @Override
    public IntegerOptionsView getView() {
        return view;
    }

    void actionAdd() {
        IntegerOptionController controller = new IntegerOptionController(getView().getShell());

        controller.open();
        if (controller.wasCancelled()) {
            return;
        }

        IntegerOption newOption = controller.getOption();
        // Working on a copy means the model's own collection is never changed in place; a null
        // collection in the model gives an empty list.
        List<IntegerOption> newOptions = getExistingOptions();
        newOptions.add(newOption);
        // Uses IntegerOption's natural ordering, so a new entry lands in sorted position rather
        // than at the end.
        Collections.sort(newOptions);
        getModel().options.set(newOptions);
        getModel().selectedOption.set(newOption);
    }

    private List<IntegerOption> getExistingOptions() {
        List<IntegerOption> newOptions = new ArrayList<>();
        Collection<IntegerOption> oldOptions = getModel().options.get();
        if (oldOptions != null) {
            newOptions.addAll(oldOptions);
        }
        return newOptions;
    }

    void actionEdit() {
        IntegerOption oldOption = getModel().selectedOption.get();

        IntegerOptionController controller = new IntegerOptionController(getView().getShell());

        controller.setOption(oldOption);

        controller.open();
        if (controller.wasCancelled()) {
            return;
        }

        IntegerOption newOption = controller.getOption();
        List<IntegerOption> newOptions = getExistingOptions();
        // Removal uses IntegerOption.equals; if the old option is not found, nothing is removed
        // and the edited option is still added.
        newOptions.remove(oldOption);
        newOptions.add(newOption);
        Collections.sort(newOptions);
        getModel().options.set(newOptions);
        getModel().selectedOption.set(newOption);
    }

    void actionRemove() {
        List<IntegerOption> newOptions = getExistingOptions();
        // With no selection this removes nothing unless the list itself holds null, and the list
        // is only re-sorted.
        newOptions.remove(getModel().selectedOption.get());
        Collections.sort(newOptions);
        getModel().options.set(newOptions);
        getModel().selectedOption.set(null);
    }

    public void setViewMode(ViewMode viewMode) {
        // Writes viewModeNew, a separate field from the mode set in the constructor.
        getModel().viewModeNew.set(viewMode);
    }

    public List<IntegerOption> getOptions() {
        // Returns a fresh copy, so callers can change it without affecting the model.
        return getExistingOptions();
    }

    public void setOptions(List<IntegerOption> options) {
        // The list is set as passed, without the copy and sort that the actions apply.
        getModel().options.set(options);
    }
}
