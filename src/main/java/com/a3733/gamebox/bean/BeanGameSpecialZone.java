/*
 * Data holder for one zone tile. It extends BeanStatistics and adds five string fields with
 * matching accessors. The underscored field names carry through to the accessor names, such as
 * getSection_id, and any code that relies on those names must use them exactly as written.
 */
package com.a3733.gamebox.bean;

/**
 * One game tile of a home-page special zone section, with the section it sits in.
 */
public class BeanGameSpecialZone extends BeanStatistics {

    private String id;
    private String name;
    private String icon;
    /**
     * Each tile carries its own copy of the section id and name. Nothing here keeps the copies on
     * different tiles consistent with each other.
     */
    private String section_id;
    private String section_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }
}
