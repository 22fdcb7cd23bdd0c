/*
 * Shows the campaign code dialog: a property configuration area that the controller fills, three
 * read-only counters, and a button that starts code generation. Every action hands its work to the
 * controller, which owns this view and calls setCodesInfo to update the counters. OK and the
 * header depend on a delegate condition that the controller links to the property editor's
 * validity. The generate button is enabled only while the model's generation flag is true. Viewing
 * mode offers only Close; any other mode offers OK and Cancel.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.campaign.CampaignCodesInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CampaignCodesDialog extends BaseDialogView<CampaignCodesModel, CampaignCodesController> {

    private static final Logger log = LoggerFactory.getLogger(CampaignCodesDialog.class);
    private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condEditing"), ViewMode.EDIT);
    /**
     * Holds only when the generation flag equals true; its text is bound as the generate button's
     * tooltip.
     */
    private final ICondition condEnableCampaignCodeGenration = new FieldEqualsCondition<Boolean>(getModel().enableCampaignCodeGeneration, getCustomText("codeGenerationNotEnabled"), Boolean.valueOf(true));
    /**
     * Starts with no target; the controller sets its condition after building the property editor.
     */
    private DelegateCondition condProperties = new DelegateCondition();
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

        @Override
        public void run() {
            controller.ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList((ICondition) condProperties);
        }
    };
    /**
     * Before generating, the plugin reports how many codes the current configuration would
     * produce. Above 20000 the request is refused unless the plugin id is "GENERATED": for
     * example, 25000 with any other plugin opens an error dialog, while 25000 with "GENERATED"
     * goes on to the confirmation. After confirmation the user picks a .txt target and the
     * controller generates and writes the codes.
     */
    private final ClubLeadAction generateCodesActions = new ClubLeadAction(getCustomText("generateCampaignCodes")) {

        @Override
        public void run() {
            try {
                CampaignCodesPlugin campaignCodesPlugin = getModel().campaignCodesPlugin.get();
                int numberToGenerate = campaignCodesPlugin.getPreCodesGenerationInfo(getController().getConfiguration());
                if (numberToGenerate > 20000 && !campaignCodesPlugin.getId().equals("GENERATED")) {
                    DialogFactory.openErrorDialog("errorTooManyCodes", numberToGenerate);
                } else {
                    if (DialogFactory.openConfirmDialog("warningCampaignCodesGeneration", numberToGenerate)) {
                        File file = SimpleDialogFactory.getFileDialog(getShell(), SWT.SAVE, new String[]{".txt"});
                        // The file is created if it is missing. If creation fails, the error is
                        // reported and generation is still attempted.
                        if (!file.exists()) {
                            try {
                                file.createNewFile();
                            } catch (IOException ex) {
                                SystemExceptionHandler.getSingleton().handle(ex);
                            }
                        }
                        getController().generateCodes(file);
                    }
                }
            } catch (RuntimeException exc) {
                DialogFactory.openErrorDialog("errorCodesGeneration");
            }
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
    private final CampaignCodesController controller;
    private Composite cmConfiguration;
    private ClubLeadButton btGenerateCodes;
    private Composite composite;
    private ClubLeadText txTotalCodes;
    private ClubLeadText txFreeCodes;
    private ClubLeadText txUsedCodes;

    public CampaignCodesDialog(Shell parent, CampaignCodesController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    /**
     * The main area has one column: the configuration composite on top, left empty here for the
     * controller's property editor, and below it a two-column grid of label and disabled text
     * pairs for the counters. The generate button goes last in that grid.
     */
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
        cmConfiguration = new Composite(mainComposite, SWT.NONE);
        cmConfiguration.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        composite = new Composite(mainComposite, SWT.NONE);
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        new ClubLeadLabel(composite, getCustomText("lbTotalCodes"));
        txTotalCodes = new ClubLeadText(composite);
        txTotalCodes.setEnabled(false);
        Layouts.applyGridData(txTotalCodes).widthHint(100);

        new ClubLeadLabel(composite, getCustomText("lbFreeCodes"));
        txFreeCodes = new ClubLeadText(composite);
        txFreeCodes.setEnabled(false);
        Layouts.applyGridData(txFreeCodes).widthHint(100);

        new ClubLeadLabel(composite, getCustomText("lbUsedCodes"));
        txUsedCodes = new ClubLeadText(composite);
        txUsedCodes.setEnabled(false);
        Layouts.applyGridData(txUsedCodes).widthHint(100);

        btGenerateCodes = new ClubLeadButton(composite, generateCodesActions);

    }

    public Composite getConfigurationComposite() {
        return cmConfiguration;
    }

    /**
     * The view mode read from the model decides which buttons appear: Close alone as the default
     * in viewing mode, or OK as the default plus Cancel otherwise.
     */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        if (getModel().getViewMode().isViewing()) {
            buttonComposite.addRightAsDefault(actionClose);
        } else {
            buttonComposite.addRightAsDefault(actionOk);
            buttonComposite.addRight(actionCancel);
        }
    }

    /**
     * The header uses the same property-validity delegate as the OK action.
     */
    protected Collection<ICondition> getHeaderConditions() {
        return Arrays.asList((ICondition) condProperties);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindText(txUsedCodes, getModel().usedCampaignCodes);
        binder.bindText(txFreeCodes, getModel().freeCampaignCodes);
        binder.bindText(txTotalCodes, getModel().totalCampaignCodes);
    }

    public DelegateCondition getConfigurationDelegateCondition() {
        return condProperties;
    }

    void setCodesInfo(CampaignCodesInfo campaignCodesInformation) {
        // Each count is turned into text by string concatenation, for example a free count of 150
        // becomes "150".
        getModel().freeCampaignCodes.set("" + campaignCodesInformation.getFreeCampaignCodes());
        getModel().usedCampaignCodes.set("" + campaignCodesInformation.getNumberOfCampaignCodeUsages());
        getModel().totalCampaignCodes.set("" + campaignCodesInformation.getNumberOfCodes());

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        binder.bindEnablementAndTooltip(btGenerateCodes.getControl(), condEnableCampaignCodeGenration);
    }
}
