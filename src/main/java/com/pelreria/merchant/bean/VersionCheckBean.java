/*
 * Carries the result of an app version check: whether to upgrade, whether the upgrade is forced, a
 * description, the download address and the version name.
 */
package com.pelreria.merchant.bean;

import java.io.Serializable;

/**
 * App version check; upgrade and force are "true" or "false". Serializable for the Intent extra.
 */
public class VersionCheckBean implements Serializable {
    /**
     * Text rather than boolean, so callers compare it with "true"; any other value, null included,
     * is not "true".
     */
    private String upgrade;
    private String force;
    private String desc;
    private String app_url;
    private String version;

    public String getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(String upgrade) {
        this.upgrade = upgrade;
    }

    public String getForce() {
        return force;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
