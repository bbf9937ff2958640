// Stand-in backend: the live rooms' state in memory — follows, paid viewing windows, auto-pay choices, room
// admins, gags, blacklists, reports, gift totals — shared by LiveApi (HTTP) and RoomSocketServer (the room socket).
package com.example.obs.stub;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LiveState {
    /** user id -> ids of the anchors the user follows. */
    public final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** "userId/videoId" -> end of the paid viewing window (millis). */
    public final Map<String, Long> paidUntil = new ConcurrentHashMap<>();
    /** "userId/videoId" -> pay automatically when the window ends. */
    public final Map<String, Boolean> autoPay = new ConcurrentHashMap<>();
    /** ids of the users who administer every room (the app's um.sa "1"). */
    public final Set<String> superAdmins = ConcurrentHashMap.newKeySet();
    /** room id -> ids of its room admins (ism "1"). */
    public final Map<String, Set<String>> admins = new ConcurrentHashMap<>();
    /** room id -> ids of the users gagged there. */
    public final Map<String, Set<String>> gagged = new ConcurrentHashMap<>();
    /** room id -> ids of the users on its blacklist. */
    public final Map<String, Set<String>> blacklist = new ConcurrentHashMap<>();
    /** room id -> ids of the users reported there. */
    public final Map<String, Set<String>> reports = new ConcurrentHashMap<>();
    /** room id -> gift value received (cents). */
    public final Map<String, Long> giftTotals = new ConcurrentHashMap<>();
    /** Gifts sent, oldest first: {roomId, userId, cents, time (millis)}; the rankings count them. */
    public final java.util.List<com.google.gson.JsonObject> giftLog = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** When this server's state was made (red-packet activities open relative to it). */
    public final long started = System.currentTimeMillis();
    /** Pushes the rooms' draws (LiveGameApi, ); cancelled by StubServer.stop. */
    public volatile java.util.Timer draws;
    /** The room socket server (started with the HTTP server). */
    public volatile RoomSocketServer socket;

    public static Set<String> of(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    public boolean follows(String userId, String anchorId) {
        return of(follows, userId).contains(anchorId);
    }

    /** Users following the anchor (any user of this server). */
    public int followers(String anchorId) {
        int n = 0;
        for (Set<String> s : follows.values()) {
            if (s.contains(anchorId)) n++;
        }
        return n;
    }

    public boolean isAdmin(String roomId, String userId) {
        return superAdmins.contains(userId) || of(admins, roomId).contains(userId);
    }
}
