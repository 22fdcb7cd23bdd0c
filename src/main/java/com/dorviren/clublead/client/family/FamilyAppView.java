/*
 * Builds the family application's split screen: a horizontal sash holds a page-central list of
 * families on the left and an empty form-layout composite on the right, which other code fills
 * through getFamilyComposite. Clicking a family in the list pushes its DTO into the model's
 * selectedListItem. Resizing the right pane hands the current sash weights to the controller.
 * create must run before initListeners, because the listeners are attached to the widgets it
 * builds.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.main.PageCentralComponent;
import com.dorviren.clublead.client.main.PageCentralFactory;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyKey;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;

public class FamilyAppView extends BaseView<FamilyAppModel, FamilyAppController> {

    private PageCentralComponent<FamilyPCItem, FamilyPageCentralInfo, FamilyKey, FamilyPCList> pageCentral;
    private SashForm sashForm;
    private Composite cmFamily;

    FamilyAppView(Composite parent, FamilyAppController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        sashForm = new SashForm(this, SWT.HORIZONTAL | SWT.SMOOTH);
        sashForm.setLayoutData(UITools.getFormData());
        sashForm.setBackground(Colors.sashBackground());
        sashForm.setSashWidth(2);

        // The list is created first, so it becomes the sash's first child and takes the first
        // weight.
        pageCentral = PageCentralFactory.getInstance()
                .createComponent(PageCentralFactory.CentralListType.NORMAL, sashForm, SWT.NONE);
        pageCentral.setLayout(GridLayoutFactory.fillDefaults().create());
        pageCentral.setBackground(Colors.defaultBackground());
        pageCentral.setLayoutData(GridDataFactory.fillDefaults().hint(300, 400).grab(true, true).create());

        cmFamily = new Composite(sashForm, SWT.NONE);
        cmFamily.setBackground(Colors.defaultBackground());
        cmFamily.setLayout(UITools.getFormLayout());

        // SashForm needs exactly one weight per child, so the two model weights line up with the
        // list and cmFamily in creation order; stored weights of 30 and 70 give the list 30% and
        // the family pane 70% of the width.
        sashForm.setWeights(new int[] {
                getModel().firstControlWeight.get().intValue(), getModel().secondControlWeight.get().intValue()
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Releases the list's listeners together with this view, including the selection listener
        // added below that reads this view's model.
        addDisposeListener(e -> pageCentral.clearListeners());

        pageCentral.addSelectionListener(centralInfo -> {
            FamilyPageCentralInfo familyPageCentralInfo = (FamilyPageCentralInfo) centralInfo;
            if (familyPageCentralInfo == null) {
                return;
            }

            FamilyDTO selectedFamilyOnModel = getModel().selectedListItem.get();
            FamilyDTO selectedFamilyOnPageCentral = familyPageCentralInfo.getFamily();
            FamilyKey selectedFamilyKeyOnPageCentral = selectedFamilyOnPageCentral.getFamilyKey();
            // The model is set only when the clicked family has a different key, so clicking the
            // family the model already holds causes no further change.
            if (selectedFamilyOnModel == null || !selectedFamilyOnModel.getFamilyKey().equals(selectedFamilyKeyOnPageCentral)) {
                getModel().selectedListItem.set(selectedFamilyOnPageCentral);
            }
        });

        cmFamily.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(ControlEvent controlEvent) {
                // Any resize of the right pane, including dragging the sash, reports both weights
                // so the controller can keep the current split.
                int[] weights = sashForm.getWeights();
                getController().storeSashWeights(weights);
            }
        });
    }

    PageCentralComponent<FamilyPCItem, FamilyPageCentralInfo, FamilyKey, FamilyPCList> getPageCentral() {
        return pageCentral;
    }

    Composite getFamilyComposite() {
        return cmFamily;
    }
}
