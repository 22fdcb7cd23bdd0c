/*
 * A localizable button label that also exposes a string key.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.base.Localizable;

public interface ButtonName extends Localizable{

    String getKey();
}
