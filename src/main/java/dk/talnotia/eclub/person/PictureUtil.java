/*
 * Takes a person's picture from the default webcam, stores it with an optional face picture
 * through the person facade, and finds faces using the configured plugin. takeNewPicture gets a
 * PicturePair from getNewPicture and saves both images; getNewPicture can also be called for a
 * center without a person. In CUSTOM webcam mode the image is captured straight from the device
 * and encoded as JPEG with no face picture; in any other mode the picture-taking controller's
 * window is used.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.webcam.WebcamDevice;
import com.dorviren.clublead.hardware.device.webcam.WebcamMode;
import com.dorviren.clublead.hardware.driver.DriverException;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.plugins.ext.core.facedetection.Face;
import com.dorviren.clublead.plugins.ext.core.facedetection.FaceDetectionPlugin;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.ejb.EJBException;
import javax.imageio.ImageIO;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PictureUtil {

    private static final Logger log = LoggerFactory.getLogger(PictureUtil.class);

    private PictureUtil() {
    }

    public static boolean canTakePicture() {
        return HardwareUtil.getDefaultWebcam() != null;
    }

    public static void takeNewPicture(Shell shell, FederatedIntegerKey personKey) {
        PicturePair pictures = getNewPicture(shell, personKey);
        // Null covers a cancel, no picture taken, or a failed capture; nothing is saved then.
        if (pictures == null) {
            return;
        }
        byte[] newPicture = pictures.getPicture();
        byte[] newFacePicuture = pictures.getFacePicture();

        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try {
            if (newFacePicuture != null) {
                log.info(String.valueOf(newFacePicuture.length));
            }
            facade.setPictureAndFace(personKey, newPicture, newFacePicuture, PersonChangeSource.APPLY_STEP);
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    public static PicturePair getNewPicture(Shell shell, CenterInfo centerInfo) {
        return getNewPictureCommon(shell, null, centerInfo);
    }

    public static PicturePair getNewPicture(Shell shell, FederatedIntegerKey personKey) {
        return getNewPictureCommon(shell, personKey, null);
    }

    private static PicturePair getNewPictureCommon(Shell shell, FederatedIntegerKey personKey, CenterInfo centerInfo) {
        WebcamDevice webcam = HardwareUtil.getDefaultWebcam();

        if (webcam != null && webcam.getMode() == WebcamMode.CUSTOM) {
            try {
                Image image = webcam.capture();
                // Image.getWidth and getHeight return -1 while the size is not yet known, so only
                // an image with a positive size is encoded.
                if (image != null && image.getHeight(null) > 0 && image.getWidth(null) > 0) {
                    return new PicturePair(convertToJpeg(image), null);
                } else {
                    return null;
                }
            } catch (DriverException rx) {
                log.error("Error while capturing picture", rx);
                return null;
            }
        }

        TakePictureController controller;
        // A null person key picks the center-based controller, which is how the CenterInfo
        // overload arrives here.
        if (personKey == null) {
            controller = new TakePictureController(shell, centerInfo);
        } else {
            controller = new TakePictureController(shell, personKey);
        }
        controller.open();

        // A picture pair is returned only if the window was not cancelled and a picture was taken.
        if (!controller.wasCancelled()) {
            if (controller.hasPictureTaken()) {
                return new PicturePair(controller.getImage(), controller.getFacePicture());
            }
        }

        return null;
    }

    private static byte[] convertToJpeg(Image image) throws DriverException {
        // draw onto an RGB image before encoding it as JPEG
        BufferedImage bim = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = bim.createGraphics();
        g2d.drawImage(image, null, null);
        g2d.dispose();

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ImageIO.write(bim, "jpeg", os);
        } catch (IOException rx) {
            throw new DriverException("Unable to encode", rx);
        }

        return os.toByteArray();
    }
    
    public static Face detectFace(BufferedImage image, int center) {
        // The plugin comes from the FACE_DETECTION_PLUGIN system property for the center whose
        // number is passed; with no value set, no detection runs and null is returned.
        ClubLeadPluginFactory<FaceDetectionPlugin> value = DataCache.getSystemPropertyValue(SystemPropertyKey.FACE_DETECTION_PLUGIN, ScopeProvider.getGlobal().getCenter(center));
        if (value != null) {
            FaceDetectionPlugin faceDetectionPlugin = value.getPlugin();
            return faceDetectionPlugin.getFace(image);
        } else {
            return null;
        }
    } 
    
}
