// Stand-in for the app's HTTP backend: reads the catalogue data (seed.json beside this class, a resource, or the
// same file under stubs/ when run from the project folder); "{root}" in it becomes the server's address.
package com.example.obs.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class Seed {
    static final String FILE = "stubs/com/example/obs/stub/seed.json";

    private Seed() {
    }

    static JsonObject load(String rootUrl) {
        String text;
        try (InputStream in = Seed.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } else {
                Path file = Paths.get(System.getProperty("stub.seed", FILE));
                text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("seed.json not found", e);
        }
        return JsonParser.parseString(text.replace("{root}", rootUrl)).getAsJsonObject();
    }
}
