/*
 * Holds the language flag icons and maps each LanguageType to its flag. Each constant is built
 * through create, which makes the descriptor from the flags subdirectory and also records it in
 * MAP. The map is therefore filled during class initialization, and get works as soon as the class
 * is loaded.
 */
package dk.talnotia.eclub.util.appframework.resources.images;

import dk.talnotia.eclub.base.LanguageType;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;

public class FlagImageDescriptor {

    private static final String SUBDIRECTORY = "flags";

    private static final String SUFFIX = "png";

    /**
     * Must stay declared above the constants, because static fields are set in textual order;
     * otherwise create would call put on a null map.
     */
    private static final Map<LanguageType, ImageDescriptor> MAP = new HashMap<>();

    public static final ImageDescriptor FLAG_UK = create(LanguageType.ENGLISH, "flag_uk");
    public static final ImageDescriptor FLAG_FRANCE = create(LanguageType.FRENCH, "flag_france");
    public static final ImageDescriptor FLAG_GERMANY = create(LanguageType.GERMAN, "flag_germany");
    public static final ImageDescriptor FLAG_SWEDEN = create(LanguageType.SWEDISH, "flag_sweden");
    public static final ImageDescriptor FLAG_DENMARK = create(LanguageType.DANISH, "flag_denmark");
    public static final ImageDescriptor FLAG_NORWAY = create(LanguageType.NORWEGIAN, "flag_norway");
    public static final ImageDescriptor FLAG_FINLAND = create(LanguageType.FINNISH, "flag_finland");
  
    private FlagImageDescriptor() {
    }


    /**
     * A second call with the same LanguageType would replace the earlier map entry.
     */
    private static ImageDescriptor create(final LanguageType type, final String key) {
        final ImageDescriptor d = LocalImageDescriptorFactory.getDescriptor(SUBDIRECTORY, key.toLowerCase(), SUFFIX);
        MAP.put(type, d);
        return d;
    }

    /**
     * Returns null for any language without a constant above, so callers must handle a missing
     * flag.
     */
    public static ImageDescriptor get(final LanguageType type) {
        return FlagImageDescriptor.MAP.get(type);
    }
}
