/*
 * Drives the wizard page that edits the incoming properties of the chosen agency. A listener on
 * the model's selectedAgency keeps propertyHolder in step. It clears the holder when no agency is
 * selected and otherwise sets a holder that reads the agency's INCOMING properties, which the page
 * view binds to its property configuration. The page's appear condition holds while no agency is
 * chosen, or when the chosen agency has at least one incoming property.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * contains business logic for configuring the incoming properties of the selected agency. 
 */
public class ImportDeliveryConfigurationWizardPageController extends BaseWizardPageController<ImportDeliveryWizardModel, ImportDeliveryWizardController>{
    private static final Logger log = LoggerFactory.getLogger(ImportDeliveryConfigurationWizardPageController.class);

    private ImportDeliveryConfigurationWizardPageView view;

    protected ImportDeliveryConfigurationWizardPageController(ImportDeliveryWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new ImportDeliveryConfigurationWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The listener ignores oldValue and newValue and reads the field again, so the holder
        // always matches the agency the model holds at that moment.
        getModel().selectedAgency.addListener(new IFieldListener<ExchangedFileAgency>() {
            @Override
            public void valueChanged(ExchangedFileAgency oldValue, ExchangedFileAgency newValue) {
                if (getModel().selectedAgency.get() == null) {
                    getModel().propertyHolder.set(null);
                } else {
                    // The anonymous holder looks up the agency on each getProperties call rather
                    // than capturing it, so it returns the properties of whatever agency is
                    // selected when it is asked.
                    getModel().propertyHolder.set(new PropertyHolder() {
                        @Override
                        public Collection<? extends Property<?>> getProperties() {
                            return getModel().selectedAgency.get().getProperties(ExchangedFileMode.INCOMING);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Collection<ICondition> getAppearConditions() {
        return Arrays.asList(
            new BaseFieldCondition<ExchangedFileAgency>(getModel().selectedAgency, "") {
                @Override
                protected boolean isValid(ExchangedFileAgency agency) {
                    return agency == null || !agency.getProperties(ExchangedFileMode.INCOMING).isEmpty();
                }
            }
        );  
        
    }

    @Override
    public ImportDeliveryConfigurationWizardPageView getView() {
        return view;
    }
}
