// Stand-in for the app's HTTP backend: the team paths (statistics, members and their orders, subordinate reports,
// invite codes and their QR codes (zxing), rebates, agent earnings). The team is State.parents; amounts are cents.
package com.example.obs.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

final class TeamApi {
    /** Every account's own rebate (percent points); codes hand out part of it. */
    static final String OWN_REBATE = "0.30";

    private TeamApi() {
    }

    static void register(StubServer server) {
        State st = server.state();

        // the QR code of a code's link, which the poster shows
        server.route("/img/qr.png", req -> qrPicture(req.param("text")));

        server.api("/client/subGroup/getSupGroup.do", req -> {
            State.User u = req.user();
            List<State.User> team = st.members(u);
            long orders = 0, orderMoney = 0, won = 0, rebates = 0, recharge = 0, out = 0;
            for (State.User m : team) {
                long bets = 0;
                for (JsonObject o : ordersOf(st, m)) {
                    orders++;
                    bets += o.has("total") ? o.get("total").getAsLong() : 0;
                    won += o.has("won") ? o.get("won").getAsLong() : 0;
                }
                orderMoney += bets;
                rebates += rebate(st, m, bets);
                for (JsonObject r : new ArrayList<>(st.rechargeOrders)) {
                    if (r.get("userId").getAsString().equals(m.id) && "1".equals(r.get("status").getAsString())) recharge += r.get("amount").getAsLong();
                }
                for (JsonObject w : new ArrayList<>(st.withdrawOrders)) {
                    if (w.get("userId").getAsString().equals(m.id)) out += w.get("amount").getAsLong();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("countNumber", String.valueOf(team.size()));
            o.addProperty("registerNumber", String.valueOf(team.size()));
            o.addProperty("orderNumber", String.valueOf(orders));
            o.addProperty("orderMoney", String.valueOf(orderMoney));
            o.addProperty("totalOrderMoney", String.valueOf(orderMoney));
            o.addProperty("winMoney", String.valueOf(won));
            o.addProperty("rebateMoney", String.valueOf(rebates));
            o.addProperty("totalRebateMoney", String.valueOf(rebates));
            o.addProperty("sRebateMoney", String.valueOf(rebates));
            o.addProperty("rechargeMoney", recharge);
            o.addProperty("getOutMoney", String.valueOf(out));
            return Envelope.ok(o);
        });

        // Members whose nickname or username contains searchText, pages of pageSize.
        server.api("/client/subGroup/getMembersForPage.do", req -> {
            State.User u = req.user();
            String text = req.param("searchText");
            List<State.User> hits = new ArrayList<>();
            for (State.User m : st.members(u)) {
                if (text.isEmpty() || m.username.contains(text) || (m.nickname != null && m.nickname.contains(text))) hits.add(m);
            }
            JsonArray rows = new JsonArray();
            for (State.User m : page(hits, req)) {
                JsonObject r = new JsonObject();
                r.addProperty("id", m.id);
                r.addProperty("headPortrait", m.headPortrait);
                r.addProperty("nickname", m.nickname);
                r.addProperty("username", m.username);
                r.addProperty("userType", "1");
                r.addProperty("cNum", String.valueOf(st.members(m).size()));
                r.addProperty("rebates", OWN_REBATE);
                rows.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return Envelope.ok(o);
        });

        server.api("/client/subGroup/getUserMessage.do", req -> {
            State.User m = member(st, req.user(), req.param("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("nickname", m.nickname);
            o.addProperty("headPortrait", m.headPortrait);
            o.addProperty("username", m.username);
            o.addProperty("rebates", OWN_REBATE);
            o.addProperty("parentRebates", "30");
            o.addProperty("createTime", m.createTime);
            return Envelope.ok(o);
        });

        server.api("/client/subGroup/getOrderMoneyForPage.do", req -> {
            State.User m = member(st, req.user(), req.param("userId"));
            JsonArray rows = new JsonArray();
            for (JsonObject o : page(ordersOf(st, m), req)) {
                JsonObject r = new JsonObject();
                r.addProperty("goodName", o.has("goodName") ? o.get("goodName").getAsString() : "");
                r.addProperty("payMoney", o.has("total") ? o.get("total").getAsString() : "0");
                boolean drawn = o.has("settled");
                r.addProperty("reMoney", drawn ? String.valueOf(rebate(st, m, o.get("total").getAsLong())) : "0");
                r.addProperty("isOpen", drawn ? 1 : 0);
                r.addProperty("insertDt", o.has("nowTime") ? o.get("nowTime").getAsString() : "");
                r.addProperty("periods", o.has("period") ? o.get("period").getAsString() : "");
                r.addProperty("endTime", o.has("endTime") ? o.get("endTime").getAsString() : "");
                r.addProperty("nowTime", GameApi.time(st.now()));
                rows.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return Envelope.ok(o);
        });

        server.api("/client/subGroup/loadSubReport.do", req -> {
            State.User u = req.user();
            String text = req.param("searchText");
            JsonArray list = new JsonArray();
            for (State.User m : st.members(u)) {
                if (!text.isEmpty() && !m.username.contains(text) && (m.nickname == null || !m.nickname.contains(text))) continue;
                JsonObject r = new JsonObject();
                r.addProperty("nickName", m.nickname);
                r.addProperty("userName", m.username);
                long bets = 0;
                for (JsonObject order : ordersOf(st, m)) bets += order.has("total") ? order.get("total").getAsLong() : 0;
                r.addProperty("reMoney", String.valueOf(rebate(st, m, bets)));
                list.add(r);
            }
            JsonArray pageRows = new JsonArray();
            List<com.google.gson.JsonElement> all = new ArrayList<>();
            list.forEach(all::add);
            for (com.google.gson.JsonElement e : page(all, req)) pageRows.add(e);
            JsonObject day = new JsonObject();
            day.addProperty("dateTime", req.param("dateTime"));
            day.add("list", pageRows);
            JsonArray o = new JsonArray();
            o.add(day);
            return Envelope.ok(o);
        });

        // ---- invite codes
        server.api("/client/subGroup/loadUserInviteCodeList.do", req -> {
            State.User u = req.user();
            String type = req.param("userType");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : new ArrayList<>(st.inviteCodes)) {
                if (c.get("ownerId").getAsString().equals(u.id) && (type.isEmpty() || type.equals(c.get("userType").getAsString()))) mine.add(c);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject c : page(mine, req)) rows.add(codeRow(server, c));
            JsonObject o = new JsonObject();
            o.add("rows", rows);
            return Envelope.ok(o);
        });

        server.api("/client/subGroup/loadUserInviteCode.do", req -> {
            State.User u = req.user();
            JsonArray list = new JsonArray();
            JsonObject own = new JsonObject();
            own.addProperty("inviteCode", u.inviteCode());
            list.add(own);
            for (JsonObject c : new ArrayList<>(st.inviteCodes)) {
                if (!c.get("ownerId").getAsString().equals(u.id)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("inviteCode", c.get("inviteCode").getAsString());
                list.add(r);
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return Envelope.ok(o);
        });

        server.api("/client/subGroup/loadUserGamesRebates.do", req -> {
            req.user();
            JsonObject o = new JsonObject();
            o.addProperty("cRebates", OWN_REBATE);
            JsonArray list = new JsonArray();
            String[][] games = {{"1", "0.2"}, {"2", "0.1"}};
            for (String[] g : games) {
                JsonObject r = new JsonObject();
                r.addProperty("id", g[0]);
                r.addProperty("gameType", Integer.parseInt(g[0]));
                r.addProperty("cRebate", Double.parseDouble(g[1]));
                r.addProperty("rebate", g[1]);
                list.add(r);
            }
            o.add("gamesRebatesList", list);
            return Envelope.ok(o);
        });

        // Odds a player of a code with the given rebate gets: base odds lowered by the rebate the code keeps.
        server.api("/client/subGroup/getGamesOddsList.do", req -> {
            req.user();
            double rebates;
            try {
                rebates = Double.parseDouble(req.param("rebates"));
            } catch (NumberFormatException e) {
                throw new ApiException("3080", "The rebate is wrong");
            }
            JsonArray list = new JsonArray();
            String[][] games = {{"Lucky 28", "Sum", "9.8"}, {"Racing", "Champion", "9.9"}};
            for (String[] g : games) {
                JsonObject r = new JsonObject();
                r.addProperty("goodsName", g[0]);
                r.addProperty("groupName", g[1]);
                double base = Double.parseDouble(g[2]);
                r.addProperty("baseOdd", base);
                r.addProperty("returnPoint", rebates);
                r.addProperty("dynamicOdd", String.format(Locale.US, "%.2f", base * (1 - rebates / 100)));
                list.add(r);
            }
            return Envelope.ok(list);
        });

        server.api("/client/subGroup/addUserInviteCode.do", req -> {
            State.User u = req.user();
            String type = req.param("userType");
            if (!"1".equals(type) && !"2".equals(type)) throw new ApiException("3081", "Please choose player or agent");
            double rebates;
            try {
                rebates = Double.parseDouble(req.param("rebates"));
            } catch (NumberFormatException e) {
                throw new ApiException("3080", "The rebate is wrong");
            }
            if (rebates < 0 || rebates > Double.parseDouble(OWN_REBATE)) throw new ApiException("3080", "The rebate is above your own");
            JsonObject c = new JsonObject();
            c.addProperty("sid", st.nextSid());
            c.addProperty("ownerId", u.id);
            c.addProperty("inviteCode", String.format("%08d", ThreadLocalRandom.current().nextInt(100000000)));
            c.addProperty("userType", type);
            c.addProperty("rebates", req.param("rebates"));
            c.addProperty("rebatePlan", req.param("rebatePlan"));
            c.addProperty("insertDt", now());
            c.addProperty("inviteNum", "0");
            st.inviteCodes.add(c);
            return Envelope.ok(codeRow(server, c)).msg("Invite code added");
        });

        server.api("/client/subGroup/deleteUserInviteCode.do", req -> {
            State.User u = req.user();
            boolean removed = st.inviteCodes.removeIf(c -> c.get("sid").getAsString().equals(req.param("sid"))
                    && c.get("ownerId").getAsString().equals(u.id));
            if (!removed) throw new ApiException("3082", "The invite code does not exist");
            return Envelope.ok("").msg("Deleted");
        });

        // Agent earnings of one code (or all, "") over dateType "1" today, "2" yesterday, "3" this month, "4" last month:
        // the members who registered with it in that period, their bets in it, and the rebate the code leaves its owner.
        server.api("/client/subGroup/loadAgencyReportForm.do", req -> {
            State.User u = req.user();
            String code = req.param("inviteCode");
            String[] period = period(req.param("dateType"));
            long joined = 0, bets = 0, earned = 0;
            for (State.User m : st.members(u)) {
                if (!code.isEmpty() && !code.equals(st.joinedWith.getOrDefault(m.id, ""))) continue;
                if (m.createTime.compareTo(period[0]) >= 0 && m.createTime.compareTo(period[1]) < 0) joined++;
                long b = 0;
                for (JsonObject o : ordersOf(st, m)) {
                    String t = o.get("nowTime").getAsString();
                    if (t.compareTo(period[0]) >= 0 && t.compareTo(period[1]) < 0) b += o.get("total").getAsLong();
                }
                bets += b;
                earned += rebate(st, m, b);
            }
            JsonObject o = new JsonObject();
            o.addProperty("n", String.valueOf(joined));
            o.addProperty("m", String.valueOf(bets));
            o.addProperty("s", String.valueOf(earned));
            return Envelope.ok(o);
        });
    }

    /** The rebate (cents) a member's bets (cents) leave the team's owner: own rebate less the joining code's, in percent. */
    private static long rebate(State st, State.User m, long bets) {
        return Math.round(bets * (Double.parseDouble(OWN_REBATE) - codeRebate(st, st.joinedWith.getOrDefault(m.id, ""))) / 100);
    }

    /** The rebate a code made in the team screens hands to its players; 0 for a user's own code. */
    private static double codeRebate(State st, String code) {
        for (JsonObject c : new ArrayList<>(st.inviteCodes)) {
            if (c.get("inviteCode").getAsString().equals(code)) return Double.parseDouble(c.get("rebates").getAsString());
        }
        return 0;
    }

    /** [from, to) of dateType "1" today, "2" yesterday, "3" this month, "4" last month, as "yyyy-MM-dd HH:mm:ss". */
    private static String[] period(String dateType) {
        Calendar from = RecordApi.dayStart(0), to = RecordApi.dayStart(1);
        if ("2".equals(dateType)) {
            from = RecordApi.dayStart(-1);
            to = RecordApi.dayStart(0);
        } else if ("3".equals(dateType) || "4".equals(dateType)) {
            from.set(Calendar.DAY_OF_MONTH, 1);
            if ("4".equals(dateType)) {
                to = (Calendar) from.clone();
                from.add(Calendar.MONTH, -1);
            }
        }
        return new String[]{GameApi.time(from.getTimeInMillis()), GameApi.time(to.getTimeInMillis())};
    }

    /** The text as a QR code, a PNG. */
    private static byte[] qrPicture(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject codeRow(StubServer server, JsonObject c) {
        JsonObject r = c.deepCopy();
        r.remove("ownerId");
        String link = server.rootUrl() + "/reg?code=" + c.get("inviteCode").getAsString();
        r.addProperty("shareText", "Join me with invite code " + c.get("inviteCode").getAsString() + ": " + link);
        r.addProperty("hUrl", link);
        r.addProperty("qcUrl", server.rootUrl() + "/img/qr.png?text=" + URLEncoder.encode(link, StandardCharsets.UTF_8));
        r.addProperty("bgmUrl", "");
        r.addProperty("downloadText", "Scan to download");
        r.addProperty("bigTile", "Watch and play");
        r.addProperty("smallTile", "Invite code " + c.get("inviteCode").getAsString());
        return r;
    }

    private static State.User member(State st, State.User u, String id) {
        for (State.User m : st.members(u)) if (m.id.equals(id)) return m;
        throw new ApiException("3083", "This user is not in your team");
    }

    private static List<JsonObject> ordersOf(State st, State.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : new ArrayList<>(st.orders)) {
            if (o.has("userId") && o.get("userId").getAsString().equals(u.id)) list.add(o);
        }
        return list;
    }

    private static <T> List<T> page(List<T> all, Req req) {
        int size = Math.max(1, req.intParam("pageSize", 10)), page = Math.max(1, req.intParam("pageNum", 1));
        return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
