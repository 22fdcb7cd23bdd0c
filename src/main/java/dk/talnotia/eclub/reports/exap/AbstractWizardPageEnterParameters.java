/*
 * A wizard page that embeds an editable property configuration form so the user can enter
 * parameters for an extract. Subclasses supply the holder, scope, roles and the stored
 * configuration. create() builds the form once. Each forward entry loads the subclass's current
 * values into the form. Leaving forward writes the edited configuration back through
 * setConfiguration. Validation decides whether Next may proceed, and the page is skipped entirely
 * when there is nothing to enter.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public abstract class AbstractWizardPageEnterParameters extends ClubLeadWizardPage {

    /**
     * Created in create() and reused on every entry, so the other overrides assume create() has
     * already run.
     */
    private PropertyConfigurationController subController;

    public AbstractWizardPageEnterParameters(ClubLeadWizard clubLeadWizard, IClubLeadWizardCache clubLeadWizardCache, String pageKey) {
        super(clubLeadWizard, pageKey);
    }

    @Override
    protected void create() {
        Layouts.applyGridLayout(composite);

        Composite cmProperties = new Composite(composite, SWT.NONE);
        Layouts.applyFillLayout(cmProperties).margins(0, 0);
        Layouts.applyGridData(cmProperties).grabExcessVerticalSpace();

        // The scope passed here is only the initial one, because enteringPageFromPrevious sets it
        // again each time.
        subController = new PropertyConfigurationController(cmProperties, ViewMode.EDIT, getScope());
        subController.addConfigurationChangeListener(new IPropertyConfigurationControllerListener() {
            @Override
            public void configurationChanged() {
                // Each change in the form triggers updateWizardPage, which keeps the page in step
                // with the edited values.
                updateWizardPage();
            }
        });
    }

    protected abstract PropertyHolder getHolder();

    protected abstract Scope getScope();

    protected abstract Collection<String> getRoles();

    protected abstract void setConfiguration(PropertyConfiguration propertyConfiguration);

    protected abstract PropertyConfiguration getConfiguration();

    protected abstract boolean isTabularExtractType();

    @Override
    protected boolean enteringPageFromPrevious() {
        // These are refreshed on every entry rather than once in create(), since earlier pages may
        // have changed the holder, scope or roles.
        subController.setRoles(getRoles());
        subController.setHolder(getHolder());
        subController.setScope(getScope());
        subController.setConfiguration(getConfiguration());
        // Lays out the composite and all its descendants so the newly filled property fields are
        // sized.
        composite.layout(true, true);
        // The scroll bar is kept only for a tabular extract type that has at least one property.
        if (getHolder().getProperties().isEmpty() || !isTabularExtractType()) {
            subController.getView().removeScrollBar();
        }
        return true;
    }

    @Override
    protected boolean shouldAppear() {
        // A null holder or a holder without properties skips the page, which also keeps
        // enteringPageFromPrevious from dereferencing a null holder.
        return getHolder() != null && !getHolder().getProperties().isEmpty();
    }

    @Override
    protected boolean leavingPageForNext() {
        setConfiguration(subController.getConfiguration());
        return true;
    }

    @Override
    protected boolean canLeavePageForNext() {
        try {
            // Any validation failure blocks Next. The exception and its message are dropped here,
            // so nothing is shown from this method.
            subController.getConfiguration().validate(getHolder(), ClientBundleHandleFactory.getGeneral());
        } catch (PropertyValidationException e) {
            return false;
        }
        return true;
    }
}
