/*
 * Copies pack-size settings between a PackSizeModel and clipcard or subscription product DTOs.
 * initData reads a DTO into the model, and updateDTO writes the model back. In pack-size mode the
 * DTO gets a clip count of 1 plus the parsed pack size; otherwise it gets the model's clip count
 * and an absent pack size. Camp clipcards skip the model: setForCamp locks the fields, and
 * updateDTO always writes 1 clip with PackSize.INFINITY.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseController;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ic.intf.ClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.util.general.validators.ValidationControl;

import org.eclipse.swt.widgets.Composite;

public class PackSizeController extends BaseController<PackSizeModel> {

    private final PackSizeView view;

    public PackSizeController(Composite parent) {
        super(new PackSizeModel());
        this.view = new PackSizeView(parent, this);
        initController();
    }

    /**
     * Camp types ignore the DTO's values. When the pack size is absent, usePackSize and packSize
     * keep their current model values; only numberOfClips is always copied.
     */
    public void initData(ClipcardProductInterface dataDTO) {
        if (dataDTO.getType().isCamp()) {
            setForCamp();
            return;
        }
        if (dataDTO.getClipsPackSize().isPresent()) {
            getModel().usePackSize.set(true);
            getModel().packSize.set(dataDTO.getClipsPackSize().get().format());
        }
        getModel().numberOfClips.set(dataDTO.getNumberOfClips());

    }

    public void initData(SubscriptionProductInterface dataDTO) {
        if (dataDTO.getRecurringClipcardPackSize().isPresent()) {
            getModel().usePackSize.set(true);
            getModel().packSize.set(dataDTO.getRecurringClipcardPackSize().get().format());
        }
        getModel().numberOfClips.set(dataDTO.getRecurringClipcardProductClips());
    }

    @Override
    public PackSizeView getView() {
        return view;
    }

    public void updateDTO(ClipcardProductInterface dto) {
        if (dto.getType().isCamp()) {
            dto.setNumberOfClips(1);
            dto.setClipsPackSize(Optional.of(PackSize.INFINITY));
            return;
        }

        // Boolean.TRUE.equals treats a null flag as false, so the plain clip-count branch is
        // taken.
        if (Boolean.TRUE.equals(getModel().usePackSize.get())) {
            dto.setNumberOfClips(1);
            dto.setClipsPackSize(Optional.of(PackSize.parse(getModel().packSize.get())));
        } else {
            dto.setNumberOfClips(getModel().numberOfClips.get());
            dto.setClipsPackSize(Optional.<PackSize> absent());
        }
    }

    public void updateDTO(SubscriptionProductInterface dto) {
        // When the feature is unavailable, clearing sets usePackSize to false. The else branch
        // then writes the cleared numberOfClips and an absent pack size.
        if (Boolean.FALSE.equals(getModel().packSizeFunctionalityAvailable.get())) {
            getModel().clear();
        }

        if (Boolean.TRUE.equals(getModel().usePackSize.get())) {
            dto.setRecurringClipcardProductClips(1);
            dto.setRecurringClipcardPackSize(Optional.of(PackSize.parse(getModel().packSize.get())));
        } else {
            dto.setRecurringClipcardProductClips(getModel().numberOfClips.get());
            dto.setRecurringClipcardPackSize(Optional.<PackSize> absent());
        }
    }

    /**
     * setEnabled(false) runs first because it clears the model; the camp values are set after it
     * so the clear does not wipe them.
     */
    public void setForCamp() {
        setEnabled(false);
        getModel().usePackSize.set(true);
        getModel().packSize.set("1+");
        getModel().numberOfClips.set(1);
    }

    public void clear() {
        getModel().clear();
    }

    /**
     * Disabling wipes the model's inputs. Enabling only sets the availability flag and does not
     * restore earlier values.
     */
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            getModel().clear();
        }
        this.getModel().packSizeFunctionalityAvailable.set(enabled);
    }

    public void lockClipcardSizeType() {
        getView().lockClipcardSizeType();
    }

    public void disablePackSize() {
        // Resets the flag in the model before the view disables its controls, so updateDTO then
        // takes the plain clip-count branch.
        getModel().usePackSize.set(false);
        view.disablePackSize();
    }

    public void enablePackSize() {
        view.enablePackSize();
    }

    public void initValidationControl(ValidationControl validationControl) {
        getView().initValidationControl(validationControl);

    }

}
