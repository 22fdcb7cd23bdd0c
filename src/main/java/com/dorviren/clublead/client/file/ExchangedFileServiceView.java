/*
 * Builds a single-choice list of exchanged-file services, with one radio option per entry in the
 * model's services collection, all inside one composite. The chosen entry is bound to the model's
 * selectedService field. A not-null condition on selectedService decorates that composite when
 * nothing is chosen, and getConditions hands the same condition out. The services collection is
 * read only once, in create, so later changes to it do not add or remove options.
 */
package com.dorviren.clublead.client.file;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.file.ExchangedFileManager;

import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("PMD.TooManyMethods")
public final class ExchangedFileServiceView extends BaseView<ExchangedFileServiceModel, ExchangedFileServiceController> {

    /** Logger. */
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExchangedFileServiceView.class);

    private ClubLeadRadioGroup rgServices;
    private Composite cmServices;

    /**
     * Fails while selectedService is null, and its message comes from the view's custom text key
     * condServiceNotSelected.
     */
    private final ICondition condServiceSelected = new FieldNotNullCondition(
        getModel().selectedService,
        getCustomText("condServiceNotSelected")
    );

    // **********
    // * events *
    // **********

    /** Constructor. */
    public ExchangedFileServiceView(final Composite parent, final ExchangedFileServiceController controller) {
        super(parent, controller);
    }

    // ****************
    // * initial work *
    // ****************

    @Override
    protected void create() {
        this.rgServices = new ClubLeadRadioGroup();
        this.cmServices = new Composite(this, SWT.NONE);
        this.cmServices.setLayout(GridLayoutFactory.swtDefaults().create());

        // Each service becomes one option whose widget is parented by cmServices. An empty
        // collection leaves the group with no option to pick.
        final Collection<ExchangedFileManager> services = getModel().services.get();
        for (final ExchangedFileManager service : services) {
            this.rgServices.add(this.cmServices, service);
        }

    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // The decoration goes on the composite holding all options rather than on a single button.
        binder.bindDecoration(this.cmServices, this.condServiceSelected);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The group's values are the ExchangedFileManager objects added in create, so
        // selectedService holds one of those instances.
        binder.bindRadio(this.rgServices, getModel().selectedService);
    }

    // **********************
    // * internal - special *
    // **********************

    // -----
    // - condition getters -
    // -----

    Collection<ICondition> getConditions() {
        // Returns a fixed-size list with exactly one condition; callers cannot add to it or remove
        // from it.
        return Arrays.asList(new ICondition[] {this.condServiceSelected});
    }

}
