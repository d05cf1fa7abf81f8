/*
 * Holds the update service's JSON reply, which UpdateUtils parses with Gson into this class and
 * then walks in setData. The reply carries two lists of rules, one that can shut an app down and
 * one that can offer an update or a promoted app, and each rule applies only to the running app
 * whose package equals its packageName. Gson fills the fields by name, so names such as
 * force_switch and tuiguang_url must match the JSON keys exactly. The switches are strings that
 * the caller compares with "1", not booleans.
 */
package com.obvovio.library;

import java.util.List;

public class Entity {

    /**
     * 在线更新包名
     */
    private List<ForceupdateBean> forceupdate;


    /**
     * 在线关闭包名
     */
    private List<ForcecloseBean> forceclose;

    public List<ForceupdateBean> getForceupdate() {
        return forceupdate;
    }

    public void setForceupdate(List<ForceupdateBean> forceupdate) {
        this.forceupdate = forceupdate;
    }

    public List<ForcecloseBean> getForceclose() {
        return forceclose;
    }

    public void setForceclose(List<ForcecloseBean> forceclose) {
        this.forceclose = forceclose;
    }

    @Override
    public String toString() {
        return "Entity{" +
                "forceupdate=" + forceupdate +
                ", forceclose=" + forceclose +
                '}';
    }

    /**
     * One update rule. When tuiguang_switch is "1", it offers tuiguang_package from tuiguang_url
     * unless that package is already installed. Otherwise, force_switch "1" plus a version entry
     * equal to the running versionName offers update_url.
     */
    public static class ForceupdateBean {
        private String name;//app应用名称
        private String packageName;
        private String force_switch; //在线更新开关
        private String tuiguang_url;//内部推广地址
        private String update_url;//更新地址
        /**
         * Compared by exact string equality with PackageInfo.versionName, so "1.0" does not match
         * "1.0.0".
         */
        private List<String> version;//要更新的版本
        private String tuiguang_switch;
        /**
         * Checked against the installed packages, and with ".apk" appended it becomes the download
         * file name.
         */
        private String tuiguang_package;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTuiguang_package() {
            return tuiguang_package;
        }

        public void setTuiguang_package(String tuiguang_package) {
            this.tuiguang_package = tuiguang_package;
        }

        public String getTuiguang_switch() {
            return tuiguang_switch;
        }

        public void setTuiguang_switch(String tuiguang_switch) {
            this.tuiguang_switch = tuiguang_switch;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getForce_switch() {
            return force_switch;
        }

        public void setForce_switch(String force_switch) {
            this.force_switch = force_switch;
        }

        public String getTuiguang_url() {
            return tuiguang_url;
        }

        public void setTuiguang_url(String tuiguang_url) {
            this.tuiguang_url = tuiguang_url;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public void setUpdate_url(String update_url) {
            this.update_url = update_url;
        }

        public List<String> getVersion() {
            return version;
        }

        public void setVersion(List<String> version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return "ForceupdateBean{" +
                    "name='" + name + '\'' +
                    ", tuiguang_package='" + tuiguang_package + '\'' +
                    ", tuiguang_switch='" + tuiguang_switch + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", force_switch='" + force_switch + '\'' +
                    ", tuiguang_url='" + tuiguang_url + '\'' +
                    ", update_url='" + update_url + '\'' +
                    ", version=" + version +
                    '}';
        }
    }

    /**
     * One shutdown rule. When it matches the running package and close_switch is "1", a
     * non-cancelable dialog appears whose only button finishes the activity and exits the process.
     */
    public static class ForcecloseBean {
        private String name;//app应用名称
        private String packageName;
        private String close_switch; //应用关闭开关

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getClose_switch() {
            return close_switch;
        }

        public void setClose_switch(String close_switch) {
            this.close_switch = close_switch;
        }

        @Override
        public String toString() {
            return "ForcecloseBean{" +
                    "name='" + name + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", close_switch='" + close_switch + '\'' +
                    '}';
        }
    }
}
