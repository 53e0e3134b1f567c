package com.alroza.mango.Modules.Foot;

/**
 * Posted on YKBus when an organisation is picked for the online courses (OrgListFragment).
 */
public class FootCourseEvent {
    private final String orgId;

    public FootCourseEvent(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }
}
