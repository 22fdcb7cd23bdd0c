/*
 * Lists the translatable text kinds, each with a flag for multi-line editing, and turns raw ids
 * into TranslationSourceKey values for a chosen kind. The resource key name ties each constant to
 * its localized label.
 */
package com.dorviren.common.translation;

import dk.talnotia.eclub.base.Localizable;

/**
 * The kinds of text that can be translated. Each single type names one text of one kind of thing;
 * the plural ones (ACTIVITIES, PRODUCT_GROUPS, ...) stand for all the texts of that kind of thing
 * at once. Descriptions, web texts and selling points are edited as multi-line text.
 */
public enum TranslationSourceType implements Localizable {

    PRODUCT_WEB_NAME(false),
    PRODUCT_WEB_DESCRIPTION(true),
    PRODUCT_WEB_SELLING_POINTS(true),
    PRODUCT_GROUP_NAME(false),
    PRODUCT_GROUP_DESCRIPTION(true),
    CITY_NAME(false),
    SALUTATION(false),
    CENTER_WEB_NAME(false),
    LICENSE_NAME(false),
    ACTIVITY_NAME(false),
    ACTIVITY_DESCRIPTION(true),
    ACTIVITY_GROUP_NAME(false),
    ACTIVITY_GROUP_DESCRIPTION(true),
    RESOURCE_NAME(false),
    RESOURCE_WEB_NAME(false),
    PRIVILEGE_CAMPAIGN_NAME(false),
    PRIVILEGE_CAMPAIGN_WEB_TEXT(true),
    STARTUP_CAMPAIGN_NAME(false),
    STARTUP_CAMPAIGN_WEB_TEXT(true),
    STARTUP_CAMPAIGN(false),
    PRIVILEGE_CAMPAIGN(false),
    ACTIVITIES(false),
    ACTIVITY_GROUPS(false),
    BOOKING_RESOURCES(false),
    PRODUCT_GROUPS(false),
    PRODUCTS_EXCEPT_SELLING_POINTS(false);

    /**
     * Set per constant in its declaration; only the description, selling point and web text kinds
     * have it true.
     */
    private final boolean multiline;

    TranslationSourceType(final boolean multiline) {
        this.multiline = multiline;
    }

    public boolean isMultiline() {
        return multiline;
    }

    /**
     * @param keys the id of the thing the text belongs to, e.g. a global product id; an id made of
     *        several parts (such as center and id) is given part by part and joined with "."
     * @return the source key of that thing's text
     * @throws IllegalArgumentException if no key is given or a part is null or empty
     */
    public TranslationSourceKey parseKey(final Object... keys) {
        // A null varargs array and a call with no arguments both count as a missing key.
        if (keys == null || keys.length == 0) {
            throw new IllegalArgumentException("Missing " + name() + " key");
        }
        final StringBuilder key = new StringBuilder();
        for (final Object part : keys) {
            // A null part becomes empty text and so fails like a blank one; each part is trimmed
            // before joining.
            final String text = part == null ? "" : String.valueOf(part).trim();
            if (text.isEmpty()) {
                throw new IllegalArgumentException("Missing " + name() + " key");
            }
            // A dot goes before every part but the first: parseKey(12, " 345 ") gives "12.345",
            // and parseKey(7) gives "7".
            if (key.length() > 0) {
                key.append('.');
            }
            key.append(text);
        }
        return new TranslationSourceKey(key.toString());
    }

    @Override
    public String getResourceKeyName() {
        // getDeclaringClass rather than getClass keeps the enum's own name even for a constant
        // with a body, giving e.g. "TranslationSourceType.CITY_NAME".
        return getDeclaringClass().getSimpleName() + "." + name();
    }
}
