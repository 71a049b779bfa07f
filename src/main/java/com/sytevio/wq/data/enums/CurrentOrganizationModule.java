package com.sytevio.wq.data.enums;

/**
 * Which kind of organization the user is working in.
 */
public enum CurrentOrganizationModule {
    COMPANY, PROJECT, BRANCH
}
