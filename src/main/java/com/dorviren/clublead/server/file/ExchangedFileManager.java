package com.dorviren.clublead.server.file;

/**
 * ExchangedFileManager
 */
public interface ExchangedFileManager
{
}
