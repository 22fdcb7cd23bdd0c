/*
 * Holds the closing days editor's state: whether all days are chosen or a list is used, and the
 * days-of-month text, which is only read when LIST is chosen.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import org.apache.log4j.Logger;

public final class CashRegisterClosingDaysModel extends BaseModel {

    /**
     * LOG.
     */
    private static final Logger LOG = Logger
            .getLogger(CashRegisterClosingDaysModel.class);

    /**
     * Types of closing days.
     */
    public enum CLOSING_DAYS_TYPE {
        /**
         * All.
         */
        ALL,
        /**
         * List.
         */
        LIST
    }

    /**
     * Closing days type.
     */
    final Field<CLOSING_DAYS_TYPE> closingDaysType = new Field<>(CLOSING_DAYS_TYPE.class);

    /**
     * Days of month.
     */
    final StringField daysOfMonth = new StringField();
}
