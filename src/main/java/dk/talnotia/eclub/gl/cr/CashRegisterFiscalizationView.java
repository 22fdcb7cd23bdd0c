/*
 * Lays out the fiscalization component as a use-fiscalization checkbox above a composite that the
 * controller fills with the plugin property component. The checkbox is bound to the model's
 * useFiscalPlugin, and it is enabled only while the model's enabled flag is true.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class CashRegisterFiscalizationView extends BaseView<CashRegisterFiscalizationModel, CashRegisterFiscalizationController> {

    /**
     * The controller's init sets enabled to false when a configuration already exists, so this
     * condition locks the checkbox and the plugin cannot be switched off.
     */
    private final ICondition condEnabled = new FieldEqualsCondition(getModel().enabled, "", true);

    private Composite pluginComposite;

    private ClubLeadButton chUseFiscalPlugin;

    /**
     * Constructs the view of the fiscalization component.
     * 
     * @param parent
     *            the parent component this view is shown on.
     * @param controller
     *            the underlying controller.
     */
    public CashRegisterFiscalizationView(final Composite parent, final CashRegisterFiscalizationController controller) {
        super(parent, controller);
    }

    /**
     * {@inheritDoc}
     */
    protected void create() {
        Layouts.applyGridLayout(this);

        chUseFiscalPlugin = new ClubLeadButton(this, getCustomText("useFiscalization"), SWT.CHECK);

        // Left empty here; the controller adds the plugin component to this composite after
        // creation, and it fills and grabs all remaining space.
        pluginComposite = new Composite(this, SWT.NONE);
        Layouts.applyGridLayout(pluginComposite).noMargins();
        Layouts.applyGridData(pluginComposite).fill().grab(true, true);

    }

    public Composite getPluginComposite() {
        return pluginComposite;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);
        binder.bindEnablement(chUseFiscalPlugin, condEnabled);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void bindModel(final ModelBinder binder) {
        super.bindModel(binder);
        // Ticking the checkbox changes useFiscalPlugin, whose controller listener recomputes the
        // plugin component's enablement.
        binder.bindCheck(chUseFiscalPlugin, getModel().useFiscalPlugin);
    }

}
