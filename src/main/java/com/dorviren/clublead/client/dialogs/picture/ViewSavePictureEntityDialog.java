/*
 * Shows one of two stored pictures, the club picture or the uploaded one, as an SWT Image scaled
 * to fit a canvas, with buttons to switch between them, save the picture to a file or choose it as
 * the main picture. The model's state field decides which byte array is decoded, both when the
 * main composite is first filled and on each update. Each update swaps in a freshly decoded Image,
 * requests a repaint and disposes the old one. Button visibility and enablement come from
 * condition objects built over model fields, and every button's run method hands the work to the
 * controller.
 */
package com.dorviren.clublead.client.dialogs.picture;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ViewSavePictureEntityDialog extends BaseDialogView<ViewSavePictureEntityModel, ViewSavePictureEntityController> {

    /**
     * The only decoded image the dialog holds; it is replaced in update and disposed either there
     * or by the dispose listener, so at most one Image is alive after each swap.
     */
    private Image image = null;
    private Canvas canvas;

    public ViewSavePictureEntityDialog(Shell parent, ViewSavePictureEntityController controller) {
        super(parent, controller);
    }

    @Override
    protected String getTitle() {
        // The dialog title is the model's image name, the same name used to suggest a file name
        // when saving.
        return getModel().imageName.get();
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        ByteArrayInputStream bais;

        // Any state other than DISPLAYING_UPLOADED_PICTURE decodes the club picture bytes.
        if (getModel().state.get().equals(ViewSavePictureEntityState.DISPLAYING_UPLOADED_PICTURE)) {
            bais = new ByteArrayInputStream(getModel().uploadedPicture.get());
        } else {
            bais = new ByteArrayInputStream(getModel().clubPicture.get());
        }

        // The image is decoded once here; the canvas only stores layout, and drawing happens in
        // the paint listener added in initListeners.
        image = new Image(getDisplay(), bais);
        canvas = new Canvas(mainComposite, SWT.NONE);
        canvas.setLayoutData(UITools.getFormData());
    }

    /**
     * Reports the natural pixel size of the current image, not the scaled size on screen, so it is
     * only usable once fillMainComposite has created the image.
     */
    public Point getImageSize() {

        return new Point(image.getImageData().width, image.getImageData().height);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Close sits alone on the right and all picture actions go on the left; which left buttons
        // are actually shown depends on their visibility conditions.
        buttonComposite.addRight(actionClose);
        buttonComposite.addLeft(actionSave);
        buttonComposite.addLeft(actionShowClubPicture);
        buttonComposite.addLeft(actionShowUploadedPicture);
        buttonComposite.addLeft(actionSetClubPictureAsMainPicture);
        buttonComposite.addLeft(actionSetUploadedPictureAsMainPicture);
    }

    @Override
    protected void initListeners() {

        // The listener reads the image field on every paint, so after update replaces the image
        // the next repaint draws the new one without re-registering anything.
        canvas.addPaintListener(event -> {
            int imageWidth = image.getImageData().width;
            int imageHeight = image.getImageData().height;

            int canvasWidth = canvas.getClientArea().width;
            int canvasHeight = canvas.getClientArea().height;

            // The scale is the smaller of the width and height ratios, capped at 1 so small images
            // are never enlarged; for an 800x600 image on a 400x400 canvas it is min(0.5, 0.667) =
            // 0.5, giving a 400x300 picture drawn at (0, 50).
            double scale = Math.min(1.0, Math.min(1.0 * canvasWidth / imageWidth, 1.0 * canvasHeight / imageHeight));

            // The whole source image is drawn into a destination rectangle centred by halving the
            // unused canvas space on each axis.
            event.gc.drawImage(image, 0, 0, imageWidth, imageHeight,
                               (int) (canvasWidth - imageWidth * scale) / 2,
                               (int) (canvasHeight - imageHeight * scale) / 2, (int) (imageWidth * scale),
                               (int) (imageHeight * scale));
        });

        // Disposes whichever image is current when the dialog goes away, releasing the native
        // resource held by the last decoded picture.
        addDisposeListener(evt -> image.dispose());
    }

    @Override
    public void update() {

        // The base update runs first, then the picture is decoded again from whichever array the
        // current state selects.
        super.update();

        ByteArrayInputStream bais;

        if (getModel().state.get().equals(ViewSavePictureEntityState.DISPLAYING_UPLOADED_PICTURE)) {
            bais = new ByteArrayInputStream(getModel().uploadedPicture.get());
        } else {
            bais = new ByteArrayInputStream(getModel().clubPicture.get());
        }

        // The old image is kept until the new one is assigned and the repaint requested, so the
        // paint listener will find the new image in the field; it is null only if update runs
        // before fillMainComposite.
        Image oldImage = image;
        image = new Image(getDisplay(), bais);
        canvas.redraw();

        if (oldImage != null) {
            oldImage.dispose();
        }
    }

    /**
     * Each condition pairs a model field with a message text; the not-null checks tell whether a
     * picture exists, and the equals checks test the display state or the used flag.
     */
    private final ICondition condClubPictureNotNull = new FieldNotNullCondition<>(getModel().clubPicture,
                                                                                  getCustomText("condClubPictureNotNull"));

    private final ICondition condUploadedPictureNotNull = new FieldNotNullCondition<>(getModel().uploadedPicture,
                                                                                      getCustomText(
                                                                                              "condUploadedPictureNotNull"));

    private final ICondition condUploadedFacePictureNotNull = new FieldNotNullCondition<>(getModel().uploadedFacePicture,
                                                                                         getCustomText(
                                                                                                 "condUploadedFacePictureNotNull"));

    private final ICondition condClubFacedPictureNotNull = new FieldNotNullCondition<>(getModel().clubFacePicture,
                                                                                       getCustomText("condClubFacedPictureNotNull"));

    private final ICondition condDisplayingClubPicture = new FieldEqualsCondition<>(getModel().state,
                                                                                    getCustomText("condDisplayingClubPicture"),
                                                                                    ViewSavePictureEntityState.DISPLAYING_CLUB_PICTURE);

    /**
     * These two conditions test the same flag for opposite values, so exactly one of the two "use
     * this picture" actions can pass this check.
     */
    private final ICondition condUploadedPictureUsed = new FieldEqualsCondition<>(getModel().isUploadedPictureUsed,
                                                                                  getCustomText("condUploadedPictureUsed"),
                                                                                  true);

    private final ICondition condUploadedPictureNotUsed = new FieldEqualsCondition<>(getModel().isUploadedPictureUsed,
                                                                                     getCustomText(
                                                                                             "condUploadedPictureNotUsed"),
                                                                                     false);

    private final ICondition condDisplayingUploadedPicture = new FieldEqualsCondition<>(getModel().state,
                                                                                        getCustomText("condDisplayingUploadedPicture"),
                                                                                        ViewSavePictureEntityState.DISPLAYING_UPLOADED_PICTURE);

    /**
     * Enablement depends only on the security condition for the SAVE_PHOTO action at the center
     * from DataCache, not on which picture is shown.
     */
    private final ClubLeadAction actionSave = new ClubLeadAction(getCustomText("saveImage"),
                                                                 ShockIconsImageDescriptor.DISKETTE_16) {
        @Override
        public void run() {

            // show the file dialog popup window
            File file = SimpleDialogFactory.getFileDialog(getShell(),
                                                          SWT.SAVE,
                                                          null,
                                                          getModel().imageName.get() + ".jpg");

            // take proper actions if a file was chosen
            if (file != null) {
                // A null file means the file dialog gave no choice, and nothing is passed to the
                // controller.
                getController().actionSave(file);
            }
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Collections.singletonList(new ActionSecurityCondition(Actions.SAVE_PHOTO, DataCache.getCenter()));
        }
    };

    /**
     * Defines no visibility or enablement conditions of its own, unlike the other actions.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().actionClose();
        }
    };

    private final ClubLeadAction actionShowClubPicture = new ClubLeadAction(getCustomText("showClubPicture")) {
        @Override
        public void run() {
            getController().actionShowClubPicture();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Offered only while the uploaded picture is shown and a club picture exists; the
            // show-uploaded action needs the opposite state, so the two never pass their
            // conditions together.
            return Arrays.asList(condClubPictureNotNull, condDisplayingUploadedPicture);
        }
    };

    private final ClubLeadAction actionShowUploadedPicture = new ClubLeadAction(getCustomText("showUploadedPicture")) {
        @Override
        public void run() {
            getController().actionShowUploadedPicture();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            return Arrays.asList(condUploadedPictureNotNull, condDisplayingClubPicture);
        }
    };

    private final ClubLeadAction actionSetClubPictureAsMainPicture = new ClubLeadAction(getCustomText("useThisPicture")) {
        @Override
        public void run() {
            getController().actionSetClubPictureAsMainPicture();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Visible only while the club picture is shown, the uploaded one is currently in use,
            // and one was uploaded; it is enabled only when a club face picture also exists.
            return Arrays.asList(condDisplayingClubPicture, condUploadedPictureUsed, condUploadedPictureNotNull);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Collections.singletonList(condClubFacedPictureNotNull);
        }
    };

    private final ClubLeadAction actionSetUploadedPictureAsMainPicture = new ClubLeadAction(getCustomText("useThisPicture")) {
        @Override
        public void run() {
            getController().actionSetUploadedPictureAsMainPicture();
        }

        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Mirror of the club action: visible while the uploaded picture is shown, it is not in
            // use and a club picture exists, and enabled only when an uploaded face picture
            // exists.
            return Arrays.asList(condDisplayingUploadedPicture, condUploadedPictureNotUsed, condClubPictureNotNull);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Collections.singletonList(condUploadedFacePictureNotNull);
        }
    };
}
