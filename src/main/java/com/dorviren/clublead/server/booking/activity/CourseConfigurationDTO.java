package com.dorviren.clublead.server.booking.activity;

/**
 * CourseConfigurationDTO
 */
public class CourseConfigurationDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
