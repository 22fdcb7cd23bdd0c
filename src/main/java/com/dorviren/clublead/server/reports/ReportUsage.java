/*
 * Gives read access to one recorded report run through its DTO.
 */
package com.dorviren.clublead.server.reports;

/**
 * One run of a report or extract: when, by whom, how many rows it returned and how long it took.
 */
public interface ReportUsage {

    ReportUsageDTO getDTO();
}
