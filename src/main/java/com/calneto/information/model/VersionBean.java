/*
 * Holds app update metadata: version numbers, download URL, content and a force-update flag. It
 * declares fields only, with no accessors.
 */
package com.calneto.information.model;

public class VersionBean {

    private String version_id;
    private String name;
    private String version_number;
    private String private_version_number;
    private String download_url;
    private String content;
    private String is_force_update;
    private String type;
    private String is_update;
    private String status;
}
