/*
 * Turns a client status provider's statuses into display values: combined text, icons, foreground
 * and background colours, and JFace IStatus objects. Most methods first pick a primary status with
 * getPrimary, which sorts the provider's status list by severity, and then map that one status's
 * severity through a fixed table. getCharacters and the list form of getImage walk every status
 * instead. The PersonKey and FederatedIntegerKey overloads fetch the provider from PersonDataCache
 * first.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ExtendedLocalizableUtil;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.JFaceImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientStatusUtil {

    private static final Logger log = LoggerFactory.getLogger(ClientStatusUtil.class);

    private ClientStatusUtil() {
    }

    /**
     * Builds a comma-separated summary: the primary's status text, or its localized text when that
     * is null or empty, followed by the status texts of the other statuses. p must not be null,
     * since p.getStatuses() is called directly. Example: primary text "A" plus statuses "B" and
     * "C" whose IStatus values differ gives "A, B, C".
     */
    public static String getCharacters(IClientStatusProvider p) {
        String text = "";
        if (getPrimary(p) != null && !Strings.isNullOrEmpty(getPrimary(p).getStatusText())) {
            text = getPrimary(p).getStatusText();
        } else {
            text = getText(p);
        }

        IClientStatus primaryStatus = getPrimary(p);
        List<? extends IClientStatus> subProviders = p.getStatuses();

        // Seeded with the primary's IStatus, so any listed status whose getStatus result equals
        // one already seen is skipped.
        Set<IStatus> setStatus = new HashSet<IStatus>();
        setStatus.add(getStatus(primaryStatus));

        StringBuffer buf = new StringBuffer();
        boolean first = true;
        for (IClientStatus subProvider : subProviders) {
            IStatus status = getStatus(subProvider);
            if (setStatus.contains(status)) {
                continue;
            } else {
                setStatus.add(status);
            }
            // A status with null text still marks its IStatus as seen but adds no text and no
            // separator.
            if (subProvider.getStatusText() != null) {
                if (first) {
                    first = false;
                } else {
                    buf.append(", ");
                }
                buf.append(subProvider.getStatusText());
            }
        }

        // The separator after the primary text is added only when another text was collected.
        if (!(buf.toString().isEmpty())) {
            text += ", " + buf.toString();
        }
        return text;
    }

    /**
     * Returns null for a null provider or an empty list; otherwise sorts the list returned by
     * getStatuses in place, ascending by severity compareTo, and returns its first element.
     */
    public static IClientStatus getPrimary(final IClientStatusProvider p) {
        if (p == null) {
            return null;
        }
        List<? extends IClientStatus> statuses = p.getStatuses();
        if (statuses.isEmpty()) {
            return null;
        }

        Collections.sort(statuses, new Comparator<IClientStatus>() {
            @Override
            public int compare(IClientStatus o1, IClientStatus o2) {
                return o1.getSeverity().compareTo(o2.getSeverity());
            }
        });
        return statuses.get(0);
    }

    public static String getText(PersonKey p) {
        return getText(getPrimary(PersonDataCache.getInstance().getIClientStatusProvider(p)));
    }

    public static String getText(IClientStatusProvider p) {
        return getText(getPrimary(p));
    }

    /**
     * Returns null, not an empty list, when there are no statuses. Sorts in the reverse of
     * getPrimary's order, then keeps each distinct non-null icon once, so BLOCKER and VERYVERYBAD
     * together add ICON_STOP once.
     */
    public static List<ImageDescriptor> getImage(IClientStatusProvider p) {
        List<ImageDescriptor> listImageDescriptor = new ArrayList<ImageDescriptor>();
        List<? extends IClientStatus> statuses = p.getStatuses();
        if (statuses.isEmpty()) {
            return null;
        }

        Collections.sort(statuses, new Comparator<IClientStatus>() {
            @Override
            public int compare(IClientStatus o1, IClientStatus o2) {
                return o2.getSeverity().compareTo(o1.getSeverity());
            }
        });
        ImageDescriptor d = null;
        for (IClientStatus status : statuses) {
            d = getImage(status);
            if (!listImageDescriptor.contains(d) && d != null) {
                listImageDescriptor.add(d);
            }
        }
        return listImageDescriptor;
    }

    public static Color getForegroundColor(IClientStatusProvider p) {
        return getForegroundColor(getPrimary(p));
    }

    public static Color getForegroundColor(PersonKey p) {
        return getForegroundColor(getPrimary(PersonDataCache.getInstance().getIClientStatusProvider(p)));
    }

    public static String getText(IClientStatus p) {
        if (p == null) {
            return null;
        }
        return ExtendedLocalizableUtil.getText(p);
    }

    /**
     * White only for VERYVERYBAD, which getBackgroundColor paints black; black for every other
     * severity.
     */
    public static Color getForegroundColor(IClientStatus p) {
        if (p == null) {
            return null;
        }

        if (p.getSeverity() == ClientStatusSeverity.VERYVERYBAD) {
            return ColorMap.getInstance().getWhiteColor();
        }
        return ColorMap.getInstance().getBlackColor();
    }

    /**
     * VERYVERYBAD and BLOCKER share the stop icon, MAJOR gets warning, NORMAL and MINOR get info;
     * any other severity, INFO included, returns null.
     */
    public static ImageDescriptor getImage(IClientStatus p) {
        if (p == null) {
            return null;
        }

        if (p.getSeverity() == ClientStatusSeverity.VERYVERYBAD) {
            return CustomImageDescriptor.ICON_STOP;
        } else if (p.getSeverity() == ClientStatusSeverity.BLOCKER) {
            return CustomImageDescriptor.ICON_STOP;
        } else if (p.getSeverity() == ClientStatusSeverity.MAJOR) {
            return JFaceImageDescriptor.WARNING;
        } else if (p.getSeverity() == ClientStatusSeverity.NORMAL) {
            return JFaceImageDescriptor.INFO;
        } else if (p.getSeverity() == ClientStatusSeverity.MINOR) {
            return JFaceImageDescriptor.INFO;
        }
        return null;
    }

    /**
     * Get the IStatus for the given IClientStatus
     */
    public static IStatus getStatus(IClientStatus clientStatus) {
        if (clientStatus == null) {
            return ValidationStatus.ok();
        }

        String text = ExtendedLocalizableUtil.getText(clientStatus);
        // INFO, MINOR and NORMAL become info, MAJOR and BLOCKER warnings, and any other severity,
        // such as VERYVERYBAD, an error, each carrying the status's localized text.
        if (clientStatus.getSeverity() == ClientStatusSeverity.INFO
                || clientStatus.getSeverity() == ClientStatusSeverity.MINOR
                || clientStatus.getSeverity() == ClientStatusSeverity.NORMAL) {
            return ValidationStatus.info(text);
        }
        if (clientStatus.getSeverity() == ClientStatusSeverity.MAJOR
                || clientStatus.getSeverity() == ClientStatusSeverity.BLOCKER) {
            return ValidationStatus.warning(text);
        }
        return ValidationStatus.error(text);
    }

    public static Color getBackgroundColor(FederatedIntegerKey p) {
        return getBackgroundColor(getPrimary(PersonDataCache.getInstance().getIClientStatusProvider(p)), p);
    }

    public static Color getBackgroundColor(IClientStatusProvider p, FederatedIntegerKey pk) {
        return getBackgroundColor(getPrimary(p), pk);
    }

    /**
     * A null or INFO status gets the configured new-member colour when that highlight applies to
     * pk, else null; other severities map to fixed colours whatever the setting.
     */
    public static Color getBackgroundColor(IClientStatus p, FederatedIntegerKey pk) {

        ColourGroupDTO colorProperty = SystemPropertyProviderUtil.getValue(SystemPropertyKey.PERSON_INFO_COLOR_FOR_NEW_MEMBERS, DataCache.getCenter());
        Integer numberValue = SystemPropertyProviderUtil.getValue(SystemPropertyKey.NEW_MEMBERS_DURATION, DataCache.getCenter());
        boolean propertyAppliesToPerson = false;
        String hexValue = "";
        // The highlight needs both properties, a colour and pk, and a non-staff person with fewer
        // current member days than the duration: a duration of 30 with 12 days qualifies, 30 days
        // does not.
        if (colorProperty != null && numberValue != null && pk != null && colorProperty.getColour() != null) {
            hexValue = colorProperty.getColour().getHexValue();
            PersonDTO dto = PersonDataCache.getInstance().getPersonDTO(pk);
            // An uncached person counts as Integer.MAX_VALUE days, so the comparison fails before
            // dto is dereferenced.
            int activeDays = dto == null ? Integer.MAX_VALUE : dto.getCurrentMemberDays();
            if (activeDays < numberValue.intValue() && !dto.getPersonType().isStaff()) {
                propertyAppliesToPerson = true;
            }
        }

        if (p == null || p.getSeverity() == ClientStatusSeverity.INFO) {
            if (propertyAppliesToPerson && !hexValue.isEmpty()) {

                // Only the first six characters of the hex value are used, so "FF8800AA" becomes
                // "FF8800".
                return ColorMap.getInstance().getColor(hexValue.substring(0, 6));
            }
            return null;
        }
        // MAJOR, NORMAL and MINOR use RGB (234, 117, 0), (254, 222, 10) and (0, 128, 255); any
        // unmatched severity yields null.
        if (p.getSeverity() == ClientStatusSeverity.VERYVERYBAD) {
            return ColorMap.getInstance().getBlackColor();
        } else if (p.getSeverity() == ClientStatusSeverity.BLOCKER) {
            return ColorMap.getInstance().getRedColor();
        } else if (p.getSeverity() == ClientStatusSeverity.MAJOR) {
            return ColorMap.getInstance().getColor(234, 117, 0);
        } else if (p.getSeverity() == ClientStatusSeverity.NORMAL) {
            return ColorMap.getInstance().getColor(254, 222, 10);
        } else if (p.getSeverity() == ClientStatusSeverity.MINOR) {
            return ColorMap.getInstance().getColor(0, 128, 255);
        }
        return null;
    }
}
