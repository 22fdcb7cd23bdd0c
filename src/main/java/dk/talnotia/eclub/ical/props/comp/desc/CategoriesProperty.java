package dk.talnotia.eclub.ical.props.comp.desc;

import dk.talnotia.eclub.ical.ICalendarWriter;
import dk.talnotia.eclub.ical.param.LanguageParam;
import dk.talnotia.eclub.ical.props.ICalendarProperty;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Category property.
 */
public class CategoriesProperty implements ICalendarProperty {

    /**
     * Optional; null until setLanguage is called. write passes it to the writer even when it is
     * null.
     */
    private LanguageParam language;
    /**
     * A HashSet, so adding a category twice keeps one copy, and categories come out in hash order
     * rather than the order they were added.
     */
    private final Set<String> categories = new HashSet<>();

    /**
     * Instantiates a new CategoriesProperty and adds the specified category to the list of
     * categories associated with this event.
     *
     * @param category the category
     */
    public CategoriesProperty(final String category) {
        // Equivalent to calling the no-argument constructor and then add(category).
        add(category);
    }

    /**
     * Instantiates a new CategoriesProperty.
     */
    public CategoriesProperty() {
    }

    /**
     * Gets the language used to generate the text of the categories.
     *
     * @return The language used to generate the text of
     * the list of categories.
     */
    public LanguageParam getLanguage() {
        return language;
    }

    /**
     * Sets the language used to generate the text of the categories.
     *
     * @param param the language used to generate the text of
     *              the list of categories.
     */
    public void setLanguage(final LanguageParam param) {
        this.language = param;
    }

    /**
     * Add the specified category to the list of categories associated to this event.
     *
     * @param category the category to add
     */
    public void add(final String category) {
        categories.add(category);
    }

    /**
     * Remove the specified category from the list of categories associated to this event.
     *
     * @param category the category to remove
     */
    public void remove(final String category) {
        categories.remove(category);
    }

    /**
     * Remove all categories
     */
    public void clear() {
        categories.clear();
    }

    /**
     * Gets the number of categories in the list.
     *
     * @return the number of categories
     */
    public int size() {
        return categories.size();
    }

    @Override
    public void write(final ICalendarWriter writer) throws IOException {
        // With no categories, write emits nothing at all, not even an empty CATEGORIES line.
        if (this.size() > 0) {
            writer.write("CATEGORIES");
            writer.write(language);
            writer.write(":");
            // All categories share one line, separated by commas. The first flag stops a comma
            // from appearing before the first entry, for example "a,b,c".
            boolean first = true;
            for (String cat : categories) {
                if (!first) {
                    writer.write(",");
                } else {
                    first = false;
                }
                writer.writeTextValue(cat);
            }
            writer.writeCrLf();
        }
    }
}
