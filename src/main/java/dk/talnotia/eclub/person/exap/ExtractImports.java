/*
 * Expands import tags in an extract's SQL. Each tag such as "!! extract 12 !!" is replaced by
 * extract 12's query, and that extract's parameters are appended to the result when they are not
 * already present. The result is a new ExtractDTO that keeps every other field of the source.
 */
package dk.talnotia.eclub.person.exap;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public final class ExtractImports {

    private ExtractImports() {
    }

    public static ExtractDTO getDTOWithImports(Extract extract) {
        ExtractDTO dto =  extract.getDTO();

        String newQuery = dto.getQuery();
        Collection<ExtractParameterDTO> newParameters = dto.getParameters();

        // The matcher scans the original query, while the replacements build new strings. Tags
        // inside an inserted sub-query are therefore not expanded; only one level is resolved.
        Matcher matcher = Pattern.compile(IMPORT_TAG_PATTERN).matcher(newQuery);
        while (matcher.find()) {
            String extractIdTag = matcher.group(0);
            Integer extractId = Integer.valueOf(matcher.group(1));
            try {
                Extract subExtractEntity = ExtractUtil.getLocalHome().findByPrimaryKey(extractId);
                // replaceAll replaces every copy of this tag at once, so when the same tag is
                // matched again it is looked up again but has nothing left to replace.
                // quoteReplacement makes $ and \ in the sub-query count as literal text.
                newQuery = newQuery.replaceAll(extractIdTag, Matcher.quoteReplacement(subExtractEntity.getQuery()));

                for (ExtractParameter subExtractParameter : subExtractEntity.getParameters()) {
                    ExtractParameterDTO subExtractParameterDto = subExtractParameter.getDTO();
                    // Duplicates are detected with ExtractParameterDTO equality, and new entries
                    // are added in place to the collection returned by dto.getParameters().
                    if (!newParameters.contains(subExtractParameterDto)) {
                        newParameters.add(subExtractParameterDto);
                    }
                }
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        }

        return new ExtractDTO(
                dto.getId()
                , dto.getScope()
                , dto.getName()
                , dto.getDescription()
                , dto.isBlocked()
                , dto.getReportName()
                , dto.getReport()
                , newQuery
                , dto.getType()
                , dto.isApiEnabled()
                , dto.getTimeout()
                , dto.getGroups()
                , newParameters
                , dto.isFrequentExport()
        );
    }


    /**
     * Group 1 captures the id. "!!extract 12!!" and "!!  extract   12 !!" both yield 12, but at
     * least one whitespace character must separate "extract" from the digits.
     */
    private static final String IMPORT_TAG_PATTERN = "!!\\s*extract\\s+(\\d+)\\s*!!";
}
