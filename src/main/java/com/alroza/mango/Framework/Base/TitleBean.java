package com.alroza.mango.Framework.Base;

/**
 * What a title bar shows: the title, and whether its share and follow buttons show.
 */
public class TitleBean {
    private String title;
    private boolean share;
    private boolean showFollow;

    public TitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }
}
