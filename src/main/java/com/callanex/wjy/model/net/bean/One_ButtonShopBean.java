/*
 * Serializable holder for a store record kept entirely as public Strings, each also behind a
 * getter-setter pair, with a toString that prints every field. Because the fields are public, code
 * can change them without the setters, and the result is identical. Unlike CompanyDetailResponse
 * and StoreResponse, the coordinates, key words and one_dir_id are Strings here, and there are no
 * time, payment or user fields.
 */
package com.callanex.wjy.model.net.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape; adding or removing a field changes it, and copies serialized earlier then fail to read.
 */
public class One_ButtonShopBean implements Serializable{

    public String store_id;
    public String store_name;
    public String store_key_words;
    public String store_image_url;
    public String store_introduce;
    public String store_business;
    public String store_address;
    /**
     * Coordinates are text, so they must be parsed before any distance math, and a null or blank
     * value makes that parse fail.
     */
    public String store_address_longitude;
    public String store_address_latitude;
    public String store_phone;
    /**
     * state is free text; no allowed values are enforced here.
     */
    public String state;
    public String store_business_license_image_url;
    public String one_dir_id;
    /**
     * The contact name and mobile are separate from store_phone; each is set and read
     * independently.
     */
    public String store_contact_name;
    public String store_contact_mobile;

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

    /**
     * Returns the stored String as is, with no trimming or number check.
     */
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

    /**
     * Builds the text by concatenation, so a null field prints as the word null inside quotes:
     * with only store_id set to "7", the result starts One_ButtonShopBean{store_id='7',
     * store_name='null', and continues the same way through store_contact_mobile.
     */
    @Override
    public String toString() {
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
