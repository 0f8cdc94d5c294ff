package com.callanex.wjy.model.net.bean;

// The logged-in user: Gson target of the login and register replies
// {"token":..., "user":{"user_id", "mobile", "nick_name", "pic_url"}}, kept by MyApplication as the user cache.
// The password typed at login stays in memory only: it is never written with the cache.
public class UserLoginBean {
    private String token;
    private User user = new User();
    private transient String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Never null: a reply without "user" (or before any login) gives an empty user.
     */
    public User getUser() {
        if (user == null) {
            user = new User();
        }
        return user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public static class User {
        private String user_id;
        private String mobile;
        private String nick_name;
        private String pic_url;

        public String getUser_id() {
            return user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }
    }
}
