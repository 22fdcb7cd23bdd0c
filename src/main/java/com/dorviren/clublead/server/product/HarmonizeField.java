/*
 * Marker type for fields that can be harmonized, adding no members to Localizable.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.Localizable;

public interface HarmonizeField extends Localizable {
}
