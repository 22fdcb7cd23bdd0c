/*
 * Holds one named boolean switch that IncludeManager puts into report parameters.
 */
package dk.talnotia.eclub.reports;

final class Include {
    final String fieldName;
    final boolean include;

    Include(String fieldName, boolean include) {
        this.fieldName = fieldName;
        this.include = include;
    }
}
