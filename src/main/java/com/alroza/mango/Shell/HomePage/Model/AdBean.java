package com.alroza.mango.Shell.HomePage.Model;

import com.alroza.mango.Framework.Base.BaseBean;

/**
 * The splash ad now running: its image's file name and address (empty when there is none).
 */
public class AdBean extends BaseBean {
    private SplashAdBean splashAd;

    public boolean isSuccess() {
        return getSuccess();
    }

    public SplashAdBean getSplashAd() {
        return splashAd;
    }

    public static class SplashAdBean {
        private String image;
        private String imageUrl;
        private String url;

        public String getImage() {
            return image;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
