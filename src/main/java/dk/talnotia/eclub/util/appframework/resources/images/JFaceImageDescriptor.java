/*
 * Exposes the standard JFace dialog images as descriptors. Each is fetched once by its key through
 * ErrorDialog.getImage during class initialization, then wrapped with
 * ImageDescriptor.createFromImage.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class JFaceImageDescriptor {

    
    public static final ImageDescriptor HELP = create("dialog_help_image");
    public static final ImageDescriptor WARNING = create("dialog_messasge_warning_image");
    public static final ImageDescriptor INFO = create("dialog_messasge_info_image");
    public static final ImageDescriptor ERROR = create("dialog_message_error_image");
    public static final ImageDescriptor QUESTION = create("dialog_question_image");
    
    private JFaceImageDescriptor() {
    }

    
    /**
     * The key must match a name under which JFace registers a dialog image.
     */
    private static ImageDescriptor create(final String key) {
        Image img = ErrorDialog.getImage(key);
        return ImageDescriptor.createFromImage(img);
    }
}
