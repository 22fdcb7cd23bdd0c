package com.dorviren.clublead.server.extract;

import java.io.Serializable;

/**
 * An initial progress event for the extract import.
 */
public final class ExtractProgressStarted implements Serializable
{
}
