package com.callanex.wjy.model.net.bean;

import java.io.Serializable;

// One address of /center/addressList.do; Serializable, as it is
// passed as the "select_address" extra. Field names are the JSON keys (Gson).
public class AddressResponse implements Serializable {
    private String address_id;
    private String contact_name;
    private String contact_mobile;
    private String contact_address;

    public String getAddress_id() {
        return address_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_address() {
        return contact_address;
    }
}
