/*
 * Identifies messages sent at a given day offset within a cash collection procedure of a given
 * settings type. getRef builds the text form and parse reads it back, so both must keep the same
 * layout. The paired service exposes parse to the messaging framework by ref.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.messaging.BaseEventSource;
import dk.talnotia.eclub.person.messaging.EventSourceService;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Eventsource for messages sent in the cash collection procedure.
 * The ref consists of 'MS_', the id of the system property key of the {@link CashCollectionSettingsType} and
 * 'daysAfterStart', separated by '_'.
 * ref format : MS_systemPropertyKeyId_daysAfterStart
 */
public class CashCollectionProcedureEventSource extends BaseEventSource
{
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(CashCollectionProcedureEventSource.class);

    public static final String PREFIX = "MS_";

    /**
     * The settings type whose system property key id forms the middle part of the ref.
     */
    private final CashCollectionSettingsType type;
    /**
     * The offset in days from procedure start, written after the last underscore of the ref.
     */
    private final int daysAfterStart;

    public CashCollectionProcedureEventSource(CashCollectionSettingsType type, int daysAfterStart)
    {
        super();
        this.type = type;
        this.daysAfterStart = daysAfterStart;
    }

    @Override
    public String getRef()
    {
        // For example, a key id "CC_REMINDER" with 14 days gives "MS_CC_REMINDER_14".
        return PREFIX + this.type.getSystemPropertyKey().getId() + "_" + daysAfterStart;
    }

    @Override
    public String getDisplayString(BundleHandle handle)
    {
        // Combines the localized settings type name with the day offset and a localized "days
        // after procedure start" label.
        String text = handle.getText(this.type);
        text += " (" + this.daysAfterStart + " " + handle.getText("_eClub_DAYS_AFTER_PROCEDURE_START") + ")";
        return text;
    }

    @Override
    public EventSourceService getService()
    {
        // A fresh, stateless service is returned on each call.
        return new CashCollectionProcedureEventSourceService();
    }

    /**
     * Rejects refs without the prefix. It then splits at the last underscore, so the key id may
     * itself contain underscores. For example, "MS_CC_REMINDER_14" yields 14 days and the key
     * "CC_REMINDER". A non-numeric tail makes parseInt throw NumberFormatException.
     */
    public static CashCollectionProcedureEventSource parse(String ref)
    {
        if (!ref.startsWith(PREFIX))
            throw new IllegalArgumentException("Ref should start with 'MS_'") ;

        String withoutPrefix = ref.replace(PREFIX, "");

        int lastSpace = withoutPrefix.lastIndexOf("_");

        int daysAfterStart = Integer.parseInt(withoutPrefix.substring(lastSpace+1));

        SystemPropertyKey<?> systemPropertyKey = SystemPropertyKey.get(withoutPrefix.substring(0, lastSpace));

        // The settings type is found through the system property key's external name, not through
        // its id.
        CashCollectionSettingsType type = CashCollectionSettingsType.get(systemPropertyKey.getExternalName());
        return new CashCollectionProcedureEventSource(type, daysAfterStart);
    }

    @Override
    public String toString() {
        return "CashCollectionProcedureEventSource [type=" + type + ", daysAfterStart=" + daysAfterStart + "]";
    }

}
