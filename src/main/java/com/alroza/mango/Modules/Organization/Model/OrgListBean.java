/*
 * Parses the recommended-organisation list on top of the fields BaseBean carries; each entry gives
 * an id, name, summary and logo address as sent.
 */
package com.alroza.mango.Modules.Organization.Model;

import com.alroza.mango.Framework.Base.BaseBean;

import java.util.List;

/**
 * The recommended organisations.
 */
public class OrgListBean extends BaseBean {
    /**
     * Named after the JSON key, spelling included; null when the response lacks it.
     */
    private List<RecommandOrgListBean> recommandOrgList;

    public List<RecommandOrgListBean> getRecommandOrgList() {
        return recommandOrgList;
    }

    public static class RecommandOrgListBean {
        private int id;
        private String name;
        private String summary;
        private String logoUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }
}
