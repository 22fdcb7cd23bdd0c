/*
 * Draws one documentation requirement item as a bordered card inside a multi-card list. The
 * constructor hands the item and its owning list to the base card, then calls create.
 * createMainComposite lays out one line: a status icon with a tooltip, then the name, the
 * finalization time and the type. The item's status is first turned into a display state, and that
 * state picks both the icon from a fixed table and the tooltip's resource key.
 */
package com.dorviren.client.person.journal;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.server.documentation.DocumentationRequirementItemDTO;
import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;

import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * CardComposite for DocumentationRequirementItemDTO.
 */
public class DocumentationRequirementItemCardComposite extends CardComposite<DocumentationRequirementItemDTO> {

    public DocumentationRequirementItemCardComposite(Composite parent, DocumentationRequirementItemDTO value, MultiCardComposite<DocumentationRequirementItemDTO> mccDocumentationRequirementItems) {
        super(parent, SWT.BORDER, value, mccDocumentationRequirementItems, false);
        create();
    }

    /**
     * Only three states have icons. ALL never needs one, because converting an item status never
     * yields ALL.
     */
    private static Map<DocumentationRequirementItemDisplayState, ImageDescriptor> statusIcons = new ImmutableMap.Builder<DocumentationRequirementItemDisplayState, ImageDescriptor>()
            .put(DocumentationRequirementItemDisplayState.COMPLETED, ShockIconsImageDescriptor.CHECKMARK_16)
            .put(DocumentationRequirementItemDisplayState.INCOMPLETE, ShockIconsImageDescriptor.RISK_WHITE_16)
            .put(DocumentationRequirementItemDisplayState.EXPIRED, ShockIconsImageDescriptor.CROSS_16)
            .build();

    @Override
    public void createMainComposite(Composite mainComposite) {
        CardLineProportions line = new CardLineProportions();

        // Throws IllegalArgumentException for any item status other than completed, incomplete or
        // expired, so such an item cannot be drawn as a card.
        DocumentationRequirementItemDisplayState state = DocumentationRequirementItemDisplayState.fromDocumentationRequirementItemState(getValue().getStatus());
        ImageDescriptor statusIcon = statusIcons.get(state);
        // The tooltip uses the state's key, e.g.
        // "DocumentationRequirementItemDisplayState.EXPIRED".
        String tooltipText = getGeneralText(state.getResourceKeyName());
        CardColumn cmState = getImageCardColumn(mainComposite, statusIcon, tooltipText);
        // The icon column gets weight 5 and each text column 25, which keeps the icon column
        // narrow.
        line.add(cmState, 5);

        CardColumn cmName = new CardColumn(mainComposite, getValue().getName());
        line.add(cmName, 25);

        CardColumn cmFinalizationTime = new CardColumn(mainComposite, getValue().getFinalizationTime());
        line.add(cmFinalizationTime, 25);

        CardColumn cmItemType = new CardColumn(mainComposite, getValue().getType());
        line.add(cmItemType, 25);

        layoutLine(line);
    }

    /**
     * Builds a column holding only an image label. The label grabs extra vertical space and is
     * centred vertically, so the icon sits in the middle of the card's height. The image comes
     * from the shared ImageContainer instance.
     */
    private CardColumn getImageCardColumn(Composite mainComposite, ImageDescriptor imageDescriptor, String tooltipText) {
        CardColumn cmImage = new CardColumn(mainComposite);
        Label imageLabel = new Label(cmImage, SWT.NONE);
        imageLabel.setImage(ImageContainer.getInstance().getImage(imageDescriptor));
        Layouts.applyGridData(imageLabel)
                .grabExcessVerticalSpace()
                .verticalAlignment(SWT.CENTER);
        imageLabel.setToolTipText(tooltipText);
        return cmImage;
    }

}
