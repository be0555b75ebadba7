// Stand-in for vivo's ad SDK, which no registry serves: what a splash ad request asks for.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    // The stand-in only logs the request, so it keeps the request as that text.
    private final String request;

    private SplashAdParams(String request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request;
    }

    public static class Builder {
        private final String positionId;
        private int fetchTimeout;
        private String appTitle;
        private String appDesc;
        private int orientation;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        public Builder setSplashOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams("positionId=" + positionId + ", timeout=" + fetchTimeout
                    + ", title=" + appTitle + ", desc=" + appDesc + ", orientation=" + orientation);
        }
    }
}
