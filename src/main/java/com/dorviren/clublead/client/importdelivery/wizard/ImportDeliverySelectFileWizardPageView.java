/*
 * Lays out a two-column grid with an instruction label across both columns, a read-only path
 * field, and a button that triggers the controller's actionSelectFile. The field is bound to the
 * model's deliveryFilePath, so it shows the path but cannot be typed into. The page's next
 * condition requires deliveryFile to be non-null.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The view for the {@link ImportDeliverySelectFileWizardPageController}. Contains the components drawn.
 */
public class ImportDeliverySelectFileWizardPageView extends BaseWizardPageView<ImportDeliveryWizardModel, ImportDeliverySelectFileWizardPageController> {
    private ClubLeadText txFilePath;
    
    //local actions
    private final ClubLeadAction actionSelectFile = new ClubLeadAction(getCustomText("actionSelectFile"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionSelectFile();
        }
    };

    //conditions
    private final ICondition condFileSelected = new FieldNotNullCondition(getModel().deliveryFile, 
                                                                          getCustomText("condNoFileSelected"));
    
    public ImportDeliverySelectFileWizardPageView(Composite parent, ImportDeliverySelectFileWizardPageController controller) {
        super(parent, controller);
    }
    
    @Override
    protected void create() {
        Composite cmInner = new Composite(this, SWT.NONE);
        cmInner.setLayout(new GridLayout(2, false));

        Label lbFindFileText = new Label(cmInner, SWT.NONE);
        lbFindFileText.setText(getCustomText("lbFindFileText"));
        lbFindFileText.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

        
        // Read-only, so the path changes only through the dialog and the model binding.
        txFilePath = new ClubLeadText(cmInner, null, SWT.BORDER | SWT.READ_ONLY);
        // Width hint of 300 pixels, leaving the height at its natural size.
        txFilePath.setLayoutData(GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).create());
        // The button is built from actionSelectFile, so pressing it runs that action.
        new ClubLeadButton(cmInner, actionSelectFile);
    }

    @Override
    protected void bindModel(ModelBinder bindjer) {
        bindjer.bindText(txFilePath, getModel().deliveryFilePath);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        return Arrays.asList(condFileSelected);
    }
}
