/*
 * Manages a list of signature configurations, adding, editing and removing entries in the model's
 * list field. Each add or edit goes through a dialog that builds its own per-signature model and
 * controller. The dialog is pre-filled from the entry being edited, or with a default reason and
 * name for a new entry. On OK it returns the data built by
 * SignatureConfigurationController.getSignatureConfiguration. A cancelled dialog yields absent and
 * leaves the list unchanged. The list-level positionRequired flag is copied into each dialog's
 * model.
 */
package dk.talnotia.eclub.base.template.signature;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.DialogWrapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.SignatureReason;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for managing a list of signatures.
 */
public final class SignatureConfigurationsController extends BaseController<SignatureConfigurationsModel> {

    private final SignatureConfigurationsView view;

    /**
     * The size handed to each dialog: 400 by 100.
     */
    private static Optional<Point> defaultDialogSize() {
        return Optional.of(new Point(400, 100));
    }

    /**
     * Constructor.
     *
     * @param parent     the parent
     * @param model      the model
     * @param style      the style
     * @param heading    the heading
     */
    public SignatureConfigurationsController(Composite parent, SignatureConfigurationsModel model, int style,
            Optional<String> heading) {
        super(model);

        view = new SignatureConfigurationsView(parent, this, style, heading);

        // initController runs only after the view field is assigned, so getView returns it by
        // then.
        initController();
    }

    @Override
    public SignatureConfigurationsView getView() {
        return view;
    }

    /**
     * Gets the signature configurations.
     *
     * @return the signature configurations
     */
    public List<SignatureConfigurationData> getSignatureConfigurations() {
        // Returns the list the model field currently holds; the editor wraps it in a new
        // SignatureConfigurations, which renumbers the ranks.
        return getModel().signatureConfigurations.get();
    }

    /**
     * Adds a signature.
     */
    public void addSignature() {

        Optional<SignatureConfigurationData> newSignature = openSignatureCreateDialog();

        if (newSignature.isPresent()) {
            // The new entry is appended with the rank its dialog model held, which is 1 for a new
            // entry, until SignatureConfigurations renumbers it.
            getModel().signatureConfigurations.add(newSignature.get());
        }
    }

    /**
     * Shows a dialog for entering a new signature configuration.
     *
     * @return the new configuration, or absent if the user cancelled.
     */
    private Optional<SignatureConfigurationData> openSignatureCreateDialog() {

        // An absent original selects the create title and leaves the dialog model with its default
        // reason and name.
        return openSignatureDialog(Optional.<SignatureConfigurationData>absent());
    }

    /**
     * Edits the given signature configuration.
     *
     * @param conditionToEdit the signature configuration to edit
     */
    public void editSignature(SignatureConfigurationData conditionToEdit) {

        Optional<SignatureConfigurationData> conditionAfterEditing = openSignatureDialog(conditionToEdit);

        if (conditionAfterEditing.isPresent()) {
            // The edited data is a new object built from the dialog's model, so the original
            // object passed in is what identifies the entry to swap out.
            getModel().signatureConfigurations.replace(conditionToEdit, conditionAfterEditing.get());
        }
    }

    /**
     * Guava's Optional.of rejects null, so editing needs a non-null configuration.
     */
    private Optional<SignatureConfigurationData> openSignatureDialog(SignatureConfigurationData conditionToEdit) {
        return openSignatureDialog(Optional.of(conditionToEdit));
    }

    private Optional<SignatureConfigurationData> openSignatureDialog(
            Optional<SignatureConfigurationData> originalSignature) {

        Shell shell = getView().getShell();

        // Both the title key and isEdit follow from whether an original is present.
        String titleKey = originalSignature.isPresent() ? "titleEditSignatureConfiguration" :
                "titleCreateSignatureConfiguration";
        boolean isEdit = originalSignature.isPresent();

        String title = getCustomText(titleKey);

        SignatureConfigurationDialog dialog = new SignatureConfigurationDialog(shell, SWT.NONE, title,
                getModel().positionRequired.get(), defaultDialogSize(), originalSignature, isEdit);

        DialogWrapper.Result<SignatureConfigurationController> result = dialog.show();

        // Only an OK result reads the configuration back from the dialog's controller; any other
        // result returns absent.
        if (result.isOK()) {
            return Optional.of(result.getController().getSignatureConfiguration());
        }

        return Optional.absent();
    }

    /**
     * Removes a signature.
     *
     * @param signatureToRemove the signature to remove
     */
    public void removeSignature(SignatureConfigurationData signatureToRemove) {
        getModel().signatureConfigurations.remove(signatureToRemove);
    }

    /**
     * Dialog for creating or editing a signature configuration.
     */
    private static class SignatureConfigurationDialog extends DialogWrapper<SignatureConfigurationController> {

        /**
         * When present, it pre-fills the dialog's controller after the model is built.
         */
        private final Optional<SignatureConfigurationData> signatureConfiguration;

        private final boolean positionRequired;

        /**
         * When false, the model starts with the CUSTOMER reason and that reason's text as the
         * name.
         */
        private final boolean isEdit;

        /**
         * Instantiates a new signature configuration dialog.
         *
         * @param shell                  the shell
         * @param style                  the style
         * @param title                  the title
         * @param positionRequired       the position required
         * @param size                   the size
         * @param signatureConfiguration the signature configuration to edit, if any
         * @param isEdit                 whether an existing configuration is edited
         */
        public SignatureConfigurationDialog(Shell shell, int style, String title, boolean positionRequired,
                Optional<Point> size, Optional<SignatureConfigurationData> signatureConfiguration, boolean isEdit) {

            super(shell, style, title, size);

            this.positionRequired = positionRequired;
            this.signatureConfiguration = signatureConfiguration;
            this.isEdit = isEdit;
        }

        @Override
        protected SignatureConfigurationController createController(Composite parent) {

            // The model, with its listener, is complete before the controller exists, so the
            // writes that setSignatureConfiguration makes to selectedReason already reach the
            // listener.
            SignatureConfigurationModel model = createModel();
            SignatureConfigurationController controller = createController(parent, model);

            return controller;
        }

        private SignatureConfigurationModel createModel() {

            SignatureConfigurationModel model = new SignatureConfigurationModel();

            // Every reason from SignatureReason.getAll is offered in the combo.
            model.reasons.set(ImmutableList.copyOf(SignatureReason.getAll()));
            model.positionRequired.set(positionRequired);

            // When editing, reason and name stay unset here and come from
            // setSignatureConfiguration instead.
            if (!isEdit) {
                model.selectedReason.set(SignatureReason.CUSTOMER);
                model.name.set(
                        CommonBundleHandleFactory.getGeneral().getText(model.selectedReason.get().getResourceKeyName()));
            }


            initListeners(model);

            return model;
        }

        private void initListeners(SignatureConfigurationModel model) {

            model.selectedReason.addListener((oldValue, newValue) -> {

                // The name follows the reason only when the reason changes from an earlier
                // non-null value, compared by reference. When an edited configuration is loaded,
                // the reason goes from null to its value, so the stored name is kept. Switching
                // CUSTOMER to another reason in the combo replaces the name.
                boolean shouldUpdate = (newValue != oldValue && oldValue != null);

                if (shouldUpdate) {

                    String newName = CommonBundleHandleFactory.getGeneral().getText(model.selectedReason.get()
                            .getResourceKeyName());

                    // This overwrites any name the user typed, so picking a different reason
                    // resets the name to that reason's text.
                    model.name.set(newName);
                }
            });
        }

        private SignatureConfigurationController createController(Composite parent, SignatureConfigurationModel model) {

            SignatureConfigurationController controller = new SignatureConfigurationController(parent, model, SWT.NONE);

            // Without an original, the controller keeps the defaults set in createModel.
            if (signatureConfiguration.isPresent()) {
                controller.setSignatureConfiguration(signatureConfiguration.get());
            }

            return controller;
        }
    }
}
