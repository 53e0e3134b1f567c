/*
 * Stand-in for ShareSDK (cn.sharesdk, not served; no share leaves the machine): a share target,
 * known by its name, and the ShareParams a share would carry. Written from WebViewUrlControl's
 * share callbacks (getName, ShareParams.setText/setUrl/setImageUrl/setSiteUrl/setShareType).
 */
package cn.sharesdk.framework;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** What is shared to one platform. */
    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String url;
        private String site;
        private String siteUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }

        /** The kind of share (the app uses 4, a web page). */
        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public String getText() {
            return text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getSite() {
            return site;
        }

        public String getSiteUrl() {
            return siteUrl;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
