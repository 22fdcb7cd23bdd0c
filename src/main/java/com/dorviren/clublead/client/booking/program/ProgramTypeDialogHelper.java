package com.dorviren.clublead.client.booking.program;

import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityState;

import dk.talnotia.eclub.util.general.BundleHandle;

public final class ProgramTypeDialogHelper {

    /**
     * Not instantiable; this class only holds the nested column formatters.
     */
    private ProgramTypeDialogHelper() {}

    /**
     * In charge of handling the renderer of the activities type column.
     */
    public static class ActivityItemsTypeColumnFormatter extends AbstractColumnFormatter<ActivityType> {

        private final BundleHandle bundleHandler;

        /**
         * @param bundleHandler {@code BundleHandle} corresponding to the bundle holding the
         *            text to be rendered.
         */
        public ActivityItemsTypeColumnFormatter(BundleHandle bundleHandler) {
            this.bundleHandler = bundleHandler;
        }

        @Override
        public String getText(ActivityType activityType) {
            // equals is called on the constant, so a null activityType does not throw. Only
            // CAMP_PROGRAM and CAMP_ELECTIVE get their own labels. Every other type, including
            // null, shows the "other" text.
            if (ActivityType.CAMP_PROGRAM.equals(activityType)) {
                return this.bundleHandler.getText("ActivityType.main");
            } else if (ActivityType.CAMP_ELECTIVE.equals(activityType)) {
                return this.bundleHandler.getText("ActivityType.elective");
            } else {
                return this.bundleHandler.getText("ActivityType.other");
            }
        }

    }

    /**
     * In charge of handling the renderer of the state column.
     */
    public static class TypeActivityStateColumnFormatter extends AbstractColumnFormatter<BookingProgramTypeActivityState> {

        private final BundleHandle bundleHandler;

        /**
         * @param bundleHandler {@code BundleHandle} corresponding to the bundle holding the
         *            text to be rendered.
         */
        public TypeActivityStateColumnFormatter(BundleHandle bundleHandler) {
            this.bundleHandler = bundleHandler;
        }

        @Override
        public String getText(BookingProgramTypeActivityState state) {
            // The label key comes from the state itself, so state must not be null.
            return this.bundleHandler.getText(state.getResourceKeyName());
        }

    }

}
