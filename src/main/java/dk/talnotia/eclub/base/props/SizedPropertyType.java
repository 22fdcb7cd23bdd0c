/*
 * Exposes an editor size in characters by lines and optional length bounds, where null means that
 * bound is absent.
 */
package dk.talnotia.eclub.base.props;

/**
 * A text property type with an editor size (characters by lines) and length limits.
 */
public interface SizedPropertyType
{
    int getWidth();

    int getHeight();

    /** @return the least number of characters, or null for no limit */
    Integer getMinimum();

    /** @return the greatest number of characters, or null for no limit */
    Integer getMaximum();
}
