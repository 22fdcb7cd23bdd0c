/*
 * Runs the dialog for creating or editing one configuration value. The model is prefilled from the
 * given value, and the dialog's OK action calls actionOk, which builds a new DTO from the model
 * fields and closes; callers then read getValue. The original key is carried over, so an edited
 * value keeps its key while a new one gets null.
 */
package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigValueKey;

import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

final class CustomAttributeConfigValueEditController
        extends BaseDialogController<CustomAttributeConfigValueEditModel> {

    private final CustomAttributeConfigValueEditDialog dialog;
    /**
     * Null when the dialog was opened for a new value.
     */
    @Nullable
    private CustomAttributeConfigValueKey originalConfigValueKey;
    /**
     * Stays null until actionOk runs, which getValue reports as empty.
     */
    private CustomAttributeConfigValueDTO editedConfigValueDto;

    /** Constructor with provided configuration value that is to be edited
     * @param originalConfigValue configuration value to edit, null for a new value */
    CustomAttributeConfigValueEditController(final Shell parent,
            @Nullable final CustomAttributeConfigValueDTO originalConfigValue) {
        super(new CustomAttributeConfigValueEditModel(originalConfigValue));
        this.originalConfigValueKey = Optional.ofNullable(originalConfigValue)
                .map(CustomAttributeConfigValueDTO::getKey).orElse(null);
        this.dialog = new CustomAttributeConfigValueEditDialog(parent, this);
        initController();
    }

    @Override
    public CustomAttributeConfigValueEditDialog getDialog() {
        return dialog;
    }

    void actionOk() {
        // Model fields are read as they stand; the dialog's OK conditions require id, value and
        // rank to be non-null before this can run.
        editedConfigValueDto = new CustomAttributeConfigValueDTO(originalConfigValueKey, getModel().externalId.get(),
                getModel().value.get(), getModel().rank.get());
        close();
    }

    /** @return optional edited configuration value. Empty when dialog was cancelled. */
    public Optional<CustomAttributeConfigValueDTO> getValue() {
        return Optional.ofNullable(editedConfigValueDto);
    }
}
