/*
 * Mutable carrier of everything a new extract is built from. It is passed to the entity service's
 * create, and the update and full extract DTOs extend it and add an id. Plain getters and setters
 * hold the values. Only the group and parameter setters do more: they copy the given collection
 * into a fresh list and turn null into an empty list, so neither collection is ever null after
 * construction or after a set.
 */
package dk.talnotia.eclub.person.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * What a new extract is made of: where it is defined, its name and description, its SQL query and
 * parameters, what its rows are (target type), the groups it is listed in, an optional report to
 * show the rows with, and its settings.
 */
public class ExtractCreateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Scope scope;

    private String name;

    private String description;

    private boolean blocked;

    private String reportName;

    private byte[] report;

    private String query;

    /**
     * Decides which ways of getting rows the extract may use and whether its row texts can be
     * parsed into entity keys.
     */
    private TargetType<?> type;

    private boolean apiEnabled;

    private Integer timeout;

    /**
     * Starts as an empty list rather than null, so a DTO made with the no-argument constructor can
     * be added to at once.
     */
    private Collection<ExtractGroupDTO> groups = new ArrayList<>();

    /**
     * Starts empty for the same reason as the groups.
     */
    private Collection<ExtractParameterDTO> parameters = new ArrayList<>();

    private boolean frequentExport;

    public Scope getScope() {
        return scope;
    }

    public void setScope(final Scope scope) {
        this.scope = scope;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(final boolean blocked) {
        this.blocked = blocked;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(final String reportName) {
        this.reportName = reportName;
    }

    /**
     * @return the report design, or null when rows are shown without a report
     */
    public byte[] getReport() {
        return report;
    }

    public void setReport(final byte[] report) {
        this.report = report;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(final String query) {
        this.query = query;
    }

    public TargetType<?> getType() {
        return type;
    }

    public void setType(final TargetType<?> type) {
        this.type = type;
    }

    public boolean isApiEnabled() {
        return apiEnabled;
    }

    public void setApiEnabled(final boolean apiEnabled) {
        this.apiEnabled = apiEnabled;
    }

    /**
     * @return the query timeout in seconds, or null for the default
     */
    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(final Integer timeout) {
        this.timeout = timeout;
    }

    public Collection<ExtractGroupDTO> getGroups() {
        // Returns the held list itself, so a change made through it changes this DTO.
        return groups;
    }

    public void setGroups(final Collection<ExtractGroupDTO> groups) {
        // Copies the argument, so later changes to the caller's collection do not reach this DTO;
        // null gives an empty list.
        this.groups = groups == null ? new ArrayList<>() : new ArrayList<>(groups);
    }

    public Collection<ExtractParameterDTO> getParameters() {
        // Like the groups, this returns the live list rather than a copy.
        return parameters;
    }

    public void setParameters(final Collection<ExtractParameterDTO> parameters) {
        // Follows the same copy and null rule as the groups; duplicates are kept, because the
        // target is a list and not a set.
        this.parameters = parameters == null ? new ArrayList<>() : new ArrayList<>(parameters);
    }

    public boolean isFrequentExport() {
        return frequentExport;
    }

    public void setFrequentExport(final boolean frequentExport) {
        this.frequentExport = frequentExport;
    }
}
