package com.alroza.mango.Modules.Explore.Model;

import com.alroza.mango.Framework.Base.BaseBean;

import java.util.List;

/**
 * All the online courses a search found ("more" of the first page).
 */
public class MoreSearchMoocBean extends BaseBean {
    private List<SearchResultBean.MoocCourseListEntity> itemList;

    public List<SearchResultBean.MoocCourseListEntity> getItemList() {
        return itemList;
    }
}
