// Stand-in for the app backend (http://203.0.113.10:7112): the endpoints and their in-memory state.
package backend;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the backend's endpoints (ResponseInfoAPI paths): each call reads the form fields,
 * works on the in-memory state and answers the envelope {status, errorInfo, result}. Status "-1"
 * carries a Chinese message; "-2" means no valid token header where a user is needed. Ids and
 * the order fields are strings; counts, prices (fen) and balances are numbers.
 */
class Api {

    static final String BASE = "http://203.0.113.10:7112";
    private static final Random RANDOM = new Random();

    private final Map<String, Object> root;
    private Map<String, String> params;
    private String token;

    Api(Map<String, Object> root) {
        this.root = root;
    }

    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String status;

        Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Fail fail(String message) {
        return new Fail("-1", message);
    }

    // ---------------------------------------------------------------- seed and plumbing

    static void seed(Map<String, Object> root, String dataFile) {
        File file = new File(dataFile).getAbsoluteFile();
        Map<String, Object> data;
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            data = castMap(StubServer.GSON.fromJson(reader, Map.class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        root.clear();
        root.putAll(data);
        for (String key : new String[]{"orders", "carts", "favs", "payments"}) {
            root.putIfAbsent(key, new ArrayList<>());
        }
        for (String key : new String[]{"codes", "tokens", "uploads"}) {
            root.put(key, new HashMap<>());
        }
        for (Map<String, Object> user : listOf(root, "users")) {
            for (String key : new String[]{"addresses", "cards", "records"}) {
                user.putIfAbsent(key, new ArrayList<>());
            }
        }
        for (Map<String, Object> product : listOf(root, "products")) {
            product.putIfAbsent("comments", new ArrayList<>());
        }
        root.put("images", new File(file.getParentFile(), "images").getPath());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    static Map<String, Object> mapOf(Map<String, Object> map, String key) {
        return map == null ? null : castMap(map.get(key));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> listOf(Map<String, Object> map, String key) {
        return (List<Map<String, Object>>) map.get(key);
    }

    /** The envelope for this call, or null for an unknown path. */
    Map<String, Object> call(String path, Map<String, String> params, String token) {
        this.params = params;
        this.token = token;
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object result = route(path);
            if (result == NOT_FOUND) {
                return null;
            }
            reply.put("status", "0");
            reply.put("errorInfo", "");
            reply.put("result", result);
        } catch (Fail f) {
            reply.put("status", f.status);
            reply.put("errorInfo", f.getMessage());
        }
        return reply;
    }

    /** Bytes of a seeded image or an uploaded picture, or null. */
    byte[] file(String path) {
        String name = path.substring(path.indexOf('/', 1) + 1);
        if (!name.matches("[\\w-]+\\.\\w+")) {
            return null;
        }
        if (path.startsWith("/upload/")) {
            return (byte[]) mapOf(root, "uploads").get(name);
        }
        File file = new File((String) root.get("images"), name);
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private static final Object NOT_FOUND = new Object();

    private Object route(String path) {
        switch (path) {
            case "/sys/msg/sendYZM.do": return sendCode();
            case "/sys/param/paramDetailList.do": return paramList();
            case "/index/register.do": return register();
            case "/index/doLogin.do": return login();
            case "/index/doMsgLogin.do": return msgLogin();
            case "/index/doThirdQQLogin.do": return thirdLogin("qq_uid");
            case "/index/doThirdWXLogin.do": return thirdLogin("wx_uid");
            case "/index/changePsw.do": return changePassword();
            case "/index/changeNicKName.do": return changeNickname();
            case "/index/changePic.do": return changePicture();
            case "/index/home.do": return home();
            case "/index/storeList.do": return storeList();
            case "/index/store.do": return store();
            case "/index/singleNews.do": return singleNews();
            case "/index/bannerList.do": return newsOfType(param("news_type"));
            case "/index/productList.do": return productList();
            case "/index/product.do": return product();
            case "/index/commentList.do": return commentList();
            case "/index/saveComment.do": return saveComment();
            case "/index/preProPay.do": return buyNow();
            case "/index/preCartPay.do": return cartPay();
            case "/index/preOrderPay.do": return orderPay();
            case "/index/preInMoney.do": return recharge();
            case "/index/preStorePay.do": return storePay();
            case "/index/outPay.do": return withdraw();
            case "/index/scale-integral-out.do": return config().get("scale");
            case "/index/outfee.do": return config().get("out_fee");
            case "/center/doCFS.do": return collect();
            case "/center/delCFS.do": return uncollect();
            case "/center/CFSList.do": return collectList();
            case "/center/shopCartList.do": return cartList();
            case "/center/saveShopCart.do": return saveCart();
            case "/center/delShopCart.do": return deleteCart();
            case "/center/orderList.do": return orderList();
            case "/center/orderDetail.do": return orderDetail();
            case "/center/dealOrder.do": return dealOrder();
            case "/center/delOrder.do": return deleteOrder();
            case "/center/addressList.do": return addressList();
            case "/center/saveAddress.do": return saveAddress();
            case "/center/delAddress.do": return deleteOwn("addresses", "address_id", "地址不存在");
            case "/center/account.do": return account();
            case "/center/accountDetailList.do": return accountRecords();
            case "/center/bankList.do": return bankList();
            case "/center/saveBank.do": return saveBank();
            case "/center/delBank.do": return deleteOwn("cards", "bank_id", "银行卡不存在");
            case "/center/recommendList.do": return recommendList();
            case "/center/getStore.do": return myStore();
            case "/center/saveStore.do": return saveStore();
            default: return NOT_FOUND;
        }
    }

    // ---------------------------------------------------------------- helpers

    private String param(String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    private int intParam(String key, int otherwise) {
        try {
            return (int) Double.parseDouble(param(key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private String required(String key, String message) {
        String value = param(key);
        if (value.isEmpty()) {
            throw fail(message);
        }
        return value;
    }

    private Map<String, Object> config() {
        return mapOf(root, "config");
    }

    private static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    private static long num(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).longValue() : value == null ? 0 : Long.parseLong(value.toString());
    }

    private static Map<String, Object> pick(Map<String, Object> source, String... keys) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (String key : keys) {
            if (source.get(key) != null) {
                copy.put(key, source.get(key));
            }
        }
        return copy;
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, String value) {
        for (Map<String, Object> item : list) {
            if (value.equals(str(item, key))) {
                return item;
            }
        }
        return null;
    }

    private String nextId() {
        long next = num(root, "seq") + 1;
        root.put("seq", next);
        return String.valueOf(next);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page (1-based, page_size rows) under listKey, with the page count under countKey. */
    private Map<String, Object> page(List<?> rows, String countKey, String listKey) {
        int size = (int) num(config(), "page_size");
        int pageNo = Math.max(1, intParam("pageNo", 1));
        int from = Math.min(rows.size(), (pageNo - 1) * size);
        Map<String, Object> reply = new LinkedHashMap<>();
        // A page count, which is what every list screen compares its page number with. An empty
        // list still has one (empty) page, so the screens' pull-up ends there.
        reply.put(countKey, Math.max(1, (rows.size() + size - 1) / size));
        reply.put(listKey, new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return reply;
    }

    private Map<String, Object> me() {
        String userId = token == null ? null : (String) mapOf(root, "tokens").get(token);
        Map<String, Object> user = userId == null ? null : find(listOf(root, "users"), "user_id", userId);
        if (user == null) {
            throw new Fail("-2", "登录已失效,请重新登录");
        }
        return user;
    }

    private Map<String, Object> meOrNull() {
        try {
            return me();
        } catch (Fail f) {
            return null;
        }
    }

    Map<String, Object> userByMobile(String mobile) {
        return mobile.isEmpty() ? null : find(listOf(root, "users"), "mobile", mobile);
    }

    private Map<String, Object> own(Map<String, Object> user, String listKey, String idKey, String message) {
        Map<String, Object> item = find(listOf(user, listKey), idKey, param(idKey));
        if (item == null) {
            throw fail(message);
        }
        return item;
    }

    private Object deleteOwn(String listKey, String idKey, String message) {
        Map<String, Object> user = me();
        listOf(user, listKey).remove(own(user, listKey, idKey, message));
        return param(idKey);
    }

    private Map<String, Object> product(String productId) {
        Map<String, Object> product = find(listOf(root, "products"), "product_id", productId);
        if (product == null) {
            throw fail("商品不存在");
        }
        return product;
    }

    private String saveUpload(String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw fail("图片格式不正确");
        }
        String ext;
        if (bytes.length > 4 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            ext = ".png";
        } else if (bytes.length > 3 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8) {
            ext = ".jpg";
        } else {
            throw fail("图片格式不正确");
        }
        String name = "u" + nextId() + ext;
        mapOf(root, "uploads").put(name, bytes);
        return BASE + "/upload/" + name;
    }

    // ---------------------------------------------------------------- users

    private String mobileParam() {
        String mobile = required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return mobile;
    }

    private Object sendCode() {
        String mobile = mobileParam();
        Map<String, Object> sms = new HashMap<>();
        sms.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.put("time", System.currentTimeMillis());
        mapOf(root, "codes").put(mobile, sms);
        // The code is only printed to standard output here; no SMS is sent. To register or log in
        // by code, read it from the server's console and pass it within the configured
        // code_minutes.
        System.out.println("SMS to " + mobile + ": " + sms.get("code"));
        return "";
    }

    /** Accepts the code last sent to this mobile once, within the configured minutes. */
    private void useCode(String mobile) {
        String code = required("code", "请输入验证码");
        Map<String, Object> sms = mapOf(mapOf(root, "codes"), mobile);
        if (sms == null || sms.containsKey("used") || !code.equals(sms.get("code"))) {
            throw fail("验证码错误");
        }
        if (System.currentTimeMillis() - num(sms, "time") > num(config(), "code_minutes") * 60000) {
            throw fail("验证码已过期,请重新获取");
        }
        sms.put("used", true);
    }

    private Map<String, Object> newUser() {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", nextId());
        user.put("mobile", "");
        user.put("nick_name", "");
        user.put("pic_url", "");
        user.put("create_time", now());
        user.put("recommend", "");
        user.put("balance", 0L);
        user.put("integral_red", 0L);
        user.put("integral_white", 0L);
        user.put("addresses", new ArrayList<>());
        user.put("cards", new ArrayList<>());
        user.put("records", new ArrayList<>());
        listOf(root, "users").add(user);
        return user;
    }

    /** UserLoginBean: {token, user{user_id, mobile, nick_name, pic_url, create_time}}; a new token per login. */
    private Object loggedIn(Map<String, Object> user) {
        String newToken = UUID.randomUUID().toString().replace("-", "");
        mapOf(root, "tokens").put(newToken, str(user, "user_id"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("token", newToken);
        reply.put("user", pick(user, "user_id", "mobile", "nick_name", "pic_url", "create_time"));
        return reply;
    }

    private Object register() {
        String mobile = mobileParam();
        String password = required("password", "请输入密码");
        String recommend = param("recommend");
        if (userByMobile(mobile) != null) {
            throw fail("该手机号已注册");
        }
        if (!recommend.isEmpty() && find(listOf(root, "users"), "user_id", recommend) == null) {
            throw fail("推荐码不存在");
        }
        useCode(mobile);
        Map<String, Object> user = newUser();
        user.put("mobile", mobile);
        user.put("password", password);
        user.put("recommend", recommend);
        return loggedIn(user);
    }

    private Object login() {
        Map<String, Object> user = userByMobile(param("mobile"));
        if (user == null || !param("password").equalsIgnoreCase(str(user, "password"))) {
            throw fail("手机号或密码错误");
        }
        return loggedIn(user);
    }

    private Object msgLogin() {
        Map<String, Object> user = userByMobile(mobileParam());
        if (user == null) {
            throw fail("该手机号未注册");
        }
        useCode(str(user, "mobile"));
        return loggedIn(user);
    }

    private Object thirdLogin(String uidKey) {
        String uid = required("uid", "授权信息不完整");
        Map<String, Object> user = find(listOf(root, "users"), uidKey, uid);
        if (user == null) {
            user = newUser();
            user.put(uidKey, uid);
            user.put("nick_name", param("name"));
            user.put("pic_url", param("iconurl"));
            user.put("gender", param("gender"));
        }
        return loggedIn(user);
    }

    private Object changePassword() {
        me().put("password", required("password", "请输入新密码"));
        return "";
    }

    private Object changeNickname() {
        String nickname = required("nickname", "昵称不能为空");
        me().put("nick_name", nickname);
        return nickname;
    }

    private Object changePicture() {
        Map<String, Object> user = me();
        String url = saveUpload(required("pic_base64", "请选择图片"));
        user.put("pic_url", url);
        return url;
    }

    private String shownName(Map<String, Object> user) {
        String name = str(user, "nick_name");
        String mobile = str(user, "mobile");
        if (name.isEmpty() && mobile.length() == 11) {
            name = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        return name;
    }

    // ---------------------------------------------------------------- home, stores, news

    private List<Map<String, Object>> newsOfType(String newsType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> news : listOf(root, "news")) {
            if (str(news, "news_type").equals(newsType)) {
                list.add(news);
            }
        }
        return list;
    }

    private List<Map<String, Object>> openStores(String keywords) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> store : listOf(root, "stores")) {
            String text = str(store, "store_name") + str(store, "store_key_words") + str(store, "store_business");
            if ("1".equals(store.get("pay_state")) && text.contains(keywords)) {
                list.add(store);
            }
        }
        return list;
    }

    private Object home() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("bannerList", newsOfType("100"));
        reply.put("dirOneList", listOf(root, "categories"));
        reply.put("storeList", page(openStores(""), "allPage", "storeList").get("storeList"));
        return reply;
    }

    private Object storeList() {
        return page(openStores(param("keywords")), "allPage", "storeList");
    }

    private Object store() {
        Map<String, Object> store = find(listOf(root, "stores"), "store_id", param("store_id"));
        if (store == null) {
            throw fail("店铺不存在");
        }
        return store;
    }

    private Object singleNews() {
        List<Map<String, Object>> list = newsOfType(param("news_type"));
        if (list.isEmpty()) {
            throw fail("资讯不存在");
        }
        return list.get(0);
    }

    private Object paramList() {
        List<Map<String, Object>> list = new ArrayList<>();
        if ("banks".equals(param("sgroupno"))) {
            for (Object name : (List<?>) root.get("bank_names")) {
                list.add(Collections.singletonMap("sname", name));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- products, comments, favourites

    private static Map<String, Object> productItem(Map<String, Object> product) {
        return pick(product, "product_id", "product_name", "product_image_url", "product_price",
                "product_price_old", "product_integral_white", "inventory_num", "app_product_desc");
    }

    private Object productList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> product : listOf(root, "products")) {
            if (str(product, "product_name").contains(param("keywords"))) {
                list.add(productItem(product));
            }
        }
        Map<String, Object> reply = page(list, "allCount", "productList");
        if (list.isEmpty()) {
            reply.put("allCount", 0);   // the mall screen reads 0 as "未找到商品"
        }
        return reply;
    }

    private Object product() {
        Map<String, Object> product = product(param("id"));
        Map<String, Object> user = meOrNull();
        long cartSize = 0;
        Map<String, Object> favourite = null;
        if (user != null) {
            for (Map<String, Object> row : listOf(root, "carts")) {
                if (user.get("user_id").equals(row.get("user_id"))) {
                    cartSize += num(row, "product_num");
                }
            }
            favourite = favourite(user, str(product, "product_id"));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("cartSize", cartSize);
        reply.put("collected", favourite == null ? 0 : 1);
        reply.put("cfs_id", favourite == null ? "" : favourite.get("id"));
        reply.put("detailList", product.get("detail_list"));
        reply.put("product", productItem(product));
        return reply;
    }

    private Object commentList() {
        return page(listOf(product(param("id")), "comments"), "allCount", "commonList");
    }

    private Map<String, Object> favourite(Map<String, Object> user, String productId) {
        for (Map<String, Object> fav : listOf(root, "favs")) {
            if (user.get("user_id").equals(fav.get("user_id")) && productId.equals(fav.get("collect_focus_subscribe_value"))) {
                return fav;
            }
        }
        return null;
    }

    private Object collect() {
        Map<String, Object> user = me();
        Map<String, Object> product = product(param("cfs_value"));
        Map<String, Object> fav = favourite(user, str(product, "product_id"));
        if (fav == null) {
            fav = new LinkedHashMap<>();
            fav.put("id", nextId());
            fav.put("user_id", user.get("user_id"));
            fav.put("collect_focus_subscribe_value", str(product, "product_id"));
            fav.put("type", param("type"));
            fav.put("cfs_type", param("cfs_type"));
            fav.put("create_time", now());
            listOf(root, "favs").add(0, fav);
        }
        return fav.get("id");
    }

    private Object uncollect() {
        Map<String, Object> user = me();
        Map<String, Object> fav = find(listOf(root, "favs"), "id", param("cfs_id"));
        if (fav == null || !user.get("user_id").equals(fav.get("user_id"))) {
            throw fail("收藏不存在");
        }
        listOf(root, "favs").remove(fav);
        return fav.get("id");
    }

    private Object collectList() {
        Map<String, Object> user = me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> fav : listOf(root, "favs")) {
            Map<String, Object> product = find(listOf(root, "products"), "product_id", str(fav, "collect_focus_subscribe_value"));
            if (user.get("user_id").equals(fav.get("user_id")) && product != null) {
                Map<String, Object> item = pick(fav, "id", "collect_focus_subscribe_value", "create_time");
                item.putAll(pick(product, "product_name", "product_image_url"));
                list.add(item);
            }
        }
        return page(list, "allCount", "cfsList");
    }

    // ---------------------------------------------------------------- cart

    private List<Map<String, Object>> cartRows(Map<String, Object> user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : listOf(root, "carts")) {
            if (user.get("user_id").equals(row.get("user_id"))) {
                list.add(row);
            }
        }
        return list;
    }

    private Object cartList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : cartRows(me())) {
            Map<String, Object> item = pick(row, "cart_id", "product_id");
            item.putAll(pick(product(str(row, "product_id")), "product_name", "product_image_url", "product_price", "product_price_old"));
            item.put("product_num", row.get("product_num"));
            list.add(item);
        }
        return list;
    }

    /** From the cart: cart_id with the new quantity; from the product page: product_id and the quantity to add. */
    private Object saveCart() {
        Map<String, Object> user = me();
        int count = intParam("product_num", 0);
        if (count < 1) {
            throw fail("数量不正确");
        }
        Map<String, Object> row;
        if (!param("cart_id").isEmpty()) {
            row = find(cartRows(user), "cart_id", param("cart_id"));
            if (row == null) {
                throw fail("购物车记录不存在");
            }
            row.put("product_num", (long) count);
        } else {
            String productId = str(product(param("product_id")), "product_id");
            row = find(cartRows(user), "product_id", productId);
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("cart_id", nextId());
                row.put("user_id", user.get("user_id"));
                row.put("product_id", productId);
                row.put("product_num", 0L);
                listOf(root, "carts").add(row);
            }
            row.put("product_num", num(row, "product_num") + count);
        }
        return row.get("cart_id");
    }

    private Object deleteCart() {
        Map<String, Object> row = find(cartRows(me()), "cart_id", param("cart_id"));
        if (row == null) {
            throw fail("购物车记录不存在");
        }
        listOf(root, "carts").remove(row);
        return row.get("cart_id");
    }

    // ---------------------------------------------------------------- orders and payment

    private int channel() {
        int channel = intParam("pay_channl_id", -1);
        if (channel < 0 || channel > 3) {
            throw fail("请选择支付方式");
        }
        return channel;
    }

    private Map<String, Object> address(Map<String, Object> user) {
        if (param("address_id").isEmpty()) {
            throw fail("请选择地址");
        }
        return own(user, "addresses", "address_id", "地址不存在");
    }

    /** pay_money, where the app sends it, is the amount it asks to pay: it must be the order's. */
    private void checkPayMoney(long amount) {
        if (!param("pay_money").isEmpty() && intParam("pay_money", -1) != amount) {
            throw fail("支付金额不正确");
        }
    }

    private static void checkBalance(Map<String, Object> user, int channel, long amount) {
        if (channel == 0 && num(user, "balance") < amount) {
            throw fail("余额不足");
        }
    }

    private Map<String, Object> newOrder(Map<String, Object> user, Map<String, Object> product, long count, Map<String, Object> address) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", nextId());
        order.put("user_id", user.get("user_id"));
        order.put("product_id", str(product, "product_id"));
        order.put("product_name", product.get("product_name"));
        order.put("product_image_url", product.get("product_image_url"));
        order.put("product_price", str(product, "product_price"));
        order.put("product_num", String.valueOf(count));
        order.put("pay_state", "0");      // 0 unpaid, 1 paid, 98 refund asked
        order.put("comment_flag", "0");   // 0 not commented yet, 1 commented
        order.put("order_state", "0");    // 0 open, 1 done (commented)
        order.put("create_time", now());
        order.put("express", "");
        order.put("express_no", "");
        order.putAll(pick(address, "address_id", "contact_name", "contact_mobile", "contact_address"));
        order.put("deals", new ArrayList<>());
        listOf(root, "orders").add(0, order);
        return order;
    }

    private static long orderAmount(Map<String, Object> order) {
        return num(order, "product_price") * num(order, "product_num");
    }

    private static void markPaid(List<Map<String, Object>> orders) {
        for (Map<String, Object> order : orders) {
            order.put("pay_state", "1");
        }
    }

    private void addRecord(Map<String, Object> user, String desc, long amount, String flag) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("oper_desc", desc);
        record.put("create_time", now());
        record.put("value_account", String.valueOf(amount));
        record.put("oper_flag", flag);   // 1 money in, 2 money out
        listOf(user, "records").add(0, record);
    }

    /**
     * Channel 0 pays from the balance at once (the caller checked it) and runs whenPaid. Channels
     * 1 Alipay, 2 WeChat and 3 UnionPay record an unpaid payment and answer what that SDK needs;
     * nothing here ever completes those.
     */
    private Object pay(Map<String, Object> user, int channel, long amount, String desc, Runnable whenPaid) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (channel == 0) {
            user.put("balance", num(user, "balance") - amount);
            user.put("integral_red", num(user, "integral_red") + amount * num(config(), "scale") / 100);
            addRecord(user, desc, amount, "2");
            whenPaid.run();
            reply.put("pay_state", "1");
            return reply;
        }
        String payNo = nextId();
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("pay_no", payNo);
        payment.put("user_id", user.get("user_id"));
        payment.put("pay_channl_id", channel);
        payment.put("amount", amount);
        payment.put("desc", desc);
        payment.put("pay_state", "0");
        payment.put("create_time", now());
        listOf(root, "payments").add(payment);
        String yuan = String.format("%.2f", amount / 100.0);
        if (channel == 1) {
            // The order string the Alipay SDK expects is signed with the merchant's RSA2 key over
            // URL-encoded fields. Here the sign is the fixed text "stub" and the values are not
            // encoded, so a real Alipay client would reject it. The payment row added just above
            // stays at pay_state "0".
            reply.put("payOrder", "app_id=" + config().get("alipay_appid") + "&out_trade_no=" + payNo
                    + "&total_amount=" + yuan + "&subject=" + desc + "&sign_type=RSA2&sign=stub");
        } else if (channel == 2) {
            // A real WeChat Pay prepayid comes from WeChat's unified-order service. Here it is
            // made locally as "wx" plus the payment number. The sign is an MD5 of the fields
            // without the merchant API key that WeChat Pay appends before hashing, so WeChat would
            // not accept these parameters.
            String nonce = md5(UUID.randomUUID().toString()).substring(0, 16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String prepayId = "wx" + payNo;
            reply.put("appid", config().get("wx_appid"));
            reply.put("partnerid", config().get("wx_partnerid"));
            reply.put("prepayid", prepayId);
            reply.put("noncestr", nonce);
            reply.put("timestamp", timestamp);
            reply.put("sign", md5("appid=" + config().get("wx_appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                    + config().get("wx_partnerid") + "&prepayid=" + prepayId + "&timestamp=" + timestamp).toUpperCase());
            reply.put("payback", config().get("wx_payback"));
        } else {
            reply.put("tn", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + payNo);
        }
        return reply;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object buyNow() {
        Map<String, Object> user = me();
        Map<String, Object> product = product(param("product_id"));
        int count = intParam("product_num", 0);
        if (count < 1) {
            throw fail("数量不正确");
        }
        Map<String, Object> address = address(user);
        int channel = channel();
        long amount = num(product, "product_price") * count;
        checkPayMoney(amount);
        checkBalance(user, channel, amount);
        final List<Map<String, Object>> orders = Collections.singletonList(newOrder(user, product, count, address));
        return pay(user, channel, amount, "购物消费", () -> markPaid(orders));
    }

    /** cartStr: JSON array [{cart_id, product_num}]; one order per cart row, the rows leave the cart. */
    private Object cartPay() {
        Map<String, Object> user = me();
        Map<String, Object> address = address(user);
        int channel = channel();
        List<?> items;
        try {
            items = StubServer.GSON.fromJson(param("cartStr"), List.class);
        } catch (RuntimeException e) {
            items = null;
        }
        if (items == null || items.isEmpty()) {
            throw fail("请选择商品");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Long> counts = new ArrayList<>();
        long amount = 0;
        for (Object item : items) {
            Map<String, Object> wanted = castMap(item);
            Map<String, Object> row = find(cartRows(user), "cart_id", str(wanted, "cart_id"));
            if (row == null) {
                throw fail("购物车记录不存在");
            }
            long count = wanted.get("product_num") == null ? num(row, "product_num") : num(wanted, "product_num");
            if (count < 1) {
                throw fail("数量不正确");
            }
            rows.add(row);
            counts.add(count);
            amount += num(product(str(row, "product_id")), "product_price") * count;
        }
        checkPayMoney(amount);
        checkBalance(user, channel, amount);
        final List<Map<String, Object>> orders = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            orders.add(newOrder(user, product(str(rows.get(i), "product_id")), counts.get(i), address));
            listOf(root, "carts").remove(rows.get(i));
        }
        return pay(user, channel, amount, "购物消费", () -> markPaid(orders));
    }

    private Map<String, Object> myOrder(Map<String, Object> user) {
        Map<String, Object> order = find(listOf(root, "orders"), "order_id", param("order_id"));
        if (order == null || !user.get("user_id").equals(order.get("user_id"))) {
            throw fail("订单不存在");
        }
        return order;
    }

    private Object orderPay() {
        Map<String, Object> user = me();
        final Map<String, Object> order = myOrder(user);
        if (!"0".equals(order.get("pay_state"))) {
            throw fail("订单已支付");
        }
        int channel = channel();
        // The pay screen sends the quantity it shows (product_num), which may differ from the order's.
        int count = intParam("product_num", (int) num(order, "product_num"));
        if (count < 1) {
            throw fail("数量不正确");
        }
        checkBalance(user, channel, num(order, "product_price") * count);
        order.put("product_num", String.valueOf(count));
        return pay(user, channel, orderAmount(order), "购物消费", () -> markPaid(Collections.singletonList(order)));
    }

    private static Map<String, Object> orderItem(Map<String, Object> order) {
        return pick(order, "order_id", "product_id", "product_name", "product_image_url", "product_price", "product_num",
                "pay_state", "comment_flag", "order_state", "create_time", "express", "express_no");
    }

    /** type 0 all, 1 to pay, 2 to comment. */
    private Object orderList() {
        Map<String, Object> user = me();
        String type = param("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : listOf(root, "orders")) {
            boolean toPay = "0".equals(order.get("pay_state"));
            boolean toComment = "1".equals(order.get("pay_state")) && "0".equals(order.get("comment_flag"));
            if (user.get("user_id").equals(order.get("user_id"))
                    && ("1".equals(type) ? toPay : "2".equals(type) ? toComment : true)) {
                list.add(orderItem(order));
            }
        }
        return page(list, "allCount", "orderList");
    }

    private Object orderDetail() {
        return orderItem(myOrder(me()));
    }

    /** type 1 complaint, 2 refund (a paid order becomes pay_state 98). */
    private Object dealOrder() {
        Map<String, Object> order = myOrder(me());
        String type = param("type");
        String text = required("about_requirements", "请填写维权要求");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw fail("维权类型不正确");
        }
        if ("2".equals(type)) {
            if (!"1".equals(order.get("pay_state"))) {
                throw fail("该订单不能申请退款");
            }
            order.put("pay_state", "98");
        }
        Map<String, Object> deal = new LinkedHashMap<>();
        deal.put("type", type);
        deal.put("about_requirements", text);
        deal.put("create_time", now());
        listOf(order, "deals").add(deal);
        return order.get("order_id");
    }

    private Object deleteOrder() {
        Map<String, Object> order = myOrder(me());
        listOf(root, "orders").remove(order);
        return order.get("order_id");
    }

    private Object saveComment() {
        Map<String, Object> user = me();
        Map<String, Object> order = myOrder(user);
        String content = required("content", "评论内容不能为空");
        if (!"1".equals(order.get("pay_state"))) {
            throw fail("订单未支付");
        }
        if (!"0".equals(order.get("comment_flag"))) {
            throw fail("该订单已评论");
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("nick_name", shownName(user));
        comment.put("pic_url", user.get("pic_url"));
        comment.put("content", content);
        comment.put("create_time", now());
        listOf(product(str(order, "product_id")), "comments").add(0, comment);
        order.put("comment_flag", "1");
        order.put("order_state", "1");
        return order.get("order_id");
    }

    // ---------------------------------------------------------------- addresses, account, cards, referrals

    private Object addressList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> address : listOf(me(), "addresses")) {
            list.add(pick(address, "address_id", "contact_name", "contact_mobile", "contact_address"));
        }
        return list;
    }

    private Object saveAddress() {
        Map<String, Object> user = me();
        Map<String, Object> address = new LinkedHashMap<>();
        for (String key : new String[]{"contact_name", "contact_mobile", "contact_address"}) {
            address.put(key, required(key, "请填写完整的地址信息"));
        }
        Map<String, Object> old = param("address_id").isEmpty() ? null : own(user, "addresses", "address_id", "地址不存在");
        if (old == null) {
            old = new LinkedHashMap<>();
            old.put("address_id", nextId());
            listOf(user, "addresses").add(old);
        }
        old.putAll(address);
        return old.get("address_id");
    }

    private Object account() {
        return pick(me(), "balance", "integral_red", "integral_white", "create_time");
    }

    private Object accountRecords() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : listOf(me(), "records")) {
            list.add(pick(record, "oper_desc", "create_time", "value_account", "oper_flag"));
        }
        return page(list, "allCount", "detailList");
    }

    /** pay_money in fen (may read "1000.0"); the record stays unpaid and the balance unchanged until paid. */
    private Object recharge() {
        Map<String, Object> user = me();
        long amount;
        try {
            amount = Math.round(Double.parseDouble(param("pay_money")));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            throw fail("请输入正确金额");
        }
        int channel = channel();
        if (channel == 0) {
            throw fail("请选择支付方式");
        }
        addRecord(user, "充值(待支付)", amount, "1");
        return pay(user, channel, amount, "账户充值", () -> { });
    }

    /** withdrawal_money in yuan as typed, to one of the user's cards. */
    private Object withdraw() {
        Map<String, Object> user = me();
        Map<String, Object> card = own(user, "cards", "bank_id", "银行卡不存在");
        long amount;
        try {
            amount = Math.round(Double.parseDouble(param("withdrawal_money")) * 100);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            throw fail("请输入正确金额");
        }
        if (amount > num(user, "balance")) {
            throw fail("余额不足,可提现" + String.format("%.2f", num(user, "balance") / 100.0) + "元");
        }
        user.put("balance", num(user, "balance") - amount);
        user.put("integral_white", num(user, "integral_white") + amount * num(config(), "scale") / 100);
        String no = str(card, "bank_no");
        addRecord(user, "提现至" + card.get("bank_name") + "(" + no.substring(Math.max(0, no.length() - 4)) + ")", amount, "2");
        return String.valueOf(amount);
    }

    private Object bankList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> card : listOf(me(), "cards")) {
            list.add(pick(card, "bank_id", "bank_no", "bank_name", "bank_user_name"));
        }
        return list;
    }

    private Object saveBank() {
        Map<String, Object> user = me();
        Map<String, Object> card = new LinkedHashMap<>();
        for (String key : new String[]{"bank_name", "bank_user_name", "bank_no"}) {
            card.put(key, required(key, "请填写完整的银行卡信息"));
        }
        Map<String, Object> old = param("bank_id").isEmpty() ? null : own(user, "cards", "bank_id", "银行卡不存在");
        if (old == null) {
            old = new LinkedHashMap<>();
            old.put("bank_id", nextId());
            listOf(user, "cards").add(old);
        }
        old.putAll(card);
        return old.get("bank_id");
    }

    /** Users who registered with this user's code (the user_id), with what they have paid (fen). */
    private Object recommendList() {
        Map<String, Object> user = me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> other : listOf(root, "users")) {
            if (user.get("user_id").equals(other.get("recommend"))) {
                long paid = 0;
                for (Map<String, Object> order : listOf(root, "orders")) {
                    if (other.get("user_id").equals(order.get("user_id")) && !"0".equals(order.get("pay_state"))) {
                        paid += orderAmount(order);
                    }
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("pay_amount", String.valueOf(paid));
                item.put("create_time", other.get("create_time"));
                item.put("nick_name", shownName(other));
                list.add(0, item);
            }
        }
        return page(list, "allCount", "reCoList");
    }

    // ---------------------------------------------------------------- one-key shop

    private Map<String, Object> storeOf(Map<String, Object> user) {
        return find(listOf(root, "stores"), "user_id", str(user, "user_id"));
    }

    /** The user's store, or no result at all for a user without one. */
    private Object myStore() {
        return storeOf(me());
    }

    private Object saveStore() {
        Map<String, Object> user = me();
        Map<String, Object> store = storeOf(user);
        if (!param("store_id").isEmpty() && (store == null || !param("store_id").equals(store.get("store_id")))) {
            throw fail("店铺不存在");
        }
        required("store_name", "请填写商户名称");
        if (store == null) {
            store = new LinkedHashMap<>();
            store.put("store_id", nextId());
            store.put("user_id", user.get("user_id"));
            store.put("store_key_words", "");
            store.put("state", "0");
            store.put("pay_state", "0");
            store.put("pay_money", str(config(), "store_fee"));
            store.put("create_time", now());
            listOf(root, "stores").add(store);
        }
        for (String key : new String[]{"store_name", "store_introduce", "store_business", "store_address",
                "store_phone", "store_contact_name", "store_contact_mobile"}) {
            if (params.containsKey(key)) {
                store.put(key, param(key));
            }
        }
        if (!param("store_base64").isEmpty()) {
            store.put("store_image_url", saveUpload(param("store_base64")));
        }
        if (!param("business_base64").isEmpty()) {
            store.put("store_business_license_image_url", saveUpload(param("business_base64")));
        }
        return store.get("store_id");
    }

    /** The opening fee (config store_fee); once paid the store is listed on the home page. */
    private Object storePay() {
        Map<String, Object> user = me();
        final Map<String, Object> store = storeOf(user);
        if (store == null || !param("store_id").equals(store.get("store_id"))) {
            throw fail("店铺不存在");
        }
        if ("1".equals(store.get("pay_state"))) {
            throw fail("店铺已开通");
        }
        int channel = channel();
        long amount = num(config(), "store_fee");
        checkBalance(user, channel, amount);
        return pay(user, channel, amount, "开店费用", () -> {
            store.put("pay_state", "1");
            store.put("state", "1");
        });
    }
}
