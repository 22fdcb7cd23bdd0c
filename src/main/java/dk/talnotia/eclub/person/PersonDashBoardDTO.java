/*
 * Collects what a person dashboard shows: client statuses gathered from providers or added one by
 * one, documentation info, a comment and child entries. Being a status provider itself, one
 * dashboard can be merged into another through add(provider), and getStatus picks a status out of
 * the collected list by type.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO for person dash board holding DTOs for all required information
 */
public class PersonDashBoardDTO implements IClientStatusProvider, Serializable {

    private final FederatedIntegerKey personKey;
    /**
     * Final and created empty, so statuses build up across add calls and the copy constructor;
     * duplicates are kept.
     */
    private final List<IClientStatus> statuses = new ArrayList<>();

    // status : documentation interval
    private PersonDocumentationInfo documentationInfo;

    // children info
    private List<ChildDashBoardDTO> children;

    // status : comment
    private String comment;

    public PersonDashBoardDTO(final FederatedIntegerKey personKey) {
        this.personKey = personKey;
    }

    /**
     * Copies key, documentation info, statuses and comment but not children, which stay null in
     * the copy. The list is new, so adding to the copy leaves the source's list alone, while the
     * status objects themselves are shared.
     */
    public PersonDashBoardDTO(final PersonDashBoardDTO dashBoard) {
        this(dashBoard.getPersonKey());
        this.documentationInfo = dashBoard.getDocumentationInfo();
        this.statuses.addAll(dashBoard.getStatuses());
        this.comment = dashBoard.getComment();
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public void add(final IClientStatusProvider provider) {
        statuses.addAll(provider.getStatuses());
    }

    public void add(final IClientStatus status) {
        statuses.add(status);
    }

    public PersonDocumentationInfo getDocumentationInfo() {
        return documentationInfo;
    }

    public void setDocumentationInfo(final PersonDocumentationInfo documentationInfo) {
        this.documentationInfo = documentationInfo;
    }

    /**
     * Scans in insertion order and returns the first status whose class is the requested type or a
     * subtype, or null when none matches; if two matching statuses were added, the earlier one
     * wins.
     */
    @SuppressWarnings("unchecked")
    public <S> @Nullable S getStatus(final Class<S> clazz) {
        for (IClientStatus status : statuses) {
            if (clazz.isAssignableFrom(status.getClass())) {
                return (S) status;
            }
        }
        return null;
    }

    @Override
    public List<IClientStatus> getStatuses() {
        // Hands out the live list, so a caller that changes it changes this dashboard's statuses.
        return statuses;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public List<ChildDashBoardDTO> getChildren() {
        return children;
    }

    public void setChildren(List<ChildDashBoardDTO> children) {
        this.children = children;
    }

}
