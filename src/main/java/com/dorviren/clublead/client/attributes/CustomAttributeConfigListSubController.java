/*
 * Manages an editable list of custom attribute configs shown in a table. The view calls actionAdd,
 * actionEdit and actionDelete, which open a CustomAttributeConfigEditController dialog or a
 * confirm dialog and then replace the model's attributeConfigs with a fresh list. Model changes
 * reach the table through the view's bindings, and the selected row comes back the same way in
 * selectedAttributeConfig. The controller either gets initial configs, or a change listener that
 * receives the current collection after each add, edit or delete. getOkCondition lets a
 * surrounding dialog block OK while two configs share an external id.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;

import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** {@link CustomAttributeConfigListSubView} controller */
public final class CustomAttributeConfigListSubController extends BaseController<CustomAttributeConfigListSubModel> {

    private static final Logger log = LoggerFactory.getLogger(CustomAttributeConfigListSubController.class);

    /** Changelistener, null if constructed with initial configs */
    private final Consumer<Collection<CustomAttributeConfigDTO>> changeListener;
    private final CustomAttributeConfigListSubView view;

    /** Constructor without change listener. See {@link #getOkCondition()} for validation rules.
     * @param configs attribute configs */
    public CustomAttributeConfigListSubController(final Composite parent,
            final Collection<CustomAttributeConfigDTO> configs) {
        super(new CustomAttributeConfigListSubModel());
        changeListener = null;
        // setConfigs runs before the view exists and touches only the model, so the view is built
        // over an already populated model.
        setConfigs(configs);
        this.view = new CustomAttributeConfigListSubView(parent, this);
        initController();
    }

    /** Constructor which fires changeListener after each add, edit or delete
     * @param changeListener receives the current attribute configs */
    public CustomAttributeConfigListSubController(final Composite parent,
            final Consumer<Collection<CustomAttributeConfigDTO>> changeListener) {
        super(new CustomAttributeConfigListSubModel());
        this.changeListener = changeListener;
        // No initial configs here; the list keeps the model's default until setConfigs or an
        // action fills it.
        this.view = new CustomAttributeConfigListSubView(parent, this);
        initController();
    }

    @Override
    public CustomAttributeConfigListSubView getView() {
        return view;
    }

    /**
     * Passes only when every external id occurs exactly once. The key list is rebuilt and each key
     * is counted with Collections.frequency, so cost grows with the square of the list size.
     * Example: ids [A, B, A] give A a count of 2, so the condition fails; an empty list passes.
     * Two null ids also count as a duplicate, since frequency matches null against null.
     */
    public ICondition getOkCondition() {
        return Conditions.condition(getModel().attributeConfigs, attributeConfigs -> {
            List<String> keys = attributeConfigs.stream().map(CustomAttributeConfigDTO::getExternalId)
                    .collect(Collectors.toList());
            return keys.stream().allMatch(k -> Collections.frequency(keys, k) == 1);
        }).withMessage(getCustomText("condDuplicatedAttributeKey"));
    }

    /**
     * A null config opens the edit dialog for a new entry, and its result is read right after
     * open() returns.
     */
    void actionAdd() {
        CustomAttributeConfigEditController controller = new CustomAttributeConfigEditController(view.getShell(), null);
        controller.open();
        Optional<CustomAttributeConfigDTO> attributeConfig = controller.getAttributeConfig();
        if (attributeConfig.isPresent()) {
            // The model collection is copied rather than changed in place, and the copy is set
            // back, so the field receives a new value; the list is kept sorted by the DTO's
            // natural order.
            List<CustomAttributeConfigDTO> attributeConfigs = new ArrayList<>(getModel().attributeConfigs.get());
            attributeConfigs.add(attributeConfig.get());
            Collections.sort(attributeConfigs);
            getModel().attributeConfigs.set(attributeConfigs);
        }

        // Whether the listener fires depends only on wasCancelled, not on whether a config came
        // back.
        if (!controller.wasCancelled() && changeListener != null) {
            changeListener.accept(getCustomAttributeConfigs());
        }
    }

    /**
     * Requires a selection; the view enables this action only while selectedAttributeConfig is
     * non-null.
     */
    void actionEdit() {
        CustomAttributeConfigDTO attributeConfig = getModel().selectedAttributeConfig.get();
        CustomAttributeConfigEditController controller = new CustomAttributeConfigEditController(view.getShell(),
                attributeConfig);
        controller.open();
        Optional<CustomAttributeConfigDTO> editedAttributeConfig = controller.getAttributeConfig();
        if (editedAttributeConfig.isPresent()) {
            List<CustomAttributeConfigDTO> attributeConfigs = new ArrayList<>(getModel().attributeConfigs.get());
            // The old entry is removed by equals and the edited one added, then the list is
            // re-sorted because a changed rank or id may move it. Selection then moves to the new
            // object, so edit and delete still point at a row that is in the list.
            attributeConfigs.remove(attributeConfig);
            attributeConfigs.add(editedAttributeConfig.get());
            Collections.sort(attributeConfigs);
            getModel().attributeConfigs.set(attributeConfigs);
            getModel().selectedAttributeConfig.set(editedAttributeConfig.get());
        }

        if (!controller.wasCancelled() && changeListener != null) {
            changeListener.accept(getCustomAttributeConfigs());
        }
    }

    void actionDelete() {
        // Declining the confirmation leaves the list untouched and fires no listener.
        if (!SimpleDialogFactory.openConfirmDialog(view.getShell(), "confirmAttributeDeletion")) {
            return;
        }
        CustomAttributeConfigDTO attributeConfig = getModel().selectedAttributeConfig.get();
        Collection<CustomAttributeConfigDTO> attributeConfigs = new ArrayList<>(getModel().attributeConfigs.get());
        // Removal from a copy keeps the remaining order, so no sort is needed here.
        attributeConfigs.remove(attributeConfig);
        getModel().attributeConfigs.set(attributeConfigs);

        // Apart from the confirmation there is no cancel check, unlike add and edit.
        if (changeListener != null) {
            changeListener.accept(getCustomAttributeConfigs());
        }
    }

    /**
     * Returns the model's current collection as stored; after any action this is the copy built by
     * that action.
     */
    public Collection<CustomAttributeConfigDTO> getCustomAttributeConfigs() {
        return getModel().attributeConfigs.get();
    }

    /** For population even after opening
     * @param configs attribute configs */
    public void setConfigs(final Collection<CustomAttributeConfigDTO> configs) {
        // Only a one-element collection selects its entry; with zero or several entries the
        // previous selection stays as it was. A null collection fails at size().
        getModel().attributeConfigs.set(configs);
        if (configs.size() == 1) {
            getModel().selectedAttributeConfig.set(configs.iterator().next());
        }
    }
}
