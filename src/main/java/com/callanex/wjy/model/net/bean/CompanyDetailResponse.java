/*
 * Holds the full record of one store as private fields, each read and written through a
 * getter-setter pair that stores or returns the reference as is. Most fields are Strings, but key
 * words, longitude, latitude, one_dir_id and oper_srl are typed Object, so they accept a value of
 * any type and reach callers uncast. Nothing validates, converts or defaults a value, and every
 * field is null until its setter runs. StoreResponse declares the same fields but also types the
 * image and licence URLs as Object.
 */
package com.callanex.wjy.model.net.bean;

public class CompanyDetailResponse {

    private String store_id;
    private String store_name;
    /**
     * Typed Object, so a caller must check the runtime type before casting; a null is returned
     * unchanged.
     */
    private Object store_key_words;
    private String store_image_url;
    private String store_introduce;
    private String store_business;
    private String store_address;
    /**
     * Coordinates are Object rather than a number type, so reading one as a double needs a type
     * check or parse first; for example, a String "120.5" would need Double.parseDouble.
     */
    private Object store_address_longitude;
    private Object store_address_latitude;
    private String store_phone;
    /**
     * State is free text; no set of allowed values is enforced here.
     */
    private String state;
    /**
     * Both timestamps are kept as unparsed Strings, so comparing them compares text, not times.
     */
    private String create_time;
    private String operation_time;
    private String store_business_license_image_url;
    private Object one_dir_id;
    /**
     * A weight kept as text: as Strings "10" sorts before "9", so numeric ordering requires
     * parsing first.
     */
    private String order_weight_value;
    private String store_contact_name;
    private String store_contact_mobile;
    private Object oper_srl;
    /**
     * Payment state and amount are Strings; pay_money must be parsed before any arithmetic, and a
     * null or non-numeric value makes that parse fail.
     */
    private String pay_state;
    private String pay_money;
    private String user_id;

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

    /**
     * Returns the stored Object unchanged, so the type callers receive is whatever was passed to
     * the setter.
     */
    public Object getStore_key_words() {
        return store_key_words;
    }

    public void setStore_key_words(Object store_key_words) {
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

    public Object getStore_address_longitude() {
        return store_address_longitude;
    }

    public void setStore_address_longitude(Object store_address_longitude) {
        this.store_address_longitude = store_address_longitude;
    }

    public Object getStore_address_latitude() {
        return store_address_latitude;
    }

    public void setStore_address_latitude(Object store_address_latitude) {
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

    public Object getOne_dir_id() {
        return one_dir_id;
    }

    public void setOne_dir_id(Object one_dir_id) {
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

    /**
     * Returns whatever was last stored, or null, as an Object.
     */
    public Object getOper_srl() {
        return oper_srl;
    }

    public void setOper_srl(Object oper_srl) {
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
