/*
 * Builds a settings panel for placing three signature-area texts (signer name, signature date,
 * signer type) at chosen positions, each with a prefix, plus a border toggle, and shows a live
 * preview of the result. The combo boxes, prefix texts and check box are bound to model fields in
 * bindModel, and each prefix text is enabled only while its position is not NOT_DISPLAYED. create
 * builds the widgets and fills exampleLabelsMap, which refreshExample later reads. Listeners on
 * the controller's field groups and on showBorder call refreshExample whenever a position, prefix
 * or the border flag changes.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayoutPosition;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.EnumMap;
import java.util.Map;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

class SignosoftSignatureAreaLayoutView extends BaseView<SignosoftSignatureAreaLayoutModel, SignosoftSignatureAreaLayoutController> {
    private static final int EXAMPLE_WIDTH = 500;
    private static final int EXAMPLE_HEIGHT = 250;
    private static final int EXAMPLE_BORDER_WIDTH = 2;
    private static final int EXAMPLE_LABEL_MARGIN = 3;

    /**
     * Grid placement for each preview label: top-line positions align to the top of their cell and
     * bottom-line ones to the bottom, with left, center or right alignment by column. Every cell
     * grabs spare space both ways, so the two rows are pushed apart. NOT_DISPLAYED has no entry
     * because it gets no label.
     */
    private static final Map<SignosoftSignatureAreaLayoutPosition, GridData> EXAMPLE_LABEL_GRID_DATA_MAP = new EnumMap<>(SignosoftSignatureAreaLayoutPosition.class);
    static {
        EXAMPLE_LABEL_GRID_DATA_MAP.put(SignosoftSignatureAreaLayoutPosition.TOP_LINE_LEFT, UITools.getGridData(true, true, HorizontalAlignment.LEFT, VerticalAlignment.TOP));
        EXAMPLE_LABEL_GRID_DATA_MAP.put(SignosoftSignatureAreaLayoutPosition.TOP_LINE_CENTER, UITools.getGridData(true, true, HorizontalAlignment.CENTER, VerticalAlignment.TOP));
        EXAMPLE_LABEL_GRID_DATA_MAP.put(SignosoftSignatureAreaLayoutPosition.TOP_LINE_RIGHT, UITools.getGridData(true, true, HorizontalAlignment.RIGHT, VerticalAlignment.TOP));
        EXAMPLE_LABEL_GRID_DATA_MAP.put(SignosoftSignatureAreaLayoutPosition.BOTTOM_LINE_LEFT, UITools.getGridData(true, true, HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM));
        EXAMPLE_LABEL_GRID_DATA_MAP.put(SignosoftSignatureAreaLayoutPosition.BOTTOM_LINE_CENTER, UITools.getGridData(true, true, HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM));
        EXAMPLE_LABEL_GRID_DATA_MAP.put(SignosoftSignatureAreaLayoutPosition.BOTTOM_LINE_RIGHT, UITools.getGridData(true, true, HorizontalAlignment.RIGHT, VerticalAlignment.BOTTOM));
    }

    /**
     * True while the signer name position is anything other than NOT_DISPLAYED, and bindConditions
     * uses it to enable the signer name prefix text. These initializers call getModel, so they
     * need the model to be available once the superclass constructor has returned.
     */
    private final ICondition condSignerNameDisplayed = new FieldNotEqualsCondition(
            getModel().selectedSignerNameLayoutPosition,
            getCustomText("condSignerNameDisplayed"),
            SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED);
    private final ICondition condSignatureDateDisplayed = new FieldNotEqualsCondition(
            getModel().selectedSignatureDateLayoutPosition,
            getCustomText("condSignatureDateDisplayed"),
            SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED);
    private final ICondition condSignerTypeDisplayed = new FieldNotEqualsCondition(
            getModel().selectedSignerTypeLayoutPosition,
            getCustomText("condSignerTypeDisplayed"),
            SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED);

    /**
     * Outer composite of the preview; refreshExample paints its background to show or hide the
     * border around the inner example area.
     */
    private Composite cmExampleBorder;

    private ComboViewer cvSignerNamePosition;
    private ClubLeadText txSignerNamePrefix;
    private ComboViewer cvSignatureDatePosition;
    private ClubLeadText txSignatureDatePrefix;
    private ComboViewer cvSignerTypePosition;
    private ClubLeadText txSignerTypePrefix;
    private ClubLeadButton chShowBorder;

    // Maps each layout position to its label in the example, so its text can be updated
    private Map<SignosoftSignatureAreaLayoutPosition, ClubLeadLabel> exampleLabelsMap = new EnumMap<>(SignosoftSignatureAreaLayoutPosition.class);

    SignosoftSignatureAreaLayoutView(Composite parentComposite, SignosoftSignatureAreaLayoutController controller) {
        super(parentComposite, controller);
    }

    protected void create() {
        // A single column, so the controls grid, the Example caption and the preview stack from
        // top to bottom.
        setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));
        Composite cmControls = new Composite(this, SWT.NONE);
        fillControlsComposite(cmControls);

        // Example label
        ClubLeadLabel lbExample = new ClubLeadLabel(this, getCustomText("lbExample"));
        GridData gridData = new GridData();
        // Extra space above the caption separates the preview from the controls.
        gridData.verticalIndent = 10;
        lbExample.setLayoutData(gridData);

        // Layout position example border
        cmExampleBorder = new Composite(this, SWT.NONE);
        // Fixed preview size of EXAMPLE_WIDTH by EXAMPLE_HEIGHT, independent of the label texts
        // shown in it.
        cmExampleBorder.setLayoutData(UITools.getGridData(EXAMPLE_WIDTH, EXAMPLE_HEIGHT));
        fillExampleBorderComposite(cmExampleBorder);
    }

    private void fillControlsComposite(Composite cmControls) {
        // Two columns, so each caption is followed by its widget on the same row.
        cmControls.setLayout(UITools.getGridLayout(2, 0, 0, 5, 5));

        // Signer name
        new ClubLeadLabel(cmControls, getCustomText("lbSignerNamePosition"));
        cvSignerNamePosition = ComponentFactory.getCombo(cmControls);
        cvSignerNamePosition.setLabelProvider(new LocalizableLabelProvider());

        new ClubLeadLabel(cmControls, getCustomText("lbSignerNamePrefix"));
        txSignerNamePrefix = new ClubLeadText(cmControls, 50);
        txSignerNamePrefix.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        // Signature date
        new ClubLeadLabel(cmControls, getCustomText("lbSignatureDatePosition"));
        cvSignatureDatePosition = ComponentFactory.getCombo(cmControls);
        cvSignatureDatePosition.setLabelProvider(new LocalizableLabelProvider());

        new ClubLeadLabel(cmControls, getCustomText("lbSignatureDatePrefix"));
        txSignatureDatePrefix = new ClubLeadText(cmControls, 50);
        txSignatureDatePrefix.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        // Signer type
        new ClubLeadLabel(cmControls, getCustomText("lbSignerTypePosition"));
        cvSignerTypePosition = ComponentFactory.getCombo(cmControls);
        cvSignerTypePosition.setLabelProvider(new LocalizableLabelProvider());

        new ClubLeadLabel(cmControls, getCustomText("lbSignerTypePrefix"));
        txSignerTypePrefix = new ClubLeadText(cmControls, 50);
        txSignerTypePrefix.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

        // Border
        new ClubLeadLabel(cmControls, getCustomText("lbShowBorder"));
        // Check box bound to showBorder in bindModel; toggling it recolours the preview border
        // through refreshExample.
        chShowBorder = new ClubLeadButton(cmControls, SWT.CHECK);
    }

    private void fillExampleBorderComposite(Composite cmExampleBorder) {
        // Only the part of this composite's background that the inner example area leaves
        // uncovered is visible, and refreshExample colours that background to draw the border.
        cmExampleBorder.setLayout(UITools.getFormLayout(2));

        // Example area inside the border
        Composite cmExample = new Composite(cmExampleBorder, SWT.NONE);
        cmExample.setLayoutData(UITools.getFormData());
        fillExampleComposite(cmExample);
    }

    private void fillExampleComposite(Composite cmExample) {
        // The example area keeps the default background, so a border composite of the same colour
        // shows no border.
        cmExample.setBackground(Colors.defaultBackground());
        GridLayout gridLayout = UITools.getGridLayout(3, EXAMPLE_LABEL_MARGIN);
        // Equal column widths keep the left, center and right labels in fixed thirds of the width,
        // whatever text they hold.
        gridLayout.makeColumnsEqualWidth = true;
        cmExample.setLayout(gridLayout);
        // Labels are created in enum declaration order, and the grid fills row by row with three
        // cells per row.
        for (SignosoftSignatureAreaLayoutPosition layoutPosition : SignosoftSignatureAreaLayoutPosition.values()) {
            if (layoutPosition == SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED) {
                continue;
            }

            ClubLeadLabel lbExampleLabel = new ClubLeadLabel(cmExample);
            lbExampleLabel.setLayoutData(EXAMPLE_LABEL_GRID_DATA_MAP.get(layoutPosition));
            // Stored so that refreshExample can set the text for this position later.
            exampleLabelsMap.put(layoutPosition, lbExampleLabel);

            // Add a label showing a signature image centered between the top and bottom lines
            if (layoutPosition == SignosoftSignatureAreaLayoutPosition.TOP_LINE_RIGHT) {
                ClubLeadLabel lbSignature = new ClubLeadLabel(cmExample);
                GridData gridData = UITools.getGridData(false, HorizontalAlignment.CENTER);
                // Spanning all three columns puts the image on its own row. It lands between the
                // two label rows only if TOP_LINE_RIGHT is the last top-line position and comes
                // before the bottom-line ones in the enum.
                gridData.horizontalSpan = 3;
                lbSignature.setLayoutData(gridData);
                lbSignature.setImage(CustomImageDescriptor.SIGNATURE);
            }
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Any change to a field group's selected position redraws the whole preview, because
        // moving one text can empty one cell and fill another.
        getController().fieldGroups.stream().forEach(fieldGroup -> {
            fieldGroup.selectedLayoutPositionField.addListener((oldValue, newValue) -> refreshExample());
        });

        getController().fieldGroups.stream().forEach(fieldGroup -> {
            fieldGroup.prefixField.addListener((oldValue, newValue) -> refreshExample());
        });

        // The border flag changes only the border colour, but it reuses the same full refresh.
        getModel().showBorder.addListener((oldValue, newValue) -> refreshExample());
    }

    private void refreshExample() {
        // The text foreground colour makes the border visible, while the default background makes
        // it blend into the example area.
        Color borderColor = getModel().showBorder.get() ? Colors.defaultTextForeground() : Colors.defaultBackground();
        cmExampleBorder.setBackground(borderColor);

        for (SignosoftSignatureAreaLayoutPosition layoutPosition : SignosoftSignatureAreaLayoutPosition.values()) {
            if (layoutPosition == SignosoftSignatureAreaLayoutPosition.NOT_DISPLAYED) {
                continue;
            }

            // Set prefix and text for each
            String text = "";
            // Searches every field group for one placed at this position. If several share a
            // position, the last one in fieldGroups wins, and if none matches, the label is
            // cleared to an empty string. Example: signer name at TOP_LINE_LEFT with prefix "Name:
            // " gives "Name: " followed by that group's exampleLabelString.
            for (SignosoftSignatureAreaLayoutController.SignosoftSignatureAreaLayoutFieldGroup fieldGroup : getController().fieldGroups) {
                if (fieldGroup.selectedLayoutPositionField.get() == layoutPosition) {
                    text = fieldGroup.prefixField.get() + fieldGroup.exampleLabelString;
                }
            }

            exampleLabelsMap.get(layoutPosition).setText(text);
        }

        // Lays out all descendants again, because the labels keep their old computed size until
        // relaid out.
        cmExampleBorder.layout(true, true);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Each prefix text is enabled only while its own position is not NOT_DISPLAYED.
        binder.bindEnablement(txSignerNamePrefix, condSignerNameDisplayed);
        binder.bindEnablement(txSignatureDatePrefix, condSignatureDateDisplayed);
        binder.bindEnablement(txSignerTypePrefix, condSignerTypeDisplayed);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);
        // Each combo gets its list of offered positions as input and stays in step with the
        // selected-position field that the conditions and refreshExample read.
        binder.bindInputAndSingleSelection(cvSignerNamePosition,
                getModel().signerNameLayoutPositions, getModel().selectedSignerNameLayoutPosition);
        binder.bindText(txSignerNamePrefix, getModel().signerNamePrefix);
        binder.bindInputAndSingleSelection(cvSignatureDatePosition,
                getModel().signatureDateLayoutPositions, getModel().selectedSignatureDateLayoutPosition);
        binder.bindText(txSignatureDatePrefix, getModel().signatureDatePrefix);
        binder.bindInputAndSingleSelection(cvSignerTypePosition,
                getModel().signerTypeLayoutPositions, getModel().selectedSignerTypeLayoutPosition);
        binder.bindText(txSignerTypePrefix, getModel().signerTypePrefix);
        binder.bindCheck(chShowBorder, getModel().showBorder);
    }
}
