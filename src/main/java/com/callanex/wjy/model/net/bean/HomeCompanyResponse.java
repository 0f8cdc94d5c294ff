/*
 * Holds six public String fields describing a store, each also exposed through a getter-setter
 * pair that reads or writes the field directly, so direct access and the accessors are
 * interchangeable.
 */
package com.callanex.wjy.model.net.bean;

public class HomeCompanyResponse {

    public String store_business;
    public String store_business_license_image_url;
    /**
     * store_id is text, so ids must be compared with equals rather than ==.
     */
    public String store_id;
    public String store_name;
    /**
     * Typed String here, while CompanyDetailResponse and StoreResponse type the same key as
     * Object, so copying a value from those classes into this one needs a cast or toString.
     */
    public String store_key_words;
    public String store_image_url;

    public String getStore_business() {
        return store_business;
    }

    public void setStore_business(String store_business) {
        this.store_business = store_business;
    }

    public String getStore_business_license_image_url() {
        return store_business_license_image_url;
    }

    public void setStore_business_license_image_url(String store_business_license_image_url) {
        this.store_business_license_image_url = store_business_license_image_url;
    }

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
}
