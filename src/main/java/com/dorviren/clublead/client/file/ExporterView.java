/*
 * Shows one exporter as a check box labelled with its service, followed by an indented
 * PropertyConfigurationController panel for that service's settings. The check box is bound to the
 * enabled flag and can be toggled only in EDIT or CREATE mode. The panel is visible only while
 * enabled is true. Custom observable values keep the panel's service holder, scope and
 * configuration in step with the model. getValidCondition returns a GateCondition built from
 * condEnabled and the panel's own validity condition.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationHolderObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;
import com.dorviren.clublead.server.file.export.ExportService;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("PMD.TooManyMethods")
public final class ExporterView extends BaseView<ExporterModel, ExporterController> {

    /** Logger. */
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExporterView.class);

    // ****************
    // * declarations *
    // ****************

    private ClubLeadButton chEnabled;
    private PropertyConfigurationController configurationController;

    /**
     * Holds when viewModeNew is EDIT or CREATE; in any other mode the check box is disabled.
     */
    private final ICondition condNotViewing = new FieldViewModeCondition(
        getModel().viewModeNew,
        getCustomText("condViewing"),
        ViewMode.EDIT,
        ViewMode.CREATE
    );
    /**
     * Holds when enabled equals Boolean.TRUE; the raw ObservableField cast drops the generic type.
     */
    private final ICondition condEnabled = new FieldEqualsCondition(
            (ObservableField) getModel().enabled,
            getCustomText("condNotEnabled"),
        Boolean.TRUE
    );
    /**
     * Starts empty so condValid can be built in a field initializer; create later points it at the
     * panel's validity condition.
     */
    private final DelegateCondition condConfigurationValid = new DelegateCondition();
    private final ICondition condValid = new GateCondition(this.condEnabled, this.condConfigurationValid);

    // **********
    // * events *
    // **********

    public ExporterView(final Composite parent, final ExporterController controller) {
        super(parent, controller);
    }

    // ****************
    // * initial work *
    // ****************

    @Override
    protected void create() {
        setLayout(GridLayoutFactory.swtDefaults().create());
        this.chEnabled = new ClubLeadButton(this, SWT.CHECK);
        // The panel gets the view mode and scope as they are at this moment. Later scope changes
        // reach it through the bindings in bindModel.
        this.configurationController = new PropertyConfigurationController(
            this,
            getModel().viewModeNew.get(),
            getModel().scope.get()
        );
        // Indents the panel 20 pixels horizontally and 5 vertically under the check box.
        this.configurationController.getView().setLayoutData(GridDataFactory.swtDefaults().indent(20, 5).create());
        // From here on, condConfigurationValid, and therefore condValid, follows the panel's
        // validity.
        this.condConfigurationValid.setCondition(this.configurationController.getView().getValidCondition());

    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindCheck(this.chEnabled, getModel().enabled);
        // The check box label is the localized text of the service, which must be Localizable. A
        // null service gives a null label.
        binder.bindButtonText(
            this.chEnabled,
            getModel().service,
            new Converter(ExportService.class, String.class) {
                @Override
                public Object convert(final Object value) {
                    if (value == null) {
                        return null;
                    }
                    return ClientBundleHandleFactory.getGeneral().getText((Localizable)value);
                }
            }
        );
        // The three custom bindings keep the panel's service holder, scope and configuration in
        // step with the matching model fields.
        binder.bindCustom(
            new PropertyConfigurationHolderObservableValue(this.configurationController),
            getModel().service
        );
        binder.bindCustom(new PropertyConfigurationScopeObservableValue(this.configurationController), (AbstractField) getModel().scope);
        binder.bindCustom(new PropertyConfigurationConfigurationObservableValue(this.configurationController), getModel().configuration);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindEnablement(this.chEnabled, this.condNotViewing);
        // Hides the configuration panel whenever condEnabled does not hold.
        binder.bindVisibility(this.configurationController.getView(), this, this.condEnabled);

    }

    // **********************
    // * internal - special *
    // **********************

    // -------
    // - get -
    // -------

    public ICondition getValidCondition() {
        return this.condValid;
    }

    // ----------------
    // - layout change -
    // ----------------

    @Override
    protected void processLayoutChange() {
        // Layout changes can arrive after disposal, and getShell would then throw.
        if (isDisposed()) {
            return;
        }
        // Relays out the whole shell and all its descendants, because showing or hiding the panel
        // changes the size of its ancestors.
        getShell().layout(true, true);
    }
}
