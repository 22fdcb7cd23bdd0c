/*
 * Holds the countdown state shared by controller and dialog: the seconds left, starting at 0, and
 * the Result that the controller's actions set.
 */
package dk.talnotia.eclub.util.swt.dialogs;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CountDownModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(CountDownModel.class);

    public enum Result {CONTINUE, LOGOUT}

    final IntegerField secondsLeft = new IntegerField(0);

    final Field<Result> result = new Field<Result>(Result.class);


}
