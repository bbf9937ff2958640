// Stand-in for the app's HTTP backend: money paths of the "my" page (recharge methods and orders with the captcha
// step, withdrawal types / limits / orders, withdrawal audit, account records). Amounts are cents.
package com.example.obs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class WalletApi {
    /** Withdrawals allowed per day (WithdrawInfoBean.un counts down from this). */
    static final int WITHDRAWALS_PER_DAY = 5;
    static final long WITHDRAW_MIN = 10000;
    static final long WITHDRAW_MAX = 5000000;

    private WalletApi() {
    }

    static void register(StubServer server) {
        State st = server.state();

        // ---- recharge
        server.api("/sys/index/loadNewRechargeList.do", req -> {
            req.user();
            JsonObject o = new JsonObject();
            o.addProperty("rt", st.seed("rechargeNotice").getAsString());
            o.add("nt", st.seed("rechargeMethods"));
            return Envelope.ok(o);
        });

        server.api("/order/addRechargeOrderNew.do", req -> {
            State.User u = req.user();
            if (st.isRechargeCaptchaNeeded()) throw new ApiException("3077", "Please complete the verification first");
            JsonObject ch = channel(st, req.param("rechargeChannelNewId"));
            if (ch == null) throw new ApiException("3070", "This recharge channel is closed");
            long amount;
            try {
                amount = Long.parseLong(req.param("amount"));
            } catch (NumberFormatException e) {
                throw new ApiException("3071", "The amount is wrong");
            }
            if (amount <= 0) throw new ApiException("3071", "The amount is wrong");
            long min = Long.parseLong(ch.get("min").getAsString()), max = Long.parseLong(ch.get("max").getAsString());
            if (amount < min || amount > max) {
                throw new ApiException("9961", "The amount must be between " + min / 100 + " and " + max / 100);
            }
            int ret = ch.get("ret").getAsInt();
            if (ret == 1006 && req.param("imageUrl").isEmpty()) throw new ApiException("3072", "Please upload the payment screenshot");
            JsonObject order = new JsonObject();
            order.addProperty("sid", st.nextSid());
            order.addProperty("userId", u.id);
            order.addProperty("amount", amount);
            order.addProperty("channelId", ch.get("sid").getAsString());
            order.addProperty("rechargeType", req.param("rechargeType"));
            order.addProperty("insideName", req.param("insideName"));
            order.addProperty("insideRemake", req.param("insideRemake"));
            order.addProperty("sysBankId", req.param("sysBankId"));
            order.addProperty("imageUrl", req.param("imageUrl"));
            order.addProperty("digitalAmount", req.param("digitalAmount"));
            order.addProperty("status", "0");
            order.addProperty("insertDt", now());
            st.rechargeOrders.add(order);
            JsonObject model = new JsonObject();
            model.addProperty("sid", order.get("sid").getAsString());
            model.addProperty("amount", String.valueOf(amount));
            model.addProperty("rechargeTypeName", ch.has("set") ? ch.get("set").getAsString() : "");
            model.addProperty("insideName", req.param("insideName"));
            model.addProperty("insideRemake", req.param("insideRemake"));
            String type = "0";
            if (ret == 1001 && ch.has("alipay")) {
                // Alipay app payment: the order string the app hands to the Alipay SDK (PayTask.payV2).
                type = "2";
                // The order string has a placeholder app_id and none of the sign, sign_type,
                // charset, timestamp or version fields that a real Alipay app-pay order string
                // carries, so the Alipay SDK will not take a payment with it.
                model.addProperty("trunUrl", "app_id=stand-in&biz_content={\"out_trade_no\":\"" + order.get("sid").getAsString()
                        + "\",\"total_amount\":\"" + amount / 100.0 + "\"}&method=alipay.trade.app.pay");
            } else if (ret == 1001) {
                type = "1";
                model.addProperty("trunUrl", server.rootUrl() + "/pay?order=" + order.get("sid").getAsString());
            } else if (ret == 1002 || ret == 1005) {
                model.addProperty("qrCodeUrl", server.rootUrl() + "/pay/qr?order=" + order.get("sid").getAsString());
            }
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            o.add("orderModel", model);
            o.add("bankList", new JsonArray());
            return Envelope.ok(o).msg("The recharge order has been submitted");
        });

        // The payment page an online channel opens (plain page; the stand-in takes no money).
        server.route("/pay", req -> "<html><body><h3>Payment for order " + req.param("order") + "</h3></body></html>");

        server.api("/verify/rechargeVerifyCode.do", req -> {
            req.user();
            if (req.param("verifyCode").isEmpty()) throw new ApiException("9972", "Verification failed, please try again");
            st.setRechargeCaptchaNeeded(false);
            return Envelope.ok("").msg("Verified, please submit the order again");
        });

        server.api("/order/updateUserRechargeOrder.do", req -> {
            State.User u = req.user();
            for (JsonObject o : new ArrayList<>(st.rechargeOrders)) {
                if (o.get("sid").getAsString().equals(req.param("sid")) && o.get("userId").getAsString().equals(u.id)) {
                    o.addProperty("sysInsName", req.param("sysInsName"));
                    o.addProperty("sysInsCardNum", req.param("sysInsCardNum"));
                    o.addProperty("sysInsBankName", req.param("sysInsBankName"));
                    return Envelope.ok("").msg("The receiving card has been changed");
                }
            }
            throw new ApiException("3073", "The order does not exist");
        });

        // ---- withdraw
        server.api("/withdraw/loadWithdrawNotice.do", req -> Envelope.ok(st.seed("withdrawNotice").getAsString()));

        server.api("/withdraw/loadWithdrawList.do", req -> {
            req.user();
            return Envelope.ok(st.seed("withdrawTypes"));
        });

        server.api("/index/loadWithDrawConfig.do", req -> {
            State.User u = req.user();
            JsonObject o = new JsonObject();
            o.addProperty("un", WITHDRAWALS_PER_DAY - withdrawalsToday(st, u));
            o.addProperty("txe", u.balance);
            o.addProperty("um", u.balance);
            o.addProperty("emMix", WITHDRAW_MIN);
            o.addProperty("emMax", WITHDRAW_MAX);
            return Envelope.ok(o);
        });

        server.api("/order/addWithdrawOrder.do", req -> {
            State.User u = req.user();
            if ("1".equals(u.visitor)) throw new ApiException("3060", "Visitor accounts cannot withdraw, please bind a phone number");
            if (withdrawalsToday(st, u) >= WITHDRAWALS_PER_DAY) throw new ApiException("3066", "No withdrawals left today");
            if (!st.payPassword(u).equals(req.param("payPassword"))) throw new ApiException("3050", "The transaction password is wrong");
            long amount;
            try {
                amount = Long.parseLong(req.param("amount"));
            } catch (NumberFormatException e) {
                throw new ApiException("3071", "The amount is wrong");
            }
            if (amount < WITHDRAW_MIN || amount > WITHDRAW_MAX) throw new ApiException("3067", "The amount is outside the withdrawal limits");
            if (amount > u.balance) throw new ApiException("3068", "The balance is not enough");
            String target = req.param("insideCardNum");
            boolean known = st.cards(u).stream().anyMatch(c -> c.get("cardNumber").getAsString().equals(target))
                    || st.wallets(u).stream().anyMatch(w -> w.get("url").getAsString().equals(target));
            if (!known) throw new ApiException("3069", "Please choose a bound card or wallet");
            JsonObject o = new JsonObject();
            o.addProperty("sid", st.nextSid());
            o.addProperty("userId", u.id);
            o.addProperty("amount", amount);
            o.addProperty("fee", req.param("withdrawFee"));
            o.addProperty("insideCardNum", target);
            o.addProperty("withdrawType", req.param("withdrawType").isEmpty() ? "1" : req.param("withdrawType"));
            o.addProperty("digitalAmount", req.param("digitalAmount"));
            o.addProperty("insertDt", now());
            st.withdrawOrders.add(o);
            st.addIncome(u, 4, "Withdrawal", -amount);
            return Envelope.ok("").msg("The withdrawal has been submitted");
        });

        // Audit: the credited recharges, each needing bets of its amount; done = the user's bets placed since it was
        // credited. btx: the amounts whose bets are not done yet; txe: the rest of the balance.
        server.api("/order/loadUserAuditList.do", req -> {
            State.User u = req.user();
            JsonArray res = new JsonArray();
            long locked = 0;
            List<JsonObject> orders = new ArrayList<>(st.orders);
            for (JsonObject r : new ArrayList<>(st.rechargeOrders)) {
                if (!r.get("userId").getAsString().equals(u.id) || !"1".equals(r.get("status").getAsString())) continue;
                long done = 0;
                for (JsonObject order : orders.subList(r.get("firstOrder").getAsInt(), orders.size())) {
                    if (u.id.equals(order.get("userId").getAsString())) done += order.get("total").getAsLong();
                }
                long amount = r.get("amount").getAsLong();
                if (done < amount) locked += amount;
                JsonObject a = new JsonObject();
                a.addProperty("time", r.get("insertDt").getAsString());
                a.addProperty("amount", String.valueOf(amount));
                a.addProperty("needBet", String.valueOf(amount));
                a.addProperty("doneBet", String.valueOf(done));
                res.add(a);
            }
            JsonObject o = new JsonObject();
            o.addProperty("txe", String.valueOf(Math.max(0, u.balance - locked)));
            o.addProperty("btx", String.valueOf(locked));
            o.add("res", res);
            return Envelope.ok(o);
        });

        // ---- account records, grouped by day (newest first); dateTime "yyyy-MM" filters a month
        server.api("/user/customer/loadUserIncome.do", req -> {
            State.User u = req.user();
            String month = req.param("dateTime"), type = req.param("incomeType");
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> all = st.incomes(u);
            synchronized (all) {
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject o = all.get(i);
                    if (!month.isEmpty() && !o.get("insertDt").getAsString().startsWith(month)) continue;
                    if (!type.isEmpty() && !type.equals(o.get("incomeType").getAsString())) continue;
                    rows.add(o);
                }
            }
            int size = Math.max(1, req.intParam("pageSize", 20)), page = Math.max(1, req.intParam("pageNum", 1));
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                JsonObject o = rows.get(i).deepCopy();
                String day = o.get("insertDt").getAsString().substring(0, 10);
                o.addProperty("insYear", day.substring(0, 4));
                o.addProperty("insMonth", day.substring(5, 7));
                JsonObject d = days.computeIfAbsent(day, k -> {
                    JsonObject h = new JsonObject();
                    h.addProperty("dayTime", k);
                    h.addProperty("dayName", k);
                    h.addProperty("totalOutMoney", "0");
                    h.addProperty("totalGetMoney", "0");
                    h.add("list", new JsonArray());
                    return h;
                });
                long money = o.get("payMoney").getAsLong();
                String key = money < 0 ? "totalOutMoney" : "totalGetMoney";
                d.addProperty(key, String.valueOf(Long.parseLong(d.get(key).getAsString()) + Math.abs(money)));
                d.getAsJsonArray("list").add(o);
            }
            JsonArray list = new JsonArray();
            days.values().forEach(list::add);
            return Envelope.ok(list);
        });

        server.api("/user/customer/loadUserIncomeInfo.do", req -> {
            State.User u = req.user();
            for (JsonObject o : new ArrayList<>(st.incomes(u))) {
                if (o.get("sid").getAsString().equals(req.param("incomeId"))) return Envelope.ok(o);
            }
            throw new ApiException("3074", "The record does not exist");
        });
    }

    private static JsonObject channel(State st, String sid) {
        for (JsonElement m : st.seed("rechargeMethods").getAsJsonArray()) {
            for (JsonElement c : m.getAsJsonObject().getAsJsonArray("chs")) {
                if (c.getAsJsonObject().get("sid").getAsString().equals(sid)) return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static int withdrawalsToday(State st, State.User u) {
        String today = now().substring(0, 10);
        int n = 0;
        for (JsonObject o : new ArrayList<>(st.withdrawOrders)) {
            if (o.get("userId").getAsString().equals(u.id) && o.get("insertDt").getAsString().startsWith(today)) n++;
        }
        return n;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
