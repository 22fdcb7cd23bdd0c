/*
 * Pairs a time span with an integer amount as a credit note limit, and converts it to text, from a
 * property value, and to a localized display string.
 */
package dk.talnotia.eclub.base.props.client;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

public class CreditNoteLimitationDO implements Serializable {

    private TimeSpan timeInterval;
    private Integer  amount;

    public CreditNoteLimitationDO(TimeSpan timeInterval, Integer amount) {
        this.timeInterval = timeInterval;
        this.amount = amount;
    }

    public TimeSpan getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(TimeSpan timeInterval) {
        this.timeInterval = timeInterval;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    /**
     * Writes the span's own text, then ';' and the amount; timeInterval must be non-null here.
     */
    public String toString() {
        return timeInterval.toString() + ";" + amount;
    }

    public static CreditNoteLimitationDO parse(PropertyValue value) {
        String[] firstSplit = value.toString().split(";");

        // Takes the part after '=' in the first ';' segment as the span length, the whole second
        // segment as the unit id, and the part before ',' in the third segment as the amount. For
        // example, "k=3;U;5,x" gives 3, "U" and 5. Fewer than three segments or a missing '='
        // throw ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        String[] values = new String[] { firstSplit[0].split("=")[1], firstSplit[1], firstSplit[2].split(",")[0] };

        return new CreditNoteLimitationDO(new TimeSpan(Integer.parseInt(values[0]), TimeUnit.get(values[1])),
                Integer.parseInt(values[2]));

    }

    public String toDisplayString(BundleHandle bundle) {
        return "Time interval: " + timeInterval.toDisplayString(bundle) + ",  " + bundle.getText("_eClub_AMOUNT") + ": " + amount;
    }

}
