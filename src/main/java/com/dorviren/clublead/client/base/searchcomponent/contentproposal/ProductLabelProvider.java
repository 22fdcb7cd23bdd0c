/*
 * Provides ordering, label and description for product matches in a search proposal list. Products
 * sort and display by name alone. The description lists the product's group names alphabetically,
 * then a blank line, the global id, external id and barcodes, another blank line, and finally the
 * price.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.util.Barcode;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProductLabelProvider implements IMatchLabelProvider<LocalProductInterface> {
    private static final Logger log = LoggerFactory.getLogger(ProductLabelProvider.class);

    @Override
    public int compare(LocalProductInterface o1, LocalProductInterface o2) {
        // Comparison is case-sensitive, so capitalized names sort before lowercase ones under
        // String ordering.
        return o1.getName().compareTo(o2.getName());
    }

    @Override
    public String getText(LocalProductInterface match, List<? extends LocalProductInterface> list) {
        return match.getName();
    }

    @Override
    public String getDescription(LocalProductInterface match) {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        final DescriptionBuilder db = new DescriptionBuilder();

        // The product's center is needed because DataCache resolves product group keys per center.
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(match.getProductKey());

        final List<String> productGroupNames = new ArrayList<>();
        for (Integer productGroupKey : match.getProductGroupKeys()) {
            productGroupNames.add(DataCache.getProductGroup(productGroupKey, center).getName());
        }

        // With no groups no row is added; otherwise names are sorted and joined with ", ", e.g.
        // "Drinks" and "Bars" give "Bars, Drinks".
        if (!productGroupNames.isEmpty()) {
            Collections.sort(productGroupNames);
            StringBuffer buffer = new StringBuffer();
            String comma = "";
            for (String productGroupName : productGroupNames) {
                buffer.append(comma + productGroupName);
                comma = ", ";
            }
            db.add(general.getText("_eClub_GROUPS"), buffer.toString());
        }

        // The separating blank line is added even when the groups row was skipped.
        db.addEmptyLine();
        if (match.getGlobalId() != null) {
            db.add(general.getText("_eClub_GLOBAL_ID"), match.getGlobalId());
        }

        if (match.getExternalId() != null) {
            db.add(general.getText("_eClub_EXTERNAL_ID"), match.getExternalId());
        }

        // Each barcode becomes its own row under the same repeated label.
        if (match.getBarcodes().size() > 0) {
            for (Barcode barcode : match.getBarcodes()) {
                db.add(general.getText("_eClub_BARCODE"), barcode.getBarcode());
            }
        }

        db.addEmptyLine();

        // The price row is always present, formatted by CurrencyTools.
        db.add(general.getText("_eClub_PRICE"), CurrencyTools.amountToString(match.getPrice()));

        return db.getDescription();
    }
}
