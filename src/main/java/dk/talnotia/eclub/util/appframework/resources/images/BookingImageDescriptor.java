/*
 * Holds the booking-status icons as shared ImageDescriptor constants. Each one is built once,
 * during class initialization, by passing a file name and extension to LocalImageDescriptorFactory
 * under one fixed subdirectory. Most states come as a WHITE and a BLACK variant with the same base
 * name. A warning icon, three coloured dots and two substitute marks complete the set. Callers
 * turn a descriptor into an SWT Image, for example through ImageContainer.getImage, which keeps
 * one image per descriptor.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import org.eclipse.jface.resource.ImageDescriptor;

public class BookingImageDescriptor {

    /**
     * Every create call in this class uses this subdirectory, so all booking icons must sit
     * together under it.
     */
    private static final String SUBDIRECTORY = "custom/booking";

    public static final ImageDescriptor CANCELED_WHITE = create("CANCELED_WHITE", "png");
    public static final ImageDescriptor CANCELED_BLACK = create("CANCELED_BLACK", "png");

    public static final ImageDescriptor FULLY_BOOKED_WHITE = create("FULLY_BOOKED_WHITE", "png");
    public static final ImageDescriptor FULLY_BOOKED_BLACK = create("FULLY_BOOKED_BLACK", "png");

    public static final ImageDescriptor NONE_BOOKED_WHITE = create("NONE_BOOKED_WHITE", "png");
    public static final ImageDescriptor NONE_BOOKED_BLACK = create("NONE_BOOKED_BLACK", "png");

    public static final ImageDescriptor OVER_BOOKED_WHITE = create("OVER_BOOKED_WHITE", "png");
    public static final ImageDescriptor OVER_BOOKED_BLACK = create("OVER_BOOKED_BLACK", "png");

    public static final ImageDescriptor PARTLY_BOOKED_WHITE = create("PARTLY_BOOKED_WHITE", "png");
    public static final ImageDescriptor PARTLY_BOOKED_BLACK = create("PARTLY_BOOKED_BLACK", "png");

    public static final ImageDescriptor PLANNED_WHITE = create("PLANNED_WHITE", "png");
    public static final ImageDescriptor PLANNED_BLACK = create("PLANNED_BLACK", "png");

    public static final ImageDescriptor REPEAT_WHITE = create("REPEAT_WHITE", "png");
    public static final ImageDescriptor REPEAT_BLACK = create("REPEAT_BLACK", "png");

    public static final ImageDescriptor REPEAT_BROKEN_WHITE = create("REPEAT_BROKEN_WHITE", "png");
    public static final ImageDescriptor REPEAT_BROKEN_BLACK = create("REPEAT_BROKEN_BLACK", "png");

    public static final ImageDescriptor WARNING = create("WARNING", "png");
    
    /**
     * The name and extension are passed through unchanged, so the lowercase names and the gif
     * extension reach the factory exactly as written here. FlagImageDescriptor and
     * KpiImageDescriptor differ: they lower-case the name first.
     */
    public static final ImageDescriptor RED_DOT = create("red_dot", "gif");
    public static final ImageDescriptor GREEN_DOT = create("green_dot", "gif");
    public static final ImageDescriptor YELLOW_DOT = create("yellow_dot", "gif");

    public static final ImageDescriptor SUBSTITUTE_BLACK = create("substitute_black", "png");
    public static final ImageDescriptor SUBSTITUTE_WHITE = create("substitute_white", "png");
    
    private BookingImageDescriptor() {
    }


    /**
     * Fixes the subdirectory so each constant names only its file and extension, e.g. ("WARNING",
     * "png").
     */
    private static final ImageDescriptor create(String name, String suffix) {
        return LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, name, suffix);
    }
}
