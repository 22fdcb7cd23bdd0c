/*
 * Supplies page-list text, image, description and marker colour for entries that carry a client
 * status. The person's name and picture are hidden when the masking support says the entry's
 * timestamp requires it. Subclasses provide the key, name, timestamp and masking support through
 * package-private abstract methods, so they must be declared in this same package.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;

import dk.talnotia.eclub.base.CentralListMaskingSupport;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public abstract class CentralListLabelProvider<O extends IClientStatusProvider> implements IPageListLabelProvider<O> {

    @Override
    public String getCentralText(final O entry) {
        String personName = getPersonName(entry);
        // Name and picture are masked independently, each by its own MaskedField check against the
        // same timestamp.
        if (getMaskingSupport().shouldMask(getTimestamp(entry), MaskedField.NAME)) {
            return FieldMasker.maskPersonFullName(personName);
        }
        return personName;
    }

    @Override
    public ImageData getImageData(final O entry) {
        byte[] bImage = PersonDataCache.getInstance().getPersonPicture(getPersonKey(entry));
        // Falls back to the small empty-picture image both when no picture is cached for the key
        // and when the picture must be masked.
        if (bImage != null && !this.getMaskingSupport().shouldMask(getTimestamp(entry), MaskedField.PICTURE)) {
            return SWTImageUtil.getImageData(bImage);
        } else {
            Image defaultPicture = ImageContainer.getInstance().getImage(CustomImageDescriptor.IMAGE_EMPTY_PICTURE_SMALL);
            return defaultPicture.getImageData();
        }
    }

    @Override
    public String getDescription(final O entry) {
        return ClientStatusUtil.getCharacters(entry);
    }

    @Override
    public Color getMarkerColor(final O entry) {
        return ClientStatusUtil.getBackgroundColor(entry, getPersonKey(entry));
    }

    abstract @Nullable FederatedIntegerKey getPersonKey(final O entry);

    abstract String getPersonName(final O entry);

    abstract long getTimestamp(final O entry);

    abstract @NonNull CentralListMaskingSupport getMaskingSupport();

    /**
     * No icons: returns an empty array rather than null.
     */
    @Override
    public Image[] getIcons(final O entry) {
        return new Image[0];
    }
    
    @Override
    public String getDescription2(final O entry) {
        return null;
    }
}
