/*
 * Models the config as three nested levels: data holds a Data, whose app holds an App, whose
 * online and test entries are each an AppVersion with a version, update time, description and apk
 * name. Each level is a plain bean with a getter and setter per field. A level missing from the
 * file stays null, so a reader walking data.app.online has to check each step.
 */
package com.calneto.lib_base.testupdate;

/**
 * The internal-build config file: data.app.online and data.app.test describe the latest release
 * and test builds. Parsed by fastjson, hence the setters.
 */
public class TestApkInfo {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * This level only wraps app.
     */
    public static class Data {
        private App app;

        public App getApp() {
            return app;
        }

        public void setApp(App app) {
            this.app = app;
        }
    }

    /**
     * online and test share one type, so a reader picks the release or the test build just by the
     * getter it calls.
     */
    public static class App {
        private AppVersion online;
        private AppVersion test;

        public AppVersion getOnline() {
            return online;
        }

        public void setOnline(AppVersion online) {
            this.online = online;
        }

        public AppVersion getTest() {
            return test;
        }

        public void setTest(AppVersion test) {
            this.test = test;
        }
    }

    /**
     * All four fields stay strings as read from the file; the version is not parsed into a number
     * here.
     */
    public static class AppVersion {
        private String version;
        private String updateTime;
        private String updateDes;
        private String apkName;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateDes() {
            return updateDes;
        }

        public void setUpdateDes(String updateDes) {
            this.updateDes = updateDes;
        }

        public String getApkName() {
            return apkName;
        }

        public void setApkName(String apkName) {
            this.apkName = apkName;
        }
    }
}
