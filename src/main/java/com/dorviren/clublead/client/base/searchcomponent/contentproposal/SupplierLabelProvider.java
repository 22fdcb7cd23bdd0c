/*
 * Presents suppliers by delegating ordering, label and description to a CompanyLabelProvider
 * applied to each supplier's company record.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import java.util.Collections;
import java.util.List;

public class SupplierLabelProvider implements IMatchLabelProvider<SupplierDTO> {
    private final static CompanyLabelProvider SUB_LABEL_PROVIDER = new CompanyLabelProvider();

    @Override
    public int compare(SupplierDTO o1, SupplierDTO o2) {
        return SUB_LABEL_PROVIDER.compare(o1.getCompanyDTO(), o2.getCompanyDTO());
    }

    @Override
    public String getText(SupplierDTO match, List<? extends SupplierDTO> list) {
        // The company label is computed against a one-element list holding only this company, so
        // the other suppliers in the list play no part in the text.
        return SUB_LABEL_PROVIDER.getText(match.getCompanyDTO(), Collections.singletonList(match.getCompanyDTO()));
    }

    @Override
    public String getDescription(SupplierDTO match) {
        return SUB_LABEL_PROVIDER.getDescription(match.getCompanyDTO());
    }
}
