/*
 * Plain data holder for one store record: every field is a String with a matching getter and
 * setter, and no method validates, converts or derives anything, so a value read back is exactly
 * the last value set, or null if it was never set. Field names keep snake_case and carry no
 * mapping annotations, so a reflective JSON mapper such as Gson would fill a field only from a key
 * that spells its name exactly.
 */
package com.callanex.wjy.model.net.bean;

public class StroreResponse {
    /**
     * Identifier kept as text; nothing here checks its format or whether it is unique.
     */
    private String store_id;

    private String store_name;

    private String store_key_words;

    private String store_image_url;

    private String store_introduce;

    private String store_business;

    private String store_address;

    /**
     * Coordinates are kept as text, not numbers, so a caller must parse them, for example with
     * Double.parseDouble, before any distance or map use, and must handle null or non-numeric text
     * itself.
     */
    private String store_address_longitude;

    private String store_address_latitude;

    private String store_phone;

    /**
     * state and pay_state are free text with no allowed values defined here, so any comparison
     * elsewhere must match the exact strings that were stored.
     */
    private String state;

    /**
     * Timestamps are stored unparsed, so sorting them as strings gives the right order only if
     * their format sorts the same way as text.
     */
    private String create_time;

    private String operation_time;

    private String store_business_license_image_url;

    private String one_dir_id;

    /**
     * Ordering weight held as a String; comparing it as text would put "10" before "9", so convert
     * it to a number before sorting.
     */
    private String order_weight_value;

    private String store_contact_name;

    private String store_contact_mobile;

    private String oper_srl;

    private String pay_state;

    /**
     * Amount kept as a String, so any arithmetic needs explicit parsing; parsing into a decimal
     * type avoids binary rounding of values such as 0.1.
     */
    private String pay_money;

    private String user_id;

    public String getStore_id() {
        return store_id;
    }

    /**
     * This setter, like each one below, stores its argument as given, including null, with no
     * trimming or checks.
     */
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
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

    public String getOrder_weight_value() {
        return order_weight_value;
    }

    public void setOrder_weight_value(String order_weight_value) {
        this.order_weight_value = order_weight_value;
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

    public String getOper_srl() {
        return oper_srl;
    }

    public void setOper_srl(String oper_srl) {
        this.oper_srl = oper_srl;
    }

    public String getPay_state() {
        return pay_state;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
