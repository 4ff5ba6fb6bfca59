/*
 * Stand-in API server (stubs/): the account endpoints on m10000/loginController.php, chosen by the
 * fun query value. Accounts come from stubs/data/account.json and are kept in memory: login
 * (fun=1) checks account and password, sendCode (fun=3) makes a 6-digit code per account and prints
 * it to the console in place of a text message, verifyCode (fun=2) logs in with it, register
 * (fun=4) sets a password after checking the code (creating the account if it is new),
 * updateProfile (fun=7) stores nickname and signature, and the avatar upload (fun=8, multipart on
 * ww1.portal.example) stores the file and answers it as the portrait URL under
 * http://api.example/app/avatar/, which StubServer then serves.
 */
package stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountApi {
    /** Accounts by codeId; each holds codeId, phone, email, password, nickName, signature, portrait, qrcode. */
    public static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>();
    /** The last code issued per account: account to {code, type}. */
    public static final Map<String, String[]> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(StubServer s) {
        Map<String, Object> data = (Map<String, Object>) StubServer.data("account.json");
        synchronized (USERS) {
            USERS.clear();
            CODES.clear();
            for (Object u : (List<Object>) data.get("users")) {
                Map<String, Object> user = new ConcurrentHashMap<>((Map<String, Object>) u);
                USERS.put((String) user.get("codeId"), user);
            }
        }
        s.on("m10000/loginController.php", AccountApi::loginController);
        s.on("ww1.portal.example", "51cc/m10000/loginController.php", AccountApi::loginController);
    }

    static Object loginController(Req req) throws IOException {
        synchronized (USERS) {
            String account = req.get("account", "");
            Map<String, Object> user = find(account);
            switch (req.getInt("fun", 0)) {
                case 1:
                    if (user == null || !req.get("pwd", "").equals(user.get("password"))) {
                        return StubServer.fail("0", "账号或密码错误");
                    }
                    return view(user);
                case 2:
                    if (user == null || !takeCode(account, req.get("code", ""), "1")) {
                        return StubServer.fail("0", "验证码错误");
                    }
                    return view(user);
                case 3:
                    return sendCode(account, user, req.getInt("type", 0));
                case 4:
                    return setPassword(req, account, user);
                case 7:
                    if (user == null) {
                        user = USERS.get(req.get("userID", ""));
                    }
                    if (user == null) {
                        return StubServer.fail("0", "账号不存在");
                    }
                    for (String field : new String[]{"nickName", "signature"}) {
                        if (!req.get(field, "").isEmpty()) {
                            user.put(field, req.get(field));
                        }
                    }
                    return view(user);
                case 8:
                    return avatar(req, user);
                default:
                    return StubServer.fail("0", "未知操作");
            }
        }
    }

    private static Object sendCode(String account, Map<String, Object> user, int type) {
        if (account.isEmpty() || (type == 0) == (user != null)) {
            // register (0) needs a new account, code login (1) and reset (3) a known one
            return StubServer.fail("0", type == 0 ? "账号已注册" : "账号不存在");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(account, new String[]{code, String.valueOf(type)});
        System.out.println("[stub sms] code for " + account + " (type " + type + "): " + code);
        return "";
    }

    /** fun=4: register a new account or reset the password of a known one, with the code sent for it. */
    private static Object setPassword(Req req, String account, Map<String, Object> user) {
        String pwd = req.get("pwdOne", "");
        if (pwd.isEmpty() || !pwd.equals(req.get("pwdTwo", ""))) {
            return StubServer.fail("0", "两次密码不一致");
        }
        if (!takeCode(account, req.get("code", ""), user == null ? "0" : "3")) {
            return StubServer.fail("0", "验证码错误");
        }
        if (user == null) {
            user = new ConcurrentHashMap<>();
            String codeId = String.valueOf(1001 + USERS.size());
            boolean email = account.contains("@");
            user.put("codeId", codeId);
            user.put("phone", email ? "" : account);
            user.put("email", email ? account : "");
            user.put("nickName", account);
            user.put("signature", "");
            user.put("portrait", "");
            user.put("qrcode", "");
            USERS.put(codeId, user);
        }
        user.put("password", pwd);
        return "";
    }

    private static Object avatar(Req req, Map<String, Object> user) throws IOException {
        byte[] img = req.files.get("img0");
        if (user == null || img == null) {
            return StubServer.fail("0", user == null ? "账号不存在" : "没有图片");
        }
        File dir = new File(StubServer.uploads(), "avatar");
        Files.createDirectories(dir.toPath());
        File file = new File(dir, user.get("codeId") + "-" + new File(req.fileNames.get("img0")).getName());
        Files.write(file.toPath(), img);
        user.put("portrait", "http://api.example/app/avatar/" + file.getName());
        return view(user);
    }

    private static boolean takeCode(String account, String code, String type) {
        String[] issued = CODES.get(account);
        if (issued == null || !issued[0].equals(code) || !issued[1].equals(type)) {
            return false;
        }
        CODES.remove(account);
        return true;
    }

    private static Map<String, Object> find(String account) {
        if (account.isEmpty()) {
            return null;
        }
        for (Map<String, Object> u : USERS.values()) {
            if (account.equals(u.get("phone")) || account.equals(u.get("email"))) {
                return u;
            }
        }
        return null;
    }

    /** The user object the app parses (UserInfoBean): everything but the password. */
    private static Map<String, Object> view(Map<String, Object> user) {
        Map<String, Object> v = new LinkedHashMap<>(user);
        v.remove("password");
        v.put("mIsLogining", true);
        return v;
    }
}
