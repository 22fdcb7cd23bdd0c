/*
 * Builds the wizard page for signing one document and ties it to SignDocumentModel: widgets are
 * bound to model fields, and conditions on those fields drive visibility, enablement, tooltips and
 * whether the wizard may go on. Buttons only forward to the controller through three actions, and
 * everything the page shows is derived from the model fields. The device held in the model decides
 * which parts appear, such as the signature image for non-external devices or the on-device view
 * button for extended-display devices. The signing state blocks previewing, moving on and guardian
 * changes while a device is busy.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.device.signature.ExtendedDisplaySignatureDevice;
import com.dorviren.clublead.hardware.device.signature.ExternalSignatureDevice;
import com.dorviren.clublead.hardware.device.signature.SignatureDevice;
import com.dorviren.clublead.hardware.device.signature.SignatureDeviceKey;
import com.dorviren.clublead.hardware.device.signature.SignatureReceipt;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.DocumentImageScaler;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SignDocumentView extends BaseWizardPageNewView<SignDocumentModel, SignDocumentController> {
    private static final Logger log = LoggerFactory.getLogger(SignDocumentView.class);

    /**
     * Field initialisers run in textual order after the superclass constructor, so getModel() must
     * already work then, and a condition built from another one, as condAutomaticStopSupports and
     * condGuardianRequired are, must be declared after it.
     */
    private final ICondition condDocumentNotMissing = new FieldNotNullCondition<FormattedDocument>(getModel().document, getCustomText("condDocumentMissing"));
    private final ICondition condHasReceiptValues = new FieldEqualsCondition<Boolean>(getModel().hasReceiptValues, "", true);
    /**
     * A null device passes, because instanceof is false for null, so the image group and checkbox
     * stay visible until a device is known.
     */
    private final ICondition condNotExternalSignatureDevice = new FieldCondition<SignatureDevice>(getModel().device, "") {
        @Override
        protected boolean isValid(SignatureDevice signatureDevice) {
            return !(signatureDevice instanceof ExternalSignatureDevice);
        }
    };
    /**
     * Combines the non-external test with a second test that fails for a null device or one keyed
     * SIGNOSOFT; it drives only the automatic-stop checkbox.
     */
    private final ICondition condAutomaticStopSupports = new MergeCondition(new ICondition[]{condNotExternalSignatureDevice, new FieldCondition<SignatureDevice>(getModel().device, "") {
        @Override
        protected boolean isValid(SignatureDevice signatureDevice) {
            return signatureDevice != null && signatureDevice.getDeviceKey() != SignatureDeviceKey.SIGNOSOFT;
        }
    }});
    private final ICondition condVisited = new FieldEqualsCondition<Boolean>(getModel().visited, "", true);
    /**
     * Gates the Sign action by device key and rank. With no device only rank 1 passes; STEP_OVER,
     * STUB and SIGNOSOFT pass at any rank; any other key passes only at rank 1. For example, rank
     * 2 with a null device fails, so Sign is disabled with the condDisableForUniqueSignatureDevice
     * text.
     */
    private final ICondition condDisableForUniqueSignatureDevice = new FieldCondition<SignatureDevice>(getModel().device, getCustomText("condDisableForUniqueSignatureDevice")) {

        @Override
        protected boolean isValid(SignatureDevice device) {
            if (device == null) {
                return SignDocumentView.this.getModel().rank.get() == 1;
            }
            return device.getDeviceKey() == SignatureDeviceKey.STEP_OVER
                   || device.getDeviceKey() == SignatureDeviceKey.STUB
                   || SignDocumentView.this.getModel().rank.get() == 1
                   || device.getDeviceKey() == SignatureDeviceKey.SIGNOSOFT;
        }
    };
    /**
     * Valid while finished is not true; used for Sign, the guardian combo and going on.
     */
    private ICondition condNotFinished = new FieldNotEqualsCondition<Boolean>(getModel().finished, getCustomText("condFinished"), true);
    /**
     * The signature data check applies only while the property test holds, that is when partial
     * signing is not allowed; otherwise the page can be left unsigned.
     */
    private final ICondition condDocumentSigned =
    new GateCondition(
            /*
             * If the system property ALLOW_PARTIAL_SIGNATURE_CONTRACT is set all documents does not have to be
             * signed before "next".
             */
            new SystemPropertyValueCondition(
                    SystemPropertyKey.ALLOW_PARTIAL_SIGNATURE_CONTRACT, DataCache.getCenter(), "", false),
            new FieldNotNullCondition<SignatureData>(getModel().signatureData, getCustomText("condDocumentSigned")));
    /**
     * Each of these two state tests rejects exactly one state, so READY and VIEWING pass both.
     */
    private final ICondition condNotInSigningProcess = new FieldNotEqualsCondition<SignDocumentState>(getModel().state, getCustomText("condSigning"), SignDocumentState.SIGNING);
    private final ICondition condNotWaiting = new FieldNotEqualsCondition<SignDocumentState>(getModel().state, getCustomText("condWaitingForDevice"), SignDocumentState.WAITING_CONFIRMATION);
    /**
     * Null is not an ExtendedDisplaySignatureDevice, so the on-device view button stays hidden
     * until such a device is set.
     */
    private final ICondition condExtendedDisplayDevice = new BaseFieldCondition<SignatureDevice>(getModel().device, "") {

        @Override
        protected boolean isValid(SignatureDevice signatureDevice) {
            return signatureDevice instanceof ExtendedDisplaySignatureDevice;
        }
    };
    private final ICondition condGuardianVisible = new FieldEqualsCondition<Boolean>(getModel().requireGuardianSelection, "", 1, true);
    /**
     * A guardian must be selected only while the guardian row is shown; otherwise this passes
     * whatever selectedGuardian holds.
     */
    private final ICondition condGuardianRequired = new GateCondition(condGuardianVisible, new FieldNotNullCondition<SimplePersonDTO>(getModel().selectedGuardian, getCustomText("condGuardianRequired")));


    public SignDocumentView(Composite parent, final SignDocumentController controller) {
        super(parent, controller);
    }

    private ClubLeadText txDocumentReceipt;
    private ClubLeadText txSignatureReceipt;
    private ClubLeadButton btSign;
    private ClubLeadButton btView;
    private ClubLeadLabel lbSignatureImage;
    private ClubLeadButton chAutomaticStop;
    private Group grSignatureData;
    private Group grSignatureImage;
    private ClubLeadLabel lbSignature;
    private ComboViewer cvGuardian;
    private Composite guardianComposite;

    @Override
    protected void create() {
        // Builds the page top to bottom: header label, guardian row, signature image group,
        // receipt group, automatic-stop checkbox, a row with Sign on the left and preview on the
        // right, and last the separate on-device view button.
        setLayout(GridLayoutFactory.swtDefaults().margins(0, 20).create());
        lbSignature = new ClubLeadLabel(this);
        lbSignature.setForeground(Colors.headerForeground());
        FontFactory.changeFontSize(lbSignature.getControl(), 14);


        /*** Requiring guardian ***/
        guardianComposite = new Composite(this, SWT.NONE);
        new ClubLeadLabel(guardianComposite, getGeneralText("cvGuardian"));
        cvGuardian = ComponentFactory.getCombo(guardianComposite);
        // Shows a guardian by full name; any other element, including null, shows as empty text.
        cvGuardian.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                if (element instanceof SimplePersonDTO) {
                    return ((SimplePersonDTO) element).getName().getFull();
                }
                return "";
            }
        });
        Layouts.applyGridLayout(guardianComposite).numColumns(2);
        // The minimum height goes through ScalingTools.scalePixel from 35 rather than a fixed
        // pixel count.
        Layouts.applyGridData(guardianComposite).minimumHeight(ScalingTools.scalePixel(35)).fillDefaults().grab(false, true);

        grSignatureImage = new Group(this, SWT.NONE);
        grSignatureImage.setLayout(GridLayoutFactory.swtDefaults().create());
        grSignatureImage.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        lbSignatureImage = new ClubLeadLabel(grSignatureImage, SWT.CENTER);
        lbSignatureImage.setBackground(ColorMap.getInstance().getWhiteColor());
        // The white label has a 300 by 113 size hint, and the image converter in bindModel passes
        // this control to DocumentImageScaler.
        lbSignatureImage.setLayoutData(GridDataFactory.fillDefaults().hint(300, 113).create());

        grSignatureData = new Group(this, SWT.NONE);
        grSignatureData.setText(getCustomText("grSignatureData"));
        grSignatureData.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        grSignatureData.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(grSignatureData, getCustomText("lbDocumentReceipt"));
        txDocumentReceipt = new ClubLeadText(grSignatureData);
        txDocumentReceipt.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Receipt numbers are read-only here; only the model binding fills them.
        txDocumentReceipt.setEditable(false);

        new ClubLeadLabel(grSignatureData, getCustomText("lbSignatureReceipt"));
        txSignatureReceipt = new ClubLeadText(grSignatureData);
        txSignatureReceipt.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        txSignatureReceipt.setEditable(false);


        chAutomaticStop = new ClubLeadButton(this, getCustomText("chAutomaticStop"), SWT.CHECK);
        chAutomaticStop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());



        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());


        btSign = buttonComposite.addLeft(actionSign);
        buttonComposite.addRight(actionPreviewDocument);


        btView = new ClubLeadButton(this, actionViewDocumentOnDevice);


    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Rebuilds the header label only when a non-null configuration arrives, reading page
        // number and count at that moment. For a configuration named Contract with pageNumber 2
        // and numberOfSignatures 3 it shows Contract (2/3); so both numbers must be set before
        // signatureConfiguration, and changing them alone does not refresh the label. A null
        // configuration leaves the old text.
        getModel().signatureConfiguration.addListener((oldValue, newValue) -> {
            if (newValue != null) {
                lbSignature.setText(
                        String.format(
                                "%s (%d/%d)",
                                newValue.getName(),
                                getModel().pageNumber.get(),
                                getModel().numberOfSignatures.get()));
            }
        });
    }

    @Override
    protected void bindModel(ModelBinder b) {
        b.bindGroup(grSignatureImage, getModel().title);
        // The captured image is scaled against the label control each time signatureImage changes.
        b.bindLabelImage(lbSignatureImage.getLabel(), getModel().signatureImage, new Converter(MIMEDocument.class, Image.class) {
            public Object convert(Object input) {
                return DocumentImageScaler.getScaled((MIMEDocument) input, lbSignatureImage.getControl());
            }

        });
        // Both receipt texts read the same SignatureReceipt; a null receipt gives null text,
        // otherwise the document receipt number as a decimal string.
        b.bindText(txDocumentReceipt, getModel().signatureReceipt, new Converter(SignatureReceipt.class, String.class) {
            public Object convert(Object input) {
                return input == null ? null : Integer.toString(((SignatureReceipt) input).getDocumentReceipt());
            }
        });
        b.bindText(txSignatureReceipt, getModel().signatureReceipt, new Converter(SignatureReceipt.class, String.class) {
            public Object convert(Object input) {
                return input == null ? null : Integer.toString(((SignatureReceipt) input).getSignatureReceipt());
            }
        });
        // The same Sign button also stops signing: its text is actionStopSign only in SIGNING and
        // actionSign in every other state, including null, while its action always calls
        // actionSign on the controller.
        b.bindButtonText(btSign, getModel().state, new Converter(SignDocumentState.class, String.class) {
            public Object convert(Object input) {
                SignDocumentState state = (SignDocumentState) input;
                if (state == SignDocumentState.SIGNING) {
                    return getCustomText("actionStopSign");
                }
                return getCustomText("actionSign");
            }
        });
        // Shows the stop text whenever isDocumentShowing is true, that is in SIGNING, VIEWING or
        // WAITING_CONFIRMATION; a null state gets the start text.
        b.bindButtonText(btView, getModel().state, new Converter(SignDocumentState.class, String.class) {
            public Object convert(Object input) {
                SignDocumentState state = (SignDocumentState) input;
                if (state != null && state.isDocumentShowing()) {
                    return getCustomText(("actionStopPreviewDocumentOnDevice"));
                }
                return getCustomText("actionPreviewDocumentOnDevice");
            }
        });
        b.bindCheck(chAutomaticStop, getModel().automaticStop);
        // The combo lists guardianList and writes the single selected person back to
        // selectedGuardian, which condGuardianRequired checks.
        b.bindInputAndSingleSelection(cvGuardian, getModel().guardianList, getModel().selectedGuardian);
    }

    @Override
    protected void bindConditions(ConditionBinder c) {
        super.bindConditions(c);
        c.bindVisibility(grSignatureData, condHasReceiptValues);
        // The checkbox is bound here and again below; condAutomaticStopSupports already contains
        // the non-external test.
        c.bindVisibility(condNotExternalSignatureDevice, grSignatureImage, chAutomaticStop.getControl());
        c.bindVisibility(condAutomaticStopSupports, chAutomaticStop.getControl());

        c.bindVisibility(btView, condExtendedDisplayDevice);
        c.bindVisibility(guardianComposite, condGuardianVisible);
        // The guardian can only be changed while the page is not finished and no device
        // confirmation is pending.
        c.bindEnablement(cvGuardian.getControl(), condNotFinished, condNotWaiting);
        // Sign gets this guardian check on top of actionSign's own enablement conditions, with a
        // tooltip from this condition.
        c.bindEnablementAndTooltip(btSign.getControl(), condGuardianRequired);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // Going on is checked against these: not finished, not signing, signature data unless
        // partial signing is allowed, the page visited, no pending confirmation, and a guardian
        // when one is required.
        return Arrays.asList(condNotFinished, condNotInSigningProcess, condDocumentSigned, condVisited, condNotWaiting, condGuardianRequired);
    }

    @Override
    protected String getHeader() {
        // Falls back to the base header until a signature configuration is set, then uses its
        // name.
        if (getModel().signatureConfiguration.isNull()) {
            return super.getHeader();
        }
        return getModel().signatureConfiguration.get().getName();
    }

    /**
     * Enabled when not finished, the device and rank rule holds and no confirmation is pending;
     * SIGNING is not among these, which leaves the button usable while it reads actionStopSign.
     */
    private final ClubLeadAction actionSign = new ClubLeadAction(getCustomText("actionSign"), ShockIconsImageDescriptor.PLAY_16) {
        @Override
        public void run() {
            getController().actionSign();
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.asList(new ICondition[]{condNotFinished, condDisableForUniqueSignatureDevice, condNotWaiting});
        }
    };
    /**
     * Preview needs a document and is blocked while signing or waiting for confirmation.
     */
    private final ClubLeadAction actionPreviewDocument = new ClubLeadAction(getCustomText("actionPreviewDocument"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionPreviewDocument();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[]{condDocumentNotMissing, condNotInSigningProcess, condNotWaiting});
        }
    };
    /**
     * Uses the same enablement as preview; the button's visibility is bound separately to
     * condExtendedDisplayDevice.
     */
    private final ClubLeadAction actionViewDocumentOnDevice = new ClubLeadAction(getCustomText("actionPreviewDocumentOnDevice"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionViewDocumentOnDevice();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[]{condDocumentNotMissing, condNotInSigningProcess, condNotWaiting});
        }
    };

}
