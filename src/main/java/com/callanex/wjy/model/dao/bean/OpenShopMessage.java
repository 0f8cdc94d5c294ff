/*
 * Maps one row of the t_open_shop table through ORMLite annotations: an integer id generated by
 * the database plus fifteen text columns that describe a store, such as its name, keywords,
 * introduction, image and licence image URLs, address with longitude and latitude, phone, contact
 * person and a state value. All fields are public, and every column except id also has a getter
 * and setter. OpenShopMessageDao stores, replaces, deletes and loads these objects by this
 * mapping.
 */
package com.callanex.wjy.model.dao.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name given here is the one OpenShopMessageDao's raw delete statement names, so the two
 * must change together.
 */
@DatabaseTable(tableName = "t_open_shop")//声明表名
public class OpenShopMessage {
    /**
     * Filled in by the database on insert, so a new object leaves it at 0; the Dao's
     * createOrUpdate and delete find the row by this value.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    public int id;

    /**
     * Plain text column with no unique flag, so two rows may hold the same store_id; only id
     * identifies a row.
     */
    @DatabaseField(columnName = "store_id")
    public String store_id;
    @DatabaseField(columnName = "store_name")
    public String store_name;
    @DatabaseField(columnName = "store_key_words")
    public String store_key_words;
    @DatabaseField(columnName = "store_image_url")
    public String store_image_url;
    @DatabaseField(columnName = "store_introduce")
    public String store_introduce;
    @DatabaseField(columnName = "store_business")
    public String store_business;
    @DatabaseField(columnName = "store_address")
    public String store_address;
    /**
     * Longitude and latitude are stored as text, so any numeric parsing or range check happens
     * outside this class.
     */
    @DatabaseField(columnName = "store_address_longitude")
    public String store_address_longitude;
    @DatabaseField(columnName = "store_address_latitude")
    public String store_address_latitude;
    @DatabaseField(columnName = "store_phone")
    public String store_phone;
    /**
     * Any string is accepted; this class checks no allowed values.
     */
    @DatabaseField(columnName = "state")
    public String state;
    /**
     * Holds a URL string for the licence image, like store_image_url, not the image data itself.
     */
    @DatabaseField(columnName = "store_business_license_image_url")
    public String store_business_license_image_url;
    /**
     * Text column stored as given; nothing here links it to another table.
     */
    @DatabaseField(columnName = "one_dir_id")
    public String one_dir_id;
    @DatabaseField(columnName = "store_contact_name")
    public String store_contact_name;
    /**
     * Stored separately from store_phone, so a store's own number and its contact's mobile may
     * differ.
     */
    @DatabaseField(columnName = "store_contact_mobile")
    public String store_contact_mobile;

    /**
     * Each getter and setter only reads or assigns the matching public field, with no checks, so
     * null and empty strings pass through unchanged.
     */
    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_key_words() {
        return store_key_words;
    }

    public void setStore_key_words(String store_key_words) {
        this.store_key_words = store_key_words;
    }

    public String getStore_image_url() {
        return store_image_url;
    }

    public void setStore_image_url(String store_image_url) {
        this.store_image_url = store_image_url;
    }

    public String getStore_introduce() {
        return store_introduce;
    }

    public void setStore_introduce(String store_introduce) {
        this.store_introduce = store_introduce;
    }

    public String getStore_business() {
        return store_business;
    }

    public void setStore_business(String store_business) {
        this.store_business = store_business;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_address_longitude() {
        return store_address_longitude;
    }

    public void setStore_address_longitude(String store_address_longitude) {
        this.store_address_longitude = store_address_longitude;
    }

    public String getStore_address_latitude() {
        return store_address_latitude;
    }

    public void setStore_address_latitude(String store_address_latitude) {
        this.store_address_latitude = store_address_latitude;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStore_business_license_image_url() {
        return store_business_license_image_url;
    }

    public void setStore_business_license_image_url(String store_business_license_image_url) {
        this.store_business_license_image_url = store_business_license_image_url;
    }

    public String getOne_dir_id() {
        return one_dir_id;
    }

    public void setOne_dir_id(String one_dir_id) {
        this.one_dir_id = one_dir_id;
    }

    public String getStore_contact_name() {
        return store_contact_name;
    }

    public void setStore_contact_name(String store_contact_name) {
        this.store_contact_name = store_contact_name;
    }

    public String getStore_contact_mobile() {
        return store_contact_mobile;
    }

    public void setStore_contact_mobile(String store_contact_mobile) {
        this.store_contact_mobile = store_contact_mobile;
    }

    @Override
    public String toString() {
        // Lists every text column as name='value' under the label One_ButtonShopBean and leaves id
        // out; a null field prints as null inside the quotes.
        return "One_ButtonShopBean{" +
                "store_id='" + store_id + '\'' +
                ", store_name='" + store_name + '\'' +
                ", store_key_words='" + store_key_words + '\'' +
                ", store_image_url='" + store_image_url + '\'' +
                ", store_introduce='" + store_introduce + '\'' +
                ", store_business='" + store_business + '\'' +
                ", store_address='" + store_address + '\'' +
                ", store_address_longitude='" + store_address_longitude + '\'' +
                ", store_address_latitude='" + store_address_latitude + '\'' +
                ", store_phone='" + store_phone + '\'' +
                ", state='" + state + '\'' +
                ", store_business_license_image_url='" + store_business_license_image_url + '\'' +
                ", one_dir_id='" + one_dir_id + '\'' +
                ", store_contact_name='" + store_contact_name + '\'' +
                ", store_contact_mobile='" + store_contact_mobile + '\'' +
                '}';
    }
}
