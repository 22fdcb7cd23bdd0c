package dk.talnotia.eclub.base.template.signature;

import com.dorviren.clublead.client.base.editor.MVCBasedEditorComponent;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Editor component for editing signatures.
 */
public final class SignatureConfigurationsEditor
        extends MVCBasedEditorComponent<SignatureConfigurations, SignatureConfigurationsModel,
        SignatureConfigurationsController> {

    private final Optional<String> heading;

    /**
     * Creates a new instance of this class
     *
     * @param parent       the parent
     * @param style        the style
     * @param initialValue the initial value
     * @param heading      heading
     */
    public SignatureConfigurationsEditor(Composite parent, int style, SignatureConfigurations initialValue,
            String heading) {

        super(parent, style, initialValue);

        // Optional.of rejects null, so a null heading fails here; use the constructor without a
        // heading instead.
        this.heading = Optional.of(heading);

        // heading is assigned before this call because createController reads it.
        init();
    }

    /**
     * Constructor that does not have heading.
     *
     * @param parent       the parent
     * @param style        the style
     * @param initialValue the initial value
     */
    public SignatureConfigurationsEditor(Composite parent, int style, SignatureConfigurations initialValue) {
        super(parent, style, initialValue);

        this.heading = Optional.absent();

        init();
    }

    @Override
    protected SignatureConfigurationsModel createModel() {

        SignatureConfigurationsModel model = new SignatureConfigurationsModel();

        return model;
    }

    @Override
    protected SignatureConfigurationsController createController(SignatureConfigurationsModel model) {
        return new SignatureConfigurationsController(this, model, SWT.NONE, heading);
    }

    @Override
    protected SignatureConfigurations getValueFromModel(SignatureConfigurationsModel model) {

        // Wrapping the list in SignatureConfigurations renumbers the ranks by the current list
        // order.
        return new SignatureConfigurations(model.signatureConfigurations.get(), model.positionRequired.get());
    }

    @Override
    protected void setValueOnModel(SignatureConfigurationsModel model, SignatureConfigurations value) {

        // Copied into a mutable list because the value holds an ImmutableList, while the model
        // list is added to and removed from.
        model.signatureConfigurations.set(Lists.newArrayList(value.getSignatureConfigurations()));
        model.positionRequired.set(value.isPositionRequired());
    }
}
