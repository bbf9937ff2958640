package com.example.obs.player.widget;

import android.net.DnsResolver;
import android.os.Build;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Looks up the TXT record of a host with one DNS query over UDP to the system's resolver (the first "nameserver" of
 * /etc/resolv.conf). Android keeps no such file; there the same query goes through the platform's DnsResolver (API 29
 * and up). Blocking: call it off the main thread.
 */
public class DNSLookup {
    private static final int TYPE_TXT = 16;

    /** The text of the host's first TXT record, or null when there is none or the lookup fails. */
    public String getDnsTxt(String host) {
        String resolver = resolver();
        if (host == null || host.isEmpty()) return null;
        if (resolver == null) return Build.VERSION.SDK_INT >= 29 ? platformTxt(host) : null;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            byte[] query = query(host, new Random().nextInt(0xFFFF));
            socket.send(new DatagramPacket(query, query.length, InetAddress.getByName(resolver), 53));
            byte[] buf = new byte[4096];
            DatagramPacket reply = new DatagramPacket(buf, buf.length);
            socket.receive(reply);
            return firstTxt(buf, reply.getLength());
        } catch (Exception e) {
            return null;
        }
    }

    private static String platformTxt(String host) {
        byte[] query = query(host, new Random().nextInt(0xFFFF));
        String[] txt = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        DnsResolver.getInstance().rawQuery(null, query, DnsResolver.FLAG_EMPTY, Runnable::run, null,
                new DnsResolver.Callback<byte[]>() {
                    @Override
                    public void onAnswer(byte[] answer, int rcode) {
                        try {
                            txt[0] = firstTxt(answer, answer.length);
                        } catch (RuntimeException ignored) {
                        }
                        done.countDown();
                    }

                    @Override
                    public void onError(DnsResolver.DnsException error) {
                        done.countDown();
                    }
                });
        try {
            done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return txt[0];
    }

    private static String resolver() {
        try (BufferedReader r = new BufferedReader(new FileReader("/etc/resolv.conf"))) {
            String line;
            while ((line = r.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length > 1 && "nameserver".equals(parts[0])) return parts[1];
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static byte[] query(String host, int id) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // id, flags (recursion desired), 1 question, no other records
        out.write(id >> 8); out.write(id); out.write(1); out.write(0);
        out.write(0); out.write(1); for (int i = 0; i < 6; i++) out.write(0);
        for (String label : host.split("\\.")) {
            byte[] b = label.getBytes(StandardCharsets.US_ASCII);
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        out.write(0);
        out.write(0); out.write(TYPE_TXT); out.write(0); out.write(1);
        return out.toByteArray();
    }

    private static String firstTxt(byte[] m, int len) {
        int answers = u16(m, 6);
        int p = skipName(m, 12) + 4;
        for (int i = 0; i < answers && p < len; i++) {
            p = skipName(m, p);
            int type = u16(m, p);
            int rdLength = u16(m, p + 8);
            int rd = p + 10;
            if (type == TYPE_TXT) {
                StringBuilder text = new StringBuilder();
                for (int q = rd; q < rd + rdLength; q += (m[q] & 0xFF) + 1) {
                    text.append(new String(m, q + 1, m[q] & 0xFF, StandardCharsets.UTF_8));
                }
                return text.toString();
            }
            p = rd + rdLength;
        }
        return null;
    }

    private static int skipName(byte[] m, int p) {
        while (true) {
            int n = m[p] & 0xFF;
            if (n == 0) return p + 1;
            if ((n & 0xC0) == 0xC0) return p + 2;
            p += n + 1;
        }
    }

    private static int u16(byte[] m, int p) {
        return ((m[p] & 0xFF) << 8) | (m[p + 1] & 0xFF);
    }
}
