package com.alroza.mango.Shell.HomePage.Model;

import com.alroza.mango.Framework.Base.BaseBean;

import java.util.List;

/**
 * A certification project's introduction: its modules, each a list of pictures.
 */
public class IdentifacationProduceBean extends BaseBean {
    private List<ModuleListBean> moduleList;

    public List<ModuleListBean> getModuleList() {
        return moduleList;
    }

    public static class ModuleListBean {
        private List<String> imageUrlList;

        public List<String> getImageUrlList() {
            return imageUrlList;
        }
    }
}
