/*
 * Lays out the member picture panel as one column: a wrapping instruction label on top and, below
 * it, a composite in which the controller builds the take-picture component. The composite is
 * created first because createTakePictureController needs it as the component's parent.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;

import dk.talnotia.eclub.person.TakePictureComponentController;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MemberPictureView extends BaseView<MemberPictureModel, MemberPictureController> {

    /** Log object for this class. */
    private static final Logger log = LoggerFactory.getLogger(MemberPictureView.class);

    private Composite takePictureComposite;

    public MemberPictureView(Composite parent, MemberPictureController controller) {
        super(parent, controller);
    }

    protected void create() {
        this.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        ClubLeadLabel lbHandlePicture = new ClubLeadLabel(this, getCustomText("lbHandlePicture"), SWT.WRAP | SWT.NO_FOCUS);
        // The label fills the width and is aligned left, so its text wraps to the panel width.
        GridDataFactory layoutData = GridDataFactory.fillDefaults().grab(true, false).align(SWT.LEFT, SWT.CENTER);
        layoutData.applyTo(lbHandlePicture.getControl());

        takePictureComposite = new Composite(this, SWT.NONE);
        takePictureComposite.setLayout(GridLayoutFactory.fillDefaults().create());
        // The picture composite is centered and grabs spare space in both directions.
        takePictureComposite.setLayoutData(GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.CENTER).grab(true, true).create());

        TakePictureComponentController createTakePictureController = getController().createTakePictureController(takePictureComposite);
        // Once the controller has built the component, the view sets its layout data so it can
        // grow inside the composite.
        createTakePictureController.getView().setLayoutData(GridDataFactory.swtDefaults().grab(true, true).create());
    }
}
