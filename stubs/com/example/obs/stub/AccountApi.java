// Stand-in for the app's HTTP backend: the account paths (captcha key, captcha need, SMS codes, login by password
// or SMS code, visitor login, registration, password reset, customer-service link). Phone and username arrive
// encrypted with the app's Security, passwords as md5(password + JniUtils.getPasswordKey()).
package com.example.obs.stub;

import com.example.obs.applibrary.util.Security;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

final class AccountApi {
    /** The captcha app id per provider ("1" plain page, "2" Aliyun pages); the pages put it into their payload. */
    static final String CAPTCHA_KEY_1 = "own-captcha-key-1";
    static final String CAPTCHA_KEY_2 = "own-captcha-key-2";
    /** SMS codes a phone may get before the app's code 3042. */
    static final int SMS_LIMIT = 5;

    private AccountApi() {
    }

    static void register(StubServer server) {
        State st = server.state();

        // A provider of "2" gets the second key; any other value, including an empty one, gets the
        // first.
        server.api("/sys/index/getCaptchaAppId.do", req ->
                Envelope.ok("2".equals(req.param("provider")) ? CAPTCHA_KEY_2 : CAPTCHA_KEY_1));

        server.api("/user/customer/checkIsNeedVerifyCode.do", req -> {
            JsonObject o = new JsonObject();
            // The flag goes out as the string "1" or "0", not as a JSON boolean.
            o.addProperty("isNeed", st.isCaptchaNeeded() ? "1" : "0");
            return Envelope.ok(o);
        });

        // checkType "1" login, "2" registration, "" password reset (username names the account).
        server.api("/verify/phoneVerifyCode.do", req -> {
            // The captcha is checked before the phone, so with the switch on a bad payload answers
            // 9972 even when the number is also wrong.
            checkCaptcha(st, req.param("verifyCode"));
            String phone = dec(req.param("phone"));
            // Eleven digits starting with 1; an empty or undecodable field becomes "" and fails
            // here with 3043.
            if (!phone.matches("1\\d{10}")) throw new ApiException("3043", "The phone number is wrong");
            String type = req.param("checkType");
            State.User owner = st.phones.get(phone);
            // checkType "1" (login) does no owner check here; an unregistered phone is refused
            // later by the login route with 3045.
            if ("2".equals(type) && owner != null) throw new ApiException("3039", "This phone number is already registered");
            if ("".equals(type) && owner == null) throw new ApiException("3047", "This account is not registered");
            // The sixth request gives n = 6 > 5 and fails, but the count stays raised and keeps
            // growing; only a consuming checkSms resets it.
            int n = st.smsCounts.merge(phone, 1, Integer::sum);
            if (n > SMS_LIMIT) throw new ApiException("3042", "Too many verification codes requested");
            // Six digits, zero-padded (42 becomes "000042"), replacing any earlier code for that
            // phone.
            st.smsCodes.put(phone, String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
            return Envelope.ok("").msg("The verification code has been sent");
        });

        server.api("/user/customer/checkVerifyCode.do", req -> {
            // Not consumed, so the same code still works for the login, registration or reset that
            // follows.
            checkSms(st, dec(req.param("phone")), req.param("pVerifyCode"), false);
            return Envelope.ok("");
        });

        // Both login paths share this one handler.
        StubServer.Route login = req -> {
            checkCaptcha(st, req.param("verifyCode"));
            String phone = dec(req.param("phone"));
            State.User u;
            // A non-empty phone selects SMS login and the password is ignored.
            if (!phone.isEmpty()) {
                u = st.phones.get(phone);
                if (u == null) throw new ApiException("3045", "This phone number is not registered");
                checkSms(st, phone, req.param("pVerifyCode"), true);
            } else {
                u = st.user(dec(req.param("username")));
                // Compared exactly as sent, so the stored password must also be the md5 form.
                if (u == null || !u.password.equals(req.param("password"))) {
                    throw new ApiException("9987", "Wrong account or password");
                }
            }
            return loginAnswer(st, u, false);
        };
        server.api("/user/customer/newUserLogin.do", login);
        server.api("/user/customer/userLogin.do", login);

        // A visitor account per device identifier, made on its first login.
        server.api("/user/customer/visitorLogin.do", req -> {
            checkCaptcha(st, req.param("verifyCode"));
            String identifier = req.param("identifier");
            if (identifier.isEmpty()) throw new ApiException("3041", "No device identifier");
            String name = "visitor_" + identifier;
            State.User u = st.user(name);
            boolean created = u == null;
            if (created) {
                // A new visitor gets the device identifier as its password.
                u = st.addUser(name, identifier);
                u.visitor = "1";
                u.nickname = "Visitor" + u.id;
            }
            // The "in" flag is "1" only on the login that created the account.
            return loginAnswer(st, u, created);
        });

        // RegisterActivity: username + password (+ captcha); RegisterActivity2: phone + SMS code; 3: both.
        server.api("/user/customer/userReg.do", req -> {
            String username = dec(req.param("username"));
            String phone = dec(req.param("phone"));
            String password = req.param("password");
            if (password.isEmpty()) throw new ApiException("3041", "Please enter the password");
            // Web config "iv" set to "2" makes the invitation code mandatory.
            if ("2".equals(configSet(st, "iv")) && req.param("inviteCode").trim().isEmpty()) {
                throw new ApiException("3044", "Please enter the invitation code");
            }
            String code = req.param("inviteCode").trim();
            State.User inviter = code.isEmpty() ? null : st.codeOwner(code);
            // A non-empty code that no user owns is refused; an empty one just means no inviter.
            if (!code.isEmpty() && inviter == null) throw new ApiException("3041", "The invitation code does not exist");
            // The captcha applies only to username registration; phone registration relies on the
            // SMS code.
            if (phone.isEmpty()) {
                checkCaptcha(st, req.param("verifyCode"));
            } else if (st.phones.containsKey(phone)) {
                throw new ApiException("3039", "This phone number is already registered");
            }
            // A phone registration without a username uses the phone as the account name.
            if (username.isEmpty()) username = phone;
            // && binds tighter than ||, so digits only is refused only without a phone:
            // "13800000000" registered by phone passes with length 11.
            if (username.length() < 6 || username.length() > 20 || username.matches("\\d+") && phone.isEmpty()) {
                throw new ApiException("3041", "The account must be 6-20 characters and not digits only");
            }
            if (st.user(username) != null) throw new ApiException("3039", "This account is already registered");
            // The SMS code is consumed last, so a refusal by any earlier check leaves it usable
            // for another try.
            if (!phone.isEmpty()) checkSms(st, phone, req.param("pVerifyCode"), true);
            State.User u = st.addUser(username, "");
            u.password = password;
            if (!phone.isEmpty()) st.bindPhone(u, phone);
            if (inviter != null) st.join(inviter, u, code);
            return loginAnswer(st, u, true);
        });

        // Password reset step 1: the account (username or phone) must exist and have a phone bound.
        server.api("/user/customer/checkUser.do", req -> {
            String name = dec(req.param("username"));
            State.User u = st.user(name);
            // Falls back to the phone table, so either a username or a bound phone names the
            // account.
            if (u == null) u = st.phones.get(name);
            if (u == null) throw new ApiException("3047", "This account is not registered");
            if (u.phone.isEmpty()) throw new ApiException("3048", "This account has no phone number bound");
            return Envelope.ok("");
        });

        server.api("/user/customer/fandUserPassWord.do", req -> {
            String phone = dec(req.param("phone"));
            State.User u = st.phones.get(phone);
            if (u == null) throw new ApiException("3047", "This account is not registered");
            checkSms(st, phone, req.param("pVerifyCode"), true);
            // Stored as sent, in the same hashed form the login route compares.
            u.password = req.param("password");
            return Envelope.ok("");
        });

        server.api("/dict/loadOnlineServiceUrl.do", req -> {
            JsonObject o = new JsonObject();
            // Points at the page this server serves just below.
            o.addProperty("url", server.rootUrl() + "/web/service.html");
            return Envelope.ok(o);
        });
        server.route("/web/service.html", req -> "Customer service: leave your question and we will answer soon.");
    }

    /** LoginInfoEntity's fields for the user, with a new session. */
    private static Envelope loginAnswer(State st, State.User u, boolean created) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("na", u.username);
        o.addProperty("nn", u.nickname);
        o.addProperty("hp", u.headPortrait);
        o.addProperty("iv", u.visitor);
        o.addProperty("in", created ? "1" : "0");
        String sessionID = st.newSession(u);
        // the chat login key (LoginInfoEntity.loginKey) the room socket checks; here the session itself
        o.addProperty("loginKey", sessionID);
        // The same session ID is also set on the envelope.
        return Envelope.ok(o).session(sessionID);
    }

    /** With the captcha switch on, the verify code must be a captcha page's payload carrying an issued key. */
    private static void checkCaptcha(State st, String payload) {
        if (!st.isCaptchaNeeded()) return;
        // The payload is split at commas and passes if any part equals either key, e.g.
        // "x,own-captcha-key-2,y".
        List<String> parts = Arrays.asList(payload.split(","));
        if (!parts.contains(CAPTCHA_KEY_1) && !parts.contains(CAPTCHA_KEY_2)) {
            throw new ApiException("9972", "Please complete the security check");
        }
    }

    private static void checkSms(State st, String phone, String code, boolean consume) {
        String want = st.smsCodes.get(phone);
        // No code issued (or one already consumed) and a wrong code both give 3041.
        if (want == null || !want.equals(code)) throw new ApiException("3041", "The verification code is wrong");
        if (consume) {
            st.smsCodes.remove(phone);
            st.smsCounts.remove(phone);
        }
    }

    private static String configSet(State st, String key) {
        // Reads under the State's monitor; {"iv":{"set":"2"}} gives "2", a missing key or "set"
        // gives "".
        synchronized (st) {
            JsonObject o = st.webConfig().getAsJsonObject(key);
            return o == null || o.get("set") == null ? "" : o.get("set").getAsString();
        }
    }

    /** Plain text of a field the app sends as Security.urlEncode(Security.encryptComId(text)). */
    static String dec(String field) {
        // An empty field returns "" without decrypting, and a failed decrypt (null) also becomes
        // "".
        if (field.isEmpty()) return "";
        String plain = Security.decryptComId(URLDecoder.decode(field, StandardCharsets.UTF_8));
        return plain == null ? "" : plain;
    }
}
