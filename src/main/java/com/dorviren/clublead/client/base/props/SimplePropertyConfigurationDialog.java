/*
 * SWT dialog that hosts the property configuration view. It adds nothing to its main composite and
 * exposes it, so the controller can place a PropertyConfigurationView there. A DelegateCondition
 * stands in for that view's validity, so the condition can be declared before the view exists. The
 * buttons depend on the view mode: viewing shows only Close, while other modes show OK and Cancel.
 * OK is enabled only while the delegated condition holds, and the same condition is shown in the
 * header.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for configuration of properties
 */
public final class SimplePropertyConfigurationDialog extends
        BaseDialogView<SimplePropertyConfigurationModel, SimplePropertyConfigurationController> {

    private static final Logger log = LoggerFactory.getLogger(SimplePropertyConfigurationDialog.class);

    private Composite cmConfiguration;

    /**
     * Created empty and pointed at the embedded view's validity condition by the controller after
     * construction. Both OK enablement and the header read it.
     */
    private DelegateCondition condProperties = new DelegateCondition();

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            // Reads the controller field at click time. The field is assigned in the constructor
            // after these action objects are built, so it is set by the time a button can be
            // pressed.
            controller.ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK is enabled only while the delegated properties condition holds.
            return Arrays.asList((ICondition) condProperties);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            controller.cancel();
        }
    };

    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

        @Override
        public void run() {
            controller.close();
        }
    };

    private final SimplePropertyConfigurationController controller;

    /**
     * Constructor for SimplePropertyConfigurationDialog.
     * <p>
     * 
     * @param parent
     *            Shell
     * @param controller
     *            {@link SimplePropertyConfigurationController}
     */
    public SimplePropertyConfigurationDialog(Shell parent, SimplePropertyConfigurationController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    /**
     * @see com.dorviren.clublead.client.base.BaseDialogView#fillMainComposite(org.eclipse.swt.widgets.Composite)
     */
    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Keeps the main composite itself as the host for the configuration view; no widgets are
        // added here.
        cmConfiguration = mainComposite;
    }

    /**
     * @return the Composite holding the {@link PropertyConfigurationView}
     */
    public Composite getConfigurationComposite() {
        return cmConfiguration;
    }

    /**
     * @see
     *      com.dorviren.clublead.client.base.BaseDialogView#fillButtonComposite(com.dorviren.clublead.client.base.comp.
     *      ButtonComposite)
     */
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // In viewing mode only Close is offered, as the default button. Other modes get OK as the
        // default plus Cancel.
        if (getModel().getViewMode().isViewing()) {
            buttonComposite.addRightAsDefault(actionClose);
        } else {
            buttonComposite.addRightAsDefault(actionOk);
            buttonComposite.addRight(actionCancel);
        }
    }

    /**
     * Conditions shown in the header
     * 
     * @return Collection&lt;ICondition&gt;
     * 
     * @see com.dorviren.clublead.client.base.ModalDialog#getHeaderConditions()
     */
    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The same delegate condition is shown in the header, so the user sees why OK is disabled.
        return Arrays.<ICondition> asList(condProperties);
    }

    /**
     * @see
     * com.dorviren.clublead.client.base.BaseView#bindModel(com.dorviren.clublead.client.base.bind.ModelBinder)
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        // No extra model binding
    }

    /**
     * @return {@link DelegateCondition} delegating to the validity condition of the property configuration view
     */
    public DelegateCondition getConfigurationDelegateCondition() {
        return condProperties;
    }
}
