/*
 * Declares a serializable, localizable contract that turns an ArchiveId into the URL string for
 * that archive.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.module.ArchiveId;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

public interface ArchiveURLProvider extends Serializable, Localizable {

    public String urlFor(ArchiveId archiveId);
}
