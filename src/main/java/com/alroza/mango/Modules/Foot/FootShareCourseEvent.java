package com.alroza.mango.Modules.Foot;

/**
 * Posted on YKBus when an organisation is picked for the viewed contents (FootShareCourseAdapter).
 */
public class FootShareCourseEvent {
    private final String orgId;
    private final String orgName;

    public FootShareCourseEvent(String orgId, String orgName) {
        this.orgId = orgId;
        this.orgName = orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }
}
