/*
 * Requests the product catalog report for the single center described by the given CenterInfo,
 * which is stored as passed.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.io.Serializable;

public class ProductCatalogReportRequestDTO implements Serializable
{

    private final CenterInfo center;

    public ProductCatalogReportRequestDTO(CenterInfo center) {
        this.center = center;
    }

    public CenterInfo getCenter() {
        return center;
    }
}
