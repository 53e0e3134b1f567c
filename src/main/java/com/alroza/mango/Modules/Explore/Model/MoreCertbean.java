package com.alroza.mango.Modules.Explore.Model;

import com.alroza.mango.Framework.Base.BaseBean;

/**
 * All the certifications a search found ("more" of the first page).
 */
public class MoreCertbean extends BaseBean {
    private SearchResultBean.CertListBean certList;

    public SearchResultBean.CertListBean getCertList() {
        return certList;
    }
}
